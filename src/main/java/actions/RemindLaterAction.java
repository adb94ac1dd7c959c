/*
 * Copies type and payload from an existing Action and adds two integer reminder settings, which
 * toString prints after the payload.
 */
package actions;

import androidx.activity.f_2;

public final class RemindLaterAction extends Action {
    /**
     * Hours to wait before reminding, as the name states.
     */
    public final int remindAfterHours;
    /**
     * Neither value is checked or converted here.
     */
    public final int remindTomorrowAt;

    public RemindLaterAction(Action action, int remindAfterHours, int remindTomorrowAt) {
        super(action.actionType, action.payload);
        this.remindAfterHours = remindAfterHours;
        this.remindTomorrowAt = remindTomorrowAt;
    }

    public String toString() {
        return f_2.k(new StringBuilder("RemindLaterAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", remindAfterHours=").append(this.remindAfterHours)
                .append(", remindTomorrowAt="), this.remindTomorrowAt, ')');
    }
}
