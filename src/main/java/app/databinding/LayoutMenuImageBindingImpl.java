/*
 * A data binding for a menu image layout with no bound variables. It only tracks a dirty flag:
 * invalidateAll sets the flag and executeBindings clears it, so hasPendingBindings reports true
 * between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telsanor.barbeque.R;

public final class LayoutMenuImageBindingImpl extends LayoutMenuImageBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The map is filled once when the class loads, giving each of the three view ids a slot
        // index from 1 to 3.
        viewIdMap.put(R.id.img_back, 1);
        viewIdMap.put(R.id.menu_view_pager, 2);
        viewIdMap.put(R.id.txt_page_count, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so running the bindings only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind that requestRebind schedules runs executeBindings, which clears the flag set
        // above.
        requestRebind();
    }

    public LayoutMenuImageBindingImpl(Object component, View rootElement, ImageView imgBack, LinearLayout menuViewPager) {
        super(component, rootElement, imgBack, menuViewPager);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
