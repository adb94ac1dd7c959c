/*
 * Click handler for CateringActivity whose behaviour comes from the action code given at
 * construction. Code 0 opens an OutletInfoFragment over the view model's place suggestions, and
 * any other code closes the activity. One class serves several buttons, each created with its own
 * code.
 */
package app.adapters;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.CateringActivity;
import com.telsanor.barbeque.activity.outletinfo.OutletInfoFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CateringClickListener3 implements View.OnClickListener {
    public final int action;
    public final CateringActivity activity;

    public CateringClickListener3(CateringActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = CateringActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                List<String> value = this.activity.getViewModel().placeSuggestions.getValue();
                // While placeSuggestions holds no value, the click does nothing and no fragment is
                // opened.
                if (value != null) {
                    int i2 = OutletInfoFragment.fragmentId;
                    // The list is cast to ArrayList for the fragment factory, so the LiveData must
                    // hold an ArrayList instance or this cast throws.
                    OutletInfoFragment outletInfoFragment = OutletInfoFragment.Companion.newInstance((ArrayList) value);
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    Objects.requireNonNull(supportFragmentManager);
                    androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                    aVar.replace(R.id.fragment_layout, outletInfoFragment, null);
                    // Adding the replace to the back stack lets the back button pop the outlet
                    // fragment and restore what fragment_layout held before.
                    aVar.addToBackStack("MenuImagesFragment");
                    aVar.commit();
                    return;
                }
                return;
            // Every code other than 0, not only 1, finishes the activity.
            default:
                int i3 = CateringActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                this.activity.finish();
                return;
        }
    }
}
