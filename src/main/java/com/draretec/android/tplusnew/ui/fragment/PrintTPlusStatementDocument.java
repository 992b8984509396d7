/*
 * Renders a list of statement entries into a multi-page A4 PDF by building ordinary Android views
 * off screen, measuring them against the page width and drawing them onto PDF page canvases. It
 * then saves the file in app-specific external storage and opens a share chooser for it. The
 * caller builds the object with a context, the entries and the date range, then calls print, which
 * does the whole job in one go. The header reads the account holder name and account number from
 * static fields of ReportDetailFragment, so those must be set before printing. A private helper
 * asks the hosting Activity for storage permissions.
 */
package com.draretec.android.tplusnew.ui.fragment;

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
import com.draretec.android.tplusnew.rest.entity.response.transfer.LstStatementReportBE;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportDetailFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Holds the inputs for a single statement; every view is built afresh inside print, so no layout
 * state survives between calls.
 */
public class PrintTPlusStatementDocument {

    /**
     * Used to create every view, resolve drawables and colors, find the storage directory and
     * start the share chooser; the permission helper also casts it to Activity.
     */
    private Context context;
    /**
     * Statement entries in print order; each becomes one table row of date, description, debit,
     * credit and balance. The constructor stores the caller's list reference as given.
     */
    List<LstStatementReportBE> lstStatementReportBES;


    /**
     * Shown as given in the header's from and to fields; they are not parsed or checked here.
     */
    private String startDate, endDate;

    /**
     * Request code passed with every permission request below, so the Activity's result callback
     * can tell these results apart; it is not final.
     */
    public static int STORAGE_PERMISSION_CODE = 1;

    /**
     * Only stores its arguments; no views or files are created until print runs.
     */
    public PrintTPlusStatementDocument(Context context, List<LstStatementReportBE> lstStatementReportBES, String startDate, String endDate) {
        this.context = context;
        this.lstStatementReportBES = lstStatementReportBES;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Exceptions thrown while writing or sharing the file are caught and shown as a toast;
     * exceptions from building the pages or locating the directory are not caught here.
     */
    public void print() {

        // Margins are in thousandths of an inch, in left, top, right, bottom order: half an inch
        // on three sides and one inch at the bottom.
        PrintAttributes printAttrs = new PrintAttributes.Builder().
                setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                setMinMargins(new PrintAttributes.Margins(500, 500, 500, 1000)).
                build();
        PrintedPdfDocument document = new PrintedPdfDocument(context, printAttrs);

        // start a page
        PdfDocument.Page page = document.startPage(0);

        // Canvas size is in PostScript points, and it bounds both the layout width and the
        // page-break test below.
        int w = page.getCanvas().getWidth();
        int h = page.getCanvas().getHeight();
        // The page width is exact, so columns and wrapping match the page; the height is left free,
        // so the measured height can exceed h and trigger a page break on the next pass.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Container for one page; a fresh one replaces it at each page break.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Only this first container gets the account header; pages started by a break hold just
        // the table.
        linearLayout.addView(getHeaderLayout(w));

        // All five columns may stretch, so the table fills the page width when its content is
        // narrower.
        TableLayout tableLayout = new TableLayout(context);
        tableLayout.setColumnStretchable(0, true);
        tableLayout.setColumnStretchable(1, true);
        tableLayout.setColumnStretchable(2, true);
        tableLayout.setColumnStretchable(3, true);
        tableLayout.setColumnStretchable(4, true);

        // Column-title row; the same variable later always holds the most recently added row,
        // which the page-break step relies on.
        TableRow tableRow = new TableRow(context);
        tableRow.setBackground(ContextCompat.getDrawable(context, R.drawable.print_header_bg_layout));
        tableRow.measure(widthSpec, heightSpec);

        // The five cell weights 1.2 + 1.4 + 0.8 + 0.8 + 0.8 add up to this weightSum of 5; keep
        // them in step if a column changes.
        tableRow.setWeightSum(5);

        TextView date = new TextView(context);
        date.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.2f));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so text is 12 canvas units, which on this PDF
        // canvas are points, independent of screen density.
        date.setTextSize(0, 12);
        date.setPadding(10, 5, 10, 5);
        date.setTextColor(ContextCompat.getColor(context, R.color.black));
        date.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView description = new TextView(context);
        description.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.4f));
        description.setTextSize(0, 12);
        description.setPadding(10, 5, 10, 5);
        description.setTextColor(ContextCompat.getColor(context, R.color.black));
        description.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView debit = new TextView(context);
        debit.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.8f));
        debit.setTextSize(0, 12);
        debit.setPadding(10, 5, 10, 5);
        debit.setTextColor(ContextCompat.getColor(context, R.color.black));
        debit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView credit = new TextView(context);
        credit.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.8f));
        credit.setTextSize(0, 12);
        credit.setPadding(10, 5, 10, 5);
        credit.setTextColor(ContextCompat.getColor(context, R.color.black));
        credit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_right_border));

        TextView balance = new TextView(context);
        balance.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.8f));
        balance.setTextSize(0, 12);
        balance.setPadding(10, 5, 10, 5);
        // The last column gets no border drawable, unlike the four before it.
        balance.setTextColor(ContextCompat.getColor(context, R.color.black));

        date.setText("Date");
        description.setText("Description");
        debit.setText("Debit");
        credit.setText("Credit");
        balance.setText("Balance");

        tableRow.addView(date);
        tableRow.addView(description);
        tableRow.addView(debit);
        tableRow.addView(credit);
        tableRow.addView(balance);

        tableLayout.addView(tableRow);

        linearLayout.addView(tableLayout);


        // Origin used only for laying out the final page.
        int x = 0;
        int y = 0;
        // Zero-based page number handed to startPage; incremented at each break.
        int pageIndex = 0;

        // one extra pass re-reads the last item so a pending page break is handled; its row is removed again below
        for (int i = 0; i < lstStatementReportBES.size() + 1; i++) {

            // On the extra pass this clamps to the last item. When the list is empty, itemIndex
            // is -1 and the loop ends with only the header and column titles on the page.
            int itemIndex = (lstStatementReportBES.size() == i) ? i - 1 : i;
            if (itemIndex < 0) {
                linearLayout.measure(widthSpec, heightSpec);
                break;
            }
            LstStatementReportBE lstStatementReportBE = lstStatementReportBES.get(itemIndex);

            // The measured height comes from the previous pass, which measured the container after
            // adding its row; on the first pass nothing has been measured, so it reads 0 and never
            // breaks. Example: if the table fit after row 9 but row 10 pushed it past h, this pass
            // moves row 10 to a new page before building row 11.
            if (linearLayout.getMeasuredHeight() > h) {
                // move the overflowing last row onto the next page
                int index1 = tableLayout.getChildCount() - 2;
                TableRow tableRow1 = (TableRow) tableLayout.getChildAt(index1);
                tableRow1.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_table_bottom_border));
                tableLayout.removeViewAt(index1);
                tableLayout.addView(tableRow1);
                tableLayout.removeView(tableRow);
                // Layout must follow measure and precede draw; laying out at page size after the
                // removal leaves the overflowing row off this page.
                linearLayout.layout(0, 0, w, h);
                linearLayout.draw(page.getCanvas());
                // PdfDocument allows only one open page at a time, so the page must be finished
                // before the next startPage.
                document.finishPage(page);

                pageIndex = (pageIndex + 1);
                page = document.startPage(pageIndex);

                // The new container holds just the table, starting with the carried-over row; it
                // gets no header or column titles.
                linearLayout = new LinearLayout(context);
                tableLayout = new TableLayout(context);
                tableLayout.setColumnStretchable(0, true);
                tableLayout.setColumnStretchable(1, true);
                tableLayout.setColumnStretchable(2, true);
                tableLayout.setColumnStretchable(3, true);
                tableLayout.setColumnStretchable(4, true);
                tableLayout.addView(tableRow);
                linearLayout.addView(tableLayout);

            }

            // Each item row is rebuilt from scratch; the MATCH_PARENT heights below let every cell
            // fill the row height, so borders line up when texts wrap to different heights.
            tableRow = new TableRow(context);

            tableRow.setWeightSum(5);


            date = new TextView(context);
            date.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.2f));
            date.setTextSize(0, 12);
            date.setPadding(10, 5, 10, 5);
            date.setTextColor(ContextCompat.getColor(context, R.color.black));
            date.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            description = new TextView(context);
            description.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.4f));
            description.setTextSize(0, 12);
            description.setPadding(10, 5, 10, 5);
            description.setTextColor(ContextCompat.getColor(context, R.color.black));
            description.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            debit = new TextView(context);
            debit.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.8f));
            debit.setTextSize(0, 12);
            debit.setPadding(10, 5, 10, 5);
            debit.setTextColor(ContextCompat.getColor(context, R.color.black));
            debit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            credit = new TextView(context);
            credit.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.8f));
            credit.setTextSize(0, 12);
            credit.setPadding(10, 5, 10, 5);
            credit.setTextColor(ContextCompat.getColor(context, R.color.black));
            credit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            balance = new TextView(context);
            balance.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.8f));
            balance.setTextSize(0, 12);
            balance.setPadding(10, 5, 10, 5);
            balance.setTextColor(ContextCompat.getColor(context, R.color.black));
            balance.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            // Values are shown exactly as the entity returns them, with no formatting here.
            date.setText(lstStatementReportBE.getDate());
            description.setText(lstStatementReportBE.getDescription());
            debit.setText(lstStatementReportBE.getDebit());
            credit.setText(lstStatementReportBE.getCredit());
            balance.setText(lstStatementReportBE.getBalance());

            // These replace the backgrounds set above; only the date cell changes, to a drawable
            // that adds a left edge since it opens the row.
            date.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_left_top_right_border));
            description.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));
            debit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));
            credit.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));
            balance.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_top_right_border));

            tableRow.addView(date);
            tableRow.addView(description);
            tableRow.addView(debit);
            tableRow.addView(credit);
            tableRow.addView(balance);

            tableLayout.addView(tableRow);
            // Measuring now makes getMeasuredHeight current for the overflow test at the start of
            // the next pass.
            linearLayout.measure(widthSpec, heightSpec);

            if (i == lstStatementReportBES.size() - 1) {

                // The real last item gets a bottom border across the whole row to close the table.
                tableRow.setBackground(ContextCompat.getDrawable(context, R.drawable.printed_table_bottom_border));

            } else if (i == lstStatementReportBES.size()) {
                // The extra pass's duplicate row only drives the overflow test at the top of the
                // loop, so it is dropped again; it still counts in this pass's measurement but is
                // gone before the final layout.
                tableLayout.removeView(tableRow);
            }


        }

        // The last open page is drawn after the loop; its rows were already checked for overflow,
        // the final one by the extra pass.
        linearLayout.layout(x, y, w, h);
        linearLayout.draw(page.getCanvas());

        document.finishPage(page);

        // App-specific external directory, which needs no storage permission; mkdir creates only
        // this one level.
        String myFilePath = context.getExternalFilesDir(null).getAbsolutePath() + "/T-PLUS NEW";


        File myDirectory = new File(myFilePath);
        if (!myDirectory.exists()) {
            myDirectory.mkdir();
        }


        // Fixed name, so each print overwrites the previous statement file.
        File file = new File(myDirectory, "T-PLUS_SOMBANK_STATEMENT.pdf");

        try {
            // The stream closes before the document, and finally closes the document even if
            // writing fails.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                document.writeTo(outputStream);
            } finally {
                document.close();
            }


            Context ctx = context.getApplicationContext();
            String packageName = ctx.getPackageName();

            // The authority must match a FileProvider the app declares as its package name plus
            // ".provider"; otherwise getUriForFile throws and the catch below shows the toast.
            Uri originalContentUri = FileProvider.getUriForFile(context, packageName + ".provider", file);

            Intent intentShareFile = new Intent();
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/pdf");
            // Lets the receiving app read the content URI.
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, originalContentUri);
            Intent chooserIntent = Intent.createChooser(intentShareFile, "Share this using:");
            // Each package that resolves the chooser intent is granted read and write access on
            // the URI explicitly, in addition to the flag on the intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName1 = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName1, originalContentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            context.startActivity(chooserIntent);


        } catch (Exception e) {
            // Every failure in writing or sharing ends here; the user sees only a generic toast.
            e.printStackTrace();
            Log.d("msg-error", String.valueOf(e.getMessage()));
            Toast.makeText(context, "Unable to share the statement", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the account header at page width w: a wrapper with a 10-unit bottom margin around the
     * inflated header layout, with text sizes set in canvas units as for the table.
     */
    private LinearLayout getHeaderLayout(int w) {
        LinearLayout headerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 10);

        headerLayout.setLayoutParams(params);

        LayoutInflater i = LayoutInflater.from(context);
        // This is the same params object set just above, so setting width to w replaces
        // MATCH_PARENT there, and the header view below reuses it, bottom margin included.
        ViewGroup.LayoutParams layoutParamsHeader = headerLayout.getLayoutParams();

        layoutParamsHeader.width = w;
        // Inflated without a parent, so params from the layout's own root are not applied and the
        // ones set below take effect.
        View headerView = i.inflate(R.layout.tplus_print_header, null);

        TextView nameTitle = headerView.findViewById(R.id.name_title);
        TextView name = headerView.findViewById(R.id.st_acc_name_tv);
        TextView accountNumberTitle = headerView.findViewById(R.id.pr_acc_title);
        TextView accountNumber = headerView.findViewById(R.id.pr_st_acc_tv);
        TextView dateFrom = headerView.findViewById(R.id.date_from_tv);
        TextView dateTo = headerView.findViewById(R.id.date_to_tv);
        TextView to = headerView.findViewById(R.id.to_tv);
        TextView currencyLabel = headerView.findViewById(R.id.tv_label_currency);
        TextView currency = headerView.findViewById(R.id.tv_currency);


        nameTitle.setTextSize(0, 16);
        name.setTextSize(0, 16);
        // Name and account come from static fields of ReportDetailFragment, not from this object,
        // so they show whatever that class last stored.
        name.setText(ReportDetailFragment.name);

        accountNumberTitle.setTextSize(0, 16);
        accountNumber.setTextSize(0, 16);
        accountNumber.setText(ReportDetailFragment.account);

        dateFrom.setTextSize(0, 16);
        dateFrom.setText(startDate);

        dateTo.setTextSize(0, 16);
        dateTo.setText(endDate);
        to.setTextSize(0, 16);
        currencyLabel.setTextSize(0, 16);
        currency.setTextSize(0, 16);

        // One 30 by 30 params object is shared by both date icons.
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(30, 30);

        ImageView dfIcon = headerView.findViewById(R.id.df_iv);
        ImageView dtIcon = headerView.findViewById(R.id.dt_iv);
        dfIcon.setLayoutParams(iconLayoutParams);
        dtIcon.setLayoutParams(iconLayoutParams);

        headerView.setLayoutParams(layoutParamsHeader);

        headerLayout.addView(headerView);
        return headerLayout;
    }

    /**
     * Asks the hosting Activity for storage permissions, showing an explanation dialog first when
     * the system says a rationale is due; results arrive in the Activity's permission callback
     * with STORAGE_PERMISSION_CODE. The context must be an Activity, or the casts throw
     * ClassCastException.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is sent only after the user taps OK; cancel just closes
                            // the dialog.
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {
            // Two requests are issued back to back with the same code, the second for all-files
            // access.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);

            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }
    }
}
