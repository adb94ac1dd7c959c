package ua;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Small shared statements of the app (launching coroutines, comparisons, random delays). */
public final class b_2 {
    private b_2() {
    }

    /** Launches block in scope; a null context or start (mask bits 1 and 2) takes the default. */
    public static Job j0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, (Function2) block);
    }

    public static int O(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A random value of the range (both ends included). */
    public static int q0(Random random, IntProgression range) {
        int first = range.getFirst();
        int last = range.getLast();
        if (first > last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        return last < Integer.MAX_VALUE ? random.nextInt(first, last + 1)
                : first > Integer.MIN_VALUE ? random.nextInt(first - 1, last) + 1 : random.nextInt();
    }
}
