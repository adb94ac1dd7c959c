/*
 * Shows image Uris as square thumbnails and reports a tapped one to the picker callback. Every
 * bind forces the cell's ImageView to imageSize on both sides, has Glide load the Uri at that same
 * size with a placeholder shown while loading, and attaches a kind-0 ClickDispatcher that carries
 * the Uri to pickerListener.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAlbumAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Uri> imageUris;
    public final int imageSize;
    public final UriSelectionCallback pickerListener;

    /**
     * The picker sheet is stored as the UriSelectionCallback that receives selections; the list
     * and the sheet must both be non-null or the constructor throws.
     */
    public ImageAlbumAdapter(MainApplication mApp, ArrayList imageList, int size, ImagePickerSheet imagePickerInterface) {
        super();
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        Intrinsics.checkNotNullParameter(imagePickerInterface, "imagePickerInterface");
        this.context = mApp; //Sets up the adapter's context to the passed-in context
        // The caller's list is kept, not copied; the count and each bind read it by position.
        this.imageUris = imageList;
        this.imageSize = size; //Keeps the image size selected
        this.pickerListener = imagePickerInterface;
    }
    @Override
    public final int getItemCount() {
        return imageUris.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder iVH = (ImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(iVH, "holder");
        // Sizes are reset on every bind, so a recycled cell becomes imageSize pixels square, e.g.
        // 200 gives 200 by 200.
        iVH.imageView.getLayoutParams().width = imageSize;
        iVH.imageView.getLayoutParams().height = imageSize;
        Uri image = imageUris.get(position);
        // override makes Glide decode the image at imageSize by imageSize, matching the cell.
        com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.profile_placeholder_image) //Sets-up the request image configuration
                .override(imageSize, imageSize);
        Intrinsics.checkNotNullExpressionValue(options, "override(...)");
        com.bumptech.glide.request.RequestOptions options2 = (com.bumptech.glide.request.RequestOptions) options;
        //Loads the image into the item's image view
        com.bumptech.glide.Glide.with(context).load(image).apply(options2).into(iVH.imageView);
        // A fresh listener per bind captures this position's Uri, so a recycled view reports the
        // image it now shows.
        iVH.itemView.setOnClickListener(new ClickDispatcher(0, this, image));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layout = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View v = layout.inflate(R.layout.album_image_item, parent, false);
        Intrinsics.checkNotNull(v);

        return new ImageViewHolder(v);
    }
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public ImageViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.imageView = (ImageView) view;
        }
    }
}
