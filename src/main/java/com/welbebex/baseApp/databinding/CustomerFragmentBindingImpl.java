/*
 * Concrete binding for customer_fragment that attaches two click listeners and drives a
 * ProgressBar's visibility from the view model's isLoading LiveData. Setting the view model raises
 * bit 0x4. executeBindings then re-reads isLoading, registers it as local field 0 and sets the bar
 * VISIBLE or GONE. Each later change to that LiveData reaches onFieldChange, which raises bit 0x1
 * and causes the visibility to be recomputed. Both clicks go to the view model: id 1 calls navBack
 * and id 2 calls chooseCustomer, each only when a view model is set.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

public class CustomerFragmentBindingImpl extends CustomerFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to indexes 4 to 7, while indexes 0 to 3 hold the root, the back button,
        // mboundView2 and the ProgressBar, so the array needs 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customer_header, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.listOfCustomer, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public CustomerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isLoading LiveData, watched as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnCustomerBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // The ProgressBar has no id field; it is reached only through mboundView3, whose
        // visibility executeBindings sets.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 match the cases handled in _internalCallbackOnClick.
        mCallback26 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 covers the listeners, and executeBindings's 0xd mask includes it, so the
                // first pass both attaches the listeners and computes the ProgressBar visibility.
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
        // Any id other than fragment and mViewModel returns false.
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.customer.CustomerFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.customer.CustomerFragment Fragment) {
        // Only stores the reference; it neither raises a dirty bit nor requests a rebind.
        this.mFragment = Fragment;
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.customer.CustomerViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched value; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        // Only a BR._all change raises bit 0x1; returning true tells the library that a rebind is
        // needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mViewModelIsLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading = null;
        // mViewModelIsLoadingVISIBLEGONE
        int mViewModelIsLoadingVISIBLEGONE = 0;
        // mViewModelIsLoadingGetValueBoolean
        boolean mViewModelIsLoadingGetValueBoolean = false;
        // mViewModel
        com.welbebex.baseApp.ui.customer.CustomerViewModel mViewModel = mMViewModel;
        // mViewModelIsLoadingGetValue
        java.lang.Boolean mViewModelIsLoadingGetValue = null;

        // The mask 0xd is 0x1, 0x4 or 0x8. For example, after setMViewModel the flags are 0x4 and
        // 0x4 & 0xd is nonzero, so isLoading is re-read while the listener block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.isLoading
                    mViewModelIsLoading = mViewModel.isLoading();
                }
                // Re-registers local field 0 on every pass, so replacing the view model moves the
                // observation to the new LiveData, or drops it when the value is null.
                updateLiveDataRegistration(0, mViewModelIsLoading);


                if (mViewModelIsLoading != null) {
                    // read mViewModel.isLoading.getValue()
                    mViewModelIsLoadingGetValue = mViewModelIsLoading.getValue();
                }


                // read safeUnbox(mViewModel.isLoading.getValue())
                mViewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoadingGetValue);
            // Bits 0x10 and 0x20 are set only on the local copy, and nothing below reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(mViewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(mViewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                mViewModelIsLoadingVISIBLEGONE = ((mViewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCustomerBack.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask, so the visibility is applied on exactly the passes that
            // computed it.
            this.mboundView3.setVisibility(mViewModelIsLoadingVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        com.welbebex.baseApp.ui.customer.CustomerViewModel mViewModel = mMViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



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
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    // Id 2 comes from mboundView2; unlike the buildings binding, it calls the view
                    // model rather than the fragment.
                    mViewModel.chooseCustomer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.isLoading
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(mViewModel.isLoading.getValue()) is false
        flag 5 (0x20L): safeUnbox(mViewModel.isLoading.getValue()) is true
    flag mapping end*/
}
