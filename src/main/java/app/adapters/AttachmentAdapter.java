package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;

import java.io.File;
import java.util.ArrayList;

import app.databinding.DoubleImageBinding;
import app.observers.ClickHandler;

/**
 * The images attached to the feedback form: each row shows the picture and a delete icon. The host
 * adds paths through getPaths() and is told the whole list again after each change.
 */
public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
    public final ItemsSelectionListener listener;
    private final ArrayList<String> paths = new ArrayList<>();

    public AttachmentAdapter(ItemsSelectionListener listener) {
        this.listener = listener;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DoubleImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_attachment, parent, false);
        return new AttachmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        Glide.with(holder.binding.firstImage).load(new File(paths.get(position))).into(holder.binding.firstImage);
        // The delete icon removes this row's image and hands the shortened list to the listener.
        holder.binding.secondImage.setOnClickListener(new ClickHandler(3, this, holder));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final DoubleImageBinding binding;

        public AttachmentViewHolder(DoubleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
