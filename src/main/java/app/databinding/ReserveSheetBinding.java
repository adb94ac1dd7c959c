/*
 * Holds the quick-reserve sheet's root layout and seven child views as final fields, filled once
 * by the constructor and never reassigned, so every reference stays tied to the one inflated view
 * tree; getRoot hands that root back to whoever shows the sheet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.views.BadgeView;

/**
 * View binding of fragment_reserve_bottom_sheet (the quick-reserve sheet, app.adapters.ReserveBottomSheet),
 * built by hand in the sheet's onCreateView.
 */
public final class ReserveSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView currentLocation;
    public final ImageView locationImage;
    public final TextView outletInfoText;
    public final TextView reserveWithoutUpcoming;
    /**
     * Unlike the other fields, this is the app's own BadgeView rather than a platform or AppCompat
     * widget.
     */
    public final BadgeView selectDate;
    public final AppCompatButton today;
    public final AppCompatButton tomorrow;

    /**
     * Arguments are stored exactly as given, and nothing here checks them for null.
     */
    public ReserveSheetBinding(ConstraintLayout root, TextView currentLocation, ImageView locationImage,
                               TextView outletInfoText, TextView reserveWithoutUpcoming, BadgeView selectDate,
                               AppCompatButton today, AppCompatButton tomorrow) {
        this.root = root;
        this.currentLocation = currentLocation;
        this.locationImage = locationImage;
        this.outletInfoText = outletInfoText;
        this.reserveWithoutUpcoming = reserveWithoutUpcoming;
        this.selectDate = selectDate;
        this.today = today;
        this.tomorrow = tomorrow;
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout instance the constructor received.
        return root;
    }
}
