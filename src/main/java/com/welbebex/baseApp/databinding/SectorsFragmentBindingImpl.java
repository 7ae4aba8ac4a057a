/*
 * Connects the sectors layout to a SectorsFragment and a SectorsViewModel, but only for click
 * handling. The constructor maps the views, clears their tags and calls invalidateAll, so the
 * first executeBindings pass attaches two click listeners. Each listener forwards to
 * _internalCallbackOnClick with its own id. That method reads the fragment or view model current
 * at click time, so the setters do not need a rebind for clicks to reach a newly set object. All
 * dirty bits live in mDirtyFlags and are read and written under this object's lock.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.sector.SectorsFragment;
import com.welbebex.baseApp.ui.sector.SectorsViewModel;

public class SectorsFragmentBindingImpl extends SectorsFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are placed at the given indices of the array that mapBindings
        // returns; indices 0 to 2 hold the views found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectors_header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.listOfBuildings, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Both listeners are built once in the constructor: mCallback7 carries source id 1 and
     * mCallback8 carries id 2, the ids that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback8;

    public SectorsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers indices 0 to 6, since 6 is the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SectorsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no LiveData, so onFieldChange is
        // never reached with a real slot. The id-mapped views are passed up to the base class,
        // which holds them as fields such as btnBack.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags frees the views' tags once mapping is done; setRootTag then
        // ties the root view to this binding.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        // Leaves only the invalidate-all bit set, so the first pass runs the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit in the flag mapping below; it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until the next pass clears the mask, including the
        // fragment and view model bits that executeBindings never acts on.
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
        // Any id other than fragment and mViewModel returns false and changes nothing.
        if (BR.fragment == variableId) {
            setFragment((SectorsFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((SectorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SectorsFragment Fragment) {
        // Sets bit 0x1 and requests a rebind, but executeBindings ignores this bit, because the
        // click callback reads mFragment only when a click arrives.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setMViewModel(@Nullable SectorsViewModel MViewModel) {
        // Bit 0x2 is likewise ignored by executeBindings; btnBack clicks use the new view model
        // from the next click on.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateLiveDataRegistration call exists here, so no slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter running during this pass marks a
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectorsFragment fragment = mFragment;
        SectorsViewModel mViewModel = mMViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the invalidate-all bit is set, as on the first pass after
            // construction; nothing here detaches the listeners later.
            this.btnBack.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // mViewModel
        SectorsViewModel mViewModel = mMViewModel;
        // fragment
        SectorsFragment fragment = mFragment;



        // Id 1 comes from btnBack's listener and calls navBack on the view model. Id 2 comes from
        // mboundView2's listener and calls navToInstallation on the fragment. A null target turns
        // the click into a no-op.
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.navBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.navToInstallation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
