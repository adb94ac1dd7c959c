/*
 * Declares typed references to the five views of the book_header_reschedule layout plus a
 * BookLandingViewModel slot, and provides inflate and bind entry points that resolve that layout
 * through the ViewDataBinding base. Overloads without a component fall back to DataBindingUtil's
 * default component, while the deprecated ones pass the caller's. setViewmodel is left to
 * BookHeaderRescheduleBindingImpl, which fills the booking id and branch name texts from the
 * model.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.BookLandingViewModel;

public abstract class BookHeaderRescheduleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bookRescheduleHeader;
    @NonNull
    public final ImageView imageLocationIcon;
    @NonNull
    public final TextView textBookingIdReSchedule;
    @NonNull
    public final TextView textBranchName;
    @NonNull
    public final TextView textReserve;

    @Bindable
    protected BookLandingViewModel mViewmodel;

    protected BookHeaderRescheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bookRescheduleHeader, ImageView imageLocationIcon, TextView textBookingIdReSchedule,
            TextView textBranchName, TextView textReserve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookRescheduleHeader = bookRescheduleHeader;
        this.imageLocationIcon = imageLocationIcon;
        this.textBookingIdReSchedule = textBookingIdReSchedule;
        this.textBranchName = textBranchName;
        this.textReserve = textReserve;
    }

    public abstract void setViewmodel(@Nullable BookLandingViewModel viewmodel);

    @Nullable
    public BookLandingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BookHeaderRescheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the parent; when false, the
        // parent is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookHeaderRescheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BookHeaderRescheduleBinding>inflateInternal(inflater, R.layout.book_header_reschedule, root, attachToRoot, component);
    }

    @NonNull
    public static BookHeaderRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookHeaderRescheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BookHeaderRescheduleBinding>inflateInternal(inflater, R.layout.book_header_reschedule, null, false, component);
    }

    public static BookHeaderRescheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookHeaderRescheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from book_header_reschedule
        // and narrows it to this type.
        return (BookHeaderRescheduleBinding)bind(component, view, R.layout.book_header_reschedule);
    }
}
