/*
 * RecyclerView adapter for the cart's suggested items. The items list starts empty, and callers
 * replace it through the public field. onCreateViewHolder inflates a row binding and pairs it with
 * the shared view model. onBindViewHolder fills the row: it binds the item and sets the view model
 * as the row's handler, loads the image with Glide, formats the price with the rupee string
 * resource, colours the subtitle and action button from the brand colour, and picks a veg or
 * non-veg icon. Every bind reads the view model's cart response, so it must be loaded before rows
 * appear.
 */
package delivery.cart;

import app.databinding.SuggestionRecyclerItemBinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.SuggestionItem;

import java.util.Arrays;
import java.util.List;


public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {
    public final DeliveryCartViewModel viewModel;
    /**
     * Replaced as a whole by callers. The adapter never notifies RecyclerView itself, so whoever
     * assigns a new list must do so.
     */
    public List<SuggestionItem> items;

    public SuggestionAdapter(DeliveryCartViewModel viewModel) {
        this.viewModel = viewModel;
        // Kotlin's shared immutable empty list, so getItemCount is 0 until a list is assigned.
        items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // With a null parent, the row root's layout_* attributes are not applied, and RecyclerView
        // gives the row default layout params.
        SuggestionRecyclerItemBinding binding = SuggestionRecyclerItemBinding.inflate(inflater, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SuggestionViewHolder(binding, viewModel);
    }

    public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final SuggestionRecyclerItemBinding binding;
        public final DeliveryCartViewModel viewModel;
        /**
         * Holds the same binding object as binding, so either field reaches the same views.
         */
        public final SuggestionRecyclerItemBinding itemBinding;

        public SuggestionViewHolder(SuggestionRecyclerItemBinding binding, DeliveryCartViewModel viewModel) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
            this.itemBinding = binding;
        }
    }

    @Override
    public void onBindViewHolder(
            SuggestionViewHolder holder,
            int position
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        Object[] args = new Object[1];
        // position comes from RecyclerView and stays below getItemCount, which is the size of the
        // current items list.
        SuggestionItem item = items.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        SuggestionRecyclerItemBinding binding1 = holder.itemBinding;
        binding1.setSuggestion(item);
        DeliveryCartViewModel viewModel = holder.viewModel;
        binding1.setHandler(viewModel);
        MainApplication appContext = MainApplication.AppHelpers.getAppContext();
        (com.bumptech.glide.Glide.with(appContext)).load(item.getItem_image_path())
                .placeholder(R.drawable.promo_1).into(binding1.icon);
        String string = MainApplication.AppHelpers.getAppContext().getString(R.string.formatted_rupee_symbol_string);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The price is passed as a string, for example 250 becomes "250", and fills the format's
        // single placeholder. Arrays.copyOf only copies the one-element argument array.
        args[0] = String.valueOf(item.getItem_price());
        String format = String.format(string, Arrays.copyOf(args, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        binding1.title.setText(format);
        DeliveryCartResponse deliveryCartResponse = viewModel.cartResponse;
        // A missing cart response throws NullPointerException for every row being bound.
        kotlin.jvm.internal.Intrinsics.checkNotNull(deliveryCartResponse);
        String brand_color_code = deliveryCartResponse.getData().getBrand_color_code();
        SuggestionRecyclerItemBinding rowBinding = holder.binding;
        // For "#D32F2F|#FFFFFF", the subtitle and button fill take "#D32F2F" and the button text
        // takes "#FFFFFF". A value without '|' uses the whole string for all three.
        rowBinding.subtitle.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
        int parseColor = Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code));
        MaterialButton button = rowBinding.actionButton;
        button.setTextColor(parseColor);
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code))));
        // "0" shows the veg icon, and any other value, including null, shows the non-veg one.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getFood_type(), "0")) {
            binding1.actionImage.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding1.actionImage.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
    }
}
