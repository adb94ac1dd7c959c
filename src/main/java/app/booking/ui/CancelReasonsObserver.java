/*
 * Reacts to a Boolean signal on the cancellation sheet: true fills the reasons RecyclerView from
 * the view model and readies the sheet for input, while false does nothing. On true it builds a
 * CancelReasonAdapter over the view model's cancelReasons list and cancelReasonListener, attaches
 * it, hides the progress bar and enables the action button. On the view model's first attempt it
 * also requests refund details for the booking id in the fragment arguments. The fragment's
 * binding must be non-null and its viewModel set, and a null listener throws
 * UninitializedPropertyAccessException.
 */
package app.booking.ui;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.model.CancelReasons;

import java.util.ArrayList;

import app.databinding.CancelDialogBinding;
import com.telsanor.barbeque.sharedcode.Listeners.CancelReasonSelectedListener;
import app.viewmodel.CancelBookingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class CancelReasonsObserver extends Lambda implements Function1 {
    public final CancelBookingFragment fragment;

    public CancelReasonsObserver(CancelBookingFragment cancellationBottomSheet) {
        super(1);
        this.fragment = cancellationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // A null value fails this check with a NullPointerException rather than being treated as
        // false.
        Intrinsics.checkNotNull(value);
        if (value) {
            CancelBookingFragment cancellationBottomSheet = this.fragment;
            // A vertical, top-to-bottom reasons list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(cancellationBottomSheet.getContext());
            CancelDialogBinding cancelDialogBinding = cancellationBottomSheet.binding;
            Intrinsics.checkNotNull(cancelDialogBinding);
            ((RecyclerView) cancelDialogBinding.reasonDetails.fifth).setLayoutManager(linearLayoutManager);
            CancelBookingViewModel bookingViewModel = cancellationBottomSheet.viewModel;
            if (bookingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The list goes to the adapter as it is. Each true signal builds a new adapter, which
            // replaces any earlier one held in the fragment's adapter field.
            ArrayList<CancelReasons> arrayList = bookingViewModel.cancelReasons;
            CancelReasonSelectedListener cancelReasonListener = bookingViewModel.cancelReasonListener;
            if (cancelReasonListener != null) {
                cancellationBottomSheet.adapter = new CancelReasonAdapter(arrayList, cancelReasonListener);
                CancelDialogBinding cancelDialogBinding2 = cancellationBottomSheet.binding;
                Intrinsics.checkNotNull(cancelDialogBinding2);
                RecyclerView recyclerView = (RecyclerView) cancelDialogBinding2.reasonDetails.fifth;
                CancelReasonAdapter cancelReasonAdapter = cancellationBottomSheet.adapter;
                if (cancelReasonAdapter != null) {
                    recyclerView.setAdapter(cancelReasonAdapter);
                    CancelReasonAdapter cancelReasonAdapter2 = cancellationBottomSheet.adapter;
                    if (cancelReasonAdapter2 != null) {
                        cancelReasonAdapter2.notifyDataSetChanged();
                        CancelDialogBinding cancelDialogBinding3 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding3);
                        cancelDialogBinding3.progressBar.setVisibility(View.GONE);
                        CancelDialogBinding cancelDialogBinding4 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding4);
                        cancelDialogBinding4.actionButton.setEnabled(true);
                        CancelBookingViewModel bookingViewModel2 = cancellationBottomSheet.viewModel;
                        if (bookingViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Refund details are fetched only when attemptCount equals 1. Any other
                        // count leaves the spinner hidden and the button enabled.
                        if (bookingViewModel2.attemptCount == 1) {
                            BaseBundle arguments = cancellationBottomSheet.getArguments();
                            // With no arguments or no "booking_id" entry, String.valueOf turns the
                            // null into the text "null", and that text is passed on.
                            String valueOf = String.valueOf(arguments != null ? arguments.getString("booking_id") : null);
                            bookingViewModel2.getRefunDetails(valueOf);
                            CancelDialogBinding cancelDialogBinding5 = cancellationBottomSheet.binding;
                            Intrinsics.checkNotNull(cancelDialogBinding5);
                            // The spinner is hidden above and shown again here while the refund
                            // details load.
                            cancelDialogBinding5.progressBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cancellBookingAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cancellBookingAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cancellReasonSelectedListener");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
