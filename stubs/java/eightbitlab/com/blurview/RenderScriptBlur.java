// Stand-in for the BlurView library's RenderScript algorithm (com.github.Dimezis:BlurView, not served by
// the registry). It keeps the context it is made for; the stand-in BlurView does not blur with it.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    final Context context;

    public RenderScriptBlur(Context context) {
        this.context = context;
    }
}
