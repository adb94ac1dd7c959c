/*
 * Copies type and payload from an existing Action and adds a number of hours after the click,
 * appended to the toString text.
 */
package actions;

import androidx.activity.f_2;

public final class SnoozeAction extends Action {
    /**
     * Stored as given, with no range check.
     */
    public final int hoursAfterClick;

    public SnoozeAction(Action action, int hoursAfterClick) {
        super(action.actionType, action.payload);
        this.hoursAfterClick = hoursAfterClick;
    }

    public String toString() {
        return f_2.k(new StringBuilder("SnoozeAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", hoursAfterClick="), this.hoursAfterClick, ')');
    }
}
