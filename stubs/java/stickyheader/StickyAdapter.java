/*
 * Stand-in for the sticky-header RecyclerView library the delivery menu uses (not served by the
 * registry): an adapter that names a header id per row and binds a header holder.
 */
package stickyheader;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /** The header id of the row at this adapter position; rows sharing an id share a header. */
    public abstract int getHeaderId(int itemPosition);

    /** Binds the header holder for the given header id. */
    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);
}
