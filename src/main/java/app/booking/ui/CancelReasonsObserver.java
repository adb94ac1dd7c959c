package app.booking.ui;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.model.CancelReasons;
import com.telsanor.barbeque.sharedcode.Interfaces.BookingCancellationAPI;

import java.util.ArrayList;

import ak.b0_2;
import app.databinding.CancelDialogBinding;
import app.listener.CancelReasonSelectedListener;
import app.network.CancelBookingCoroutine;
import app.network.Constants;
import app.viewmodel.BookingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.ApiClients;

/**
 * Observer that, once cancel reasons load, binds them to the list, hides the spinner, enables the
 * action button and, in cancel mode 1, starts the cancellation call at once.
 */
public final class CancelReasonsObserver extends Lambda implements Function1 {
    public final CancellationBottomSheet fragment;

    public CancelReasonsObserver(CancellationBottomSheet cancellationBottomSheet) {
        super(1);
        this.fragment = cancellationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNull(value);
        if (value) {
            CancellationBottomSheet cancellationBottomSheet = this.fragment;
            cancellationBottomSheet.getContext();
            // Constructed with 1, vertical orientation, giving a top-to-bottom reasons list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            CancelDialogBinding cancelDialogBinding = cancellationBottomSheet.binding;
            Intrinsics.checkNotNull(cancelDialogBinding);
            ((RecyclerView) cancelDialogBinding.reasonsContainer.reasonsRecycler).setLayoutManager(linearLayoutManager);
            BookingViewModel bookingViewModel = cancellationBottomSheet.viewModel;
            if (bookingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ArrayList<CancelReasons> arrayList = bookingViewModel.cancelReasons;
            CancelReasonSelectedListener cancelReasonListener = bookingViewModel.cancelReasonListener;
            if (cancelReasonListener != null) {
                cancellationBottomSheet.adapter = new CancelReasonAdapter(arrayList, cancelReasonListener);
                CancelDialogBinding cancelDialogBinding2 = cancellationBottomSheet.binding;
                Intrinsics.checkNotNull(cancelDialogBinding2);
                RecyclerView recyclerView = (RecyclerView) cancelDialogBinding2.reasonsContainer.reasonsRecycler;
                CancelReasonAdapter cancelReasonAdapter = cancellationBottomSheet.adapter;
                if (cancelReasonAdapter != null) {
                    recyclerView.setAdapter(cancelReasonAdapter);
                    CancelReasonAdapter cancelReasonAdapter2 = cancellationBottomSheet.adapter;
                    if (cancelReasonAdapter2 != null) {
                        cancelReasonAdapter2.notifyDataSetChanged();
                        CancelDialogBinding cancelDialogBinding3 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding3);
                        cancelDialogBinding3.progressBar.setVisibility(8);
                        CancelDialogBinding cancelDialogBinding4 = cancellationBottomSheet.binding;
                        Intrinsics.checkNotNull(cancelDialogBinding4);
                        cancelDialogBinding4.actionButton.setEnabled(true);
                        BookingViewModel bookingViewModel2 = cancellationBottomSheet.viewModel;
                        if (bookingViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (bookingViewModel2.cancelMode == 1) {
                            BaseBundle arguments = cancellationBottomSheet.getArguments();
                            // A missing arguments bundle or booking id becomes the text "null"
                            // rather than null.
                            String valueOf = String.valueOf(arguments != null ? arguments.getString("booking_id") : null);
                            Constants.Companion companion = Constants.instance;
                            b0_2 retrofit = ApiClients.retrofit;
                            b0_2 authRetrofit = ApiClients.getAuthRetrofit();
                            BookingCancellationAPI api = authRetrofit != null ? authRetrofit.b(BookingCancellationAPI.class) : null;
                            // The call runs in a scope built from zi.f0_2.a rather than the view
                            // model's, and may get a null api when no auth client exists.
                            ua.b_2.j0(zi.f0_2.a(zi.t0_2.b), null, null, new CancelBookingCoroutine(api, valueOf, bookingViewModel2, bookingViewModel2, null), 3);
                            CancelDialogBinding cancelDialogBinding5 = cancellationBottomSheet.binding;
                            Intrinsics.checkNotNull(cancelDialogBinding5);
                            // The spinner is hidden above and shown again here while the mode 1
                            // cancellation is in progress.
                            cancelDialogBinding5.progressBar.setVisibility(0);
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
