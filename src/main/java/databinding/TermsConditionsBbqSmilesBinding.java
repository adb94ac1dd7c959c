/*
 * Binds the refer-a-friend dialog's views from a root the caller has already inflated: bind wraps
 * the root and the private constructor looks each child up once by id.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telsanor.barbeque.R;

/**
 * View binding for terms_conditions_bbq_smiles (the smiles terms / refer-a-friend dialog).
 */
public final class TermsConditionsBbqSmilesBinding implements ViewBinding {
    /**
     * Typed as a plain View, so any root element type is accepted and no cast can fail.
     */
    private final View rootView;
    public final ImageView bbqIconRefer;
    public final AppCompatButton referFriends;
    public final TextView referralCodeText;
    public final ScrollView scrollTermsConditions;
    public final TextView termsConditions;

    private TermsConditionsBbqSmilesBinding(View root) {
        rootView = root;
        bbqIconRefer = root.findViewById(R.id.bbq_icon_refer);
        referFriends = root.findViewById(R.id.refer_friends);
        referralCodeText = root.findViewById(R.id.referral_code_text);
        scrollTermsConditions = root.findViewById(R.id.scroll_terms_conditions);
        termsConditions = root.findViewById(R.id.terms_conditions);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Does no inflation; the caller supplies the dialog's view, and ids not found under it leave
     * their fields null.
     */
    public static TermsConditionsBbqSmilesBinding bind(@NonNull View root) {
        return new TermsConditionsBbqSmilesBinding(root);
    }
}
