package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telsanor.barbeque.activity.home.LandingFragment;

/**
 * Activity-result callback whose behaviour is chosen by the case number it is built with.
 * Case 4: the home screen's voucher detail launcher; the result is handled like request 9002.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int caseId;

    public ActivityResultHandler(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (caseId == 4) {
            ((LandingFragment) owner).onActivityResult(9002, result.getResultCode(), result.getData());
        }
    }
}
