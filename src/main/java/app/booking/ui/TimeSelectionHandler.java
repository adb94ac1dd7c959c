/*
 * Reacts to a time-selection text for a booking sheet by updating the sheet's caption, its color,
 * an icon's visibility and the view model's selectionPending flag. The placeholder text marks the
 * choice as still pending, while any other text is shown lowercased as a made choice. Null or
 * empty input changes nothing, and every path that completes returns Unit.
 */
package app.booking.ui;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import app.databinding.AbstractScreenBinding;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.BookLandingViewModel;
import android.view.View;

public final class TimeSelectionHandler extends Lambda implements Function1 {
    /**
     * Sheet whose binding and viewModel fields are read on each call; both must be set before
     * invoke, or it throws.
     */
    public final BookLandingSheet bookingFragment;

    public TimeSelectionHandler(BookLandingSheet bookLandingSheet) {
        // Arity 1 matches the single String argument of invoke.
        super(1);
        this.bookingFragment = bookLandingSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-String argument, while null passes through.
        String str = (String) obj;
        if (str != null && str.length() != 0) {
            // Compares against the localized select_time resource, so the placeholder is detected
            // in whatever language the app shows.
            if (Intrinsics.areEqual(str, this.bookingFragment.getString(R.string.select_time))) {
                AbstractScreenBinding binding = this.bookingFragment.binding;
                if (binding != null) {
                    // The placeholder is shown exactly as given, without lowercasing.
                    binding.captionView.setText(str);
                    AbstractScreenBinding binding2 = this.bookingFragment.binding;
                    if (binding2 != null) {
                        binding2.captionView.setTextColor(this.bookingFragment.requireActivity().getColor(R.color.book_disable_gray));
                        BookLandingViewModel viewModel = this.bookingFragment.viewModel;
                        if (viewModel != null) {
                            // True records that no real time has been chosen yet.
                            viewModel.selectionPending = true;
                            AbstractScreenBinding binding3 = this.bookingFragment.binding;
                            if (binding3 != null) {
                                // INVISIBLE: the icon keeps its space in the layout, so
                                // the caption does not shift between the two states.
                                binding3.iconView.setVisibility(View.INVISIBLE);
                            } else {
                                // Throws UninitializedPropertyAccessException when the sheet's
                                // binding is null.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                AbstractScreenBinding binding4 = this.bookingFragment.binding;
                if (binding4 != null) {
                    // Lowercasing uses the device default locale, so for example "DINNER" becomes
                    // "dinner"; results can differ by locale, as with the Turkish dotted and
                    // dotless i.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    binding4.captionView.setText(lowerCase);
                    AbstractScreenBinding binding5 = this.bookingFragment.binding;
                    if (binding5 != null) {
                        // requireActivity() throws IllegalStateException if the sheet is not
                        // attached to an activity when the color is looked up.
                        binding5.captionView.setTextColor(this.bookingFragment.requireActivity().getColor(R.color.text_color));
                        BookLandingViewModel viewModel2 = this.bookingFragment.viewModel;
                        if (viewModel2 != null) {
                            // False marks the choice as made, undoing the pending state set by the
                            // placeholder branch.
                            viewModel2.selectionPending = false;
                            AbstractScreenBinding binding6 = this.bookingFragment.binding;
                            if (binding6 != null) {
                                // This reverses the INVISIBLE set in the
                                // placeholder branch.
                                binding6.iconView.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
