/*
 * Binds the event booking form screen. The constructor maps the layout's views into an array,
 * passes most of them to the base class and creates three inverse listeners. executeBindings later
 * copies the view model's email, name and phone LiveData into the inputs and labels. The shared
 * dirtyFlags bits record what changed: 1 name, 2 phone, 4 email, 8 the view model, 16 a full
 * rebind. Setters and onFieldChange only set bits and request a rebind, and executeBindings
 * consumes them, so views change on the next binding pass rather than inside a setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.CateringViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.ui.AutocompleteEditText;

import eightbitlab.com.blurview.BlurView;

/**
 * Fills the base's view fields from the event booking form layout and keeps three form
 * fields in step with the view model both ways.
 */
public final class ActivityCateringBindingImpl extends ActivityCateringBinding {
    /**
     * Each listener runs when its input's text changes, reads the text back and stores it in the
     * matching LiveData; they are attached to the views only in a pass with bit 16 set.
     */
    public final InverseBindingListener firstFieldListener;
    public final InverseBindingListener secondFieldListener;
    public final InverseBindingListener thirdFieldListener;
    /**
     * View ids for the fixed slots 8 to 44 of the bindings array; slots 0 to 7 hold the root and
     * the bound views, which is why mapBindings is asked for 45 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending work as bits: 1 name, 2 phone, 4 email, 8 view model, 16 full rebind; outside the
     * constructor it is read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.outletPageIndicator, 8);
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(R.id.promotions_pager, 10);
        viewIdMap.put(R.id.txtSectionTitle, 11);
        viewIdMap.put(R.id.txtSectionDescription, 12);
        viewIdMap.put(R.id.restaurant_photos_layout, 13);
        viewIdMap.put(R.id.restaurant_photos_menu, 14);
        viewIdMap.put(R.id.outlet_menu_image_view, 15);
        viewIdMap.put(R.id.restaurant_photos_image, 16);
        viewIdMap.put(R.id.outlet_ambience_image_view, 17);
        viewIdMap.put(R.id.txtDetailsTitle, 18);
        viewIdMap.put(R.id.userInfoSection, 19);
        viewIdMap.put(R.id.edit_feedback, 20);
        viewIdMap.put(R.id.edit_feedback_layout, 21);
        viewIdMap.put(R.id.close_edit, 22);
        viewIdMap.put(R.id.txtEditName, 23);
        viewIdMap.put(R.id.txtEditNumber, 24);
        viewIdMap.put(R.id.txtEditEmail, 25);
        viewIdMap.put(R.id.formFirstSection, 26);
        viewIdMap.put(R.id.textEditPersonCount, 27);
        viewIdMap.put(R.id.edtPersonCount, 28);
        viewIdMap.put(R.id.textEditEventDate, 29);
        viewIdMap.put(R.id.edtEventDate, 30);
        viewIdMap.put(R.id.lytEventLocation, 31);
        viewIdMap.put(R.id.textEditCity, 32);
        viewIdMap.put(R.id.edtCity, 33);
        viewIdMap.put(R.id.lytEventInstructions, 34);
        viewIdMap.put(R.id.textEditEventInstructions, 35);
        viewIdMap.put(R.id.edtEventInstructions, 36);
        viewIdMap.put(R.id.btnSubmit, 37);
        viewIdMap.put(R.id.fragment_layout, 38);
        viewIdMap.put(R.id.blurView, 39);
        viewIdMap.put(R.id.places_layout, 40);
        viewIdMap.put(R.id.closeButton, 41);
        viewIdMap.put(R.id.lytEvent, 42);
        viewIdMap.put(R.id.edtEventLocation, 43);
        viewIdMap.put(R.id.location_recyclerView, 44);
    }

    public ActivityCateringBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 45, null, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ActivityCateringBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The page indicator is an included layout, so slot 8 goes through bindPageIndicator, and
        // it stays null when the layout has no such view.
        super(component, root, (BlurView) bindings[39], (Button) bindings[37], (ImageView) bindings[41], (ImageView) bindings[22], (MaterialTextView) bindings[20], (LinearLayout) bindings[21], (AutocompleteEditText) bindings[33], (TextInputEditText) bindings[30], (TextInputEditText) bindings[36], (TextInputEditText) bindings[43], (TextInputEditText) bindings[28], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (TextInputEditText) bindings[6], (RelativeLayout) bindings[0], (RecyclerView) bindings[44], (bindings[8] != null ? androidx.compose.ui.platform.IncludedLayoutBinding.bindPageIndicator((View) bindings[8]) : null), (ConstraintLayout) bindings[40], (ViewPager) bindings[10], (MaterialCardView) bindings[16], (ConstraintLayout) bindings[13], (MaterialCardView) bindings[14], (Toolbar) bindings[9], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[19]);
        // These casts check that each mapped view has the expected type; a layout that disagrees
        // fails here with ClassCastException.
        LinearLayout formFirstSection = (LinearLayout) bindings[26];
        FrameLayout fragmentLayout = (FrameLayout) bindings[38];
        LinearLayout lytEvent = (LinearLayout) bindings[42];
        LinearLayout lytEventInstructions = (LinearLayout) bindings[34];
        LinearLayout lytEventLocation = (LinearLayout) bindings[31];
        ImageView outletAmbienceImageView = (ImageView) bindings[17];
        ImageView outletMenuImageView = (ImageView) bindings[15];
        TextInputLayout textEditCity = (TextInputLayout) bindings[32];
        TextInputLayout textEditEventDate = (TextInputLayout) bindings[29];
        TextInputLayout textEditEventInstructions = (TextInputLayout) bindings[35];
        TextInputLayout textEditPersonCount = (TextInputLayout) bindings[27];
        TextView txtDetailsTitle = (TextView) bindings[18];
        TextInputLayout txtEditEmail = (TextInputLayout) bindings[25];
        TextInputLayout txtEditName = (TextInputLayout) bindings[23];
        TextInputLayout txtEditNumber = (TextInputLayout) bindings[24];
        TextView txtSectionTitle = (TextView) bindings[11];
        // Pushes edits in cityInput into the view model's email; a null view model or a null email
        // LiveData drops the edit without error.
        this.firstFieldListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value_2 = ((TextView) ActivityCateringBindingImpl.this.cityInput).getText().toString();
                CateringViewModel obj_ViewModel = ActivityCateringBindingImpl.this.mViewModel;
                if (obj_ViewModel != null) {
                    MutableLiveData<String> obj_EmailField = obj_ViewModel.email;
                    if (obj_EmailField != null) {
                        obj_EmailField.setValue(value_2);
                    }
                }
            }
        };
        // Same pattern: pincodeInput text goes into name.
        this.secondFieldListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value_2 = ((TextView) ActivityCateringBindingImpl.this.pincodeInput).getText().toString();
                CateringViewModel obj_ViewModel = ActivityCateringBindingImpl.this.mViewModel;
                if (obj_ViewModel != null) {
                    MutableLiveData<String> obj_NameField = obj_ViewModel.name;
                    if (obj_NameField != null) {
                        obj_NameField.setValue(value_2);
                    }
                }
            }
        };
        // Same pattern: landmarkInput text goes into phone.
        this.thirdFieldListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value_2 = ((TextView) ActivityCateringBindingImpl.this.landmarkInput).getText().toString();
                CateringViewModel obj_ViewModel = ActivityCateringBindingImpl.this.mViewModel;
                if (obj_ViewModel != null) {
                    MutableLiveData<String> obj_PhoneField = obj_ViewModel.phone;
                    if (obj_PhoneField != null) {
                        obj_PhoneField.setValue(value_2);
                    }
                }
            }
        };
        // Marks everything dirty; invalidateAll below narrows this to 16, which every mask in
        // executeBindings includes, so the first pass fills all views and attaches the text
        // watchers.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings read from the layout, so these views carry no layout
        // tag after binding.
        this.cityInput.setTag(null);
        this.pincodeInput.setTag(null);
        this.landmarkInput.setTag(null);
        this.rootContainer.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        MutableLiveData<String> obj_PhoneField;
        String value_4;
        String email_Phrase_3;
        MutableLiveData<String> obj_EmailField;
        String email_Phrase_1 = null;
        int visibility_Flag;
        MutableLiveData<String> obj_NameField;
        String value_2;
        long dirtyFlags_Local;
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags_Local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CateringViewModel obj_ViewModel = this.mViewModel;
        // 31 covers bits 1 through 16; with none of them set, no LiveData is read at all.
        if ((dirtyFlags_Local & 31) != 0) {
            // 25 is name (1), view model (8) and full rebind (16). Example: a name change alone
            // gives flags 1, so 1 & 25 passes while 1 & 26 and 1 & 28 are 0, and the phone and
            // email views are left alone.
            if ((dirtyFlags_Local & 25) != 0) {
                if (obj_ViewModel != null) {
                    obj_NameField = obj_ViewModel.name;
                } else {
                    obj_NameField = null;
                }
                // Slot 0 must match case 0 in onFieldChange so a name change sets bit 1. A null field drops
                // the old observer.
                updateLiveDataRegistration(0, obj_NameField);
                if (obj_NameField != null) {
                    value_2 = obj_NameField.getValue();
                } else {
                    value_2 = null;
                }
            } else {
                value_2 = null;
            }
            // 26 is phone (2) plus 8 and 16; slot 1 pairs with bit 2 in onFieldChange.
            if ((dirtyFlags_Local & 26) != 0) {
                if (obj_ViewModel != null) {
                    obj_PhoneField = obj_ViewModel.phone;
                } else {
                    obj_PhoneField = null;
                }
                updateLiveDataRegistration(1, obj_PhoneField);
                if (obj_PhoneField != null) {
                    value_4 = obj_PhoneField.getValue();
                } else {
                    value_4 = null;
                }
            } else {
                value_4 = null;
            }
            // 28 is email (4) plus 8 and 16; slot 2 pairs with bit 4 in onFieldChange.
            long dirty_Flags_Local_3 = dirtyFlags_Local & 28;
            if (dirty_Flags_Local_3 != 0) {
                if (obj_ViewModel != null) {
                    obj_EmailField = obj_ViewModel.email;
                } else {
                    obj_EmailField = null;
                }
                updateLiveDataRegistration(2, obj_EmailField);
                if (obj_EmailField != null) {
                    email_Phrase_1 = obj_EmailField.getValue();
                }
                // With a null email, Java's string concatenation yields "null | ", but the label
                // is then hidden.
                String textValue_String = " | ";
                email_Phrase_3 = email_Phrase_1 + textValue_String;
                if (email_Phrase_1 == null) {
                    visibility_Flag = 1;
                } else {
                    visibility_Flag = 0;
                }
                if (dirty_Flags_Local_3 != 0) {
                    dirtyFlags_Local |= visibility_Flag != 0 ? 64 : 32;
                }
                // The label is hidden (GONE) while there is no value.
                if (visibility_Flag != 0) {
                    visibility_Flag = 8;
                } else {
                    visibility_Flag = 0;
                }
            } else {
                email_Phrase_3 = null;
                visibility_Flag = 0;
            }
        } else {
            email_Phrase_3 = null;
            visibility_Flag = 0;
            value_4 = null;
            value_2 = null;
        }
        // cityInput gets the raw email, while labelTwo gets the suffixed text and a visibility of
        // 8 (GONE) or 0 (VISIBLE).
        if ((28 & dirtyFlags_Local) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, email_Phrase_1);
            TextViewBindingAdapter.setText(this.labelTwo, email_Phrase_3);
            this.labelTwo.setVisibility(visibility_Flag);
        }
        // Bit 16 is set only by invalidateAll, so the three inverse listeners are attached on the
        // first pass and after each full invalidation, not on every value change.
        if ((16 & dirtyFlags_Local) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.pincodeInput, null, null, null, this.secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.landmarkInput, null, null, null, this.thirdFieldListener);
        }
        // Name drives both pincodeInput and labelThree; a null name or a null view model sets both
        // to null.
        if ((dirtyFlags_Local & 25) != 0) {
            TextViewBindingAdapter.setText(this.pincodeInput, value_2);
            TextViewBindingAdapter.setText(this.labelThree, value_2);
        }
        // Phone drives both landmarkInput and labelFour, with the same null handling.
        if ((dirtyFlags_Local & 26) != 0) {
            TextViewBindingAdapter.setText(this.landmarkInput, value_4);
            TextViewBindingAdapter.setText(this.labelFour, value_4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any bit is set, including right after construction.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them; 16 alone is enough because each mask
            // in executeBindings contains it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object objectField, int fieldChangeFlag) {
        // Each slot sets only its own bit, and only for fieldChangeFlag 0, a whole-value change;
        // returning true asks the framework to schedule a rebind.
        boolean flag = false;
        switch (localFieldId) {
            case 0: {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        flag = true;
                    }
                }
                return flag;
            }

            case 1: {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        flag = true;
                    }
                }
                return flag;
            }

            case 2: {
                if (fieldChangeFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        flag = true;
                    }
                }
                return flag;
            }
        }
        // An unknown slot id changes nothing.
        return false;
    }

    @Override
    public void setViewModel(CateringViewModel viewmodel) {
        // Bit 8 is in all three field masks, so the next pass re-reads name, phone and email from
        // the new model and moves each LiveData registration to it; a null model sets all six
        // bound texts to null.
        this.mViewModel = viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
