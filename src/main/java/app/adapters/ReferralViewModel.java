/*
 * On construction, either requests referral data for the logged-in user or flags that login is
 * needed. With a profile it builds a ReferralRequestBody. It then hands ua.b_2.j0 a lambda that
 * calls ReferralDataLoader.load with a LandingAPI from the V2 Retrofit client, the body and this
 * ViewModel, plus a scope on the IO dispatcher. Without a profile it sets loginRequired and shows
 * a toast.
 */
package app.adapters;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ReferralRequestBody;
import com.telsanor.barbeque.model.ReferralResponse;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import network.ApiClients;
import observers.UserSession;
import retrofit2.Retrofit;
import util.LogUtil;

public final class ReferralViewModel extends ViewModel {
    public final MutableLiveData<ReferralResponse.Data> referralResult;
    public final MutableLiveData<Boolean> loginRequired;

    public ReferralViewModel() {
        this.referralResult = new MutableLiveData<>();
        this.loginRequired = new MutableLiveData<>();
        UserProfile userProfile = UserSession.Companion.getUserProfile();
        if (userProfile != null) {
            String mobileNumber = String.valueOf(userProfile.getMobile_number());
            String name = userProfile.getName();
            if (name == null) {
                name = "";
            }
            // The third request field is filled from the mobile number again, giving the same text
            // as the first.
            String checksum = String.valueOf(userProfile.getMobile_number());
            ReferralRequestBody requestBody = new ReferralRequestBody(mobileNumber, name, checksum);
            Retrofit getRetrofitV2 = ApiClients.getRetrofitV2();
            LandingAPI landingAPI = getRetrofitV2 != null ? getRetrofitV2.create(LandingAPI.class) : null;
            // The scope is created here rather than taken from viewModelScope, so it is not
            // cancelled when this ViewModel is cleared. landingAPI is null when getRetrofitV2
            // returns null.
            ua.b_2.j0(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> new ReferralDataLoader(landingAPI, requestBody, this).load((kotlin.coroutines.Continuation) c), 3);

            return;
        }
        // setValue needs the main thread, so this branch requires the constructor to run there.
        this.loginRequired.setValue(Boolean.TRUE);
        LogUtil.showToast(MainApplication.AppHelpers.getAppContext(), "Please login to continue");
    }
}
