/*
 * Fills the voucher detail screen from a VoucherDetails value delivered to this callback. It first
 * starts the banner image load and then builds the text for each section. Blank or missing fields
 * become "NA" and, for most sections, hide that section's layout; HTML fields become plain trimmed
 * text; list fields are joined one item per line. Only after every text is ready does it write
 * them into the binding, choose between the timings list and its empty text, and swap the loading
 * view for the details and bottom bar. A null value instead ends loading and shows a toast.
 */
package app.outlet.info;

import app.adapters.TimingAdapter;
import app.databinding.VoucherDetailBinding;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity;
import com.telsanor.barbeque.model.Timing;
import com.telsanor.barbeque.model.VoucherApplicableBranch;
import com.telsanor.barbeque.model.VoucherDetails;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;
import android.view.View;

/**
 * Implements Kotlin's one-argument function type, and the 1 passed to Lambda is that arity.
 */
public final class VoucherDetailBinder extends Lambda implements Function1 {
    /**
     * The screen being filled. Its binding and timingAdapter are read, and may be written, on
     * every call.
     */
    public final VoucherDetailActivity activity;

    public VoucherDetailBinder(VoucherDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The argument is cast to VoucherDetails without a type check, so any other non-null type
     * throws ClassCastException. The result is always Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        VoucherDetails details = (VoucherDetails) p1;
        VoucherDetailActivity activity = this.activity;
        if (details != null) {
            // The banner load runs asynchronously and is tied to the activity's lifecycle. Its
            // drawable arrives later through VoucherImageTarget, independent of the text filled
            // below.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(details.getVoucher_banner());
            requestBuilder.into(new VoucherImageTarget(activity));
            String voucherName = details.getVoucher_name();
            // Only null and the empty string fall back to "NA"; a name made of spaces is shown as
            // it is.
            String nameText = voucherName != null && voucherName.length() != 0 ? details.getVoucher_name() : "NA";
            details.getVoucher_price();
            String currency = details.getVoucher_currency();
            // INR and USD codes are replaced by a symbol and null becomes an empty prefix. Any
            // other code is used as the prefix unchanged.
            if (Intrinsics.areEqual(currency, "INR")) {
                currency = "\u20b9";
            } else if (Intrinsics.areEqual(currency, "USD")) {
                currency = "$";
            } else if (currency == null) {
                currency = "";
            }
            // The price is a boxed Double, so a missing price is null rather than 0.
            Double price = details.getVoucher_price();
            // The number uses the device locale with default formatting, which drops trailing
            // zeros and keeps up to three decimals. For example, USD with 1234.5 gives "$1,234.5"
            // in an English locale, while a null price gives the literal "$0.00".
            String priceText = currency + (price != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(price)
                    : "0.00");
            String description = details.getVoucher_description();
            String descriptionText;
            // An empty description falls back to "NA", but unlike the sections below, its layout
            // stays visible.
            if (description != null && description.length() != 0) {
                // The result is trimmed so stray
                // leading and trailing whitespace from the markup does not show.
                Spanned spanned = HtmlCompat.fromHtml(details.getVoucher_description(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                // StringsKt.trim on the Spanned drops leading and trailing whitespace, and
                // toString keeps only the plain text, so any styling from the markup is lost.
                descriptionText = StringsKt.trim(spanned).toString();
            } else {
                descriptionText = "NA";
            }
            // The timings are read as a Collection only for the null and empty check; the List
            // itself is used below.
            Collection<Timing> timings = (Collection) details.getTimings();
            String timingsText;
            // With timings present, one TimingAdapter is kept on the activity across calls. The
            // first call creates and attaches it, and later calls hand it the new list and refresh
            // it.
            if (timings != null && !timings.isEmpty()) {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView timingsList = binding.voucherInfo.timingsList;
                TimingAdapter timingAdapter = activity.timingAdapter;
                if (timingAdapter == null) {
                    // The adapter is stored on the activity before it is attached, so the next
                    // call takes the reuse branch.
                    TimingAdapter newAdapter = activity.timingAdapter = new TimingAdapter(details.getTimings());
                    VoucherDetailBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.voucherInfo.timingsList.setAdapter(newAdapter);
                } else {
                    List<Timing> timingDetails = details.getTimings();
                    Intrinsics.checkNotNullParameter(timingDetails, "timingdetail");
                    // The new list replaces the old one by reference, and notifyDataSetChanged
                    // redraws every row. The adapter is then attached again to the same list view.
                    timingAdapter.timingDetailList = timingDetails;
                    timingAdapter.notifyDataSetChanged();
                    VoucherDetailBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.voucherInfo.timingsList.setAdapter(activity.timingAdapter);
                }
                // An empty string here, against "NA" in the other branch, is what later decides
                // between showing the list and showing the empty text.
                timingsText = "";
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty sections are removed entirely from
                // the layout.
                binding.voucherInfo.timingsLayout.setVisibility(View.GONE);
                timingsText = "NA";
            }
            String cancellationPolicy = details.getCancellation_policy();
            String cancellationText;
            // Cancellation policy, how-to-use and terms are HTML, and each is converted in compact
            // mode and trimmed. When one is missing or empty, it gets "NA" and its layout is
            // hidden.
            if (cancellationPolicy != null && cancellationPolicy.length() != 0) {
                Spanned spanned = HtmlCompat.fromHtml(details.getCancellation_policy(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                cancellationText = StringsKt.trim(spanned).toString();
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.voucherInfo.cancellationPolicyLayout.setVisibility(View.GONE);
                cancellationText = "NA";
            }
            Collection<VoucherApplicableBranch> applicableBranches = (Collection) details.getVoucher_applicable_branches();
            String branchesText;
            if (applicableBranches != null && !applicableBranches.isEmpty()) {
                // Branch names are joined with a space and a newline between them and nothing
                // after the last; for example, three branches A, B and C give "A \nB \nC".
                int size = details.getVoucher_applicable_branches().size();
                branchesText = "";
                for (int i = 0; i < size; i++) {
                    // Each pass reads the list again through the getter, and string concatenation
                    // appends a null branch name as the text "null".
                    branchesText = branchesText + details.getVoucher_applicable_branches().get(i).getBranch_name();
                    if (i != details.getVoucher_applicable_branches().size() - 1) {
                        branchesText = branchesText + " \n";
                    }
                }
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With no branches, the branches layout is hidden and "NA" is still kept as its
                // text.
                binding.voucherInfo.branchesLayout.setVisibility(View.GONE);
                branchesText = "NA";
            }
            Collection<String> notValidOn = (Collection) details.getVoucher_not_valid_on();
            String notValidOnText;
            // Not-valid-on entries follow the same rule as branches: they are joined one per line,
            // or, when null or empty, become "NA" with their layout hidden.
            if (notValidOn != null && !notValidOn.isEmpty()) {
                int size = details.getVoucher_not_valid_on().size();
                notValidOnText = "";
                for (int i = 0; i < size; i++) {
                    // String.valueOf turns a null entry into "null".
                    notValidOnText = notValidOnText + String.valueOf(details.getVoucher_not_valid_on().get(i));
                    if (i != details.getVoucher_not_valid_on().size() - 1) {
                        notValidOnText = notValidOnText + " \n";
                    }
                }
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.voucherInfo.notValidOnLayout.setVisibility(View.GONE);
                notValidOnText = "NA";
            }
            String validity = details.getVoucher_validity();
            String validityText;
            // Validity is plain text and is shown without HTML conversion or trimming.
            if (validity != null && validity.length() != 0) {
                validityText = details.getVoucher_validity();
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.voucherInfo.validityLayout.setVisibility(View.GONE);
                validityText = "NA";
            }
            String howToUse = details.getVoucher_how_to_use();
            String howToUseText;
            if (howToUse != null && howToUse.length() != 0) {
                Spanned spanned = HtmlCompat.fromHtml(details.getVoucher_how_to_use(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                howToUseText = StringsKt.trim(spanned).toString();
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.voucherInfo.howToUseLayout.setVisibility(View.GONE);
                howToUseText = "NA";
            }
            String termsAndCondition = details.getTerms_and_condition();
            String termsText;
            if (termsAndCondition != null && termsAndCondition.length() != 0) {
                Spanned spanned = HtmlCompat.fromHtml(details.getTerms_and_condition(), HtmlCompat.FROM_HTML_MODE_COMPACT);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                termsText = StringsKt.trim(spanned).toString();
            } else {
                VoucherDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.voucherInfo.termsLayout.setVisibility(View.GONE);
                termsText = "NA";
            }

            // From here the computed texts are written. Each write reads activity.binding again
            // and throws UninitializedPropertyAccessException if it is unset.
            VoucherDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherNameText.setText(nameText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherPriceText.setText(priceText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.descriptionText.setText(descriptionText);
            // Timings marked "NA" hide the list and show the empty text with "NA". Otherwise the
            // empty text is hidden and the list shown, so exactly one of the two is visible.
            if (Intrinsics.areEqual(timingsText, "NA")) {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.voucherInfo.timingsList.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.voucherInfo.timingsEmptyText.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.voucherInfo.timingsEmptyText.setText(timingsText);
            } else {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.voucherInfo.timingsEmptyText.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.voucherInfo.timingsList.setVisibility(View.VISIBLE);
            }

            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Texts are written even for sections whose layout was hidden above, so a hidden
            // section still holds "NA".
            binding.voucherInfo.cancellationPolicyText.setText(cancellationText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherInfo.branchesText.setText(branchesText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherInfo.notValidOnText.setText(notValidOnText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherInfo.validityText.setText(validityText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherInfo.howToUseText.setText(howToUseText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.voucherInfo.termsText.setText(termsText);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The loading view is swapped for the content only after every text is set, so the
            // details appear already filled.
            binding.loadingView.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // With no details, the loading view is hidden and a long toast with a string resource
            // message is shown in place of content.
            VoucherDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.loadingView.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // With no details, the bottom bar is shown but the details layout stays hidden.
            binding.bottomLayout.setVisibility(View.VISIBLE);
            Toast.makeText(activity, activity.getString(R.string.no_voucher_detail_available), Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }
}
