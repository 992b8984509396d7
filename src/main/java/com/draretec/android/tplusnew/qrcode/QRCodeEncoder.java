package com.draretec.android.tplusnew.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws text as a square code image (QR for every caller) with ZXing: black modules on white,
 * dimension pixels a side; QR codes with the highest error correction.
 */
public class QRCodeEncoder {

    /** Content type of plain text: the data is encoded as it is. */
    public static final String TEXT_TYPE = "TEXT_TYPE";

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    /**
     * @param data      the text to encode
     * @param bundle    extra data for structured types; plain text needs none (callers pass null)
     * @param type      the content type; every caller encodes TEXT_TYPE
     * @param format    a BarcodeFormat name, e.g. BarcodeFormat.QR_CODE.toString(); null means QR
     * @param dimension side of the image in pixels
     */
    public QRCodeEncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.contents = data;
        this.format = format != null ? BarcodeFormat.valueOf(format) : BarcodeFormat.QR_CODE;
        this.dimension = dimension;
    }

    /**
     * The code as an ARGB bitmap of dimension x dimension pixels, or null when there is no text.
     * Text beyond ISO-8859-1 is encoded as UTF-8.
     *
     * @throws WriterException when the text does not fit the format or the size is not positive
     */
    public Bitmap encodeAsBitmap() throws WriterException {
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(contents)) {
            hints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
        }
        if (format == BarcodeFormat.QR_CODE) {
            // The highest level: a code with a logo drawn over its middle (GenerateQRCodeFragment2) stays readable.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        } catch (IllegalArgumentException e) {
            throw new WriterException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
