/*
 * Binds a nine-view inspection form to a visual inspection view model and a fragment through
 * Android data binding. Setting a variable, or a new value in any of five observed LiveData
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the object lock and refreshes only the views whose bits are set. Text typed into
 * the edit text flows back into the view model's comment field through an inverse listener, and a
 * button click calls the fragment's save method.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbebex.baseApp.BR;

/**
 * Implementing the click Listener lets one shared OnClickListener instance, built with source id
 * 1, route button clicks back to _internalCallbackOnClick.
 */
public class NewVisualInspectionFragmentBindingImpl extends NewVisualInspectionFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views reached only
     * by id, so mapBindings finds all nine views through their binding tags alone.
     */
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Attached to the edit text in executeBindings through setTextWatcher. Each text change copies
     * the current text into viewModel.comment, and the typed text is not stored anywhere while no
     * view model is set.
     */
    @androidx.annotation.NonNull
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.comment
            //         is mViewModel.comment = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel viewModel = mMViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is a plain field write, so it sets no dirty bit and typing never triggers a
                // rebind.
                viewModel.comment = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): mViewModel.getDeviceType()
        flag 1 (0x2L): mViewModel.getCheckNum()
        flag 2 (0x4L): mViewModel.getBuilding()
        flag 3 (0x8L): mViewModel.getLastServerTime()
        flag 4 (0x10L): mViewModel.getNextTimeTest()
        flag 5 (0x20L): fragment
        flag 6 (0x40L): mViewModel
        flag 7 (0x80L): null
    flag mapping end*/

    public NewVisualInspectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot per bound view, from the root at index 0
        // through the button at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewVisualInspectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves the observed-field slots 0 to 4 that executeBindings registers LiveData under
        // and onFieldChange switches on.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag after the view is captured removes the binding marker, so the view
        // keeps no stale tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so the root leads back to it.
        setRootTag(root);
        // listeners
        mCallback20 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings pass fills all views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because bit 0x80 alone is inside every mask
                // in executeBindings. For example 0x80 & 0xc1 is nonzero, so every value is reread
                // and every view is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, even the fragment bit 0x20 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than fragment and mViewModel. A non-null object
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // Returning false tells the caller that this layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.newInspection.NewVisualInspectionFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.newInspection.NewVisualInspectionFragment Fragment) {
        // The fragment is read only when a click arrives. Its bit 0x20 lies outside every mask in
        // executeBindings, so the rebind requested here refreshes no view.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel MViewModel) {
        // Bit 0x40 is inside every section mask, so a new or null view model rereads all values,
        // moves all five LiveData registrations and resets every bound text.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the slots passed to updateLiveDataRegistration. Any other id is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetDeviceType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelGetCheckNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetBuilding((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelGetLastServerTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMViewModelGetNextTimeTest((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelGetDeviceType(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetDeviceType, int fieldId) {
        // Only BR._all, a change of the LiveData value itself, counts. Each handler sets its own
        // bit from the flag mapping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetCheckNum(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetCheckNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetBuilding(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetBuilding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetLastServerTime(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetLastServerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetNextTimeTest(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetNextTimeTest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelGetDeviceTypeGetValue = null;
        java.lang.String mViewModelComment = null;
        java.lang.String mViewModelGetCheckNumGetValue = null;
        // The view model is read once into a local, so every section in this pass sees the same
        // instance even if setMViewModel runs meanwhile.
        com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel mViewModel = mMViewModel;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelGetDeviceType = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelGetCheckNum = null;
        java.lang.String mViewModelGetBuildingGetValue = null;
        java.lang.String mViewModelGetLastServerTimeGetValue = null;
        java.lang.String mViewModelGetNextTimeTestGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelGetBuilding = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelGetLastServerTime = null;
        java.lang.String mViewModelGetInspectionType = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelGetNextTimeTest = null;

        // 0xdf covers every bit except the fragment bit 0x20, so a fragment-only change skips all
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each section runs for its own LiveData bit plus 0x40 and 0x80. For example, a new
            // device type sets 0x1, so dirtyFlags is 0x1 and only this section and the matching
            // update of view 3 below run. The other LiveData are not reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceType()
                        mViewModelGetDeviceType = mViewModel.getDeviceType();
                    }
                    // Passing null, when there is no view model or it returns no LiveData, drops
                    // any earlier observer in slot 0, so an old view model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, mViewModelGetDeviceType);


                    // A LiveData that holds no value yet yields null here, and that null is passed
                    // on to the text view.
                    if (mViewModelGetDeviceType != null) {
                        // read mViewModel.getDeviceType().getValue()
                        mViewModelGetDeviceTypeGetValue = mViewModelGetDeviceType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getCheckNum()
                        mViewModelGetCheckNum = mViewModel.getCheckNum();
                    }
                    updateLiveDataRegistration(1, mViewModelGetCheckNum);


                    if (mViewModelGetCheckNum != null) {
                        // read mViewModel.getCheckNum().getValue()
                        mViewModelGetCheckNumGetValue = mViewModelGetCheckNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getBuilding()
                        mViewModelGetBuilding = mViewModel.getBuilding();
                    }
                    updateLiveDataRegistration(2, mViewModelGetBuilding);


                    if (mViewModelGetBuilding != null) {
                        // read mViewModel.getBuilding().getValue()
                        mViewModelGetBuildingGetValue = mViewModelGetBuilding.getValue();
                    }
            }
            // comment and getInspectionType are plain reads rather than LiveData. They refresh
            // only when the view model is set or everything is invalidated, not when the view
            // model changes them later.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.comment
                        mViewModelComment = mViewModel.comment;
                        // read mViewModel.getInspectionType()
                        mViewModelGetInspectionType = mViewModel.getInspectionType();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getLastServerTime()
                        mViewModelGetLastServerTime = mViewModel.getLastServerTime();
                    }
                    updateLiveDataRegistration(3, mViewModelGetLastServerTime);


                    if (mViewModelGetLastServerTime != null) {
                        // read mViewModel.getLastServerTime().getValue()
                        mViewModelGetLastServerTimeGetValue = mViewModelGetLastServerTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getNextTimeTest()
                        mViewModelGetNextTimeTest = mViewModel.getNextTimeTest();
                    }
                    updateLiveDataRegistration(4, mViewModelGetNextTimeTest);


                    if (mViewModelGetNextTimeTest != null) {
                        // read mViewModel.getNextTimeTest().getValue()
                        mViewModelGetNextTimeTestGetValue = mViewModelGetNextTimeTest.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each text view has its own source: view 1 the inspection type, 2 the check number, 3
            // the device type, 4 the building, 5 the next test time and 6 the last server time.
            // Each is guarded by the same mask as the section that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mViewModelGetInspectionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mViewModelComment);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelGetCheckNumGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mViewModelGetDeviceTypeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mViewModelGetBuildingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mViewModelGetNextTimeTestGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mViewModelGetLastServerTimeGetValue);
        }
        // Only full invalidation attaches the text watcher and the click listener. That happens
        // once after construction, unless invalidateAll is called again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.welbebex.baseApp.ui.newInspection.NewVisualInspectionFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because this binding has a single callback. A click while no
        // fragment is set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.save();
        }
    }
}
