package app.booking.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds only a Boolean loading value; nothing in this class sets it.
 */
public final class ToggleModel extends ViewModel {
    public final MutableLiveData<Boolean> _loading = new MutableLiveData<>();
}
