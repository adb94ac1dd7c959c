package app.views;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the "select a date" tile the reserve sheet includes as selectDate_bottom_sheet;
 * container is the tile itself (tapping it opens the date picker).
 */
public final class BadgeView implements ViewBinding {
    public final View container;

    private BadgeView(View container) {
        this.container = container;
    }

    public static BadgeView bind(View view) {
        return new BadgeView(view);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
