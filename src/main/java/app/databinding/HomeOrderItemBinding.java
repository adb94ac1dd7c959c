/*
 * Declares the views and bindable variables for a running-order card: a status icon, title, ETA,
 * amount and count text, an items layout, and six step icons, each paired with a step label. The
 * constructor stores the views a concrete binding passes in, while setViewModel and
 * setRunningOrder are left for that binding to implement. The static inflate and bind methods go
 * through DataBindingUtil, which supplies the concrete class registered for the home_order_item
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.LstRunningOrder;

import app.viewmodel.LandingViewModel;

public abstract class HomeOrderItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW = 0;
    @Bindable
    public app.viewmodel.LandingViewModel mViewModel;
    @Bindable
    public LstRunningOrder mRunningOrder;
    @NonNull
    public final ImageView step2Icon;
    @NonNull
    public final MaterialTextView orderTitle;
    @NonNull
    public final MaterialTextView etaText;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final ImageView step3Icon;
    @NonNull
    public final MaterialTextView stepText1;
    @NonNull
    public final MaterialTextView stepText5;
    @NonNull
    public final ImageView step1Icon;
    @NonNull
    public final ImageView step6Icon;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final CardView orderCard;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final ImageView step5Icon;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final ImageView step4Icon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final MaterialTextView stepText3;
    @NonNull
    public final MaterialTextView stepText4;
    @NonNull
    public final MaterialTextView stepText6;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final MaterialTextView stepText2;


    /**
     * Parameter order differs from the order of the field declarations, so a concrete binding must
     * pass views in exactly this order. Adjacent parameters of the same type, such as leftPanel
     * and rightPanel, would swap silently if reversed.
     */
    public HomeOrderItemBinding(Object _bindingComponent, View _root,
            ImageView statusIcon,
            CardView orderCard,
            MaterialTextView orderTitle,
            RelativeLayout leftPanel,
            RelativeLayout rightPanel,
            MaterialTextView etaText,
            MaterialTextView amountText,
            MaterialTextView countText,
            LinearLayout itemsLayout,
            ImageView step1Icon,
            ImageView step2Icon,
            ImageView step3Icon,
            ImageView step4Icon,
            ImageView step5Icon,
            ImageView step6Icon,
            MaterialTextView stepText1,
            MaterialTextView stepText2,
            MaterialTextView stepText3,
            MaterialTextView stepText4,
            MaterialTextView stepText5,
            MaterialTextView stepText6) {
        // Zero observable local fields are registered with ViewDataBinding. Any change tracking is
        // left to the concrete binding.
        super(_bindingComponent, _root, 0);
        this.statusIcon = statusIcon;
        this.orderCard = orderCard;
        this.orderTitle = orderTitle;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.etaText = etaText;
        this.amountText = amountText;
        this.countText = countText;
        this.itemsLayout = itemsLayout;
        this.step1Icon = step1Icon;
        this.step2Icon = step2Icon;
        this.step3Icon = step3Icon;
        this.step4Icon = step4Icon;
        this.step5Icon = step5Icon;
        this.step6Icon = step6Icon;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
        this.stepText4 = stepText4;
        this.stepText5 = stepText5;
        this.stepText6 = stepText6;
    }

    public abstract void setViewModel(LandingViewModel viewModel);

    public abstract void setRunningOrder(LstRunningOrder runningOrder);

  /**
   * Inflates home_order_item under root. When attachToRoot is false, root only supplies layout
   * params, and the view comes back unattached.
   */
  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.home_order_item, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.home_order_item, null, false);
  }

  /**
   * Returns the binding already attached to the view, or creates one. The generic return type is
   * inferred from this method's declared return type.
   */
  public static HomeOrderItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
