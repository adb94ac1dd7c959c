/*
 * Shows a notification list screen with clear-all, order-now and reserve-table buttons, and
 * schedules a delayed task on a main-thread Handler when its view is built. onCreate gets a
 * fragment-scoped NotificationsViewModel, and onActivityCreated later observes its notifications
 * LiveData, so onCreate must run first. onCreateView binds the views, builds a non-cancelable
 * progress dialog and posts the task, and onPause relies on that dialog existing. Clicking a
 * notification removes it from the stored list, reloads that list into the adapter, and switches
 * to the empty state once nothing is left. onDestroy clears every pending handler callback,
 * including the delayed task if it has not run yet.
 */
package app.flow;

import app.notification.NotificationAdapter;
import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.databinding.NotificationBufferBinding;
import app.listeners.ClickDispatcher2;
import app.session.NotificationStore;
import app.tasks.DelayedTask;
import app.viewmodel.AppLaunchViewModel;
import app.viewmodel.NotificationsViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.NotificationModel;
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationClickListener;
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

public final class NotificationBufferFragment extends Fragment implements NotificationClickListener {
    /**
     * May stay null; the click handler skips the adapter refresh while it is null.
     */
    public NotificationAdapter adapter;
    /**
     * Assigned only in onCreateView; onPause throws an uninitialized-property exception if it is
     * still null.
     */
    public Dialog progressDialog;
    /**
     * Assigned in onCreateView only after every required child view is found; each later access
     * throws while it is null.
     */
    public NotificationBufferBinding binding;
    /**
     * Assigned in onCreate with a provider scoped to this fragment, unlike the activity-shared
     * AppLaunchViewModel below.
     */
    public NotificationsViewModel notificationViewModel;
    /**
     * The AppLaunchViewModel is taken from the activity's store and factory, so it is shared with
     * the activity and not scoped to this fragment.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy uses the same
     * instance to cancel them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_notification_buffer, container, false);
        int id = R.id.lyt_buttons;

        // The button row and the title are checked for presence but are not passed into the
        // binding.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.lyt_buttons);
        if (linearLayout != null) {
            id = R.id.recycler_notification;

            RecyclerView recyclerNotification = ViewBindings.findChildViewById(view, R.id.recycler_notification);
            if (recyclerNotification != null) {
                id = R.id.title_notification;
                TextView textView = ViewBindings.findChildViewById(view, R.id.title_notification);
                if (textView != null) {
                    id = R.id.txt_clear_all;

                    TextView clearAllText = ViewBindings.findChildViewById(view, R.id.txt_clear_all);
                    if (clearAllText != null) {
                        id = R.id.txt_no_notifications;

                        TextView noNotifications = ViewBindings.findChildViewById(view, R.id.txt_no_notifications);
                        if (noNotifications != null) {
                            id = R.id.txt_order_now;

                            TextView orderNowText = ViewBindings.findChildViewById(view, R.id.txt_order_now);
                            if (orderNowText != null) {
                                id = R.id.txt_reserve_table;
                                TextView reserveTableText = ViewBindings.findChildViewById(view, R.id.txt_reserve_table);
                                if (reserveTableText != null) {
                                    // The cast requires the layout's root element to be a
                                    // ConstraintLayout, otherwise a ClassCastException is thrown.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    binding = new NotificationBufferBinding(rootView, recyclerNotification, clearAllText, noNotifications, orderNowText, reserveTableText);
                                    FragmentActivity activity = requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                    // Built with the activity as context and made non-cancelable,
                                    // so back presses and outside taps do not close it; this
                                    // method does not show it.
                                    Dialog dialog = new Dialog(activity);
                                    View localView = LayoutInflater.from(activity).inflate(R.layout.custom_progress_dialog, null);
                                    dialog.setContentView(localView);
                                    dialog.setCancelable(false);
                                    Window window = dialog.getWindow();
                                    // Throws if the dialog has no window, before any window
                                    // styling is applied.
                                    Intrinsics.checkNotNull(window);
                                    android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0, window, dialog, 131072, 131072);
                                    progressDialog = dialog;

                                    // Run the task after a random delay between 5 and 10 seconds
                                    Handler delayHandler = this.handler;
                                    // The task keeps a reference to this fragment, which is why
                                    // onDestroy removes pending callbacks.
                                    DelayedTask task = new DelayedTask(this, 5);
                                    // The progression has inclusive bounds and step 1, and its
                                    // values are milliseconds passed straight to postDelayed.
                                    kotlin.ranges.IntProgression delayRange = new kotlin.ranges.IntProgression(5000, 10000, 1);
                                    Random.Default random = Random.Default;
                                    Intrinsics.checkNotNullParameter(random, "random");
                                    int delay;
                                    try {
                                        delay = ua.b_2.q0(random, delayRange);
                                    } catch (IllegalArgumentException e) {
                                        throw new NoSuchElementException(e.getMessage());
                                    }
                                    Log.i("NotificationBuffer", "generateRandomTime: " + delay);
                                    // The delay counts from this call, and the task then runs on
                                    // the main thread.
                                    delayHandler.postDelayed(task, delay);

                                    NotificationBufferBinding binding1 = binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Each button gets its own listener object holding this
                                    // fragment; the listener classes decide what a click does.
                                    binding1.txtClearAll.setOnClickListener(new ClickHandler(this, 10));
                                    NotificationBufferBinding binding2 = binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding2.txtOrderNow.setOnClickListener(new ClickDispatcher2(this, 10));
                                    NotificationBufferBinding binding3 = binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding3.txtReserveTable.setOnClickListener(new ClickDispatcher(this, 10));
                                    NotificationBufferBinding binding4 = binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The root is the inflated view itself, reached here through
                                    // the binding.
                                    ConstraintLayout root = binding4.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message carries the full
        // resource name of the missing ID.
        String missingRequiredViewId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingRequiredViewId));
    }

    /**
     * Hides the list and shows the no-notifications text; needs binding to be set, and nothing in
     * this class reverses it.
     */
    public final void showEmptyState() {
        NotificationBufferBinding binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.recyclerNotification.setVisibility(View.GONE);
        NotificationBufferBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.txtNoNotifications.setVisibility(View.VISIBLE);
    }

    @Override
    public final void notificationListClickListener(List<NotificationModel> notificationList, int position) {
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        NotificationModel notificationModel = notificationList.get(position);
        NotificationStore.Companion companion = NotificationStore.Companion;
        companion.get().getClass();
        Intrinsics.checkNotNullParameter(notificationModel, "notificationModel");
        new SharedPreferencesForNotifications();
        ArrayList currentList = SharedPreferencesForNotifications.loadNotifications();
        currentList.remove(notificationModel);
        new SharedPreferencesForNotifications();
        SharedPreferencesForNotifications.saveNotifications(currentList);

        companion.get().getClass();

        new SharedPreferencesForNotifications();
        ArrayList updatedList = SharedPreferencesForNotifications.loadNotifications();
        NotificationAdapter localNotificationAdapter = adapter;
        if (localNotificationAdapter != null) {
            // The adapter's list is replaced with the freshly loaded list, and the whole data set
            // is redrawn instead of a single removed row.
            localNotificationAdapter.notifications = updatedList;
            localNotificationAdapter.notifyDataSetChanged();
        }

        if (updatedList.isEmpty()) {
            showEmptyState();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NotificationsViewModel viewModel = notificationViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationViewModel");
            throw null;
        }
        LiveData liveData = viewModel.notifications;
        if (liveData != null) {
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            // The updater holds this fragment and receives each emitted value through the
            // ChangeObserver adapter.
            NotificationListUpdater updater = new NotificationListUpdater(this);
            liveData.observe(lifecycleOwner, new ChangeObserver(updater));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationViewModel = new ViewModelProvider(this).get(NotificationsViewModel.class);
    }

    @Override
    public final void onDestroy() {
        try {
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            androidx.activity.ActivityHelper.logError("onDestroy: ", e.getMessage(), "TAG");
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        Dialog dialog1 = progressDialog;
        if (dialog1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        dialog1.dismiss();
        super.onPause();
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hash code follow the wrapped
     * function, so two adapters around the same callback compare equal.
     */
    public static final class ChangeObserver implements Observer, FunctionAdapter {
        public final Function1 callback;

        public ChangeObserver(NotificationListUpdater callback) {
            this.callback = callback;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return callback;
        }

        @Override
        public final void onChanged(Object object) {
            // Passes each emitted value to the callback unchanged.
            callback.invoke(object);
        }

        @Override
        public final boolean equals(Object other) {
            boolean result = false;
            // Only objects that are both Observer and FunctionAdapter can be equal; their
            // delegates are compared with a null-safe equals.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                result = Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return callback.hashCode();
        }
    }

    /**
     * Supplies the activity's default factory the first time viewModelDelegate is read;
     * requireActivity throws if the fragment is not attached then.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Supplies the activity's ViewModelStore the first time viewModelDelegate is read, which is
     * what makes the view model shared with the activity.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }
}
