/*
 * Abstract data-binding holder for the devices_fragment layout. It exposes eight views as public
 * final fields, among them a back button, a checkbox with its surrounding LinearLayout, an
 * AppCompat SearchView and a RecyclerView. It also holds a bindable DevicesFragment and
 * DevicesViewModel. The static inflate and bind factories all resolve through
 * R.layout.devices_fragment, and the Data Binding library supplies the concrete subclass that
 * implements the two setters. The getters return the last stored variables and may be null.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.devices.DevicesFragment;
import com.welbebex.baseApp.ui.devices.DevicesViewModel;

public abstract class DevicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final CheckBox checkboxWithoutCheckpoint;

  @NonNull
  public final RelativeLayout deviceHeader;

  @NonNull
  public final RecyclerView listOfDevices;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final LinearLayout showWithoutCheckpointLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected DevicesFragment mFragment;

  @Bindable
  protected DevicesViewModel mMViewModel;

  /**
   * Views are assigned by position, so the subclass must pass all eight in exactly this order; a
   * swap of two views of the same type would not fail a cast.
   */
  protected DevicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, CheckBox checkboxWithoutCheckpoint, RelativeLayout deviceHeader,
      RecyclerView listOfDevices, TextView listTitle, SearchView searchview,
      LinearLayout showWithoutCheckpointLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.checkboxWithoutCheckpoint = checkboxWithoutCheckpoint;
    this.deviceHeader = deviceHeader;
    this.listOfDevices = listOfDevices;
    this.listTitle = listTitle;
    this.searchview = searchview;
    this.showWithoutCheckpointLayout = showWithoutCheckpointLayout;
    this.title = title;
  }

  /**
   * The subclass implements this and decides which dirty bits it raises.
   */
  public abstract void setFragment(@Nullable DevicesFragment fragment);

  public abstract void setMViewModel(@Nullable DevicesViewModel mViewModel);

  @Nullable
  public DevicesViewModel getMViewModel() {
    return mMViewModel;
  }

  @Nullable
  public DevicesFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding from the layout id; the component may be null.
    return ViewDataBinding.<DevicesFragmentBinding>inflateInternal(inflater, R.layout.devices_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<DevicesFragmentBinding>inflateInternal(inflater, R.layout.devices_fragment, null, false, component);
  }

  public static DevicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated instead of inflating a new one; the cast assumes
    // the view was inflated from devices_fragment.
    return (DevicesFragmentBinding)bind(component, view, R.layout.devices_fragment);
  }
}
