/*
 * Shows the logged-in user's QR code together with their name, mobile number and decrypted cashier
 * ID, and lets them share the code as a JPEG. On view creation, init decrypts the cashier ID from
 * the inherited login data, fills the text views and encodes that ID as a QR bitmap sized from the
 * screen. The bitmap is kept in a field. The share button writes that bitmap to app-specific
 * external storage, turns the file into a FileProvider content URI and hands it to the system
 * chooser.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.draretec.android.tplusnew.domain.ResolutionInfo;
import com.draretec.android.tplusnew.qrcode.QRCodeEncoder;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DeviceInfoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class FragmentMyQRCode extends _BaseFragment {

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_tplus_id)
    TextView tv_tplus_id;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Set by generateQRCode and read when sharing; it stays null if encoding failed.
     */
    private Bitmap bitmap;

    public static FragmentMyQRCode getInstance() {
        return new FragmentMyQRCode();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_my_qr_code;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    private void init() {
        // The same decrypted ID serves as both the QR payload and the text shown in tv_tplus_id.
        String qrCode = deSedeEncryption.decrypt(loginResponseData.getCashierID());
        tv_full_name.setText(loginResponseData.getFirstName());
        tv_mobile.setText(loginResponseData.getMobile());
        tv_tplus_id.setText(deSedeEncryption.decrypt(loginResponseData.getCashierID()));
        tv_feature_title.setText(getString(R.string.my_qr_code));
        generateQRCode(qrCode);
    }

    @OnClick(R.id.share_qr_code_btn)
    void shareQRCodeBTN() {
        shareQRCodeJPEG(bitmap);
    }

    /**
     * When getImageUri fails, the chooser is not opened.
     */
    private void shareQRCodeJPEG(Bitmap bitmap) {
        Uri imageUri = getImageUri(bitmap);
        if (imageUri == null)
            return;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        sharingIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    /**
     * Overwrites one fixed file in a T-Plus folder under the app's external files directory, at
     * JPEG quality 90. Any exception inside the try, including a null bitmap after failed
     * encoding, is shown as a toast and yields null. requireNonNull sits outside the try, so
     * unavailable external storage throws instead.
     */
    private Uri getImageUri(Bitmap image) {
        Context context = requireContext();
        Uri bmpUri = null;
        String dir = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File imageStor = new File(dir);
        if (!imageStor.exists())
            imageStor.mkdir();
        try {
            File file = new File(imageStor, "T-PLUS-USER-QR-CODE" + ".jpeg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            }
            // FileProvider resolves this URI only if the app declares a provider whose authority
            // is the package name plus ".provider".
            String dest = requireContext().getApplicationContext().getPackageName() + ".provider";
            bmpUri = FileProvider.getUriForFile(requireContext(), dest, file);
        } catch (Exception e) {
            ToastHelper.show(e.getMessage());
        }
        return bmpUri;
    }

    private void generateQRCode(String qrCode) {
        ResolutionInfo resolution = DeviceInfoUtils.getResolution(getContext());
        int smallestDimension = Math.min(resolution.getWidth(), resolution.getHeight());
        // The code is three fifths of the shorter screen side: a 1080 by 1920 screen gives 1080 *
        // 3 / 5 = 648 pixels. Multiplying before dividing leaves the integer truncation to the
        // final step.
        smallestDimension = smallestDimension * 3 / 5;

        QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(qrCode, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), smallestDimension);
        try {
            bitmap = qrCodeEncoder.encodeAsBitmap();
            setQRCodeToView(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        playSound();
    }

    private void setQRCodeToView(Bitmap bitmap) {
        iv_qr_code.setImageBitmap(bitmap);
    }

}
