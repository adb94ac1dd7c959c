/*
 * Copies type and payload from an existing Action and adds the text to copy, which toString prints
 * quoted.
 */
package actions;


public final class CopyAction extends Action {
    public final String textToCopy;

    public CopyAction(Action action, String textToCopy) {
        super(action.actionType, action.payload);
        this.textToCopy = textToCopy;
    }

    public String toString() {
        return new StringBuilder("CopyAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", textToCopy='").append(this.textToCopy).append("')").toString();
    }
}
