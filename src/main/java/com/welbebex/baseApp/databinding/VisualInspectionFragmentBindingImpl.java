/*
 * Binds the visual inspection layout to a VisualInspectionViewModel and a
 * VisualInspectionFragment. Setters and LiveData changes only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and reads the view model's four
 * LiveData values, registering each in slots 0 to 3 so later changes return through onFieldChange.
 * It derives text, visibility and enabled states and writes only to views whose inputs changed.
 * Three click listeners route through _internalCallbackOnClick to the fragment or view model
 * current at click time, and the mask is guarded by this object's lock.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.inspection.VisualInspectionFragment;
import com.welbebex.baseApp.ui.inspection.VisualInspectionViewModel;

public class VisualInspectionFragmentBindingImpl extends VisualInspectionFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the controller list are found by id and land at indices 7 and 8, after the
        // seven tagged views at indices 0 to 6.
        sViewsWithIds.put(R.id.visual_inspection_title, 7);
        sViewsWithIds.put(R.id.listOfController, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source ids: mCallback14 is 1 for offlineButton, mCallback15 is 2 for mboundView3 and
     * mCallback16 is 3 for reloadButton. These match the attachments made in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback14;

    public VisualInspectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine array slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VisualInspectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData: saved count, loading, controller list and
        // offline mode, in slots 0 to 3 as onFieldChange expects.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been mapped; offlineButton and
        // reloadButton are cleared after the super call, because they are passed up first.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offlineButton.setTag(null);
        this.reloadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x40. Every view-writing block in
                // executeBindings tests a mask containing 0x40, so the first pass computes and
                // writes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by a LiveData change, a setter or invalidateAll all count as pending until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids as in the sectors binding. Any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((VisualInspectionFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((VisualInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable VisualInspectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x50 mask, so a new fragment re-reads isOnline and
            // updates offlineButton's enabled state. Clicks use the new fragment regardless,
            // because the callback reads mFragment at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setMViewModel(@Nullable VisualInspectionViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view-model mask (0x61, 0x62, 0x64, 0x66, 0x68, 0x6c). A
            // new view model therefore re-reads all four LiveData objects and registers them in
            // their slots again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // of bits 0x1 to 0x8. Returning true tells the library the change matters and a rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetNrOfSavedVisualInspections((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetVisualControllerList((androidx.lifecycle.LiveData<java.util.List<com.welbebex.baseApp.dto.VisualController>>) object, fieldId);
            case 3 :
                return onChangeMViewModelIsOfflineMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelGetNrOfSavedVisualInspections(androidx.lifecycle.LiveData<java.lang.Integer> MViewModelGetNrOfSavedVisualInspections, int fieldId) {
        // Only BR._all, a change of the whole LiveData value, marks the slot dirty; any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1, 2 and 3 follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetVisualControllerList(androidx.lifecycle.LiveData<java.util.List<com.welbebex.baseApp.dto.VisualController>> MViewModelGetVisualControllerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsOfflineMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsOfflineMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock. Branch bits set below, such as 0x1000 and
        // 0x100000, go only into this local copy and steer later blocks of the same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisualInspectionFragment fragment = mFragment;
        VisualInspectionViewModel mViewModel = mMViewModel;
        boolean fragmentIsOnline = false;
        // Every derived value starts at null, false or 0, and that default is what a view receives
        // when the view model or a LiveData value is missing.
        androidx.lifecycle.LiveData<java.lang.Integer> mViewModelGetNrOfSavedVisualInspections = null;
        java.lang.Integer mViewModelGetNrOfSavedVisualInspectionsGetValue = null;
        java.lang.String mboundView2AndroidStringSavedVisualInspectionsPrefixMViewModelGetNrOfSavedVisualInspections = null;
        boolean mViewModelGetNrOfSavedVisualInspectionsInt0 = false;
        int mboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading = null;
        java.lang.Boolean mViewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = false;
        int mboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.welbebex.baseApp.dto.VisualController>> mViewModelGetVisualControllerList = null;
        java.util.List<com.welbebex.baseApp.dto.VisualController> mViewModelGetVisualControllerListGetValue = null;
        boolean mViewModelGetVisualControllerListJavaLangObjectNull = false;
        boolean mViewModelGetVisualControllerListIsNull = false;
        boolean mboundView3Enabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsOfflineMode = null;
        java.lang.Boolean mViewModelIsOfflineModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue = false;
        java.lang.String offlineButtonAndroidStringInspectionOnlineContentOfflineButtonAndroidStringInspectionOfflineContent = null;
        boolean notLoading = false;
        boolean notOffline = false;
        boolean mboundView6Visible = false;
        int mboundView6AndroidViewVISIBLEMboundView6AndroidViewGONE = 0;
        boolean reloadButtonEnabled = false;

        // Only a fragment change or invalidate-all reads isOnline, so a change in it shows only
        // after setFragment or invalidateAll. With no fragment the value stays false and
        // offlineButton is disabled.
        if ((dirtyFlags & 0x50L) != 0) {

                if (fragment != null) {
                    // read fragment.isOnline()
                    fragmentIsOnline = fragment.isOnline();
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(fragmentIsOnline) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x6f covers the four LiveData bits plus the view model and invalidate-all bits, that is
        // every input except the fragment.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Saved count: the text is the prefix string followed by the value, and mboundView2 is
            // VISIBLE only when the value is above 0. safeUnbox turns null into 0, so a missing
            // view model or an unset value hides it. For example, 3 gives VISIBLE and 0 gives
            // GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getNrOfSavedVisualInspections()
                        mViewModelGetNrOfSavedVisualInspections = mViewModel.getNrOfSavedVisualInspections();
                    }
                    // Registering here is what makes later value changes arrive through
                    // onFieldChange as bit 0x1; a null argument leaves slot 0 observing nothing.
                    updateLiveDataRegistration(0, mViewModelGetNrOfSavedVisualInspections);


                    // getValue() is null until the LiveData first receives a value.
                    if (mViewModelGetNrOfSavedVisualInspections != null) {
                        // read mViewModel.getNrOfSavedVisualInspections().getValue()
                        mViewModelGetNrOfSavedVisualInspectionsGetValue = mViewModelGetNrOfSavedVisualInspections.getValue();
                    }


                    // read @string/saved_visual_inspections_prefix + mViewModel.getNrOfSavedVisualInspections().getValue()
                    mboundView2AndroidStringSavedVisualInspectionsPrefixMViewModelGetNrOfSavedVisualInspections = ((mboundView2.getResources().getString(R.string.saved_visual_inspections_prefix)) + (mViewModelGetNrOfSavedVisualInspectionsGetValue));
                    // read mViewModel.getNrOfSavedVisualInspections().getValue() > 0
                    mViewModelGetNrOfSavedVisualInspectionsInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(mViewModelGetNrOfSavedVisualInspectionsGetValue)) > (0);
                if((dirtyFlags & 0x61L) != 0) {
                    if(mViewModelGetNrOfSavedVisualInspectionsInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read mViewModel.getNrOfSavedVisualInspections().getValue() > 0 ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = ((mViewModelGetNrOfSavedVisualInspectionsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Loading: mboundView5 is VISIBLE while the value is true and GONE when it is false or
            // null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isLoading()
                        mViewModelIsLoading = mViewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, mViewModelIsLoading);


                    if (mViewModelIsLoading != null) {
                        // read mViewModel.isLoading().getValue()
                        mViewModelIsLoadingGetValue = mViewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoadingGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                mboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list value feeds three outputs: mboundView3's enabled state (0x64),
            // mboundView6's visibility (0x66, which also depends on loading) and reloadButton's
            // enabled state (0x6c, which also depends on offline mode). A change in loading or
            // offline mode therefore re-reads the list too.
            if ((dirtyFlags & 0x6eL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getVisualControllerList()
                        mViewModelGetVisualControllerList = mViewModel.getVisualControllerList();
                    }
                    updateLiveDataRegistration(2, mViewModelGetVisualControllerList);


                    if (mViewModelGetVisualControllerList != null) {
                        // read mViewModel.getVisualControllerList().getValue()
                        mViewModelGetVisualControllerListGetValue = mViewModelGetVisualControllerList.getValue();
                    }

                // A non-null list sets branch bit 0x100000, which makes the later block read
                // offline mode for the reload button.
                if ((dirtyFlags & 0x6cL) != 0) {

                        // read mViewModel.getVisualControllerList().getValue() != null
                        mViewModelGetVisualControllerListJavaLangObjectNull = (mViewModelGetVisualControllerListGetValue) != (null);
                    if((dirtyFlags & 0x6cL) != 0) {
                        if(mViewModelGetVisualControllerListJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // A null list sets branch bit 0x1000 through the 0x66 test, which makes the later
                // block read loading for mboundView6.
                if ((dirtyFlags & 0x66L) != 0) {

                        // read mViewModel.getVisualControllerList().getValue() == null
                        mViewModelGetVisualControllerListIsNull = (mViewModelGetVisualControllerListGetValue) == (null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(mViewModelGetVisualControllerListIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x66L) != 0) {
                        if(mViewModelGetVisualControllerListIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // mboundView3 is enabled whenever a list value is present, including an empty
                    // list.
                    if ((dirtyFlags & 0x64L) != 0) {
                        // read !(mViewModel.getVisualControllerList().getValue() == null)
                        mboundView3Enabled = !mViewModelGetVisualControllerListIsNull;
                    }
                }
            }
            // Offline mode is read from the isOfflineMode field. True selects the
            // inspection_online_content string; false or null selects inspection_offline_content.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isOfflineMode
                        mViewModelIsOfflineMode = mViewModel.isOfflineMode;
                    }
                    updateLiveDataRegistration(3, mViewModelIsOfflineMode);


                    if (mViewModelIsOfflineMode != null) {
                        // read mViewModel.isOfflineMode.getValue()
                        mViewModelIsOfflineModeGetValue = mViewModelIsOfflineMode.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isOfflineMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsOfflineModeGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isOfflineMode.getValue()) ? @string/inspection_online_content : @string/inspection_offline_content
                offlineButtonAndroidStringInspectionOnlineContentOfflineButtonAndroidStringInspectionOfflineContent = ((androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue) ? (offlineButton.getResources().getString(R.string.inspection_online_content)) : (offlineButton.getResources().getString(R.string.inspection_offline_content)));
            }
        }
        // only needed when the controller list is null
        if ((dirtyFlags & 0x1000L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isLoading()
                    mViewModelIsLoading = mViewModel.isLoading();
                }
                // Loading is read again because the 0x62 block may have been skipped, for example
                // when only the list bit 0x4 changed. Registering slot 1 again keeps loading
                // changes arriving as bit 0x2.
                updateLiveDataRegistration(1, mViewModelIsLoading);


                if (mViewModelIsLoading != null) {
                    // read mViewModel.isLoading().getValue()
                    mViewModelIsLoadingGetValue = mViewModelIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoadingGetValue);
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
            notLoading = !androidxDatabindingViewDataBindingSafeUnboxMViewModelIsLoadingGetValue;
        }
        // only needed when the controller list is not null
        if ((dirtyFlags & 0x100000L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.isOfflineMode
                    mViewModelIsOfflineMode = mViewModel.isOfflineMode;
                }
                // Offline mode is read again for the same reason: when only the list changed, the
                // 0x68 block was skipped, yet notOffline is still needed.
                updateLiveDataRegistration(3, mViewModelIsOfflineMode);


                if (mViewModelIsOfflineMode != null) {
                    // read mViewModel.isOfflineMode.getValue()
                    mViewModelIsOfflineModeGetValue = mViewModelIsOfflineMode.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isOfflineMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsOfflineModeGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isOfflineMode.getValue())
            notOffline = !androidxDatabindingViewDataBindingSafeUnboxMViewModelIsOfflineModeGetValue;
        }

        // mboundView6 is shown only when the list is null and loading is false. Trace: with a null
        // list, loading changes to false. Bit 0x2 matches 0x66 and sets 0x1000, notLoading becomes
        // true, and mboundView6 turns VISIBLE. With any non-null list it stays GONE whatever
        // loading is.
        if ((dirtyFlags & 0x66L) != 0) {

                // read mViewModel.getVisualControllerList().getValue() == null ? !mViewModel.isLoading().getValue() : false
                mboundView6Visible = ((mViewModelGetVisualControllerListIsNull) ? (notLoading) : (false));
            if((dirtyFlags & 0x66L) != 0) {
                if(mboundView6Visible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            mboundView6AndroidViewVISIBLEMboundView6AndroidViewGONE = ((mboundView6Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // reloadButton is enabled only when a list is present and offline mode is false or null. A
        // null list disables it without consulting offline mode, since notOffline then keeps its
        // default false.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read mViewModel.getVisualControllerList().getValue() != null ? !mViewModel.isOfflineMode.getValue() : false
                reloadButtonEnabled = ((mViewModelGetVisualControllerListJavaLangObjectNull) ? (notOffline) : (false));
            if((dirtyFlags & 0x6cL) != 0) {
                if(reloadButtonEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Each view write is gated by the same mask its value was computed under, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringSavedVisualInspectionsPrefixMViewModelGetNrOfSavedVisualInspections);
            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setEnabled(mboundView3Enabled);
        }
        // Listeners are attached only on invalidate-all, and nothing in this class detaches them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback15);
            this.offlineButton.setOnClickListener(mCallback14);
            this.reloadButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(mboundView5AndroidViewVISIBLEMboundView5AndroidViewGONE);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            this.mboundView6.setVisibility(mboundView6AndroidViewVISIBLEMboundView6AndroidViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.offlineButton.setEnabled(fragmentIsOnline);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.offlineButton, offlineButtonAndroidStringInspectionOnlineContentOfflineButtonAndroidStringInspectionOfflineContent);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.reloadButton.setEnabled(reloadButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // mViewModel
        VisualInspectionViewModel mViewModel = mMViewModel;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        VisualInspectionFragment fragment = mFragment;



        // Id 1 (offlineButton) calls changeInspectionModeTapped on the view model. Id 2
        // (mboundView3) calls qrCodeScan and id 3 (reloadButton) calls loadControllerDetails on
        // the fragment. A null target makes the click a no-op, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.changeInspectionModeTapped();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.qrCodeScan();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.loadControllerDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.getNrOfSavedVisualInspections()
        flag 1 (0x2L): mViewModel.isLoading()
        flag 2 (0x4L): mViewModel.getVisualControllerList()
        flag 3 (0x8L): mViewModel.isOfflineMode
        flag 4 (0x10L): fragment
        flag 5 (0x20L): mViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 8 (0x100L): mViewModel.getNrOfSavedVisualInspections().getValue() > 0 (false / true)
        flag 9 (0x200L), flag 10 (0x400L): mViewModel.getVisualControllerList().getValue() == null for mboundView3 (false / true)
        flag 11 (0x800L), flag 12 (0x1000L): mViewModel.getVisualControllerList().getValue() == null for mboundView6 (false / true)
        flag 13 (0x2000L), flag 14 (0x4000L): list == null && !loading (false / true)
        flag 15 (0x8000L), flag 16 (0x10000L): list != null && !offline (false / true)
        flag 17 (0x20000L), flag 18 (0x40000L): mViewModel.isOfflineMode.getValue() (false / true)
        flag 19 (0x80000L), flag 20 (0x100000L): mViewModel.getVisualControllerList().getValue() != null (false / true)
        flag 21 (0x200000L), flag 22 (0x400000L): fragment.isOnline() (false / true)
        flag 23 (0x800000L), flag 24 (0x1000000L): mViewModel.isLoading().getValue() (false / true)
    flag mapping end*/
}
