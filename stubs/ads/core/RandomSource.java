/*
 * Stands in for ML Kit's shared random source for new installation ids (ML Kit's installation-id
 * internals are not served).
 */
package ads.core;

import java.security.SecureRandom;

public final class RandomSource {
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private RandomSource() {
    }
}
