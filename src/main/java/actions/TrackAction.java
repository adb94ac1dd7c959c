/*
 * Copies type and payload from an existing Action and adds three tracking strings: a track type, a
 * value and a name.
 */
package actions;


public final class TrackAction extends Action {
    public final String trackType;
    public final String value;
    public final String name;

    public TrackAction(Action action, String trackType, String value, String name) {
        super(action.actionType, action.payload);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
    }

    public String toString() {
        // Type and name are printed quoted, but the value is printed unquoted.
        return new StringBuilder("TrackAction(actionType=").append(this.actionType).append(", payload=")
                .append(this.payload).append(", trackType='").append(this.trackType).append("', value=")
                .append(this.value).append(", name='").append(this.name).append("')").toString();
    }
}
