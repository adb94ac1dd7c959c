package app.listeners;

import android.net.Uri;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.telsanor.barbeque.main.MainApplication;


import java.util.ArrayList;

/**
 * Runs once, just before the picker's recycler view is first drawn. It uses the measured width to
 * build a three-column image grid and attaches it to the sheet. The adapter is stored on the
 * sheet, so the sheet and the view share it. It also starts a LoadGalleryImagesAction on a new
 * thread.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final RecyclerView view;
    public final ImagePickerSheet sheet;

    public PreDrawListener(RecyclerView view, ImagePickerSheet sheet) {
        this.view = view;
        this.sheet = sheet;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener removes itself first, so the grid is set up on only one pre-draw pass.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // three images per row, so each cell gets a third of the width
        int imageWidth = this.view.getWidth() / 3;
        ImagePickerSheet picker = this.sheet;
        MainApplication application = MainApplication.Companion.getAppContext();
        ArrayList<Uri> uris = picker.imageUris;
        picker.adapter = new ImageAlbumAdapter(application, uris, imageWidth, picker);
        this.view.setLayoutManager(new GridLayoutManager(picker.getActivity(), 3));
        ImagePickerSheet owner = this.sheet;
        ImageAlbumAdapter albumAdapter = owner.adapter;
        // The adapter is read back from the sheet and null-checked before it is attached to the
        // view.
        if (albumAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        this.view.setAdapter(albumAdapter);
        LoadGalleryImagesAction imageAction = new LoadGalleryImagesAction(owner);
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, imageAction);
        // Returning false cancels this draw pass, so the first frame is drawn with the adapter
        // already set.
        return false;

    }
}
