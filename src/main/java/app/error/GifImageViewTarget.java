/*
 * Glide target that puts a loaded drawable into its ImageView, first applying the loopCount field
 * when the drawable is an animated GIF; other drawables are set unchanged.
 */
package app.error;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class GifImageViewTarget extends ImageViewTarget<Drawable> {

   /**
    * Starts at 0 and is read each time setResource runs.
    */
   public int loopCount;

   public GifImageViewTarget(ImageView view) {
      super(view);
   }

   @Override
   protected final void setResource(Drawable resource) {

      Drawable drawable = resource;
      if(drawable instanceof GifDrawable) {
         GifDrawable gifDrawable = (GifDrawable)drawable;
         int count = this.loopCount;
         // Only values below -1 throw, so -2 fails while -1, 0 and 5 pass.
         if(count <= 0 && count != -1 && count != 0) {
            throw new IllegalArgumentException("Loop count must be greater than 0, or equal to GlideDrawable.LOOP_FOREVER, or equal to GlideDrawable.LOOP_INTRINSIC");
         }
         // 0 takes the GIF's own loop count, where 0 in turn means loop forever (-1).
         gifDrawable.setLoopCount(count);
      }

      this.view.setImageDrawable(drawable);
   }
}
