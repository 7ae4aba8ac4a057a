/*
 * Keeps the installation screen's views in step with an InstallationViewModel and sends their
 * clicks to an InstallationFragment. Changes to twelve observed LiveData values arrive through
 * onFieldChange, which sets one bit per value in the shared mDirtyFlags. Replacing the view model
 * or calling invalidateAll sets a higher bit that every view mask includes. executeBindings takes
 * and clears those bits under the lock, rereads only the LiveData values whose bits are set,
 * re-registers observers on them and writes the matching views. Edits in the spinner and the two
 * text fields flow back through inverse listeners into the view model's MutableLiveData, and
 * clicks reach the fragment through _internalCallbackOnClick by source id.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

/**
 * Implements the click-listener interface itself so the four OnClickListener wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class InstallationFragmentBindingImpl extends InstallationFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts and hasPendingBindings only has this
     * binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Holds views that have an id but no binding expression. header_line lands at index 11 of
        // the bindings array, which the private constructor passes to the superclass as the
        // ImageView.
        sViewsWithIds.put(R.id.header_line, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Install button: enabled only when the description is non-blank and a building is selected,
     * and its click (source id 4) calls installationDevice.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Shows the selected device type as text and is hidden with View.GONE while isAnalogDeviceType
     * is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Device type spinner: its entries come from deviceTypeSpinnerItems, its selection is bound
     * both ways to spinnerItemPosition, and it is visible only while isAnalogDeviceType is true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView3;
    /**
     * Shows the selected serial number. It is written whenever slot 2 or the view model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Description field, bound both ways to givenDescription. Its content also gates whether
     * mboundView10 is enabled.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Location field, bound both ways to givenLocation.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Building button: its text is the building name, it is enabled by isSelectBuildingEnabled,
     * and its click (source id 2) calls navToBuildings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * Progress bar, made visible while isLoading is true and gone otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner's selection changes, because executeBindings attaches it as the
        // inverse listener of the selected position. It copies the new position into
        // spinnerItemPosition so the view model sees the user's choice.
        @Override
        public void onChange() {
            // Inverse of mMViewModel.spinnerItemPosition.getValue()
            //         is mMViewModel.spinnerItemPosition.setValue((int) callbackArg_0)
            int callbackArg_0 = mboundView3.getSelectedItemPosition();
            // localize variables for thread safety
            // mMViewModel != null
            boolean mMViewModelJavaLangObjectNull = false;
            // mMViewModel.spinnerItemPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> mMViewModelSpinnerItemPosition = null;
            // mMViewModel.spinnerItemPosition != null
            boolean mMViewModelSpinnerItemPositionJavaLangObjectNull = false;
            // mMViewModel
            com.welbebex.baseApp.ui.installation.InstallationViewModel mMViewModel = InstallationFragmentBindingImpl.this.mMViewModel;

            // If no view model is bound yet, or its spinnerItemPosition is null, the new selection
            // is dropped and nothing is stored.
            mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
            if (mMViewModelJavaLangObjectNull) {

                mMViewModelSpinnerItemPosition = mMViewModel.spinnerItemPosition;

                mMViewModelSpinnerItemPositionJavaLangObjectNull = (mMViewModelSpinnerItemPosition) != (null);
                if (mMViewModelSpinnerItemPositionJavaLangObjectNull) {

                    // setValue notifies observers, including this binding through slot 6. Flag
                    // 0x40 is then set, and the next executeBindings writes the same position back
                    // to the spinner. LiveData.setValue must run on the main thread, where
                    // selection callbacks are delivered.
                    mMViewModelSpinnerItemPosition.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the description EditText (mboundView5). After each text change it reads
     * the text as a String and stores it in givenDescription. It drops the text when the view
     * model or that LiveData is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.givenDescription.getValue()
            //         is mMViewModel.givenDescription.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mMViewModel != null
            boolean mMViewModelJavaLangObjectNull = false;
            // mMViewModel
            com.welbebex.baseApp.ui.installation.InstallationViewModel mMViewModel = InstallationFragmentBindingImpl.this.mMViewModel;
            // mMViewModel.givenDescription != null
            boolean mMViewModelGivenDescriptionJavaLangObjectNull = false;
            // mMViewModel.givenDescription
            androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelGivenDescription = null;

            mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
            if (mMViewModelJavaLangObjectNull) {

                mMViewModelGivenDescription = mMViewModel.givenDescription;

                mMViewModelGivenDescriptionJavaLangObjectNull = (mMViewModelGivenDescription) != (null);
                if (mMViewModelGivenDescriptionJavaLangObjectNull) {

                    // Storing the text comes back through slot 5 as flag 0x20, and that flag also
                    // recomputes whether mboundView10 is enabled, since that state depends on the
                    // description being non-blank.
                    mMViewModelGivenDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same scheme for the location EditText (mboundView6), writing into givenLocation. Its change
     * returns through slot 1 as flag 0x2, which matches only the 0x6002 masks, so only
     * mboundView6's text is rewritten.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.givenLocation.getValue()
            //         is mMViewModel.givenLocation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mMViewModel.givenLocation != null
            boolean mMViewModelGivenLocationJavaLangObjectNull = false;
            // mMViewModel
            com.welbebex.baseApp.ui.installation.InstallationViewModel mMViewModel = InstallationFragmentBindingImpl.this.mMViewModel;
            // mMViewModel.givenLocation
            androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelGivenLocation = null;
            // mMViewModel != null
            boolean mMViewModelJavaLangObjectNull = false;

            mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
            if (mMViewModelJavaLangObjectNull) {

                mMViewModelGivenLocation = mMViewModel.givenLocation;

                mMViewModelGivenLocationJavaLangObjectNull = (mMViewModelGivenLocation) != (null);
                if (mMViewModelGivenLocationJavaLangObjectNull) {

                    mMViewModelGivenLocation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each wrapper holds this binding and a source id: mCallback2 has id 1, mCallback3 id 2,
     * mCallback4 id 3 and mCallback5 id 4. _internalCallbackOnClick dispatches on that id, not on
     * the view.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills an array of 12 views, indices 0 to 11, which
     * the private constructor then casts into fields. A layout whose views do not match these
     * types would fail the casts.
     */
    public InstallationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 11, 1 and 8 are handed to the superclass, which owns those fields. The 12 passed to
     * super equals the number of observed slots, 0 to 11, used by updateLiveDataRegistration and
     * onFieldChange.
     */
    private InstallationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // Each bound view's tag is cleared once it has been looked up. setRootTag then tags the
        // root with this binding so the binding can be found from the root view.
        this.logOutBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSpinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.sectorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // These ids decide which fragment method a click reaches: id 1 goes to onQRScanClick, 2 to
        // navToBuildings, 3 to navToSectors and 4 to installationDevice.
        mCallback5 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 in mDirtyFlags with 0x4000 and requests the first pass, which
        // attaches all listeners and writes every view.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x4000 alone already selects every branch of
     * executeBindings. Each view mask includes it, for example 0x4000 & 0x6001 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The flag is written under the lock before the rebind is requested, so the scheduled pass
        // is sure to see it.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set, including 0x1000 from setFragment, even
     * though that bit writes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its setter and returns false for an id this layout does not
     * declare, so the caller can tell the value was ignored. A value of the wrong type fails the
     * cast with a ClassCastException, while null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.installation.InstallationFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.installation.InstallationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment and sets flag 0x1000. No branch of executeBindings tests that bit,
     * because the outer mask 0x6fff leaves it out, so no view is rewritten. The click handler
     * reads mFragment at click time, so the new fragment takes effect on the next click.
     */
    @Override
    public void setFragment(@Nullable com.welbebex.baseApp.ui.installation.InstallationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets flag 0x2000, which every view mask in executeBindings
     * includes. The next pass therefore rereads all values from the new view model and moves each
     * observer slot onto its LiveData objects.
     */
    @Override
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.installation.InstallationViewModel mViewModel) {
        this.mMViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells anyone observing this binding that the variable changed, then schedules the pass
        // that applies it.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number of an observed LiveData that changed. Each case casts the object
     * to the type registered in that slot by executeBindings and returns whether a dirty bit was
     * set. A slot outside 0 to 11 returns false, and a true result makes the base binding schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelGetSelectedDeviceType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelGivenLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetSelectedSerialNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMViewModelIsSelectBuildingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMViewModelGivenDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMViewModelSpinnerItemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeMViewModelSelectSectorEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMViewModelSectorName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMViewModelBuildingName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMViewModelHasBuildingSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMViewModelIsAnalogDeviceType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler down to slot 11 repeats this shape, with slot n setting bit 1 << n. For
     * example slot 3 (isLoading) sets 1 << 3 = 0x8, and slot 11 (isAnalogDeviceType) sets 0x800.
     */
    private boolean onChangeMViewModelGetSelectedDeviceType(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetSelectedDeviceType, int fieldId) {
        // For LiveData only fieldId BR._all occurs, meaning the whole value changed. The bit set
        // here must match flag 0 in the mapping.
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears the
            // flags under the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGivenLocation(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelGivenLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGetSelectedSerialNumber(androidx.lifecycle.LiveData<java.lang.String> MViewModelGetSelectedSerialNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsSelectBuildingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsSelectBuildingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelGivenDescription(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelGivenDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelSpinnerItemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> MViewModelSpinnerItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelSelectSectorEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelSelectSectorEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelSectorName(androidx.lifecycle.LiveData<java.lang.String> MViewModelSectorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelBuildingName(androidx.lifecycle.LiveData<java.lang.String> MViewModelBuildingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is registered only in passes where the description is non-blank. Its bit 0x400 falls
     * in mask 0x6420, so a change rereads the description and recomputes mboundView10's enabled
     * state.
     */
    private boolean onChangeMViewModelHasBuildingSelected(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelHasBuildingSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsAnalogDeviceType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsAnalogDeviceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: it reads the LiveData values chosen by the dirty bits, derives
     * visibilities and combined states, then writes only the views whose masks match. It writes
     * views, so it must run on the main thread.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 and keep those values when the view model or a LiveData
        // is null. With no view model, the views get null text, disabled buttons, a hidden
        // progress bar and spinner, a visible mboundView2 and spinner position 0.
        int mMViewModelIsAnalogDeviceTypeViewGONEViewVISIBLE = 0;
        int mMViewModelIsAnalogDeviceTypeViewVISIBLEViewGONE = 0;
        boolean mMViewModelIsAnalogDeviceTypeGetValue = false;
        boolean mMViewModelIsLoadingGetValue = false;
        java.lang.String mMViewModelGetSelectedDeviceTypeGetValue = null;
        java.lang.String mMViewModelGivenLocationGetValue = null;
        boolean mMViewModelIsSelectBuildingEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelIsSelectBuildingEnabled = null;
        int mMViewModelSpinnerItemPositionGetValue = 0;
        java.util.ArrayList<java.lang.String> mMViewModelDeviceTypeSpinnerItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelGivenLocation = null;
        java.lang.String mMViewModelGetSelectedSerialNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMViewModelIsAnalogDeviceType = null;
        java.lang.String mMViewModelBuildingNameGetValue = null;
        boolean mMViewModelHasBuildingSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelGivenDescription = null;
        java.lang.String mMViewModelGivenDescriptionGetValue = null;
        boolean mMViewModelGivenDescriptionNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> mMViewModelGetSelectedSerialNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelIsSelectSectorEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> mMViewModelBuildingName = null;
        androidx.lifecycle.LiveData<java.lang.String> mMViewModelGetSelectedDeviceType = null;
        com.welbebex.baseApp.ui.installation.InstallationFragment fragment = mFragment;
        androidx.lifecycle.LiveData<java.lang.String> mMViewModelSectorName = null;
        com.welbebex.baseApp.ui.installation.InstallationViewModel mMViewModel = this.mMViewModel;
        boolean mMViewModelIsSelectSectorEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mMViewModelSpinnerItemPosition = null;
        int mboundView9VISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> mMViewModelHasBuildingSelected = null;
        java.lang.String mMViewModelSectorNameGetValue = null;

        // 0x6fff covers slots 0 to 11 plus the view model bit 0x2000 and the full-refresh bit
        // 0x4000. A fragment-only change (0x1000) skips every read.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each block uses 0x6000 together with its own bit, so it runs when its LiveData
            // changed, the view model was replaced or everything was invalidated. For example, a
            // change to givenLocation alone gives dirtyFlags 0x2, which matches 0x6002 and no
            // other read mask.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.getSelectedDeviceType
                        mMViewModelGetSelectedDeviceType = mMViewModel.getSelectedDeviceType();
                    }
                    // Points slot 0's observer at the LiveData just read; with null the slot has
                    // nothing to observe. Later changes to that object then arrive at
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, mMViewModelGetSelectedDeviceType);

                    if (mMViewModelGetSelectedDeviceType != null) {
                        // read mMViewModel.getSelectedDeviceType.getValue()
                        mMViewModelGetSelectedDeviceTypeGetValue = mMViewModelGetSelectedDeviceType.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.givenLocation
                        mMViewModelGivenLocation = mMViewModel.givenLocation;
                    }
                    updateLiveDataRegistration(1, mMViewModelGivenLocation);

                    if (mMViewModelGivenLocation != null) {
                        // read mMViewModel.givenLocation.getValue()
                        mMViewModelGivenLocationGetValue = mMViewModelGivenLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.getSelectedSerialNumber
                        mMViewModelGetSelectedSerialNumber = mMViewModel.getSelectedSerialNumber();
                    }
                    updateLiveDataRegistration(2, mMViewModelGetSelectedSerialNumber);

                    if (mMViewModelGetSelectedSerialNumber != null) {
                        // read mMViewModel.getSelectedSerialNumber.getValue()
                        mMViewModelGetSelectedSerialNumberGetValue = mMViewModelGetSelectedSerialNumber.getValue();
                    }
            }
            // isLoading() decides the progress bar. True gives View.VISIBLE, while false or a null
            // value (safeUnbox turns null into false) gives View.GONE.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.isLoading
                        mMViewModelIsLoading = mMViewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, mMViewModelIsLoading);

                    if (mMViewModelIsLoading != null) {
                        // read mMViewModel.isLoading.getValue()
                        mMViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsLoading.getValue());
                    }

                // The chosen branch is also recorded in dirtyFlags as flag 22 (true) or flag 21
                // (false) of the mapping below.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(mMViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read mMViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    mboundView9VISIBLEViewGONE = ((mMViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // deviceTypeSpinnerItems is a plain list with no observer slot. It is reread only when
            // the view model is replaced or everything is invalidated, and this binding does not
            // observe changes to the list.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.deviceTypeSpinnerItems
                        mMViewModelDeviceTypeSpinnerItems = mMViewModel.deviceTypeSpinnerItems;
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.isSelectBuildingEnabled
                        mMViewModelIsSelectBuildingEnabled = mMViewModel.isSelectBuildingEnabled();
                    }
                    updateLiveDataRegistration(4, mMViewModelIsSelectBuildingEnabled);

                    if (mMViewModelIsSelectBuildingEnabled != null) {
                        // read mMViewModel.isSelectBuildingEnabled.getValue()
                        mMViewModelIsSelectBuildingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsSelectBuildingEnabled.getValue());
                    }
            }
            // This mask adds bit 0x400 (hasBuildingSelected) to the description's 0x20 because
            // mboundView10's enabled state combines both. A change to either rereads the
            // description and recomputes the result.
            if ((dirtyFlags & 0x6420L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.givenDescription
                        mMViewModelGivenDescription = mMViewModel.givenDescription;
                    }
                    updateLiveDataRegistration(5, mMViewModelGivenDescription);

                    if (mMViewModelGivenDescription != null) {
                        // read mMViewModel.givenDescription.getValue()
                        mMViewModelGivenDescriptionGetValue = mMViewModelGivenDescription.getValue();
                    }

                    // a missing description counts as not empty
                    mMViewModelGivenDescriptionNotEmpty = !(((mMViewModelGivenDescriptionGetValue) != (null)) ? ((mMViewModelGivenDescriptionGetValue).trim().isEmpty()) : false);

                // Blank means empty after trim. For example, "   " gives false and sets 0x80000,
                // while "abc" gives true and sets 0x100000, which alone lets hasBuildingSelected
                // be read below.
                if((dirtyFlags & 0x6420L) != 0) {
                    if(mMViewModelGivenDescriptionNotEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // A null position unboxes to 0 through safeUnbox, so the spinner is then moved to its
            // first entry.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.spinnerItemPosition
                        mMViewModelSpinnerItemPosition = mMViewModel.spinnerItemPosition;
                    }
                    updateLiveDataRegistration(6, mMViewModelSpinnerItemPosition);

                    if (mMViewModelSpinnerItemPosition != null) {
                        // read mMViewModel.spinnerItemPosition.getValue()
                        mMViewModelSpinnerItemPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelSpinnerItemPosition.getValue());
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.isSelectSectorEnabled
                        mMViewModelIsSelectSectorEnabled = mMViewModel.isSelectSectorEnabled();
                    }
                    updateLiveDataRegistration(7, mMViewModelIsSelectSectorEnabled);

                    if (mMViewModelIsSelectSectorEnabled != null) {
                        // read mMViewModel.isSelectSectorEnabled.getValue()
                        mMViewModelIsSelectSectorEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsSelectSectorEnabled.getValue());
                    }
            }
            // sectorName is read through getSectorName() and feeds both nothing else and only the
            // sectorName view's text.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.sectorName
                        mMViewModelSectorName = mMViewModel.getSectorName();
                    }
                    updateLiveDataRegistration(8, mMViewModelSectorName);

                    if (mMViewModelSectorName != null) {
                        // read mMViewModel.sectorName.getValue()
                        mMViewModelSectorNameGetValue = mMViewModelSectorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.buildingName
                        mMViewModelBuildingName = mMViewModel.getBuildingName();
                    }
                    updateLiveDataRegistration(9, mMViewModelBuildingName);

                    if (mMViewModelBuildingName != null) {
                        // read mMViewModel.buildingName.getValue()
                        mMViewModelBuildingNameGetValue = mMViewModelBuildingName.getValue();
                    }
            }
            // Slot 11 drives two opposite visibilities, so this one value decides whether the
            // device type is picked from the spinner or shown as text.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.isAnalogDeviceType
                        mMViewModelIsAnalogDeviceType = mMViewModel.isAnalogDeviceType;
                    }
                    updateLiveDataRegistration(11, mMViewModelIsAnalogDeviceType);

                    if (mMViewModelIsAnalogDeviceType != null) {
                        // read mMViewModel.isAnalogDeviceType.getValue()
                        mMViewModelIsAnalogDeviceTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsAnalogDeviceType.getValue());
                    }

                // True sets flags 18 and 16 and false sets flags 17 and 15 of the mapping. Either
                // way exactly one of mboundView2 and mboundView3 ends up visible: true shows the
                // spinner, false shows the text.
                if((dirtyFlags & 0x6800L) != 0) {
                    if(mMViewModelIsAnalogDeviceTypeGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read mMViewModel.isAnalogDeviceType.getValue() ? View.GONE : View.VISIBLE
                    mMViewModelIsAnalogDeviceTypeViewGONEViewVISIBLE = ((mMViewModelIsAnalogDeviceTypeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read mMViewModel.isAnalogDeviceType.getValue() ? View.VISIBLE : View.GONE
                    mMViewModelIsAnalogDeviceTypeViewVISIBLEViewGONE = ((mMViewModelIsAnalogDeviceTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                // Read and registered only when the description is non-blank, because the combined
                // expression ignores hasBuildingSelected otherwise. With a blank description, slot
                // 10 keeps whatever registration an earlier pass made.
                if (mMViewModel != null) {
                    // read mMViewModel.hasBuildingSelected
                    mMViewModelHasBuildingSelected = mMViewModel.hasBuildingSelected();
                }
                updateLiveDataRegistration(10, mMViewModelHasBuildingSelected);

                if (mMViewModelHasBuildingSelected != null) {
                    // read mMViewModel.hasBuildingSelected.getValue()
                    mMViewModelHasBuildingSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelHasBuildingSelected.getValue());
                }
        }

        // With a blank description the result is false whatever hasBuildingSelected holds. With a
        // non-blank or null description it is hasBuildingSelected's value, which is false if that
        // LiveData or its value is null.
        if ((dirtyFlags & 0x6420L) != 0) {

                // description not empty ? mMViewModel.hasBuildingSelected.getValue() : false
                mMViewModelHasBuildingSelectedGetValue = ((mMViewModelGivenDescriptionNotEmpty) ? (mMViewModelHasBuildingSelectedGetValue) : (false));
        }
        // Listeners are attached only on the full-refresh bit 0x4000, that is at construction or
        // after invalidateAll, since the wrappers and inverse listeners never change with bound
        // values.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.logOutBtn.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback5);
            // The spinner gets only its inverse listener, which fires when the selection changes.
            // Each EditText gets a text watcher that calls its inverse listener on every text
            // change.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView3, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, mboundView3androidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback3);
            this.sectorName.setOnClickListener(mCallback4);
        }

        // mboundView10 is enabled only with a non-blank description and a selected building.
        // Example: description "abc" with hasBuildingSelected true enables it, and description ""
        // disables it.
        if ((dirtyFlags & 0x6420L) != 0) {

            this.mboundView10.setEnabled(mMViewModelHasBuildingSelectedGetValue);
        }
        // Written under 0x6001, so the device type text changes only when slot 0 or the view model
        // changes.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMViewModelGetSelectedDeviceTypeGetValue);
        }
        // The two visibilities are written together so the text and the spinner never both show.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView2.setVisibility(mMViewModelIsAnalogDeviceTypeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(mMViewModelIsAnalogDeviceTypeViewVISIBLEViewGONE);
        }
        // Entries must be written before the selected position below, so that the position indexes
        // the new list rather than the old one.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView3, mMViewModelDeviceTypeSpinnerItems);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView3, mMViewModelSpinnerItemPositionGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMViewModelGetSelectedSerialNumberGetValue);
        }
        // Written under 0x6020 without 0x400. A change in hasBuildingSelected alone rereads the
        // description but leaves the EditText untouched.
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMViewModelGivenDescriptionGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMViewModelGivenLocationGetValue);
        }
        // The building button's label follows buildingName; a null value sets null text.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMViewModelBuildingNameGetValue);
        }
        // Enabling the building button is separate from its label, so each follows only its own
        // slot (4 here, 9 above).
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView7.setEnabled(mMViewModelIsSelectBuildingEnabledGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.mboundView9.setVisibility(mboundView9VISIBLEViewGONE);
        }
        // The sectorName view shows the sector name from slot 8 and, below, is enabled by
        // isSelectSectorEnabled from slot 7. Its click (id 3) calls navToSectors.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectorName, mMViewModelSectorNameGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.sectorName.setEnabled(mMViewModelIsSelectSectorEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mFragment != null
        boolean mFragmentJavaLangObjectNull = false;
        // mFragment
        com.welbebex.baseApp.ui.installation.InstallationFragment mFragment = this.mFragment;

        // The fragment is read once before the switch. With no fragment bound, every click is
        // ignored, and an id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // mFragment != null
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                // mFragment.onQRScanClick()
                if (mFragmentJavaLangObjectNull) {
                    // Id 1 comes from mCallback2, which is attached to logOutBtn.
                    mFragment.onQRScanClick();
                }
                break;
            }
            case 2: {
                // mFragment != null
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                // mFragment.navToBuildings()
                if (mFragmentJavaLangObjectNull) {
                    // Id 2 comes from mCallback3 on mboundView7, the building button.
                    mFragment.navToBuildings();
                }
                break;
            }
            case 3: {
                // mFragment != null
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                // mFragment.navToSectors()
                if (mFragmentJavaLangObjectNull) {
                    // Id 3 comes from mCallback4 on the sectorName view.
                    mFragment.navToSectors();
                }
                break;
            }
            case 4: {
                // mFragment != null
                mFragmentJavaLangObjectNull = (mFragment) != (null);
                // mFragment.installationDevice()
                if (mFragmentJavaLangObjectNull) {
                    // Id 4 comes from mCallback5 on mboundView10, which is only enabled with a
                    // non-blank description and a selected building.
                    mFragment.installationDevice();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mMViewModel.getSelectedDeviceType
        flag 1 (0x2L): mMViewModel.givenLocation
        flag 2 (0x4L): mMViewModel.getSelectedSerialNumber
        flag 3 (0x8L): mMViewModel.isLoading
        flag 4 (0x10L): mMViewModel.isSelectBuildingEnabled
        flag 5 (0x20L): mMViewModel.givenDescription
        flag 6 (0x40L): mMViewModel.spinnerItemPosition
        flag 7 (0x80L): mMViewModel.isSelectSectorEnabled
        flag 8 (0x100L): mMViewModel.sectorName
        flag 9 (0x200L): mMViewModel.buildingName
        flag 10 (0x400L): mMViewModel.hasBuildingSelected
        flag 11 (0x800L): mMViewModel.isAnalogDeviceType
        flag 12 (0x1000L): fragment
        flag 13 (0x2000L): mMViewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): mMViewModel.isAnalogDeviceType.getValue() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): mMViewModel.isAnalogDeviceType.getValue() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): mMViewModel.isAnalogDeviceType.getValue() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): mMViewModel.isAnalogDeviceType.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): description not empty ? mMViewModel.hasBuildingSelected.getValue() : false
        flag 20 (0x100000L): description not empty ? mMViewModel.hasBuildingSelected.getValue() : false
        flag 21 (0x200000L): mMViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): mMViewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
