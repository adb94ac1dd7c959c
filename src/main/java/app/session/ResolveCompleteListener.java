/*
 * Handles the completion of a Google Play services task by checking its result. When the failure
 * can be resolved by the user, it launches the resolution from the stored activity. The task given
 * to the constructor is the one inspected, not the one passed to onComplete. Success, other status
 * codes, exceptions that are not resolvable and failures to send the intent all end quietly.
 */
package app.session;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResolveCompleteListener implements OnCompleteListener {
    public final Task<?> task;

    public final AppCompatActivity activity;

    public ResolveCompleteListener(Task<?> task, AppCompatActivity activity) {
        this.task = task;

        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // getResult throws the task's ApiException when the task failed with one, which sends
            // control to the catch block.
            this.task.getResult(ApiException.class);
        } catch (ApiException exception) {
            // 6: the failure can be resolved by the user, so show the resolution screen
            if (exception.getStatusCode() == 6) {
                try {
                    PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                    if (pendingIntent != null) {
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(pendingIntent);
                        // Request code 1 is the code the activity receives with the user's answer
                        // in onActivityResult.
                        this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                }
            }
        }
    }
}
