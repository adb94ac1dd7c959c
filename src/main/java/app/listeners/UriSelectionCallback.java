/*
 * Single-method callback that receives one selected Uri.
 */
package app.listeners;

import android.net.Uri;

public interface UriSelectionCallback {
    public void onUriSelected(Uri uri);
}
