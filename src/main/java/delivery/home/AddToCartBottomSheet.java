/*
 * Shows one menu item in a bottom sheet and keeps its quantity controls in step with the cart held
 * by CartViewModel. onCreateView inflates and stores the binding. onActivityCreated then sizes and
 * expands the sheet, builds the progress dialog, gets the view model, binds the item, starts a
 * cart fetch and attaches one observer per view-model LiveData field. Taps on the plus and minus
 * buttons go through onClick, which edits the shown count and calls the view model. Results come
 * back through the observers, which toggle the progress dialog, swap the title label for the
 * quantity row, or replace this sheet with a follow-up sheet.
 */
package delivery.home;

import kotlin.text.StringsKt;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import app.session.AppState;
import app.databinding.ImageItemBottomSheetFragmentBinding;
import app.dialog.AlertDialogHelper;
import app.session.AppSession;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.LstItem;
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems;
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ImageItemBottomSheetInterface;

import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

/**
 * Item detail sheet for one menu item, opened from the delivery home screen. It shows the item and
 * its quantity controls, forwards quantity changes to CartViewModel and reacts to
 * what the view model publishes. The item comes from AppState.selectedItemX, so that must be set
 * before the sheet is shown.
 */
public final class AddToCartBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener {
    public static final int $stable = 0;
    /**
     * Set in onCreateView and read by onActivityCreated, onClick and every observer. Each read
     * goes through checkNotNull, so any use before onCreateView has run throws instead of silently
     * skipping the view update.
     */
    public ImageItemBottomSheetFragmentBinding binding;
    /**
     * Optional. Nothing here calls it; it is only handed on to the OptionSelectionSheet or
     * DeliverySelectedItemFragment that replaces this sheet, and only when it is not null.
     */
    public FetchDeliveryHomeCartItems cartListener;
    /**
     * Optional callback, told through onImageItemAdded only when the cart reply reports success. A
     * null listener is skipped and the rest of the success handling still runs.
     */
    public ImageItemBottomSheetInterface itemAddedListener;
    /**
     * Built in onActivityCreated before any observer is attached. The observers show and cancel it
     * and throw UninitializedPropertyAccessException if it is still null, so it must be assigned
     * before the first LiveData value can arrive.
     */
    public Dialog progressDialog;
    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so the same CartViewModel is
     * returned while the fragment's view-model store lives. Every read below checks it for null
     * and throws UninitializedPropertyAccessException in that case.
     */
    public CartViewModel viewModel;

    /**
     * Runs after onCreateView, so the binding already exists. The order of steps matters: the
     * progress dialog and view model are created first, selectedItem is stored next, the observers
     * that use them are attached after that, and the plus and minus click listeners are set last.
     * Each nested null check on viewModel has a matching throw at the bottom of the method.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        String colorCode;
        String substringBefore;
        String colorCode2;
        String substringAfter;
        ViewGroup.LayoutParams layoutParams;
        super.onActivityCreated(bundle);
        ImageItemBottomSheetFragmentBinding itemDetailBinding = this.binding;
        Intrinsics.checkNotNull(itemDetailBinding);
        // Forcing the content height to WRAP_CONTENT makes the sheet as tall as its content. A
        // missing content view or missing layout params leaves the layout as inflated, without an
        // exception.
        View contentLayout = itemDetailBinding.contentLayout;
        if (contentLayout == null) {
            layoutParams = null;
        } else {
            layoutParams = contentLayout.getLayoutParams();
        }
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (contentLayout != null) {
            contentLayout.setLayoutParams(layoutParams);
        }
        // STATE_EXPANDED opens the sheet fully and not
        // half-collapsed. Only a material BottomSheetDialog has a behavior, so any other dialog
        // type skips this step.
        Dialog dialog = getDialog();
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // method needs an attached fragment.
        Context requireContext = requireContext();
        // Progress dialog built from the custom_progress_dialog layout
        Dialog dialog2 = new Dialog(requireContext);
        // The dialog is assigned to progressDialog here, before any observer can fire, because
        // ProgressObserver and CartResultObserver dereference it.
        android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0, com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(requireContext, R.layout.custom_progress_dialog, null, dialog2, false), dialog2, 131072, 131072);
        this.progressDialog = dialog2;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(CartViewModel.class);
        // This read is captured by HomeCartObserver. Changing AppState.selectedItemX after this
        // point does not change which cart line gets matched.
        final ItemX itemX = AppState.selectedItemX;
        ImageItemBottomSheetFragmentBinding itemDetailBinding2 = this.binding;
        Intrinsics.checkNotNull(itemDetailBinding2);
        CartViewModel imageItemBottomSheetViewModel = this.viewModel;
        if (imageItemBottomSheetViewModel != null) {
            // setViewModel and setItem feed the layout's binding expressions. itemX may be null;
            // every later read of it in this method and in HomeCartObserver is null-checked.
            itemDetailBinding2.setViewModel(imageItemBottomSheetViewModel);
            ImageItemBottomSheetFragmentBinding itemDetailBinding3 = this.binding;
            Intrinsics.checkNotNull(itemDetailBinding3);
            itemDetailBinding3.setItem(itemX);
            CartViewModel imageItemBottomSheetViewModel2 = this.viewModel;
            if (imageItemBottomSheetViewModel2 != null) {
                // The cart fetch runs in the view model's scope, so its lifetime follows the view
                // model rather than this view. Any value homeCart already holds when
                // HomeCartObserver is attached below is still delivered to it, because LiveData
                // passes its latest value to a newly active observer.
                text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(imageItemBottomSheetViewModel2), null, null, (scope, continuation) -> new HomeCartFetchCoroutine(imageItemBottomSheetViewModel2).run(continuation), 3);
                ImageItemBottomSheetFragmentBinding itemDetailBinding4 = this.binding;
                Intrinsics.checkNotNull(itemDetailBinding4);
                // Gives the binding a lifecycle so LiveData used in the layout updates while the
                // view is alive and stops when the view is destroyed.
                itemDetailBinding4.setLifecycleOwner(getViewLifecycleOwner());
                CartViewModel imageItemBottomSheetViewModel3 = this.viewModel;
                if (imageItemBottomSheetViewModel3 != null) {
                    // With no item a null list is submitted, which leaves the option list empty
                    // rather than failing.
                    imageItemBottomSheetViewModel3.optionGroupAdapter.submitList(itemX == null ? null : itemX.getOptions());
                    CartViewModel imageItemBottomSheetViewModel4 = this.viewModel;
                    if (imageItemBottomSheetViewModel4 != null) {
                        // onClick reads selectedItem from the view model, not the local itemX, so
                        // this must be set before the click listeners are attached at the end of
                        // the method.
                        imageItemBottomSheetViewModel4.selectedItem = itemX;
                        Context requireContext2 = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        CartViewModel imageItemBottomSheetViewModel5 = this.viewModel;
                        if (imageItemBottomSheetViewModel5 != null) {
                            ItemX selectedItem = imageItemBottomSheetViewModel5.selectedItem;
                            // With no selected item, or an item without a name, the name falls
                            // back to an empty string, so the analytics event is still sent.
                            String item_name = selectedItem == null ? null : selectedItem.getItem_name();
                            if (item_name == null) {
                                item_name = "";
                            }
                            Properties create = new Properties();
                            create.addAttribute(item_name, "Catalog_Product_Item");
                            // Sent on every run of this method, which includes each time the
                            // sheet's activity is created again.
                            MoEAnalyticsHelper.trackEvent(requireContext2, "Delivery_Takeaway_Product_Item_info", create);
                            Log.d("MoeHelper", "trackedEvents: ".concat("Delivery_Takeaway_Product_Item_info"));
                            MainApplication appContext = MainApplication.AppAccessor.getAppContext();
                            // The image request goes through the application context, so it is not
                            // tied to this fragment's lifecycle. The promo_1 drawable shows as the
                            // placeholder until the image is loaded.
                            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.Glide.with(appContext)).load(itemX == null ? null : itemX.getItem_image_path()).placeholder(R.drawable.promo_1);
                            ImageItemBottomSheetFragmentBinding itemDetailBinding5 = this.binding;
                            Intrinsics.checkNotNull(itemDetailBinding5);
                            requestBuilder.into(itemDetailBinding5.imageView);
                            // Only the exact string "0" selects the veg icon. Any other food type,
                            // and a null item or null food type, selects the non-veg icon.
                            if (Intrinsics.areEqual(itemX != null ? itemX.getFood_type() : null, "0")) {
                                ImageItemBottomSheetFragmentBinding itemDetailBinding7 = this.binding;
                                Intrinsics.checkNotNull(itemDetailBinding7);
                                itemDetailBinding7.bottomIcon.setImageResource(R.drawable.ic_delivery_icon_veg);
                            } else {
                                ImageItemBottomSheetFragmentBinding itemDetailBinding8 = this.binding;
                                Intrinsics.checkNotNull(itemDetailBinding8);
                                itemDetailBinding8.bottomIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg);
                            }
                            ImageItemBottomSheetFragmentBinding itemDetailBinding9 = this.binding;
                            Intrinsics.checkNotNull(itemDetailBinding9);
                            ImageItemBottomSheetFragmentBinding itemDetailBinding10 = this.binding;
                            Intrinsics.checkNotNull(itemDetailBinding10);
                            ItemX itemX2 = itemDetailBinding10.item;
                            String promotion_message = itemX2 != null ? itemX2.getPromotion_message() : null;
                            // The promotion label is hidden when the message is null or
                            // empty. It is read from the binding's item, which was set from the
                            // same itemX above.
                            itemDetailBinding9.actionText.setVisibility(promotion_message == null || promotion_message.length() == 0 ? View.GONE : View.VISIBLE);
                            CartViewModel imageItemBottomSheetViewModel6 = this.viewModel;
                            if (imageItemBottomSheetViewModel6 != null) {
                                // Mirrors addResult onto the progress dialog: true shows it and
                                // false cancels it. A null value fails checkNotNull and throws, so
                                // addResult must only ever carry true or false.
                                final class ProgressObserver extends Lambda implements Function1 {
                                    public ProgressObserver() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object o) {
                                        handle((Boolean) o);
                                        return Unit.INSTANCE;
                                    }

                                    public final void handle(Boolean bool) {
                                        Intrinsics.checkNotNull(bool);
                                        if (bool.booleanValue()) {
                                            Dialog dialog3 = AddToCartBottomSheet.this.progressDialog;
                                            if (dialog3 != null) {
                                                dialog3.show();
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                                                throw null;
                                            }
                                        }
                                        Dialog dialog4 = AddToCartBottomSheet.this.progressDialog;
                                        if (dialog4 != null) {
                                            dialog4.cancel();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                                            throw null;
                                        }
                                    }
                                }
                                // Every observer in this method is bound to the view lifecycle
                                // owner, so it stops receiving values at onDestroyView and a fresh
                                // set is attached if the view is created again.
                                imageItemBottomSheetViewModel6.addResult.observe(getViewLifecycleOwner(), new FunctionObserver(new ProgressObserver()));
                                CartViewModel imageItemBottomSheetViewModel7 = this.viewModel;
                                if (imageItemBottomSheetViewModel7 != null) {
                                    // On decrementBlocked being true, hides the title label and
                                    // shows the quantity row. False changes nothing, so this
                                    // observer never hides the row again; HomeCartObserver and
                                    // onClick do that. A null value throws as in ProgressObserver.
                                    final class QuantityVisibilityObserver extends Lambda implements Function1 {
                                        public QuantityVisibilityObserver() {
                                            super(1);
                                        }

                                        @Override
                                        public final Object invoke(Object o) {
                                            handle((Boolean) o);
                                            return Unit.INSTANCE;
                                        }

                                        public final void handle(Boolean bool) {
                                            Intrinsics.checkNotNull(bool);
                                            if (bool.booleanValue()) {
                                                AddToCartBottomSheet addToCartBottomSheet = AddToCartBottomSheet.this;
                                                ImageItemBottomSheetFragmentBinding itemDetailBinding11 = addToCartBottomSheet.binding;
                                                Intrinsics.checkNotNull(itemDetailBinding11);
                                                itemDetailBinding11.titleText.setVisibility(View.GONE);
                                                ImageItemBottomSheetFragmentBinding itemDetailBinding12 = addToCartBottomSheet.binding;
                                                Intrinsics.checkNotNull(itemDetailBinding12);
                                                itemDetailBinding12.headerRow.root.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    imageItemBottomSheetViewModel7.decrementBlocked.observe(getViewLifecycleOwner(), new FunctionObserver(new QuantityVisibilityObserver()));
                                    // The brand colours are applied in two separate try blocks, so
                                    // a colour that fails to parse in one block does not stop the
                                    // updates in the other.
                                    AppSession appSession = AppSession.instance;
                                    // The brand colour code holds "background|text"
                                    String substringBefore2 = String.valueOf((appSession.brand == null || (colorCode = appSession.brand.getColorCode()) == null || (substringBefore = StringsKt.substringBefore(colorCode, "|", colorCode)) == null) ? null : substringBefore);
                                    String substringAfter2 = String.valueOf((appSession.brand == null || (colorCode2 = appSession.brand.getColorCode()) == null || (substringAfter = StringsKt.substringAfter(colorCode2, "|", colorCode2)) == null) ? null : substringAfter);
                                    // Color.parseColor throws IllegalArgumentException for text it
                                    // cannot read, such as "null". The catch logs the message and
                                    // the title keeps its layout tint.
                                    try {
                                        ImageItemBottomSheetFragmentBinding itemDetailBinding11 = this.binding;
                                        Intrinsics.checkNotNull(itemDetailBinding11);
                                        itemDetailBinding11.titleText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(substringBefore2)));
                                    } catch (Exception exception) {
                                        androidx.activity.ActivityHelper.logError("onActivityCreated: ", exception.getMessage(), "Exception");
                                    }
                                    // Four of these five calls use the text colour and the last
                                    // uses the background colour. A bad text colour therefore
                                    // skips all five updates, while a bad background colour only
                                    // skips the quantity row tint after the text colours are set.
                                    try {
                                        ImageItemBottomSheetFragmentBinding itemDetailBinding12 = this.binding;
                                        Intrinsics.checkNotNull(itemDetailBinding12);
                                        itemDetailBinding12.titleText.setTextColor(Color.parseColor(substringAfter2));
                                        ImageItemBottomSheetFragmentBinding itemDetailBinding13 = this.binding;
                                        Intrinsics.checkNotNull(itemDetailBinding13);
                                        itemDetailBinding13.headerRow.quantityText.setTextColor(Color.parseColor(substringAfter2));
                                        ImageItemBottomSheetFragmentBinding itemDetailBinding14 = this.binding;
                                        Intrinsics.checkNotNull(itemDetailBinding14);
                                        ((AppCompatTextView) itemDetailBinding14.headerRow.incrementButton).setTextColor(Color.parseColor(substringAfter2));
                                        ImageItemBottomSheetFragmentBinding itemDetailBinding15 = this.binding;
                                        Intrinsics.checkNotNull(itemDetailBinding15);
                                        ((AppCompatTextView) itemDetailBinding15.headerRow.decrementButton).setTextColor(Color.parseColor(substringAfter2));
                                        ImageItemBottomSheetFragmentBinding itemDetailBinding16 = this.binding;
                                        Intrinsics.checkNotNull(itemDetailBinding16);
                                        itemDetailBinding16.headerRow.root.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(substringBefore2)));
                                    } catch (Exception exception) {
                                        androidx.activity.ActivityHelper.logError("onActivityCreated: ", exception.getMessage(), "Exception");
                                    }
                                    CartViewModel imageItemBottomSheetViewModel8 = this.viewModel;
                                    if (imageItemBottomSheetViewModel8 != null) {
                                        // Handles the add-to-cart reply. A reply whose
                                        // message_type equals "success" ignoring case closes the
                                        // progress dialog if it shows, notifies itemAddedListener
                                        // and, when last_offer_display is non-empty, opens the
                                        // offer dialog with that text. Any other reply, including
                                        // a null reply or a null message_type, only closes the
                                        // progress dialog.
                                        final class CartResultObserver extends Lambda implements Function1 {
                                            public CartResultObserver() {
                                                super(1);
                                            }

                                            @Override
                                            public final Object invoke(Object o) {
                                                handle((DeliveryCartResponse) o);
                                                return Unit.INSTANCE;
                                            }

                                            public final void handle(DeliveryCartResponse deliveryCartResponse) {
                                                String message_type;
                                                // message_type is checked for null first;
                                                // StringsKt.equals with true then ignores case, so
                                                // "SUCCESS" and "Success" both take the success
                                                // path.
                                                if (!(deliveryCartResponse == null || (message_type = deliveryCartResponse.getMessage_type()) == null) && StringsKt.equals(deliveryCartResponse.getMessage_type(), "success", true)) {
                                                    Dialog dialog3 = AddToCartBottomSheet.this.progressDialog;
                                                    if (dialog3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                                                        throw null;
                                                    } else if (dialog3.isShowing()) {
                                                        Dialog dialog4 = AddToCartBottomSheet.this.progressDialog;
                                                        if (dialog4 != null) {
                                                            dialog4.cancel();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                                                            throw null;
                                                        }
                                                    }
                                                    ImageItemBottomSheetInterface imageItemBottomSheetInterface = AddToCartBottomSheet.this.itemAddedListener;
                                                    if (imageItemBottomSheetInterface != null) {
                                                        imageItemBottomSheetInterface.onImageItemAdded();
                                                    }
                                                    // On the success path getData() is read without a
                                                    // null check, so a success reply is expected to
                                                    // carry data.
                                                    String last_offer_display = deliveryCartResponse.getData().getLast_offer_display();
                                                    if (last_offer_display != null && last_offer_display.length() != 0) {
                                                        Context requireContext3 = AddToCartBottomSheet.this.requireContext();
                                                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                                        MainApplication.AppAccessor.showBogoDialog(requireContext3, deliveryCartResponse.getData().getLast_offer_display());
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Non-success path: only the progress dialog is
                                                // closed here; no listener is told and no message is
                                                // shown.
                                                Dialog dialog5 = AddToCartBottomSheet.this.progressDialog;
                                                if (dialog5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                                                    throw null;
                                                } else if (dialog5.isShowing()) {
                                                    Dialog dialog6 = AddToCartBottomSheet.this.progressDialog;
                                                    if (dialog6 != null) {
                                                        dialog6.cancel();
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                        imageItemBottomSheetViewModel8.cartResult.observe(getViewLifecycleOwner(), new FunctionObserver(new CartResultObserver()));
                                        CartViewModel imageItemBottomSheetViewModel9 = this.viewModel;
                                        if (imageItemBottomSheetViewModel9 != null) {
                                            // Finds this item's line in the fetched cart by
                                            // comparing each line's item_id with the captured
                                            // itemX's item_code, stopping at the first match. A
                                            // match swaps the title label for the quantity row and
                                            // shows that line's quantity; no match hides the row
                                            // and shows the title label. A null model or null data
                                            // leaves the views unchanged.
                                            final class HomeCartObserver extends Lambda implements Function1 {
                                                public HomeCartObserver() {
                                                    super(1);
                                                }

                                                @Override
                                                public final Object invoke(Object o) {
                                                    handle((DeliveryHomeScreenCartModel) o);
                                                    return Unit.INSTANCE;
                                                }

                                                public final void handle(DeliveryHomeScreenCartModel deliveryHomeScreenCartModel) {
                                                    Object obj;
                                                    if ((deliveryHomeScreenCartModel == null ? null : deliveryHomeScreenCartModel.getData()) != null) {
                                                        Iterator it = deliveryHomeScreenCartModel.getData().getLst_items().iterator();
                                                        while (true) {
                                                            if (!it.hasNext()) {
                                                                obj = null;
                                                                break;
                                                            }
                                                            obj = it.next();
                                                            String item_id = ((LstItem) obj).getItem_id();
                                                            ItemX itemX3 = itemX;
                                                            // When itemX is null the compare is against null, so
                                                            // the first line whose item_id is also null would
                                                            // count as the match.
                                                            if (Intrinsics.areEqual(item_id, itemX3 == null ? null : itemX3.getItem_code())) {
                                                                break;
                                                            }
                                                        }
                                                        // obj is null here when the loop ran out without a
                                                        // match, which selects the branch that shows the
                                                        // title label.
                                                        LstItem lstItem = (LstItem) obj;
                                                        if (lstItem != null) {
                                                            ImageItemBottomSheetFragmentBinding itemDetailBinding17 = AddToCartBottomSheet.this.binding;
                                                            Intrinsics.checkNotNull(itemDetailBinding17);
                                                            itemDetailBinding17.titleText.setVisibility(View.GONE);
                                                            ImageItemBottomSheetFragmentBinding itemDetailBinding18 = AddToCartBottomSheet.this.binding;
                                                            Intrinsics.checkNotNull(itemDetailBinding18);
                                                            itemDetailBinding18.headerRow.root.setVisibility(View.VISIBLE);
                                                            ImageItemBottomSheetFragmentBinding itemDetailBinding19 = AddToCartBottomSheet.this.binding;
                                                            Intrinsics.checkNotNull(itemDetailBinding19);
                                                            // onClick later parses this text with
                                                            // Integer.parseInt, so the quantity shown here must
                                                            // be a plain whole number.
                                                            itemDetailBinding19.headerRow.quantityText.setText(lstItem.getQuantity());
                                                            return;
                                                        }
                                                        ImageItemBottomSheetFragmentBinding itemDetailBinding20 = AddToCartBottomSheet.this.binding;
                                                        Intrinsics.checkNotNull(itemDetailBinding20);
                                                        itemDetailBinding20.headerRow.root.setVisibility(View.GONE);
                                                        ImageItemBottomSheetFragmentBinding itemDetailBinding21 = AddToCartBottomSheet.this.binding;
                                                        Intrinsics.checkNotNull(itemDetailBinding21);
                                                        itemDetailBinding21.titleText.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                            imageItemBottomSheetViewModel9.homeCart.observe(getViewLifecycleOwner(), new FunctionObserver(new HomeCartObserver()));
                                            CartViewModel imageItemBottomSheetViewModel10 = this.viewModel;
                                            if (imageItemBottomSheetViewModel10 != null) {
                                                // On customizeDialog being true, this sheet
                                                // dismisses itself and opens OptionSelectionSheet,
                                                // handing on cartListener if set. Without an
                                                // activity, or without its fragment manager, the new
                                                // sheet is not shown although this one is already
                                                // dismissed. False does nothing, and a null value
                                                // throws.
                                                final class CustomizeObserver extends Lambda implements Function1 {
                                                    public CustomizeObserver() {
                                                        super(1);
                                                    }

                                                    @Override
                                                    public final Object invoke(Object o) {
                                                        handle((Boolean) o);
                                                        return Unit.INSTANCE;
                                                    }

                                                    public final void handle(Boolean bool) {
                                                        Intrinsics.checkNotNull(bool);
                                                        if (bool.booleanValue()) {
                                                            AddToCartBottomSheet addToCartBottomSheet = AddToCartBottomSheet.this;
                                                            addToCartBottomSheet.dismiss();
                                                            OptionSelectionSheet optionSelectionSheet = new OptionSelectionSheet();
                                                            FetchDeliveryHomeCartItems fetchDeliveryHomeCartItems = addToCartBottomSheet.cartListener;
                                                            if (fetchDeliveryHomeCartItems != null) {
                                                                optionSelectionSheet.cartListener = fetchDeliveryHomeCartItems;
                                                            }
                                                            androidx.fragment.app.FragmentActivity activity = addToCartBottomSheet.getActivity();
                                                            if (activity != null) {
                                                                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                                                if (supportFragmentManager != null) {
                                                                    // The tag passed is the new sheet's own getTag(),
                                                                    // which is null for a fragment that has not been
                                                                    // added yet.
                                                                    optionSelectionSheet.show(supportFragmentManager, optionSelectionSheet.getTag());
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                                imageItemBottomSheetViewModel10.customizeDialog.observe(getViewLifecycleOwner(), new FunctionObserver(new CustomizeObserver()));
                                                CartViewModel imageItemBottomSheetViewModel11 = this.viewModel;
                                                if (imageItemBottomSheetViewModel11 != null) {
                                                    // Watches errorEvent; on true it asks whether to
                                                    // repeat the last combo or choose again, with a
                                                    // CartCountUpdater built from this sheet as the
                                                    // dialog's callback. False does nothing, and a null
                                                    // value throws.
                                                    final class RepeatOrderObserver extends Lambda implements Function1 {
                                                        public RepeatOrderObserver() {
                                                            super(1);
                                                        }

                                                        @Override
                                                        public final Object invoke(Object o) {
                                                            handle((Boolean) o);
                                                            return Unit.INSTANCE;
                                                        }

                                                        public final void handle(Boolean bool) {
                                                            Intrinsics.checkNotNull(bool);
                                                            if (bool.booleanValue()) {
                                                                Context requireContext3 = AddToCartBottomSheet.this.requireContext();
                                                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                                                AlertDialogHelper.showDialog(requireContext3, "Select Order", "Do you want to continue with the last combo or choose again", "Repeat Order", "I'll Choose", new CartCountUpdater(AddToCartBottomSheet.this), true, true);
                                                            }
                                                        }
                                                    }
                                                    imageItemBottomSheetViewModel11.errorEvent.observe(getViewLifecycleOwner(), new FunctionObserver(new RepeatOrderObserver()));
                                                    CartViewModel imageItemBottomSheetViewModel12 = this.viewModel;
                                                    if (imageItemBottomSheetViewModel12 != null) {
                                                        // Same pattern as CustomizeObserver but driven by
                                                        // priceDialog: on true this sheet dismisses itself
                                                        // and opens DeliverySelectedItemFragment, passing
                                                        // cartListener on when set.
                                                        final class SelectedItemObserver extends Lambda implements Function1 {
                                                            public SelectedItemObserver() {
                                                                super(1);
                                                            }

                                                            @Override
                                                            public final Object invoke(Object o) {
                                                                handle((Boolean) o);
                                                                return Unit.INSTANCE;
                                                            }

                                                            public final void handle(Boolean bool) {
                                                                Intrinsics.checkNotNull(bool);
                                                                if (bool.booleanValue()) {
                                                                    AddToCartBottomSheet addToCartBottomSheet = AddToCartBottomSheet.this;
                                                                    addToCartBottomSheet.dismiss();
                                                                    DeliverySelectedItemFragment deliverySelectedItemFragment = new DeliverySelectedItemFragment();
                                                                    FetchDeliveryHomeCartItems fetchDeliveryHomeCartItems = addToCartBottomSheet.cartListener;
                                                                    if (fetchDeliveryHomeCartItems != null) {
                                                                        deliverySelectedItemFragment.cartListener = fetchDeliveryHomeCartItems;
                                                                    }
                                                                    androidx.fragment.app.FragmentActivity activity = addToCartBottomSheet.getActivity();
                                                                    if (activity != null) {
                                                                        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                                                        if (supportFragmentManager != null) {
                                                                            deliverySelectedItemFragment.show(supportFragmentManager, deliverySelectedItemFragment.getTag());
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        imageItemBottomSheetViewModel12.priceDialog.observe(getViewLifecycleOwner(), new FunctionObserver(new SelectedItemObserver()));
                                                        // The plus and minus listeners are attached only
                                                        // after selectedItem and every observer are in
                                                        // place, so onClick always finds the view model's
                                                        // selectedItem already set.
                                                        ImageItemBottomSheetFragmentBinding itemDetailBinding17 = this.binding;
                                                        Intrinsics.checkNotNull(itemDetailBinding17);
                                                        ((AppCompatTextView) itemDetailBinding17.headerRow.incrementButton).setOnClickListener(this);
                                                        ImageItemBottomSheetFragmentBinding itemDetailBinding18 = this.binding;
                                                        Intrinsics.checkNotNull(itemDetailBinding18);
                                                        ((AppCompatTextView) itemDetailBinding18.headerRow.decrementButton).setOnClickListener(this);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Dispatches by view id: R.id.increment, R.id.decrement, or anything else, including a null
     * view, which is ignored. The quantity text is the working count, so it must hold a plain
     * integer; otherwise Integer.parseInt throws NumberFormatException before the view model is
     * called.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer valueOf;
        if (view == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(view.getId());
        }
        boolean isIncrement = true;
        // isIncrement starts true and is cleared unless the id is exactly R.id.increment.
        if (valueOf == null || valueOf.intValue() != R.id.increment) {
            isIncrement = false;
        }
        if (!isIncrement) {
            if (valueOf != null && valueOf.intValue() == R.id.decrement) {
                ImageItemBottomSheetFragmentBinding itemDetailBinding = this.binding;
                Intrinsics.checkNotNull(itemDetailBinding);
                // At a shown quantity of 1 the tap removes the line instead: the quantity row is
                // hidden, the title label returns and DeleteItemCoroutine runs.
                // onClickIncrementOrDecrement is not called on this path.
                if (Integer.parseInt(itemDetailBinding.headerRow.quantityText.getText().toString()) == 1) {
                    ImageItemBottomSheetFragmentBinding itemDetailBinding2 = this.binding;
                    Intrinsics.checkNotNull(itemDetailBinding2);
                    itemDetailBinding2.headerRow.root.setVisibility(View.GONE);
                    ImageItemBottomSheetFragmentBinding itemDetailBinding3 = this.binding;
                    Intrinsics.checkNotNull(itemDetailBinding3);
                    itemDetailBinding3.titleText.setVisibility(View.VISIBLE);
                    CartViewModel imageItemBottomSheetViewModel = this.viewModel;
                    if (imageItemBottomSheetViewModel != null) {
                        // Runs in the view model's scope, so its lifetime follows the view model,
                        // not this view.
                        text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(imageItemBottomSheetViewModel), null, null, (scope, continuation) -> new DeleteItemCoroutine(imageItemBottomSheetViewModel).run(continuation), 3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                ImageItemBottomSheetFragmentBinding itemDetailBinding4 = this.binding;
                Intrinsics.checkNotNull(itemDetailBinding4);
                // Current quantity shifted by -1
                int decreasedQuantity = Integer.parseInt(itemDetailBinding4.headerRow.quantityText.getText().toString()) - 1;
                ImageItemBottomSheetFragmentBinding itemDetailBinding5 = this.binding;
                Intrinsics.checkNotNull(itemDetailBinding5);
                itemDetailBinding5.headerRow.quantityText.setText(String.valueOf(decreasedQuantity));
                CartViewModel imageItemBottomSheetViewModel2 = this.viewModel;
                if (imageItemBottomSheetViewModel2 != null) {
                    // false tells the view model this is a decrement.
                    imageItemBottomSheetViewModel2.onClickIncrementOrDecrement(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } else {
            CartViewModel imageItemBottomSheetViewModel3 = this.viewModel;
            if (imageItemBottomSheetViewModel3 != null) {
                ItemX itemX = imageItemBottomSheetViewModel3.selectedItem;
                // Items with customize_price set skip the local bump and leave the shown count as
                // it is; only the view model is told. A null selectedItem skips the bump too.
                if (itemX != null && !itemX.getCustomize_price()) {
                    ImageItemBottomSheetFragmentBinding itemDetailBinding6 = this.binding;
                    Intrinsics.checkNotNull(itemDetailBinding6);
                    // Current quantity shifted by +1
                    int increasedQuantity = Integer.parseInt(itemDetailBinding6.headerRow.quantityText.getText().toString()) + 1;
                    ImageItemBottomSheetFragmentBinding itemDetailBinding7 = this.binding;
                    Intrinsics.checkNotNull(itemDetailBinding7);
                    itemDetailBinding7.headerRow.quantityText.setText(String.valueOf(increasedQuantity));
                    Log.d("QUAN ", "Quantity is " + increasedQuantity);
                }
                CartViewModel imageItemBottomSheetViewModel4 = this.viewModel;
                if (imageItemBottomSheetViewModel4 != null) {
                    // Called on every increment tap, whether or not the shown count was bumped
                    // above.
                    imageItemBottomSheetViewModel4.onClickIncrementOrDecrement(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment returns the root view for
     * the framework to attach. The binding is stored for onActivityCreated, onClick and the
     * observers, which all read it through checkNotNull.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (ImageItemBottomSheetFragmentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.image_item_bottom_sheet_fragment, viewGroup, false);
        ImageItemBottomSheetFragmentBinding itemDetailBinding = this.binding;
        Intrinsics.checkNotNull(itemDetailBinding);
        View root = itemDetailBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
