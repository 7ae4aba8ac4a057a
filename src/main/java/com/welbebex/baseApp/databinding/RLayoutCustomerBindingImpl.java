/*
 * Binds one customer row: the name and id texts come from a Customer, and a tap on the root
 * RelativeLayout reports the customer id to the listener. The listener and customer setters store
 * the value, set a bit in mDirtyFlags under the lock and request a rebind. executeBindings swaps
 * the bits out and rewrites the texts when the customer bit or the all bit is set. The adapter is
 * only stored: setting it marks nothing, and no bind step reads it.
 */
package com.welbebex.baseApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbebex.baseApp.BR;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.generated.callback.OnClickListener;

public class RLayoutCustomerBindingImpl extends RLayoutCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.image to slot 3 of the bindings array; that is how the ImageView reaches the
        // image field.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RLayoutCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RLayoutCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes id, slot 3 becomes image and slot 1 becomes name. Only id, the root and
        // name have their tags cleared below; image keeps its tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.id.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welbebex.baseApp.generated.callback.OnClickListener(this, 1);
        // Sets the all bit 0x8, so the first pass attaches the click listener and writes both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x8 is inside both masks executeBindings tests, 0xc and 0x8, so
                // overwriting pending bits loses no update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // that marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than adapter, listener and customer returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.welbebex.baseApp.adapter.CustomerListAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.welbebex.baseApp.adapter.CustomerListAdapter.CustomerListInterface) variable);
        }
        else if (BR.customer == variableId) {
            setCustomer((com.welbebex.baseApp.dto.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.welbebex.baseApp.adapter.CustomerListAdapter Adapter) {
        // Stores the field only: no dirty bit, no property-change notice and no rebind, so
        // getAdapter returns it but no view changes.
        this.mAdapter = Adapter;
    }
    @Override
    public void setListener(@Nullable com.welbebex.baseApp.adapter.CustomerListAdapter.CustomerListInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests; the listener is read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.welbebex.baseApp.dto.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so a new customer rewrites both texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter that runs during this pass
            // queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String customerName = null;
        java.lang.String customerId = null;
        com.welbebex.baseApp.adapter.CustomerListAdapter.CustomerListInterface listener = mListener;
        com.welbebex.baseApp.dto.Customer customer = mCustomer;

        // Mask 0xc is the customer bit plus the all bit; with a null customer, both texts are set
        // to null.
        if((dirtyFlags & 0xcL) != 0) {
            if (customer != null) {
                // read customer.name
                customerName = customer.getName();
                // read customer.id
                customerId = customer.getId();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; partial rebinds keep the same listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The id view shows customer.getId(), and name shows the customer's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, customerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, customerName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.welbebex.baseApp.adapter.CustomerListAdapter.CustomerListInterface listener = mListener;
        // customer
        com.welbebex.baseApp.dto.Customer customer = mCustomer;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // customer != null
        boolean customerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        customerJavaLangObjectNull = (customer) != (null);
        // Both listener and customer must be non-null; the id passed is read from the customer
        // current at tap time.
        if (listenerJavaLangObjectNull) {
            if (customerJavaLangObjectNull) {


                listener.onCardClick(customer.getId());
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): customer
        flag 3 (0x8L): all
    flag mapping end*/
}
