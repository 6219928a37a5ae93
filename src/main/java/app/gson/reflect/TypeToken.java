/*
 * Captures a full generic Type at runtime, either from an anonymous subclass's type argument or
 * from an explicit Type. Both constructors pass the type through $Gson$Types.canonicalize, derive rawType with
 * $Gson$Types.getRawType and compute the hash once. equals delegates to $Gson$Types.equals and toString to $Gson$Types.typeToString, so
 * identity depends only on the stored type.
 */
package app.gson.reflect;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    /**
     * Computed once from the final type field, so hashCode never recomputes it.
     */
    public final int cachedHashCode;
    public final Class<? super T> rawType;
    public final Type type;

    /** Constructs a new type literal. Derives represented class from type
     * parameter.
     *
     * <p>Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    @SuppressWarnings("unchecked")
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A plain Class superclass means no type argument was captured: new TypeToken<String>()
        // without braces has Object as its superclass, and a raw anonymous subclass has TypeToken,
        // so both throw here.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Takes the first type argument of the generic superclass; for new
        // TypeToken<List<String>>() {} that is the parameterized List<String>, not just List.
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }

    /**
     * Constructs a type literal manually.
     */
    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        // A null type fails here with NullPointerException from requireNonNull, before $Gson$Types.canonicalize is
        // called.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHashCode = this.type.hashCode();
    }


    /** Returns true if this type is equal to the given type. */
    @Override public final boolean equals(Object o) {
        // Compares only the stored types, so two different subclasses that capture equal types are
        // equal, and a non-TypeToken argument, including null, gives false.
        return o instanceof TypeToken<?>
                && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
