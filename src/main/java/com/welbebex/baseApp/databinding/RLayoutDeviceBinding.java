/*
 * Declares the views of the r_layout_device row (two RelativeLayouts, an image and two texts),
 * plus the bindable device, adapter and listener and static factories that inflate or bind that
 * layout. The setters are abstract; the getters return the protected fields that the concrete
 * binding writes. Each inflate path ends in inflateInternal with R.layout.r_layout_device, and
 * each bind path ends in the base bind with the same layout id. DataBindingUtil's default
 * component is used when none is given.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.DeviceListAdapter;
import com.welbebex.baseApp.dto.Device;

public abstract class RLayoutDeviceBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout subHeader;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView value;
    @Bindable
    protected Device mDevice;
    @Bindable
    protected DeviceListAdapter mAdapter;
    @Bindable
    protected DeviceListAdapter.DeviceListInterface mListener;

    /**
     * Stores the views the subclass located; the argument order header, image, subHeader, text,
     * value must match the subclass's super call.
     */
    protected RLayoutDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout header, ImageView image, RelativeLayout subHeader, TextView text,
        TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.image = image;
        this.subHeader = subHeader;
        this.text = text;
        this.value = value;
    }
    public abstract void setDevice(@Nullable Device Device);
    @Nullable
    public Device getDevice() {
        return mDevice;
    }
    public abstract void setAdapter(@Nullable DeviceListAdapter Adapter);
    @Nullable
    public DeviceListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setListener(@Nullable DeviceListAdapter.DeviceListInterface Listener);
    @Nullable
    public DeviceListAdapter.DeviceListInterface getListener() {
        return mListener;
    }

    @NonNull
    public static RLayoutDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RLayoutDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RLayoutDeviceBinding>inflateInternal(inflater, R.layout.r_layout_device, root, attachToRoot, component);
    }
    @NonNull
    public static RLayoutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RLayoutDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the row is inflated without parent layout params.
        return ViewDataBinding.<RLayoutDeviceBinding>inflateInternal(inflater, R.layout.r_layout_device, null, false, component);
    }
    public static RLayoutDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RLayoutDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of r_layout_device.
        return (RLayoutDeviceBinding)bind(component, view, R.layout.r_layout_device);
    }
}
