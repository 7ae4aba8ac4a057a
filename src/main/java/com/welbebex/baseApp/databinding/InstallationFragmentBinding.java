/*
 * Declares the typed binding for the installation_fragment layout: three views exposed as final
 * fields, plus a bindable view model and fragment whose setters subclasses supply. The inflate
 * overloads without a component pass the default component from DataBindingUtil to their
 * deprecated counterparts, which call inflateInternal with the layout id. bind does the same for a
 * view that is already inflated.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.installation.InstallationFragment;
import com.welbebex.baseApp.ui.installation.InstallationViewModel;

public abstract class InstallationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerLine;

  @NonNull
  public final AppCompatButton logOutBtn;

  @NonNull
  public final AppCompatButton sectorName;

  @Bindable
  protected InstallationViewModel mMViewModel;

  @Bindable
  protected InstallationFragment mFragment;

  /**
   * The subclass passes in the views it found in the inflated layout; _localFieldCount is the
   * number of observer slots that subclass tracks.
   */
  protected InstallationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerLine, AppCompatButton logOutBtn, AppCompatButton sectorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLine = headerLine;
    this.logOutBtn = logOutBtn;
    this.sectorName = sectorName;
  }

  public abstract void setMViewModel(@Nullable InstallationViewModel mViewModel);

  @Nullable
  public InstallationViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setFragment(@Nullable InstallationFragment fragment);

  @Nullable
  public InstallationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static InstallationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallationFragmentBinding>inflateInternal(inflater, R.layout.installation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InstallationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstallationFragmentBinding>inflateInternal(inflater, R.layout.installation_fragment, null, false, component);
  }

  public static InstallationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class binds the view as this layout, then casts the result
    // to this type.
    return (InstallationFragmentBinding)bind(component, view, R.layout.installation_fragment);
  }
}
