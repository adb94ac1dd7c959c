package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;


import java.util.ArrayList;

/**
 * Shows a bottom sheet that lists gallery image URIs in a grid and reports the one the user picks.
 * onViewCreated starts a LoadGalleryImagesAction on a new thread. It then registers a
 * PreDrawListener, which builds the ImageAlbumAdapter once the grid's width is known. The sheet
 * passes itself to that adapter as the UriSelectionCallback, so a tap comes back through
 * onUriSelected. That method forwards the URI to the listener given to the constructor and then
 * closes the sheet.
 */
public final class ImagePickerSheet extends BottomSheetDialogFragment implements UriSelectionCallback {
    public final UriSelectionCallback imagePickerListener;
    /**
     * Stays null until PreDrawListener assigns it on the first pre-draw pass.
     */
    public ImageAlbumAdapter adapter;
    /**
     * This same list object is handed to the adapter, so both read one list.
     */
    public final ArrayList<Uri> imageUris;

    @Override
    public final void onUriSelected(Uri uri) {
        // The listener gets the URI before the sheet is dismissed.
        this.imagePickerListener.onUriSelected(uri);
        this.dismiss();
    }

    public ImagePickerSheet(UriSelectionCallback imagePickerInterface) {
        super();
        Intrinsics.checkNotNullParameter(imagePickerInterface, "imagePickerInterface");
        this.imagePickerListener = imagePickerInterface;
        this.imageUris = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_image_picker_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LoadGalleryImagesAction action = new LoadGalleryImagesAction(this);
        // LoadGalleryImagesAction runs on its own thread rather than here.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, action);
        RecyclerView recView = view.findViewById(R.id.images_recycler_view);
        // Building the grid waits for pre-draw because the recycler view's width is only known
        // after layout.
        recView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(recView, this));
    }
}
