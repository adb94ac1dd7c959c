package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Option;

import delivery.home.DeliverySelectedItemViewModel;

/**
 * An option with a title, a value and a nested list; the option and adapter come in through the
 * setters.
 */
public abstract class SelectedItemOuterRecyclerviewItemBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public final RecyclerView optionList;
   public Option option;
   public final MaterialTextView titleView;
   public final MaterialTextView valueView;

    public abstract void setAdapter(DeliverySelectedItemViewModel adapter);

   static {
      defaultIndex = 0;
   }

    public SelectedItemOuterRecyclerviewItemBinding(Object component, View root, MaterialTextView titleView, MaterialTextView valueView, RecyclerView optionList) {
      // Zero observable fields are tracked.
      super(component, root, 0);
      this.titleView = titleView;
      this.valueView = valueView;
      this.optionList = optionList;
    }
    public abstract void setOption(Option option);
}
