/*
 * Holds launch-time state for the startup screen. A static helper classifies the launch by
 * comparing the current version code with the last recorded one. determineLoginFlow reads the
 * login flag, skip flag and prompt counters from preferences, then chooses between navigating home
 * and loading. Results reach the screen only through LiveData: shouldNavigateHome, isLoading and
 * isFinished, and every path through determineLoginFlow ends by setting isFinished to true.
 * accessToken must be set before determineLoginFlow runs, because the token that gets saved is
 * read from it.
 */
package app.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.ForceUpdateRequestBody;
import com.telsanor.barbeque.model.ForceUpdateResponseModel;
import com.telsanor.barbeque.model.RefreshTokenRequestBody;
import com.telsanor.barbeque.model.RefreshTokenResponse;
import com.telsanor.barbeque.model.UserProfile;

import app.dialog.PrefsHelper;
import util.LogUtil;

public final class AppLaunchViewModel extends androidx.lifecycle.ViewModel {
    public final String versionPrefKey;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading;
    public final androidx.lifecycle.MutableLiveData<String> accessToken;
    public final androidx.lifecycle.MutableLiveData<Boolean> shouldNavigateHome;
    public final androidx.lifecycle.MutableLiveData<Boolean> isFinished;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.lifecycle.MutableLiveData<UserProfile> userProfile;
    public RefreshTokenRequestBody refreshTokenRequest;
    public final androidx.lifecycle.MutableLiveData<RefreshTokenResponse> refreshTokenResponse;
    public ForceUpdateRequestBody forceUpdateRequest;
    public final androidx.lifecycle.MutableLiveData<ForceUpdateResponseModel> forceUpdateResponse;
    public final androidx.lifecycle.MutableLiveData<Boolean> isForceUpdateRequired;

    /**
     * Classifies a launch from two version codes, treating a lastVc of -1 as no earlier launch.
     * For example, (12, -1) gives FIRST_TIME, (12, 11) gives FIRST_TIME_VERSION and (12, 12) gives
     * NORMAL. A downgrade such as (11, 12) logs a warning and also gives NORMAL.
     */
    public static AppStartType resolveStartupType(int currentVc, int lastVc) {
        AppStartType startupType;
        if (lastVc == -1) {
            startupType = AppStartType.FIRST_TIME;
        } else if (lastVc < currentVc) {
            startupType = AppStartType.FIRST_TIME_VERSION;
        } else if (lastVc > currentVc) {
            String message = "Current version code (" + currentVc + ") is less then the one recognized on last startup (" + lastVc + "). Defensively assuming normal app start.";
            Log.w("Log", message);
            startupType = AppStartType.NORMAL;
        } else {
            startupType = AppStartType.NORMAL;
        }

        return startupType;
    }

    /**
     * Decides the route after launch from stored preferences and the current accessToken,
     * reporting the outcome through LiveData flags instead of a return value.
     */
    public final void determineLoginFlow() {
        boolean isLoggedIn;
        // The prompt counter is compared with 3 below and is incremented each time the prompt path
        // is taken.
        int signupLogincount = PrefsHelper.getInt(MainApplication.AppHelpers.getAppContext(), "signup_orlog_in_count");
        int skipCount = PrefsHelper.getInt(MainApplication.AppHelpers.getAppContext(), "skip_count");
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext());
        // A null preferences object is read as logged out.
        if (preferenceManager != null) {
            isLoggedIn = preferenceManager.getBoolean("log_in_status", false);
        } else {
            isLoggedIn = false;
        }

        if (!isLoggedIn) {
            SharedPreferences preferenceManager1 = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext());
            boolean notSkipped;
            // Without preferences the user counts as not having skipped, which favours showing the
            // prompt.
            if (preferenceManager1 != null) {
                notSkipped = !preferenceManager1.getBoolean("skip_in", false);
            } else {
                notSkipped = true;
            }

            // Show the sign-up or login prompt again unless the skip or prompt limit was reached
            if ((notSkipped || skipCount != 3) && signupLogincount != 3) {
                // The prompt path stores one more prompt and resets the login and skip flags to
                // false before going home. For example, a count of 2 is stored as 3, and on the
                // next launch this branch is no longer taken.
                ++signupLogincount;
                PrefsHelper.putInt(signupLogincount, MainApplication.AppHelpers.getAppContext(), "signup_orlog_in_count");
                PrefsHelper.putBoolean(MainApplication.AppHelpers.getAppContext(), "log_in_status", false);
                PrefsHelper.putBoolean(MainApplication.AppHelpers.getAppContext(), "skip_in", false);
                CharSequence token = this.accessToken.getValue();
                // An empty or missing token is not saved, but navigation home still happens.
                if (token != null && token.length() != 0) {
                    PrefsHelper.saveToken(MainApplication.AppHelpers.getAppContext(), this.accessToken.getValue());
                }
                this.shouldNavigateHome.setValue(true);
                // Returning here skips the token handling below, so this path sets isFinished
                // itself.
                this.isFinished.setValue(true);
                return;
            }
        }

        // Reached when logged in, or when logged out but either the count is 3 or the user skipped
        // with skipCount at 3.
        CharSequence token = this.accessToken.getValue();
        if (token != null && token.length() != 0) {
            // A logged-in user with a token only turns on isLoading, while a logged-out user with
            // a token has it saved and is sent home.
            if (isLoggedIn) {
                LogUtil.log(MainApplication.AppHelpers.getAppContext(), "Already logged in");
                this.isLoading.setValue(true);
            } else {
                PrefsHelper.saveToken(MainApplication.AppHelpers.getAppContext(), this.accessToken.getValue());
                this.shouldNavigateHome.setValue(true);
            }
        } else {
            // Without a token, isLoading is set whatever the login state.
            this.isLoading.setValue(true);
        }
        this.isFinished.setValue(true);
    }

    /**
     * The three flags start false; the other LiveData stay empty until something sets them.
     */
    public AppLaunchViewModel() {
        this.versionPrefKey = "last_app_version";
        this.isLoading = new androidx.lifecycle.MutableLiveData();
        this.accessToken = new androidx.lifecycle.MutableLiveData();
        this.shouldNavigateHome = new androidx.lifecycle.MutableLiveData();
        this.isFinished = new androidx.lifecycle.MutableLiveData();
        // Main-dispatcher scope on a SupervisorJob, so one failed child coroutine does not cancel
        // the others.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.scope = scope;
        this.userProfile = new androidx.lifecycle.MutableLiveData();
        this.refreshTokenResponse = new androidx.lifecycle.MutableLiveData();
        this.forceUpdateResponse = new androidx.lifecycle.MutableLiveData();
        this.isForceUpdateRequired = new androidx.lifecycle.MutableLiveData();
        // A single boxed false seeds all three flags, so observers start from a defined value
        // rather than null.
        Boolean falseValue = false;
        this.isLoading.setValue(falseValue);
        this.shouldNavigateHome.setValue(falseValue);
        this.isFinished.setValue(falseValue);
    }
}
