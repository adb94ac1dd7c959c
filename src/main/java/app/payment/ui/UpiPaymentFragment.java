/*
 * Bottom sheet for paying by UPI ID. In onCreateView it inflates its layout, checks that every
 * required view is present, builds the binding and fetches the activity-scoped
 * OrderPaymentViewModel. In onViewCreated it shows the bill total from that view model and wires
 * the proceed and back buttons, each through a dispatcher object that holds this fragment and a
 * numeric code. onCreateView must have succeeded first, since onViewCreated reads both binding and
 * paymentViewModel.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanor.barbeque.R;

import app.binding.FragmentUpiPaymentBinding;
import app.click.ClickHandler;
import app.listeners.ClickDispatcher3;
import app.viewmodel.OrderPaymentViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class UpiPaymentFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView and checked again in onViewCreated, where a null value throws
     * UninitializedPropertyAccessException.
     */
    public OrderPaymentViewModel paymentViewModel;
    /**
     * Holds the views found in onCreateView; it is assigned only after every required view has
     * been found.
     */
    public FragmentUpiPaymentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate =
                inflater.inflate(R.layout.fragment_upi_payment, container, false);
        // i always holds the id of the view about to be checked, so the exception below names the
        // first one absent; the order of the checks decides which id is reported when several are
        // absent.
        int i = R.id.bill_total_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bill_total_text);
        if (textView != null) {
            i = R.id.btnProceed;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.btnProceed);
            if (frameLayout != null) {
                i = R.id.cb_secure_save;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_secure_save);
                if (checkBox != null) {
                    i = R.id.edt_upi_id;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_upi_id);
                    if (editText != null) {
                        i = R.id.img_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_back);
                        if (imageView != null) {
                            i = R.id.textEditUpiId;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.textEditUpiId);
                            if (textInputLayout != null) {
                                i = R.id.textSelectWallet;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSelectWallet);
                                if (textView2 != null) {
                                    i = R.id.viewLine;
                                    View w = ViewBindings.findChildViewById(inflate, R.id.viewLine);
                                    if (w != null) {
                                        // Argument order must match FragmentUpiPaymentBinding's
                                        // constructor, from the bill total text through the
                                        // divider view.
                                        this.binding = new FragmentUpiPaymentBinding((ConstraintLayout) inflate, textView, frameLayout, checkBox, editText, imageView, textInputLayout, textView2, w);
                                        OrderPaymentViewModel viewModel = null;
                                        // The view model comes from the hosting activity's
                                        // provider, so it is shared with the activity; with no
                                        // activity attached it stays null and checkNotNull throws.
                                        if (getActivity() != null) {
                                            FragmentActivity requireActivity = requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                            viewModel = (OrderPaymentViewModel) new ViewModelProvider(requireActivity).get(OrderPaymentViewModel.class);
                                        }
                                        Intrinsics.checkNotNull(viewModel);
                                        this.paymentViewModel = viewModel;
                                        FragmentUpiPaymentBinding fragmentUpiPaymentBinding = this.binding;
                                        Intrinsics.checkNotNull(fragmentUpiPaymentBinding);
                                        ConstraintLayout root = (ConstraintLayout) fragmentUpiPaymentBinding.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the exception carries the resource name for
        // id i.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((FrameLayout) binding.btnProceed).setOnClickListener(new ClickDispatcher3(this, 10));

        TextView amountText = (TextView) binding.billTotalText;
        OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        // The text is the fixed prefix followed by the view model's current amount, so an amount
        // of 450 shows as the prefix then 450; a null amount appears as the text null.
        amountText.setText("Bill Total: \u20b9 " + orderPaymentViewModel.amountText.getValue());
        ((ImageView) binding.imgBack).setOnClickListener(new ClickHandler(
                this, 14));
    }


}
