/*
 * Builds the delivery home screen's binding from an inflated view tree and keeps it in step with
 * the view model. The constructor lets mapBindings fill a 45-slot array, hands the typed views to
 * the superclass, builds the two included layouts by hand, clears the binding tags, creates the
 * click callbacks and finishes with invalidateAll. Later, setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings consumes those bits to set adapters and
 * click listeners. Clicks come back through _internalCallbackOnClick, which reads the current view
 * model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import de.hdodenhof.circleimageview.CircleImageView;
import delivery.home.CategoryAdapter;
import delivery.home.DeliveryHomeViewModel;
import delivery.home.PromotionBannerAdapter;
import delivery.home.PromotionAdapter;
import delivery.home.MenuAdapter;
import androidx.viewbinding.ViewBindings;

/**
 * Layout binding for the delivery home screen. It wires four RecyclerView adapters from the
 * DeliveryHomeViewModel and three click callbacks that write to the view model's observables.
 */
public final class DeliveryHomeFragmentBindingImpl extends DeliveryHomeFragmentBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * here slots 15 to 44; mapBindings fills the lower slots from the views' binding tags, which
     * is why the constructor clears those tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit value 1 means the view model changed and bit value 2 means a full rebind; the
     * constructor ends with invalidateAll, which replaces this initial value with 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * The bound RelativeLayout in slot 6, which has no superclass field but needs its own
     * reference to receive the click listener for callback 2.
     */
    public final RelativeLayout mboundView6;

    /**
     * Each callback forwards its own id (1, 2 or 3) to _internalCallbackOnClick, so one listener
     * implementation serves all three views.
     */
    public final OnClickListener mCallback2;

    public final OnClickListener mCallback3;

    public final OnClickListener mCallback1;

    static {
        VIEW_IDS.put(R.id.restaurant_profile_layout, 15);
        VIEW_IDS.put(R.id.safetyCheckLayout, 16);
        VIEW_IDS.put(R.id.app_bar, 17);
        VIEW_IDS.put(R.id.shimmer_view_container, 18);
        VIEW_IDS.put(R.id.bogo_container, 19);
        VIEW_IDS.put(R.id.recy_bogo, 20);
        VIEW_IDS.put(R.id.veg_non_veg_switch, 21);
        VIEW_IDS.put(R.id.veg, 22);
        VIEW_IDS.put(R.id.limited_offers_image, 23);
        VIEW_IDS.put(R.id.limited_offers_text, 24);
        VIEW_IDS.put(R.id.limited_offers_text_description, 25);
        VIEW_IDS.put(R.id.enquiry_and_delivery_layout, 26);
        VIEW_IDS.put(R.id.EnquireNow_banner, 27);
        VIEW_IDS.put(R.id.enquireBtn, 28);
        VIEW_IDS.put(R.id.Gift_a_brand, 29);
        VIEW_IDS.put(R.id.Schedule_delivery_banner, 30);
        VIEW_IDS.put(R.id.btn_how_it_works, 31);
        VIEW_IDS.put(R.id.schedule_a_delivery, 32);
        VIEW_IDS.put(R.id.stickylayout, 33);
        VIEW_IDS.put(R.id.search_icon, 34);
        VIEW_IDS.put(R.id.search_text, 35);
        VIEW_IDS.put(R.id.order_layout, 36);
        VIEW_IDS.put(R.id.order_recycler, 37);
        VIEW_IDS.put(R.id.menu_layout_background, 38);
        VIEW_IDS.put(R.id.image_menu, 39);
        VIEW_IDS.put(R.id.menu_text, 40);
        VIEW_IDS.put(R.id.cart_layout, 41);
        VIEW_IDS.put(R.id.imgCartLogo, 42);
        VIEW_IDS.put(R.id.txt_price_info, 43);
        VIEW_IDS.put(R.id.btncheckout, 44);
    }

    public DeliveryHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is the slot count, covering indexes 0 to 44; no included-layout table is passed, so
        // slots 15 and 16 arrive as plain views and are bound by the helpers below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, VIEW_IDS));
    }

    private DeliveryHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass field, so a layout whose view
        // at that slot has another type fails here with a ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[27], (MaterialTextView) bindings[29],
                (ConstraintLayout) bindings[30], (AppBarLayout) bindings[17], (MaterialTextView) bindings[31],
                (TextView) bindings[44], (ConstraintLayout) bindings[41], (RecyclerView) bindings[8],
                (RecyclerView) bindings[5], (MaterialTextView) bindings[28], (RelativeLayout) bindings[9],
                (ImageView) bindings[23], (MaterialTextView) bindings[24], (MaterialTextView) bindings[25],
                (FrameLayout) bindings[38], (RecyclerView) bindings[7], (RecyclerView) bindings[4],
                (RelativeLayout) bindings[36], (RecyclerView) bindings[37], (RecyclerView) bindings[20],
                bindRestaurantProfileLayout(bindings[15]), bindSafetyCheckLayout(bindings[16]),
                (MaterialTextView) bindings[32], (ImageView) bindings[3], (TextView) bindings[43],
                (SwitchMaterial) bindings[21], (View) bindings[34]);
        this.topList.setTag(null);
        this.bottomList.setTag(null);
        this.sectionLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Slots 10 to 14 are null-checked before their tags are cleared, unlike the other tagged
        // slots, so a tree without those views still binds.
        if (bindings[10] != null) {
            ((View) bindings[10]).setTag(null);
        }
        if (bindings[11] != null) {
            ((View) bindings[11]).setTag(null);
        }
        if (bindings[12] != null) {
            ((View) bindings[12]).setTag(null);
        }
        if (bindings[13] != null) {
            ((View) bindings[13]).setTag(null);
        }
        if (bindings[14] != null) {
            ((View) bindings[14]).setTag(null);
        }
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.leftList.setTag(null);
        this.rightList.setTag(null);
        this.sectionIcon.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // installs them as click listeners.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    // Binds the included restaurant profile layout; fails when one of its required views is missing.
    private static SettingsRowBinding bindRestaurantProfileLayout(Object bound) {
        if (bound == null) {
            return null;
        }
        View view = (View) bound;
        int id = R.id.delTextLayout;
        FrameLayout delTextLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.delTextLayout);
        if (delTextLayout != null) {
            id = R.id.delivery;
            MaterialCheckBox delivery = (MaterialCheckBox) ViewBindings.findChildViewById(view, R.id.delivery);
            if (delivery != null) {
                id = R.id.delivery_takeaway_card_view;
                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.delivery_takeaway_card_view)
                        != null) {
                    id = R.id.delivery_takeaway_layout;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.delivery_takeaway_layout)
                            != null) {
                        id = R.id.delivery_text_view;
                        MaterialTextView deliveryTextView = (MaterialTextView) ViewBindings.findChildViewById(view,
                                R.id.delivery_text_view);
                        if (deliveryTextView != null) {
                            id = R.id.restaurant_location;
                            MaterialTextView restaurantLocation = (MaterialTextView) ViewBindings.findChildViewById(view,
                                    R.id.restaurant_location);
                            if (restaurantLocation != null) {
                                id = R.id.restaurant_name;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view,
                                        R.id.restaurant_name) != null) {
                                    id = R.id.restaurant_profile;
                                    if ((CircleImageView) ViewBindings.findChildViewById(view,
                                            R.id.restaurant_profile) != null) {
                                        id = R.id.restaurant_type;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view,
                                                R.id.restaurant_type) != null) {
                                            id = R.id.search_icon;
                                            if ((ImageButton) ViewBindings.findChildViewById(view,
                                                    R.id.search_icon) != null) {
                                                id = R.id.takeAway;
                                                MaterialCheckBox takeAway = (MaterialCheckBox) ViewBindings
                                                        .findChildViewById(view, R.id.takeAway);
                                                if (takeAway != null) {
                                                    id = R.id.takeTextLyt;
                                                    FrameLayout takeTextLyt = (FrameLayout) ViewBindings
                                                            .findChildViewById(view, R.id.takeTextLyt);
                                                    if (takeTextLyt != null) {
                                                        id = R.id.takeaway_text_view;
                                                        MaterialTextView takeawayTextView = (MaterialTextView) ViewBindings
                                                                .findChildViewById(view, R.id.takeaway_text_view);
                                                        if (takeawayTextView != null) {
                                                            return new SettingsRowBinding(delTextLayout, delivery,
                                                                    deliveryTextView, restaurantLocation, takeAway,
                                                                    takeTextLyt, takeawayTextView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    // Binds the included safety check layout; fails when one of its required views is missing.
    private static DeliveryBannerBinding bindSafetyCheckLayout(Object bound) {
        if (bound == null) {
            return null;
        }
        View view = (View) bound;
        int id = R.id.safetyImageSanitation;
        ImageView safetyImageSanitation = (ImageView) ViewBindings.findChildViewById(view, R.id.safetyImageSanitation);
        if (safetyImageSanitation != null) {
            id = R.id.safetyImageTemperature;
            ImageView safetyImageTemperature = (ImageView) ViewBindings.findChildViewById(view,
                    R.id.safetyImageTemperature);
            if (safetyImageTemperature != null) {
                ConstraintLayout safetyCheckLayout = (ConstraintLayout) view;
                id = R.id.safetySafePackaging;
                ImageView safetySafePackaging = (ImageView) ViewBindings.findChildViewById(view,
                        R.id.safetySafePackaging);
                if (safetySafePackaging != null) {
                    return new DeliveryBannerBinding(safetyCheckLayout, safetyImageSanitation,
                            safetyImageTemperature, safetyCheckLayout, safetySafePackaging);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setViewModel or invalidateAll that
        // lands during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeliveryHomeViewModel viewModel = this.viewModel;
        MenuAdapter adapterValue = null;
        PromotionAdapter listItemAdapterValue = null;
        PromotionBannerAdapter adapterValue1 = null;
        CategoryAdapter itemAdapterValue = null;
        // Mask 3 covers both bits, so adapters are refreshed after setViewModel or invalidateAll.
        // With a null view model the four values stay null and the lists below get a null adapter.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            adapterValue = viewModel.getMenuAdapter();
            listItemAdapterValue = viewModel.getLimitedOfferAdapter();
            adapterValue1 = viewModel.getPromotionBannerAdapter();
            itemAdapterValue = viewModel.getCategoryAdapter();
        }
        if ((dirtyFlags & 3) != 0) {
            // Category, limited-offer, menu and promotion-banner adapters go to the top, bottom,
            // left and right lists respectively.
            this.topList.setAdapter(itemAdapterValue);
            this.bottomList.setAdapter(listItemAdapterValue);
            this.leftList.setAdapter(adapterValue);
            this.rightList.setAdapter(adapterValue1);
        }
        // Only a full rebind installs the listeners: after the constructor the flags are 2 and
        // both blocks run, while after setViewModel alone they are 1 and only the adapters are
        // set. The listeners need no refresh because they read this.viewModel when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.sectionLayout.setOnClickListener(this.mCallback3);
            this.mboundView6.setOnClickListener(this.mCallback2);
            this.sectionIcon.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setViewModel or invalidateAll, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which loses nothing because bit 2 also passes the
            // mask 3 that guards the adapters.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void setViewModel(DeliveryHomeViewModel viewModel) {
        // The field is written before the flag and the rebind request so the coming
        // executeBindings reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids match the callbacks built in the constructor: 1 is sectionIcon and 2 is
        // mboundView6, both posting TRUE to searchRequested, and 3 is sectionLayout, posting TRUE
        // to showError. A click with no view model set, or with any other id, does nothing.
        switch (sourceId) {
            case 1:
                DeliveryHomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.searchRequested.postValue(Boolean.TRUE);
                }
                return;
            case 2:
                DeliveryHomeViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.searchRequested.postValue(Boolean.TRUE);
                }
                return;
            case 3:
                DeliveryHomeViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.showError.postValue(Boolean.TRUE);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
