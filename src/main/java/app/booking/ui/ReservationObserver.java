/*
 * On each reservation string, it logs an event through ScreenHelpers.logResourceEvent using the
 * rh04 name and code resources. It then shows the reservation dialog on the confirmation activity.
 * The dialog receives the string along with the view model's current title, button text, subtitle
 * and location values. Any Exception inside the try, including a null string or an unset
 * viewModel, is caught and logged with the tag "initObservers: ". In that case the observer
 * returns normally and no dialog appears.
 */
package app.booking.ui;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity;

import app.dialog.AppUtilsKt;
import app.viewmodel.BookConfirmationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReservationObserver extends Lambda implements Function1 {
    public final BookConfirmationActivity activity;

    public ReservationObserver(BookConfirmationActivity bookConfirmationActivity) {
        super(1);
        this.activity = bookConfirmationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        BookConfirmationActivity bookConfirmationActivity = this.activity;
        android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_rh04,
                androidx.activity.ActivityHelper.getString(R.string.event_code_rh04),
                androidx.activity.ActivityHelper.getString(R.string.event_name_rh04));
        try {
            BookConfirmationActivity activity = this.activity;
            Intrinsics.checkNotNull(str);
            BookConfirmationViewModel viewModel = bookConfirmationActivity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // getValue returns whatever each LiveData holds now, which may be null. Only location
            // goes through String.valueOf, so a null location becomes the text "null" while a null
            // title, button text or subtitle is passed on as null.
            String title = viewModel.title.getValue();
            BookConfirmationViewModel viewModel2 = bookConfirmationActivity.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String buttonText = viewModel2.buttonText.getValue();
            BookConfirmationViewModel viewModel3 = bookConfirmationActivity.viewModel;
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String subtitle = viewModel3.subtitle.getValue();
            BookConfirmationViewModel viewModel4 = bookConfirmationActivity.viewModel;
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            AppUtilsKt.showReservationDialog(activity, activity, str, title, buttonText, subtitle, String.valueOf(viewModel4.location.getValue()));
        } catch (Exception e) {
            androidx.activity.ActivityHelper.logError("initObservers: ", e.getMessage(), "Exception");
        }
        return Unit.INSTANCE;
    }
}
