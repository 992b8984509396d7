package com.draretec.android.tplusnew;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the PDF viewer's native renderer (Pdfium), which Robolectric lacks: a document opens from its bytes,
 * which the test can read back, with as many A4-landscape pages as the file declares; pages render blank.
 */
@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {
    /** The bytes of the document opened last. */
    public static byte[] lastDocument;

    @Implementation
    protected PdfDocument newDocument(byte[] data, String password) {
        lastDocument = data;
        return ReflectionHelpers.callConstructor(PdfDocument.class);
    }

    /** The file's own page count (/Type /Pages ... /Count n). */
    @Implementation
    protected int getPageCount(PdfDocument doc) {
        String text = new String(lastDocument, StandardCharsets.ISO_8859_1);
        int at = text.indexOf("/Count ");
        return at < 0 ? 1 : Integer.parseInt(text.substring(at + 7).split("\\D", 2)[0]);
    }

    @Implementation
    protected Size getPageSize(PdfDocument doc, int index) {
        return new Size(842, 595);
    }

    @Implementation
    protected long openPage(PdfDocument doc, int index) {
        return index + 1;
    }

    @Implementation
    protected void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int x, int y, int width, int height, boolean annotations) {
    }

    @Implementation
    protected List<PdfDocument.Link> getPageLinks(PdfDocument doc, int index) {
        return new ArrayList<>();
    }

    @Implementation
    protected List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    @Implementation
    protected PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    @Implementation
    protected RectF mapRectToDevice(PdfDocument doc, int index, int startX, int startY, int sizeX, int sizeY, int rotate, RectF rect) {
        return rect;
    }

    @Implementation
    protected void closeDocument(PdfDocument doc) {
    }
}
