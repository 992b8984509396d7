/*
 * Opens the invite screen for a logged-in customer and checks that the referral code is "TP"
 * followed by the account's public id on the test server. Sharing must start a chooser wrapping an
 * ACTION_SEND intent whose text contains the code. Copying must put exactly the code on the
 * clipboard and show a toast.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentInviteFriends;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Invite friends with the referral code: share it, or copy it. */
public class InviteFriendsTest extends AppTestBase {

    @Test
    public void sharesAndCopiesTheReferralCode() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        closeAds();
        click(home, R.id.ll_invite_friend);
        shown(home, FragmentInviteFriends.class);
        // Built the way the screen is expected to show it: for example, public id 42 gives TP42.
        String code = "TP" + server.publicId("amina");
        assertEquals(code, text(home.findViewById(R.id.referral_code_tv)));

        click(home, R.id.share_referral_btn);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The started activity is the chooser; the send intent it offers is carried in its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("my referral code " + code));

        click(home, R.id.tv_copy_referral);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied..!", ShadowToast.getTextOfLatestToast());
    }
}
