/*
 * Closes the menu images activity once its fragment manager holds no fragments, checked after
 * every back stack change. It keeps the activity passed in at construction, so it must be
 * registered on that same activity's support fragment manager.
 */
package app.booking.ui;

import androidx.fragment.app.FragmentManager;

import com.telsanor.barbeque.activity.booking.MenuImagesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackStackEmptyListener implements FragmentManager.OnBackStackChangedListener {

    public final MenuImagesActivity activity;

    public BackStackEmptyListener(MenuImagesActivity menuImagesActivity) {
        this.activity = menuImagesActivity;
    }

    @Override
    public final void onBackStackChanged() {
        int currentPosition = MenuImagesActivity.currentPosition;
        MenuImagesActivity menuImagesActivity = this.activity;
        // A null activity fails here, before the fragment count is read.
        Intrinsics.checkNotNullParameter(menuImagesActivity, "this$0");
        FragmentManager currentFm = menuImagesActivity.getSupportFragmentManager();
        // nothing left on screen: close the activity
        if (currentFm.getFragments().size() == 0) {
            menuImagesActivity.finish();
        }
    }
}
