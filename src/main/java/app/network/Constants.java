/*
 * Holds one shared instance and a tag equal to this class's fully qualified name.
 */
package app.network;

public final class Constants {
    public static final String tag = Constants.class.getName();
    public static final Constants instance = new Constants();
}
