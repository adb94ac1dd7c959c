package lg;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message to the guest. */
public final class MessageToast {
    private MessageToast() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
