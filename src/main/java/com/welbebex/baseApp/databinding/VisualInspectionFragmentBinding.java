/*
 * Declares the id-bearing views of the visual inspection layout, its two bindable variables and
 * the static factories that create a binding for that layout. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls into ViewDataBinding with R.layout.visual_inspection_fragment. Subclasses implement the
 * two setters, which assign the protected fields that the getters return.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.inspection.VisualInspectionFragment;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;

public abstract class VisualInspectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOfController;

  @NonNull
  public final AppCompatButton offlineButton;

  @NonNull
  public final AppCompatButton reloadButton;

  @NonNull
  public final TextView visualInspectionTitle;

  /**
   * Assigned by a subclass in setMViewModel and returned by getMViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected VisualInspectionViewModel mMViewModel;

  @Bindable
  protected VisualInspectionFragment mFragment;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The view arguments
   * arrive already cast from the array that mapBindings built.
   */
  protected VisualInspectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOfController, AppCompatButton offlineButton, AppCompatButton reloadButton,
      TextView visualInspectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOfController = listOfController;
    this.offlineButton = offlineButton;
    this.reloadButton = reloadButton;
    this.visualInspectionTitle = visualInspectionTitle;
  }

  public abstract void setMViewModel(@Nullable VisualInspectionViewModel mViewModel);

  @Nullable
  public VisualInspectionViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setFragment(@Nullable VisualInspectionFragment fragment);

  @Nullable
  public VisualInspectionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static VisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. When root is null, the
    // parent-dependent layout params of the layout's top element are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisualInspectionFragmentBinding>inflateInternal(inflater, R.layout.visual_inspection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated layout is not added to any view
    // group.
    return ViewDataBinding.<VisualInspectionFragmentBinding>inflateInternal(inflater, R.layout.visual_inspection_fragment, null, false, component);
  }

  @NonNull
  public static VisualInspectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisualInspectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class by layout id, so view should be the root of a
    // visual_inspection_fragment layout; the result is then cast to this type.
    return (VisualInspectionFragmentBinding)bind(component, view, R.layout.visual_inspection_fragment);
  }
}
