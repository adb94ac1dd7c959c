// Stand-in for the BlurView library's set-up chain (com.github.Dimezis:BlurView, not served by the registry):
// what BlurView.setupWith hands back to finish the set-up.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
