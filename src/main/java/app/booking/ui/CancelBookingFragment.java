/*
 * Builds the booking-cancellation sheet in three steps that must run in lifecycle order. onCreate
 * sets the bottom-sheet theme. onCreateView inflates cancellation_fragment and builds
 * CancelDialogBinding from root-level views plus three nested bindings for the payment, reason and
 * time blocks. onActivityCreated then fills and wires that binding. The binding and viewModel
 * fields are the shared state, each handler and observer is constructed with this fragment, and
 * one DispatchingClickListener serves every click. Branch time, name, image and the advance amount
 * come only from the fragment arguments, and onResume reports the screen to Firebase Analytics.
 */
package app.booking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import app.ui.clicks.DispatchingClickListener;
import app.databinding.CancelDialogBinding;
import app.databinding.CancellationPaymentBinding;
import app.databinding.TimeDetailsBinding;
import app.databinding.ViewRefs;
import app.viewmodel.CancelBookingViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom sheet for cancelling a booking. It shows branch and time details from the fragment
 * arguments, wires the clicks and observes the cancellation view model.
 */
public final class CancelBookingFragment extends BottomSheetDialogFragment {
    public CancelReasonAdapter adapter;
    /**
     * Null until onCreateView has found every required view. onActivityCreated re-reads it before
     * each use and throws through checkNotNull if it is still null.
     */
    public CancelDialogBinding binding;
    /**
     * Checked non-null in the listener constructor. A sheet the fragment manager re-creates
     * through the no-argument constructor has none, and reports to no one.
     */
    public final BookingHistoryAdapter.BookingCancelListener cancelListener;
    /**
     * Final, so each constructor must build it. Both pass this fragment and the same selector 5,
     * so clicks dispatch alike whichever constructor made the sheet.
     */
    public final DispatchingClickListener clickListener;
    /**
     * Assigned in onActivityCreated from a ViewModelProvider scoped to this fragment. Each
     * observer registration there re-checks it and throws, naming viewModel, when it is null.
     */
    public CancelBookingViewModel viewModel;

    /** The fragment manager re-creates the sheet through this constructor, without a listener. */
    public CancelBookingFragment() {
        // A final field has to be assigned on every constructor path, so the absent listener is
        // written out as null.
        this.cancelListener = null;
        this.clickListener = new DispatchingClickListener(this, 5);
    }

    /**
     * Stores the caller's listener after rejecting null.
     */
    public CancelBookingFragment(BookingHistoryAdapter.BookingCancelListener bookingCancelListener) {
        // checkNotNullParameter throws when the argument is null, with the parameter name in the
        // message, so a sheet built through this constructor never holds a null listener.
        Intrinsics.checkNotNullParameter(bookingCancelListener, "bookingCancelListener");
        this.cancelListener = bookingCancelListener;
        // One listener serves every clickable view registered below. The integer selects its
        // behaviour inside DispatchingClickListener.
        this.clickListener = new DispatchingClickListener(this, 5);
    }

    /**
     * Fills and wires the view built in onCreateView, in this order: progress bar, argument texts,
     * branch image, view model, click listeners, seven observers, and last the advance-payment
     * check that may hide rescheduling.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Relies on onCreateView having set binding first. Every checkNotNull on binding below
        // throws if the view was not created.
        super.onActivityCreated(bundle);
        CancelDialogBinding cancelDialogBinding = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding);
        // The progress bar is made visible before anything loads. Hiding it is left to the
        // observers registered below.
        cancelDialogBinding.progressBar.setVisibility(View.VISIBLE);
        Bundle arguments = getArguments();
        // Declared here but filled only near the end, from is_advance_paid, once every observer is
        // in place.
        String str = null;
        // A missing bundle or key yields null here, which is then passed to the join below.
        String string = arguments != null ? arguments.getString("branch_time") : null;
        Bundle arguments2 = getArguments();
        // Concatenation writes a null side as the text null. Branch_time "7:30 PM" with
        // branch_name "City Centre" gives "7:30 PM,\n City Centre", while a missing name gives
        // "7:30 PM,\n null".
        String branchDetails = string + ",\n " + (arguments2 != null ? arguments2.getString("branch_name") : null);
        CancelDialogBinding cancelDialogBinding2 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding2);
        // The time block shows branch_time alone. The joined text goes to the reason block further
        // down.
        TextView textView = cancelDialogBinding2.timeDetails.cancellTimeDetails;
        Bundle arguments3 = getArguments();
        // String.valueOf turns a missing value into the text "null" rather than throwing, so
        // absent arguments show that literal word.
        textView.setText(String.valueOf(arguments3 != null ? arguments3.getString("branch_time") : null));
        CancelDialogBinding cancelDialogBinding3 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding3);
        // Same pattern as the time text: a missing branch_name shows the word null.
        TextView textView2 = cancelDialogBinding3.timeDetails.branchName;
        Bundle arguments4 = getArguments();
        textView2.setText(String.valueOf(arguments4 != null ? arguments4.getString("branch_name") : null));
        CancelDialogBinding cancelDialogBinding4 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding4);
        // The branch image view of the time block receives the loaded picture.
        ImageView imageView = cancelDialogBinding4.timeDetails.branchImage;
        MainApplication application = MainApplication.Companion.getAppContext();
        // The image request goes through the application context, not this fragment, so it is not
        // tied to the sheet's lifecycle.
        com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(application);
        // centerCrop fills the ImageView and trims any overflow, and the placeholder shows while
        // the image loads.
        Bundle imageArguments = getArguments();
        // On a missing "branch_image" the path passed is the string "null", so the load falls back
        // to the launcher icon placeholder.
        imageRequestManager.load(String.valueOf(imageArguments != null ? imageArguments.getString("branch_image") : null)).placeholder(R.mipmap.ic_launcher).centerCrop().into(imageView);
        // The joined time-and-name string from above goes into the reason block's third view. That
        // view is cast to TextView, so a view of another type would throw ClassCastException here.
        CancelDialogBinding cancelDialogBinding5 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding5);
        ((TextView) cancelDialogBinding5.reasonDetails.third).setText(branchDetails);
        // Scoped to this fragment, so the view model lives as long as this sheet, not the hosting
        // activity.
        this.viewModel = new ViewModelProvider(this).get(CancelBookingViewModel.class);
        CancelDialogBinding cancelDialogBinding6 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding6);
        // These five views share clickListener. Adding a clickable view means registering it here
        // and handling it in that listener.
        cancelDialogBinding6.actionButton.setOnClickListener(this.clickListener);
        CancelDialogBinding cancelDialogBinding7 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding7);
        // Tapping the reschedule text goes through the same listener instance as the action
        // button. The listener tells the views apart by the view it receives.
        cancelDialogBinding7.timeDetails.rescheduleText.setOnClickListener(this.clickListener);
        CancelDialogBinding cancelDialogBinding8 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding8);
        // The payment block root is clickable along with two rows inside it, so a tap on the block
        // outside those rows still reaches the listener through the root.
        cancelDialogBinding8.paymentDetails.root.setOnClickListener(this.clickListener);
        CancelDialogBinding cancelDialogBinding9 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding9);
        // The refund-points row and the cash row below it each get the shared listener, so both
        // consume their own taps before the block root sees them.
        cancelDialogBinding9.paymentDetails.bbqRefundPoints.setOnClickListener(this.clickListener);
        CancelDialogBinding cancelDialogBinding10 = this.binding;
        Intrinsics.checkNotNull(cancelDialogBinding10);
        cancelDialogBinding10.paymentDetails.cashRow.setOnClickListener(this.clickListener);
        // Each registration below re-reads this field and checks it before use, rather than
        // reusing this local.
        CancelBookingViewModel bookingViewModel = this.viewModel;
        if (bookingViewModel != null) {
            // Each observer is bound to the fragment's own lifecycle, not getViewLifecycleOwner().
            // Updates arrive while the fragment is started and stop when it is destroyed.
            LiveData liveData = bookingViewModel.dataReceived;
            // dataReceived feeds CancelReasonsObserver, which is handed this fragment.
            CancelReasonsObserver cancelReasonsObserver = new CancelReasonsObserver(this);
            // ChangeObserver equality follows the wrapped function. Re-observing with the same
            // handler instance counts as the same observer.
            liveData.observe(this, new ChangeObserver(cancelReasonsObserver));
            CancelBookingViewModel bookingViewModel2 = this.viewModel;
            if (bookingViewModel2 != null) {
                LiveData liveData2 = bookingViewModel2.refundVisibility;
                // Observers registered before the fragment is started get no value yet. Each
                // receives the current value, if one is set, once the fragment reaches STARTED.
                // refundVisibility feeds RefundVisibilityObserver.
                liveData2.observe(this, new ChangeObserver(new RefundVisibilityObserver(this)));
                CancelBookingViewModel bookingViewModel3 = this.viewModel;
                if (bookingViewModel3 != null) {
                    LiveData liveData3 = bookingViewModel3.refundTypeSelected;
                    // refundTypeSelected feeds ShowSectionHandler.
                    liveData3.observe(this, new ChangeObserver(new ShowSectionHandler(this)));
                    CancelBookingViewModel bookingViewModel4 = this.viewModel;
                    if (bookingViewModel4 != null) {
                        LiveData liveData4 = bookingViewModel4.cancellationResult;
                        // cancellationResult feeds CancellationResultHandler.
                        liveData4.observe(this, new ChangeObserver(new CancellationResultHandler(this)));
                        CancelBookingViewModel bookingViewModel5 = this.viewModel;
                        if (bookingViewModel5 != null) {
                            LiveData liveData5 = bookingViewModel5.dismiss;
                            // dismiss feeds DismissObserver, which is handed this fragment.
                            liveData5.observe(this, new ChangeObserver(new DismissObserver(this)));
                            CancelBookingViewModel bookingViewModel6 = this.viewModel;
                            if (bookingViewModel6 != null) {
                                LiveData liveData6 = bookingViewModel6.refundSuccess;
                                // Refund success and refund failure come through separate LiveData
                                // fields, each with its own handler.
                                liveData6.observe(this, new ChangeObserver(new RefundSuccessHandler(this)));
                                CancelBookingViewModel bookingViewModel7 = this.viewModel;
                                if (bookingViewModel7 != null) {
                                    LiveData liveData7 = bookingViewModel7.refundFailure;
                                    liveData7.observe(this, new ChangeObserver(new RefundFailureHandler(this)));
                                    // Runs only after every observer is registered, so a failure
                                    // below does not leave the sheet unobserved.
                                    Bundle arguments5 = getArguments();
                                    if (arguments5 != null) {
                                        str = arguments5.getString("is_advance_paid");
                                    }
                                    // "is_advance_paid" must hold a decimal string. A missing key
                                    // fails the null check below, and non-numeric text throws
                                    // NumberFormatException.
                                    Double valueOf = str != null ? Double.valueOf(Double.parseDouble(str)) : null;
                                    // Parsing follows Double.parseDouble, which trims surrounding
                                    // whitespace and accepts exponent forms, so "100", " 100 " and
                                    // "1e2" all give 100.0.
                                    Intrinsics.checkNotNull(valueOf);
                                    // Any positive advance, for example "250.0", hides
                                    // rescheduling. "0" or a negative value leaves it visible.
                                    if (valueOf.doubleValue() > 0.0d) {
                                        CancelDialogBinding cancelDialogBinding11 = this.binding;
                                        Intrinsics.checkNotNull(cancelDialogBinding11);
                                        // GONE, so the reschedule row also gives up its
                                        // layout space.
                                        cancelDialogBinding11.timeDetails.rescheduleButtonView.setVisibility(View.GONE);
                                        // Nothing follows the advance check, so both outcomes
                                        // return straight away.
                                        return;
                                    }
                                    return;
                                }
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it never runs and only closes the branch for
                                // Java's flow rules. This branch is reached when viewModel reads
                                // null just before refundFailure would be observed.
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Reached when viewModel reads null before refundSuccess is observed.
                            // The five observers already added stay registered.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Reached when viewModel reads null before dismiss is observed. Four
                        // observers are already registered.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Reached when viewModel reads null before cancellationResult is observed.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reached when viewModel reads null before refundTypeSelected is observed. Only
                // dataReceived and refundVisibility are registered by then.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Reached when viewModel reads null after dataReceived is observed but before
            // refundVisibility.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reached on the very first read of viewModel. The texts, image and click listeners are
        // already set up, but no observer is registered.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the theme is overridden here, before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    // Binds the layout's views; a missing required view throws with its resource name.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater throws before inflation begins.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent. The dialog fragment adds the returned root
        // itself.
        View inflate = layoutInflater.inflate(R.layout.cancellation_fragment, viewGroup, false);
        // The variable holding the id is updated before each lookup. On failure it names the exact
        // view that was missing in the exception.
        int i = R.id.applied_smiles_text;
        // applied_smiles_text is the first root-level lookup and is kept for the dialog binding. i
        // keeps naming the root-level id being looked for.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            // cancellation_payment_details is an included block, and the ids inside it are
            // searched only within that block.
            i = R.id.cancellation_payment_details;
            View findView = ViewBindings.findChildViewById(inflate, i);
            if (findView != null) {
                // A separate i2 tracks the id being looked for inside the payment block. Its
                // failure message then names the inner id while i still holds the block id.
                int i2 = R.id.bbq_payment_selection;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(findView, i2);
                if (imageView != null) {
                    i2 = R.id.bbq_points;
                    // Some views are looked up only to prove they exist in the layout and are not
                    // kept in any binding.
                    if ((TextView) ViewBindings.findChildViewById(findView, i2) != null) {
                        i2 = R.id.bbq_points_selection;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(findView, i2);
                        if (imageView2 != null) {
                            i2 = R.id.bbq_points_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(findView, i2);
                            if (textView3 != null) {
                                i2 = R.id.bbq_refund_layout;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(findView, i2) != null) {
                                    i2 = R.id.bbq_refund_points;
                                    // bbq_refund_points is kept, as is bbq_refund_points_layout
                                    // next; bbq_refund_layout just above is only checked.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(findView, i2);
                                    if (constraintLayout2 != null) {
                                        i2 = R.id.bbq_refund_points_layout;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(findView, i2);
                                        if (constraintLayout3 != null) {
                                            // Both guidelines are only checked here, while the
                                            // reason block below keeps its own copies.
                                            i2 = R.id.cancell_guide_line_end;
                                            if ((Guideline) ViewBindings.findChildViewById(findView, i2) != null) {
                                                i2 = R.id.cancell_guide_line_start;
                                                if ((Guideline) ViewBindings.findChildViewById(findView, i2) != null) {
                                                    i2 = R.id.payment_amount;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(findView, i2);
                                                    if (textView4 != null) {
                                                        i2 = R.id.payment_hint;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(findView, i2);
                                                        if (textView5 != null) {
                                                            i2 = R.id.payment_layout;
                                                            // payment_layout is kept, while payment_layout_item
                                                            // and payment_text after it are only checked.
                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(findView, i2);
                                                            if (constraintLayout4 != null) {
                                                                i2 = R.id.payment_layout_item;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(findView, i2) != null) {
                                                                    i2 = R.id.payment_text;
                                                                    if ((TextView) ViewBindings.findChildViewById(findView, i2) != null) {
                                                                        // view_three and view_two are checked as plain
                                                                        // Views, so a view of any type with these ids
                                                                        // passes.
                                                                        i2 = R.id.view_three;
                                                                        if (ViewBindings.findChildViewById(findView, i2) != null) {
                                                                            i2 = R.id.view_two;
                                                                            if (ViewBindings.findChildViewById(findView, i2) != null) {
                                                                                // The payment block root must be a ConstraintLayout,
                                                                                // or this cast throws ClassCastException.
                                                                                CancellationPaymentBinding cancellationPaymentBinding = new CancellationPaymentBinding((ConstraintLayout) findView, imageView, imageView2, textView3, constraintLayout2, constraintLayout3, textView4, textView5, constraintLayout4);
                                                                                // Lookups return to root-level ids through i. The
                                                                                // payment binding just built is dropped if any later
                                                                                // lookup throws.
                                                                                i = R.id.cancellation_reason_details;
                                                                                View findView2 = ViewBindings.findChildViewById(inflate, i);
                                                                                if (findView2 != null) {
                                                                                    // The same guideline ids repeat in several included
                                                                                    // layouts. Each lookup is scoped to its own
                                                                                    // sub-view, so they do not clash.
                                                                                    int i3 = R.id.cancell_guide_line_end;
                                                                                    // Here the guidelines are kept and passed into
                                                                                    // ViewRefs, unlike in the payment block.
                                                                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(findView2, i3);
                                                                                    if (guideline3 != null) {
                                                                                        i3 = R.id.cancell_guide_line_start;
                                                                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(findView2, i3);
                                                                                        if (guideline4 != null) {
                                                                                            i3 = R.id.cancell_time;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(findView2, i3);
                                                                                            if (textView7 != null) {
                                                                                                i3 = R.id.reason_cancellation;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(findView2, i3);
                                                                                                if (textView8 != null) {
                                                                                                    i3 = R.id.rec_cancell_reasons;
                                                                                                    // rec_cancell_reasons is the list inside the reason
                                                                                                    // block. It is only found and cast here, and no
                                                                                                    // adapter is set on it in this method.
                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(findView2, i3);
                                                                                                    if (recyclerView != null) {
                                                                                                        // The trailing 0 is passed to ViewRefs as given.
                                                                                                        ViewRefs viewRefs = new ViewRefs((ConstraintLayout) findView2, guideline3, guideline4, textView7, textView8, recyclerView, 0);
                                                                                                        i = R.id.headerview;
                                                                                                        // headerview is only checked for presence and is not
                                                                                                        // kept.
                                                                                                        if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                                                                            i = R.id.proceed_to_cancellation;
                                                                                                            // proceed_to_cancellation is kept for the binding.
                                                                                                            // The AppCompatButton cast throws ClassCastException
                                                                                                            // if a different view type carries this id.
                                                                                                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                                                                                                            if (appCompatButton != null) {
                                                                                                                i = R.id.progressbar;
                                                                                                                // The progress bar found here is kept and passed to
                                                                                                                // the dialog binding.
                                                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                                                                                                if (progressBar != null) {
                                                                                                                    i = R.id.time_details;
                                                                                                                    // time_details is the third included block. i4
                                                                                                                    // tracks ids inside it the way i2 and i3 do in the
                                                                                                                    // other two blocks.
                                                                                                                    View findView3 = ViewBindings.findChildViewById(inflate, i);
                                                                                                                    if (findView3 != null) {
                                                                                                                        int i4 = R.id.branch_address_layout;
                                                                                                                        // branch_address_layout is only checked for
                                                                                                                        // presence.
                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(findView3, i4) != null) {
                                                                                                                            i4 = R.id.branch_image;
                                                                                                                            // branch_image and branch_name are kept, as are
                                                                                                                            // cancell_time_details, reschedule_button_view and
                                                                                                                            // reschedule_text below. The title, card and confirm
                                                                                                                            // text are only checked.
                                                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(findView3, i4);
                                                                                                                            if (imageView3 != null) {
                                                                                                                                i4 = R.id.branch_name;
                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(findView3, i4);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i4 = R.id.cancell_guide_line_end;
                                                                                                                                    if ((Guideline) ViewBindings.findChildViewById(findView3, i4) != null) {
                                                                                                                                        i4 = R.id.cancell_guide_line_start;
                                                                                                                                        if ((Guideline) ViewBindings.findChildViewById(findView3, i4) != null) {
                                                                                                                                            i4 = R.id.cancell_time_details;
                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(findView3, i4);
                                                                                                                                            if (textView10 != null) {
                                                                                                                                                i4 = R.id.cancell_title;
                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(findView3, i4) != null) {
                                                                                                                                                    i4 = R.id.card_view;
                                                                                                                                                    if ((MaterialCardView) ViewBindings.findChildViewById(findView3, i4) != null) {
                                                                                                                                                        i4 = R.id.rescdule_confirm_text;
                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(findView3, i4) != null) {
                                                                                                                                                            i4 = R.id.reschedule_button_view;
                                                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(findView3, i4);
                                                                                                                                                            if (constraintLayout6 != null) {
                                                                                                                                                                i4 = R.id.reschedule_text;
                                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(findView3, i4);
                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                    // The time block root is cast to ConstraintLayout,
                                                                                                                                                                    // like the roots of the other included blocks.
                                                                                                                                                                    TimeDetailsBinding timeDetailsBinding = new TimeDetailsBinding((ConstraintLayout) findView3, imageView3, textView9, textView10, constraintLayout6, textView13);
                                                                                                                                                                    // The layout root must be a ConstraintLayout for
                                                                                                                                                                    // this cast to succeed.
                                                                                                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate;
                                                                                                                                                                    // The binding is assigned only once every required
                                                                                                                                                                    // view is found. A throw anywhere above leaves it
                                                                                                                                                                    // null.
                                                                                                                                                                    this.binding = new CancelDialogBinding(constraintLayout7, textView, cancellationPaymentBinding, viewRefs, appCompatButton, progressBar, timeDetailsBinding);
                                                                                                                                                                    // Confirms the root is non-null before returning it,
                                                                                                                                                                    // with getRoot named in the message.
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "getRoot(...)");
                                                                                                                                                                    // The ConstraintLayout root becomes this fragment's
                                                                                                                                                                    // view.
                                                                                                                                                                    return constraintLayout7;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Each throw reports the id from the matching
                                                                                                                        // sub-view or root, using that view's resources for
                                                                                                                        // the name.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(findView3.getResources().getResourceName(i4)));
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Covers the root-level ids looked for after the
                                                                                                        // reason block: headerview, proceed_to_cancellation,
                                                                                                        // progressbar and time_details.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Covers a missing guideline, time text, reason text
                                                                                    // or list inside the reason block.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(findView2.getResources().getResourceName(i3)));
                                                                                }
                                                                                // Reached when the cancellation_reason_details block
                                                                                // itself is absent from the root.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If payment_hint is absent, i2 holds R.id.payment_hint and getResourceName
                // returns it in package:id/payment_hint form, so the message ends with that full
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(findView.getResources().getResourceName(i2)));
            }
        }
        // Reached when applied_smiles_text or the cancellation_payment_details block is missing
        // from the root.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped when the fragment is not attached to an activity. Otherwise the screen is
        // reported to analytics on every resume, not just the first.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The screen name is a string resource, and checkNotNullExpressionValue confirms
            // getString returned a value.
            String string = getString(R.string.firebabse_booking_cancellation_screen_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The class name is sent as the screen class, so renaming this class changes what
            // analytics records.
            String simpleName = CancelBookingFragment.class.getSimpleName();
            // setCurrentScreen needs the activity found above, so the call stays inside the null
            // check. The companion supplies the shared analytics instance.
            MainApplication.Companion.getFirebaseAnalytics().setCurrentScreen(activity, string, simpleName);
        }
    }
}
