/*
 * Builds 20 sample Person entries, then renders the TableLayout it is given onto one PDF page and
 * saves the page to external storage. print() first sizes and lays out the table to match the page
 * canvas, then draws it, so the table's on-screen size plays no part in the PDF. It then writes
 * the document to mtest.pdf and reports the outcome in a toast. The Context is used both to build
 * the PrintedPdfDocument and to show the toasts.
 */
package com.draretec.android.tplusnew.tests;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import com.draretec.android.tplusnew.tests.model.Person;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ViewModel {
    private List<Person> people;
    private Context context;

    private TableLayout table;

    public ViewModel(Context context, TableLayout table) {
        this.context = context;
        this.table = table;

        people = new ArrayList<>();
        // The entries run from "Person 1" / "Address 1" to "Person 20" / "Address 20", because the
        // loop bound is inclusive.
        for (int i=1; i <= 20; i++) {
            people.add(new Person("Person " + i, "Address " + i));
        }
    }

    public void print() {
        // Create a PdfDocument with a A4 page
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setMinMargins(new PrintAttributes.Margins(1000, 1000, 1000, 1000))
                .build();

        PdfDocument document = new PrintedPdfDocument(context, attributes);
        // The arguments are width, height and page number. The page is 2000 by 4000 with number 1,
        // which is separate from the A4 media size set in the attributes above.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(2000, 4000, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        // Get the canvas and draw the table content using View onDraw methods
        int width = page.getCanvas().getWidth();
        int height = page.getCanvas().getHeight();
        // EXACTLY forces the table to the canvas size whatever its layout params say. Without a
        // fresh measure and layout, draw would reuse the table's on-screen geometry.
        table.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Anchoring at 0,0 places the table's top-left corner at the page's top-left corner.
        table.layout(0, 0, width, height);
        table.draw(page.getCanvas());

        // Finish the page
        document.finishPage(page);

        // mkdir creates only this last folder, so the external storage root must already exist.
        File myDir = new File(Environment.getExternalStorageDirectory(), ("SiciidBoos"));
        if (!myDir.exists()) {
            myDir.mkdir();
        }

        // Save the document to a file
        File file = new File(myDir, "mtest.pdf");
        // Try-with-resources closes the stream on both paths. Any exception, including a missing
        // storage permission, ends up in the catch block's toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
            Toast.makeText(context, "succecc", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The document is closed after the try block, so it is released whether or not the write
        // succeeded.
        document.close();
    }
}
