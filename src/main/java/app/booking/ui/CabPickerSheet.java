/*
 * A bottom sheet that offers ride apps for a location passed in its arguments. It binds a
 * fragment-scoped RideShareViewModel and copies the "lat" and "long" arguments into it. It then
 * checks two app packages through the package manager and sets the isLoading and isError flags
 * when those packages are missing, and isSuccess when both are missing. Observers registered
 * afterwards react to these flags and to intentLiveData. The install checks run only when the
 * sheet has arguments.
 */
package app.booking.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import app.databinding.FragmentCarPickerSheetBinding;
import app.observers.ScreenObserver;
import app.listeners.ClickDispatcher3;
import observers.ChangeObserver;
import observers.SwitchObserver;
import observers.SwitchingObserver;
import app.viewmodel.RideShareViewModel;

import java.util.Objects;

public final class CabPickerSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public FragmentCarPickerSheetBinding binding;
    public RideShareViewModel viewModel;

    /**
     * Null-safe; it disables the view and draws it at half opacity.
     */
    public static void disableText(TextView view) {
        if (view != null) {
            view.setEnabled(false);
        }
        if (view != null) {
            view.setAlpha(0.5F);
        }
    }

    public static void disableImage(ImageView view) {
        if (view != null) {
            view.setEnabled(false);
        }
        if (view != null) {
            view.setAlpha(0.5F);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set in onCreate, before the dialog is built, so the bottom sheet uses
        // this theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    /** Greys out a cab app's icon when that app is not installed; the greyed icon takes no tap. */
    public static void dimImageView(ImageView imageView) {
        if (imageView != null) {
            imageView.setEnabled(false);
            imageView.setAlpha(0.4f);
        }
    }

    /** Greys out a cab app's name when that app is not installed; the greyed name takes no tap. */
    public static void dimTextView(TextView textView) {
        if (textView != null) {
            textView.setEnabled(false);
            textView.setAlpha(0.4f);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCarPickerSheetBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_car_picker_sheet, container, false, null);
        // With a lifecycle owner set, LiveData bound in the layout updates the views.
        inflated.setLifecycleOwner(this);
        this.binding = inflated;
        // ViewModelProvider(this) scopes the model to this fragment instance. The model is then
        // set as the layout's item.
        RideShareViewModel model = this.viewModel = new ViewModelProvider(this).get(RideShareViewModel.class);
        if (binding != null) {
            binding.setItem(model);
        }
        RideShareViewModel vm = this.viewModel;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both keys are needed; if either is missing, the model keeps its own coordinates.
            if (arguments.containsKey("lat") && arguments.containsKey("long")) {
                vm.latitude = arguments.getDouble("lat");
                vm.longitude = arguments.getDouble("long");
            }
            boolean olaInstalled = false;
            try {
                // getApplicationInfo throws NameNotFoundException when the package is not
                // installed, which leaves the installed flag false.
                MainApplication.AppHelpers.getAppContext().getPackageManager().getApplicationInfo("com.olacabs.customer", 0);
                olaInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            // The missing flags are only ever set to true here, never reset to false.
            androidx.lifecycle.MutableLiveData<Boolean> olaMissing = vm.isLoading;
            if (!olaInstalled) {
                olaMissing.setValue(Boolean.TRUE);
            }
            boolean uberInstalled = false;
            try {
                MainApplication.AppHelpers.getAppContext().getPackageManager().getApplicationInfo("com.ubercab", 0);
                uberInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            androidx.lifecycle.MutableLiveData<Boolean> uberMissing = vm.isError;
            if (!uberInstalled) {
                uberMissing.setValue(Boolean.TRUE);
            }
            // Objects.equals tolerates a flag that was never set. isSuccess becomes true only when
            // both packages were found missing.
            if (Objects.equals(olaMissing.getValue(), Boolean.TRUE) && Objects.equals(uberMissing.getValue(), Boolean.TRUE)) {
                vm.isSuccess.setValue(Boolean.TRUE);
            }
        }
        // Observers are tied to the fragment's own lifecycle. They are registered after the flags
        // are set, so they receive the values already present.
        viewModel.intentLiveData.observe(this, new SwitchingObserver(this, 1));
        viewModel.isLoading.observe(this, new SwitchObserver(this, 3));
        viewModel.isError.observe(this, new ChangeObserver(this, 3));
        viewModel.isSuccess.observe(this, new ScreenObserver(this, 2));
        FragmentCarPickerSheetBinding current = this.binding;
        if (current != null) {
            View clickableView = current.firstImage;
            if (clickableView != null) {
                // Only firstImage gets a click listener here.
                clickableView.setOnClickListener(new ClickDispatcher3(this, 1));
            }
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Reports the screen name to analytics on each resume, and only while the sheet is
            // attached to an activity.
            String string = getString(R.string.firebabse_cab_picker_screen_name);
            String simpleName = CabPickerSheet.class.getSimpleName();
            MainApplication.AppHelpers.getAnalytics().setCurrentScreen(activity, string, simpleName);
        }
    }
}
