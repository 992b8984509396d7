/*
 * Lets the user change the PIN of the card whose serial number is in FragmentCardsList.serNo. When
 * the view is created, generateKey asks the server for an RSA public key and stores its id,
 * modulus and exponent in fields. A submit tap runs validateFields and, if it passes,
 * updatePINNumber. That method RSA-encrypts the current and new PIN with the stored key, wraps
 * every value with deSedeEncryption and posts the change request. Success shows the server's
 * message and redirects to FragmentCardDashboard, and failures show an error dialog;
 * updatePINNumber relies on the key callback having already filled the fields.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.CMSKeyEncryption;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Objects;

import javax.crypto.Cipher;

public class FragmentChangeCardPIN extends _BaseFragment {
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.checkbox_terms)
    CheckBox checkbox_terms;
    @BindView(R.id.link_acc_btn)
    AppCompatButton link_acc_btn;
    @BindView(R.id.current_pin_et)
    EditTextHack current_pin_et;
    @BindView(R.id.new_pin_et)
    EditTextHack new_pin_et;
    @BindView(R.id.confirm_pin_et)
    EditTextHack confirm_pin_et;
    @BindView(R.id.errorTextContainer)
    ConstraintLayout errorTextContainer;
    @BindView(R.id.errorMessage)
    TextView errorMessage;

    /**
     * Text of the three PIN inputs, captured by validateFields on every submit and then read by
     * updatePINNumber; they keep their last values between submits.
     */
    private String currentPINV;
    private String newPINV;
    private String confirmPINV;
    /**
     * Key data set by generateKey's success callback and null until it runs; encryptData parses
     * the modulus and exponent as decimal strings, and keyId is sent with the encrypted PINs.
     */
    private String keyId;
    private String keyModulus;
    private String keyExponent;
    private String pemData;

    public FragmentChangeCardPIN() {
    }

    public static FragmentChangeCardPIN getInstance() {
        return new FragmentChangeCardPIN();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Starts the key request as soon as the view exists; the call returns at once and the key
        // fields are set only when the server answers.
        generateKey();
    }


    private void init() {
        tv_feature_title.setText(R.string.change_pin);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets an error on that input
     * and focuses it. Lengths are bounded only from below, so 123456 passes while 123 fails.
     * Example: current 1111, new 1111, confirm 2222 fails at the same-PIN check before the confirm
     * mismatch is tested. The terms checkbox comes last and is reported through a dialog.
     */
    private boolean validateFields() {
        // requireNonNull turns a null getText result into a NullPointerException instead of
        // treating it as an empty PIN.
        currentPINV = Objects.requireNonNull(current_pin_et.getText()).toString();
        newPINV = Objects.requireNonNull(new_pin_et.getText()).toString();
        confirmPINV = Objects.requireNonNull(confirm_pin_et.getText()).toString();

        if (currentPINV.isEmpty()) {
            current_pin_et.setError("Enter current PIN");
            current_pin_et.requestFocus();
            return false;
        }

        if (currentPINV.length() < 4) {
            current_pin_et.setError("Enter 4 digit PIN");
            current_pin_et.requestFocus();
            return false;
        }


        if (newPINV.isEmpty()) {
            new_pin_et.setError("Enter new PIN");
            new_pin_et.requestFocus();
            return false;
        }

        if (newPINV.length() < 4) {
            new_pin_et.setError("Enter 4 digit PIN");
            new_pin_et.requestFocus();
            return false;
        }


        if (confirmPINV.isEmpty()) {
            confirm_pin_et.setError("Confirm PIN");
            confirm_pin_et.requestFocus();
            return false;
        }

        if (confirmPINV.length() < 4) {
            confirm_pin_et.setError("Enter 4 digit PIN");
            confirm_pin_et.requestFocus();
            return false;
        }

        if(currentPINV.equals(newPINV)) {
            new_pin_et.setError("Your old PIN number must not be the same as your new PIN number");
            new_pin_et.requestFocus();
            return false;
        }

        if(!confirmPINV.equals(newPINV)) {
            confirm_pin_et.setError("New PIN number and confirm PIN number must be the same");
            confirm_pin_et.requestFocus();
            return false;
        }

        if (!checkbox_terms.isChecked()) {
            showErrorDialog("Please accept the terms and conditions");
            return false;
        }

        return true;
    }


    /**
     * Builds an RSA public key from the decimal modulus and exponent and encrypts the PIN's
     * default-charset bytes with PKCS#1 v1.5 padding, returning Base64. That padding is random, so
     * the same PIN encrypts differently on each call. A non-numeric or null key string makes
     * BigInteger throw, which updatePINNumber catches.
     */
    private static String encryptData(String plainText, String keyModulus, String keyExponent) throws Exception {
        BigInteger modulus = new BigInteger(keyModulus);
        BigInteger exponent = new BigInteger(keyExponent);

        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encryptedData = cipher.doFinal(plainText.getBytes());
        return Base64.getEncoder().encodeToString(encryptedData);
    }


    /**
     * Shows a progress dialog, sends the encrypted card serial number, and hides the dialog in
     * both callbacks; on error the key fields keep their previous values and the server's
     * description and code are shown.
     */
    private void generateKey() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        TMTLoginBE model = new TMTLoginBE();
        model.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
        model.setDeviceType("android");

        dataProcessController.getUserRestDataController().LinkedCardgeneratePinKey(model, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CMSKeyEncryption cmsKeyEncryption = ((CommonResponse) response).getCmsKeyEncryption();
                keyId = cmsKeyEncryption.getKeyId();
                keyModulus = cmsKeyEncryption.getKeyModulus();
                keyExponent = cmsKeyEncryption.getKeyExponent();
                pemData = cmsKeyEncryption.getPemData();
            }

            @Override
            public void onError(DraretecError t24Error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(t24Error.getStatusDescription(), t24Error.getStatusCode());
            }
        });
    }

    /**
     * Both PINs are encrypted before the progress dialog appears, so an encryption failure lands
     * in the catch with no request sent. Each RSA result and the key id are then wrapped again
     * with deSedeEncryption.encrypt, as the serial number is.
     */
    private void updatePINNumber() {
        try {
            String encryptedCurrPin = encryptData(currentPINV, keyModulus, keyExponent);
            String encryptedNewPin = encryptData(newPINV, keyModulus, keyExponent);

            ProgressDialogHelper.showProgressDialog(requireContext());
            TMTLoginBE model = new TMTLoginBE();
            model.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
            model.setOldPinBlock(deSedeEncryption.encrypt(encryptedCurrPin));
            model.setPIN(deSedeEncryption.encrypt(encryptedNewPin));
            model.setKeyId(deSedeEncryption.encrypt(keyId));
            model.setDeviceType("android");

            dataProcessController.getUserRestDataController().LinkedSombankAccountCardChangePin(model, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T response) {
                    ProgressDialogHelper.hideProgressDialog();
                    CommonResponse commonResponse = (CommonResponse) response;
                    String message = commonResponse.getSomBankRes().getStatusMessage();
                    String status = commonResponse.getSomBankRes().getStatusCode();

                    showSuccessDialogWithRedirection(message, FragmentCardDashboard.getInstance());
                }

                @Override
                public void onError(DraretecError t24Error) {
                    ProgressDialogHelper.hideProgressDialog();
                    // The displayed message is read from the rest controller, not from the error
                    // object; only the status code comes from t24Error.
                    String message = dataProcessController.getUserRestDataController().getSomBankCardRespose();
                    String status =t24Error.getStatusCode();
                    showErrorDialog(message, status);
                }
            });
        } catch (Exception e) {
            ProgressDialogHelper.hideProgressDialog();
            Log.e("FragmentChangeCardPIN", "Failed to update PIN", e);
            showErrorDialog("An error occurred while updating your PIN. Please try again.");
        }
    }


    /**
     * Bound to the submit button; the change request is sent only when every validation step
     * passes.
     */
    @OnClick(R.id.link_acc_btn)
    void submitNewCardPIN() {
        if (validateFields()) {
            updatePINNumber();
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_change_card_pin;
    }
}
