/*
 * A GradientDrawable whose setColor override only forwards to the base class, so its behaviour is
 * unchanged.
 */
package app.widget;

import android.graphics.drawable.GradientDrawable;

public final class SolidGradientDrawable extends GradientDrawable {
    @Override // android.graphics.drawable.GradientDrawable
    public final void setColor(int color) {
        super.setColor(color);
    }
}
