/*
 * Holds eighteen view references of the add-new-card screen so calling code can reach each input,
 * label and button without id lookups. Every field is public, final and set once by the
 * constructor, and getRoot returns the ConstraintLayout root. The class does no inflation or
 * lookup itself, so whoever builds it must find each view and pass it in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanor.barbeque.util.helpers.CustomEditText;

/**
 * View binding of fragment_add_new_card (pay with a new card, AddNewCardFragment), built by hand in
 * the fragment's onCreateView.
 */
public final class FragmentAddNewCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView billTotalText;
    public final FrameLayout btnProceed;
    public final AppCompatImageView cardImage;
    public final CheckBox cbSecureSave;
    public final TextInputEditText cardNameInput;
    public final TextInputEditText cardNumberInput;
    /**
     * The CVV field is the project's CustomEditText, not a TextInputEditText like the card name,
     * number and validity inputs, so code that treats all four inputs alike must allow for this
     * type.
     */
    public final CustomEditText cvvInput;
    public final TextInputEditText validThrough;
    public final ImageView imgBack;
    public final ImageView imgCardsLogos;
    public final LinearLayout lytDate;
    public final TextInputLayout cardNameInputLayout;
    public final TextInputLayout cardNumberInputLayout;
    public final TextInputLayout cvvInputLayout;
    public final TextInputLayout validThroughInputLayout;
    public final TextView textSelectWallet;
    public final View viewLine;

    /**
     * Arguments are stored as given, with no null checks. Several share a type, so swapping, say,
     * cardNameInput and cardNumberInput or two TextInputLayouts still compiles but wires the wrong
     * view to the field.
     */
    public FragmentAddNewCardBinding(ConstraintLayout root, TextView billTotalText, FrameLayout btnProceed,
                                     AppCompatImageView cardImage, CheckBox cbSecureSave, TextInputEditText cardNameInput,
                                     TextInputEditText cardNumberInput, CustomEditText cvvInput, TextInputEditText validThrough,
                                     ImageView imgBack, ImageView imgCardsLogos, LinearLayout lytDate,
                                     TextInputLayout cardNameInputLayout, TextInputLayout cardNumberInputLayout,
                                     TextInputLayout cvvInputLayout, TextInputLayout validThroughInputLayout,
                                     TextView textSelectWallet, View viewLine) {
        this.root = root;
        this.billTotalText = billTotalText;
        this.btnProceed = btnProceed;
        this.cardImage = cardImage;
        this.cbSecureSave = cbSecureSave;
        this.cardNameInput = cardNameInput;
        this.cardNumberInput = cardNumberInput;
        this.cvvInput = cvvInput;
        this.validThrough = validThrough;
        this.imgBack = imgBack;
        this.imgCardsLogos = imgCardsLogos;
        this.lytDate = lytDate;
        this.cardNameInputLayout = cardNameInputLayout;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.cvvInputLayout = cvvInputLayout;
        this.validThroughInputLayout = validThroughInputLayout;
        this.textSelectWallet = textSelectWallet;
        this.viewLine = viewLine;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor, widened to View to meet the
     * ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
