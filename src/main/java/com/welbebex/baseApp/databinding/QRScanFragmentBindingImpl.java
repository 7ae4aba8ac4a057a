/*
 * Binds the QR scan layout to its view model, where the only expression is the back button's
 * click, which calls navBack on the current view model. No LiveData or observable field is
 * observed, so onFieldChange always reports no change. The dirty flags serve only the full pass
 * that attaches the click listener, and the fragment variable is stored but not read in this
 * class.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

public class QRScanFragmentBindingImpl extends QRScanFragmentBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id take fixed slots 2 to 6. The root (0) and the back button (1) are
        // found through their tags, which gives mapBindings 7 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_header, 2);
        sViewsWithIds.put(R.id.qr_title, 3);
        sViewsWithIds.put(R.id.qr_subtitle, 4);
        sViewsWithIds.put(R.id.ll_qrcamera, 5);
        sViewsWithIds.put(R.id.qrscan_progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public QRScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QRScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots follow the parent's parameter order, so bindings[4] becomes
        // qrSubtitle and bindings[3] becomes qrTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.btnQrBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The -1 initializer at the end of the class has already run when the constructor
                // body reaches this point. It is replaced by 0x4, the only bit executeBindings
                // tests.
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
        if (BR.fragment == variableId) {
            setFragment((com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((com.welbebex.baseApp.ui.qRCodeScan.QRScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment Fragment) {
        // Storing without a flag or notifyPropertyChanged is enough because nothing here reads the
        // fragment.
        this.mFragment = Fragment;
    }
    public void setMViewModel(@Nullable com.welbebex.baseApp.ui.qRCodeScan.QRScanViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so this rebind changes no view. The
            // click handler reads the view model at click time instead.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbebex.baseApp.ui.qRCodeScan.QRScanViewModel mViewModel = mMViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation and stays in place across later
            // rebinds.
            this.btnQrBack.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welbebex.baseApp.ui.qRCodeScan.QRScanViewModel viewModel = mMViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only one callback exists, so sourceId is ignored. A click while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
