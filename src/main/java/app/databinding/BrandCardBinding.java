/*
 * Holds a card layout with a brand image and a title text, and binds no variables. The constructor
 * maps four views, hands the image and text to ImageTextBinding, tags the root with this binding
 * and marks everything dirty. executeBindings only clears that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public final class BrandCardBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.brandHolder, 1);
        sViewsWithIds.put(R.id.imgBrandLogo, 2);
        sViewsWithIds.put(R.id.txtBrandTitle, 3);
    }

    public BrandCardBinding(DataBindingComponent component, View root) {
        // Maps four slots: slot 0 is the root card, and slots 1 to 3 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private BrandCardBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[2], (TextView) views[3]);

        LinearLayout brandHolder = (LinearLayout) views[1];
        ImageView brandImage = (ImageView) views[2];
        TextView txtBrandTitle = (TextView) views[3];


        ((CardView) views[0]).setTag(null);
        // Tagging the root with this binding lets the framework find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object value, int propertyId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so clearing the flags is the only effect and hasPendingBindings
        // becomes false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
