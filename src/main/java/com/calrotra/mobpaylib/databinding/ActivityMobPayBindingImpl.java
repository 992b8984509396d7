/*
 * Binds the activity_mob_pay layout by pushing the customer email and a currency-plus-amount label
 * from the PaymentVm into two TextViews. Setting the view model or invalidating ORs or assigns
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * under the lock, reads the model chain null-safely, writes the texts, and then runs the included
 * loading binding. The constructor takes its views from a mapBindings array whose slot numbers are
 * fixed by the static tables, so those slots, the casts and the counts must stay in step.
 */
package com.calrotra.mobpaylib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrotra.mobpaylib.BR;
import com.calrotra.mobpaylib.R;

public class ActivityMobPayBindingImpl extends ActivityMobPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots (0 to 10); the layout in slot 0 includes
        // loading_screen, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_screen"},
            new int[] {3},
            new int[] {R.layout.loading_screen});
        // Maps ids of views without expressions to slots 4 to 10; slots 1 and 2 hold the two text
        // views that expressions bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.interSwitchIcon, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    /**
     * Root layout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMobPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-entry array indexed as in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMobPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the loading binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.calrotra.mobpaylib.databinding.LoadingScreenBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that were used to find the bound views are cleared; setRootTag then associates this
        // binding with the root view.
        this.headerEmail.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarValue.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass once every view is wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces pending bits with 0x4 alone; since 0x4 & 0x6
                // is nonzero, the next pass still reads the view model.
                mDirtyFlags = 0x4L;
        }
        // Propagates invalidation so the included layout also rebinds.
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the included binding reports its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.paymentVm, telling the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.paymentVm == variableId) {
            setPaymentVm((com.calrotra.mobpaylib.ui.fragments.card.PaymentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentVm(@Nullable com.calrotra.mobpaylib.ui.fragments.card.PaymentVm PaymentVm) {
        this.mPaymentVm = PaymentVm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.calrotra.mobpaylib.databinding.LoadingScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.calrotra.mobpaylib.databinding.LoadingScreenBinding Loading, int fieldId) {
        // Only a whole-object change of the loading binding sets bit 0x1; any other field id is
        // ignored and returns false.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PaymentVmPaymentCurrencyAmount = null;
        java.lang.String PaymentVmCustomerEmail = null;
        com.calrotra.mobpaylib.ui.fragments.card.PaymentVm PaymentVm = mPaymentVm;
        java.lang.String PaymentVmPaymentCurrency = null;
        java.lang.String PaymentVmPaymentAmountString = null;
        java.lang.String stringValues = null;
        com.calrotra.mobpaylib.model.Payment PaymentVmPayment = null;
        com.calrotra.mobpaylib.model.Customer PaymentVmCustomer = null;

        // Mask 0x6 covers the paymentVm bit and the invalidate bit, so a change only to loading
        // (0x1) skips this block. Example: currency "USD" and amountString "10.00" give "USD
        // 10.00"; a null view model gives a null email and the label "null null", because
        // concatenation renders null as text.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read PaymentVm.payment
                    PaymentVmPayment = ((PaymentVm != null) ? PaymentVm.getPayment() : null);
                    // read PaymentVm.customer
                    PaymentVmCustomer = ((PaymentVm != null) ? PaymentVm.getCustomer() : null);


                    // read PaymentVm.payment.currency
                    PaymentVmPaymentCurrency = ((PaymentVmPayment != null) ? PaymentVmPayment.getCurrency() : null);
                    // read PaymentVm.payment.amountString
                    PaymentVmPaymentAmountString = ((PaymentVmPayment != null) ? PaymentVmPayment.getAmountString() : null);
                    // read PaymentVm.customer.email
                    PaymentVmCustomerEmail = ((PaymentVmCustomer != null) ? PaymentVmCustomer.getEmail() : null);


                    // read (PaymentVm.payment.currency) + (' ')
                    stringValues = (PaymentVmPaymentCurrency) + (" ");

                // read ((PaymentVm.payment.currency) + (' ')) + (PaymentVm.payment.amountString)
                PaymentVmPaymentCurrencyAmount = (stringValues) + (PaymentVmPaymentAmountString);
        }
        // Uses the same mask as the read step, so the text views are written only when the values
        // were just recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEmail, PaymentVmCustomerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarValue, PaymentVmPaymentCurrencyAmount);
        }
        // Runs the included binding's pending work on every pass, whatever the flags.
        executeBindingsOn(loading);
    }
    /**
     * The all-ones start value is replaced with 0x4 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): paymentVm
        flag 2 (0x4L): null
    flag mapping end*/
}
