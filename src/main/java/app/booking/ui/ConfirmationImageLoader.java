/*
 * Loads an image URL into the pay button of the confirmation layout when called with a String.
 * Glide fetches the image, shows the launcher icon until it arrives and crops the result to a
 * circle. A null URL does nothing.
 */
package app.booking.ui;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.BookConfirmationLayoutBinding;
import com.bumptech.glide.Glide;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;
import com.telsanor.barbeque.main.MainApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationImageLoader extends Lambda implements Function1 {
    public final BookConfirmationActivity bookConfirmationActivity;

    public ConfirmationImageLoader(BookConfirmationActivity bookConfirmationActivity) {
        super(1);
        this.bookConfirmationActivity = bookConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            // The binding is a late-initialised property. Calling this before the activity sets it
            // throws UninitializedPropertyAccessException.
            BookConfirmationLayoutBinding paymentActionBinding = this.bookConfirmationActivity.binding;
            if (paymentActionBinding != null) {
                ImageView imageView = paymentActionBinding.summaryInclude.secondaryView.payButton;
                MainApplication companion = MainApplication.Companion;
                // The application context ties this Glide request to the application's lifecycle
                // rather than the activity's.
                MainApplication appContext = MainApplication.AppHelpers.getAppContext();
                (com.bumptech.glide.Glide.with(appContext)).load(str)
                        .placeholder(R.mipmap.ic_launcher).circleCrop().into(imageView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
