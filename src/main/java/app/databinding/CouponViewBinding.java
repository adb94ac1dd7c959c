/*
 * Binds a coupon card layout by looking up each required child view once and keeping the results
 * in final fields, so callers reach the views without repeated lookups. bind is the entry point.
 * It finds eight children by id in a fixed order under the given root, which must itself be a
 * ConstraintLayout. It then either returns a filled binding or throws, naming the first id that
 * was not found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.telsanor.barbeque.R;
import androidx.viewbinding.ViewBindings;

public final class CouponViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView addCouponView;

   @NonNull
   public final Group activateGroup;

   @NonNull
   public final ImageView iconCoupon;

   @NonNull
   public final ImageView imageVerified;

   @NonNull
   public final TextView labelCoupon;

   @NonNull
   public final TextView priceText;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final TextView policyText;

   public CouponViewBinding(@NonNull TextView addCouponView, @NonNull Group activateGroup,
                            @NonNull ImageView iconCoupon, @NonNull ImageView imageVerified,
                            @NonNull TextView labelCoupon, @NonNull ConstraintLayout rootView,
                            @NonNull TextView priceText, @NonNull TextView messageText,
                            @NonNull TextView policyText) {
      this.addCouponView = addCouponView;
      this.activateGroup = activateGroup;
      this.iconCoupon = iconCoupon;
      this.imageVerified = imageVerified;
      this.labelCoupon = labelCoupon;
      this.rootView = rootView;
      this.priceText = priceText;
      this.messageText = messageText;
      this.policyText = policyText;
   }

   @NonNull
   public static CouponViewBinding bind(@NonNull View rootView) {
      // Tracks the id currently being looked up, so that when the labeled block is left, the error
      // names the view that was missing.
      int id;
      // Every lookup is nested inside this block. A null result falls out of it to the failure
      // path, while full success returns from within, so code after the block runs only when a
      // view is missing. Example: if addCoupon and groupActivate are found but iconCoupon is not,
      // id still holds R.id.iconCoupon when control leaves.
      missingId: {
         id = R.id.addCoupon;
         TextView addCouponView = (TextView) ViewBindings.findChildViewById(rootView, R.id.addCoupon);
         if (addCouponView != null) {
            id = R.id.groupActivate;
            Group activateGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupActivate);
            if (activateGroup != null) {
               id = R.id.iconCoupon;
               ImageView iconCoupon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconCoupon);
               if (iconCoupon != null) {
                  id = R.id.imageVerified;
                  ImageView imageVerified = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageVerified);
                  if (imageVerified != null) {
                     id = R.id.labelCoupon;
                     TextView labelCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelCoupon);
                     if (labelCoupon != null) {
                        // The root is cast rather than looked up. A root that is not a
                        // ConstraintLayout throws ClassCastException here, after the first five
                        // children were already found.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.price;
                        TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                        if (priceText != null) {
                           id = R.id.textMessage;
                           TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textMessage);
                           if (messageText != null) {
                              id = R.id.textPolicy;
                              TextView policyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.textPolicy);
                              if (policyText != null) {
                                 return new CouponViewBinding(addCouponView, activateGroup, iconCoupon,
                                         imageVerified, labelCoupon, rootLayout, priceText, messageText,
                                         policyText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Turns the numeric id into its resource name for the message. The thrown type is
      // NullPointerException, not a custom exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
