/*
 * Shows one address as a single multi-line text. setAddress stores the model, sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the flags under the lock. It joins the
 * address parts into one string and writes that string to the text view only when the address bit
 * or the invalidate-all bit is set. The flags are the only state shared between the setters and
 * the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Address;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.cart.DeliveryCartViewModel;

public final class AddressSingleItemBindingImpl extends AddressSingleItemBinding {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      // Only the image needs an id lookup. The address text view in slot 1 is found by its binding
      // tag, and slot 0 is the root LinearLayout.
      viewsWithIds.put(R.id.locationImage, 2);
   }

   public AddressSingleItemBindingImpl(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
   }

   private AddressSingleItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (MaterialTextView) bindings[1]);
      this.dirtyFlags = -1L;
      ImageView locationImage = (ImageView) bindings[2];
      this.textView.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override  // androidx.databinding.ViewDataBinding
   public void executeBindings() {
      String text;
      String pincode;
      String flatNo;
      long flags;
      synchronized(this) {
         // Reads and clears the flags in one locked step, so a setter that runs during this pass
         // marks the binding again for the next pass and its change is not lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Address address = this.mAddress;
      // Mask 5 joins bit 1, set by setAddress, and bit 4, set by invalidateAll. Any other bit on
      // its own leaves the text untouched.
      if((flags & 5L) != 0L) {
         String landmark = null;
         String addressLine = null;
         if(address != null) {
            landmark = address.getLandmark();
            flatNo = address.getFlat_no();
            addressLine = address.getAddress();
            pincode = address.getPincode();
         }
         else {
            // With no address, every part stays null, and Java's string concatenation prints each
            // part as "null".
            pincode = null;
            flatNo = null;
         }

         // Joins flat number, address, landmark and pincode into one text
         text = flatNo + ", " + addressLine + ", \n" + landmark + ", \n" + pincode;
      }
      else {
        text = null;
      }

      if((flags & 5L) != 0L) {
        // For flat "12", address "Main St", landmark "Park" and pincode "560001", the view shows
        // three lines: "12, Main St,", then "Park,", then "560001".
        TextViewBindingAdapter.setText(this.textView, text);
      }
    }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags == 0L ? false : true;
    }
  }

  @Override  // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 stands for all expressions, and the mask 5 in executeBindings picks it up.
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override  // app.databinding.AddressSingleItemBinding
  public void setAddress(Address address) {
    this.mAddress = address;
    synchronized(this) {
      // ORs bit 1 into the flags so bits that are already pending stay pending.
      this.dirtyFlags |= 1L;
    }
    // Notifies property observers before scheduling the rebind that refreshes the text.
    this.notifyPropertyChanged(2);
    this.requestRebind();
  }

  @Override  // app.databinding.AddressSingleItemBinding
  public void setViewModel(DeliveryCartViewModel viewModel) {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
