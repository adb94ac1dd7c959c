/*
 * Holds a menus layout's root RelativeLayout and its DynamicFilterButtonFlowLayout, both assigned
 * once in the constructor. The text and list views passed in are not stored as fields.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout;

public final class MenusLayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DynamicFilterButtonFlowLayout filterLayout;

  public MenusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DynamicFilterButtonFlowLayout filterLayout,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
  }
}
