// Stand-in for com.webviewtopdf.PdfView (webviewtopdf, not served by any registry here).
package com.webviewtopdf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes what a {@link WebView} shows to a PDF file with {@link PdfDocument}.
 * <p>
 * The file goes into the given directory under the given name. The page is cut into pages of A4
 * proportions at the web view's width. Pages below the visible part come out complete only when
 * the app called {@code WebView.enableSlowWholeDocumentDraw()} before creating the web view.
 */
public final class PdfView {

    /** {@link Callback#failure(int)}: the directory could not be made. */
    public static final int ERROR_DIRECTORY = 1;
    /** {@link Callback#failure(int)}: the web view has not been laid out, so there is nothing to draw. */
    public static final int ERROR_NOTHING_TO_DRAW = 2;
    /** {@link Callback#failure(int)}: writing the file failed. */
    public static final int ERROR_WRITE = 3;

    private static final float A4_HEIGHT_PER_WIDTH = 297f / 210f;

    /** Told on the main thread how the job ended. */
    public interface Callback {
        /** The PDF was written to {@code path}. */
        void success(String path);

        /** Nothing was written; {@code code} is one of the ERROR_ constants. */
        void failure(int code);
    }

    private PdfView() {
    }

    /**
     * Draws the web view into {@code fileName} in {@code directory} once the web view's pending
     * layout has run, then tells {@code callback}.
     */
    public static void createWebPrintJob(Activity activity, final WebView webView,
                                         final File directory, final String fileName,
                                         final Callback callback) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    callback.failure(ERROR_DIRECTORY);
                    return;
                }
                int width = webView.getWidth();
                float scale = webView.getResources().getDisplayMetrics().density;
                int height = Math.max(webView.getHeight(),
                        Math.round(webView.getContentHeight() * scale));
                if (width <= 0 || height <= 0) {
                    callback.failure(ERROR_NOTHING_TO_DRAW);
                    return;
                }
                File file = new File(directory, fileName);
                try {
                    write(webView, width, height, file);
                } catch (IOException | RuntimeException e) {
                    file.delete();
                    callback.failure(ERROR_WRITE);
                    return;
                }
                callback.success(file.getAbsolutePath());
            }
        });
    }

    private static void write(WebView webView, int width, int height, File file) throws IOException {
        int pageHeight = Math.round(width * A4_HEIGHT_PER_WIDTH);
        int pages = (height + pageHeight - 1) / pageHeight;
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < pages; i++) {
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(width, pageHeight, i + 1).create());
                Canvas canvas = page.getCanvas();
                // Shift the document up so that this page's slice lands on the page.
                canvas.translate(0f, -i * pageHeight);
                webView.draw(canvas);
                document.finishPage(page);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                document.writeTo(out);
            } finally {
                out.close();
            }
        } finally {
            document.close();
        }
    }
}
