/*
 * Declares a list section made of a header with a title and an icon, an empty-state text and a
 * RecyclerView. It also holds an AddressViewModel variable whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import delivery.home.AddressViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public AddressViewModel adapter;
   public final RelativeLayout header;
   public final RecyclerView listView;
   public final ImageView icon;
   public final MaterialTextView emptyView;
   public final MaterialTextView titleView;

   public ListContentBinding(Object component, View root, MaterialTextView titleView, RelativeLayout header, ImageView icon, MaterialTextView emptyView, RecyclerView listView) {
      // Zero observable local fields, so the library does not observe the adapter variable.
      super(component, root, 0);
      this.titleView = titleView;
      this.header = header;
      this.icon = icon;
      this.emptyView = emptyView;
      this.listView = listView;
   }

   static {
      defaultIndex = 0;
   }

   public abstract void setAdapter(AddressViewModel adapter);
}
