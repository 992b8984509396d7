/*
 * Lets the user set a new PIN for the card whose serial number is in FragmentCardsList.serNo. Once
 * the view exists, inti sets the title and generateKey fetches an RSA public key into fields. A
 * submit tap runs validateNewPinFields and, when it passes, selectNewPINNumber. That method
 * RSA-encrypts the new PIN with the stored key, wraps it, the serial number and the key id with
 * deSedeEncryption, and sends the create-PIN request. Success shows the server message and
 * redirects to FragmentCardDashboard, and errors show a dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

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

public class FragmentNewCardPIN extends _BaseFragment {
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.new_pin_et_new)
    EditTextHack new_pin_et_new;
    @BindView(R.id.confirm_new_pin_et)
    EditTextHack confirm_new_pin_et;
    @BindView(R.id.checkbox_terms_new)
    CheckBox checkbox_terms_new;
    @BindView(R.id.checkbox_terms_tv)
    TextView checkbox_terms_tv;
    @BindView(R.id.submit_new_pin_btn)
    AppCompatButton submit_new_pin_btn;

    /**
     * Input text captured by validateNewPinFields on each submit and read afterwards by
     * selectNewPINNumber.
     */
    private String newPIN;
    private String confirmPIN;
    /**
     * Set by generateKey's success callback and null until then; modulus and exponent are decimal
     * strings parsed in encryptData.
     */
    private String keyId;
    private String keyModulus;
    private String keyExponent;
    private String pemData;

    public FragmentNewCardPIN() {
    }

    public static FragmentNewCardPIN getInstance() {
        return new FragmentNewCardPIN();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inti();

    }

    private void inti() {
        tv_feature_title.setText(R.string.new_pin_title);

        // The key request starts here and runs asynchronously, so the fields fill in only after
        // the server replies.
        generateKey();
    }

    @OnClick(R.id.submit_new_pin_btn)
    void submitNewPIN() {
        if (validateNewPinFields()) {
            selectNewPINNumber();
        }
    }


    /**
     * Only emptiness, equality and the terms checkbox are checked, with no length rule, so 12 and
     * 12 pass. The first failing check sets an error or shows a dialog and returns false.
     */
    private boolean validateNewPinFields() {
        newPIN = Objects.requireNonNull(new_pin_et_new.getText()).toString();
        confirmPIN = Objects.requireNonNull(confirm_new_pin_et.getText()).toString();
        if (newPIN.isEmpty()) {
            new_pin_et_new.setError("Please enter a new PIN");
            new_pin_et_new.requestFocus();
            return false;
        }

        if (confirmPIN.isEmpty()) {
            confirm_new_pin_et.setError("Please confirm the new PIN");
            confirm_new_pin_et.requestFocus();
            return false;
        }

        // Unlike the empty checks, a mismatch sets the error without moving focus; for example new
        // 1234 with confirm 1243 stops here.
        if (!newPIN.equals(confirmPIN)) {
            confirm_new_pin_et.setError("PINs do not match");
            return false;
        }

        if (!checkbox_terms_new.isChecked()) {
            showErrorDialog("Please accept the terms and conditions");
            return false;
        }
        return true;
    }

    /**
     * Decimal modulus and exponent become an RSA public key, the PIN's default-charset bytes are
     * encrypted with PKCS#1 v1.5 padding, and the result is returned as Base64. Key strings that
     * are not decimal numbers make BigInteger throw.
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
     * Shows a progress dialog, sends the encrypted serial number, and hides the dialog in either
     * callback; on error the key fields are left unchanged and the server's description and code
     * are shown.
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

    private void selectNewPINNumber() {
        try {
            // Encryption runs before the progress dialog appears, so a failure here reaches the
            // catch with no request sent.
            String encryptedNewPIN = encryptData(newPIN, keyModulus, keyExponent);

            ProgressDialogHelper.showProgressDialog(requireContext());
            TMTLoginBE model = new TMTLoginBE();
            model.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
            // The new PIN is RSA-encrypted and then wrapped again with deSedeEncryption.encrypt,
            // as are the serial number and the key id.
            model.setPIN(deSedeEncryption.encrypt(encryptedNewPIN));
            model.setKeyId(deSedeEncryption.encrypt(keyId));
            model.setDeviceType("android");

            dataProcessController.getUserRestDataController().LinkedSombankAccountCreateCardPIN(model, new DataProcessController.ServerCallback() {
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
                    // The message shown comes from the rest controller; only the status code comes
                    // from t24Error.
                    String message = dataProcessController.getUserRestDataController().getSomBankCardRespose();
                    showErrorDialog(message, t24Error.getStatusCode());
                }
            });
        } catch (Exception e) {
            // Hides the dialog in case the exception came after it was shown, then shows a generic
            // message.
            ProgressDialogHelper.hideProgressDialog();
            showErrorDialog("An error occurred while updating your PIN. Please try again.");
        }
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_new_card_pin;
    }
}
