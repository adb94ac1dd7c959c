/*
 * Holds three Boolean LiveData flags for loading, error and success that ChangeNumberBottomSheet
 * observes; each starts with no value, so observers get nothing until one is set.
 */
package delivery.cart;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ChangeNumberViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData<Boolean> successState;
    
    public ChangeNumberViewModel() {
        super();
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.successState = new MutableLiveData<>();
    }
}
