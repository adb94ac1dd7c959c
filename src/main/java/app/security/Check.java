/*
 * Contract for every check: run it against an Android Context, and say whether it is enabled.
 */
package app.security;

import android.content.Context;

public interface Check {
    void perform(Context context);
    boolean isEnabled();
}
