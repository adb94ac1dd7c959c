package delivery.home;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class ProgressViewModel extends BaseViewModel {
    /**
     * Progress flag; nothing in this class sets a value.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
}
