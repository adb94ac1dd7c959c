/*
 * Holds the views of a saved-card payment screen as final fields so callers reach them without
 * lookups; the constructor only stores the references it is given, and getRoot hands back the root
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_retry_payment (retry a failed payment with a saved card and its CVV,
 * RetryPaymentFragment), built by hand in the fragment's onCreateView.
 */
public final class CvvDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnOtherPayments;
    public final EditText edtCvv;
    public final ImageView imgClose;
    public final LinearLayoutCompat lytPayNow;
    public final RecyclerView recySaved;
    public final TextView txtAmount;

    /**
     * Every argument is stored as given, with no lookups or null checks, so the caller must pass
     * views from the same inflated layout.
     */
    public CvvDialogBinding(ConstraintLayout root, Button btnOtherPayments, EditText edtCvv, ImageView imgClose,
                            LinearLayoutCompat lytPayNow, RecyclerView recySaved, TextView txtAmount) {
        this.root = root;
        this.btnOtherPayments = btnOtherPayments;
        this.edtCvv = edtCvv;
        this.imgClose = imgClose;
        this.lytPayNow = lytPayNow;
        this.recySaved = recySaved;
        this.txtAmount = txtAmount;
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout the constructor stored in root.
        return root;
    }
}
