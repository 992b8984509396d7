/*
 * Shows a form for an amount and a purpose and turns it into a request for a person-to-person
 * payment QR code. On a button tap, GenerateP2PQrCode reads both fields and adds the account
 * number and name held in static fields of SomBankWithdrawAdapter. It encrypts each value with
 * deSedeEncryption and sends them through the transfer controller. A progress dialog covers the
 * call. On success the returned code is decrypted and handed to GenerateQRCodeFragment2, which
 * replaces this fragment in the host activity's container; on error a dialog shows the server's
 * description and code.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.QRData;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class GenerateQRCodeFragment extends _BaseFragment{
    private String amount, purpose;

    @BindView(R.id.bt_generate)
    AppCompatButton bt_generate;

    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.et_purpose)
    EditTextHack et_purpose;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    public static GenerateQRCodeFragment getInstance(){
        return new GenerateQRCodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wiring happens here, after the view exists, because vClicks touches the bound views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vClicks();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generate_qr_code, container, false);
    }

    /**
     * Sets the screen title and makes the generate button start the request; nothing else in this
     * class triggers it.
     */
    private void vClicks(){
        tv_feature_title.setText(R.string.my_qr_code);

        bt_generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateP2PQrCode();
            }
        });
    }

    /**
     * Builds the request from the field values as they are at the moment of the tap.
     */
    private void GenerateP2PQrCode(){
        String amount     = et_amount.getText().toString();
        String purpose    = et_purpose.getText().toString();
        // Account number and name come from static fields of the adapter, so they hold whatever
        // was last stored there, not values entered on this screen.
        String accountNo  = SomBankWithdrawAdapter.IBAN;
        String accountName = SomBankWithdrawAdapter.acctName;

        // Only the device type goes in plain text; account number, name, remarks and amount are
        // each encrypted before sending.
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setDeviceType("android");
        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(accountNo));
        tmtLoginBE.setAccountName(deSedeEncryption.encrypt(accountName));
        tmtLoginBE.setRemarks(deSedeEncryption.encrypt(purpose));
        tmtLoginBE.setPaymAmount(deSedeEncryption.encrypt(amount));

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Log.i("Befoe Success", gson.toJson(tmtLoginBE).toString());

        // Both callbacks hide the dialog first, before their isAdded check. The dialog therefore
        // does not stay up when the fragment was detached during the wait.
        ProgressDialogHelper.showProgressDialog(getContext());

        dataProcessController.getTransferDataController().GenerateP2PQrCode(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // Stops here if the fragment is no longer attached, since the fragment manager and
                // activity used below are then unavailable.
                if (!isAdded()) {
                    return;
                }
                // The controller hands back a generic value, and this cast requires the success
                // payload to be a CommonResponse.
                CommonResponse successresponse = (CommonResponse) data;
                Log.i("After Success", successresponse.toString());
                QRData qrData = successresponse.getQRDate();

                if (qrData != null){
                    Log.i("QR Data Not Empty", qrData.getQrCode());
                    // The QR text arrives encrypted and is decrypted here, so
                    // GenerateQRCodeFragment2 receives the plain content to encode.
                    Fragment qrCodeFragment = GenerateQRCodeFragment2.getInstance(deSedeEncryption.decrypt(qrData.getQrCode()));

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                    // The container id depends on the host: fragment_holder_user for UserActivity
                    // and fragment_holder_merchant for MerchantActivity. With any other host no
                    // replace is queued, and the commit changes nothing.
                    if (getActivity() instanceof UserActivity) {
                        fragmentTransaction.replace(R.id.fragment_holder_user, qrCodeFragment);
                    } else if (getActivity() instanceof MerchantActivity) {
                        fragmentTransaction.replace(R.id.fragment_holder_merchant, qrCodeFragment);
                    }
                    fragmentTransaction.commit();
                }else {
                    Log.i("QR Data is Empty", String.valueOf(qrData));
                }

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                // Shows the server's status description and code as given.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                Log.i("After Error", error.toString());
            }
        });
    }

    private boolean validateFields() {
        purpose = et_purpose.getText().toString();
        amount = et_amount.getText().toString();

        if (amount.isEmpty()) {
            et_amount.setError("Enter Amount");
            et_amount.requestFocus();
            return false;
        } else if (purpose.isEmpty()) {
            et_purpose.setError("Enter Purpose");
            et_purpose.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns the same layout that onCreateView inflates.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_generate_qr_code;
    }
}
