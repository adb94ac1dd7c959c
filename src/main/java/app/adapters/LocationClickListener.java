/*
 * Click handler for the catering screen with two actions, chosen by the action code. Action 0
 * detaches itself from the clicked view and then opens the Places autocomplete overlay for cities,
 * asking only for address components, through the activity's result launcher. Any other action
 * opens an OutletGalleryDialog with the view model's cuisine list. The dialog's static isShown
 * flag guards this, so repeated taps open at most one dialog.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.telsanor.barbeque.activity.home.CateringActivity;

import java.util.List;

import app.outlet.info.OutletGalleryDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinutils.KotlinUtils;

public final class LocationClickListener implements View.OnClickListener {
    public final int action;
    public final CateringActivity activity;

    public LocationClickListener(CateringActivity cateringActivity, int action) {
        this.action = action;
        this.activity = cateringActivity;
    }

    @Override
    public final void onClick(View view) {
        int selectedAction = action;
        CateringActivity cateringActivity = activity;
        switch (selectedAction) {
            case 0:
                Intrinsics.checkNotNullParameter(cateringActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Detaching the listener stops a second tap from launching the search again; the
                // view has no click handling until a listener is set again.
                view.setOnClickListener(null);
                // Only address components are requested, so the returned Place carries just that
                // field.
                List<Place.Field> fields = KotlinUtils.listOf(Place.Field.ADDRESS_COMPONENTS);
                // City search limited to India.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountries(KotlinUtils.listOf("IN")).setTypesFilter(KotlinUtils.listOf("(cities)")).build(cateringActivity);
                cateringActivity.activityLauncher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(cateringActivity, "this$0");
                // isShown is static, so once it is true this branch does nothing for any listener
                // until it is set back to false.
                if (!OutletGalleryDialog.isShown) {
                    OutletGalleryDialog.isShown = true;
                    List<String> cuisines = cateringActivity.getViewModel().cuisineList.getValue();
                    // No dialog is shown while the cuisine list is still empty, so the flag is
                    // cleared again.
                    OutletGalleryDialog galleryDialog = cuisines != null ? new OutletGalleryDialog() : null;
                    if (galleryDialog != null) {
                        galleryDialog.cuisines = cuisines;
                    }
                    if (galleryDialog != null) {
                        galleryDialog.show(cateringActivity.getSupportFragmentManager(), OutletGalleryDialog.class.getName());
                        return;
                    }
                    OutletGalleryDialog.isShown = false;
                    return;
                }
                return;
        }
    }
}
