package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;
import com.welbebex.baseApp.ui.newInspection.NewVisualInspectionFragment;

/**
 * Base binding for new_visual_inspection_fragment. No view in the layout has an id, so there are
 * no view fields; the bindable variables are the fragment and the shared inspection view model.
 */
public abstract class NewVisualInspectionFragmentBinding extends ViewDataBinding {
  @Bindable
  protected NewVisualInspectionFragment mFragment;

  /**
   * The activity-scoped VisualInspectionViewModel, not NewVisualInspectionViewModel.
   */
  @Bindable
  protected VisualInspectionViewModel mMViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The implementing class
   * passes 5, one for each LiveData string.
   */
  protected NewVisualInspectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable NewVisualInspectionFragment fragment);

  @Nullable
  public NewVisualInspectionFragment getFragment() {
    return mFragment;
  }

  public abstract void setMViewModel(@Nullable VisualInspectionViewModel mViewModel);

  @Nullable
  public VisualInspectionViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static NewVisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewVisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewVisualInspectionFragmentBinding>inflateInternal(inflater, R.layout.new_visual_inspection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewVisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewVisualInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewVisualInspectionFragmentBinding>inflateInternal(inflater, R.layout.new_visual_inspection_fragment, null, false, component);
  }

  public static NewVisualInspectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewVisualInspectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated new_visual_inspection_fragment.
    return (NewVisualInspectionFragmentBinding)bind(component, view, R.layout.new_visual_inspection_fragment);
  }
}
