/*
 * Binds the rating feedback screen to a FeedbackViewModel. Nine RecyclerViews get the model's
 * adapters, and seven views get click callbacks that forward to the model. The constructor maps 38
 * views, hands them to the base binding, clears the tags of the bound views, creates the callbacks
 * and invalidates everything. setModel sets dirty bit 1 and invalidateAll sets bit 2;
 * executeBindings reassigns the adapters when either bit is set and attaches the listeners only
 * for bit 2. Each click reaches _internalCallbackOnClick with its callback's source id, which
 * selects a model action.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import delivery.DeliveryYesNoAdapter;
import delivery.PackagingYesNoAdapter;
import delivery.TasteYesNoAdapter;
import delivery.DeliveryRatingAdapter;
import delivery.TasteSingleSelectAdapter;
import delivery.PackagingSingleSelectAdapter;
import delivery.PackagingRatingAdapter;
import delivery.TasteRatingAdapter;
import delivery.DeliverySingleSelectAdapter;
import delivery.home.FeedbackViewModel;

public final class RatingFeedbackDetailFragmentBindingImpl extends RatingFeedbackDetailFragmentBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that have no binding expression to their slot in the views array. Slots 17 to
     * 37 come from here; slots 0 to 16 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Callback field numbers and source ids do not match; for example, mCallback5 carries id 1 and
     * mCallback1 carries id 3. The id, not the field name, decides the action in
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback4;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; the constructor's -1 covers both
     * until the first binding pass.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_layout, 17);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.title, 18);
        sViewsWithIds.put(R.id.description, 19);
        sViewsWithIds.put(R.id.header_divider, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.content_layout, 22);
        sViewsWithIds.put(R.id.star_layout, 23);
        sViewsWithIds.put(R.id.feedback_reason, 24);
        sViewsWithIds.put(R.id.radioGroup, 25);
        sViewsWithIds.put(R.id.tasteRadioButton, 26);
        sViewsWithIds.put(R.id.packagingRadioButton, 27);
        sViewsWithIds.put(R.id.deliveryRadioButton, 28);
        sViewsWithIds.put(R.id.rate_food, 29);
        sViewsWithIds.put(R.id.packaging, 30);
        sViewsWithIds.put(R.id.delivery, 31);
        sViewsWithIds.put(R.id.tell_us_suggestions, 32);
        sViewsWithIds.put(R.id.suggestions_edit_text, 33);
        sViewsWithIds.put(R.id.sub_tab, 34);
        sViewsWithIds.put(R.id.bg, 35);
        sViewsWithIds.put(R.id.footer, 36);
        sViewsWithIds.put(R.id.card_details, 37);
    }

    public RatingFeedbackDetailFragmentBindingImpl(DataBindingComponent component, View root) {
        // The size 38 covers every index up to 37 that the constructor reads.
        this(component, root, ViewDataBinding.mapBindings(component, root, 38, null, sViewsWithIds));
    }

    private RatingFeedbackDetailFragmentBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[1], (MaterialTextView) views[31], (MaterialRadioButton) views[28], (RecyclerView) views[15], (RecyclerView) views[14], (RecyclerView) views[13],
                (MaterialTextView) views[24], (MaterialTextView) views[30], (MaterialRadioButton) views[27], (RecyclerView) views[10], (RecyclerView) views[12], (RecyclerView) views[11], (MaterialTextView) views[29],
                (RecyclerView) views[7], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (MaterialTextView) views[16], (EditText) views[33],
                (MaterialRadioButton) views[26], (RecyclerView) views[9], (RecyclerView) views[8], (MaterialTextView) views[18],
                (LinearLayout) views[34], (LinearLayout) views[35], (LinearLayout) views[36], (LinearLayout) views[37]);        // Resolve the layout's views before handing them to the base binding.
        RelativeLayout contentLayout = (RelativeLayout) views[22];
        ImageView imgClose = (ImageView) views[1];
        MaterialTextView txtDelivery = (MaterialTextView) views[31];
        MaterialRadioButton rbDelivery = (MaterialRadioButton) views[28];
        RecyclerView rowListThree = (RecyclerView) views[15];
        RecyclerView rowListTwo = (RecyclerView) views[14];
        RecyclerView rowListOne = (RecyclerView) views[13];
        MaterialTextView description = (MaterialTextView) views[19];
        MaterialTextView feedbackReason = (MaterialTextView) views[24];
        View headerDivider = (View) views[20];
        RelativeLayout headerLayout = (RelativeLayout) views[17];
        MaterialTextView txtPackaging = (MaterialTextView) views[30];
        MaterialRadioButton rbPackaging = (MaterialRadioButton) views[27];
        RecyclerView rvPackaging = (RecyclerView) views[10];
        RecyclerView rvTaste = (RecyclerView) views[12];
        RecyclerView rvRateFood = (RecyclerView) views[11];
        LinearLayout feedbackReasons = (LinearLayout) views[25];
        MaterialTextView txtRateFood = (MaterialTextView) views[29];
        RecyclerView rvQuestions = (RecyclerView) views[7];
        NestedScrollView scrollView = (NestedScrollView) views[21];
        LinearLayout starLayout = (LinearLayout) views[23];
        ImageView icStar1 = (ImageView) views[2];
        ImageView icStar2 = (ImageView) views[3];
        ImageView icStar3 = (ImageView) views[4];
        ImageView icStar4 = (ImageView) views[5];
        ImageView icStar5 = (ImageView) views[6];
        MaterialTextView icCameraIcon = (MaterialTextView) views[16];
        EditText suggestionsEditText = (EditText) views[33];
        MaterialRadioButton rbTaste = (MaterialRadioButton) views[26];
        RecyclerView rvPackagingDummy = (RecyclerView) views[9];
        RecyclerView rvTasteDummy = (RecyclerView) views[8];
        MaterialTextView txtSuggestions = (MaterialTextView) views[32];
        MaterialTextView categoryTitle = (MaterialTextView) views[18];


        mDirtyFlags = -1L;

        // Clears the tags of the views that carry bindings now that the views have been resolved
        // from the layout.
        this.iconImage.setTag(null);
        this.rowListThree.setTag(null);
        this.rowListTwo.setTag(null);
        this.rowListOne.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.rowListOne.setTag(null);
        this.rowListTwo.setTag(null);
        this.rowListThree.setTag(null);
        this.footerList.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.chevronIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.hintText.setTag(null);
        this.cardList.setTag(null);
        this.bottomList.setTag(null);
        // Tagging the root with this binding lets the framework look the binding up from the view
        // later.
        root.setTag(R.id.dataBinding, this);

        // Source ids 1 to 7: id 1 posts to loadingLiveData, ids 2 to 6 log rating events 1 to 5,
        // and id 7 logs an analytics event and posts to isSavedLiveData.
        mCallback1 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 7);
        mCallback7 = new OnClickListener(this, 4);
        // Runs after the callbacks exist, because the first pass, with bit 2 set, attaches them to
        // their views.
        invalidateAll();
    }

    /**
     * Sets only bit 1, so the next executeBindings swaps in the new model's adapters without
     * reattaching the listeners.
     */
    @Override
    public void setModel(FeedbackViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all nine adapters come from the same model within this pass.
        FeedbackViewModel feedbackViewModel = model;
        DeliverySingleSelectAdapter subQuestionAdapter = null;
        DeliveryRatingAdapter questionAdapter = null;
        TasteSingleSelectAdapter rateAdapter = null;
        PackagingSingleSelectAdapter rateSingleSelectAdapter = null;
        PackagingYesNoAdapter packagingDeliveryAdapter = null;
        PackagingRatingAdapter packagingAdapterDummy = null;
        TasteYesNoAdapter packagingAdapter = null;
        TasteRatingAdapter rvRateAdapter2 = null;
        DeliveryYesNoAdapter optionAdapter2 = null;
        // Mask 3 accepts either bit. With no model set, every adapter stays null and the lists are
        // given null adapters.
        if ((j2 & 3) != 0 && feedbackViewModel != null) {
            subQuestionAdapter = feedbackViewModel.deliverySingleSelectAdapter;
            questionAdapter = feedbackViewModel.deliveryRatingAdapter;
            rateAdapter = feedbackViewModel.tasteSingleSelectAdapter;
            rateSingleSelectAdapter = feedbackViewModel.packagingSingleSelectAdapter;
            packagingDeliveryAdapter = feedbackViewModel.packagingYesNoAdapter;
            packagingAdapterDummy = feedbackViewModel.packagingRatingAdapter;
            packagingAdapter = feedbackViewModel.tasteYesNoAdapter;
            rvRateAdapter2 = feedbackViewModel.tasteRatingAdapter;
            optionAdapter2 = feedbackViewModel.deliveryYesNoAdapter;
        }
        // The listeners depend on no model field, so only an invalidation attaches them. A later
        // setModel gives flags 1, and 1 & 2 = 0 skips this block.
        if ((j2 & 2) != 0) {
            this.iconImage.setOnClickListener(this.mCallback5);
            this.leadingIcon.setOnClickListener(this.mCallback3);
            this.trailingIcon.setOnClickListener(this.mCallback1);
            this.badgeIcon.setOnClickListener(this.mCallback7);
            this.chevronIcon.setOnClickListener(this.mCallback4);
            this.actionIcon.setOnClickListener(this.mCallback2);
            this.hintText.setOnClickListener(this.mCallback6);
        }
        // The list names and the adapter names do not line up, for example rvPackaging gets
        // packagingRatingAdapter. Reordering these lines changes which list shows which data.
        if ((j2 & 3) != 0) {
            this.itemList.setAdapter(questionAdapter);
            this.subList.setAdapter(subQuestionAdapter);
            this.extraList.setAdapter(optionAdapter2);
            this.rowListOne.setAdapter(packagingAdapterDummy);
            this.rowListTwo.setAdapter(rateSingleSelectAdapter);
            this.rowListThree.setAdapter(packagingDeliveryAdapter);
            this.footerList.setAdapter(rvRateAdapter2);
            this.cardList.setAdapter(rateAdapter);
            this.bottomList.setAdapter(packagingAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId) {
        // Each case reads the model at click time and does nothing when no model is set.
        switch (sourceId) {
            case 1: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    vm.loadingLiveData.postValue(Boolean.TRUE);
                }
                break;
            }
            // Cases 2 to 6 pass the rating values 1 to 5 in order. Case 2 comes from leadingIcon
            // through mCallback3, and case 6 from actionIcon through mCallback2.
            case 2: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    vm.logRatingEvent(1);
                }
                break;
            }
            case 3: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    vm.logRatingEvent(2);
                }
                break;
            }
            case 4: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    vm.logRatingEvent(3);
                }
                break;
            }
            case 5: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    vm.logRatingEvent(4);
                }
                break;
            }
            case 6: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    vm.logRatingEvent(5);
                }
                break;
            }
            // Reached from hintText through mCallback6. It logs an analytics event and a debug
            // line before posting TRUE to isSavedLiveData.
            case 7: {
                FeedbackViewModel vm = this.model;
                if (vm != null) {
                    MainApplication context = MainApplication.appContext;
                    String string = androidx.activity.ActivityHelper.getString(R.string.event_code_fb03);
                    String string2 = androidx.activity.ActivityHelper.getString(R.string.event_name_fb03);
                    String string3 = androidx.activity.ActivityHelper.getString(R.string.event_name_fb03);
                    // string2 is passed both as the event name and as the value for the key
                    // "value".
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(string, string2, "value", string2, string3);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(string3));
                    // postValue may be called from any thread; observers receive TRUE on the main
                    // thread.
                    vm.isSavedLiveData.postValue(Boolean.TRUE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
