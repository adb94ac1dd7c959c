/*
 * Copies type and payload from an existing Action and adds navigation data: a navigation type, a
 * target URL and a Bundle of extra key-value pairs.
 */
package actions;

import android.os.Bundle;

public final class NavigateAction extends Action {
    public final String navigationType;
    public final String navigationUrl;
    /**
     * toString prints the Bundle as it is, not quoted.
     */
    public final Bundle keyValue;

    public NavigateAction(Action action, String navigationType, String navigationUrl, Bundle keyValue) {
        super(action.actionType, action.payload);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValue = keyValue;
    }

    public String toString() {
        return "NavigateAction(actionType=" + this.actionType + ", payload=" + this.payload + ", navigationType='" + this.navigationType + "', navigationUrl='" + this.navigationUrl + "', keyValue=" + this.keyValue + ')';
    }
}
