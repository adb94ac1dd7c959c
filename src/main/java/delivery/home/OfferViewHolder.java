/*
 * Holder for one promotion card, created by PromotionBannerAdapter, which binds the offer and uses
 * viewModel as the card's click handler. offers is the adapter's list as it stood when the holder
 * was created; a later submitList installs a new list rather than changing this one.
 */
package delivery.home;

import app.databinding.CardImageBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.model.DataXXXX;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
  public final List<DataXXXX> offers;
  public final DeliveryHomeViewModel viewModel;	
  public final CardImageBinding binding;	

  public OfferViewHolder(CardImageBinding binding,
                         DeliveryHomeViewModel viewModel, List<DataXXXX> offers) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.binding = binding;
    this.viewModel = viewModel;			
    this.offers = offers;
  }

}
