/*
 * Measures a DrawerLayout so that content children fill the layout's exact size minus their
 * margins, while drawer children are sized from their own layout params against the parent's spec.
 * Both incoming specs must be EXACTLY. The layout sets its own measured size to those sizes first,
 * then walks the children in index order and skips GONE ones. A child whose gravity is NO_GRAVITY
 * is treated as content; any other child must resolve to a horizontal side to count as a drawer.
 */
package com.telsanor.barbeque.util.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout

class FullDrawerLayout(
    context: Context,
    attrs: AttributeSet,
) : DrawerLayout(context, attrs) {
    /**
     * Content views fill the whole layout minus their margins; drawers are measured from their own layout params.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // The condition reads as "both modes are EXACTLY"; an AT_MOST or UNSPECIFIED mode on
        // either axis makes require throw IllegalArgumentException.
        require(
            !(widthMode != View.MeasureSpec.EXACTLY ||
                heightMode != View.MeasureSpec.EXACTLY),
        ) { "DrawerLayout must be measured with MeasureSpec.EXACTLY." }

        setMeasuredDimension(widthSize, heightSize)

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.visibility == View.GONE) {
                continue
            }

            // Each child needs DrawerLayout.LayoutParams, or this cast throws ClassCastException.
            val lp = child.layoutParams as DrawerLayout.LayoutParams

            // 不是抽屉的视图作为一个普通的ViewGroup来测量。
            if (lp.gravity == Gravity.NO_GRAVITY) {
                // For example, a width of 1080 with left and right margins of 16 each gives the
                // content an exact width of 1048.
                val contentWidthSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        widthSize - lp.leftMargin - lp.rightMargin,
                        View.MeasureSpec.EXACTLY,
                    )
                val contentHeightSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        heightSize - lp.topMargin - lp.bottomMargin,
                        View.MeasureSpec.EXACTLY,
                    )
                // An exception thrown while measuring a content child is caught, and the loop goes
                // on to the next child.
                try {
                    child.measure(contentWidthSpec, contentHeightSpec)
                } catch (e: Exception) {
                    e.toString()
                }
            } else {
                // START and END are first resolved against the child's layout direction; a gravity
                // with only vertical bits, such as TOP, masks to zero and is rejected.
                if ((Gravity.getAbsoluteGravity(lp.gravity, child.layoutDirection) and
                        Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0
                ) {
                    throw IllegalStateException(
                        ("Child " + child + " at index " + i +
                            " does not have a valid layout_gravity - must be Gravity.LEFT, " +
                            "Gravity.RIGHT or Gravity.NO_GRAVITY"),
                    )
                }

                // getChildMeasureSpec gives the parent size minus margins as EXACTLY for
                // MATCH_PARENT, AT_MOST for WRAP_CONTENT, and EXACTLY at the given size for a
                // fixed width.
                val drawerWidthSpec =
                    ViewGroup.getChildMeasureSpec(
                        widthMeasureSpec,
                        lp.leftMargin + lp.rightMargin,
                        lp.width,
                    )
                val drawerHeightSpec =
                    ViewGroup.getChildMeasureSpec(
                        heightMeasureSpec,
                        lp.topMargin + lp.bottomMargin,
                        lp.height,
                    )
                child.measure(drawerWidthSpec, drawerHeightSpec)
            }
        }
    }
}
