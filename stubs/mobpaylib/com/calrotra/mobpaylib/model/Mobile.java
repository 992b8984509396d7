// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calrotra.mobpaylib.BR;

/**
 * The phone number the mobile-money form pays from; each change re-announces
 * {@link #isMobileFullyValid()}, which enables the pay button.
 */
public class Mobile extends BaseObservable {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.mobileFullyValid);
    }

    /**
     * True for 9 to 15 digits, optionally after a leading "+".
     */
    @Bindable
    public boolean isMobileFullyValid() {
        return phone != null && phone.trim().matches("\\+?\\d{9,15}");
    }
}
