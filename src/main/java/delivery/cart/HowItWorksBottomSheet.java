/*
 * Bottom sheet explaining scheduled delivery. onCreateView inflates the layout and stores the
 * binding. onActivityCreated, which the fragment runs after it, fills the text with the brand
 * name, shows the text and wires the image for taps. That order is required: every binding read in
 * onActivityCreated throws UninitializedPropertyAccessException if onCreateView never stored it.
 */
package delivery.cart;

import app.databinding.ScheduledDeliveryIntroBottomSheetBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Brand;

import java.util.Arrays;

import app.click.ClickHandler;
import app.session.AppSession;

public final class HowItWorksBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Stays null until onCreateView runs. Each branch below checks it and throws with the name
     * "binding" when it is missing.
     */
    public ScheduledDeliveryIntroBottomSheetBinding binding;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        String format;
        super.onActivityCreated(bundle);
        // AppSession.instance and its brand must both be set before this sheet is shown.
        AppSession appSession = AppSession.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appSession);
        Brand brand = appSession.brand;
        kotlin.jvm.internal.Intrinsics.checkNotNull(brand);
        // toString is called on getName, so a null name throws NullPointerException before any
        // view is touched.
        String obj = brand.getName().toString();
        ScheduledDeliveryIntroBottomSheetBinding imageTextBinding2 = this.binding;
        if (imageTextBinding2 != null) {
            // The format string is read through the application context rather than the sheet's
            // own, which also means requireContext is not needed here.
            MainApplication appContext = MainApplication.AppHelpers.getAppContext();
            String string = appContext.getString(R.string.How_scheduled_delivery_works);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Object[] objArr = new Object[1];
            objArr[0] = obj;
            // The resource's one placeholder takes the brand name, so a brand "X" yields the
            // scheduled-delivery text mentioning "X".
            format = String.format(string, Arrays.copyOf(objArr, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            imageTextBinding2.textView.setText(format);
            ScheduledDeliveryIntroBottomSheetBinding imageTextBinding22 = this.binding;
            if (imageTextBinding22 != null) {
                // The text view is made visible only after its text is set, so it never shows an
                // empty or stale message.
                imageTextBinding22.textView.setVisibility(View.VISIBLE);
                ScheduledDeliveryIntroBottomSheetBinding imageTextBinding23 = this.binding;
                if (imageTextBinding23 != null) {
                    // Taps on the image go to a ClickHandler built from this sheet and 16. The
                    // return ends the method once the text and click wiring are both done.
                    imageTextBinding23.imageView.setOnClickListener(new ClickHandler(this, 16));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // checkNotNullParameter throws at once on a null inflater, naming the parameter
        // "inflater".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false; the fragment attaches the returned view itself.
        ScheduledDeliveryIntroBottomSheetBinding inflated = ScheduledDeliveryIntroBottomSheetBinding.inflate(layoutInflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Stored before the view is returned, so onActivityCreated finds it set.
        this.binding = inflated;
        View view = inflated.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
