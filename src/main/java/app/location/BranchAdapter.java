/*
 * Shows each outlet in branches as a location_outlet_item row that carries only its name. Each
 * holder wires its name view once, when it is created, to a ClickAction of kind 6, which receives
 * this adapter and the holder.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity;
import com.telsanor.barbeque.model.Branche;

import java.util.List;

import app.ui.click.ClickAction;

/**
 * The outlets of the city picked in the location sheet. A tap on a row saves that outlet for the
 * host screen (ClickAction kind 6); only one of the two hosts is set.
 */
public final class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {
    public final List<Branche> branches;
    public final LandingActivity landingActivity;
    public final OutletInfoActivity outletInfoActivity;

    public BranchAdapter(List<Branche> branches, LandingActivity landingActivity, OutletInfoActivity outletInfoActivity) {
        this.branches = branches;
        this.landingActivity = landingActivity;
        this.outletInfoActivity = outletInfoActivity;
    }

    @NonNull
    @Override
    public BranchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_outlet_item, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BranchViewHolder holder, int position) {
        // Only the name is bound here. The holder looks up logoView, but this method never sets
        // it.
        holder.nameView.setText(branches.get(position).getBranch_name());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads from it.
        return branches != null ? branches.size() : 0;
    }

    public final class BranchViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView logoView;

        public BranchViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.location_recyclerText);
            logoView = view.findViewById(R.id.chechedImageView);
            // The listener is set once per holder rather than on each bind. It is given the
            // holder, whose position changes as rows are reused, instead of a fixed index.
            nameView.setOnClickListener(new ClickAction(6, BranchAdapter.this, this));
        }
    }
}
