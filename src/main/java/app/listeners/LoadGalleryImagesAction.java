/*
 * Rebuilds the picker sheet's list of gallery image content URIs from MediaStore, newest first,
 * and then posts a refresh runnable to the UI thread. It is a no-argument Kotlin function object:
 * invoke does the work and returns Unit. The list is filled on whatever thread calls invoke,
 * before the refresh is posted.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class LoadGalleryImagesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ImagePickerSheet fragment;

    public LoadGalleryImagesAction(ImagePickerSheet fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ContentResolver contentResolver;
        ImagePickerSheet fragment = this.fragment;
        // The list is cleared first, so if the activity is gone or the query returns null, the
        // list ends up empty rather than stale.
        fragment.imageUris.clear();
        Context activity = fragment.getActivity();
        Cursor cursorQuery = null;
        if (activity != null && (contentResolver = activity.getContentResolver()) != null) {
            // Asks for every column of external images, sorted by date_added descending so the
            // newest images come first.
            cursorQuery = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added desc");
        }
        if (cursorQuery != null) {
            while (cursorQuery.moveToNext()) {
                // Throws IllegalArgumentException if the cursor has no _id column.
                long imageId = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("_id"));
                // Builds each row's content URI by appending its id to the collection URI; for
                // example, id 42 gives the collection URI followed by /42.
                Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                fragment.imageUris.add(uriWithAppendedId);
            }
            cursorQuery.close();
        }
        // The activity is looked up again, and if the fragment has detached, no refresh is posted.
        Activity hostActivity = fragment.getActivity();
        if (hostActivity != null) {
            hostActivity.runOnUiThread(new d0.ImageAlbumRefreshRunnable(fragment, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
