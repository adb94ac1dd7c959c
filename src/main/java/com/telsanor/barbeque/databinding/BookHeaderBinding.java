/*
 * Declares typed references to the four views of the book_header layout plus a
 * BookLandingViewModel slot, and offers ways to obtain an instance. The inflate overloads build
 * the layout through inflateInternal, while bind attaches to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take it explicitly. setViewmodel is supplied by BookHeaderBindingImpl, which stores mViewmodel
 * and schedules a rebind.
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

public abstract class BookHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView TextBranchName;
    @NonNull
    public final ConstraintLayout bookMainHeader;
    @NonNull
    public final ImageView imageLocationIcon;
    @NonNull
    public final TextView textReserve;

    @Bindable
    protected BookLandingViewModel mViewmodel;

    protected BookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TextBranchName,
            ConstraintLayout bookMainHeader, ImageView imageLocationIcon, TextView textReserve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextBranchName = TextBranchName;
        this.bookMainHeader = bookMainHeader;
        this.imageLocationIcon = imageLocationIcon;
        this.textReserve = textReserve;
    }

    public abstract void setViewmodel(@Nullable BookLandingViewModel viewmodel);

    @Nullable
    public BookLandingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BookHeaderBinding>inflateInternal(inflater, R.layout.book_header, root, attachToRoot, component);
    }

    @NonNull
    public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BookHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BookHeaderBinding>inflateInternal(inflater, R.layout.book_header, null, false, component);
    }

    public static BookHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class lookup keyed on R.layout.book_header and narrows the result
        // to this type.
        return (BookHeaderBinding)bind(component, view, R.layout.book_header);
    }
}
