/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) generated lite proto message: an encoding (field 1) and a payload (field 2),
 * written with the served protobuf CodedOutputStream.
 */
package app.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ProtoMessage {
    public int encoding;
    public ByteString payload = ByteString.EMPTY;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setEncoding(ProtoMessage message, int encoding) {
        message.encoding = encoding;
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            if (encoding != 0) {
                coded.writeInt32(1, encoding);
            }
            if (!payload.isEmpty()) {
                coded.writeBytes(2, payload);
            }
            coded.flush();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
