/*
 * Buffer that works in one of two modes, chosen by the constructor. As an int stack it stores flat
 * records, three ints each from pushWithOffset and four from push, and sort and swap order the
 * three-int records in place. As a fixed-size object pool it stores objects with add. data holds
 * an int[] or an Object[] to suit the mode, so calling a method of the other mode throws
 * ClassCastException. The no-argument constructor leaves data null, so data must be assigned
 * before any use.
 */
package ui.node;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SortableIntBuffer {
    public Serializable data;
    public int size;

    // A mode of 1 makes an object pool of the given size; any other mode makes an int stack.
    public SortableIntBuffer(int capacity, int mode) {
        if (mode != 1) {
            this.data = new int[capacity];
            return;
        }
        // The capacity is checked only in pool mode.
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.data = new Object[capacity];
    }

    public SortableIntBuffer() {
    }

    /**
     * size is lowered first and that slot is returned, so values come back in reverse push order.
     * On an empty buffer the index is -1 and the access throws.
     */
    public final int pop() {
        Serializable serializable = this.data;
        int i = this.size - 1;
        this.size = i;
        return ((int[]) serializable)[i];
    }

    /**
     * Stores a shifted pair plus the shift itself, for example (2, 5, 10) stores 12, 15, 10.
     */
    public final void pushWithOffset(int first, int second, int offset) {
        int i = this.size;
        // The array doubles when the triple might not fit, for example length 8 and size 6 give 9
        // >= 8, so it grows to 16.
        if (i + 3 >= ((int[]) this.data).length) {
            Serializable serializable = this.data;
            Serializable copy = Arrays.copyOf((int[]) serializable, ((int[]) serializable).length * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.data = (int[]) copy;
        }
        Serializable values = this.data;
        ((int[]) values)[i] = first + offset;
        ((int[]) values)[i + 1] = second + offset;
        ((int[]) values)[i + 2] = offset;
        this.size = i + 3;
    }

    /**
     * Stores four values in order. Its growth check mirrors pushWithOffset with room for four
     * ints.
     */
    public final void push(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        if (i5 + 4 >= ((int[]) this.data).length) {
            Serializable serializable = this.data;
            Serializable copy = Arrays.copyOf((int[]) serializable, ((int[]) serializable).length * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.data = (int[]) copy;
        }
        Serializable values = this.data;
        ((int[]) values)[i5] = i;
        ((int[]) values)[i5 + 1] = i2;
        ((int[]) values)[i5 + 2] = i3;
        ((int[]) values)[i5 + 3] = i4;
        this.size = i5 + 4;
    }

    // Quicksorts the triples from start to end by their first value, then by their second.
    public final void sort(int start, int end) {
        if (start < end) {
            // start and end are offsets of triple starts. end is the pivot triple, and last marks
            // the end of the region of triples at or below the pivot.
            int last = start - 3;
            int index = start;
            while (index < end) {
                int[] values = (int[]) this.data;
                // A triple goes into the lower region when its first value is below the pivot's,
                // or equal with a second value no greater.
                if (values[index] < values[end] || (values[index] == values[end] && values[index + 1] <= values[end + 1])) {
                    last += 3;
                    swap(last, index);
                }
                index += 3;
            }
            // Worked case: first values 5, 1, 3 at offsets 0, 3, 6 with pivot 3. Only 1 qualifies,
            // so last becomes 0 and the array reads 1, 5, 3. The pivot then swaps into offset 3,
            // giving 1, 3, 5.
            int pivot = last + 3;
            swap(pivot, end);
            sort(start, pivot - 3);
            sort(pivot + 3, end);
        }
    }

    /**
     * Exchanges all three ints of the triples at the two offsets. Four-int records are not handled
     * as units.
     */
    public final void swap(int first, int second) {
        int[] values = (int[]) this.data;
        int i4 = values[first];
        values[first] = values[second];
        values[second] = i4;
        int i5 = values[first + 1];
        values[first + 1] = values[second + 1];
        values[second + 1] = i5;
        int i6 = values[first + 2];
        values[first + 2] = values[second + 2];
        values[second + 2] = i6;
    }

    /**
     * Once the pool is full, the element is silently dropped and size stays unchanged.
     */
    public final void add(Object element) {
        int i = this.size;
        Serializable serializable = this.data;
        if (i < ((Object[]) serializable).length) {
            ((Object[]) serializable)[i] = element;
            this.size = i + 1;
        }
    }
}
