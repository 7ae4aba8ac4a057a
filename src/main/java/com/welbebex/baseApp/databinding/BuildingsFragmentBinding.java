/*
 * Abstract data-binding holder for the buildings_fragment layout. It exposes five layout views as
 * public final fields, holds two bindable variables (a BuildingsFragment and a
 * BuildingsViewModel), and offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every factory ends in inflateInternal or bind with
 * R.layout.buildings_fragment, so the Data Binding library picks the concrete subclass from that
 * layout id. Subclasses fill the view fields through the protected constructor and implement the
 * two setters; the getters only return the stored fields.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.buildings.BuildingsFragment;
import com.welbebex.baseApp.ui.buildings.BuildingsViewModel;

public abstract class BuildingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final Button btnCustomerBack;

  @NonNull
  public final RelativeLayout buildingsHeader;

  @NonNull
  public final RecyclerView listOfBuildings;

  @NonNull
  public final TextView title;

  @Bindable
  protected BuildingsFragment mFragment;

  @Bindable
  protected BuildingsViewModel mMViewModel;

  /**
   * Views are assigned by position only, so a subclass must pass them in exactly this order.
   * _localFieldCount is the number of observable values the subclass watches.
   */
  protected BuildingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn, Button btnCustomerBack, RelativeLayout buildingsHeader,
      RecyclerView listOfBuildings, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnCustomerBack = btnCustomerBack;
    this.buildingsHeader = buildingsHeader;
    this.listOfBuildings = listOfBuildings;
    this.title = title;
  }

  /**
   * The setters are abstract because the subclass decides which dirty bits to raise and whether to
   * request a rebind.
   */
  public abstract void setFragment(@Nullable BuildingsFragment fragment);

  public abstract void setMViewModel(@Nullable BuildingsViewModel mViewModel);

  @Nullable
  public BuildingsViewModel getMViewModel() {
    return mMViewModel;
  }

  @Nullable
  public BuildingsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuildingsFragmentBinding>inflateInternal(inflater, R.layout.buildings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuildingsFragmentBinding>inflateInternal(inflater, R.layout.buildings_fragment, null, false, component);
  }

  public static BuildingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuildingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuildingsFragmentBinding)bind(component, view, R.layout.buildings_fragment);
  }
}
