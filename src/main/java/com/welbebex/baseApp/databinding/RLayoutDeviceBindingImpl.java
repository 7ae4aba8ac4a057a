/*
 * Binds one device row: four texts come from a Device, and a delete view is shown only when the
 * adapter's deleteOption equals the device's position. Taps on the root and on the delete view are
 * both handled. Setters store a value, set a bit in mDirtyFlags under the lock and request a
 * rebind; executeBindings takes the bits and updates just the views whose inputs changed. Both
 * taps go through _internalCallbackOnClick and are told apart by source id: 1 for the root and 2
 * for the delete view, which needs the device to report its id.
 */
package com.welbebex.baseApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.generated.callback.OnClickListener;

public class RLayoutDeviceBindingImpl extends RLayoutDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are reached by id at slots 6 to 9; none has a binding expression, so
        // they are only handed to the base fields.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.value, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.subHeader, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RLayoutDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 3 and 5 are bound texts, 4 is text, and 6 to 9 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RLayoutDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: header from slot 6, image 8, subHeader 9,
        // text 4, value 7.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0, 1, 2, 3 and 5 have bindings but no public field, so they are kept privately.
        // Their tags and text's tag are cleared, while the id-mapped views keep theirs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // Source id 2 is the delete tap on mboundView5.
        mCallback24 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        // The all bit 0x8 makes the first pass run every branch, including attaching both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xb, 0x9 and 0x8), so dropping
                // pending bits here loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings, and again after any
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.device == variableId) {
            setDevice((com.welbebex.baseApp.dto.Device) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.welbebex.baseApp.adapter.DeviceListAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.welbebex.baseApp.adapter.DeviceListAdapter.DeviceListInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.welbebex.baseApp.dto.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 is in masks 0xb and 0x9, so a new device recomputes the delete visibility
            // and all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.welbebex.baseApp.adapter.DeviceListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb, since the adapter supplies just deleteOption.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.welbebex.baseApp.adapter.DeviceListAdapter.DeviceListInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in no tested mask; both click paths read mListener when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; nothing observable is tracked with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means a setter running during this pass sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbebex.baseApp.dto.Device device = mDevice;
        com.welbebex.baseApp.adapter.DeviceListAdapter adapter = mAdapter;
        com.welbebex.baseApp.adapter.DeviceListAdapter.DeviceListInterface listener = mListener;
        java.lang.String deviceSubTitle = null;
        int deleteViewVisibility = 0;
        java.lang.String deviceServerTimestamp = null;
        java.lang.String deviceText = null;
        java.lang.String deviceTitle = null;
        int devicePosition = 0;
        int adapterDeleteOption = 0;

        // Mask 0xb is device, adapter and all. A null device counts as position 0 and a null
        // adapter as deleteOption 0, so with neither set, 0 == 0 and the delete view is visible.
        if((dirtyFlags & 0xbL) != 0) {
            if(device != null) {
                // read device.position
                devicePosition = device.getPosition();
            }
            if (adapter != null) {
                // read adapter.deleteOption
                adapterDeleteOption = adapter.deleteOption;
            }

                // read adapter.deleteOption == device.position ? true : false
                boolean deleteOptionMatchesDevicePosition = adapterDeleteOption == devicePosition;

                    if (deleteOptionMatchesDevicePosition) {
                                dirtyFlags |= 0x20L;
                    }
                    else {
                                dirtyFlags |= 0x10L;
                    }


                // read adapter.deleteOption == device.position ? View.VISIBLE : View.GONE
                deleteViewVisibility = deleteOptionMatchesDevicePosition ? View.VISIBLE : View.GONE;
        }

        // Mask 0x9 is device and all; with a null device, all four strings stay null and the texts
        // are set to null.
        if((dirtyFlags & 0x9L) != 0) {


                if (device != null) {
                    // read device.subTitle
                    deviceSubTitle = device.getSubTitle();
                }


                if (device != null) {
                    // read device.text
                    deviceText = device.getText();
                }


                if (device != null) {
                    // read device.title
                    deviceTitle = device.getTitle();
                }


                if (device != null) {
                    // read device.serverTimestamp
                    deviceServerTimestamp = device.getServerTimestamp();
                }
        }
        // Click listeners are set only on a full invalidation and stay attached for later partial
        // passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Slot 1 shows the title, slot 2 the subTitle, slot 3 the serverTimestamp, and text
            // shows device.text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceServerTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, deviceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With deleteOption 2, only the device at position 2 shows the delete view.
            this.mboundView5.setVisibility(deleteViewVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Any source id other than 1 or 2 does nothing.
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // listener
                    com.welbebex.baseApp.adapter.DeviceListAdapter.DeviceListInterface listener = mListener;
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;



                    listenerJavaLangObjectNull = (listener) != (null);
                    // The card tap needs only a listener and passes no row data.
                    if (listenerJavaLangObjectNull) {


                        listener.onCardClick();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // listener
                    com.welbebex.baseApp.adapter.DeviceListAdapter.DeviceListInterface listener = mListener;
                    // device
                    com.welbebex.baseApp.dto.Device device = mDevice;
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;
                    // device != null
                    boolean deviceJavaLangObjectNull = false;



                    listenerJavaLangObjectNull = (listener) != (null);
                    deviceJavaLangObjectNull = (device) != (null);
                    // The delete tap needs both a listener and a device; the id is read from the
                    // device current at tap time.
                    if (listenerJavaLangObjectNull) {
                        if (deviceJavaLangObjectNull) {


                            listener.onDeleteClick(device.getId());
                        }
                    }
                    break;
                }
            }
    }
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): adapter
        flag 2 (0x4L): listener
        flag 3 (0x8L): all
        flag 4 (0x10L): adapter.deleteOption == device.position ? true : false (false)
        flag 5 (0x20L): adapter.deleteOption == device.position ? true : false (true)
    flag mapping end*/
}
