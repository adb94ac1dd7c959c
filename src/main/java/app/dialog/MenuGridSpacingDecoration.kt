package app.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The menu grids' spacing (FoodMenuBottomSheet, MenuFragment): 15 px around every item, the spacing the
 * older menu screen gave its grid.
 */
class MenuGridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(SPACE, SPACE, SPACE, SPACE)
    }

    private companion object {
        const val SPACE = 15
    }
}
