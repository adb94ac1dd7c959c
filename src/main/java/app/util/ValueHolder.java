/*
 * Wraps one untyped value and offers several unrelated operations, each of which casts that value
 * to the type it needs, so the constructor chosen decides which methods can be called: labels for
 * formatLabel, Resources for wrapWithResources, the no-argument list for addToHeap and removeMin,
 * the int constructor's pattern cache for matchesPattern, and an object given to the Object
 * constructor for reset, showView or get. Calling a method whose cast does not fit the stored
 * value throws ClassCastException.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.VisibilityAnimator;

import collections.CollectionUtils;

import deferred.Credential;
import deferred.DeferredValue;
import deferred.Waiter;

import drawable.ResourcesWrapper;

import format.LabelFormatter;

import inject.ValueProvider;

import model.LabeledEntry;

import options.LoadOptions;

import patterns.PatternDescriptor;

import resource.ResourceHandle;

import runtime.ComposeRuntime;

import transcode.ResourceConverter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;

public final class ValueHolder
        implements
        ResourceConverter,
        ValueProvider,
        LabelFormatter {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * Rejects null and arrays of fewer than 12 labels, so formatLabel can index at least positions
     * 0 to 11.
     */
    public ValueHolder(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (labels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.value = labels;
    }

    /**
     * The argument is ignored; the value is always a new pattern cache.
     */
    public ValueHolder(int unused) {
        value = new matching.PatternCache(100);
    }

    public ValueHolder(Resources resources) {
        this.value = resources;
    }

    /**
     * Starts an empty list that addToHeap and removeMin keep in heap order, with the largest value
     * at index 0.
     */
    public ValueHolder() {
        value = new ArrayList<Integer>();
    }

    @NonNull
    @Override
    public final CharSequence formatLabel(@NonNull LabeledEntry barData) {
        // Appends the label at the entry's index, a space, then the entry's value, so label "Mar"
        // with value 4 gives "Mar 4"; an index past the array throws.
        return new SpannableStringBuilder()
                .append(((CharSequence[]) value)[barData.labelIndex])
                .append(" ")
                .append(String.valueOf(barData.value));
    }

    @Nullable
    @Override
    public final ResourceHandle wrapWithResources(
            @Nullable ResourceHandle resource,
            @NonNull LoadOptions options) {
        Resources resources = (Resources) this.value;
        // A null resource yields null rather than a wrapper.
        return (resource == null ? null : new ResourcesWrapper(resources, resource));
    }

    // Sifts the new value up past smaller parents; skips values equal to the first or last element.
    public final void addToHeap(int elem) {
        // The duplicate check looks only at index 0 and the last index, so a value equal to a
        // middle element is still added: with [9, 5, 7], adding 7 is skipped but adding 5 is not.
        if (((List<Integer>) value).isEmpty()
                || ((List<Integer>) value).get(0) != elem
                && ((List<Integer>) value).get(((List<Integer>) value).size() - 1) != elem) {
            int currentInsert = ((List<Integer>) value).size();
            ((List<Integer>) value).add(elem);

            while(currentInsert > 0) {
                // The parent of slot i is (i + 1) / 2 - 1, so slots 1 and 2 map to 0 and slots 3
                // and 4 map to 1; adding 8 to [9, 5, 7] starts at slot 3, moves 5 down from slot
                // 1, stops below 9 and gives [9, 8, 7, 5].
                int parent = (currentInsert + 1 >>> 1) - 1;
                // Stops at the first parent at least as large, which keeps every parent no smaller
                // than its children.
                if (elem <= ((List<Integer>) value).get(parent)) break;

                ((List<Integer>) value).set(currentInsert, ((List<Integer>) value).get(parent));
                currentInsert = parent;
            }

            ((List<Integer>) value).set(currentInsert, elem);
        }
    }

    public final boolean matchesPattern(@NonNull CharSequence input, @NonNull PatternDescriptor pattern) {
        String regex = pattern.pattern;
        // An empty regex returns false without touching the cache.
        if (regex.length() == 0) {
            return false;
        } else {
            Matcher m = ((matching.PatternCache) value).getPattern(regex).matcher(input);
            // True only when the whole input matches the regex, not just a prefix.
            return m.lookingAt() && m.matches();
        }
    }

    /**
     * The credential is stored before any waiter is notified, and the list is cleared only after
     * the loop, since removing entries while iterating the LinkedList would throw
     * ConcurrentModificationException.
     */
    public final void reset(Credential authCredential) {
        ((DeferredValue) value).credential = authCredential;

        for (Waiter task : (LinkedList<Waiter>) ((DeferredValue) value).waiters) {
            Credential credential = ((DeferredValue) value).credential;
            task.onReady();
        }

        ((DeferredValue) value).waiters.clear();
        ((DeferredValue) value).pending = null;
    }

    public final void showView() {
        ((VisibilityAnimator) value).exitAnimator.cancel();
        // A GONE or already VISIBLE view is left as it is; only an INVISIBLE one is shown and
        // animated in.
        if (((VisibilityAnimator) value).view.getVisibility() == View.INVISIBLE) {
            ((VisibilityAnimator) value).view.setVisibility(View.VISIBLE);
            ((VisibilityAnimator) value).prepareEnter();
            ((VisibilityAnimator) value).enterAnimator.start();
        }
    }

    // Pops the root value, together with any copies of it that reach the root.
    public final int removeMin() {
        if (((List<Integer>) value).size() <= 0) {
            ComposeRuntime.fail("Set is empty");
            // not reached: fail always throws
            throw null;
        } else {
            // The root holds the largest value, because insertion and the sift-down below keep
            // parents no smaller than children.
            int min = (Integer) ((List<Integer>) value).get(0);

            // Each pass moves the last element to the root and sifts it down, repeating while the
            // root still equals the popped value: [9, 9, 7] becomes [9, 7], then [7], and 9 is
            // returned.
            do {
                if (((List<Integer>) value).isEmpty()) {
                    break;
                }

                if ((Integer) ((List<Integer>) value).get(0) != min) {
                    break;
                }

                ((List<Integer>) value).set(0, (Integer) CollectionUtils.last(((List<Integer>) value)));
                ((List<Integer>) value).remove(((List<Integer>) value).size() - 1);
                int size = ((List<Integer>) value).size();
                int index = 0;
                int half = size >>> 1;

                // Only slots below size / 2 have a child, so the loop stops on reaching a leaf.
                while(index < half) {
                    int key = (Integer) ((List<Integer>) value).get(index);
                    // left holds slot 2i + 2 and right slot 2i + 1; the larger existing child ends
                    // up in candidate, with its slot in right.
                    int left = (index + 1) * 2;
                    int right = left - 1;
                    int candidate = (Integer) ((List<Integer>) value).get(right);
                    int leftElem;
                    if (left < size) {
                        leftElem = (Integer) ((List<Integer>) value).get(left);
                        if (leftElem > candidate) {
                            right = left;
                            candidate = leftElem;
                        }
                    }

                    // Stops once no child exceeds the moved value; otherwise the two swap and the
                    // descent continues from the child's slot.
                    if (candidate <= key) {
                        break;
                    }

                    ((List<Integer>) value).set(index, candidate);
                    ((List<Integer>) value).set(right, key);

                    index = right;
                }
            } while(true);

            return min;
        }
    }

    @Override
    public final Object get() {
        // The provider must yield a Context, whose package name is returned; a null name throws
        // NullPointerException instead of being returned.
        Context context = (Context) ((provider.InstanceProvider) value).get();
        String packageName = context.getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }
}
