/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) builder of ProtoMessage (lite-proto copy-on-write builder).
 */
package app.metrics;

import com.google.protobuf.ByteString;

public class ProtoBuilder {
    public ProtoMessage instance = new ProtoMessage();
    public boolean built;

    public void copyOnWrite() {
        ProtoMessage copy = new ProtoMessage();
        copy.encoding = instance.encoding;
        copy.payload = instance.payload;
        instance = copy;
    }

    public ProtoBuilder setPayload(ByteString payload) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        instance.payload = payload;
        return this;
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
