/*
 * Gives typed access to the packaging_question_set_item layout, whose only identified view is a
 * RecyclerView. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its sibling that takes one. That sibling
 * hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * PackagingQuestionSetItemBindingImpl supplies the view reference and the rebinding logic.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public abstract class PackagingQuestionSetItemBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass constructor from slot 1 of the mapped view array, and final, so it
   * names the same RecyclerView for the binding's whole lifetime.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * Protected so only subclasses create it; _localFieldCount goes to ViewDataBinding as the number
   * of observable local fields, which the subclass passes as 0.
   */
  protected PackagingQuestionSetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView questionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionRecyclerView = questionRecyclerView;
  }

  @NonNull
  public static PackagingQuestionSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, this gives the same result as calling the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PackagingQuestionSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackagingQuestionSetItemBinding>inflateInternal(inflater, R.layout.packaging_question_set_item, root, attachToRoot, component);
  }

  @NonNull
  public static PackagingQuestionSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PackagingQuestionSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back detached and
    // its layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<PackagingQuestionSetItemBinding>inflateInternal(inflater, R.layout.packaging_question_set_item, null, false, component);
  }

  public static PackagingQuestionSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #bind(View)}
   */
  @Deprecated
  public static PackagingQuestionSetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from packaging_question_set_item, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (PackagingQuestionSetItemBinding)bind(component, view, R.layout.packaging_question_set_item);
  }
}
