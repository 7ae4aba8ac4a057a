/*
 * Binds one building row: a RelativeLayout root whose check image, name text and second text are
 * filled from a Building, an adapter's selected index and a row position. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. A tap on the
 * root goes through mCallback9 to _internalCallbackOnClick, which reads the listener, position and
 * building at tap time, so a listener set after the first bind is still used.
 */
package com.welbebex.baseApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;

import com.welbebex.baseApp.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the shared click object call back into
 * _internalCallbackOnClick with its source id.
 */
public class RLayoutBuildingBindingImpl extends RLayoutBuildingBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RLayoutBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array that the private constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RLayoutBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked. Slot 1 becomes
        // checkImage, slot 3 becomes id, slot 2 becomes name and slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared after mapping so they are not left on the views.
        this.checkImage.setTag(null);
        this.id.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Ties the root view to this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // Sets only the all bit, so the first executeBindings runs every branch, including
        // attaching the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending single bits, but the all bit 0x10 is inside every
                // mask executeBindings tests (0x15, 0x12 and 0x10), so no update is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; an unknown id returns false so the caller can
        // tell the variable is not part of this layout.
        if (BR.position == variableId) {
            // This is an unboxing cast: a null or non-Integer value throws here before anything is
            // stored.
            setPosition((int) variable);
        }
        else if (BR.building == variableId) {
            setBuilding((com.welbebex.baseApp.dto.Building) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.welbebex.baseApp.adapter.BuildingListAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.welbebex.baseApp.adapter.BuildingListAdapter.BuildingListInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x15, so a new position recomputes the check image
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBuilding(@Nullable com.welbebex.baseApp.dto.Building Building) {
        this.mBuilding = Building;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, which re-reads the name and city texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.building);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.welbebex.baseApp.adapter.BuildingListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in mask 0x15, because the selected index is read from the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.welbebex.baseApp.adapter.BuildingListAdapter.BuildingListInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests; the listener is only read when the
            // row is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int position = mPosition;
        com.welbebex.baseApp.dto.Building building = mBuilding;
        com.welbebex.baseApp.adapter.BuildingListAdapter adapter = mAdapter;
        com.welbebex.baseApp.adapter.BuildingListAdapter.BuildingListInterface listener = mListener;
        java.lang.String buildingAddressCity = null;
        java.lang.String buildingName = null;
        int adapterSelectedBuilding = 0;
        int positionAdapterSelectedBuildingViewVISIBLEViewGONE = 0;

        // Mask 0x15 covers position, adapter and the all bit.
        if((dirtyFlags & 0x15L) != 0) {

            // A null adapter leaves the selected index at 0, so the row at position 0 then shows
            // the check image.
            if (adapter != null) {
                // read adapter.selectedBuilding
                adapterSelectedBuilding = adapter.selectedBuilding;
            }

            // read position == adapter.selectedBuilding ? true : false
            boolean positionAdapterSelectedBuilding = (position == adapterSelectedBuilding);
            if (positionAdapterSelectedBuilding) {
                        dirtyFlags |= 0x40L;
            }
            else {
                        dirtyFlags |= 0x20L;
            }

            // read position == adapter.selectedBuilding ? View.VISIBLE : View.GONE
            positionAdapterSelectedBuildingViewVISIBLEViewGONE = positionAdapterSelectedBuilding ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Mask 0x12 covers building and the all bit; a null building leaves both strings null, so
        // both texts are set to null.
        if((dirtyFlags & 0x12L) != 0) {



            if (building != null) {
                // read building.name
                buildingName = building.getName();
                // read building.addressCity
                buildingAddressCity = building.getAddressCity();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With selectedBuilding 3, row 3 shows the check image and row 4 hides it.
            this.checkImage.setVisibility(positionAdapterSelectedBuildingViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the click listener, and it stays attached across later
        // partial rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The view named id shows the building's city, not an identifier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, buildingAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, buildingName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // listener
        com.welbebex.baseApp.adapter.BuildingListAdapter.BuildingListInterface listener = mListener;
        // building
        com.welbebex.baseApp.dto.Building building = mBuilding;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // building != null
        boolean buildingJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        buildingJavaLangObjectNull = (building) != (null);
        // Both listener and building must be non-null, otherwise the tap is ignored. The callback
        // gets the position and name current at tap time, not those of the last bind.
        if (listenerJavaLangObjectNull) {
            if (buildingJavaLangObjectNull) {


                listener.onCardClick(position, building.getName());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): building
        flag 2 (0x4L): adapter
        flag 3 (0x8L): listener
        flag 4 (0x10L): all
        flag 5 (0x20L): position == adapter.selectedBuilding ? true : false (false)
        flag 6 (0x40L): position == adapter.selectedBuilding ? true : false (true)
    flag mapping end*/
}
