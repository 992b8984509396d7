/*
 * Displays a QR code for text passed in its arguments and lets the user share it as an image.
 * onCreate reads the text. onViewCreated encodes it into a square bitmap half as wide as the
 * shorter screen side, draws the app icon on a white disc at its centre and shows the result. The
 * bitmap field links drawing to sharing: the share button writes it as a JPEG under the app's
 * external files directory and sends a FileProvider URI through a chooser. While that field is
 * null, the button shows a toast instead.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import butterknife.BindView;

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

public class GenerateQRCodeFragment2 extends _BaseFragment{
    private static final String ARG_QR_CODE = "qr_code";

    @BindView(R.id.qr_code_image)
    ImageView qr_code_image;

    @BindView(R.id.bt_share)
    AppCompatButton bt_share;

    private String qrCodeContent;
    private Bitmap bitmap;
    private Bitmap logoBitmap;

    /**
     * Stores the text in the arguments bundle so it survives the fragment being recreated.
     * Creating the fragment without this factory leaves no content, and no code is shown.
     */
    public static GenerateQRCodeFragment2 getInstance(String qrCodeText) {
        GenerateQRCodeFragment2 fragment = new GenerateQRCodeFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_QR_CODE, qrCodeText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            qrCodeContent = getArguments().getString(ARG_QR_CODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_generate_qr_code2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing content is only logged; the image stays empty, and the share button shows its
        // toast.
        if (qrCodeContent != null) {
            generateQRCode(qrCodeContent);
        } else {
            Log.i("QR Code Error", "No QR code content provided.");
        }

        bt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap != null) {
                    shareQRCodeJPEG(bitmap);
                } else {
                    ToastHelper.show("No QR code to share");
                }
            }
        });
    }

    private void generateQRCode(String content) {
        ResolutionInfo resolution = DeviceInfoUtils.getResolution(getContext());
        // Uses half the shorter screen side. On a 1080 by 2340 screen the minimum is 1080, and
        // 1080 * 4 / 8 gives 540 pixels.
        int dimension = Math.min(resolution.getWidth(), resolution.getHeight()) * 4 / 8;

        QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(content, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), dimension);
        // If encoding fails the exception is only printed, bitmap keeps its earlier value, and
        // nothing new is shown.
        try {
            bitmap = qrCodeEncoder.encodeAsBitmap();
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sombank_icon);

            // The logo is added before display, so both the view and the shared file carry it.
            bitmap = addLogoToQRCode(bitmap, logoBitmap);
            setQRCodeToView(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the code into a mutable ARGB_8888 bitmap, because Canvas draws only onto a mutable
     * bitmap; the input is left unchanged. For a 540 pixel code the logo is 540 / 6 = 90 pixels
     * and the white disc has radius 45 + 10 = 55. The logo's top-left corner sits at (540 - 90) /
     * 2 = 225 on each axis, so the disc blanks the modules around it.
     */
    private Bitmap addLogoToQRCode(Bitmap qrBitmap, Bitmap logoBitmap) {
        Bitmap combined = qrBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(combined);

        int qrSize = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();
        int logoSize = qrSize / 6;

        // The icon is scaled to a square whatever its own aspect ratio.
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logoBitmap, logoSize, logoSize, false);

        Paint logoPaint = new Paint();
        logoPaint.setColor(0xFFFFFFFF);
        logoPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(qrSize / 2, qrHeight / 2, logoSize / 2 + 10, logoPaint);

        int logoX = (qrSize - scaledLogo.getWidth()) / 2;
        int logoY = (qrHeight - scaledLogo.getHeight()) / 2;

        canvas.drawBitmap(scaledLogo, logoX, logoY, null);

        return combined;
    }

    private void setQRCodeToView(Bitmap qrBitmap) {
        qr_code_image.setImageBitmap(qrBitmap);
    }


    /**
     * The URI is null if writing the file failed, and the chooser still opens.
     */
    private void shareQRCodeJPEG(Bitmap qrBitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, getImageUri(qrBitmap));
        intent.setType("image/jpeg");
        startActivity(Intent.createChooser(intent, "Share image using"));
    }

    /**
     * Writes to a fixed file name under T-Plus, so each share overwrites the previous image.
     * requireNonNull throws if external storage is unavailable. The authority, made of the package
     * name plus .provider, must match a FileProvider declared for the app, or getUriForFile
     * throws. Any exception inside the try becomes a toast and a null return.
     */
    private Uri getImageUri(Bitmap qrBitmap) {
        Context context = requireContext();
        Uri photoURI = null;
        String filePath = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";

        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            File file = new File(dir, "T-PLUS-USER-QR-CODE.jpeg");
            FileOutputStream fOutputStream = new FileOutputStream(file);
            qrBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();

            String authority = requireContext().getPackageName() + ".provider";
            photoURI = FileProvider.getUriForFile(requireContext(), authority, file);
        } catch (Exception e) {
            ToastHelper.show(e.getMessage());
        }

        return photoURI;
    }

    @Override
    protected int getFragmentLayout() {
        return 0;
    }
}
