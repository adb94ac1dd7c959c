/*
 * Declares a rating row: a title text view and five star images, plus a title string and a
 * RateFoodViewModel item. A subclass supplies the two setters. The static inflate method builds
 * the row through DataBindingUtil from one fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import delivery.RateFoodViewModel;

public abstract class ImageRowBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public final ImageView star1;
   public final ImageView star2;
   public final ImageView star3;
   public final ImageView star4;
   public final ImageView star5;
   public RateFoodViewModel item;
   public final MaterialTextView titleView;
   public String title;

   public ImageRowBinding(Object component, View root, MaterialTextView titleView, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
      // Zero observable local fields, so the library watches no observables for the title or the
      // item.
      super(component, root, 0);
      this.titleView = titleView;
      this.star1 = star1;
      this.star2 = star2;
      this.star3 = star3;
      this.star4 = star4;
      this.star5 = star5;
   }

   static {
      defaultIndex = 0;
   }
    public abstract void setTitle(String title);
    public abstract void setItem(RateFoodViewModel item);

    /** Inflates delivery_rate_food_fragment (the layout the data-binding mapper binds to this class). */
    public static ImageRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout, so the result is an
        // ImageRowBinding only as long as that layout maps to this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.delivery_rate_food_fragment, root, attachToRoot);
    }
}
