/*
 * Plain view holder for a registration form rather than a data-binding class: it has no model,
 * dirty flags or rebind logic. It is built only through its constructor, which stores the root
 * RelativeLayout and everything else in final fields. That includes the phone entry widgets, name
 * input, title spinner, avatar, switch, labels, layout groups, dividers and two nested binding
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.util.helpers.TitleSpinner;

import avatar.AvatarView;
import widget.SwitchWidget;
import phone.PhoneInputField;

public final class RegistrationFormBinding {

    public final RelativeLayout root;

    public final PhoneInputField phoneHelper;

    public final ImageView flagIcon;

    public final CountryCodePicker countryPicker;

    public final TextView codeLabel;

    public final EditText phoneInput;

    /**
     * Unlike the view fields, toolbar and headerBinding hold other binding objects, so their views
     * are reached one level down through those objects.
     */
    public final EmailLayoutBinding toolbar;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final RelativeLayout container;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final LinearLayout formLayout;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    public final RelativeLayout footerLayout;

    /**
     * AvatarView and SwitchWidget are kept under their exact types, so their own methods can be
     * called without a cast.
     */
    public final AvatarView avatarView;

    public final SwitchWidget switchWidget;

    public final TextView ninthLabel;

    public final ReferralLayoutBinding headerBinding;

    public final RelativeLayout buttonLayout;

    public final TextView tenthLabel;

    public final TextView eleventhLabel;

    public final ImageView logoIcon;

    public final TextView twelfthLabel;

    /**
     * nameInput and phoneInput are the two EditText fields the form exposes for typed entry.
     */
    public final EditText nameInput;

    public final TitleSpinner titleSpinner;

    /**
     * The four divider fields are typed as plain View, so only View methods can be called on them
     * without a cast.
     */
    public final View divider;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    /**
     * Each field is final and assigned only here, so every reference stays fixed for the life of
     * the holder. Arguments are positional: swapping two of the same type, such as two TextView
     * labels, still compiles but stores each view in the wrong field.
     */
    public RegistrationFormBinding(RelativeLayout root, PhoneInputField phoneHelper,
            ImageView flagIcon, CountryCodePicker countryPicker, TextView codeLabel,
            EditText phoneInput, EmailLayoutBinding toolbar, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
            RelativeLayout container, TextView fifthLabel, TextView sixthLabel,
            LinearLayout formLayout, TextView seventhLabel, TextView eighthLabel,
            RelativeLayout footerLayout, AvatarView avatarView, SwitchWidget switchWidget,
            TextView ninthLabel, ReferralLayoutBinding headerBinding,
            RelativeLayout buttonLayout, TextView tenthLabel, TextView eleventhLabel,
            ImageView logoIcon, TextView twelfthLabel, EditText nameInput,
            TitleSpinner titleSpinner, View divider, View dividerTwo, View dividerThree,
            View dividerFour) {
        this.root = root;
        this.phoneHelper = phoneHelper;
        this.flagIcon = flagIcon;
        this.countryPicker = countryPicker;
        this.codeLabel = codeLabel;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.container = container;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.formLayout = formLayout;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.footerLayout = footerLayout;
        this.avatarView = avatarView;
        this.switchWidget = switchWidget;
        this.ninthLabel = ninthLabel;
        this.headerBinding = headerBinding;
        this.buttonLayout = buttonLayout;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.logoIcon = logoIcon;
        this.twelfthLabel = twelfthLabel;
        this.nameInput = nameInput;
        this.titleSpinner = titleSpinner;
        this.divider = divider;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }
}
