/*
 * Protobuf-lite builder for Setting messages; each one starts from Setting's default instance.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingBuilder extends GeneratedMessageLite.Builder<Setting, SettingBuilder> {
    // The argument is ignored.
    public SettingBuilder(Object marker) {
        super(Setting.getDefaultInstance());
    }
}
