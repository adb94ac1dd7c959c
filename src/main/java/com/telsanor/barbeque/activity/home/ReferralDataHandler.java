package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.databinding.ComposeHostBinding;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ReferralResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer body for referral data. Null means still loading and keeps the progress dialog visible;
 * non-null hides it.
 */
public final class ReferralDataHandler extends Lambda implements Function1 {
    public final ReferAndEarnActivity this$0;

    public ReferralDataHandler(ReferAndEarnActivity referAndEarnActivity) {
        super(1);
        this.this$0 = referAndEarnActivity;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        ReferralResponse.Data data = (ReferralResponse.Data) obj;
        ReferAndEarnActivity referAndEarnActivity = this.this$0;
        if (data != null) {
            Dialog dialog = referAndEarnActivity.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                throw null;
            }
            // hide() rather than dismiss(), so a later null emission can show the same dialog
            // again.
            dialog.hide();
            MainApplication instance = MainApplication.instance;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext());
            // Content is rendered only when the referral feature flag is set. Otherwise, after
            // loading, the screen stays on its white background.
            if (defaultSharedPreferences != null && defaultSharedPreferences.getBoolean("referral_feature_flag", false)) {
                ComposeHostBinding composeHostBinding = referAndEarnActivity.binding;
                if (composeHostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The key is a fixed group key, and true marks the lambda as trackable for
                // recomposition.
                l0.a_2 content = v9.d_2.x(-643085740, new ReferralComposable(referAndEarnActivity, data), true);
                composeHostBinding.composeView.setContent(content);
            }
        } else {
            Dialog dialog2 = referAndEarnActivity.progressDialog;
            if (dialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                throw null;
            }
            dialog2.show();
        }
        return Unit.INSTANCE;
    }
}
