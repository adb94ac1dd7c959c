// Stand-in for the BlurView library's view (com.github.Dimezis:BlurView, not served by the registry).
// The app places it in layouts and sets it up over a root view; instead of blurring what lies behind it, it lays a translucent
// frosted tint over its background and hosts its children like a FrameLayout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int FROST = 0x99FFFFFF;

    /** The blur state the screens reset when they close a blurred overlay. */
    public final BlurController blurController = new BlurController();

    /** The stand-in keeps no blurred bitmap, so a reset only redraws the tint. */
    public final class BlurController {
        public void reset() {
            invalidate();
        }
    }

    /** The view behind, the algorithm, the drawable under the tint and the radius that setupWith recorded. */
    ViewGroup blurRoot;
    BlurAlgorithm blurAlgorithm;
    float blurRadius;

    /**
     * Starts blurring what rootView shows behind this view. The stand-in keeps the set-up, draws the
     * frame-clear drawable under its tint and redraws.
     */
    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        blurRoot = rootView;
        blurAlgorithm = algorithm;
        invalidate();
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
                setBackground(frameClearDrawable);
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                blurRadius = radius;
                invalidate();
                return this;
            }
        };
    }

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(FROST);
    }
}
