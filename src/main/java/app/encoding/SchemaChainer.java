/*
 * After a null check, stores a tag in a map under the key ProtobufTag.class.
 */
package app.encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class SchemaChainer {
    public static void chain(ProtobufTag protobufTag, HashMap hashMap, ProtobufTag protobufTag2, HashMap hashMap2) {
        Objects.requireNonNull(protobufTag);
        hashMap.put(ProtobufTag.class, protobufTag2);
        // The copy is taken after the put, so when hashMap2 is hashMap the copy includes that
        // entry.
        Collections.unmodifiableMap(new HashMap(hashMap2));
    }
}
