/*
 * Observes LiveData for DeliveryHomeFragment, with an action code choosing which of three
 * reactions runs for each emitted value. Code 0 takes a status code; on 200 or 201, for a
 * non-guest with a stored token, it runs the notification token coroutine in the view model's
 * scope with a body holding "ANDROID" and the token. Code 1 takes a flag; when true, it copies the
 * fragment's home model and the view model's flags into AppState and opens the search sheet. Any
 * other code takes a flag; when true, it reveals the list and stops and hides the shimmer.
 */
package delivery.home;

import app.databinding.DeliveryHomeFragmentBinding;
import app.session.AppState;
import app.session.SessionPreferences;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryHomeModel;
import com.telsanor.barbeque.model.NotificationDataRequestBody;

import flags.AppFlags;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FragmentObserver2 implements Observer {
    /**
     * Fixed at construction. Only 0 and 1 have their own cases, and every other value takes the
     * default.
     */
    public final int action;
    public final DeliveryHomeFragment fragment;

    public FragmentObserver2(DeliveryHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object notificationData) {
        Integer code;
        Boolean isLoading;

        int action = this.action;
        DeliveryHomeFragment fragment = this.fragment;

        switch (action) {

            case 0:
                code = (Integer) notificationData;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The status arrives boxed, hence the null checks. A null or any other code, such
                // as 404, goes to the else branch and only logs.
                if (code != null && code == 200 || code != null && code == 201) {
                    DeliveryHomeViewModel viewModel = fragment.getViewModel();

                    // Guests and users without a token skip the request silently, even on 200 or
                    // 201.
                    if (!AppFlags.isGuest) {
                        SessionPreferences sessionPreferences = (SessionPreferences) SessionPreferences.singleton.getInstance(MainApplication.AppAccessor.getAppContext());
                        String token = sessionPreferences.getToken(MainApplication.AppAccessor.getAppContext());
                        // An empty token counts as missing, the same as null.
                        boolean isTokenLoaded = token != null && token.length() > 0;
                        if (isTokenLoaded) {
                            NotificationDataRequestBody requestBody = new NotificationDataRequestBody("ANDROID", token);
                            // The coroutine runs in the view model's scope, so it is cancelled
                            // when that view model is cleared, not when the fragment's view is
                            // destroyed.
                            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> NotificationTokenCoroutineKt.notificationTokenCoroutine(viewModel, requestBody, continuation), 3);
                        }
                    }
                } else {
                    Log.d(Reflection.getOrCreateKotlinClass(DeliveryHomeFragment.class).getSimpleName(), "Deleted for Guest User failed");
                }
                return;

            case 1:
                isLoading = (Boolean) notificationData;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null flag throws here instead of being treated as false. The default case does
                // the same below.
                Intrinsics.checkNotNull(isLoading);
                if (isLoading) {
                    DeliveryHomeModel homeModel = fragment.deliveryHomeModel;
                    fragment.getViewModel();
                    // The sheet is built with no arguments, so these AppState statics are the only
                    // data this code prepares for it, and they are set before show.
                    AppState.deliveryHomeModel = homeModel;
                    AppState.isSearching = fragment.getViewModel().isServiceable;
                    AppState.isVegOnly = fragment.getViewModel().isVegOnly;
                    SearchBottomSheetFragment sheet = new SearchBottomSheetFragment();

                    // Assigned before show, so the fragment is in place as the listener when the
                    // sheet starts.
                    sheet.listener = fragment;
                    sheet.show(fragment.requireActivity().getSupportFragmentManager(), sheet.getTag());
                }
                return;

            default:
                isLoading = (Boolean) notificationData;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(isLoading);
                // A false flag leaves the list and the shimmer untouched.
                if (isLoading) {
                    DeliveryHomeFragmentBinding binding = fragment.binding;
                    if (binding != null) {
                        // The list appears and the shimmer
                        // is stopped and hidden.
                        binding.rightList.setVisibility(View.VISIBLE);
                        ShimmerFrameLayout shimmer = fragment.shimmerView;
                        if (shimmer != null) {
                            shimmer.stopShimmer();
                        }
                        View shimmerAsView = fragment.shimmerView;
                        if (shimmerAsView != null) {
                            shimmerAsView.setVisibility(View.GONE);
                        }
                        // The global refresh flag ends up false whenever a true flag arrives with
                        // the binding set.
                        if (AppFlags.refreshPending) {
                            AppFlags.refreshPending = false;
                        }
                    } else {
                        // Reaching this case before the fragment's binding is assigned throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }
}
