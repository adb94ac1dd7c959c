/*
 * A RecyclerView adapter that shows limited-time offers from a replaceable offers list. Each row
 * is a LimitedOfferBinding with an image, prices, a claim button and an included quantity stepper.
 * Each view holder is also the click listener for its row and dispatches on view id. A tap on
 * add_button adds a non-customizable offer to the cart through the view model or posts the offer
 * to addedItem. Increment and decrement change the count shown in the stepper and call
 * incrementOrDecrementBoxItems. The quantity exists only as the stepper's text and is parsed back
 * on every tap, and nothing here notifies the RecyclerView when offers changes.
 */
package delivery.home;

import app.databinding.LimitedOfferBinding;
import app.databinding.QuantityStepperBinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.session.SessionManager;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.LimitedOffer;
import com.telsanor.barbeque.model.LimitedOfferKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;

public final class PromotionAdapter extends RecyclerView.Adapter {

    /**
     * Backing data, which callers may replace or set to null. A null list gives zero rows, and a
     * null entry binds as a null offer.
     */
    public List<LimitedOffer> offers;
    /**
     * The view model passed to each holder and bound into each row's layout.
     */
    public final DeliveryHomeViewModel viewModel;

    public PromotionAdapter(DeliveryHomeViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.offers = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        List<LimitedOffer> list = this.offers;
        // A null list counts as zero rows. Otherwise the size of the list is the row count.
        return list == null ? 0 : list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionViewHolder promotionViewHolder = (PromotionViewHolder) holder;
        Intrinsics.checkNotNullParameter(promotionViewHolder, "holder");
        List<LimitedOffer> list = this.offers;
        // The offer may be null; each later read is guarded, so a null offer still binds, with the
        // placeholder image.
        LimitedOffer limitedOffer = list != null ? list.get(position) : null;
        LimitedOfferBinding limitedOfferBinding = promotionViewHolder.binding;
        limitedOfferBinding.setOffer(limitedOffer);
        limitedOfferBinding.setViewModel(promotionViewHolder.viewModel);
        MainApplication application = MainApplication.AppHelpers.getApplication();
        com.bumptech.glide.RequestManager imageRequestManager = com.bumptech.glide.Glide.with(application);
        // Uses the application-scoped Glide request manager. promo_1 is shown while the image
        // loads and when the offer or its path is null.
        imageRequestManager.load(limitedOffer != null ? limitedOffer.getItem_image_path() : null)
                .placeholder(R.drawable.promo_1)
                .centerCrop()
                .into(limitedOfferBinding.imageView);
        // Compares the original and item prices as boxed Integers. For 250 and 250 only the item
        // price is shown; for 300 and 250, 300 shows struck through in priceView and 250 shows in
        // titleView.
        boolean pricesEqual = Intrinsics.areEqual(limitedOffer != null ? Integer.valueOf(limitedOffer.getOriginal_price()) : null, limitedOffer != null ? Integer.valueOf(limitedOffer.getItem_price()) : null);

        MaterialTextView textView = limitedOfferBinding.priceView;
        if (!pricesEqual) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(limitedOffer != null ? Integer.valueOf(limitedOffer.getOriginal_price()) : null));
            // Strikes through the original price.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            limitedOfferBinding.titleView.setText(String.valueOf(limitedOffer != null ? Integer.valueOf(limitedOffer.getItem_price()) : null));
        } else {
            // With equal prices the original price view is hidden, and only the item price is set
            // in titleView.
            textView.setVisibility(View.GONE);
            limitedOfferBinding.titleView.setText(String.valueOf(limitedOffer != null ? Integer.valueOf(limitedOffer.getItem_price()) : null));
        }

        // The holder itself handles claim, increment and decrement taps, so one listener object
        // serves all three buttons of the row.
        limitedOfferBinding.claimButton.setOnClickListener(promotionViewHolder);

        QuantityStepperBinding2 quantityStepperBinding2 = limitedOfferBinding.includedBinding;
        ((AppCompatTextView) quantityStepperBinding2.increment).setOnClickListener(promotionViewHolder);
        ((AppCompatTextView) quantityStepperBinding2.decrement).setOnClickListener(promotionViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        LimitedOfferBinding inflate = (LimitedOfferBinding) DataBindingUtil.inflate(from, R.layout.delivery_promotion_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PromotionViewHolder(inflate, this.viewModel);
    }

    /**
     * Keeps a row's binding and the view model, and turns taps on the row's buttons into cart
     * changes.
     */
    public final class PromotionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final LimitedOfferBinding binding;
        public final DeliveryHomeViewModel viewModel;

        public PromotionViewHolder(LimitedOfferBinding offerBinding, DeliveryHomeViewModel viewModel) {
            super(offerBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.viewModel = viewModel;
            this.binding = offerBinding;
        }

        @Override
        public final void onClick(View view) {
            // A null view gives a null id, which matches no branch, so the tap does nothing.
            Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;

            PromotionAdapter promotionAdapter = PromotionAdapter.this;
            DeliveryHomeViewModel viewModel = this.viewModel;
            LimitedOfferBinding binding = this.binding;
            // Checks run in the order add_button, increment, decrement; taps on any other view id
            // fall through with no effect.
            if (!(valueOf != null && valueOf.intValue() == R.id.add_button)) {

                if (!(valueOf != null && valueOf.intValue() == R.id.increment)) {

                    if (valueOf != null && valueOf.intValue() == R.id.decrement) {
                        TextView textView = binding.includedBinding.quantityText;
                        // At a shown quantity of "1", a decrement hides the stepper and brings
                        // back the claim button instead of showing 0. The view model is still told
                        // to remove one unit.
                        if (Intrinsics.areEqual(textView.getText().toString(), "1")) {
                            List<LimitedOffer> list1 = promotionAdapter.offers;
                            LimitedOffer limitedOffer = list1 != null ? list1.get(getAdapterPosition()) : null;
                            binding.claimButton.setVisibility(View.VISIBLE);
                            QuantityStepperBinding2 quantityStepperBinding2 = binding.includedBinding;
                            int bindingType = quantityStepperBinding2.variant;

                            quantityStepperBinding2.rootView.setVisibility(View.GONE);

                            List<LimitedOffer> list2 = promotionAdapter.offers;
                            if (list2 != null) {
                                LimitedOffer limitedOffer2 = list2.get(getAdapterPosition());
                                if (limitedOffer2 != null) {
                                    // The offer is converted with LimitedOfferKt.toItem, and a
                                    // null result skips the view model call, leaving only the
                                    // visible change.
                                    Item item = LimitedOfferKt.toItem(limitedOffer2);
                                    if (item != null) {
                                        viewModel.incrementOrDecrementBoxItems(item, false);
                                    }
                                }
                            }
                        } else {
                            // The count is parsed from the shown text, so "3" becomes 2. Text that
                            // is not an integer would throw NumberFormatException here.
                            int count = Integer.parseInt(binding.includedBinding.quantityText.getText().toString()) - 1;
                            binding.includedBinding.quantityText.setText(String.valueOf(count));
                            List<LimitedOffer> list3 = promotionAdapter.offers;
                            if (list3 != null) {
                                LimitedOffer limitedOffer2 = list3.get(getAdapterPosition());
                                if (limitedOffer2 != null) {
                                    Item item2 = LimitedOfferKt.toItem(limitedOffer2);
                                    if (item2 != null) {
                                        viewModel.incrementOrDecrementBoxItems(item2, false);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Increment reads the shown count and adds one, for example "2" to "3", then
                    // asks the view model to add one unit of the converted item.
                    int count = Integer.parseInt(binding.includedBinding.quantityText.getText().toString()) + 1;
                    binding.includedBinding.quantityText.setText(String.valueOf(count));
                    List<LimitedOffer> list4 = promotionAdapter.offers;
                    if (list4 != null) {
                        LimitedOffer limitedOffer3 = list4.get(getAdapterPosition());
                        if (limitedOffer3 != null) {
                            Item item3 = LimitedOfferKt.toItem(limitedOffer3);
                            if (item3 != null) {
                                viewModel.incrementOrDecrementBoxItems(item3, true);
                            }
                        }
                    }
                }
            } else {
                String accessToken = SessionManager.getAccessToken();
                // Only a non-null, non-empty access token counts as logged in.
                if (accessToken != null && accessToken.length() != 0) {
                    List<LimitedOffer> list5 = promotionAdapter.offers;
                    LimitedOffer limitedOffer4 = list5 != null ? list5.get(this.getAdapterPosition()) : null;
                    // A customize value of "0" marks an offer that goes straight to the cart. The
                    // claim button is swapped for the stepper before addItemToCart is called.
                    if ((limitedOffer4 != null ? limitedOffer4.getCustomize() : null) != null && Intrinsics.areEqual(limitedOffer4 != null ? limitedOffer4.getCustomize() : null, "0")) {

                        binding.claimButton.setVisibility(View.GONE);

                        int bindingType = binding.includedBinding.variant;

                        binding.includedBinding.rootView.setVisibility(View.VISIBLE);
                        List<LimitedOffer> list6 = promotionAdapter.offers;
                        if (list6 != null) {
                            LimitedOffer limitedOffer5 = list6.get(this.getAdapterPosition());
                            if (limitedOffer5 != null) {
                                Item item4 = LimitedOfferKt.toItem(limitedOffer5);
                                if (item4 != null) {
                                    viewModel.addItemToCart(item4);
                                }
                            }
                        }
                    } else if (limitedOffer4 != null) {
                        Item item5 = LimitedOfferKt.toItem(limitedOffer4);
                        if (item5 != null) {
                            viewModel.getClass();
                            viewModel.addedItem.postValue(item5);
                        }
                    }
                } else {
                    // Logged-out users only get requestLogin; the offer is not added.
                    viewModel.requestLogin();
                }
            }
        }
    }
}
