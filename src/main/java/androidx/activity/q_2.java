package androidx.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Small shared statements of the app (view-model scope, toasts, packed colours). */
public final class q_2 {
    public q_2() {
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void m(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A colour given as 0xAARRGGBB, packed as an sRGB colour value (ARGB in the high 32 bits). */
    public static long f(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The 0xAARRGGBB int of a packed sRGB colour value. */
    public static int O(long color) {
        return (int) (color >>> 32);
    }
}
