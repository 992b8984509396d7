/*
 * Binds the Pesalink payment layout to a PayFromPesalinkVM, with the pay button as the only view
 * wired to it. The constructor finds views by index, creates a single click callback and forces a
 * first pass. That first pass attaches the callback to the pay button. Setting the view model
 * stores it and marks a dirty bit, but no view data is read from it. On click,
 * _internalCallbackOnClick calls makePayment on whatever view model is set at that moment.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrotra.mobpaylib.BR;
import com.calrotra.mobpaylib.R;

public class FragmentPayFromPesalinkPaymentBindingImpl extends FragmentPayFromPesalinkPaymentBinding implements com.calrotra.mobpaylib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 come from these ids; slot 0 is the root and slot 1 the pay button, both
        // taken from tags.
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.card_scrollview, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.mno_content_text, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;

    public FragmentPayFromPesalinkPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in total: the root, the pay button and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPayFromPesalinkPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has no slot to dispatch and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.calrotra.mobpaylib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, and it attaches the pay-button
                // listener.
                mDirtyFlags = 0x2L;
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
        if (BR.payFromPesalinkVM == variableId) {
            setPayFromPesalinkVM((com.calrotra.mobpaylib.ui.fragments.payfrompesalink.PayFromPesalinkVM) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayFromPesalinkVM(@Nullable com.calrotra.mobpaylib.ui.fragments.payfrompesalink.PayFromPesalinkVM PayFromPesalinkVM) {
        this.mPayFromPesalinkVM = PayFromPesalinkVM;
        synchronized(this) {
            // 0x1 marks the view model as changed, but executeBindings tests only 0x2, so this
            // pass updates no view; the click handler reads the field directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payFromPesalinkVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // payFromPesalinkVM
        com.calrotra.mobpaylib.ui.fragments.payfrompesalink.PayFromPesalinkVM mPayFromPesalinkVM = this.mPayFromPesalinkVM;

        // The listener is attached only on a full invalidation, normally once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.payButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // currentVm != null
        boolean currentVmJavaLangObjectNull = false;
        // currentVm
        com.calrotra.mobpaylib.ui.fragments.payfrompesalink.PayFromPesalinkVM currentVm = mPayFromPesalinkVM;


        // With no view model set, a click on the pay button does nothing.
        currentVmJavaLangObjectNull = (currentVm) != (null);
        if (currentVmJavaLangObjectNull) {


            currentVm.makePayment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payFromPesalinkVM
        flag 1 (0x2L): null
    flag mapping end*/
}
