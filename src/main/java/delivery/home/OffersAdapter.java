/*
 * Shows a list of offers as title rows. setData replaces the whole list and redraws everything
 * with notifyDataSetChanged, so no diffing is done. Each bound row shows the offer name and gets a
 * ClickHandler built from this adapter and that offer. onItemClick holds the id-and-name callback
 * given at construction.
 */
package delivery.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBinding;
import app.observers.ClickHandler;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Offers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OffersAdapter extends RecyclerView.Adapter {
    /**
     * Null until setData is called, so the adapter needs setData before the RecyclerView asks for
     * the item count.
     */
    public List<Offers> offers;
    /**
     * Takes two strings, matching OfferSelectListener's selected offer id and name.
     */
    public Function2<? super String, ? super String, Unit> onItemClick;

    public OffersAdapter(Function2<? super String, ? super String, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setData(List<Offers> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerHolder = (OfferViewHolder)holder;
        Intrinsics.checkNotNullParameter(offerHolder, "holder");
        Offers offer = this.offers.get(position);
        Intrinsics.checkNotNullParameter(offer, "offers");
        TitleBinding binding = offerHolder.binding;
        binding.titleView.setText(offer.getOffer_name());
        // The listener goes on the root view's root, and each bind replaces it with one built for
        // the current offer.
        binding.getRoot().getRootView().setOnClickListener(new ClickHandler(6, this, offer));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and not attached; RecyclerView attaches the row when it lays it
        // out.
        Object inflated = DataBindingUtil.inflate(inflater, R.layout.adapter_bogo, (ViewGroup)null, false, (androidx.databinding.DataBindingComponent) null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");

        return new OfferViewHolder((TitleBinding)inflated);
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final TitleBinding binding;

        public OfferViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
