package w4;

import java.security.SecureRandom;
import java.util.Random;

/** Shared random source; the signature check overwrites digests with it after use. */
public final class RandomSource {
    public static final Random random = new SecureRandom();

    private RandomSource() {
    }
}
