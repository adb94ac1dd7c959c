package actions;

import androidx.activity.f_2;

import org.json.JSONObject;

public final class DismissAction extends Action {
    /**
     * Built with a null type and payload. toString always reports notificationId 0.
     */
    protected DismissAction() {
        super((String) null, (JSONObject) null);
    }

    public String toString() {
        return f_2.k(new StringBuilder("DismissAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", notificationId="), 0, ')');
    }
}
