/*
 * Keeps one visual-inspection result row in sync with its variables and routes its two button taps
 * to the listener. Setters store a value, set a bit in mDirtyFlags (0x2 result, 0x4 adapter, 0x8
 * listener, 0x10 everything) and request a rebind. executeBindings takes and clears the bits under
 * the object lock and refreshes only the views that depend on them. The check and repeat buttons
 * share _internalCallbackOnClick, which branches on the callback id and reads the listener and
 * result at tap time.
 */
package com.welbebex.baseApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;

public class RLayoutVisualInspectionResultBindingImpl extends RLayoutVisualInspectionResultBinding implements com.welbebex.baseApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression still get slots: content lands at index 6 and the
        // status image at 7, after the bound views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.status_image, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public RLayoutVisualInspectionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root, five bound views and the two id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RLayoutVisualInspectionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: check button 4, comment 2, content 6,
        // date 3, name 1, repeat button 5, status image 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.checkButton.setTag(null);
        this.comment.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.repeatButton.setTag(null);
        setRootTag(root);
        // Id 1 belongs to the check button and id 2 to the repeat button; _internalCallbackOnClick
        // switches on these values.
        mCallback27 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, which every mask in executeBindings
                // includes, so the next pass refreshes all views and attaches both click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // Unrecognized ids leave all state unchanged and make the method return false.
        if (BR.position == variableId) {
            // Unboxing: a null variable for BR.position throws NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.result == variableId) {
            setResult((com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.welbebex.baseApp.adapter.VisualInspectionResultAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.welbebex.baseApp.adapter.VisualInspectionResultAdapter.VisualInspectionResultsListInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setResult(@Nullable com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.welbebex.baseApp.adapter.VisualInspectionResultAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.welbebex.baseApp.adapter.VisualInspectionResultAdapter.VisualInspectionResultsListInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 appears in none of the masks in executeBindings, so a new listener changes no
            // view; taps read mListener directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Clearing under the lock means that a setter called during this pass marks new bits
            // and schedules another rebind.
            mDirtyFlags = 0;
        }
            com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult result = mResult;
            com.welbebex.baseApp.adapter.VisualInspectionResultAdapter adapter = mAdapter;
            com.welbebex.baseApp.adapter.VisualInspectionResultAdapter.VisualInspectionResultsListInterface listener = mListener;
        // read adapter != null ? adapter.dateStringForInspectionResult(result) : null
        java.lang.String adapterDateStringForInspectionResult = null;
        // 0x16 covers result (0x2), adapter (0x4) and the full-rebind bit, because the date
        // depends on both; with no adapter the date text is cleared, and a null result is still
        // passed to the adapter.
        if ((dirtyFlags & 0x16L) != 0) {
                if (adapter != null) {
                    // read adapter.dateStringForInspectionResult(result)
                    adapterDateStringForInspectionResult = adapter.dateStringForInspectionResult(result);
                }
        }
        java.lang.String resultComment = null;
        java.lang.String resultCheckpointText = null;
        // 0x12 covers result and the full-rebind bit; a null result clears both the comment and
        // the name text.
        if ((dirtyFlags & 0x12L) != 0) {

                if (result != null) {
                    // read result.shortDescription
                    resultComment = result.shortDescription;
                    // read result.checkpointText
                    resultCheckpointText = result.getCheckpointText();
                }
        }

        // Button listeners are attached only on a full rebind, which the constructor guarantees
        // for the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkButton.setOnClickListener(mCallback27);
            this.repeatButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, resultComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, resultCheckpointText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, adapterDateStringForInspectionResult);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.welbebex.baseApp.adapter.VisualInspectionResultAdapter.VisualInspectionResultsListInterface listener = mListener;
                // result
                com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult result = mResult;



                // Only the listener is null-checked; the result may still be null when it is
                // passed to reload.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A tap on the check button asks the listener to reload this row's result.
                    listener.reload(result);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.welbebex.baseApp.adapter.VisualInspectionResultAdapter.VisualInspectionResultsListInterface listener = mListener;
                // result
                com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult result = mResult;



                // Same null handling as case 1: with a null listener the tap does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A tap on the repeat button asks the listener to resend this row's result.
                    listener.resend(result);
                }
                break;
            }
        }
    }
}
