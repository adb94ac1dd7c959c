/*
 * Bases a RandomSource on a java.util.Random that the subclass supplies on each call.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {

    public abstract Random getRandom();

    /**
     * Takes the high bitCount bits of nextInt: for 3 it shifts right by 29, giving 0 to 7, and for
     * 0 the mask -0 >> 31 is 0, so the result is 0.
     */
    @Override
    public final int nextBits(int bitCount) {
        return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }
}
