package actions;

import androidx.lifecycle.n_2;

public final class CallAction extends Action {
    public final String number;

    /**
     * Type and payload come from the given action. The number is kept as passed.
     */
    public CallAction(Action action, String number) {
        super(action.actionType, action.payload);
        this.number = number;
    }

    public String toString() {
        return n_2.j(new StringBuilder("CallAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", number='"), this.number, "')");
    }
}
