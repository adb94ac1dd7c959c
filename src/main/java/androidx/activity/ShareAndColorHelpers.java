package androidx.activity;

import android.content.Context;
import android.content.Intent;

/** Small shared statements of the app (sharing a text, packed colours). */
public final class ShareAndColorHelpers {
    public ShareAndColorHelpers() {
    }

    /** Hands the text to the other apps through the share chooser. */
    public static void shareText(Context context, String message) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(send, null));
    }

    /** A colour given as 0xAARRGGBB, packed as an sRGB colour value (ARGB in the high 32 bits). */
    public static long colorOfArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The 0xAARRGGBB int of a packed sRGB colour value. */
    public static int argbOfColor(long color) {
        return (int) (color >>> 32);
    }
}
