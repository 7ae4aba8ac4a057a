/*
 * Keeps one sector row in sync with its bound variables and turns taps on the row into listener
 * calls. Each setter stores its value, sets a bit in mDirtyFlags (0x1 position, 0x2 building, 0x4
 * adapter, 0x8 listener, 0x10 everything) and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * root's click listener routes through _internalCallbackOnClick, which reads position, building
 * and listener at tap time.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;

public class RLayoutSectorBindingImpl extends RLayoutSectorBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public RLayoutSectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RLayoutSectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkImage.setTag(null);
        this.id.setTag(null);
        // bindings[0] is the root layout; the superclass got check image from index 1, name from 2
        // and id from 3, in the order mapBindings filled the array of 4.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as sourceId on a tap; the row has only this one clickable view,
        // so the handler ignores the id.
        mCallback17 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask in executeBindings
                // includes 0x10, so all views refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false, so the caller can tell that the variable
        // does not belong to this layout.
        if (BR.position == variableId) {
            // Unboxing: a null position throws NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.building == variableId) {
            setBuilding((com.welbebex.baseApp.dto.Sector) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.welbebex.baseApp.adapter.SectorListAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.welbebex.baseApp.adapter.SectorListAdapter.SectorListInterface) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBuilding(@Nullable com.welbebex.baseApp.dto.Sector Building) {
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.building);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.welbebex.baseApp.adapter.SectorListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.welbebex.baseApp.adapter.SectorListAdapter.SectorListInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new listener changes no view; the
            // click handler picks it up on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int position = mPosition;
            com.welbebex.baseApp.dto.Sector building = mBuilding;
            com.welbebex.baseApp.adapter.SectorListAdapter adapter = mAdapter;
            com.welbebex.baseApp.adapter.SectorListAdapter.SectorListInterface listener = mListener;
        // read position == adapter.selectedSector ? View.VISIBLE : View.GONE
        int positionAdapterSelectedSectorViewVISIBLEViewGONE = 0;
        // 0x15 covers position (0x1), adapter (0x4) and the full-rebind bit (0x10); changes to
        // building or listener skip this work.
        if ((dirtyFlags & 0x15L) != 0) {
                // read position == adapter.selectedSector
                boolean positionAdapterSelectedSector = false;
                // read adapter.selectedSector
                int adapterSelectedSector = 0;

                if ((dirtyFlags & 0x15L) != 0) {
                    // With no adapter the selected index stays 0, so row 0 shows the check and
                    // every other row hides it.
                    if (adapter != null) {
                        // read adapter.selectedSector
                        adapterSelectedSector = adapter.selectedSector;
                    }


                    // read position == adapter.selectedSector
                    positionAdapterSelectedSector = (position) == (adapterSelectedSector);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(positionAdapterSelectedSector) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read position == adapter.selectedSector ? View.VISIBLE : View.GONE
                    positionAdapterSelectedSectorViewVISIBLEViewGONE = ((positionAdapterSelectedSector) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.checkImage.setVisibility(positionAdapterSelectedSectorViewVISIBLEViewGONE);
        }
        // 0x12 covers building (0x2) and the full-rebind bit; a null building clears both texts.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, building != null ? building.getId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, building != null ? building.getName() : null);
        }
        // The click listener is attached only on a full rebind, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.welbebex.baseApp.adapter.SectorListAdapter.SectorListInterface listener = mListener;
        // building
        com.welbebex.baseApp.dto.Sector building = mBuilding;
        // building != null
        boolean buildingJavaLangObjectNull = false;



        // Listener and building were read once into locals, so a concurrent setter cannot change
        // them between the null checks and the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            buildingJavaLangObjectNull = (building) != (null);
            if (buildingJavaLangObjectNull) {




                // A tap is dropped when either the listener or the building is null; otherwise the
                // listener gets the row position and the sector's name, not its id.
                listener.onCardClick(position, building.getName());
            }
        }
    }
}
