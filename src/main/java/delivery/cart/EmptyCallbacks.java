/*
 * A no-op dialog callback whose confirm and cancel do nothing, also serving as a factory that
 * returns a new empty LinkedHashSet on each call.
 */
package delivery.cart;

import java.util.LinkedHashSet;

import app.dialog.DialogCallback;
import app.factory.InstanceFactory;

public final class EmptyCallbacks implements DialogCallback, InstanceFactory {
    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public Object create() {
        return new LinkedHashSet();
    }
}
