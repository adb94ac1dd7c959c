/*
 * Copies type and payload from an existing Action and adds the content to share, which toString
 * prints quoted.
 */
package actions;


public final class ShareAction extends Action {
    public final String content;

    public ShareAction(Action action, String content) {
        super(action.actionType, action.payload);
        this.content = content;
    }

    public String toString() {
        return new StringBuilder("ShareAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", content='").append(this.content).append("')").toString();
    }
}
