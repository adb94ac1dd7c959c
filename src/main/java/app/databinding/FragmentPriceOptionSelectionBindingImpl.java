/*
 * Binds a panel layout. The public constructor maps the view tree once into a ten-slot array. The
 * private one passes the typed views up to PanelBinding, clears their binding tags, tags the root
 * with this binding and calls invalidateAll. Each pass that sees the full-rebind bit writes the
 * three panel strings, which stay null here, so the subtitle, title and description texts are
 * cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class FragmentPriceOptionSelectionBindingImpl extends PanelBinding {

  /**
   * Lists the views that mapBindings finds by id rather than by binding tag, each with its slot, 4
   * to 9, in the bindings array.
   */
  public static final SparseIntArray keys = new SparseIntArray();
  static {
      keys.put(R.id.root_layout, 4);
      keys.put(R.id.imageCardView, 5);
      keys.put(R.id.imageView, 6);
      keys.put(R.id.header_layout, 7);
      keys.put(R.id.veg_non_veg_icon, 8);
      keys.put(R.id.each_category, 9);
  }
  /**
   * Starts as -1, all bits set, but the constructor's invalidateAll replaces it with 0x4.
   */
  public long dirtyFlags = -1;

  public FragmentPriceOptionSelectionBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, keys));
  }

  // Receives the bindings mapped once by the public constructor
  private FragmentPriceOptionSelectionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot 0 is the root frame and slots 1 to 3 are the three text views set in executeBindings;
    // each cast fixes the view type the layout must have in that slot.
    super(_bindingComponent, _root, (RecyclerView) bindings[9], (RelativeLayout) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (ImageView) bindings[8]);
    RelativeLayout headerLayout = (RelativeLayout) bindings[7];
    ImageView imageView = (ImageView) bindings[6];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[4];
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.descriptionView.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding on that view return it.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String panelSubtitle = null;
    java.lang.String panelHeading = null;
    java.lang.String panelDescription = null;


    // 0x5 matches the full-rebind bit 0x4 set by invalidateAll.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleView, panelSubtitle);
        TextViewBindingAdapter.setText(this.titleView, panelHeading);
        TextViewBindingAdapter.setText(this.descriptionView, panelDescription);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
