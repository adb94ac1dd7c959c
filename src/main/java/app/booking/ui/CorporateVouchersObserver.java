/*
 * Reacts to a Boolean load result from the corporate offers sheet. Both outcomes first cancel the
 * sheet's progress dialog. On true, it reads the current value of the view model's vouchers
 * response and stores its vouchers as the sheet's offers. It then swaps the content layout for the
 * list layout and gives the recycler view a new adapter over those offers. Every sheet field read
 * here is late-initialised, so each must be set before the observer fires.
 */
package app.booking.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.CorporateVoucherViewModel;
import com.telsanor.barbeque.model.CorporateVouchersResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class CorporateVouchersObserver extends Lambda implements Function1 {
    public final CorporateOffersSheet corporateOffersSheet;

    public CorporateVouchersObserver(CorporateOffersSheet corporateOffersSheet) {
        super(1);
        this.corporateOffersSheet = corporateOffersSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException here, before any view is
        // touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CorporateOffersSheet corporateOffersSheet = this.corporateOffersSheet;
        if (booleanValue) {
            Dialog dialog = corporateOffersSheet.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            CorporateVoucherViewModel corporateVoucherViewModel = corporateOffersSheet.corporateOffersViewModel;
            if (corporateVoucherViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("corporateOffersViewModel");
                throw null;
            }
            // If the vouchers LiveData itself is null, only the progress dialog is cancelled and
            // the layouts stay as they were.
            LiveData corporateVouchers = corporateVoucherViewModel.vouchersResponse;
            if (corporateVouchers != null) {
                CorporateVouchersResponse corporateVouchersResponse = (CorporateVouchersResponse) corporateVouchers.getValue();
                // A missing response value stores null as the offers. The list layout is still
                // shown, and the adapter is built from whatever getOffers() then returns.
                corporateOffersSheet.setOffers((ArrayList) (corporateVouchersResponse != null ? corporateVouchersResponse.getVouchers() : null));
                View view = corporateOffersSheet.contentLayout;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                    throw null;
                }
                view.setVisibility(View.GONE);
                View view2 = corporateOffersSheet.listLayout;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listLayout");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                // A fresh adapter is created on every true result, replacing any earlier one
                // rather than updating it.
                CorporateOffersAdapter corporateOffersAdapter = new CorporateOffersAdapter(corporateOffersSheet.getOffers(), corporateOffersSheet);
                RecyclerView recyclerView = corporateOffersSheet.offersRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(corporateOffersAdapter);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("offersRecyclerView");
                throw null;
            }
        } else {
            // On false only the spinner is dismissed, so the content layout remains visible.
            Dialog dialog2 = corporateOffersSheet.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog2.cancel();
        }
        return Unit.INSTANCE;
    }
}
