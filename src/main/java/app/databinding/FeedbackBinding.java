/*
 * Binds a feedback form layout without touching any view during binding. It maps 57 view slots by
 * id in one pass, hands 33 of them to the ContentFormBinding constructor, and keeps nothing else.
 * The static VIEW_IDS table tells mapBindings which slot each id fills, and the private
 * constructor then casts each slot to its expected view type. After construction the binding marks
 * itself dirty and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

/**
 * The superclass receives 33 of the mapped views. The remaining slots are cast in the constructor
 * and then dropped.
 */
public final class FeedbackBinding extends ContentFormBinding  {

    /**
     * Slots 1 to 56 are filled by id from this table. Slot 0 has no entry here and is read in the
     * constructor as the root RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, which hasPendingBindings reports as pending. The constructor's
     * call to invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.feedback_layout, 1);
        VIEW_IDS.put(R.id.header_layout, 2);
        VIEW_IDS.put(R.id.backButton, 3);
        VIEW_IDS.put(R.id.headerText, 4);
        VIEW_IDS.put(R.id.nestedScrollView, 5);
        VIEW_IDS.put(R.id.feedback_text, 6);
        VIEW_IDS.put(R.id.sub_text_one, 7);
        VIEW_IDS.put(R.id.sub_text_two, 8);
        VIEW_IDS.put(R.id.relative_layout, 9);
        VIEW_IDS.put(R.id.profile_card_view, 10);
        VIEW_IDS.put(R.id.name_feedback, 11);
        VIEW_IDS.put(R.id.email_feedback, 12);
        VIEW_IDS.put(R.id.edit_feedback, 13);
        VIEW_IDS.put(R.id.phno_feedback, 14);
        VIEW_IDS.put(R.id.edit_feedback_layout, 15);
        VIEW_IDS.put(R.id.name_edit_text, 16);
        VIEW_IDS.put(R.id.close_edit, 17);
        VIEW_IDS.put(R.id.edit_name, 18);
        VIEW_IDS.put(R.id.number_edit_text, 19);
        VIEW_IDS.put(R.id.edit_mobile_number, 20);
        VIEW_IDS.put(R.id.email_edit_text, 21);
        VIEW_IDS.put(R.id.edit_email, 22);
        VIEW_IDS.put(R.id.select_outlet, 23);
        VIEW_IDS.put(R.id.select_outlet_text, 24);
        VIEW_IDS.put(R.id.feedback_subject, 25);
        VIEW_IDS.put(R.id.layout, 26);
        VIEW_IDS.put(R.id.feedback_subject_text, 27);
        VIEW_IDS.put(R.id.dropdown_menu, 28);
        VIEW_IDS.put(R.id.order_number, 29);
        VIEW_IDS.put(R.id.order_number_text, 30);
        VIEW_IDS.put(com.telsanor.barbeque.R.id.message, 31);
        VIEW_IDS.put(R.id.message_text, 32);
        VIEW_IDS.put(R.id.attachment, 33);
        VIEW_IDS.put(R.id.add_attachment, 34);
        VIEW_IDS.put(R.id.recyAttachments, 35);
        VIEW_IDS.put(R.id.rating, 36);
        VIEW_IDS.put(R.id.feedback_recycle, 37);
        VIEW_IDS.put(R.id.rating_layout, 38);
        VIEW_IDS.put(R.id.terrible_layout, 39);
        VIEW_IDS.put(R.id.terrible_text, 40);
        VIEW_IDS.put(R.id.amazing_layout, 41);
        VIEW_IDS.put(R.id.amazing_text, 42);
        VIEW_IDS.put(R.id.good_layout, 43);
        VIEW_IDS.put(R.id.good_text, 44);
        VIEW_IDS.put(R.id.ok_layout, 45);
        VIEW_IDS.put(R.id.ok_text, 46);
        VIEW_IDS.put(R.id.bad_layout, 47);
        VIEW_IDS.put(R.id.bad_text, 48);
        VIEW_IDS.put(R.id.checkbox_layout, 49);
        VIEW_IDS.put(com.telsanor.barbeque.R.id.checkbox, 50);
        VIEW_IDS.put(R.id.bottom_layout, 51);
        VIEW_IDS.put(R.id.submit_button, 52);
        VIEW_IDS.put(R.id.thank_you_layout, 53);
        VIEW_IDS.put(R.id.thanksFeedbackText, 54);
        VIEW_IDS.put(R.id.crownImage, 55);
        VIEW_IDS.put(R.id.home_button, 56);
    }

    public FeedbackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the size of the bindings array: slot 0 plus the 56 ids in VIEW_IDS. If the layout
        // lacks one of these ids, its slot stays null, and the casts below pass that null through
        // unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, VIEW_IDS));
    }

    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match ContentFormBinding's constructor parameter by parameter.
        // For example, slot 34, add_attachment, goes first as a MaterialTextView. A slot holding a
        // view of a different type throws ClassCastException during construction.
        super(bindingComponent, root, (MaterialTextView) bindings[34]
                , (LinearLayout) bindings[41], (TextView) bindings[42]
                , (ImageView) bindings[3], (LinearLayout) bindings[47], (TextView) bindings[48]
                , (CheckBox) bindings[50], (ImageView) bindings[17], (ImageView) bindings[28]
                , (EditText) bindings[22], (MaterialTextView) bindings[13], (LinearLayout) bindings[15]
                , (EditText) bindings[20], (EditText) bindings[18], (MaterialTextView) bindings[12]
                , (RelativeLayout) bindings[1], (TextView) bindings[27], (LinearLayout) bindings[43]
                , (TextView) bindings[44], (TextView) bindings[56], (ConstraintLayout) bindings[26]
                , (EditText) bindings[32], (MaterialTextView) bindings[11], (LinearLayout) bindings[45]
                , (TextView) bindings[46], (EditText) bindings[30], (MaterialTextView) bindings[14]
                , (CardView) bindings[10], (RecyclerView) bindings[35], (TextView) bindings[24]
                , (TextView) bindings[52], (LinearLayout) bindings[39], (ConstraintLayout) bindings[53]);
        // the views below are only cast here, not kept
        MaterialTextView attachmentView = (MaterialTextView) bindings[33];
        LinearLayout bottomLayout = (LinearLayout) bindings[51];
        ConstraintLayout checkboxLayout = (ConstraintLayout) bindings[49];
        ImageView crownImage = (ImageView) bindings[55];
        MaterialTextView emailEditText = (MaterialTextView) bindings[21];
        RecyclerView feedbackRecycle = (RecyclerView) bindings[37];
        MaterialTextView feedbackSubject = (MaterialTextView) bindings[25];
        MaterialTextView feedbackText = (MaterialTextView) bindings[6];
        RelativeLayout headerLayout = (RelativeLayout) bindings[2];
        MaterialTextView headerText = (MaterialTextView) bindings[4];
        MaterialTextView messageView = (MaterialTextView) bindings[31];
        MaterialTextView nameEditText = (MaterialTextView) bindings[16];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        MaterialTextView numberEditText = (MaterialTextView) bindings[19];
        MaterialTextView orderNumberView = (MaterialTextView) bindings[29];
        MaterialTextView ratingView = (MaterialTextView) bindings[36];
        LinearLayout ratingLayout = (LinearLayout) bindings[38];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[9];
        MaterialTextView selectOutletView = (MaterialTextView) bindings[23];
        MaterialTextView subTextOne = (MaterialTextView) bindings[7];
        MaterialTextView subTextTwo = (MaterialTextView) bindings[8];
        TextView terribleText = (TextView) bindings[40];
        LinearLayout thanksFeedbackText = (LinearLayout) bindings[54];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout's plain tag is cleared just above. This line then stores the
        // binding on the root under the R.id.dataBinding key, so it can be retrieved from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only the assignment is locked, so requestRebind below runs outside this binding's
        // monitor.
        synchronized (this) {
            // 0x2 is this class's initial-bind bit. executeBindings clears it without any view updates.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now. Until that happens,
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and 0x2 after
            // invalidateAll. Only executeBindings returns it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change needs a rebind, whatever field changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state. No view is updated, because this method sets
            // nothing on any view.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
