/*
 * Shows the result of a top-up for one barcode, either as a success panel with a barcode image
 * loaded by Picasso and the barcode text, or as an order-details page loaded into a WebView. The
 * arguments from newInstance are read in onViewCreated before the views are filled, so barcode and
 * isShowDetails are set by the time initializeViews runs. From the details view, the export button
 * prints the WebView to a PDF named after the barcode in a Downloads subfolder and, on success,
 * offers that file through a share chooser. A positive dialog button posts a forced-logout event.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.Utils;
import com.webviewtopdf.PdfView;

import de.greenrobot.event.EventBus;

import java.io.File;

public class TopUpConfirmFragment extends _BaseFragment implements DialogCallback {

    /**
     * Argument keys written by newInstance and read back by getBundleExtras, so both sides must
     * use these same constants.
     */
    private static final String EXTRA_BARCODE = "barcode";
    private static final String EXTRA_IS_SHOW_DETAILS = "show_details";
    @BindView(R.id.iv_barcode_image)
    ImageView iv_barcode_image;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.bt_export_pdf)
    AppCompatButton bt_export_pdf;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.ll_order_details)
    LinearLayout ll_order_details;
    @BindView(R.id.ll_success_screen)
    ScrollView ll_success_screen;
    @BindView(R.id.web_view)
    WebView mWebview;
    /**
     * Stays empty when the fragment has no arguments, so the URLs and file names built from it
     * then have nothing before their suffix.
     */
    private String barcode = "";
    private boolean isShowDetails = false;
    /**
     * Elapsed-realtime stamp of the last accepted order-details click, 0 until the first one.
     */
    private long mLastClickTime = 0;

    public TopUpConfirmFragment() {

    }

    public static TopUpConfirmFragment newInstance(String barcode, boolean isShowDetails){
        TopUpConfirmFragment fragment = new TopUpConfirmFragment();
        // Passing values through the argument Bundle rather than fields lets them be read again
        // when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(EXTRA_BARCODE, barcode);
        args.putBoolean(EXTRA_IS_SHOW_DETAILS, isShowDetails);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // Must come before initializeViews, which branches on isShowDetails and builds URLs from
        // barcode.
        getBundleExtras(getArguments());
        initializeViews();
        setEventListeners();
    }

    private void getBundleExtras(Bundle args) {
        if (args != null){
            barcode = args.getString(EXTRA_BARCODE);
            isShowDetails = args.getBoolean(EXTRA_IS_SHOW_DETAILS);

        }else {
            // Without arguments the fields keep their defaults, so the success panel is shown with
            // an empty barcode.
            ToastHelper.show(getString(R.string.something_wrong));

        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_topup_confirm;
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_top_up));
        // true opens the details page at once; false shows the success panel, from which the
        // order-details button can still open the details.
        if(isShowDetails){
            showOrderDetails(barcode);

        }else {
            try{
                // The barcode is appended straight into the path, e.g. barcode 12345 gives
                // .../order/12345/barcode.png.
                String barcodeImageUrl = "https://orders.example/os/mgr/order/"+barcode+"/barcode.png";
                // fit() scales the image to the ImageView's bounds, and the loader drawable shows
                // until the download completes.
                Picasso.get().load(barcodeImageUrl)
                        .fit()
                        .placeholder(R.drawable.loader)
                        .into(iv_barcode_image);
            }catch (Exception e){
                e.printStackTrace();
            }

            tv_info.setText(getString(R.string.topup_success_info));
            tv_barcode.setText(barcode);
        }
    }

    private void showOrderDetails(String barcode) {
        // Swaps the success panel for the details panel and reveals the export button, which only
        // makes sense once the page is in the WebView.
        ll_success_screen.setVisibility(View.GONE);
        ll_order_details.setVisibility(View.VISIBLE);
        bt_export_pdf.setVisibility(View.VISIBLE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setVerticalScrollBarEnabled(true);

        ProgressDialogHelper.showProgressDialog(getContext());
        mWebview.loadUrl("https://orders.example/os/mgr/order/"+barcode+".html");

        // The progress dialog is hidden after a fixed delay, not when the page finishes loading
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.hideProgressDialog();
            }
        }, 2000);
    }

    private void createWebPrintJob(WebView webView) {
        // Target folder is Downloads/tPlus; together with barcode.pdf this is the same path
        // sharePdf rebuilds, so the two must stay in step.
        File file = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/tPlus/");
        String filename = barcode+".pdf";
        final  ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait");
        progressDialog.show();
        // Both callbacks dismiss the wait dialog; only a successful print goes on to share the
        // file, and a failure code is otherwise ignored.
        PdfView.createWebPrintJob(getActivity(), webView, file, filename, new PdfView.Callback() {
            @Override
            public void success(String path) {
                progressDialog.dismiss();
                sharePdf();
            }

            @Override
            public void failure(int code) {
                progressDialog.dismiss();
            }
        });
    }

    private void sharePdf() {
        // Rebuilds the printed file's path, e.g. barcode 12345 gives <Downloads>/tPlus/12345.pdf.
        String filePath=  Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/tPlus") + "/" + barcode +
                ".pdf";
        File file = new File(filePath);
        // If the file is not there, nothing is shared and the user sees no message.
        if(file.exists()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            // getUriForFile needs a FileProvider registered under the package name plus .provider
            // and able to serve this folder, otherwise it throws.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file));
            // Lets the app chosen in the chooser read the content URI without storage permission.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_TEXT, barcode + ".pdf");
            getContext().startActivity(Intent.createChooser(share, "choose one"));
        }
    }

    private void setEventListeners() {

    }

    @OnClick (R.id.bt_order_details) void orderDetails() {
        // Returns early when Utils.handleClickQueue rejects the click given the previous click
        // time, which keeps repeated taps from reloading the page.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // Stamped only after the check passes, so rejected taps do not push the window forward.
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        showOrderDetails(barcode);
    }

    @OnClick (R.id.bt_export_pdf) void sharePDF() {
        createWebPrintJob(mWebview);
    }

    @Override
    public void onButtonPositive(int requestCode) {
        // Any request code triggers the forced logout; the other two buttons do nothing.
        EventBus.getDefault().post(new EventForceLogout());

    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
