/*
 * Bottom sheet that shows one suggested item. onCreateView inflates the layout and stores the
 * binding, then onActivityCreated, which runs later, expands the sheet, binds the item, loads its
 * image with Glide, picks a veg or non-veg icon, colours the price and title from the brand
 * colour, and attaches the title's click handler. viewModel and suggestionItem are public fields
 * with no setter logic, so whoever creates the sheet must assign them before it is shown, because
 * onActivityCreated dereferences both.
 */
package delivery.cart;

import app.databinding.SuggestedItemBottomSheetBinding;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.SuggestionItem;

import app.listeners.ClickDispatcher2;

public final class SuggestedItemSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Its cartResponse must already be loaded, since onActivityCreated fails with
     * NullPointerException when it is null.
     */
    public DeliveryCartViewModel viewModel;
    public SuggestionItem suggestionItem;
    /**
     * Assigned in onCreateView and read in onActivityCreated, which relies on the view having been
     * created first.
     */
    public SuggestedItemBottomSheetBinding binding;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // getDialog can return null or a plain Dialog, and only a BottomSheetDialog exposes a
        // behaviour to expand.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // Opens the sheet fully expanded instead of at its collapsed peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        SuggestedItemBottomSheetBinding suggestionItemBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding);
        SuggestionItem suggestionItem = this.suggestionItem;
        suggestionItemBinding.setSuggestionItem(suggestionItem);
        MainApplication appContext = MainApplication.AppHelpers.getAppContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(appContext);
        // suggestionItem is dereferenced here, so a null item fails at this point even though the
        // binding accepted it.
        String item_image_path = suggestionItem.getItem_image_path();
        requestManager.load(item_image_path).placeholder(R.drawable.promo_1).into(this.binding.itemImage);
        // areEqual tolerates null, so a null or any value other than "0" gets the non-veg icon.
        if (kotlin.jvm.internal.Intrinsics.areEqual(suggestionItem.getFood_type(), "0")) {
            SuggestedItemBottomSheetBinding suggestionItemBinding2 = this.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding2);
            suggestionItemBinding2.arrowIcon.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            SuggestedItemBottomSheetBinding suggestionItemBinding3 = this.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding3);
            suggestionItemBinding3.arrowIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        DeliveryCartResponse deliveryCartResponse = this.viewModel.cartResponse;
        kotlin.jvm.internal.Intrinsics.checkNotNull(deliveryCartResponse);
        // The brand colour holds two colours split on '|'. For "#D32F2F|#FFFFFF", the price text
        // and title background use "#D32F2F" and the title text uses "#FFFFFF". With no '|', both
        // calls return the whole string. Color.parseColor throws IllegalArgumentException for text
        // it cannot parse.
        String brand_color_code = deliveryCartResponse.getData().getBrand_color_code();
        SuggestedItemBottomSheetBinding suggestionItemBinding4 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding4);
        suggestionItemBinding4.priceText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
        SuggestedItemBottomSheetBinding suggestionItemBinding5 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding5);
        suggestionItemBinding5.titleText.setTextColor(Color.parseColor(kotlin.text.StringsKt.substringAfter(brand_color_code, '|', brand_color_code)));
        SuggestedItemBottomSheetBinding suggestionItemBinding6 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding6);
        // mutate gives the title its own drawable state, so the tint does not spread to other
        // views sharing the same background drawable.
        androidx.core.graphics.drawable.DrawableCompat.setTint(suggestionItemBinding6.titleText.getBackground().mutate(), Color.parseColor(kotlin.text.StringsKt.substringBefore(brand_color_code, '|', brand_color_code)));
        SuggestedItemBottomSheetBinding suggestionItemBinding7 = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(suggestionItemBinding7);
        // Title taps are delegated to ClickDispatcher2, built with this sheet and the value 13.
        suggestionItemBinding7.titleText.setOnClickListener(new ClickDispatcher2(this, 13));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container here, because the fragment framework attaches the returned
        // root view itself.
        SuggestedItemBottomSheetBinding inflated = SuggestedItemBottomSheetBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflated;
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflated);
        View view = inflated.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
