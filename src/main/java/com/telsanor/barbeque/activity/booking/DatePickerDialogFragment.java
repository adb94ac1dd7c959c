/*
 * Shows a bottom-sheet calendar for picking one date and keeps the pick in selectedDate.
 * onCreateView inflates the layout, checks that each required child view is present, and limits
 * the selectable range by the "FROM" argument: up to today when it is "Profile", otherwise from
 * today to 30 days ahead. The calendar calls back into onDateSelected, which updates the title
 * text and selectedDate, and the Done button's listener is built with the FROM value and this
 * fragment. Cancelling notifies the listener, dismissing clears the static isOpen flag, and each
 * resume logs the screen to Firebase Analytics.
 */
package com.telsanor.barbeque.activity.booking;

import app.booking.ui.DialogShowListener;
import app.databinding.CalendarCardBinding;
import app.ui.coupons.ActionClickListener;
import app.viewmodel.PlaceholderViewModel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerDialogFragment extends BottomSheetDialogFragment implements OnDateSelectedListener {
    /**
     * Set in onCreateView; methods that read it before then throw an uninitialized-property
     * exception rather than a plain NullPointerException.
     */
    public CalendarCardBinding binding;
    public AppCompatButton doneButton;
    public MaterialCalendarView calendarView;
    /**
     * Null until a date is picked, and null again after that date is deselected.
     */
    public Date selectedDate;
    /**
     * Supplied by the caller; when it is null, cancelling the sheet notifies no one.
     */
    public DateSelectionListener listener;
    /**
     * Static, so one value is shared by every instance; this class only ever clears it, in
     * onDismiss.
     */
    public static boolean isOpen;

    /**
     * Callback for the sheet's outcome: either a picked date together with its text form, or a
     * cancel.
     */
    public interface DateSelectionListener {
        void onDateSelected(String str, Date date);

        void onDateCancelled();
    }

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(date, "date");
        // A selected date is shown as day and short month, so 5 March reads "05 Mar"; a
        // deselection shows "No Selection" instead.
        CharSequence charSequence = !selected ? "No Selection" : DateFormat.format("dd MMM", date.getDate());
        CalendarCardBinding calendarCardBinding = this.binding;
        if (calendarCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calendarCardBinding.titleView.setText(charSequence.toString());
        charSequence.toString();
        // Cleared on deselect, so Done reports only a selected date.
        this.selectedDate = selected ? date.getDate() : null;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        DateSelectionListener dateSelectionListener = this.listener;
        if (dateSelectionListener != null) {
            dateSelectionListener.onDateCancelled();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set here, before the dialog is built, so the bottom sheet takes the app's theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        new ViewModelProvider(this).get(PlaceholderViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container; the dialog fragment places the returned root itself.
        View view = inflater.inflate(R.layout.date_picker_layout, container, false);
        // missingId always names the view about to be looked up, so when a lookup fails the
        // exception at the end reports that view's resource name; the checks stop at the first
        // missing view.
        int missingId = R.id.buttonDone;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonDone);
        if (appCompatButton != null) {
            missingId = R.id.calendarView;
            MaterialCalendarView materialCalendarView = (MaterialCalendarView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.calendarView);
            if (materialCalendarView != null) {
                missingId = R.id.headerview;
                // headerview and textUpcoming must exist, but neither is kept in the binding.
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.headerview) != null) {
                    missingId = R.id.textSelectedDate;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textSelectedDate);
                    if (textView != null) {
                        missingId = R.id.textUpcoming;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textUpcoming)) != null) {
                            this.binding = new CalendarCardBinding((ConstraintLayout) view, appCompatButton, materialCalendarView, textView);
                            Bundle arguments = getArguments();
                            // Null when no arguments were set and empty when the key is absent; in
                            // both cases it is not "Profile", so the forward range below applies.
                            String string2 = arguments != null ? arguments.getString("FROM", "") : null;
                            CalendarCardBinding calendarCardBinding = this.binding;
                            if (calendarCardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Copies of the binding's views, used by the null-checked calls that
                            // follow.
                            this.calendarView = (MaterialCalendarView) calendarCardBinding.calendarView;
                            this.doneButton = (AppCompatButton) calendarCardBinding.actionView;
                            MaterialCalendarView materialCalendarView2 = this.calendarView;
                            if (materialCalendarView2 != null) {
                                // Routes each selection and deselection on the calendar to
                                // onDateSelected in this fragment.
                                materialCalendarView2.setOnDateChangedListener(this);
                            }
                            MaterialCalendarView materialCalendarView3 = this.calendarView;
                            if (materialCalendarView3 != null) {
                                materialCalendarView3.setTileHeightDp(38);
                            }
                            // From the profile screen only dates up to today are allowed, with no
                            // lower limit; any other caller gets a window starting today.
                            if (Intrinsics.areEqual(string2, "Profile")) {
                                MaterialCalendarView materialCalendarView4 = this.calendarView;
                                if (materialCalendarView4 != null) {
                                    materialCalendarView4.state().edit()
                                            .setMaximumDate(CalendarDay.from(Calendar.getInstance().getTime()))
                                            .commit();
                                }
                            } else {
                                Calendar calendar2 = Calendar.getInstance();
                                // This moves the date 30 days
                                // forward.
                                calendar2.add(Calendar.DATE, 30);
                                // Opened on 10 June, the range runs from 10 June to 10 July; the
                                // minimum uses a fresh Calendar, so it is today and not the
                                // shifted date.
                                MaterialCalendarView materialCalendarView5 = this.calendarView;
                                if (materialCalendarView5 != null) {
                                    materialCalendarView5.state().edit()
                                            .setMinimumDate(CalendarDay.from(Calendar.getInstance().getTime()))
                                            .setMaximumDate(CalendarDay.from(calendar2))
                                            .commit();
                                }
                            }
                            // If getDialog() returns null, no show listener is attached.
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                dialog.setOnShowListener(new DialogShowListener());
                            }
                            AppCompatButton appCompatButton2 = this.doneButton;
                            if (appCompatButton2 != null) {
                                appCompatButton2.setOnClickListener(new ActionClickListener(2, string2, this));
                            }
                            CalendarCardBinding calendarCardBinding2 = this.binding;
                            if (calendarCardBinding2 != null) {
                                return calendarCardBinding2.rootView;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the message carries the resource
        // name held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs on every dismissal, including one that follows a cancel, so the flag is cleared
        // however the sheet closes.
        isOpen = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Skipped when the fragment is not attached; the screen is logged under the string
        // resource's name, with this class's simple name as the screen class.
        if (activity != null) {
            String string = getString(R.string.firebabse_date_picker_screen_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            MainApplication.AppHelpers.getFirebaseAnalytics().setCurrentScreen(activity, string, DatePickerDialogFragment.class.getSimpleName());
        }
    }
}
