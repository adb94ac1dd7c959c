/*
 * Wraps an already inflated view tree in a ViewBinding. The static bind method finds the child
 * views by id, the constructor stores them, and getRoot hands back the outer LinearLayout. Most
 * lookups search only inside the single-column RelativeLayout, so that container has to be found
 * before the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding of bottomsheet_layout as the single-column voucher/offer list: header, list,
 * done button, footer and the no-data text.
 */
public final class SingleColumnBottomsheetLayout implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout singleColumnLayout;
    @NonNull
    public final TextView bottomsheetHeaderTv;
    @NonNull
    public final RecyclerView activityRecyclerviewNsv;
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final TextView footerTv;
    @NonNull
    public final TextView noData;

    public SingleColumnBottomsheetLayout(@NonNull LinearLayout root, @NonNull RelativeLayout singleColumnLayout,
                                         @NonNull TextView bottomsheetHeaderTv, @NonNull RecyclerView activityRecyclerviewNsv,
                                         @NonNull AppCompatButton btnDone, @NonNull TextView footerTv,
                                         @NonNull TextView noData) {
        this.root = root;
        this.singleColumnLayout = singleColumnLayout;
        this.bottomsheetHeaderTv = bottomsheetHeaderTv;
        this.activityRecyclerviewNsv = activityRecyclerviewNsv;
        this.btnDone = btnDone;
        this.footerTv = footerTv;
        this.noData = noData;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the same view that was passed to bind, not a child found by id.
        return root;
    }

    /** Binds an inflated bottomsheet_layout; the done button is the one inside the single column. */
    @NonNull
    public static SingleColumnBottomsheetLayout bind(@NonNull View view) {
        // The column is looked up first because four of the other five views are searched only
        // inside it. The recycler view is the only one searched from the whole tree.
        RelativeLayout column = view.findViewById(R.id.singleColumnLayout);
        // The view passed in becomes the root itself, so it has to be a LinearLayout for this cast
        // to succeed.
        return new SingleColumnBottomsheetLayout((LinearLayout) view, column,
                column.findViewById(R.id.bottomsheet_header_tv),
                view.findViewById(R.id.activity_recyclerview_nsv),
                column.findViewById(R.id.btn_done),
                column.findViewById(R.id.footer_tv),
                column.findViewById(R.id.no_data));
    }
}
