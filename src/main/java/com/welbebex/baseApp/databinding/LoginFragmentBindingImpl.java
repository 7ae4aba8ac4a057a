package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbebex.baseApp.BR;

/**
 * Binds the login screen. The email and password EditTexts are two-way bound to the plain String
 * fields of LoginViewModel, the button calls fragment.login(), and the ProgressBar follows
 * mViewModel.isLoading().
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed email into mViewModel.email on every text change. email is a plain
        // field, not LiveData, so the write schedules no rebind.
        @Override
        public void onChange() {
            // Inverse of mViewModel.email
            //         is mViewModel.email = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mViewModel
            com.welbebex.baseApp.ui.login.LoginViewModel mViewModel = mMViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModel.email = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed password into mViewModel.password. Without a view model the input is
        // kept only in the view.
        @Override
        public void onChange() {
            // Inverse of mViewModel.password
            //         is mViewModel.password = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mViewModel
            com.welbebex.baseApp.ui.login.LoginViewModel mViewModel = mMViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModel.password = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 email, 2 password, 3 login button, 4 ProgressBar. Every view is found
        // by its binding tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. Slot 0 is the isLoading LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below, so a full invalidate fills both fields, attaches
                // the listeners and recomputes the progress bar visibility.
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
            setFragment((com.welbebex.baseApp.ui.login.LoginFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.login.LoginFragment Fragment) {
        // The fragment is only read when the button is clicked, so no flag and no rebind.
        this.mFragment = Fragment;
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.login.LoginViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x4 refills email and password from the new model and moves the isLoading observer.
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
                return onChangeMViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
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
        // mViewModelIsLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading = null;
        // mViewModel.email
        java.lang.String mViewModelEmail = null;
        // mViewModelIsLoadingVISIBLEGONE
        int mViewModelIsLoadingVISIBLEGONE = 0;
        // mViewModel.password
        java.lang.String mViewModelPassword = null;
        // mViewModelIsLoadingGetValueBoolean
        boolean mViewModelIsLoadingGetValueBoolean = false;
        // mViewModel
        com.welbebex.baseApp.ui.login.LoginViewModel mViewModel = mMViewModel;
        // mViewModelIsLoadingGetValue
        java.lang.Boolean mViewModelIsLoadingGetValue = null;

        // 0xd = 0x1 (isLoading) | 0x4 (mViewModel) | 0x8 (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {


            // email and password are not observed. They are read only when the view model is set
            // or on invalidateAll, which is enough because only the EditTexts write them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.email
                        mViewModelEmail = mViewModel.email;
                        // read mViewModel.password
                        mViewModelPassword = mViewModel.password;
                    }
            }

                if (mViewModel != null) {
                    // read mViewModel.isLoading
                    mViewModelIsLoading = mViewModel.isLoading();
                }
                // This also runs with null, which drops the observer of any previous LiveData.
                updateLiveDataRegistration(0, mViewModelIsLoading);


                // A null LiveData or null value unboxes to false, giving GONE.
                if (mViewModelIsLoading != null) {
                    // read mViewModel.isLoading.getValue()
                    mViewModelIsLoadingGetValue = mViewModelIsLoading.getValue();
                }


                // read safeUnbox(mViewModel.isLoading.getValue())
                mViewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoadingGetValue);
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
        // The text is set before the watchers are attached below, so the first fill is not
        // written back through the inverse listeners. The adapter skips unchanged text, which
        // keeps the cursor in place.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mViewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelPassword);
        }
        // Only invalidateAll sets 0x8, so the watchers and the click listener are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // true shows the bar; false or null gives GONE.
            this.mboundView4.setVisibility(mViewModelIsLoadingVISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.welbebex.baseApp.ui.login.LoginFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // The fragment is read at click time. With no fragment, the click does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.login();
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
