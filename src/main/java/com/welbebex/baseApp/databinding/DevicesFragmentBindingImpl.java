/*
 * Binds the devices screen layout to a DevicesViewModel: a back button, a checkbox, a search view,
 * a progress bar and an empty-list text. Setters and LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the object lock,
 * re-reads only the view-model values those bits cover, re-registers the matching LiveData slots
 * and pushes the results into the views. Clicks on the button and the checkbox come back through
 * _internalCallbackOnClick, which calls whichever view model is set at the moment of the click.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

/**
 * Implements the callback listener so both click callbacks can dispatch back into this instance by
 * a numeric source id.
 */
public class DevicesFragmentBindingImpl extends DevicesFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to pass to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array. They take slots 6 to 10, after the bound views in 0 to 5, which is why the
        // constructor asks mapBindings for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_header, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.list_title, 8);
        sViewsWithIds.put(R.id.show_without_checkpoint_layout, 9);
        sViewsWithIds.put(R.id.listOfDevices, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no public field on the parent type: slot 4 gets the loading visibility and
     * slot 5 the empty-list visibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public DevicesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-entry array, so each view is found by
        // index rather than by repeated id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DevicesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots and matches cases 0 to 3 in
        // onFieldChange. The casts fix which array index becomes which public field of the parent.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag on each bound view drops the layout marker that was used to locate that
        // view during mapBindings.
        this.btnBack.setTag(null);
        this.checkboxWithoutCheckpoint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 goes
        // with btnBack and navBack, 2 with the checkbox and showListWithoutCheckpoints.
        mCallback22 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        // Schedules one full pass even before a view model is set. With none set, every read falls
        // back to null or false, so the checkbox is unchecked, the progress bar is GONE and the
        // empty-list text is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until the executeBindings pass that clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mViewModel is also the id passed to notifyPropertyChanged. Unknown ids return false
        // and leave state unchanged.
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.devices.DevicesFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.devices.DevicesFragment Fragment) {
        // Stores the fragment only. No expression in executeBindings reads mFragment, so no dirty
        // bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.devices.DevicesViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        // Bit 0x20 is in every mask of executeBindings, so a new view model refreshes all
        // view-model-driven values and re-registers all four LiveData slots against the new
        // instance.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so the numbers here and there must stay in step. Each case marks one dirty bit and
        // returns true to report a change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetShowWithoutCheckpoint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetDeviceListList((androidx.lifecycle.LiveData<java.util.List<com.welbebex.baseApp.dto.Device>>) object, fieldId);
            case 3 :
                return onChangeMViewModelGetSearchHintText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeMViewModelGetShowWithoutCheckpoint(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelGetShowWithoutCheckpoint, int fieldId) {
        switch (fieldId) {
            // BR._all is what a LiveData emission reports. Any other id is ignored and causes no
            // rebind.
            case BR._all: {
                synchronized(this) {
                    // 0x1 is read only by the checkbox group, mask 0x61.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x2 re-runs both the progress bar and the empty-list text, because mask 0x66
                    // also contains it.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMViewModelGetDeviceListList(androidx.lifecycle.LiveData<java.util.List<com.welbebex.baseApp.dto.Device>> MViewModelGetDeviceListList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x4 feeds only the 0x66 group, the empty-list text.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMViewModelGetSearchHintText(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetSearchHintText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x8 feeds only the search hint group, mask 0x68.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelGetShowWithoutCheckpointGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelGetShowWithoutCheckpoint = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = false;
        int mViewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.welbebex.baseApp.dto.Device>> mViewModelGetDeviceListList = null;
        java.util.List<com.welbebex.baseApp.dto.Device> mViewModelGetDeviceListListGetValue = null;
        java.lang.String mViewModelGetSearchHintTextGetValue = null;
        // Read once into a local, so the whole pass works against a single view model instance.
        com.welbebex.baseApp.ui.devices.DevicesViewModel mViewModel = mMViewModel;
        int mViewModelGetDeviceListListViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading = null;
        boolean mViewModelGetDeviceListListGetValueJavaLangObjectNull = false;
        androidx.appcompat.widget.SearchView.OnQueryTextListener mViewModelOnQueryTextListener = null;
        androidx.lifecycle.LiveData<java.lang.String> mViewModelGetSearchHintText = null;

        // Groups the reads by the dirty bits they depend on. Each group fetches its LiveData,
        // updates that observer slot and unwraps the current value.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getShowWithoutCheckpoint()
                        mViewModelGetShowWithoutCheckpoint = mViewModel.getShowWithoutCheckpoint();
                    }
                    // Slot 0 is updated each time this group runs, so after a view model change
                    // the observer follows the new instance's LiveData. safeUnbox turns a null
                    // Boolean into false.
                    updateLiveDataRegistration(0, mViewModelGetShowWithoutCheckpoint);


                    if (mViewModelGetShowWithoutCheckpoint != null) {
                        // read mViewModel.getShowWithoutCheckpoint().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxMViewModelGetShowWithoutCheckpointGetValue = mViewModelGetShowWithoutCheckpoint.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.getShowWithoutCheckpoint().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelGetShowWithoutCheckpointGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMViewModelGetShowWithoutCheckpointGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isLoading()
                        mViewModelIsLoading = mViewModel.isLoading();
                    }
                    // Example: isLoading holding null or false gives GONE for the progress bar,
                    // while true gives VISIBLE.
                    updateLiveDataRegistration(1, mViewModelIsLoading);


                    if (mViewModelIsLoading != null) {
                        // read mViewModel.isLoading().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = mViewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                    mViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The query listener is a plain field, not LiveData, so it is re-read only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (mViewModel != null) {
                        // read mViewModel.onQueryTextListener
                        mViewModelOnQueryTextListener = mViewModel.onQueryTextListener;
                    }
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceListList()
                        mViewModelGetDeviceListList = mViewModel.getDeviceListList();
                    }
                    // Only whether the list is null is used: an empty but non-null list counts as
                    // present and hides the empty-list text.
                    updateLiveDataRegistration(2, mViewModelGetDeviceListList);


                    if (mViewModelGetDeviceListList != null) {
                        // read mViewModel.getDeviceListList().getValue()
                        mViewModelGetDeviceListListGetValue = mViewModelGetDeviceListList.getValue();
                    }


                    // read mViewModel.getDeviceListList().getValue() == null
                    mViewModelGetDeviceListListGetValueJavaLangObjectNull = (mViewModelGetDeviceListListGetValue) == (null);
                // 0x100 marks a null list and enables the second isLoading read below.
                if((dirtyFlags & 0x66L) != 0) {
                    if(mViewModelGetDeviceListListGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getSearchHintText()
                        mViewModelGetSearchHintText = mViewModel.getSearchHintText();
                    }
                    updateLiveDataRegistration(3, mViewModelGetSearchHintText);


                    if (mViewModelGetSearchHintText != null) {
                        // read mViewModel.getSearchHintText().getValue()
                        mViewModelGetSearchHintTextGetValue = mViewModelGetSearchHintText.getValue();
                    }
            }
        }
        boolean mViewModelIsLoadingNot = false;
        boolean mViewModelGetDeviceListListGetValueJavaLangObjectNullMViewModelIsLoadingNotBooleanFalse = false;

        // Runs only when the list is null, because only then does the empty-list text depend on
        // loading. The isLoading read is repeated because with only bit 0x4 dirty the 0x62 group
        // did not run, and the loading value would still be its false default.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isLoading()
                    mViewModelIsLoading = mViewModel.isLoading();
                }
                updateLiveDataRegistration(1, mViewModelIsLoading);


                if (mViewModelIsLoading != null) {
                    // read mViewModel.isLoading().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = mViewModelIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
                mViewModelIsLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue;
        }
        // Worked values: a null list while not loading gives VISIBLE, a null list while loading
        // gives GONE, and any non-null list gives GONE whatever the loading state.
        if ((dirtyFlags & 0x66L) != 0) {

                // read mViewModel.getDeviceListList().getValue() == null ? !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue()) : false
                mViewModelGetDeviceListListGetValueJavaLangObjectNullMViewModelIsLoadingNotBooleanFalse = ((mViewModelGetDeviceListListGetValueJavaLangObjectNull) ? (mViewModelIsLoadingNot) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(mViewModelGetDeviceListListGetValueJavaLangObjectNullMViewModelIsLoadingNotBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (mViewModel.getDeviceListList().getValue() == null ? !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue()) : false) ? View.VISIBLE : View.GONE
                mViewModelGetDeviceListListViewVISIBLEViewGONE = ((mViewModelGetDeviceListListGetValueJavaLangObjectNullMViewModelIsLoadingNotBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only on a full rebind, since the callbacks stay fixed for
        // the life of this binding and look up the view model at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBack.setOnClickListener(mCallback21);
            this.checkboxWithoutCheckpoint.setOnClickListener(mCallback22);
        }
        // Each apply step uses the same mask as the read group that produced its value, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWithoutCheckpoint, androidxDatabindingViewDataBindingSafeUnboxMViewModelGetShowWithoutCheckpointGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(mViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.mboundView5.setVisibility(mViewModelGetDeviceListListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.searchview.setQueryHint(mViewModelGetSearchHintTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no view model the listener argument is null, so the search view is left without
            // a query listener.
            this.searchview.setOnQueryTextListener(mViewModelOnQueryTextListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mMViewModel at click time and does nothing when none is set.
        switch(sourceId) {
            case 1: {
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.welbebex.baseApp.ui.devices.DevicesViewModel mViewModel = mMViewModel;
                // mViewModel != null





                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.navBack();
                }
                break;
            }
            case 2: {
                // mViewModel
                com.welbebex.baseApp.ui.devices.DevicesViewModel mViewModel = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.showListWithoutCheckpoints();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1-0x8: LiveData fields 0-3, 0x20: mViewModel, 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
