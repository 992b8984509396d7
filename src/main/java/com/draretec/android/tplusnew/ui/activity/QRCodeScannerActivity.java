package com.draretec.android.tplusnew.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collections;

/**
 * Scans one QR code with the camera (zxing-android-embedded) and hands its text back to the
 * caller of startActivityForResult:
 * <ul>
 * <li>RESULT_OK with the text in the "qrcode_result" extra,</li>
 * <li>RESULT_CANCELED when the user goes back or refuses the camera permission,</li>
 * <li>RESULT_FIRST_USER when the camera cannot be opened.</li>
 * </ul>
 */
public class QRCodeScannerActivity extends AppCompatActivity {

    public static final String EXTRA_QRCODE_RESULT = "qrcode_result";
    private static final int REQUEST_CAMERA_PERMISSION = 4001;

    private DecoratedBarcodeView barcodeView;
    /**
     * Set once a result is handed back, so a late camera error or a second decode cannot replace
     * it.
     */
    private boolean finished;
    private boolean permissionAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        barcodeView = new DecoratedBarcodeView(this);
        barcodeView.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        barcodeView.getBarcodeView().addStateListener(new CameraPreview.StateListener() {
            @Override
            public void previewSized() {
            }

            @Override
            public void previewStarted() {
            }

            @Override
            public void previewStopped() {
            }

            @Override
            public void cameraError(Exception error) {
                finishWith(RESULT_FIRST_USER, null);
            }

            @Override
            public void cameraClosed() {
            }
        });
        setContentView(barcodeView);
        barcodeView.decodeSingle(result -> onScanned(result.getText()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
        } else if (!permissionAsked) {
            permissionAsked = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected void onPause() {
        barcodeView.pause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                barcodeView.resume();
            } else {
                finishWith(RESULT_CANCELED, null);
            }
        }
    }

    /**
     * Hands the scanned text back and closes the scanner. The decoder calls it once a QR code is
     * read; an empty text is ignored and scanning goes on.
     */
    public void onScanned(String text) {
        if (text == null || text.isEmpty()) {
            barcodeView.decodeSingle(result -> onScanned(result.getText()));
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_QRCODE_RESULT, text);
        finishWith(RESULT_OK, data);
    }

    private void finishWith(int resultCode, Intent data) {
        if (finished) {
            return;
        }
        finished = true;
        setResult(resultCode, data);
        finish();
    }
}
