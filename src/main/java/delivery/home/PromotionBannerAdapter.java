/*
 * ListAdapter that shows promotion offers as image cards. OfferDiffCallback treats offers as the
 * same item when their promotion ids match and compares contents with equals, so submitList
 * rebinds only the cards that changed. Each bound card receives its offer and the home view model
 * as its click handler, and Glide loads the promotion image center-cropped, with a placeholder.
 * Holders are OfferViewHolder instances that also keep the list that was current when they were
 * created.
 */
package delivery.home;

import app.databinding.CardImageBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DataXXXX;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionBannerAdapter extends ListAdapter {
  public final DeliveryHomeViewModel viewModel;
  /**
   * Static nested class, so it holds no reference to an adapter instance.
   */
  public static final class OfferDiffCallback extends DiffUtil.ItemCallback {
    /* Offers are the same item when their promotion ids match */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      DataXXXX oldOffer = (DataXXXX) oldItem;
      DataXXXX newOffer = (DataXXXX) newItem;
      Intrinsics.checkNotNullParameter(oldOffer, "oldItem");
      Intrinsics.checkNotNullParameter(newOffer, "newItem");
      // Two offers with null ids are never the same item, so DiffUtil treats them as a removal
      // plus an insertion. A null mobile promotion throws NullPointerException here.
      return oldOffer.getMobile_promotion().getPromotion_id() != null 
             && newOffer.getMobile_promotion().getPromotion_id() != null
             ? Intrinsics.areEqual(oldOffer.getMobile_promotion().getPromotion_id(), newOffer.getMobile_promotion().getPromotion_id()) : false;
    }
   

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      DataXXXX oldOffer = (DataXXXX) oldItem;
      DataXXXX newOffer = (DataXXXX) newItem;
      Intrinsics.checkNotNullParameter(oldOffer, "oldItem");
      Intrinsics.checkNotNullParameter(newOffer, "newItem");
      // areEqual is a null-safe equals, so the card is rebound whenever DataXXXX.equals reports a
      // difference.
      return Intrinsics.areEqual(oldOffer, newOffer);
    }
  }

  public PromotionBannerAdapter(DeliveryHomeViewModel viewModel) {
    // ListAdapter runs this callback through an AsyncListDiffer, which computes the diff off the
    // main thread after each submitList.
    super(new PromotionBannerAdapter.OfferDiffCallback());
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.viewModel = viewModel;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    OfferViewHolder viewHolder = (OfferViewHolder) holder;
	if(i<this.getCurrentList().size()) { // positions past the current list are skipped
		Object item = this.getItem(i);
		Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
		DataXXXX offer = (DataXXXX) item;
		CardImageBinding binding;
		(binding = viewHolder.binding).setItemData(offer);
		binding.setClickHandler(viewHolder.viewModel);
		// Glide is tied to the application context, so a load follows the application's lifecycle
		// rather than the hosting screen's.
		MainApplication application = MainApplication.AppHelpers.getAppContext();
		com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(application);
		requestManager.load(offer.getMobile_promotion().getPromotion_image()).placeholder(R.drawable.dummy_img).centerCrop().
        into(binding.imageView);		
	}
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    
    // Inflated against the parent so the card gets the RecyclerView's layout params, but it is not
    // attached here; RecyclerView attaches it.
    CardImageBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.new_offer_recycler_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

    // The holder receives the list that is current now. A later submitList installs a different
    // list, so the holder's list can lag behind getCurrentList().
    List<DataXXXX> offers = this.getCurrentList();
    Intrinsics.checkNotNullExpressionValue(offers, "getCurrentList(...)");
    return new OfferViewHolder(binding, this.viewModel, offers);
  }

}
