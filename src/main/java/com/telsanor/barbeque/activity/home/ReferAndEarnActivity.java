/*
 * Hosts the refer-and-earn screen. onCreate sets the layout, builds a non-cancelable progress
 * dialog and shows it while the referral result is awaited. The ReferralViewModel's referralResult
 * is observed through ReferralObserverWrapper and ReferralDataHandler; the handler hides the
 * dialog when data arrives and shows it again on null. The dialog is dismissed on pause and on
 * destroy. The handler reads the binding and progressDialog fields directly.
 */
package com.telsanor.barbeque.activity.home;

import app.adapters.ReferralViewModel;
import app.click.ClickDispatcher;
import app.databinding.ComposeHostBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.telsanor.barbeque.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReferAndEarnActivity extends AppCompatActivity {
    public ComposeHostBinding binding;
    /**
     * Assigned in onCreate before the view model is observed, so the handler finds it set when a
     * result arrives.
     */
    public Dialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_refer_and_earn);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
        this.binding = (ComposeHostBinding) viewDataBinding;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null));
        // Back presses and outside touches cannot close it; only code hides or dismisses it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0, window, dialog, 131072, 131072);
        this.progressDialog = dialog;
        ViewModelProvider provider = new ViewModelProvider(this);
        LiveData liveData = provider.get(ReferralViewModel.class).referralResult;
        ReferralDataHandler referralDataHandler = new ReferralDataHandler(this);
        // Bound to this activity's lifecycle, so values are delivered only once it has started,
        // which is after the dialog below is shown, and no longer after it is destroyed.
        liveData.observe(this, new ReferralObserverWrapper(referralDataHandler));
        ComposeHostBinding composeHostBinding2 = this.binding;
        if (composeHostBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 8);
        composeHostBinding2.logoIcon.setOnClickListener(clickDispatcher);
        Dialog dialog2 = this.progressDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
            throw null;
        }
        // Shown before any result can be delivered; the handler hides it when non-null data
        // arrives.
        dialog2.show();
        ComposeHostBinding composeHostBinding3 = this.binding;
        if (composeHostBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        composeHostBinding3.getRoot().setBackgroundColor(getColor(R.color.white));
        ComposeHostBinding composeHostBinding4 = this.binding;
        if (composeHostBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(composeHostBinding4.getRoot());
    }

    @Override
    public final void onDestroy() {
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
            throw null;
        }
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
            throw null;
        }
        // Dismissed here and not shown again on resume; it comes back only if the observer later
        // receives null.
        dialog.dismiss();
    }
}
