/*
 * Shows RegistrationActivity.MerAccNo as a QR code and offers buttons to send or save it.
 * onViewCreated sets the title and encodes that value into a screen-sized bitmap, kept in the
 * bitmap field for the other methods. The send button, guarded against rapid repeat taps, asks the
 * server to email the QR code. The save button, when a bitmap exists, opens the system image
 * picker, whose result is handled in pickMediaLauncher's callback. updateQRCode uploads a 150 x
 * 150 Base64 copy of the bitmap, and saveQRcodeToSdcard writes a 200 x 200 JPEG from it.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.ResolutionInfo;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.qrcode.QRCodeEncoder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DeviceInfoUtils;
import com.draretec.android.tplusnew.util.FileUtils;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRCodeSendFragment extends _BaseFragment {

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Set only when encoding succeeds; null means there is no QR code, which send and save check
     * before acting.
     */
    private Bitmap bitmap;

    /**
     * Time of the last accepted send tap, in SystemClock.elapsedRealtime milliseconds;
     * Utils.handleClickQueue compares against it.
     */
    private long mLastClickTime = 0;
    /**
     * Registered as a field initialiser, so registration happens when the fragment is constructed,
     * as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> pickMediaLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick, or a result without a URI, is ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent resultData = result.getData();
                    if (resultData != null && resultData.getData() != null) {
                        Uri selectedImageUri = resultData.getData();
                        saveQRcodeToGallery(selectedImageUri);
                    }
                }
            }
    );
    public QRCodeSendFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments stay empty; the QR content comes from RegistrationActivity.MerAccNo.
     */
    public static QRCodeSendFragment newInstance() {

        QRCodeSendFragment fragment = new QRCodeSendFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
        // Encodes while the view is being created, so bitmap is set before the send and save
        // buttons can be tapped.
        generateQRcode(RegistrationActivity.MerAccNo);

    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_qr_code));
    }

    /**
     * Send the QR-Code image to the web service to store the QR-Code for the user
     */
    private void updateQRCode() {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // The upload uses a 150 x 150 copy scaled without filtering, which keeps module edges
        // sharp. bitmap must be non-null at this point.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, 150, false);
        final byte[] imageInByte = ImageUtil.convertBitmapToByteArray(scaled);

        // The image bytes go to the server as a Base64 string in the QR code image field.
        final String byte64String = ImageUtil.convertByteArrayToBase64String(imageInByte);
        mobileUsersBE.setQRCodeImage(byte64String);

        dataProcessController.getUserRestDataController().updateQRCode(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ToastHelper.show(getString(R.string.qr_code_update_success));
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout; any other code shows the server's description and
                // code.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Sends only the user's identity fields; no image is attached to this request.
     */
    private void emailQrCode() {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().emailQrCode(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ToastHelper.show(getString(R.string.qr_code_sent));
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void generateQRcode(String payMeData) {

        ResolutionInfo resolutionInfo = DeviceInfoUtils.getResolution(getContext());
        // Side is three fifths of the shorter screen side: a 720 x 1280 screen gives 720 * 3 / 5 =
        // 432 pixels.
        int dimen = resolutionInfo.getWidth() < resolutionInfo.getHeight() ? resolutionInfo.getWidth() : resolutionInfo.getHeight();
        dimen = dimen * 3 / 5;

        final QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(payMeData, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), dimen);

        try {
            // Stored in the field because the send, save and upload paths all reuse this bitmap;
            // it stays null on WriterException.
            this.bitmap = qrCodeEncoder.encodeAsBitmap();
            setQRCodeToView(bitmap);
        } catch (WriterException ex) {
            ex.printStackTrace();
        }

        playSound();
    }

    private void setQRCodeToView(Bitmap bitmap) {

        iv_qr_code.setImageBitmap(bitmap);
    }

    /**
     * Writes a 200 x 200 JPEG at quality 60 as qr_code_twkl.jpeg in
     * Constant.DRARETEC_DIRECTORY_NAME. If the file already exists, createNewFile leaves it in
     * place and FileOutputStream overwrites its content.
     */
    private void saveQRcodeToSdcard() {
        FileUtils.createDirectory(Constant.DRARETEC_DIRECTORY_NAME);
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
        // The whole JPEG is compressed into memory first, then written in a single call.
        scaled.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        final File file = new File(Constant.DRARETEC_DIRECTORY_NAME + File.separator + "qr_code_twkl.jpeg");

        try {
            file.createNewFile();
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            } finally {
                fileOutputStream.close();
            }
            ToastHelper.show(getString(R.string.qr_code_save));
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show(getString(R.string.qr_code_save_error));
        }
    }

    @OnClick(R.id.tv_send)
    void send() {
        // handleClickQueue decides from the previous tap time whether this tap comes too soon. An
        // ignored tap returns before mLastClickTime is updated, so the window is measured from the
        // last accepted tap.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (bitmap != null) {
            emailQrCode();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    @OnClick(R.id.tv_save)
    void save() {
        // Saving needs a bitmap; when one exists, the picker opens and its result arrives in
        // pickMediaLauncher's callback.
        if (bitmap != null) {
            grantPermission();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    /**
     * Goes straight to the image picker.
     */
    public void grantPermission() {
        openPhotoPicker();
    }

    /**
     * Storage access granted: saves the QR code to the device.
     */
    void grandPermission() {
        saveQRcodeToSdcard();
    }

    /**
     * Opens the system image picker
     */
    private void openPhotoPicker() {
        // ACTION_PICK with an image MIME type lets the user choose an existing image; the chosen
        // URI is passed to saveQRcodeToGallery, which shows it in a short toast.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // Filter to only show images
        pickMediaLauncher.launch(intent);
    }

    private void saveQRcodeToGallery(Uri selectedImageUri) {
        Toast.makeText(requireContext(), "Image selected: " + selectedImageUri.toString(), Toast.LENGTH_SHORT).show();
    }



    private void setEventListeners() {
    }

    /**
     * Butter Knife requires this layout to contain iv_qr_code, tv_feature_title, tv_send and
     * tv_save.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_qrcode_send;
    }
}
