/*
 * Base activity that manages a location bottom sheet, a location permission popup, a connectivity
 * receiver and a session-expiry observer. onCreate builds the view model, fragments, filter and
 * receiver that the later lifecycle methods depend on. onResume registers the receiver and may
 * show the popup once per session flag; onPause unregisters the receiver and dismisses the sheet;
 * onStop detaches the session's location listener. A permission result for request code 99 either
 * refreshes the address fragments and starts location updates, or records a denial and clears the
 * locality. A lost connection opens NoInternetActivity.
 */
package com.telsanor.barbeque.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.NetworkReceiver;
import app.listeners.ClickDispatcher;
import app.location.LocationBottomSheet;
import app.location.LocationCallback;
import app.observers.ClickHandler;
import app.observers.ScreenObserver;
import app.session.AppSession;
import app.viewmodel.BaseViewModel;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment;
import com.telsanor.barbeque.activity.home.NoInternetActivity;
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener;

import delivery.AddressDialogFragment;
import delivery.cart.AddAddressFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import flags.AppFlags;
import android.content.pm.PackageManager;

public class BaseActivity extends AppCompatActivity implements NetworkReceiver.NetworkListener, LocationCallback {
    /**
     * Created in onCreate and replaced when showLocationSheet shows a new sheet; if it is null
     * when used, the uninitialized-property exception is thrown.
     */
    public LocationBottomSheet locationFragment;

    public HamburgerMenuFragment hamburgerFragment;

    /**
     * Registered in onResume and unregistered in onPause, so each resume and pause pair registers
     * it once and releases it once.
     */
    public NetworkReceiver connectivityReceiver;

    public IntentFilter intentFilter;

    /**
     * Set by requestLocationPermission and dismissed in onDestroy if one was shown.
     */
    public AlertDialog locationDialog;

    public AlertDialog.Builder locationDialogBuilder;
    public BaseViewModel viewModel;

    /**
     * Acts only when the sheet is not visible: a sheet that is already added is removed, and one
     * that was never added is replaced by a new sheet and shown. A visible sheet is left alone,
     * and any IllegalStateException is logged and swallowed.
     */
    public final void showLocationSheet() {
        try {
            // The flush is skipped while the activity is finishing.
            if (!isFinishing()) {
                // Flush pending fragment transactions before touching the sheet.
                getSupportFragmentManager().beginTransaction().commitAllowingStateLoss();
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Running pending transactions first makes the isVisible and isAdded checks below
                // reflect every commit made so far.
                fragmentManager.executePendingTransactions();
            }
            LocationBottomSheet locationBottomSheet = this.locationFragment;
            if (locationBottomSheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                throw null;
            }
            if (!locationBottomSheet.isVisible()) {
                LocationBottomSheet currentSheet = this.locationFragment;
                if (currentSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                    throw null;
                }
                if (currentSheet.isAdded()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    LocationBottomSheet addedSheet = this.locationFragment;
                    if (addedSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                        throw null;
                    }
                    transaction.remove(addedSheet);
                    transaction.commit();
                } else {
                    (this.locationFragment = new LocationBottomSheet(this)).show(getSupportFragmentManager(), getString(R.string.fragment_tag));
                }
            }
        } catch (IllegalStateException e) {
            Log.e("Exception", "setupViews: " + e);
        }
    }

    /**
     * Builds and shows a non-cancelable popup from app_level_location_popup with a transparent
     * background, then connects its allow and deny buttons.
     */
    public final void requestLocationPermission() {
        // No prompt appears once fine location is granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        this.locationDialogBuilder = builder;
        builder.setView(R.layout.app_level_location_popup);
        builder.create();
        AlertDialog dialog = null;
        AlertDialog.Builder currentBuilder = this.locationDialogBuilder;
        // If no builder is set, dialog stays null, and every later step checks for that.
        if (currentBuilder != null) {
            dialog = currentBuilder.create();
            dialog.show();
        }
        this.locationDialog = dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the popup layout itself is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        AlertDialog shownDialog = this.locationDialog;
        if (shownDialog != null) {
            shownDialog.setCancelable(false);
        }
        AlertDialog allowDialog = this.locationDialog;
        AppCompatButton denyButton = null;
        AppCompatButton allowButton = allowDialog != null ? (AppCompatButton) allowDialog.findViewById(R.id.buttonAllow) : null;
        AlertDialog denyDialog = this.locationDialog;
        if (denyDialog != null) {
            denyButton = (AppCompatButton) denyDialog.findViewById(R.id.buttonDeny);
        }
        // The allow text switches to the settings string when the stored denial flag differs from
        // the rationale check. Example: flag true (denied earlier) and rationale false gives
        // different values, so the text changes; flag false and rationale false keeps the default
        // text.
        if (getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE).getBoolean("android.permission.ACCESS_FINE_LOCATION", false) != shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && allowButton != null) {
            allowButton.setText(getString(R.string.seeting_pop_up));
        }
        if (allowButton != null) {
            allowButton.setOnClickListener(new ClickHandler(0, allowButton, this));
        }
        if (denyButton != null) {
            denyButton.setOnClickListener(new ClickDispatcher(1, this, denyButton));
        }
    }

    /**
     * Does nothing here; subclasses can override it because it is not final.
     */
    @Override
    public void onLocationUnavailable() {
    }

    /**
     * Creates every field that onResume, onPause and onDestroy read, so those methods rely on this
     * having run first.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseViewModel baseViewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        this.viewModel = baseViewModel;
        this.locationFragment = new LocationBottomSheet(this);
        this.hamburgerFragment = new HamburgerMenuFragment();
        IntentFilter connectivityFilter = new IntentFilter();
        this.intentFilter = connectivityFilter;
        // Only the CONNECTIVITY_CHANGE action is listened for; onResume registers the receiver
        // with this filter.
        connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.connectivityReceiver = new NetworkReceiver();
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // If sessionExpired is null, no observer is attached.
        LiveData liveData = baseViewModel.sessionExpired;
        if (liveData != null) {
            liveData.observe(this, new ScreenObserver(this, 0));
        }
    }

    /**
     * Dismisses the location popup and the hamburger fragment's logout dialog, if either exists,
     * before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        AlertDialog dialog = this.locationDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        HamburgerMenuFragment hamburgerMenuFragment = this.hamburgerFragment;
        if (hamburgerMenuFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hamburgerFragment");
            throw null;
        }
        Dialog logoutDialog = hamburgerMenuFragment.logoutDialog;
        if (logoutDialog != null) {
            if (hamburgerMenuFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hamburgerFragment");
                throw null;
            }
            logoutDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Undoes the registration made in onResume; if the receiver was never created, this throws
     * after super.onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        NetworkReceiver networkReceiver = this.connectivityReceiver;
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            LocationBottomSheet locationBottomSheet = this.locationFragment;
            if (locationBottomSheet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                throw null;
            } else if (locationBottomSheet.isAdded()) {
                LocationBottomSheet addedSheet = this.locationFragment;
                if (addedSheet != null) {
                    addedSheet.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationFragment");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mConnectivityReceiver");
            throw null;
        }
    }

    /**
     * Only request code 99 is handled; other codes get only the superclass handling.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array leaves noResults true, which leads to the denial path below.
        boolean noResults = true;
        if (requestCode == 99) {
            if (grantResults.length != 0) {
                noResults = false;
            }
            // Index 1 is read as well, so request 99 must ask for two permissions; both must be
            // granted to count as success.
            if (!noResults && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // The fragment in landingFragmentContainer decides the refresh: an
                // AddressDialogFragment refreshes its location, an AddAddressFragment sets up
                // places, and a null fragment matches neither.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
                if (fragment instanceof AddressDialogFragment) {
                    ((AddressDialogFragment) fragment).refreshLocation();
                }
                if (fragment instanceof AddAddressFragment) {
                    ((AddAddressFragment) fragment).setupPlaces();
                }
                AppSession.INSTANCE.startLocationUpdates(this);
                return;
            }
            // Reached on empty results or on any denial; for example, grantResults of {GRANTED,
            // DENIED} ends up here.
            SharedPreferences.Editor edit = getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE).edit();
            // This records a denial under the fine key, which requestLocationPermission reads.
            edit.putBoolean("android.permission.ACCESS_FINE_LOCATION", true);
            edit.apply();
            AppSession appSession = AppSession.INSTANCE;
            // The locality is cleared to an empty string, and the last registered listener, if
            // any, is asked for nearby outlets with null.
            appSession.setLocality("");
            LocationOutLetListener locationOutLetListener = appSession.getLastListener();
            if (locationOutLetListener != null) {
                locationOutLetListener.getNearByOutletDetails(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The popup appears only while locationEnabled is on and the session has not requested it
        // yet. The flag is set even when requestLocationPermission returns early because
        // permission is already granted, so later resumes skip this block.
        if (AppFlags.locationEnabled && !AppSession.INSTANCE.isLocationRequested()) {
            requestLocationPermission();
            AppSession.INSTANCE.setLocationRequested(true);
        }
        NetworkReceiver networkReceiver = this.connectivityReceiver;
        if (networkReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConnectivityReceiver");
            throw null;
        }
        IntentFilter connectivityFilter = this.intentFilter;
        if (connectivityFilter != null) {
            registerReceiver(networkReceiver, connectivityFilter);
            // The static listener is overwritten by whichever BaseActivity resumed last.
            NetworkReceiver.networkListener = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("intentFilter");
            throw null;
        }
    }

    /**
     * Removes AppSession's location listener from its location manager when a manager exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppSession appSession = AppSession.INSTANCE;
        LocationManager locationManager = appSession.getLocationManager();
        if (locationManager != null) {
            locationManager.removeUpdates(appSession.getLocationListener());
        }
    }

    /**
     * A disconnect starts NoInternetActivity, and a reconnect does nothing here.
     */
    @Override
    public void onNetworkChanged(boolean connected) {
        if (!connected) {
            startActivity(new Intent(this, NoInternetActivity.class));
        }
    }
}
