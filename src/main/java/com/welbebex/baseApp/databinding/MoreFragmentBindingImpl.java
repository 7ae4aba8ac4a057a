package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;

/**
 * Binds the account screen. It shows the cached email and the version text, sends the device
 * list and customer clicks to MoreFragment, and the logout click to MoreViewModel.logout().
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public MoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 email, 2 to 4 the three buttons, 5 version. Every view is found by its
        // binding tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 is the versionNumber LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 3 select the case in _internalCallbackOnClick.
        mCallback12 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below, so a full invalidate fills both texts and
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // The BR ids must match the ids used with notifyPropertyChanged. Any other id returns
        // false.
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.more.MoreFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.more.MoreFragment Fragment) {
        // The fragment is only read when a button is clicked, so no flag and no rebind.
        this.mFragment = Fragment;
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.more.MoreViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x4 re-reads the email and moves the versionNumber observer to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                return onChangeMViewModelVersionNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelVersionNumber(androidx.lifecycle.LiveData<java.lang.String> MViewModelVersionNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so changes during binding trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mViewModel.email
        java.lang.String mViewModelEmail = null;
        // mViewModel.versionNumber
        androidx.lifecycle.LiveData<java.lang.String> mViewModelVersionNumber = null;
        // mViewModel.versionNumber.getValue()
        java.lang.String mViewModelVersionNumberGetValue = null;
        // mViewModel
        com.welbebex.baseApp.ui.more.MoreViewModel mViewModel = mMViewModel;

        // 0xd = 0x1 (versionNumber) | 0x4 (mViewModel) | 0x8 (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {


            // email is a plain field read once in the view model's constructor, so it is only
            // read here when the view model is set or on invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.email
                        mViewModelEmail = mViewModel.email;
                    }
            }

                if (mViewModel != null) {
                    // read mViewModel.versionNumber
                    mViewModelVersionNumber = mViewModel.getVersionNumber();
                }
                // This also runs with null, which drops the observer of any previous LiveData.
                updateLiveDataRegistration(0, mViewModelVersionNumber);


                if (mViewModelVersionNumber != null) {
                    // read mViewModel.versionNumber.getValue()
                    mViewModelVersionNumberGetValue = mViewModelVersionNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mViewModelEmail);
        }
        // Only invalidateAll sets 0x8, so the click listeners are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mViewModelVersionNumberGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        com.welbebex.baseApp.ui.more.MoreViewModel mViewModel = mMViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // fragment
        com.welbebex.baseApp.ui.more.MoreFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before the matching variable is set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.navToDeviceList();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.navToSelectACustomer();
                }
                break;
            }
            case 3: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.versionNumber
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
