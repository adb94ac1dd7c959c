/*
 * Holds six views of a booking summary layout as final fields, each supplied by the caller.
 * Nothing here looks views up, so the caller must pass views taken from one inflated tree whose
 * top is root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the cancellation sheet's booking summary (time_details): outlet image and name,
 * the booking time and the reschedule row.
 */
public final class TimeDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView branchImage;
    public final TextView branchName;
    public final TextView cancellTimeDetails;
    public final ConstraintLayout rescheduleButtonView;
    public final TextView rescheduleText;

    /**
     * Stores the references as given and checks none for null, so a missing view only shows up
     * when a caller uses that field.
     */
    public TimeDetailsBinding(ConstraintLayout root, ImageView branchImage, TextView branchName, TextView cancellTimeDetails,
                              ConstraintLayout rescheduleButtonView, TextView rescheduleText) {
        this.root = root;
        this.branchImage = branchImage;
        this.branchName = branchName;
        this.cancellTimeDetails = cancellTimeDetails;
        this.rescheduleButtonView = rescheduleButtonView;
        this.rescheduleText = rescheduleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
