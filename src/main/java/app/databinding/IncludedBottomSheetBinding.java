/*
 * Holds direct references to the views of an inflated bottom sheet so callers reach them without
 * repeated lookups. bind finds the single-column container first and searches it for the header,
 * apply button, coupon block, footer and no-data text. It searches the whole tree for the list and
 * the code input. The constructor stores those nine views, then looks up four more by id under the
 * root; those four are not marked non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding of bottomsheet_layout as the coupon sheet uses it: the list, the coupon code input
 * with its apply button, header, footer and the no-data text.
 */
public final class IncludedBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /** singleColumnLayout */
    @NonNull
    public final RelativeLayout bottomsheetContent;
    @NonNull
    public final RecyclerView activityRecyclerviewNsv;
    @NonNull
    public final TextView bottomsheetHeaderTv;
    /** buttonApply */
    @NonNull
    public final AppCompatButton applyButton;
    /** couponLayout */
    @NonNull
    public final View couponInputLayout;
    @NonNull
    public final EditText couponCodeEditText;
    @NonNull
    public final TextView footerTv;
    @NonNull
    public final TextView noData;
    /** The offers sheet's outlet-menu tabs (bottom_sheet_tabs, bottom_sheet_viewpager, outlet_menu_layout). */
    public final com.google.android.material.tabs.TabLayout bottomSheetTabs;
    public final androidx.viewpager.widget.ViewPager bottomSheetViewpager;
    public final androidx.constraintlayout.widget.ConstraintLayout outletMenuLayout;
    /** The voucher cart's bottom bar (bottom_layout). */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public IncludedBottomSheetBinding(@NonNull LinearLayout root, @NonNull RelativeLayout bottomsheetContent,
                                      @NonNull RecyclerView activityRecyclerviewNsv, @NonNull TextView bottomsheetHeaderTv,
                                      @NonNull AppCompatButton applyButton, @NonNull View couponInputLayout,
                                      @NonNull EditText couponCodeEditText, @NonNull TextView footerTv,
                                      @NonNull TextView noData) {
        this.root = root;
        this.bottomsheetContent = bottomsheetContent;
        this.activityRecyclerviewNsv = activityRecyclerviewNsv;
        this.bottomsheetHeaderTv = bottomsheetHeaderTv;
        this.applyButton = applyButton;
        this.couponInputLayout = couponInputLayout;
        this.couponCodeEditText = couponCodeEditText;
        this.footerTv = footerTv;
        this.noData = noData;
        // findViewById searches the root and all its descendants and returns null on no match, so
        // on a sheet lacking these ids the four fields stay null and callers must check them.
        this.bottomSheetTabs = root.findViewById(R.id.bottom_sheet_tabs);
        this.bottomSheetViewpager = root.findViewById(R.id.bottom_sheet_viewpager);
        this.outletMenuLayout = root.findViewById(R.id.outlet_menu_layout);
        this.bottomLayout = root.findViewById(R.id.bottom_layout);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Binds an inflated bottomsheet_layout. */
    @NonNull
    public static IncludedBottomSheetBinding bind(@NonNull View view) {
        // Five of the later lookups search only inside this container, so if its id is absent,
        // column is null and those calls throw NullPointerException.
        RelativeLayout column = view.findViewById(R.id.singleColumnLayout);
        // The cast requires the bound view itself to be a LinearLayout; the list and the code
        // input are searched from the whole view, so they may sit outside the container.
        return new IncludedBottomSheetBinding((LinearLayout) view, column,
                view.findViewById(R.id.activity_recyclerview_nsv),
                column.findViewById(R.id.bottomsheet_header_tv),
                column.findViewById(R.id.buttonApply),
                column.findViewById(R.id.couponLayout),
                view.findViewById(R.id.couponCodeEditText),
                column.findViewById(R.id.footer_tv),
                column.findViewById(R.id.no_data));
    }
}
