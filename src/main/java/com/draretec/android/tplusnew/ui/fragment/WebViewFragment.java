/*
 * Displays a web page or PDF whose address is passed in the arguments. newInstance stores the URL
 * and a type string. initializeViews, called from onViewCreated, enables JavaScript and either
 * loads the URL itself or, when the type is "pdf", loads an online document viewer with the URL
 * encoded as its url parameter. For ordinary pages, a progress dialog is shown and then hidden by
 * a timer after 5000 ms, whether or not the page has loaded.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

public class WebViewFragment extends _BaseFragment {

    private static final String EXTRA_WEBVIEW_URL = "webview_url";
    private static final String EXTRA_WEBVIEW_URL_TYPE = "url_type";
    private String url = "";
    @BindView(R.id.web_view)
    WebView mWebview;

    public static WebViewFragment newInstance(String url, String urlType) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_WEBVIEW_URL, url);
        args.putString(EXTRA_WEBVIEW_URL_TYPE, urlType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is notified here, after the view has been created and set up in onViewCreated.
        callback.onFragmentLoaded(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {
        Bundle bundle = getArguments();
        mWebview.getSettings().setJavaScriptEnabled(true);
        if (bundle != null) {
            String urlType = bundle.getString(EXTRA_WEBVIEW_URL_TYPE, "");
            // Any type other than "pdf", including the empty default when the key is absent, loads
            // the URL directly.
            if (urlType.equals("pdf")) {
                String baseUrl = "https://docs.google.com/gview?embedded=true&url=";
                // Uri.encode escapes the whole target URL, so its own ? and & stay inside the
                // viewer's url parameter. For example, a.pdf?x=1 becomes a.pdf%3Fx%3D1.
                mWebview.loadUrl(baseUrl + Uri.encode(bundle.getString(EXTRA_WEBVIEW_URL, "")));
            } else {
                ProgressDialogHelper.showProgressDialog(getContext());
                mWebview.loadUrl(bundle.getString(EXTRA_WEBVIEW_URL, ""));
                // A no-argument Handler uses the calling thread's looper, here the main thread, so
                // the dialog is hidden on the UI thread 5000 ms later, independent of page
                // progress.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        ProgressDialogHelper.hideProgressDialog();
                    }
                }, 5000);
            }
        }
    }

    private void setEventListeners() {

    }
}
