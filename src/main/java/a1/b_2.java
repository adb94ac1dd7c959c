package a1;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Small shared statements of the app (coroutine results, lists, ranges). */
public final class b_2 {
    private b_2() {
    }

    public static void F0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> List<T> h0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static IntRange L0(int from, int until) {
        return RangesKt.until(from, until);
    }

    public static void E0() {
        CollectionsKt.throwIndexOverflow();
    }
}
