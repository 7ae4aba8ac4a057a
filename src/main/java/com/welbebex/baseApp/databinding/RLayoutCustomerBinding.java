/*
 * Declares the view fields and the bindable customer, adapter and listener values for the
 * r_layout_customer row, with static factories that inflate or bind that layout. The setters are
 * abstract, and the getters return the protected fields that the concrete binding writes. A caller
 * gets an instance through inflate or bind and then sets values. Every inflate and bind path ends
 * in the four-argument inflate or the two-argument bind, which pass R.layout.r_layout_customer to
 * ViewDataBinding.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.CustomerListAdapter;
import com.welbebex.baseApp.dto.Customer;

public abstract class RLayoutCustomerBinding extends ViewDataBinding {
    @NonNull
    public final TextView id;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @Bindable
    protected Customer mCustomer;
    @Bindable
    protected CustomerListAdapter mAdapter;
    @Bindable
    protected CustomerListAdapter.CustomerListInterface mListener;

    /**
     * Receives the views already located by the subclass and hands the local field count to
     * ViewDataBinding.
     */
    protected RLayoutCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView id, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.id = id;
        this.image = image;
        this.name = name;
    }
    public abstract void setCustomer(@Nullable Customer Customer);
    @Nullable
    public Customer getCustomer() {
        return mCustomer;
    }
    public abstract void setAdapter(@Nullable CustomerListAdapter Adapter);
    @Nullable
    public CustomerListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setListener(@Nullable CustomerListAdapter.CustomerListInterface Listener);
    @Nullable
    public CustomerListAdapter.CustomerListInterface getListener() {
        return mListener;
    }

    @NonNull
    public static RLayoutCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the row is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RLayoutCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RLayoutCustomerBinding>inflateInternal(inflater, R.layout.r_layout_customer, root, attachToRoot, component);
    }
    @NonNull
    public static RLayoutCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RLayoutCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<RLayoutCustomerBinding>inflateInternal(inflater, R.layout.r_layout_customer, null, false, component);
    }
    public static RLayoutCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RLayoutCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for r_layout_customer being this type.
        return (RLayoutCustomerBinding)bind(component, view, R.layout.r_layout_customer);
    }
}
