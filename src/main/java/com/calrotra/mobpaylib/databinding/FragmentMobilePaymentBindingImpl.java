/*
 * Binds the mobile-payment layout's views to a MobileVm and keeps the two in step in both
 * directions. Setting the view model, or a change notification from its Mobile object, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags and
 * reads only the values those bits cover. It pushes them into the two payment-method radio
 * buttons, the phone EditText and the pay button. Edits to the phone field flow back through an
 * inverse listener into mobileVm.mobile.phone. Clicks on the radio buttons and the pay button
 * arrive in _internalCallbackOnClick by source id, and mDirtyFlags is guarded by synchronizing on
 * this.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.calrotra.mobpaylib.BR;
import com.calrotra.mobpaylib.R;

/**
 * Implementing the callback Listener lets the three OnClickListener instances hand every click
 * back to _internalCallbackOnClick with their own source id.
 */
public class FragmentMobilePaymentBindingImpl extends FragmentMobilePaymentBinding implements com.calrotra.mobpaylib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slot in the bindings array built by mapBindings; slots 0
        // to 4 are left out because the constructor takes those views from tags, the root,
        // express, paybill, mobile and payButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.card_scrollview, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.payMethodRadioGroup, 10);
        sViewsWithIds.put(R.id.mno_content_text, 11);
        sViewsWithIds.put(R.id.cancel_button, 12);
        sViewsWithIds.put(R.id.icons_layout, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.imageView6, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Registered on the mobile EditText in executeBindings, so each text change copies the current
     * text into mobileVm.mobile.phone.
     */
    private InverseBindingListener mobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mobileVm.mobile.phone
            //         is mobileVm.mobile.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobile);
            // localize variables for thread safety
            // mobileVm != null
            boolean mobileVmJavaLangObjectNull = false;
            // mobileVm.mobile != null
            boolean mobileVmMobileJavaLangObjectNull = false;
            // mobileVm
            com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm mobileVm = mMobileVm;
            // mobileVm.mobile
            com.calrotra.mobpaylib.model.Mobile mobileVmMobile = null;


            // If the view model or its Mobile is null, the typed text is simply not stored
            // anywhere.
            mobileVmJavaLangObjectNull = (mobileVm) != (null);
            if (mobileVmJavaLangObjectNull) {


                mobileVmMobile = mobileVm.getMobile();

                mobileVmMobileJavaLangObjectNull = (mobileVmMobile) != (null);
                if (mobileVmMobileJavaLangObjectNull) {




                    mobileVmMobile.setPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentMobilePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count: index 0 for the root, 1 to 4 for the tagged views and 5 to
        // 16 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is mobileVm.mobile, registered by
        // updateRegistration(0, ...) and dispatched in onFieldChange case 0. The casts must follow
        // the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags once the views have been found means they no longer carry the tag used
        // to locate them.
        this.express.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.payButton.setTag(null);
        this.paybill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calrotra.mobpaylib.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calrotra.mobpaylib.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calrotra.mobpaylib.generated.callback.OnClickListener(this, 1);
        // Forces a first pass so listeners are attached and initial values are shown before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8. 0x8 lies inside every mask executeBindings tests
                // (0xa, 0xb, 0xf, 0x8), so this one bit alone triggers a full pass: for example,
                // 0x8 & 0xa = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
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
        // Only BR.mobileVm is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.mobileVm == variableId) {
            setMobileVm((com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileVm(@Nullable com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm MobileVm) {
        this.mMobileVm = MobileVm;
        synchronized(this) {
            // 0x2 falls inside masks 0xa, 0xb and 0xf, so radio state, button text, phone and
            // enabled state are all read again, but the listeners (0x8 only) are not attached
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mobileVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Mobile object observed through updateRegistration(0, ...); no
                // other slot exists here.
                return onChangeMobileVmMobile((com.calrotra.mobpaylib.model.Mobile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileVmMobile(com.calrotra.mobpaylib.model.Mobile MobileVmMobile, int fieldId) {
        // A whole-object change sets 0x1, which lies in 0xb and 0xf, so the phone text and
        // pay-button enabled state refresh but the radio buttons and button text do not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mobileFullyValid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mobileVm
        com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm mobileVm = mMobileVm;
        // mobileVm.paymentMethod
        java.lang.String mobilePaymentMethod = null;
        // mobileVm.payOptions.EXPRESS
        java.lang.String mobileVmPayOptionsEXPRESS = null;
        // mobileVm.paymentMethod.equals(mobileVm.payOptions.EXPRESS)
        boolean mobilePaymentMethodEqualsMobileVmPayOptionsEXPRESS = false;
        // mobileVm.payOptions.PAYBIll
        java.lang.String mobileVmPayOptionsPAYBIll = null;
        // mobileVm.paymentMethod.equals(mobileVm.payOptions.PAYBIll)
        boolean mobilePaymentMethodEqualsMobileVmPayOptionsPAYBIll = false;
        // mobileVm.paymentVm
        com.calrotra.mobpaylib.ui.fragments.card.PaymentVm mobileVmPaymentVm = null;
        // "Pay " + (mobileVm.paymentVm.payment.currency)
        java.lang.String strPayMobileVmPaymentVmPaymentCurrency = null;
        // "Pay " + (mobileVm.paymentVm.payment.currency) + " "
        java.lang.String strPayMobileVmPaymentVmPaymentCurrency2 = null;
        // mobileVm.paymentVm.payment
        com.calrotra.mobpaylib.model.Payment mobileVmPaymentVmPayment = null;
        // mobileVm.paymentVm.payment.currency
        java.lang.String mobileVmPaymentVmPaymentCurrency = null;
        // mobileVm.mobile
        com.calrotra.mobpaylib.model.Mobile mobileVmMobile = null;
        // mobileVm.paymentVm.payment.amountString
        java.lang.String mobileVmPaymentVmPaymentAmountString = null;
        // mobileVm.mobile.phone
        java.lang.String mobileVmMobilePhone = null;
        // ("Pay " + mobileVm.paymentVm.payment.currency + " " + mobileVm.paymentVm.payment.amountString)
        java.lang.String mobileVmPaymentVmPaymentCurrencyMobileVmPaymentVmPaymentAmountString = null;
        // mobileVm.mobile.mobileFullyValid
        boolean mobileVmMobileMobileFullyValid = false;

        // 0xa covers flag 1 (mobileVm) and flag 3 (full invalidation); the two option constants
        // are read from MobileVm statically.
        if ((dirtyFlags & 0xaL) != 0) {
                // read mobileVm.payOptions.EXPRESS
                mobileVmPayOptionsEXPRESS = com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm.EXPRESS;
                // read mobileVm.payOptions.PAYBIll
                mobileVmPayOptionsPAYBIll = com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm.PAYBIll;
        }

        // 0xf matches any flag, so every pass reads mobileVm.mobile and renews its registration.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                if (mobileVm != null) {
                    // read mobileVm.paymentMethod
                    mobilePaymentMethod = mobileVm.getPaymentMethod();
                    // read mobileVm.paymentVm
                    mobileVmPaymentVm = mobileVm.getPaymentVm();
                }

                // When paymentMethod is null both comparisons stay false, leaving both radio
                // buttons unchecked.
                if (mobilePaymentMethod != null) {
                    // read mobileVm.paymentMethod.equals(mobileVm.payOptions.EXPRESS)
                    mobilePaymentMethodEqualsMobileVmPayOptionsEXPRESS = mobilePaymentMethod.equals(mobileVmPayOptionsEXPRESS);
                    // read mobileVm.paymentMethod.equals(mobileVm.payOptions.PAYBIll)
                    mobilePaymentMethodEqualsMobileVmPayOptionsPAYBIll = mobilePaymentMethod.equals(mobileVmPayOptionsPAYBIll);
                }
                if (mobileVmPaymentVm != null) {
                    // read mobileVm.paymentVm.payment
                    mobileVmPaymentVmPayment = mobileVmPaymentVm.getPayment();
                }
                if(mobileVmPaymentVmPayment != null) {
                    // read mobileVm.paymentVm.payment.currency
                    mobileVmPaymentVmPaymentCurrency = mobileVmPaymentVmPayment.getCurrency();
                    // read mobileVm.paymentVm.payment.amountString
                    mobileVmPaymentVmPaymentAmountString = mobileVmPaymentVmPayment.getAmountString();
                }


                // read ("Pay " + mobileVm.paymentVm.payment.currency)
                strPayMobileVmPaymentVmPaymentCurrency = ("Pay " + mobileVmPaymentVmPaymentCurrency);


                // read ("Pay " + mobileVm.paymentVm.payment.currency) + " "
                strPayMobileVmPaymentVmPaymentCurrency2 = (strPayMobileVmPaymentVmPaymentCurrency) + (" ");


                // read ("Pay " + mobileVm.paymentVm.payment.currency + " " + mobileVm.paymentVm.payment.amountString)
                mobileVmPaymentVmPaymentCurrencyMobileVmPaymentVmPaymentAmountString = (strPayMobileVmPaymentVmPaymentCurrency2) + (mobileVmPaymentVmPaymentAmountString);
            }

                if (mobileVm != null) {
                    // read mobileVm.mobile
                    mobileVmMobile = mobileVm.getMobile();
                }
                // observe mobileVm.mobile for property changes
                updateRegistration(0, mobileVmMobile);

                // Phone is read only under 0xb (flags 0, 1, 3), so a mobileFullyValid-only change
                // (0x4) leaves the EditText text untouched.
                if ((dirtyFlags & 0xbL) != 0 && mobileVmMobile != null) {
                    // read mobileVm.mobile.phone
                    mobileVmMobilePhone = mobileVmMobile.getPhone();
                }
                // If the view model or its Mobile is null, the flag stays false.
                if (mobileVmMobile != null) {
                    // read mobileVm.mobile.mobileFullyValid
                    mobileVmMobileMobileFullyValid = mobileVmMobile.isMobileFullyValid();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The radio buttons' checked state follows whether paymentMethod equals the
                // matching option constant.
                CompoundButtonBindingAdapter.setChecked(this.express, mobilePaymentMethodEqualsMobileVmPayOptionsEXPRESS);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, mobileVmPaymentVmPaymentCurrencyMobileVmPaymentVmPaymentAmountString);
                CompoundButtonBindingAdapter.setChecked(this.paybill, mobilePaymentMethodEqualsMobileVmPayOptionsPAYBIll);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when flag 0x8 is set, that is after invalidateAll, so listeners are
            // attached on a full invalidation and not on every variable change.
            this.express.setOnClickListener(mCallback1);
            // Only the after-change slot is used, through the inverse listener; the three explicit
            // text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileandroidTextAttrChanged);
            this.payButton.setOnClickListener(mCallback3);
            this.paybill.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, mobileVmMobilePhone);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Enabled only when mobileFullyValid is true, so a null view model or Mobile
                // leaves the pay button disabled.
                this.payButton.setEnabled(mobileVmMobileMobileFullyValid);
        }


    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mobileVm
        com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm mobileVm = mMobileVm;
        // mobileVm != null
        boolean mobileVmJavaLangObjectNull = false;



        // Each case reads mMobileVm again at click time and does nothing if it is null: 2 selects
        // PAYBIll, 3 calls makePayment, 1 selects EXPRESS.
        switch(sourceId) {
            case 2: {
                // mobileVm
                mobileVm = mMobileVm;
                mobileVmJavaLangObjectNull = (mobileVm) != (null);
                if (mobileVmJavaLangObjectNull) {


                    mobileVm.setPaymentMethod(com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm.PAYBIll);
                }
                break;
            } case 3: {
                // mobileVm
                mobileVm = mMobileVm;
                mobileVmJavaLangObjectNull = (mobileVm) != (null);
                if (mobileVmJavaLangObjectNull) {


                    mobileVm.makePayment();
                }
                break;
            } case 1: {
                // mobileVm
                mobileVm = mMobileVm;
                mobileVmJavaLangObjectNull = (mobileVm) != (null);
                if (mobileVmJavaLangObjectNull) {


                    mobileVm.setPaymentMethod(com.calrotra.mobpaylib.ui.fragments.mobile.MobileVm.EXPRESS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileVm.mobile
        flag 1 (0x2L): mobileVm
        flag 2 (0x4L): mobileVm.mobile.mobileFullyValid
        flag 3 (0x8L): null
    flag mapping end*/
}
