/*
 * Holds the four RelativeLayout rows of a more-options bottom sheet and the ShareSheetViewModel
 * they are bound to. The constructor only stores the rows, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.booking.ui.ShareSheetViewModel;

public abstract class MoreOptionsBottomSheetFragmentBinding extends ViewDataBinding {

    public final RelativeLayout fourthLayout;

    public final RelativeLayout secondLayout;


    public final RelativeLayout firstLayout;

    public final RelativeLayout thirdLayout;

    public ShareSheetViewModel viewModel;
    public static final int ROOT_FLAG = 0;

    /**
     * Arguments run first to fourth, unlike the field declaration order. All four share a type, so
     * a misordered call compiles but swaps the rows.
     */
    public MoreOptionsBottomSheetFragmentBinding(Object obj, View view, RelativeLayout firstLayout, RelativeLayout secondLayout,
                              RelativeLayout thirdLayout, RelativeLayout fourthLayout) {
        super(obj, view, ROOT_FLAG);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }

   public abstract void setViewModel(ShareSheetViewModel viewModel);

}
