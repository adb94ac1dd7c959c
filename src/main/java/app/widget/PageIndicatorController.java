/*
 * Turns a pager's scroll position into indicator updates. Subclasses supply the page count and
 * either draw a transition between two neighbouring indicators or reset one to inactive.
 * updateScroll remembers the last left and right pair so that indicators the scroll has moved past
 * get reset.
 */
package app.widget;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

public abstract class PageIndicatorController {
    public int previousLeft = -1;
    public int previousRight = -1;

    public abstract int getCount();

    public abstract void setInactive(int index);

    public abstract void setTransition(float fraction, int left, int right);

    public final void updateScroll(float offset, int position) {
        float count = offset + position;
        float count2 = getCount() - 1;
        // At the last page the position is nudged just below it. With a count of 5 and position 4
        // this gives 3.9999, so left 3 and right 4 stay in range.
        if (count == count2) {
            count -= 1.0E-4f;
        }
        int left = (int) count;
        int right = left + 1;
        if (right > count2 || left == -1) {
            return;
        }
        setTransition(count % 1, left, right);
        int prevLeft = this.previousLeft;
        // The first call, marked by -1, resets nothing. Moving forward resets the indices from the
        // old left up to the new left. Moving back resets the indices from right+1 through the old
        // right.
        if (prevLeft != -1) {
            if (left > prevLeft) {
                IntIterator it = kotlin.ranges.RangesKt.until(prevLeft, left).iterator();
                while (it.hasNext()) {
                    setInactive(it.nextInt());
                }
            }
            int prevRight = this.previousRight;
            if (right < prevRight) {
                setInactive(prevRight);
                IntIterator it2 = new IntProgression(left + 2, this.previousRight, 1).iterator();
                while (it2.hasNext()) {
                    setInactive(it2.nextInt());
                }
            }
        }
        this.previousLeft = left;
        this.previousRight = right;
    }
}
