package app.booking.ui;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.v0_2;

/**
 * Holds only a Boolean loading value; nothing in this class sets it.
 */
public final class ToggleModel extends v0_2 {
    public final i0_2<Boolean> _loading = new i0_2<>();
}
