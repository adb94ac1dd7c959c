/*
 * Holds a referral request body and a success flag as LiveData; callback2 is a ViewModelCallback
 * bound to this ViewModel when it is constructed.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.ReferralCodeRequestBody;

public final class ReferralViewModel extends ViewModel {
    public ReferralCodeRequestBody referralRequest;
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData();

    public final androidx.activity.ViewModelCallback callback2 = new androidx.activity.ViewModelCallback(this, 9);
}
