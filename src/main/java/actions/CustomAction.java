/*
 * Copies type and payload from an existing Action and adds a free-form custom payload string,
 * which toString prints quoted.
 */
package actions;


public final class CustomAction extends Action {
    public final String customPayload;

    public CustomAction(Action action, String customPayload) {
        super(action.actionType, action.payload);
        this.customPayload = customPayload;
    }

    public String toString() {
        return new StringBuilder("CustomAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", customPayload='").append(this.customPayload).append("')").toString();
    }
}
