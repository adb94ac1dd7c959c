/*
 * Lays out visible children left to right in rows, wrapping to a new row when the next child would
 * pass the right edge, with a fixed 30-pixel gap between items. onMeasure measures each child,
 * records the tallest child height plus 30 in rowHeight and sizes the view to the rows it needs.
 * onLayout then reuses that rowHeight as the step between rows, so it depends on a measure pass
 * having run first.
 */
package com.telsanor.barbeque.util.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicFilterButtonFlowLayout extends ViewGroup {
    /**
     * Tallest visible child height plus 30, reset to zero at the start of each measure pass.
     */
    public int rowHeight;

    public DynamicFilterButtonFlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                // Wrap to the next row when the child does not fit
                if (paddingLeft + measuredWidth > width) {
                    paddingLeft = getPaddingLeft();
                    paddingTop += this.rowHeight;
                }
                childAt.layout(paddingLeft, paddingTop, paddingLeft + measuredWidth, paddingTop + measuredHeight);
                // Advances by the child width plus the 30 gap; with width 300 and children 120
                // wide, they land at 0 and 150, and the third wraps since 300 + 120 exceeds 300.
                paddingLeft += measuredWidth + 30;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int index = 0;
        int height = View.MeasureSpec.getSize(heightMeasureSpec) - (getPaddingBottom() + getPaddingTop());
        int childCount = getChildCount();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // In AT_MOST mode children are capped at the inner height. For
        // EXACTLY or UNSPECIFIED parents, children are measured unspecified.
        int childHeightSpec = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.rowHeight = 0;
        while (index < childCount) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), childHeightSpec);
                int measuredWidth = childAt.getMeasuredWidth();
                // Updated before the wrap test, so a wrap steps down by the tallest height seen so
                // far, including the child being wrapped.
                this.rowHeight = Math.max(this.rowHeight, 30 + childAt.getMeasuredHeight());
                if (paddingLeft + measuredWidth > width) {
                    paddingLeft = getPaddingLeft();
                    paddingTop += this.rowHeight;
                }
                paddingLeft += measuredWidth + 30;
            }
            index++;
        }
        // Height is the last row's top plus rowHeight when unbounded, capped by the available
        // space under AT_MOST, and left at the inner size under EXACTLY; two rows of 40-pixel
        // children with no padding give 70 + 70 = 140, then 145 after the extra 5.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            height = paddingTop + this.rowHeight;
        } else if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST && paddingTop + this.rowHeight < height) {
            height = paddingTop + this.rowHeight;
        }
        setMeasuredDimension(width, height + 5);
    }
}
