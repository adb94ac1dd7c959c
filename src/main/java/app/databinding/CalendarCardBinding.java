/*
 * Holds a card layout's title, calendar area and action view, filled by one of two constructors
 * that differ in the concrete view types they accept.
 */
package app.databinding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarCardBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewGroup calendarView;
    @NonNull
    public final TextView actionView;

    /**
     * Java chooses between the constructors by argument types: this one takes a MaterialCardView
     * as the calendar area and a plain TextView as the action.
     */
    public CalendarCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull MaterialCardView calendarView,
            @NonNull TextView actionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.calendarView = calendarView;
        this.actionView = actionView;
    }

    /**
     * Here the action is an AppCompatButton, stored as a TextView, and the calendar area is a
     * MaterialCalendarView; the argument order also differs from the other constructor.
     */
    public CalendarCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionView,
            @NonNull MaterialCalendarView calendarView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.calendarView = calendarView;
        this.titleView = titleView;
    }

}
