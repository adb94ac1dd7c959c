/*
 * Copies type and payload from an existing Action and adds a phone number, which toString prints
 * quoted.
 */
package actions;


public final class CallAction extends Action {
    public final String number;

    public CallAction(Action action, String number) {
        super(action.actionType, action.payload);
        this.number = number;
    }

    public String toString() {
        return new StringBuilder("CallAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", number='").append(this.number).append("')").toString();
    }
}
