/*
 * Observer that casts each delivered value to Boolean and takes no further action.
 */
package app.dining;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
