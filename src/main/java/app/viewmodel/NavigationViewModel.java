/*
 * Shares navigation state as three LiveData: a Bundle, a visibility flag and an integer error
 * code. Each starts with no value.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

public final class NavigationViewModel extends BaseViewModel {
    public final MutableLiveData<Bundle> bundleData = new MutableLiveData();
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData();
    public final MutableLiveData<Integer> errorCode = new MutableLiveData();

}
