/*
 * Shows search results as item cards, each with an add button and a quantity stepper, and sends
 * their clicks to SearchBottomSheetViewModel. Binding fills the image, the veg badge, the price
 * and the brand colours, then looks up the item in DeliveryCartHolder.homeCartModel to decide
 * whether the add button or the stepper is visible and what quantity the stepper shows. One click
 * handler per holder branches on the clicked view's id. On increment and decrement, the stepper's
 * text is the current quantity: it is parsed, changed, written back and reported to the view
 * model.
 */
package delivery.home;

import app.databinding.SearchBoxItemBinding;
import app.databinding.QuantityStepperBinding2;
import app.dialog.AlertDialogHelper;
import app.session.AppSession;
import app.session.SessionManager;
import delivery.DeliveryCartHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Brand;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.Item;
import com.telsanor.barbeque.model.LstItem;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBoxAdapter extends RecyclerView.Adapter {
  /**
   * Starts as the immutable Collections.emptyList(), so callers must assign a new list rather than
   * add to this one.
   */
  public List<Item> items;
  public final SearchBottomSheetViewModel viewModel;
  public final class SearchBoxViewHolder extends RecyclerView
      .ViewHolder implements View.OnClickListener {
    public final SearchBottomSheetViewModel viewModel;
    public final SearchBoxItemBinding binding;
    /**
     * Used as the host for the repeat-order dialog.
     */
    public final Context context;

    public SearchBoxViewHolder(SearchBoxItemBinding binding,
        SearchBottomSheetViewModel viewModel, Context context) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.binding = binding;
      this.viewModel = viewModel;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      // A null view leaves action null, and every branch below checks for null first, so the click
      // then does nothing.
      Integer action = v != null ? v.getId() : null;
      // The image card passes the clicked item to selectItem.
      if (action != null && action == R.id.imageCard) {
        this.viewModel.selectItem(SearchBoxAdapter.this.items
            .get(this.getBindingAdapterPosition()));
      } else if (action == null || action != R.id.friendlyBoxAdd) {
        if (action == null || action != R.id.increment) {
          if (action != null && action == R.id.decrement) {
            // When the stepper shows "1", decrementing hides the stepper and brings the add button
            // back instead of showing 0.
            boolean isLastAvailable = Intrinsics.areEqual(this.binding.counter.quantityText
                .getText()
                .toString(), "1");

            if (isLastAvailable) {
              // The last unit goes away, so the add button is shown again
              Item itemVisibility = SearchBoxAdapter.this.items.get(this.getAdapterPosition());
              this.binding.actionButton.setVisibility(View.VISIBLE);
              binding.counter.rootView.setVisibility(View.GONE);
              boolean isCustomized = Intrinsics.areEqual(itemVisibility.getCustomize(), "1");
              // false tells the view model that the quantity went down.
              this.viewModel.incrementOrDecrementBoxItems(SearchBoxAdapter.this.items.get(this.getAdapterPosition()), false);

            } else {
              // For example, "3" becomes "2" before the view model is told. Text that isn't a
              // number throws NumberFormatException.
              int quantityValue = Integer.parseInt(this.binding.counter.quantityText.getText().toString()) - 1;
              QuantityStepperBinding2 counter = this.binding.counter;
              String quantity = String.valueOf(quantityValue);
              counter.quantityText.setText(quantity);
              this.viewModel.incrementOrDecrementBoxItems(SearchBoxAdapter.this.items.get(this.getAdapterPosition()), false);
            }
          }
        } else {
          String combo = SearchBoxAdapter.this.items.get(this.getAdapterPosition()).getCustomize();
          // For a customised item ("1") the quantity is not changed here; ItemQuantityCallback
          // receives this holder and the adapter to handle the dialog's choice.
          if (Intrinsics.areEqual(combo, "1")) {
            AlertDialogHelper.showDialog(context, "Select Order",
                    "Do you want to continue with the last combo or choose again",
                    "Repeat Order", "I'll Choose", new ItemQuantityCallback(this,
                            SearchBoxAdapter.this),true, true);

          } else {
            // For example, "2" becomes "3", and true tells the view model that the quantity went
            // up.
            int digit = Integer.parseInt(this.binding.counter.quantityText.getText().toString()) + 1;
            QuantityStepperBinding2 counter = this.binding.counter;
            String quantity = String.valueOf(digit);
            counter.quantityText.setText(quantity);
            this.viewModel.incrementOrDecrementBoxItems(SearchBoxAdapter.this.items.get(this.getAdapterPosition()), true);
          }
        }
      } else {
        String token = SessionManager.getAccessToken();
        // Adding needs a non-empty access token; without one, only notLoggedInEvent is posted.
        if (token != null && token.length() != 0) {
          Item item = SearchBoxAdapter.this.items.get(this.getAdapterPosition());
          /* Items without customisation go straight to the cart */
          String customize = item.getCustomize();
          if (customize != null && Intrinsics.areEqual(customize, "0")) {
            // The add button is swapped for the stepper before the cart call, and the stepper
            // keeps whatever text it had.
            this.binding.actionButton.setVisibility(View.GONE);
            binding.counter.rootView.setVisibility(View.VISIBLE);
            viewModel.addItemToCart(SearchBoxAdapter.this.items.get(this.getAdapterPosition()));
          } else {
            // Any other customise value, including null, posts the item to selectedItem instead of
            // adding it; postValue delivers it on the main thread later.
            this.viewModel.selectedItem.postValue(item);
          }

        } else {
          this.viewModel.notLoggedInEvent.postValue(Boolean.TRUE);
        }
      }
    }
  }

  public SearchBoxAdapter(SearchBottomSheetViewModel searchBottomSheetViewModel) {
    super();
    Intrinsics.checkNotNullParameter(searchBottomSheetViewModel, "searchBottomSheetViewModel");
    this.viewModel = searchBottomSheetViewModel;
    this.items = Collections.emptyList();
    Intrinsics.checkNotNullExpressionValue(this.items, "emptyList(...)");
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    SearchBoxViewHolder viewHolder = (SearchBoxViewHolder) holder;
    final Item item = this.items.get(i);
    final SearchBoxItemBinding binding = viewHolder.binding;
    binding.setViewModel(viewHolder.viewModel);
    binding.setItem(item);

    MainApplication application = MainApplication.AppHelpers.getAppContext();
    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(application);
    // A null item passes a null model to Glide, and the placeholder stays shown.
    requestManager.load(item != null ? item.getItem_image_path() : null)
            .placeholder(R.drawable.dummy_img).centerCrop()
            .into(binding.imageView);

    // Food type "0" gets the veg badge; anything else, including a null item, gets the non-veg
    // badge.
    if (Intrinsics.areEqual(item != null ? item.getFood_type() : null, "0")) {
      binding.badgeView.setImageResource(R.drawable.ic_delivery_icon_veg);
    } else {
      binding.badgeView.setImageResource(R.drawable.ic_delivery_icon_non_veg);
    }

    String priceValue;
    Double price = item != null ? item.getItem_price() : null;
    if (price != null) {
      // Formatted with the default locale's grouping; for example, 1234.5 shows as "1,234.5" in an
      // English locale. A missing price shows "0.00".
      String price1 = NumberFormat.getNumberInstance(Locale.getDefault()).format(price);
      priceValue = price1;
    } else {
      priceValue = "0.00";
    }
    binding.titleText.setText(priceValue);
    // Outside search mode, the add button is greyed.
    if (!viewHolder.viewModel.isSearching) {
      binding.actionButton.setBackgroundResource(R.drawable.add_button_drop_shadow);
      binding.actionButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext()
              .getColorStateList(R.color.blurred_grey_text));

	  QuantityStepperBinding2 counter = binding.counter;
	  // This visibility is still the one from the holder's previous bind or the layout, because
	  // the cart check below sets it afterwards.
	  int visibility = counter.rootView.getVisibility();
	  if ((visibility == View.VISIBLE)) { 
	        counter.rootView.setBackgroundTintList(MainApplication.AppHelpers.getAppContext()
			.getColorStateList(R.color.blurred_grey_text));
      } 
    } 
    else {
      binding.actionButton.setBackgroundResource(R.drawable.delivery_add_button_background);
      binding.actionButton.setBackgroundTintList(MainApplication.AppHelpers.getAppContext()
              .getColorStateList(R.color.address_text_color)); 
        // The brand colour code holds several colours separated by '|'
        Brand brand = AppSession.instance.brand;
        String colorString = brand != null ? brand.getColorCode() : null;
        // This brand tint replaces the one set just above. substringBefore takes the text before
        // the first '|', so "#AA0000|#FFFFFF" gives "#AA0000"; a code without '|' is used whole.
        // With no brand, String.valueOf gives "null", and Color.parseColor throws
        // IllegalArgumentException.
        binding.actionButton.setBackgroundTintList(ColorStateList.valueOf
                (Color.parseColor(String.valueOf(colorString != null ? kotlin.text.StringsKt.substringBefore(colorString, "|", colorString) : null))));
      }

    // Without a loaded cart model, the button and stepper keep their visibility from the previous
    // bind.
    DeliveryHomeScreenCartModel cart = DeliveryCartHolder.homeCartModel;

    if (cart != null && cart.getData() != null) {
      Iterator iterator = cart.getData().getLst_items().iterator();
      LstItem itemIncrement=null;

      while(iterator.hasNext()){
        LstItem cartItem = (LstItem) iterator.next();
        // Cart entries are matched by their item_id against the result's item_code, and the first
        // match wins.
        if (Intrinsics.areEqual(cartItem.getItem_id(), item != null ? item.getItem_code() : null)) {
          itemIncrement = cartItem;
          break;
        }
      }
      // The quantity is compared as a string: "1" or "12" is greater than "0" and shows the
      // stepper, while "0" or an empty string shows the add button.
      if (itemIncrement != null && itemIncrement.getQuantity().compareTo("0") > 0) {
        binding.actionButton.setVisibility(View.GONE);
        binding.counter.rootView.setVisibility(View.VISIBLE);
        // The stepper shows the cart's quantity text, which increment and decrement then parse.
        binding.counter.quantityText.setText(itemIncrement.getQuantity());
      } else {
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.counter.rootView.setVisibility(View.GONE);
      }
    }

    AppSession session = AppSession.instance; 
    Brand currentBrand = session.brand;                                                   
    String textColorCode = currentBrand != null ? currentBrand.getColorCode() : null;
    // The text colour is the part after the first '|', so "#AA0000|#FFFFFF" gives "#FFFFFF"; a
    // code without '|' is used whole.
    binding.actionButton.setTextColor(Color.parseColor(String.valueOf(textColorCode != null ? kotlin.text.StringsKt.substringAfter(textColorCode, "|", textColorCode) : null)));
    // Every clickable view shares the holder as its listener, and onClick tells them apart by view
    // id.
    binding.actionButton.setOnClickListener(viewHolder);
    binding.cardView.setOnClickListener(viewHolder);
    ((AppCompatTextView) binding.counter.increment).setOnClickListener(viewHolder);
    ((AppCompatTextView) binding.counter.decrement).setOnClickListener(viewHolder);
    Brand counterBrand = session.brand;
    String colorCode = null;
    if (counterBrand != null) {
      String colorValue = counterBrand.getColorCode();
      if (colorValue != null) {
        colorCode = kotlin.text.StringsKt.substringBefore(colorValue, "|", colorValue);
      }
    }
    String counterColor = String.valueOf(colorCode);
    // The quantity and the increment label use the first brand colour, the same one as the add
    // button's tint.
    binding.counter.quantityText.setTextColor(Color.parseColor(counterColor));
    ((AppCompatTextView) binding.counter.increment).setTextColor(Color.parseColor(counterColor));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The binding is inflated against the parent for its layout params, but is not attached to the list when created.
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    SearchBoxItemBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.search_box_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    return new SearchBoxViewHolder(binding, this.viewModel, context);
  }
}
