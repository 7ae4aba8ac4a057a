/*
 * Concrete binding for buildings_fragment that wires two click listeners and routes clicks to the
 * bound view model or fragment. The constructor maps the layout's views into an array and passes
 * five of them to the parent. It keeps the root and an AppCompatButton privately, creates listener
 * objects with source ids 1 and 2, and calls invalidateAll. executeBindings attaches the listeners
 * only when bit 0x4 is set, so setting a variable never reattaches them. _internalCallbackOnClick
 * reads the current variables at click time, which is why later variable changes still take
 * effect.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

public class BuildingsFragmentBindingImpl extends BuildingsFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at fixed indexes of the bindings array. Indexes 0 to 2 hold
        // the root and the two buttons, whose tags are cleared below, and the count of 7 covers
        // indexes 0 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buildings_header, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.listOfBuildings, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public BuildingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BuildingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCustomerBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback18 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the bit that
                // attaches the listeners; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any id other than fragment and mViewModel returns false.
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException if the value does not match the type for this id.
            setFragment((com.welbebex.baseApp.ui.buildings.BuildingsFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.buildings.BuildingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.buildings.BuildingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this only makes hasPendingBindings return
            // true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.buildings.BuildingsViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mViewModel);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // raises its bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.welbebex.baseApp.ui.buildings.BuildingsFragment fragment = mFragment;
        // mViewModel
        com.welbebex.baseApp.ui.buildings.BuildingsViewModel mViewModel = mMViewModel;

        // For example, after construction the flags are 0x4, so the listeners attach; a later
        // setMViewModel alone gives 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCustomerBack.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // fragment
        com.welbebex.baseApp.ui.buildings.BuildingsFragment fragment = mFragment;
        // mViewModel
        com.welbebex.baseApp.ui.buildings.BuildingsViewModel mViewModel = mMViewModel;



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
                // Click 2 goes to the fragment, not the view model; with no fragment set, the
                // click is ignored.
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
