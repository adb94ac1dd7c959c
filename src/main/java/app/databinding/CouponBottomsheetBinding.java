package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding of coupon_bottomsheet: the voucher/coupon sheet around an included bottomsheet_layout,
 * with its progress bar. The included layout is offered in both forms its sheets read.
 */
public final class CouponBottomsheetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /** the sheet's root, resized to the dialog height */
    @NonNull
    public final RelativeLayout bottomSheetLayout;
    @NonNull
    public final RelativeLayout dialogContainer;
    /** the included bottomsheet_layout, as the coupon sheet reads it */
    @NonNull
    public final IncludedBottomSheetBinding singlecolumnBottomsheetLayout;
    /** the same included bottomsheet_layout, as the single-column list reads it */
    @NonNull
    public final SingleColumnBottomsheetLayout included;
    @NonNull
    public final ContentLoadingProgressBar progress;

    public CouponBottomsheetBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout dialogContainer,
                                    @NonNull IncludedBottomSheetBinding singlecolumnBottomsheetLayout,
                                    @NonNull SingleColumnBottomsheetLayout included,
                                    @NonNull ContentLoadingProgressBar progress) {
        this.root = root;
        this.bottomSheetLayout = root;
        this.dialogContainer = dialogContainer;
        this.singlecolumnBottomsheetLayout = singlecolumnBottomsheetLayout;
        this.included = included;
        this.progress = progress;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CouponBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.coupon_bottomsheet, parent, false));
    }

    @NonNull
    public static CouponBottomsheetBinding bind(@NonNull View view) {
        View sheet = view.findViewById(R.id.singlecolumn_bottomsheet_layout);
        return new CouponBottomsheetBinding((RelativeLayout) view, view.findViewById(R.id.dialog_container),
                IncludedBottomSheetBinding.bind(sheet), SingleColumnBottomsheetLayout.bind(sheet),
                view.findViewById(R.id.progress));
    }
}
