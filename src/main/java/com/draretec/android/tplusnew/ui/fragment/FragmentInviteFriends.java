/*
 * Shows the logged-in user's CIF number as a referral code and lets the user copy it to the
 * clipboard or send it through the system share sheet. initViews fills the title and code label
 * once the view exists. copyReferral copies whatever text the code label holds, while sharingData
 * reads the number again from loginResponseData.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

public class FragmentInviteFriends extends _BaseFragment {
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.referral_code_tv)
    TextView referral_code_tv;
    @BindView(R.id.tv_copy_referral)
    TextView tv_copy_referral;

    public static FragmentInviteFriends getInstance() {
        return new FragmentInviteFriends();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews uses the bound TextViews, so it runs after super.onViewCreated has returned.
        initViews();
    }

    private void initViews() {
        tv_feature_title.setText("Invite Friends");
        referral_code_tv.setText(loginResponseData.getCIFNo());
    }

    @OnClick(R.id.share_referral_btn)
    void shareReferral() {
        sharingData();
    }

    @OnClick(R.id.tv_copy_referral)
    void copyReferral() {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the copied text is read from the
        // label, so it matches what initViews displayed.
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText("TextView", referral_code_tv.getText().toString());
        clipboard.setPrimaryClip(clip);
        ToastHelper.show("Copied..!");
    }

    private void sharingData() {
        // The referral code is put into the middle of the message, and the download link is added
        // after it on its own paragraph.
        String shareSubText = "Hey! I've been using TPLUS App to send and receive money. Try it using my referral code "
                + loginResponseData.getCIFNo()
                + ".\n\nDownload here";
        String shareRes = shareSubText + "\n\n" + "app-download.example/get ";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareRes);
        shareIntent.setType("text/plain");
        // createChooser shows the app picker even if the user has set a default share target; a
        // null title leaves the heading to the system.
        startActivity(Intent.createChooser(shareIntent, null));
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.layout_invite_friends;
    }
}
