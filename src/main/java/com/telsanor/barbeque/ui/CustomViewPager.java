/*
 * A ViewPager that swallows IllegalArgumentException thrown while deciding whether to intercept a
 * touch. The error is logged, and the touch goes on to the child views instead of crashing the
 * app.
 */
package com.telsanor.barbeque.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both arguments must be non-null, so this pager can only be built with attributes, as in
        // layout inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false means the pager does not take over this gesture, so children keep
            // receiving it.
            return false;
        }
    }

}
