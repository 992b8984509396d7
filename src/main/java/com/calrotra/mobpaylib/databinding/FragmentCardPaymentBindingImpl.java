/*
 * Keeps the card payment form and a CardVm view model in sync in both directions. Setting the view
 * model, or a change the Card reports, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then copies the card's pan, expiry, cvv and tokenize values into the widgets,
 * enables the pay button from cardFullyValid, and builds the button label from the payment. Edits
 * in the widgets go back into the card through the inverse listeners, and a tap on the pay button
 * calls makePayment on the view model.
 */
package com.calrotra.mobpaylib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrotra.mobpaylib.BR;
import com.calrotra.mobpaylib.R;
import com.calrotra.mobpaylib.generated.callback.OnClickListener;
import com.calrotra.mobpaylib.model.Card;
import com.calrotra.mobpaylib.model.Payment;
import com.calrotra.mobpaylib.ui.fragments.card.CardVm;
import com.calrotra.mobpaylib.ui.fragments.card.PaymentVm;
import com.calrotra.mobpaylib.ui.snippets.CrEditText;
import com.calrotra.mobpaylib.ui.snippets.ExpiryText;
import com.calrotra.mobpaylib.ui.snippets.ToolTip;

/**
 * Dirty bits: 0x1 means the whole Card changed, 0x2 means a new CardVm was set, 0x4 means
 * cardFullyValid changed, and 0x8 asks for a full rebind. Each block in executeBindings tests a
 * mask built from these bits.
 */
public class FragmentCardPaymentBindingImpl extends FragmentCardPaymentBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots 6 to 25 in the
     * bindings array. Slots 0 to 5 hold the root and the five bound widgets, which are found by
     * their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.card_scrollview, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.fragment_title, 9);
        sViewsWithIds.put(R.id.card_number_label, 10);
        sViewsWithIds.put(R.id.cardSourceRadioGroup, 11);
        sViewsWithIds.put(R.id.saved_card, 12);
        sViewsWithIds.put(R.id.new_card, 13);
        sViewsWithIds.put(R.id.card_tokens_spinner, 14);
        sViewsWithIds.put(R.id.constraintLayout2, 15);
        sViewsWithIds.put(R.id.expiry_date_label, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.cvv_label, 18);
        sViewsWithIds.put(R.id.cvv_tooltip, 19);
        sViewsWithIds.put(R.id.cancel_button, 20);
        sViewsWithIds.put(R.id.icons_layout, 21);
        sViewsWithIds.put(R.id.imageView3, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.imageView5, 24);
        sViewsWithIds.put(R.id.imageView6, 25);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The pay button's click listener; it sends each click back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener cardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the card number field's text into the card's pan. If there is no view model or no
        // card, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.pan
            String viewModelCardPan = TextViewBindingAdapter.getTextString(cardNumber);
            CardVm viewModel = mCardVm;
            if (viewModel != null) {
                // viewModel.card
                Card card = viewModel.getCard();
                // card != null
                if (card != null) {
                    // viewModel.card.pan = viewModelCardPan
                    card.setPan(viewModelCardPan);
                }
            }
        }
    };
    /**
     * Same pattern as the card number listener, writing the cvv field's text into the card.
     */
    private InverseBindingListener cvvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.card.cvv
            String viewModelCardCvv = TextViewBindingAdapter.getTextString(cvv);
            CardVm viewModel = mCardVm;
            if (viewModel != null) {
                // viewModel.card
                Card card = viewModel.getCard();
                // card != null
                if (card != null) {
                    // viewModel.card.cvv = viewModelCardCvv
                    card.setCvv(viewModelCardCvv);
                }
            }
        }
    };
    /**
     * Writes the expiry field's text into the card through setFullExpiry.
     */
    private InverseBindingListener expiryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.card.fullExpiry
            String viewModelCardFullExpiry = TextViewBindingAdapter.getTextString(expiryDate);
            CardVm viewModel = mCardVm;
            if (viewModel != null) {
                // viewModel.card
                Card card = viewModel.getCard();
                // card != null
                if (card != null) {
                    // viewModel.card.fullExpiry = viewModelCardFullExpiry
                    card.setFullExpiry(viewModelCardFullExpiry);
                }
            }
        }
    };
    /**
     * Writes the checkbox state into the card's tokenize flag, again only when both view model and
     * card exist.
     */
    private InverseBindingListener tokenizeCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.card.tokenize
            boolean viewModelCardTokenize = tokenizeCheckbox.isChecked();
            CardVm viewModel = mCardVm;
            if (viewModel != null) {
                // viewModel.card
                Card card = viewModel.getCard();
                // card != null
                if (card != null) {
                    // viewModel.card.tokenize = viewModelCardTokenize
                    card.setTokenize(viewModelCardTokenize);
                }
            }
        }
    };
    /**
     * Starts with every bit set so that a binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total number of view slots: bound views 0 to 5 plus the id-only views 6 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentCardPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, id 0, which holds the current
        // Card.
        super(bindingComponent, root, 1
                , (Button) bindings[20]
                , (CrEditText) bindings[1]
                , (TextView) bindings[10]
                , (ScrollView) bindings[7]
                , (RadioGroup) bindings[11]
                , (Spinner) bindings[14]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[15]
                , (EditText) bindings[3]
                , (TextView) bindings[18]
                , (ToolTip) bindings[19]
                , (View) bindings[17]
                , (ExpiryText) bindings[2]
                , (TextView) bindings[16]
                , (View) bindings[6]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (RadioButton) bindings[13]
                , (Button) bindings[5]
                , (RadioButton) bindings[12]
                , (CheckBox) bindings[4]
        );
        // Clears the tags that mapBindings used to find the bound views, so those tags are not
        // left on the widgets.
        this.cardNumber.setTag(null);
        this.cvv.setTag(null);
        this.expiryDate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payButton.setTag(null);
        this.tokenizeCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Queues the first binding pass so the widgets are filled and the listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. Every mask in executeBindings includes 0x8, so
            // this one bit forces a full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // cardVm is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.cardVm == variableId) {
            setCardVm((CardVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardVm(@Nullable CardVm CardVm) {
        this.mCardVm = CardVm;
        synchronized (this) {
            // 0x2 is inside masks 0xb, 0xa and 0xf, so a new view model refreshes the card fields,
            // the button label and the enabled state. It does not reattach the listeners, which
            // need 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Card registered in executeBindings. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCardVmCard((Card) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardVmCard(Card CardVmCard, int fieldId) {
        // Only a whole-object change or a cardFullyValid change is acted on. A notification for
        // any other single property, such as pan, returns false and causes no refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.cardFullyValid) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // while binding is running then sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Card cardVmCard = null;
        boolean cardVmCardTokenize = false;
        boolean cardFullyValid = false;
        String cardVmCardFullExpiry = null;
        CardVm cardVm = mCardVm;
        Payment cardVmPaymentVmPayment = null;
        PaymentVm cardVmPaymentVm = null;
        String cardVmPaymentVmPaymentAmountString = null;
        String cardVmPaymentVmPaymentCurrency = null;
        String payButtonText = null;
        String cardVmCardCvv = null;
        String cardVmCardPan = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (cardVm != null) {
                // read cardVm.card
                cardVmCard = cardVm.getCard();
            }
            // Moves the observer in slot 0 onto whichever card the view model returns now, so
            // later notifications come from the current card.
            updateRegistration(0, cardVmCard);

            // Mask 0xb is 0x1, 0x2 or 0x8. A flag of only 0x4 (validity changed) skips re-reading
            // and rewriting the text fields, which avoids rewriting the text the user is typing.
            if ((dirtyFlags & 0xbL) != 0) {
                if (cardVmCard != null) {
                    // read cardVm.card.fullExpiry
                    cardVmCardFullExpiry = cardVmCard.getFullExpiry();
                    // read cardVm.card.tokenize
                    cardVmCardTokenize = cardVmCard.isTokenize();
                    // read cardVm.card.cvv
                    cardVmCardCvv = cardVmCard.getCvv();
                    // read cardVm.card.pan
                    cardVmCardPan = cardVmCard.getPan();
                }
            }

            // Read on every pass, because the pay button's enabled state is refreshed whatever bit
            // is set.
            if (cardVmCard != null) {
                // read cardVm.card.cardFullyValid
                cardFullyValid = cardVmCard.getCardFullyValid();
            }

            // Mask 0xa is 0x2 or 0x8. The label only changes when the view model itself is
            // replaced or on a full rebind, not when the card changes.
            if ((dirtyFlags & 0xaL) != 0) {
                if (cardVm != null) {
                    // read cardVm.paymentVm
                    cardVmPaymentVm = cardVm.getPaymentVm();
                }
                if (cardVmPaymentVm != null) {
                    // read cardVm.paymentVm.payment
                    cardVmPaymentVmPayment = cardVmPaymentVm.getPayment();
                }
                if (cardVmPaymentVmPayment != null) {
                    // read cardVm.paymentVm.payment.amountString
                    cardVmPaymentVmPaymentAmountString = cardVmPaymentVmPayment.getAmountString();
                    // read cardVm.paymentVm.payment.currency
                    cardVmPaymentVmPaymentCurrency = cardVmPaymentVmPayment.getCurrency();
                }

                // For example, currency "KES" and amount string "100.00" give the label "Pay KES
                // 100.00".
                payButtonText = "Pay " + cardVmPaymentVmPaymentCurrency + " " + cardVmPaymentVmPaymentAmountString;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.cardNumber, cardVmCardPan);
            TextViewBindingAdapter.setText(this.cvv, cardVmCardCvv);
            TextViewBindingAdapter.setText(this.expiryDate, cardVmCardFullExpiry);
            CompoundButtonBindingAdapter.setChecked(this.tokenizeCheckbox, cardVmCardTokenize);
        }
        // Only a full rebind attaches the text and check listeners and the click listener. Other
        // passes keep the ones already in place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.cardNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cvv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cvvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.expiryDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, expiryDateandroidTextAttrChanged);
            this.payButton.setOnClickListener(mCallback4);
            CompoundButtonBindingAdapter.setListeners(this.tokenizeCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, tokenizeCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model or no card, cardFullyValid stays false and the button is
            // disabled.
            this.payButton.setEnabled(cardFullyValid);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.payButton, payButtonText);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cardVm.makePayment()
        CardVm cardVm = mCardVm;
        // Clicks that arrive before a view model is set do nothing.
        if (cardVm != null) {
                cardVm.makePayment();
        }
    }
}
