/*
 * Bottom sheet for retrying a payment: it lists the shared view model's saved cards and VPAs,
 * shows the amount, and tracks which entry the user picks. A card pick stores its token and card
 * and shows the CVV field; a VPA pick stores the address and hides and clears that field. The
 * activity-scoped OrderPaymentViewModel is fetched in onCreateView and read in onViewCreated, and
 * both selection callbacks touch binding, so all of these work only once the view exists. Clicks
 * on close, other payments and pay now go to dispatcher objects that hold this fragment and a
 * numeric code.
 */
package app.payment.ui;

import app.ui.clicks.DispatchingClickListener;
import app.click.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.viewmodel.OrderPaymentViewModel;
import app.databinding.CvvDialogBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SavedCard;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class RetryPaymentFragment extends BottomSheetDialogFragment implements SavedCardListener {
    /**
     * Null on a sheet the fragment manager re-creates through the no-argument constructor, which
     * reports to no one.
     */
    public final RetryPaymentCallback retryPaymentCallback;
    /**
     * Set in onCreateView from the activity's ViewModelProvider, so it is the same instance the
     * activity and other activity-scoped callers get.
     */
    public OrderPaymentViewModel paymentViewModel;

    public SavedCard selectedCard;
    /**
     * selectedToken and selectedVpa start empty and each selection clears the other, so at most
     * one is non-empty at a time; selectedCard is not cleared by a VPA pick.
     */
    public String selectedToken = "";
    public String selectedVpa = "";
    public CvvDialogBinding binding;

    /** The fragment manager re-creates the sheet through this constructor, without a callback. */
    public RetryPaymentFragment() {
        this.retryPaymentCallback = null;
    }

    public RetryPaymentFragment(RetryPaymentCallback retryPaymentCallback) {

        this.retryPaymentCallback = retryPaymentCallback;
    }

    @Override
    public final void onCardSelected(SavedCard savedCard) {

        Intrinsics.checkNotNullParameter(savedCard, "savedCard");
        this.selectedVpa = "";
        this.selectedToken = savedCard.getToken();
        this.selectedCard = savedCard;
        // Showing the CVV field needs binding, so this must not run before onCreateView.
        binding.edtCvv.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onVpaSelected(String vpa) {


        Intrinsics.checkNotNullParameter(vpa, "vpa");

        binding.edtCvv.setVisibility(View.GONE);
        this.selectedVpa = vpa;
        this.selectedToken = "";
        // The CVV text is wiped so a code typed for a card is not left behind after switching to a
        // VPA.
        binding.edtCvv.setText("");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Each required child is looked up in turn, and i is set to the id about to be checked so
        // the exception below names the first one absent; txt_info is only checked for presence
        // and is not kept in the binding.
        View inflate = inflater.inflate(R.layout.fragment_retry_payment, container, false);
        int i = R.id.btn_other_payments;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_other_payments);
        if (button != null) {
            i = R.id.edt_cvv;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edt_cvv);
            if (editText != null) {
                i = R.id.img_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_close);
                if (imageView != null) {
                    i = R.id.lytPayNow;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.lytPayNow);
                    if (linearLayoutCompat != null) {
                        i = R.id.recy_saved;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recy_saved);
                        if (recyclerView != null) {
                            i = R.id.txt_amount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_amount);
                            if (textView != null) {
                                i = R.id.txt_info;
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_info) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    binding = new CvvDialogBinding(constraintLayout, button, editText, imageView, linearLayoutCompat, recyclerView, textView);
                                    OrderPaymentViewModel paymentViewModel = null;
                                    if (getActivity() != null) {
                                        FragmentActivity requireActivityObject = requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(requireActivityObject, "requireActivity(...)");
                                        paymentViewModel = (OrderPaymentViewModel) new ViewModelProvider(requireActivityObject).get(OrderPaymentViewModel.class);
                                    }
                                    // With no attached activity the view model stays null and this
                                    // check throws, so the sheet cannot build its view while
                                    // detached.
                                    Intrinsics.checkNotNull(paymentViewModel);
                                    this.paymentViewModel = paymentViewModel;
                                    CvvDialogBinding cvvDialogBinding = binding;
                                    Intrinsics.checkNotNull(cvvDialogBinding);
                                    Intrinsics.checkNotNullExpressionValue(cvvDialogBinding.root, "getRoot(...)");
                                    return cvvDialogBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; getResourceName turns i into the
        // resource's name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The close and other-payments listeners each get this fragment and a numeric code; the
        // action run on click is chosen inside those dispatcher classes.
        binding.imgClose.setOnClickListener(new ClickDispatcher2(this, 8));


        binding.btnOtherPayments.setOnClickListener(new DispatchingClickListener(this, 11));

        // Setup saved cards/UPIs
        if (!paymentViewModel.savedCardList.isEmpty()) {
            ArrayList<SavedCard> arrayList = paymentViewModel.savedCardList;
            // This fragment is passed as the SavedCardListener, so row picks call back into
            // onCardSelected and onVpaSelected.
            SavedPaymentMethodAdapter adapter = new SavedPaymentMethodAdapter(arrayList, this);
            binding.recySaved.setAdapter(adapter);
        }


        // The text is the rupee_symbol string, a space, then the view model's current amount; a
        // null amount is concatenated as the text null.
        String amountText = androidx.activity.ActivityHelper.getString(R.string.rupee_symbol) + " " + paymentViewModel.amountText.getValue();
        binding.txtAmount
                .setText(amountText);

        // Pay now, like the other buttons, is dispatched with this fragment and a code rather than
        // handled inline.
        binding.lytPayNow.setOnClickListener(new ClickDispatcher3(this, 9));
    }
}
