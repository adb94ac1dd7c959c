package delivery.home;

import app.viewmodel.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class SelectedItemActivityViewModel extends BaseViewModel {
    /**
     * Set when the screen's button is tapped (the back button of the selected-item screen).
     */
    public final MutableLiveData<Boolean> buttonClicked = new MutableLiveData<>();
}
