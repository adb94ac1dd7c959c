package app.booking.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Four independent flags. Nothing here keeps them exclusive, so whoever sets them must keep them
 * consistent.
 */
public final class LayoutModel extends ViewModel {

    public final MutableLiveData<Boolean> showLoader =
            new MutableLiveData();
    public final MutableLiveData<Boolean> showEmpty =
            new MutableLiveData();
    public final MutableLiveData<Boolean> showError =
            new MutableLiveData();
    public final MutableLiveData<Boolean> showContent =
            new MutableLiveData();

    public LayoutModel() {
    }
}
