/*
 * Runtime instance of an annotation type that carries a field tag number and an IntegerEncoding.
 * SchemaBuilder.build returns these for the encoders, and they compare by value.
 */
package app.encoding;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements Schema, ads.core.Schema, ads.core.TagAnnotation, ads.core.FieldTag, ads.core.RouteHandler {
    public final int tag;
    public final IntegerEncoding intEncoding;

    @Override
    public final Class annotationType() {
        return ProtobufTag.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtobufTag)) {
            return false;
        }
        ProtobufTag that = (ProtobufTag) other;
        // intEncoding must be non-null on this object, or equals throws NullPointerException once
        // the tags match.
        return (this.tag == that.tag) && (this.intEncoding.equals(that.intEncoding));
    }

    @Override
    public final int hashCode() {
        // Each field is mixed with a fixed constant and the results summed, so equal tag and
        // encoding always hash alike.
        return ((tag ^ 14552422) + (intEncoding.hashCode() ^ 2041407134));
    }

    public ProtobufTag(int tag, IntegerEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final String toString() {
        // For tag 3 the text reads tag=3intEncoding= followed by the encoding's toString.
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }
}
