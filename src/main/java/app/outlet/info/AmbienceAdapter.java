/*
 * Shows image URLs as a scrolling list: each row is inflated from a layout, and Glide loads the
 * URL at that position into the row's image view. The public items list must be assigned before
 * the list asks for its count, because getItemCount reads it directly.
 */
package app.outlet.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AmbienceAdapter extends RecyclerView.Adapter {
    public List<String> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // Even positions give type 1 and odd positions give type 2, so position 4 gives 1 and
        // position 7 gives 2. Both types are built the same way, but RecyclerView recycles each
        // type in its own pool.
        return position % 2 == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        AmbienceViewHolder ambienceViewHolder = (AmbienceViewHolder) holder;
        Intrinsics.checkNotNullParameter(ambienceViewHolder, "holder");
        String s = items.get(n);
        Intrinsics.checkNotNullParameter(s, "outletAmbience");
        ImageView iv = ambienceViewHolder.image;
        if (iv != null) {
            MainApplication application = MainApplication.AppHelpers.getAppContext();
            com.bumptech.glide.Glide.with(application).load(s).into(iv);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNull(layoutInflater);
        AmbienceViewHolder ambienceViewHolder = new AmbienceViewHolder(layoutInflater.inflate(R.layout.outlet_ambience_item, viewGroup, false));
        // The image view is kept on the holder so binding skips the lookup. Its params are then
        // replaced with full width and a fixed height of 550 pixels, which overrides the layout
        // file.
        ambienceViewHolder.image = (ImageView) ambienceViewHolder.itemView.findViewById(R.id.ambienceImage);
        ((ImageView) ambienceViewHolder.itemView.findViewById(R.id.ambienceImage)).setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 550));
        return ambienceViewHolder;
    }

    public static final class AmbienceViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public AmbienceViewHolder(View view) {
            super(view);
        }
    }
}
