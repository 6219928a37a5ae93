/*
 * The @Protobuf field annotation type; ProtobufTag is its instance.
 */
package app.encoding;

import java.lang.annotation.Annotation;

public interface Schema extends Annotation {
}
