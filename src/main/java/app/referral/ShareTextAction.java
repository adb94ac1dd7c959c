/*
 * Zero-argument callback that, when invoked, reads the share text from the captured
 * ReferralResponse.Data at that moment and forwards it unchanged to onShare. It returns Unit.
 */
package app.referral;

import com.telsanor.barbeque.model.ReferralResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes the referral share text to the given callback.
public final class ShareTextAction extends Lambda implements Function0 {

    public final Function1<String, Unit> onShare;
    public final ReferralResponse.Data data;

    public ShareTextAction(Function1<? super String, Unit> onShare, ReferralResponse.Data data) {
        super(0);
        // The cast narrows a callback that accepts any supertype of String to one taking String.
        // This holds because such a callback also accepts every String.
        this.onShare = (Function1<String, Unit>) onShare;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        String shareText = data.getShare_text();
        onShare.invoke(shareText);
        return Unit.INSTANCE;
    }
}
