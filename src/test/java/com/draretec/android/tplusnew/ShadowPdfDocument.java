/*
 * Replaces PdfDocument's native calls with Java code. nativeCreateDocument assigns an id with an
 * empty page list in the static DOCUMENTS map, and nativeStartPage adds a bitmap for each page and
 * returns a raster canvas over it. nativeWriteTo serialises that list, and nativeClose drops the
 * entry. Ids come from a counter that only increases, so documents open at the same time keep
 * separate pages.
 */
package com.draretec.android.tplusnew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the platform's native PDF writer, which Robolectric lacks (use with native graphics): each page is
 * drawn on a white bitmap and written as a JPEG image page of a PDF 1.4 file.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Pages of each open document, keyed by id; it is static because nativeStartPage is static and
     * receives only the id.
     */
    private static final Map<Long, List<Bitmap>> DOCUMENTS = new HashMap<>();
    private static long last;

    @Implementation
    protected long nativeCreateDocument() {
        DOCUMENTS.put(++last, new ArrayList<>());
        return last;
    }

    /** A raster canvas over the page's bitmap; the page's PdfCanvas owns (and frees) it. */
    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom)
            throws ReflectiveOperationException {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        DOCUMENTS.get(document).add(page);
        // The canvas must draw into this bitmap's native memory, so the bitmap's native handle is
        // passed to Canvas's hidden nInitRaster through reflection.
        long bitmap = (long) Bitmap.class.getMethod("getNativeInstance").invoke(page);
        Method raster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
        raster.setAccessible(true);
        return (long) raster.invoke(null, bitmap);
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeClose(long document) {
        DOCUMENTS.remove(document);
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages = DOCUMENTS.get(document);
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Object numbers: 1 is the catalog, 2 the page tree, and page p takes 3+3p for the page,
        // 4+3p for its contents and 5+3p for its image; one page gives Kids [3 0 R], two give [3 0
        // R 6 0 R].
        for (int p = 0; p < pages.size(); p++) kids.append(3 + 3 * p).append(" 0 R ");
        objects.add(text("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(text("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>"));
        for (int p = 0; p < pages.size(); p++) {
            Bitmap b = pages.get(p);
            int w = b.getWidth(), h = b.getHeight(), image = 5 + 3 * p;
            // The content stream scales the unit-square image to fill the whole w by h page.
            String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q";
            objects.add(text("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                    + image + " 0 R >> >> /Contents " + (image - 1) + " 0 R >>"));
            // Length counts chars, which equals bytes because the stream is plain ASCII.
            objects.add(text("<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream"));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            o.write(text("<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                    + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n"));
            jpeg.writeTo(o);
            o.write(text("\nendstream"));
            objects.add(o.toByteArray());
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(text("%PDF-1.4\n"));
        // The xref table has one entry per object plus entry 0, the free-list head.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int k = 0; k < objects.size(); k++) {
            // Each offset is taken before its object is written, so it points at the object's
            // header; %010d pads it to the fixed ten digits.
            xref.append(String.format("%010d 00000 n \n", pdf.size()));
            pdf.write(text((k + 1) + " 0 obj\n"));
            pdf.write(objects.get(k));
            pdf.write(text("\nendobj\n"));
        }
        // startxref must hold the xref table's own offset, which follows the last object.
        int start = pdf.size();
        pdf.write(text(xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n"));
        pdf.writeTo(out);
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
