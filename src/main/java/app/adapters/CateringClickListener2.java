/*
 * Click handler for the catering screen whose action code picks one of two behaviours. Action 0
 * opens a single-date Material picker titled "Select date", preselected on today and limited so
 * that no earlier day can be chosen. It then registers a DatePickerListener, wrapping a
 * DateSelectedHandler for the activity, on the confirm button. Any other action hides the
 * keyboard, hides the overlay view and resets the search layout's controller.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.UtcDates;
import com.telsanor.barbeque.activity.home.CateringActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CateringClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the date picker; every other value falls to the reset branch.
     */
    public final int action;
    public final CateringActivity activity;

    public CateringClickListener2(CateringActivity cateringActivity, int action) {
        this.action = action;
        this.activity = cateringActivity;
    }

    @Override
    public final void onClick(View view) {
        int selectedAction = action;
        CateringActivity cateringActivity = activity;
        switch (selectedAction) {
            case 0:
                Intrinsics.checkNotNullParameter(cateringActivity, "this$0");
                cateringActivity.getViewModel();
                Calendar calendar = UtcDates.getTodayCalendar();
                long todayInMilli = calendar.getTimeInMillis();
                // Only today and later dates can be picked.
                DateValidatorPointForward dateValidator = new DateValidatorPointForward(todayInMilli);
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // The calendar's first month is taken from today, so earlier months are not shown
                // at all.
                constraintsBuilder.start = UtcDates.getTodayCalendar().getTimeInMillis();
                constraintsBuilder.validator = dateValidator;
                CalendarConstraints constraints = constraintsBuilder.build();
                MaterialDatePicker.Builder<Long> pickerBuilder = new MaterialDatePicker.Builder<>(new SingleDateSelector());
                // The preselected day is today's UTC midnight, the same value the validator uses
                // as its lower bound, so the preselection is itself a valid date.
                pickerBuilder.selection = UtcDates.getTodayCalendar().getTimeInMillis();
                pickerBuilder.titleText = "Select date";
                // A zero resource id means the literal title text is the one displayed.
                pickerBuilder.titleTextResId = 0;
                pickerBuilder.calendarConstraints = constraints;
                MaterialDatePicker datePicker = pickerBuilder.build();
                // The tag "datePicker" lets the fragment manager find this dialog again. The
                // listener is added after show() because it is only needed once the user presses
                // the confirm button.
                datePicker.show(cateringActivity.getSupportFragmentManager(), "datePicker");
                DateSelectedHandler dateSelectedHandler = new DateSelectedHandler(cateringActivity);
                // DatePickerListener receives action code 1 and the handler built on the activity.
                // It runs when the positive button is pressed.
                DatePickerListener onDateSelected = new DatePickerListener(1, dateSelectedHandler);
                datePicker.onPositiveButtonClickListeners.add(onDateSelected);
                return;
            default:
                Intrinsics.checkNotNullParameter(cateringActivity, "this$0");
                // The keyboard is hidden first, then the overlay is removed from layout and the
                // search controller is reset, which closes the search state together.
                cateringActivity.hideKeyboard();
                cateringActivity.getBinding().overlayView.setVisibility(View.GONE);
                cateringActivity.getBinding().searchLayout.controller.reset();
                return;
        }
    }
}
