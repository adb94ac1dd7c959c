/*
 * Defines an integer random source and picks the backing generator once, when the class loads: a
 * ThreadLocalRandomSource when a known SDK version is below 34, otherwise NativeThreadLocalRandom,
 * including when the version is null. Default forwards every call to that choice when the call is
 * made. nextIntRange draws uniformly from a half-open range, using nextBits for power-of-two
 * spans, rejection sampling for other spans, and repeated full-width draws when the span overflows
 * int.
 */
package random;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import platform.PlatformSupport;
import platformrandom.NativeThreadLocalRandom;
import versions.PlatformVersions;

public abstract class RandomSource {

    public static final DefaultRandom Default = new DefaultRandom();

    public static final RandomBase implementation;

    static {
        PlatformSupport.implementations.getClass();
        Integer sdkVersion = PlatformVersions.SdkVersionHolder.sdkVersion;
        implementation = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadLocalRandomSource() : new NativeThreadLocalRandom();
    }


    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public int nextIntRange(int from, int until) {
        RandomSource.checkRangeBounds(from, until);
        int span = until - from;
        // A span that overflowed exactly to MIN_VALUE, as with from -2^31 until 0, passes the
        // power-of-two test and uses nextBits(31).
        if (span > 0 || span == Integer.MIN_VALUE) {
            if (((-span) & span) == span) {
                span = nextBits(31 - Integer.numberOfLeadingZeros(span));
            } else {
                while (true) {
                    int value = nextInt() >>> 1;
                    int remainder = value % span;
                    // Rejects values in the incomplete final block so every remainder is equally
                    // likely: with span 10, value 2147483645 gives 2147483640 + 9, which overflows
                    // to a negative number and forces another draw.
                    if (((span - 1) + (value - remainder)) >= 0) {
                        span = remainder;
                        break;
                    }
                }
            }
        } else {
            // Reached when the span overflowed to a negative other than MIN_VALUE, for example
            // from -2000000000 until 2000000000; full ints are drawn until one falls inside the
            // range.
            do {
                span = nextInt();
            } while (from > span || span >= until);
            return span;
        }
        return from + span;
    }




    /**
     * Throws IllegalArgumentException for an empty or reversed range; for example, (5, 5) gives
     * "Random range is empty: [5, 5).".
     */
    static void checkRangeBounds(int from, int until) {
        if (until <= from) {
            Integer boxedFrom = from;
            Integer boxedUntil = until;
            Intrinsics.checkNotNullParameter(boxedFrom, "from");
            Intrinsics.checkNotNullParameter(boxedUntil, "until");
            throw new IllegalArgumentException("Random range is empty: [" + boxedFrom + ", " + boxedUntil + ").".toString());
        }
    }

    public static final class DefaultRandom extends RandomSource implements Serializable {
        @Override
        public final int nextBits(int bitCount) {
            return RandomSource.implementation.nextBits(bitCount);
        }

        @Override
        public final int nextInt() {
            return RandomSource.implementation.nextInt();
        }

        @Override
        public final int nextIntRange(int from, int until) {
            return RandomSource.implementation.nextIntRange(from, until);
        }
    }
}
