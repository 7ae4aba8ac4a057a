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
import com.welbebex.baseApp.ui.more.MoreFragment;
import com.welbebex.baseApp.ui.more.MoreViewModel;

/**
 * Base binding for more_fragment. No view in the layout has an id, so there are no view fields;
 * the bindable variables are the fragment and the view model.
 */
public abstract class MoreFragmentBinding extends ViewDataBinding {
  /**
   * Receives the device list and customer clicks. Stays null until setFragment runs.
   */
  @Bindable
  protected MoreFragment mFragment;

  @Bindable
  protected MoreViewModel mMViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The implementing class
   * passes 1, for versionNumber.
   */
  protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable MoreFragment fragment);

  @Nullable
  public MoreFragment getFragment() {
    return mFragment;
  }

  public abstract void setMViewModel(@Nullable MoreViewModel mViewModel);

  @Nullable
  public MoreViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  public static MoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated more_fragment.
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
