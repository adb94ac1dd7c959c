/*
 * Handles each referral result delivered to the refer-and-earn activity. Non-null data hides the
 * progress dialog; only when the referral_feature_flag preference is true does it also fill the
 * referral text and show a share button. Null data shows the progress dialog again. It reads the
 * activity's progressDialog and binding fields, which onCreate sets before it starts observing.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Unit;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.databinding.ComposeHostBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ReferralResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralDataHandler extends Lambda implements Function1 {
    public final ReferAndEarnActivity activity;

    public ReferralDataHandler(ReferAndEarnActivity referAndEarnActivity) {
        super(1);
        this.activity = referAndEarnActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReferralResponse.Data data = (ReferralResponse.Data) obj;
        ReferAndEarnActivity referAndEarnActivity = this.activity;
        if (data != null) {
            Dialog dialog = referAndEarnActivity.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                throw null;
            }
            // Hidden rather than dismissed, so the same dialog is shown again if a later result is
            // null.
            dialog.hide();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext());
            // A missing preference counts as false; in that case only the dialog is hidden, and
            // the text and share button are left as they were.
            if (defaultSharedPreferences != null && defaultSharedPreferences.getBoolean("referral_feature_flag", false)) {
                ComposeHostBinding composeHostBinding = referAndEarnActivity.binding;
                if (composeHostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Compose referral sheet (app/referral) is not built; its plain-view form: the
                // sheet's messages and the referral code as text, and its share button, which hands
                // share_text to the same callback.
                StringBuilder text = new StringBuilder();
                // Each message is followed by a newline and the code comes last, so messages "Hi"
                // and "Join" with code "AB12" give three lines: Hi, Join, AB12. With no messages
                // only the code shows, and a null message text or code is appended as the word
                // null.
                if (data.getText_messages() != null) {
                    for (ReferralResponse.TextMessage message : data.getText_messages()) {
                        text.append(message.getMessgae()).append('\n');
                    }
                }
                text.append(data.getReferral_code());
                ((TextView) composeHostBinding.getRoot().findViewById(R.id.referral_text)).setText(text);
                View shareButton = composeHostBinding.getRoot().findViewById(R.id.refer_now_button);
                shareButton.setVisibility(View.VISIBLE);
                ShareTextAction onShare = new ShareTextAction(referAndEarnActivity);
                // The lambda reads share_text from the captured data when the button is clicked
                // and passes it to ShareTextAction.
                shareButton.setOnClickListener(v -> onShare.invoke(data.getShare_text()));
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
