/*
 * Shows the accounts in a list as RecyclerView rows. Each bind decrypts the account's mobile,
 * first name and user type with the shared DESedeEncryption instance, and decodes a Base64 profile
 * image when one is present. Taps on a row's foreground view go to the registered ClickListener.
 * The adapter keeps the caller's list reference rather than a copy, so removeItem also shrinks the
 * caller's list.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.helpers.ConvertToCamelCase;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.util.ImageUtil;

import java.util.List;
import java.util.Locale;

public class ActiveAccountsAdapter extends RecyclerView.Adapter<ActiveAccountsAdapter.ViewHolder> {
    /**
     * The tap handler set in onBindViewHolder calls this directly, so setOnClickListener must run
     * before any row is tapped.
     */
    private ClickListener listener;
    private final List<ActiveAccount> activeAccountList;
    private final DESedeEncryption des;

    public ActiveAccountsAdapter(List<ActiveAccount> activeAccountList) {
        this.des = DESedeEncryption.getInstance();
        this.activeAccountList = activeAccountList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_active_accounts_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ActiveAccount activeAccount = activeAccountList.get(position);

        if (activeAccount != null) {
            // The image view is only touched when an image string exists. Otherwise a recycled
            // holder keeps the image from its previous row.
            if (activeAccount.getProfileImage()!=null && !activeAccount.getProfileImage().isEmpty()) {
                Bitmap imageBitmap = null;
                // If decoding fails, the exception is ignored and the row's image is cleared.
                try {
                    imageBitmap = getProfileImageBitmap(activeAccount.getProfileImage());
                } catch (Exception ignored) {
                }

                if (imageBitmap != null) {
                    // The decoded bitmap is resized to 70x70 pixels without filtering before it is
                    // shown.
                    holder.iv_profile.setImageBitmap(Bitmap.createScaledBitmap(imageBitmap, 70, 70, false));
                } else {
                    holder.iv_profile.setImageDrawable(null);
                }
            }

            //set mobile number
            holder.tv_mobile.setText(des.decrypt(activeAccount.getMobile()));

            //set username
            String username = des.decrypt(activeAccount.getUsername());
            // This needs a non-empty decrypted username, because substring(0, 1) throws on an
            // empty string. For example, "alice" becomes "Alice".
            String usernameCapitalize = username.substring(0, 1).toUpperCase(Locale.ROOT) + username.substring(1);
            holder.tv_user_name.setText(ConvertToCamelCase.convert(des.decrypt(activeAccount.getFirstName())));

            //set user type
            String TA_USER_TYPE = des.decrypt(activeAccount.getUserType());
            // The decrypted code is compared with the string forms of the account-type constants.
            // A code that matches none of them is shown as the raw decrypted text.
            if (TA_USER_TYPE.equals(String.valueOf(Constant.ACCOUNT_TYPE_USER))) {
                TA_USER_TYPE = "Normal User";
            } else if (TA_USER_TYPE.equals(String.valueOf(Constant.ACCOUNT_TYPE_MERCHANT))) {
                TA_USER_TYPE = "Merchant User";
            } else if (TA_USER_TYPE.equals(Constant.CASHIER_USER_TYPE)) {
                TA_USER_TYPE = "Cashier User";
            }

            holder.tv_user_type.setText(TA_USER_TYPE);

            // The lambda captures this position's account, so a tap reports the account bound when
            // the row was last bound.
            holder.viewForeground.setOnClickListener(view -> {
                listener.accountClick(activeAccount);
            });
        }
    }

    @Override
    public int getItemCount() {
        return activeAccountList.size();
    }

    public void setOnClickListener(ClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface ClickListener {
        void accountClick(ActiveAccount activeAccount);
    }

    /**
     * Any exception from decoding reaches onBindViewHolder, which ignores it and clears the image.
     */
    private Bitmap getProfileImageBitmap(String BASE64Image) {
        return ImageUtil.convertBase64StringToBitmap(BASE64Image);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_frame_layout)
        FrameLayout parent_frame_layout;
        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;
        @BindView(R.id.iv_profile)
        CircleImageView iv_profile;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_mobile)
        TextView tv_mobile;
        @BindView(R.id.tv_user_type)
        TextView tv_user_type;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The position must be a valid index in the list. notifyItemRemoved reports only that one row,
     * so the rows below shift up instead of the whole list being rebound.
     */
    public void removeItem(int position) {
        activeAccountList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
    }
}
