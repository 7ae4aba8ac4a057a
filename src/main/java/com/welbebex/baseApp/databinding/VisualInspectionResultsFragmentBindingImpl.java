/*
 * Implements the results binding: the constructor maps the inflated layout's views into a
 * seven-slot array, stores them and calls invalidateAll to schedule the first pass. Setters and
 * LiveData changes record bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed: the email
 * button's enabled state from the fragment and the loading overlay's visibility from the view
 * model. Button clicks reach _internalCallbackOnClick through two listener objects that carry ids
 * 1 and 2 and call back into the fragment.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

public class VisualInspectionResultsFragmentBindingImpl extends VisualInspectionResultsFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the map places the three views known only by id in slots
        // 4, 5 and 6 of the bindings array that the constructor reads.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visual_inspection_result_header, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.listOfResults, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public VisualInspectionResultsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots, indices 0 to 6, that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisualInspectionResultsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the loading LiveData, which executeBindings registers at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.btnResultsBack.setTag(null);
        this.emailButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback29 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is inside every mask executeBindings
                // tests (0x10, 0x12 and 0x19), so every branch runs: 0x10 & 0x12 = 0x10 and 0x10 &
                // 0x19 = 0x10, both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id used by none of the three variables leaves the binding
        // unchanged and returns false, telling the caller this layout lacks that variable.
        boolean variableSet = true;
        // fragment
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsFragment) variable);
        }
        // result
        else if (BR.result == variableId) {
            setResult((com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult) variable);
        }
        // mViewModel
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 falls inside the 0x12 mask, so the next pass re-reads isEmailEnabled and updates
            // the email button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setResult(@Nullable com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult Result) {
        // No flag is set and no rebind is requested, since no bound expression reads the result.
        this.mResult = Result;
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x8 falls inside the 0x19 mask, so the next pass reads isLoading from the new view
            // model and moves the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData; returning true makes the base class schedule a
        // rebind, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        // BR._all means the LiveData value itself changed. Setting 0x1 recomputes only the
        // overlay visibility.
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
        // The flags are taken and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentIsEmailEnabled = false;
        com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsFragment fragment = mFragment;
        com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsViewModel mViewModel = mMViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> mViewModelIsLoading = null;
        boolean mViewModelIsLoadingGetValue = false;
        int mViewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x12 covers a new fragment (0x2) or a full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                    // read fragment.emailEnabled
                    if (fragment != null) {
            // A null fragment leaves fragmentIsEmailEnabled false, so the email button ends up
            // disabled.
            fragmentIsEmailEnabled = fragment.isEmailEnabled();
        }
            if((dirtyFlags & 0x12L) != 0) {
                if(fragmentIsEmailEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x19 covers a change in the loading value (0x1), a new view model (0x8) or a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // read mViewModel.isLoading()
                if (mViewModel != null) {
            mViewModelIsLoading = mViewModel.isLoading();
        }
                // Points observation slot 0 at the current view model's LiveData, so later value
                // changes reach onChangeMViewModelIsLoading for the right object.
                updateLiveDataRegistration(0, mViewModelIsLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue())
                mViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoading != null ? mViewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(mViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                mViewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoading != null ? mViewModelIsLoading.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are fixed objects from the constructor, so they are attached only on a
            // full invalidation, not on each variable change.
            this.btnResultsBack.setOnClickListener(mCallback29);
            this.emailButton.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.emailButton.setEnabled(fragmentIsEmailEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 is the overlay whose visibility follows the loading state.
            this.mboundView3.setVisibility(mViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsFragment fragment = mFragment;



        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {

                    fragment.sendInMail();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {

                    fragment.navBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mViewModel.isLoading()
        0x2L: fragment
        0x8L: mViewModel
        0x10L: invalidate all
        0x20L: fragment.emailEnabled is false
        0x40L: fragment.emailEnabled is true
        0x80L: mViewModel.isLoading() value is false (View.GONE)
        0x100L: mViewModel.isLoading() value is true (View.VISIBLE)
    flag mapping end*/
}
