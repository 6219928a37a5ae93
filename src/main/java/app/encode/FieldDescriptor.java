/*
 * Names a field for encoding and carries a map of properties keyed by Class. Equality and hashing
 * use both the name and the map, so descriptors can act as map keys.
 */
package app.encode;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties, Object unused) {
        this(name, properties);
    }

    /**
     * Gives a descriptor with no properties. Its empty map equals any other empty map, so of("x")
     * equals a descriptor named x built with an empty HashMap.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same two parts that equals compares, so equal descriptors hash alike; for
        // example, name hash 2 and properties hash 5 give 2*31+5 = 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

}
