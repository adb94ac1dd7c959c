/*
 * The base for every action kind in this package, pairing an action type string with its JSON
 * payload and printing both in toString.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class Action {

    public final String actionType;
    public final JSONObject payload;

    public Action(String actionType, JSONObject payload) {
        super();
        // A null type or payload throws here, before either field is set.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.actionType = actionType;
        this.payload = payload;
    }

    public String toString() {
        return "Action(actionType='" + this.actionType + "', payload=" + this.payload + ')';
    }
}
