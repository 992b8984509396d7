/*
 * Renders a list of statements into a multi-page A4 PDF by building an off-screen view tree,
 * measuring it and drawing it onto each page's canvas. It then writes the file to app-specific
 * external storage and opens a share chooser for it. print() drives the whole flow: header block
 * from getHeaderLayout(), a five-column table header, then one row per statement, starting a new
 * page whenever the measured content is taller than the page. Account name and number come from
 * static fields on SomBankWithdrawAdapter, so those must be set before print() runs.
 * requestStoragePermission() casts the context to Activity.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.sombank.Statement;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class PrintStatementDocument {

    /**
     * Request code sent with every storage permission request below.
     */
    public static int STORAGE_PERMISSION_CODE = 1;
    private Context context;
    /**
     * Rows to print, in order; print() reads them by index and needs at least one item.
     */
    List<Statement> statementList;
    /**
     * Start and end dates are put into the printed header as given, without parsing.
     */
    private String  startDate;
    private String  endDate;

    public PrintStatementDocument(Context context, List<Statement> statementList, String startDate, String endDate) {
        this.context = context;
        this.statementList = statementList;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void print() {
        // Margins are in thousandths of an inch, left, top, right, bottom: 500 is half an inch on
        // three sides and 1000 is one inch at the bottom.
        PrintAttributes printAttrs = new PrintAttributes.Builder().
                setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                setMinMargins(new PrintAttributes.Margins(500, 500, 500, 1000)).
                build();

        ////--------------------- Start Init Object and Layout Container -------------------------/////
        // Init PrintedPdfDocument
        PrintedPdfDocument pdfDocument = new PrintedPdfDocument(context, printAttrs);
        // Create new PDF page
        PdfDocument.Page page = pdfDocument.startPage(0);
        // Get dimensions of PDF page
        int a4PageWidth = page.getCanvas().getWidth();
        // Canvas width and height bound the whole layout. The width fixes each measure, and the
        // height is the threshold for moving rows to a new page.
        int a4PageHeight = page.getCanvas().getHeight();
        ////--------------------- End Init Object and Layout Container ---------------------------/////

        // Set up the layout container
        LinearLayout docLayout = new LinearLayout(context);
        // Vertical stacking puts the header above the table. Pages after the first use a new
        // container without this setting and without the header.
        docLayout.setOrientation(LinearLayout.VERTICAL);
        docLayout.addView(getHeaderLayout(a4PageWidth));

        // Create document table
        TableLayout tableLayout = new TableLayout(context);
        // Stretching all five columns lets them share leftover width, and the weights on each cell
        // decide the split.
        tableLayout.setColumnStretchable(0, true);
        tableLayout.setColumnStretchable(1, true);
        tableLayout.setColumnStretchable(2, true);
        tableLayout.setColumnStretchable(3, true);
        tableLayout.setColumnStretchable(4, true);

        //Header Table Row
        TableRow rowTableHeader = new TableRow(context);
        rowTableHeader.setBackground(ContextCompat.getDrawable(context, R.drawable.print_header_bg_layout));
        rowTableHeader.measure(a4PageWidth, a4PageHeight);
        // The cell weights add up to this sum: 1.2 + 1.4 + 0.8 + 0.8 + 0.8 = 5.0. On a 500-wide
        // row, the date column gets 120, the description 140, and each amount column 80.
        rowTableHeader.setWeightSum(5.0f);

        // Header of Table Cells
        TextView colHeaderDate = new TextView(context);
        // Width 0 with a weight means the width comes only from the weight share. COMPLEX_UNIT_PX
        // keeps the text size fixed in canvas units instead of scaling with screen density.
        colHeaderDate.setLayoutParams(new TableRow.LayoutParams(0, WRAP_CONTENT, 1.2f));
        colHeaderDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        colHeaderDate.setPadding(10, 5, 10, 5);
        colHeaderDate.setTextColor(ContextCompat.getColor(context, R.color.black));
        colHeaderDate.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView colHeaderDesc = new TextView(context);
        colHeaderDesc.setLayoutParams(new TableRow.LayoutParams(0, WRAP_CONTENT, 1.4f));
        colHeaderDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        colHeaderDesc.setPadding(10, 5, 10, 5);
        colHeaderDesc.setTextColor(ContextCompat.getColor(context, R.color.black));
        colHeaderDesc.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView colHeaderDebit = new TextView(context);
        colHeaderDebit.setLayoutParams(new TableRow.LayoutParams(0, WRAP_CONTENT, 0.8f));
        colHeaderDebit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        colHeaderDebit.setPadding(10, 5, 10, 5);
        colHeaderDebit.setTextColor(ContextCompat.getColor(context, R.color.black));
        colHeaderDebit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView colHeaderCredit = new TextView(context);
        colHeaderCredit.setLayoutParams(new TableRow.LayoutParams(0, WRAP_CONTENT, 0.8f));
        colHeaderCredit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        colHeaderCredit.setPadding(10, 5, 10, 5);
        colHeaderCredit.setTextColor(ContextCompat.getColor(context, R.color.black));
        colHeaderCredit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView colHeaderBalance = new TextView(context);
        colHeaderBalance.setLayoutParams(new TableRow.LayoutParams(0, WRAP_CONTENT, 0.8f));
        colHeaderBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        colHeaderBalance.setPadding(10, 5, 10, 5);
        // The last header cell gets no right-border background, unlike the four before it.
        colHeaderBalance.setTextColor(ContextCompat.getColor(context, R.color.black));

        // Set Header Cells Values
        colHeaderDate.setText("Date");
        colHeaderDesc.setText("Description");
        colHeaderDebit.setText("Debit");
        colHeaderCredit.setText("Credit");
        colHeaderBalance.setText("Balance");

        // Add cells view to header table row
        rowTableHeader.addView(colHeaderDate);
        rowTableHeader.addView(colHeaderDesc);
        rowTableHeader.addView(colHeaderDebit);
        rowTableHeader.addView(colHeaderCredit);
        rowTableHeader.addView(colHeaderBalance);

        // Add header table row to table element
        tableLayout.addView(rowTableHeader);

        // Add Table to LinearLayout Container
        docLayout.addView(tableLayout);

        // Most recently added row; starts as the header row
        TableRow dataTableRow = rowTableHeader;
        // Index of the page being filled, also the number passed to startPage() for each new page.
        int pagesCount = 0;
        // The extra pass lets the page-fit check at the top of the loop run once more after the
        // final real row has been added and measured.
        int stListSize = statementList.size() + 1; // +1 To Allow Print Table Bottom
        // ForEach Statements to fill the table rows
        for (int i = 0; i < stListSize; i++) {

            // -------------------------- To Assign list items to Statement Object ------------------//
            int stListObjectIndex = (stListSize == (i + 1)) ? i - 1 : i; // When reached end of list, it will print last row two times.
            // With 3 statements, stListSize is 4, i runs 0 to 3, and the indexes read are 0, 1, 2,
            // 2. An empty list gives index -1 on the first pass, so the list must not be empty.
            Statement statement = statementList.get(stListObjectIndex);
            // ------------------------------------------------------------------------------------//

            // -------------------------- Detect Data that fit in page ------------------------------//
            if ((docLayout.getMeasuredHeight()) > a4PageHeight) {

                ///----------------------To Make Bottom Border---------------------------///
                int lastDataRow = tableLayout.getChildCount() - 2;
                // The row added last pass, dataTableRow, is the one that overflowed and sits last,
                // so index childCount - 2 is the last row that still fits; it gets the bottom
                // border.
                TableRow lastRow = (TableRow) tableLayout.getChildAt(lastDataRow);
                lastRow.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_table_bottom_border));
                // Removing and re-adding moves that row behind dataTableRow, so it stays last once
                // dataTableRow is taken out below.
                tableLayout.removeViewAt(lastDataRow);
                tableLayout.addView(lastRow);
                ///-----------------------------------------------------------------------///

                tableLayout.removeView(dataTableRow); // Move the overflowing row to the next page

                // Lay out to the full page box and draw onto the current canvas; finishPage() must
                // come before startPage() opens the next page.
                docLayout.layout(0, 0, a4PageWidth, a4PageHeight);
                docLayout.draw(page.getCanvas());
                pdfDocument.finishPage(page);
                // Create a new page
                pagesCount++;
                // Later pages get a fresh table with the same stretch settings, starting with the
                // row that did not fit instead of the column header row.
                page = pdfDocument.startPage(pagesCount);
                docLayout = new LinearLayout(context);
                tableLayout = new TableLayout(context);
                tableLayout.setColumnStretchable(0, true);
                tableLayout.setColumnStretchable(1, true);
                tableLayout.setColumnStretchable(2, true);
                tableLayout.setColumnStretchable(3, true);
                tableLayout.setColumnStretchable(4, true);
                tableLayout.addView(dataTableRow);
                docLayout.addView(tableLayout);

            }
            // ----------------------------------------------------------------------------------//

            // -------------------------- Data Table Row Section ------------------------------//
            dataTableRow = new TableRow(context);
            // Data rows use the same weight sum and per-cell weights as the header row, so body
            // columns line up with the header.
            dataTableRow.setWeightSum(5.0f);

            // Body of Table Cells
            TextView colDate = new TextView(context);
            // Cells fill the row height so their borders meet when one cell wraps to more lines
            // than its neighbours.
            colDate.setLayoutParams(new TableRow.LayoutParams(0, MATCH_PARENT, 1.2f));
            colDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            colDate.setPadding(10, 5, 10, 5);
            colDate.setTextColor(ContextCompat.getColor(context, R.color.black));
            colDate.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            TextView colDesc = new TextView(context);
            colDesc.setLayoutParams(new TableRow.LayoutParams(0, MATCH_PARENT, 1.4f));
            colDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            colDesc.setPadding(10, 5, 10, 5);
            colDesc.setTextColor(ContextCompat.getColor(context, R.color.black));
            colDesc.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            TextView colDebit = new TextView(context);
            colDebit.setLayoutParams(new TableRow.LayoutParams(0, MATCH_PARENT, 0.8f));
            colDebit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            colDebit.setPadding(10, 5, 10, 5);
            colDebit.setTextColor(ContextCompat.getColor(context, R.color.black));
            colDebit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            TextView colCredit = new TextView(context);
            colCredit.setLayoutParams(new TableRow.LayoutParams(0, MATCH_PARENT, 0.8f));
            colCredit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            colCredit.setPadding(10, 5, 10, 5);
            colCredit.setTextColor(ContextCompat.getColor(context, R.color.black));
            colCredit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            TextView colBalance = new TextView(context);
            colBalance.setLayoutParams(new TableRow.LayoutParams(0, MATCH_PARENT, 0.8f));
            colBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            colBalance.setPadding(10, 5, 10, 5);
            colBalance.setTextColor(ContextCompat.getColor(context, R.color.black));
            colBalance.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));


            // Set Table Cells Values
            colDate.setText(statement.getDate());
            colDesc.setText(statement.getDescription());
            colDebit.setText(statement.getDebit());
            colCredit.setText(statement.getCredit());
            colBalance.setText(statement.getBalance());

            // Set Table Cells Border
            colDate.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_left_top_right_border));
            colDesc.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));
            colDebit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));
            colCredit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));
            colBalance.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            // Add cells view to Data table row
            dataTableRow.addView(colDate);
            dataTableRow.addView(colDesc);
            dataTableRow.addView(colDebit);
            dataTableRow.addView(colCredit);
            dataTableRow.addView(colBalance);

            tableLayout.addView(dataTableRow);
            // Exact page width with unspecified height yields the content's natural height, which
            // the next pass compares with the page height. Before the first measure the height is
            // 0, so no break happens on the first pass.
            docLayout.measure(View.MeasureSpec.makeMeasureSpec(a4PageWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // To Make Bottom Border
            if (i == statementList.size() - 1) {
                dataTableRow.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_table_bottom_border));
            } else if (i == statementList.size()) { // To Allow Print Table Bottom with last item in the list
                tableLayout.removeView(dataTableRow); // Remove the duplicated last item from the table
            }
            // ----------------------------------------------------------------------------------//
        }
        // Whatever remains in the container, at least the rows after the last page break, is drawn
        // as the final page.
        docLayout.layout(0, 0, a4PageWidth, a4PageHeight);
        docLayout.draw(page.getCanvas());
        pdfDocument.finishPage(page);

        // To Share PDF Generated File
        String directoryPath = context.getExternalFilesDir(null).getAbsolutePath() + "/T-PLUS NEW";
        // Files go under the app's own external files directory, which needs no storage
        // permission. mkdir() creates a single level, enough here since the parent is that
        // directory.
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdir();
        }
        // A fixed file name means each print overwrites the previous statement file.
        File file = new File(directory, "T-PLUS_SOMBANK_STATEMENT.pdf");
        try {
            // The stream is closed before the document is closed and the file is shared.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                pdfDocument.writeTo(outputStream);
            }
            pdfDocument.close();
            String packageName = context.getApplicationContext().getPackageName();
            // The authority is the package name plus ".provider", so a FileProvider with that
            // authority must cover this folder; otherwise getUriForFile throws and the catch below
            // shows the toast.
            Uri uri = FileProvider.getUriForFile(context,packageName + ".provider", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            // Read access travels with the intent; the loop below also grants read and write
            // directly to each package that resolves the chooser.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            Intent chooser = Intent.createChooser(intent, "Share this using:");
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageNamee = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageNamee, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
            pdfDocument.close();
            Log.d("msg-error", String.valueOf(e.getMessage()));
            Toast.makeText(context, "Unable to share the statement", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds the page-wide header block from the sombank_print_header layout. Account name and
     * number come from SomBankWithdrawAdapter's static fields and the dates from this object's
     * fields.
     */
    private LinearLayout getHeaderLayout(int a4PageWidth) {
        LinearLayout headerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 10);
        headerLayout.setLayoutParams(layoutParams);

        // To get view from xml
        LayoutInflater inflater = LayoutInflater.from(context);
        // getLayoutParams() returns the params set just above, so widening them widens
        // headerLayout too. The same object, with its 10-unit bottom margin, is later given to the
        // inflated header.
        ViewGroup.LayoutParams headerLayoutParams = headerLayout.getLayoutParams();
        headerLayoutParams.width = a4PageWidth;

        // To set elements at header layout
        View header = inflater.inflate(R.layout.sombank_print_header, null);
        TextView name_tv = header.findViewById(R.id.name_title);
        TextView st_acc_name_tv = header.findViewById(R.id.st_acc_name_tv);
        TextView pr_acc_tv = header.findViewById(R.id.pr_acc_title);
        TextView st_acc_tv = header.findViewById(R.id.pr_st_acc_tv);
        TextView df_tv = header.findViewById(R.id.date_from_tv);
        TextView dt_tv = header.findViewById(R.id.date_to_tv);
        TextView to_tv = header.findViewById(R.id.to_tv);

        name_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        st_acc_name_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        st_acc_name_tv.setText(SomBankWithdrawAdapter.acctName);
        pr_acc_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        st_acc_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        st_acc_tv.setText(SomBankWithdrawAdapter.accNumber);
        df_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        df_tv.setText(startDate);
        dt_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        dt_tv.setText(endDate);
        to_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);

        // One 30 by 30 params object is shared by both date icons.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(30, 30);

        ImageView dt_iv = header.findViewById(R.id.dt_iv);
        ImageView df_iv = header.findViewById(R.id.df_iv);
        df_iv.setLayoutParams(layoutParam);
        dt_iv.setLayoutParams(layoutParam);

        header.setLayoutParams(headerLayoutParams); // Make views dimensions fit a4 page width
        headerLayout.addView(header);

        return headerLayout;
    }

    /**
     * Asks for storage permissions on the Activity behind context. If a rationale should be shown,
     * a dialog comes first and only its ok button sends the request. Otherwise write and read,
     * then manage-storage, are requested at once, all under STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .create().show();
        } else {
            //And finally ask for the permission
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

}
