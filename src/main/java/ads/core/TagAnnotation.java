/*
 * The @Protobuf field annotation type under the name some encoders here use; ProtobufTag is its
 * instance.
 */
package ads.core;

public interface TagAnnotation extends app.encoding.Schema {
}
