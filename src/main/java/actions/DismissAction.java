package actions;

import androidx.activity.f_2;

public final class DismissAction extends Action {
    /**
     * Type and payload come from the given action. toString always reports notificationId 0.
     */
    protected DismissAction(Action action) {
        super(action.actionType, action.payload);
    }

    public String toString() {
        return f_2.k(new StringBuilder("DismissAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", notificationId="), 0, ')');
    }
}
