/*
 * Holds direct references to the UPI payment layout's views, so the fragment reads them as fields
 * instead of searching the view tree each time. getRoot hands the top-level ConstraintLayout to
 * the fragment as its view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_upi_payment (pay with a UPI id, UpiPaymentFragment), built by hand in the
 * fragment's onCreateView.
 */
public final class FragmentUpiPaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView billTotalText;
    /**
     * A FrameLayout, not a Button, serves as the proceed control.
     */
    public final FrameLayout btnProceed;
    /** cb_secure_save: save the UPI id for later. */
    public final CheckBox toggleView;
    /** edt_upi_id */
    public final EditText inputView;
    public final ImageView imgBack;
    public final TextInputLayout textEditUpiId;
    public final TextView textSelectWallet;
    public final View viewLine;

    /**
     * Stores each view exactly as passed, with no null checks, so the caller must find every view
     * before building the binding.
     */
    public FragmentUpiPaymentBinding(ConstraintLayout root, TextView billTotalText, FrameLayout btnProceed, CheckBox toggleView,
                                  EditText inputView, ImageView imgBack, TextInputLayout textEditUpiId,
                                  TextView textSelectWallet, View viewLine) {
        this.root = root;
        this.billTotalText = billTotalText;
        this.btnProceed = btnProceed;
        this.toggleView = toggleView;
        this.inputView = inputView;
        this.imgBack = imgBack;
        this.textEditUpiId = textEditUpiId;
        this.textSelectWallet = textSelectWallet;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same root given to the constructor, which meets the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
