/*
 * Abstract data-binding holder for the customer_fragment layout, with the same shape as the
 * buildings binding: five public view fields, a bindable CustomerFragment and CustomerViewModel,
 * and static inflate and bind factories. All the factories resolve through
 * R.layout.customer_fragment, and the library supplies the concrete subclass that implements the
 * two setters. The getters return whatever the subclass last stored and may return null before any
 * setter runs.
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
import com.welbebex.baseApp.ui.customer.CustomerFragment;
import com.welbebex.baseApp.ui.customer.CustomerViewModel;

public abstract class CustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final Button btnCustomerBack;

  @NonNull
  public final RelativeLayout customerHeader;

  @NonNull
  public final RecyclerView listOfCustomer;

  @NonNull
  public final TextView title;

  @Bindable
  protected CustomerFragment mFragment;

  @Bindable
  protected CustomerViewModel mMViewModel;

  /**
   * Views are assigned by position, so the subclass's super call must match this order exactly.
   */
  protected CustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn, Button btnCustomerBack, RelativeLayout customerHeader,
      RecyclerView listOfCustomer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnCustomerBack = btnCustomerBack;
    this.customerHeader = customerHeader;
    this.listOfCustomer = listOfCustomer;
    this.title = title;
  }

  /**
   * The subclass decides whether setting this variable marks anything dirty.
   */
  public abstract void setFragment(@Nullable CustomerFragment fragment);

  public abstract void setMViewModel(@Nullable CustomerViewModel mViewModel);

  @Nullable
  public CustomerViewModel getMViewModel() {
    return mMViewModel;
  }

  @Nullable
  public CustomerFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerFragmentBinding>inflateInternal(inflater, R.layout.customer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // by a parent.
    return ViewDataBinding.<CustomerFragmentBinding>inflateInternal(inflater, R.layout.customer_fragment, null, false, component);
  }

  public static CustomerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerFragmentBinding)bind(component, view, R.layout.customer_fragment);
  }
}
