/*
 * Holds profile state. The user profile and the responses to profile updates, picture uploads and
 * token creation are LiveData, while authToken is a plain string field alongside a result code.
 * Coroutines started in scope are children of job, which onCleared cancels.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.CreateTokenResponse;
import com.telsanor.barbeque.model.UpdateUserResponse;
import com.telsanor.barbeque.model.UploadProfilePictureResponse;
import com.telsanor.barbeque.model.UserProfile;

public final class ProfileViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.lifecycle.MutableLiveData<UserProfile> userProfile;
    public final androidx.lifecycle.MutableLiveData<UpdateUserResponse> updateUserResponse;
    public final androidx.lifecycle.MutableLiveData<UploadProfilePictureResponse> uploadPictureResponse;
    public String authToken;
    public final androidx.lifecycle.MutableLiveData<Integer> resultCode;
    public final androidx.lifecycle.MutableLiveData<CreateTokenResponse> createTokenResponse;

    public ProfileViewModel() {
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.userProfile = new androidx.lifecycle.MutableLiveData();
        this.updateUserResponse = new androidx.lifecycle.MutableLiveData();
        this.uploadPictureResponse = new androidx.lifecycle.MutableLiveData();
        // authToken starts as "" rather than null, so string checks on it need no null guard.
        this.authToken = "";
        this.resultCode = new androidx.lifecycle.MutableLiveData();
        this.createTokenResponse = new androidx.lifecycle.MutableLiveData();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels job, and with it every coroutine running in scope.
        this.job.cancel(null);
    }
}
