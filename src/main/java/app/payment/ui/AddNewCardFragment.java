/*
 * Shows a bottom sheet where the user types a new card, and formats the number as it is typed.
 * onCreateView binds the layout and takes the activity-scoped OrderPaymentViewModel, and
 * onViewCreated attaches the listeners, so binding and paymentViewModel must both be set before
 * any static helper runs or it throws. A text watcher on the number field asks Razorpay for the
 * network once about seven characters are present; updateCardImage, updateCardValidation and
 * applyInputFilters then set the logo, the expected lengths and the length filters, while
 * resetFilters undoes them when the network is unknown or the text is short. The same watcher
 * regroups digits with spaces, using isFormatting and isReformatting to ignore the callbacks that
 * its own setText calls trigger.
 */
package app.payment.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.CardValidationData;
import com.telsanor.barbeque.util.helpers.CustomEditText;
import com.razorpay.BaseRazorpay;
import com.razorpay.Razorpay;

import java.util.Locale;

import app.click.ClickHandler;
import app.databinding.FragmentAddNewCardBinding;
import app.dialog.AppUtilsKt;
import app.dialog.CardNumberTextWatcher;
import app.phone.input.DispatchClickListener;
import app.viewmodel.OrderPaymentViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddNewCardFragment extends BottomSheetDialogFragment {
    public final String TAG;
    /**
     * Expected card and CVV lengths for the detected network; null until updateCardValidation runs
     * and set back to null by resetFilters, and applyInputFilters does nothing while it is null.
     */
    public CardValidationData cardValidation;
    public FragmentAddNewCardBinding binding;
    public OrderPaymentViewModel paymentViewModel;
    /**
     * Network name as returned by Razorpay, or "unknown" at first and after a reset. When no
     * Razorpay instance is available, detectCardNetwork stores the four-letter text "null", which
     * the watcher treats as a known network because it differs from "unknown".
     */
    public String cardNetwork;
    /**
     * True while this fragment writes the card field itself; onTextChanged then returns at once
     * and afterTextChanged skips its space insertion, which stops setText from leading into
     * another reformat.
     */
    public boolean isFormatting;
    /**
     * True for the whole regroup in onTextChanged, so the afterTextChanged fired by that rewrite
     * does not add a second space.
     */
    public boolean isReformatting;

    public AddNewCardFragment() {
        super();
        this.TAG = "AddNewCardFragment";
        this.cardNetwork = "unknown";
    }

    /**
     * Reads the length from Razorpay at call time: if the view model's LiveData is null or holds
     * no value yet, the fallback of 16 is kept. Example: network "amex" with Razorpay returning 15
     * gives CardValidationData("amex", 15, 4); "visa" with no instance gives ("visa", 16, 3).
     */
    public static final void updateCardValidation(AddNewCardFragment fragment) {
        // Fallback length when Razorpay is not available
        int cardNumberLength = 16;
        // Both branches compute the same length and differ only in the CVV length: 4 for amex, the
        // default 3 for every other network.
        if (Intrinsics.areEqual(fragment.cardNetwork, "amex")) {
            final String cardNetwork = fragment.cardNetwork;
            final OrderPaymentViewModel orderPaymentViewModel = fragment.paymentViewModel;
            // Both branches throw if paymentViewModel was never assigned; onCreateView is where it
            // gets its value.
            if (orderPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            Intrinsics.checkNotNullParameter(cardNetwork, "cardName");
            LiveData razorpayData = orderPaymentViewModel.razorpayInstance;
            if (razorpayData != null) {
                BaseRazorpay razorpay = (Razorpay) razorpayData.getValue();
                if (razorpay != null) {
                    cardNumberLength = razorpay.getCardNetworkLength(cardNetwork);
                }
            }
            fragment.cardValidation = new CardValidationData(
                    cardNetwork,
                    cardNumberLength,
                    4);
        } else {
            final String cardNetwork = fragment.cardNetwork;
            final OrderPaymentViewModel orderPaymentViewModel = fragment.paymentViewModel;
            if (orderPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            Intrinsics.checkNotNullParameter(cardNetwork, "cardName");
            LiveData razorpayData = orderPaymentViewModel.razorpayInstance;
            if (razorpayData != null) {
                BaseRazorpay razorpay = (Razorpay) razorpayData.getValue();
                if (razorpay != null) {
                    cardNumberLength = razorpay.getCardNetworkLength(cardNetwork);
                }
            }
            fragment.cardValidation = new CardValidationData(
                    cardNetwork,
                    cardNumberLength,
                    3);
        }
    }

    /**
     * Undoes what a detected network applied: hides the logo, restores the default limits of 19
     * characters for the number and 3 for the CVV, and sets the network back to "unknown". Each
     * filter is rewritten only when the stored lengths differ from 16 and 3, since a four-group
     * network of 16 digits already got 16 + 15 / 4 = 19 and a CVV limit of 3 from
     * applyInputFilters.
     */
    public static final void resetFilters(AddNewCardFragment fragment) {
        FragmentAddNewCardBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) binding.cardImage).setVisibility(View.INVISIBLE);

        final CardValidationData validationData = fragment.cardValidation;
        if (validationData == null || validationData.getCardNumberLength() != 16) {
            FragmentAddNewCardBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextInputEditText) binding1.cardNumberInput)
                    .setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(19)});
        }

        // Both checks read cardValidation before it is cleared below, so the order of these steps
        // matters; once it is null, every later reset rewrites both filters.
        final CardValidationData validationData1 = fragment.cardValidation;
        if (validationData1 == null || validationData1.getCvvLength() != 3) {
            FragmentAddNewCardBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomEditText) binding1.cvvInput)
                    .setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(3)});
        }
        fragment.cardNetwork = "unknown";
        fragment.cardValidation = null;

    }

    /**
     * Strips the spaces the watcher inserted, so "4111 1111" is sent to Razorpay as "41111111".
     * Without a Razorpay instance the stored value is the text "null" described at the field.
     */
    public static final void detectCardNetwork(AddNewCardFragment fragment) {
        final OrderPaymentViewModel orderPaymentViewModel = fragment.paymentViewModel;
        String cardNetwork = null;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }

        FragmentAddNewCardBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final String text = String.valueOf(((TextInputEditText) binding.cardNumberInput).getText());
        final String cardNumber = StringsKt.replace(text, " ", "", false);
        LiveData razorpayData = orderPaymentViewModel.razorpayInstance;
        if (razorpayData != null) {
            BaseRazorpay razorpay = (Razorpay) razorpayData.getValue();
            if (razorpay != null) {
                cardNetwork = razorpay.getCardNetwork(cardNumber);
            }
        }
        Log.d("cardnetwork", String.valueOf(cardNetwork));
        fragment.cardNetwork = String.valueOf(cardNetwork);
    }

    /**
     * Sizes the length filters to the digits plus the spaces the watcher inserts, and does nothing
     * until updateCardValidation has set cardValidation. Each setFilters call replaces the field's
     * whole filter array, so any earlier length limit is dropped.
     */
    public static final void applyInputFilters(AddNewCardFragment fragment) {
        if (fragment.cardValidation != null) {
            CardValidationData cardValidationData = fragment.cardValidation;
            Integer cardLength = null;
            if (cardValidationData != null) {
                cardLength = cardValidationData.getCardNumberLength();
            }

            // Worked lengths: amex or diners with 15 digits allows 15 + 2 = 17 characters, as in
            // "3782 822463 10005"; a 16-digit network allows 16 + (16 - 1) / 4 = 19, and a
            // 19-digit one 19 + 18 / 4 = 23. Subtracting one keeps a full last group from counting
            // a trailing space.
            if (cardLength != null) {
                if (Intrinsics.areEqual(fragment.cardNetwork, "amex") ||
                        Intrinsics.areEqual(fragment.cardNetwork, "diners")) {
                    FragmentAddNewCardBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Amex and Diners numbers carry two spaces
                    InputFilter.LengthFilter cardNumberLengthFilter = new InputFilter.LengthFilter(cardLength + 2);
                    ((TextInputEditText) binding.cardNumberInput).setFilters(new InputFilter.LengthFilter[]{cardNumberLengthFilter});
                } else {
                    FragmentAddNewCardBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // One space after every group of four digits
                    InputFilter.LengthFilter cardNumberLengthFilter = new InputFilter.LengthFilter(
                            cardLength + (cardLength - 1) / 4);
                    ((TextInputEditText) binding.cardNumberInput)
                            .setFilters(new InputFilter.LengthFilter[]{cardNumberLengthFilter});
                }
            }

            if (fragment.cardValidation != null) {
                CardValidationData cvvValidationData = fragment.cardValidation;

                if (cvvValidationData != null) {
                    Integer cvvLength = cvvValidationData.getCvvLength();

                    if (cvvLength != null) {
                        FragmentAddNewCardBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The CVV limit is the stored length itself, 4 for amex and 3 otherwise,
                        // since the CVV field holds no separators.
                        final InputFilter.LengthFilter cvvLengthFilter = new InputFilter.LengthFilter(cvvLength);
                        ((CustomEditText) binding.cvvInput)
                                .setFilters(new InputFilter.LengthFilter[]{cvvLengthFilter});
                    }
                }
            }
        }
    }

    /**
     * Lowercases the network with the default locale before mapping it to a drawable through
     * getCardTypeLogo, then shows the image that resetFilters hid.
     */
    public static final void updateCardImage(AddNewCardFragment fragment) {
        FragmentAddNewCardBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final AppCompatImageView cardImageView = (AppCompatImageView) binding.cardImage;
        final String cardNetwork = fragment.cardNetwork;
        final Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        final String lowercaseCardName = cardNetwork.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercaseCardName, "this as java.lang.String).toLowerCase(locale)");

        cardImageView.setImageResource(AppUtilsKt.getCardTypeLogo(lowercaseCardName));

        FragmentAddNewCardBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final AppCompatImageView updatedImageView = (AppCompatImageView) binding2.cardImage;
        updatedImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Inserts a space before the last character and puts the cursor at the end; afterTextChanged
     * calls it right after a group boundary is crossed, so "12345" becomes "1234 5" and "1234
     * 5678901" becomes "1234 567890 1". isFormatting is raised around setText because setText runs
     * the text watcher again synchronously.
     */
    public final void formatCardNumber(String input) {
        StringBuilder text = new StringBuilder(input);
        text.insert(input.length() - 1, " ");
        isFormatting = true;
        FragmentAddNewCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding.cardNumberInput).setText(text.toString());
        FragmentAddNewCardBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding1.cardNumberInput).setSelection(text.length());
        isFormatting = false;
    }

    /**
     * Returns the index just past the digits-th non-space character of formatted, or its length if
     * there are fewer. Example: "1234 5678" with 5 digits skips the space at index 4 and returns
     * 6; 0 digits returns 0.
     */
    private static int cursorAfterDigits(String formatted, int digits) {
        int pos = 0;
        while (pos < formatted.length() && digits > 0) {
            if (formatted.charAt(pos) != ' ') {
                digits--;
            }
            pos++;
        }
        return pos;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Boolean.FALSE unboxes to attachToRoot false: the container only supplies layout
        // parameters, and the returned view is attached by the fragment framework.
        final View rootView = inflater.inflate(R.layout.fragment_add_new_card, container, Boolean.FALSE);

        int id = R.id.bill_total_text;
        TextView billTotalText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bill_total_text);
        if (billTotalText != null) {
            id = R.id.btnProceed;
            final FrameLayout button = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btnProceed);
            if (button != null) {
                id = R.id.cardImage;
                AppCompatImageView cardImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cardImage);
                if (cardImage != null) {
                    id = R.id.cb_secure_save;
                    final CheckBox cbSecureSave = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_secure_save);
                    if (cbSecureSave != null) {
                        id = R.id.edtCardName;
                        TextInputEditText cardNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtCardName);
                        if (cardNameInput != null) {
                            id = R.id.edtCardNumber;
                            final TextInputEditText cardNumberInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtCardNumber);
                            if (cardNumberInput != null) {
                                id = R.id.edtCvv;
                                final CustomEditText cvv = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.edtCvv);
                                if (cvv != null) {
                                    id = R.id.edtValidThrough;
                                    TextInputEditText validThroughInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.edtValidThrough);
                                    if (validThroughInput != null) {
                                        id = R.id.img_back;
                                        final ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back);
                                        if (imgBack != null) {
                                            id = R.id.imgCardsLogos;
                                            final ImageView cardLogoImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCardsLogos);
                                            if (cardLogoImg != null) {
                                                id = R.id.lytCardNumber;
                                                final RelativeLayout cardNumberLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lytCardNumber);
                                                if (cardNumberLayout != null) {
                                                    id = R.id.lytDate;
                                                    LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lytDate);
                                                    if (dateLayout != null) {
                                                        id = R.id.textEdtCardName;
                                                        TextInputLayout cardNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textEdtCardName);
                                                        if (cardNameInputLayout != null) {
                                                            id = R.id.textEdtCardNumber;
                                                            TextInputLayout cardNumberInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textEdtCardNumber);
                                                            if (cardNumberInputLayout != null) {
                                                                id = R.id.textEdtCvv;
                                                                TextInputLayout cvvInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textEdtCvv);
                                                                if (cvvInputLayout != null) {
                                                                    id = R.id.textEdtValidThrough;
                                                                    TextInputLayout validThroughInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textEdtValidThrough);
                                                                    if (validThroughInputLayout != null) {
                                                                        id = R.id.textSelectWallet;
                                                                        TextView textSelectWallet = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSelectWallet);
                                                                        if (textSelectWallet != null) {
                                                                            id = R.id.viewLine;
                                                                            final View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                                                                            if (viewLine != null) {
                                                                                this.binding = new FragmentAddNewCardBinding(
                                                                                        (ConstraintLayout) rootView,
                                                                                        billTotalText,
                                                                                        button,
                                                                                        cardImage,
                                                                                        cbSecureSave,
                                                                                        cardNameInput,
                                                                                        cardNumberInput,
                                                                                        cvv,
                                                                                        validThroughInput,
                                                                                        imgBack,
                                                                                        cardLogoImg,
                                                                                        dateLayout,
                                                                                        cardNameInputLayout,
                                                                                        cardNumberInputLayout,
                                                                                        cvvInputLayout,
                                                                                        validThroughInputLayout,
                                                                                        textSelectWallet,
                                                                                        viewLine
                                                                                );

                                                                                // The view model comes from the host activity's
                                                                                // ViewModelProvider, so it is the instance held in
                                                                                // that activity's store, and it supplies the
                                                                                // Razorpay instance and bill amount read later. With
                                                                                // no activity, checkNotNull throws instead of
                                                                                // leaving the field null.
                                                                                OrderPaymentViewModel paymentViewModel;
                                                                                if (getActivity() != null) {
                                                                                    FragmentActivity ownerFragmentActivity = requireActivity();
                                                                                    Intrinsics.checkNotNullExpressionValue(ownerFragmentActivity, "requireActivity(...)");
                                                                                    paymentViewModel = new ViewModelProvider(ownerFragmentActivity).get(OrderPaymentViewModel.class);
                                                                                } else {
                                                                                    paymentViewModel = null;
                                                                                }

                                                                                Intrinsics.checkNotNull(paymentViewModel);
                                                                                this.paymentViewModel = paymentViewModel;

                                                                                FragmentAddNewCardBinding resultObject = this.binding;
                                                                                if (resultObject == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ConstraintLayout root = resultObject.root;
                                                                                Intrinsics.checkNotNullExpressionValue(root,
                                                                                        "getRoot(...)");
                                                                                return root;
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
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the resource name of the last ID tried
        // makes the message point at the missing view.
        String missingId = String.format(""
                + "Missing required view with ID: %s", rootView
                .getResources()
                .getResourceName(id));
        throw new NullPointerException(missingId);
    }

    /**
     * Depends on onCreateView having set binding and paymentViewModel; each is checked and throws
     * if missing before the listeners that use it are attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding.btnProceed).setOnClickListener(new ClickHandler(this, 11));

        if (paymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        // The amount is read once from the LiveData here, so later changes to it are not shown in
        // this label.
        binding.billTotalText.setText("Bill Total: ₹ " + paymentViewModel.amountText.getValue());


        TextInputEditText validThrough = (TextInputEditText) binding.validThrough;
        // The expiry watcher is given the field to act on through its editText field before it is
        // attached.
        CardNumberTextWatcher validThroughWatcher = new CardNumberTextWatcher();
        validThroughWatcher.editText = validThrough;
        validThrough.addTextChangedListener(validThroughWatcher);


        ((TextInputEditText) binding.cardNumberInput).addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignores the nested callback fired by this fragment's own setText, which would
                // otherwise regroup the text again.
                if (isFormatting) return;

                // Detect the card network once enough digits are entered
                if (start <= 6 && (s != null ? s.length() : 0) >= 7) {
                    // start <= 6 with at least 7 characters means the edit touched the first seven
                    // positions, for example typing the seventh character at start 6 or editing
                    // the start of a longer number; typing further right does not detect again.
                    detectCardNetwork(AddNewCardFragment.this);
                    if (!Intrinsics.areEqual(cardNetwork, "unknown")) {
                        updateCardImage(AddNewCardFragment.this);
                        updateCardValidation(AddNewCardFragment.this);
                        applyInputFilters(AddNewCardFragment.this);
                    } else {
                        // A network Razorpay cannot name clears the logo and lengths; a missing
                        // Razorpay instance gives "null", which takes the branch above.
                        resetFilters(AddNewCardFragment.this);
                    }
                }

                // Regroups only when the change is not at the end: typing at the end has start
                // equal to length minus one and is left to afterTextChanged, while a mid-number
                // edit or a paste into an empty field (start 0, length 16) is regrouped here.
                if (start < (s != null ? s.length() : 0) - 1 && !isFormatting) {
                    isReformatting = true;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The field's current text matches s here; spaces are stripped so grouping
                    // starts from digits only.
                    String text = StringsKt.replace(
                            String.valueOf(((TextInputEditText) binding.cardNumberInput).getText()), " ", "", false);

                    StringBuilder formattedText = new StringBuilder();
                    // Amex and Diners get a space after the fourth and tenth digits:
                    // "378282246310005" becomes "3782 822463 10005".
                    if (Intrinsics.areEqual(cardNetwork, "amex") || Intrinsics.areEqual(cardNetwork, "diners")) {
                        for (int i = 0; i < text.length(); i++) {
                            formattedText.append(text.charAt(i));
                            if (i == 3 || i == 9) {
                                formattedText.append(" ");
                            }
                        }
                    } else {
                        // Other networks get a space after every fourth digit unless that digit is
                        // the last, so "12345678" becomes "1234 5678" with no trailing space.
                        for (int i = 0; i < text.length(); i++) {
                            formattedText.append(text.charAt(i));
                            if ((i + 1) % 4 == 0 && i + 1 != text.length()) {
                                formattedText.append(" ");
                            }
                        }
                    }

                    // Counts the digits up to the end of the inserted text in the pre-regroup
                    // string, so the cursor can return to after the same digit once spaces move;
                    // pasting "67" at start 6 of "1234 5" gives "1234 567", which counts 7, and
                    // cursorAfterDigits then returns 8.
                    int digitsBeforeCursor = StringsKt.replace(
                            s.subSequence(0, start + count).toString(), " ", "", false).length();
                    // Raised before setText so the nested onTextChanged returns at once; the
                    // nested afterTextChanged still runs network detection, which reads only the
                    // length and does not format.
                    isFormatting = true;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) binding.cardNumberInput).setText(formattedText.toString());

                    // On a paste of several characters the cursor goes after the last pasted digit.
                    // On insertion the cursor goes past the typed character, and also past a space
                    // that formatting placed at start. On deletion it stays at start. start is an
                    // index from before reformatting, so the position can be off when spaces move.
                    if (before < count && count > 1) {
                        ((TextInputEditText) binding.cardNumberInput).setSelection(Math.min(
                                cursorAfterDigits(formattedText.toString(), digitsBeforeCursor),
                                ((TextInputEditText) binding.cardNumberInput).length()));
                    } else if (before < count) {
                        // Example: inserting "9" at index 2 of "1234 5678" gives "1293 4567 8";
                        // the character at 2 is the 9, not a space, so the cursor lands at 3 right
                        // after it.
                        if (formattedText.charAt(start) == ' ') {
                            ((TextInputEditText) binding.cardNumberInput).setSelection(start + 2);
                        } else {
                            ((TextInputEditText) binding.cardNumberInput).setSelection(start + 1);
                        }
                    } else {
                        ((TextInputEditText) binding.cardNumberInput).setSelection(start);
                    }

                    // Both flags drop only after the selection is set, so every callback from
                    // setText has been ignored and the next user edit is handled normally.
                    isFormatting = false;
                    isReformatting = false;
                }

            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                Integer length = null;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = ((TextInputEditText) binding.cardNumberInput).getText();
                if (text != null) {
                    length = text.length();
                }

                if (length != null) {
                    // Length 7 here includes spaces, so "1234 56" (six digits) triggers detection;
                    // a text of 6 or fewer characters resets the network, which means that at
                    // length 5 the network is always "unknown".
                    if (length == 7) {
                        detectCardNetwork(AddNewCardFragment.this);
                        if (!Intrinsics.areEqual(cardNetwork, "unknown")) {
                            updateCardImage(AddNewCardFragment.this);
                            updateCardValidation(AddNewCardFragment.this);
                            applyInputFilters(AddNewCardFragment.this);
                        }
                    } else if (length <= 6) {
                        resetFilters(AddNewCardFragment.this);
                    }
                }

                // Skip while the text is being rewritten programmatically
                if (isFormatting) {
                    return;
                }
                if (isReformatting) {
                    return;
                }
                // Adds a space once a group fills and the last character is not already a space.
                // Because of that reset, even an amex number gets "3782 8" from the default branch
                // at length 5; other networks then split again at 10 and 15, and amex or diners
                // only at 12.
                if (length != null) {
                    if (length >= 5) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String text2 = String.valueOf(((TextInputEditText) binding.cardNumberInput).getText());

                        if (!text2.endsWith(" ")) {
                            // Amex and Diners get their second space after the tenth digit
                            if (Intrinsics.areEqual(cardNetwork, "amex") || Intrinsics.areEqual(cardNetwork, "diners")) {
                                if (length == 12) {
                                    formatCardNumber(text2);
                                }
                            } else {
                                if (length % 5 == 0) {
                                    formatCardNumber(text2);
                                }
                            }
                        }
                    }
                }
            }
        });

        ((TextInputEditText) binding.cardNumberInput).setOnEditorActionListener(new CardNumberEditorListener(this));

        ((TextInputEditText) binding.validThrough).setOnEditorActionListener(new FocusEditorListener(this));

        final View.OnClickListener backClickListener = new DispatchClickListener(this, 7);
        binding.imgBack.setOnClickListener(backClickListener);
    }
}
