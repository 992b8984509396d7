/*
 * Shows mobile-money beneficiaries in a RecyclerView, decrypting full name and mobile number at
 * bind time and highlighting a pinned beneficiary at the top. The pin comes from the "pinned_ben"
 * shared preferences: a boolean flag, plus a stored ben_id that is compared with the row's
 * decrypted mobile number. As in the bank adapter, the displayed list is the caller's own, and a
 * copy taken at construction feeds filter. Clicks post an EventMobileMoneyClick carrying the
 * beneficiary and the adapter's provideType on the default EventBus.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventMobileMoneyClick;
import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MobileMoneyAdapter extends RecyclerView.Adapter<MobileMoneyAdapter.MobileMoneyHolder> {

    private DESedeEncryption deSedeEncryption = null;
    private String provideType = "";
    private ArrayList<MobileMoneyBeneficiaryBE> arraylist = null;

    private List<MobileMoneyBeneficiaryBE> beneficieryBeList;
    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder uses it, which works because
     * RecyclerView creates a holder before it binds one.
     */
    private Context context;
    /**
     * Kept on the adapter between binds and updated only when the stored flag reads true.
     */
    private boolean isItemPinned;
    SharedPreferences sharedPreferences, prefs;
    int index = 10;

    public MobileMoneyAdapter(List<MobileMoneyBeneficiaryBE> beneficieryBeList, String provideType) {
        this.beneficieryBeList = beneficieryBeList;
        deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(beneficieryBeList);

    }

    @Override
    public int getItemCount() {
        return beneficieryBeList.size();
    }

    @Override
    public void onBindViewHolder(MobileMoneyHolder holder, int position) {
        MobileMoneyBeneficiaryBE be = beneficieryBeList.get(position);

        String fName = deSedeEncryption.decrypt(be.getFirstName());
        String lName = deSedeEncryption.decrypt(be.getMiddleName());
        String mName = deSedeEncryption.decrypt(be.getLastName());
        String mobileNo = deSedeEncryption.decrypt(be.getMobileNo());

        holder.tv_name.setText(fName + " " + lName + " " + mName);
        holder.tv_number.setText(mobileNo);

        holder.beneficieryBe = be;
        // Copied to the holder so that its click event carries the provider type given to the
        // adapter.
        holder.provideType = provideType;

        sharedPreferences = context.getSharedPreferences("pinned_ben", Context.MODE_PRIVATE);
        sharedPreferences.edit();

        prefs = context.getSharedPreferences("pinned_ben", Context.MODE_PRIVATE);
        String itemType = deSedeEncryption.decrypt(be.getMobileNo());

        String value = "";

        // The stored id is read only while the flag is true; if the flag was never written, the
        // default false skips both reads.
        if (prefs.getBoolean("isItemPinned", false)){
            isItemPinned = prefs.getBoolean("isItemPinned", true);
            value = prefs.getString("ben_id","");
        }

        // Only the first position can be shown as pinned, and only when its decrypted mobile
        // number equals the stored id. Both branches set every style because holders are recycled:
        // a holder that showed the pinned row must be reset to a white background and black3 text
        // when it is bound to another position.
        if (position == 0 && isItemPinned && itemType.equals(value)){
            holder.pin_user_mobile_icon.setVisibility(View.VISIBLE);
            holder.viewForeground.setBackground(ContextCompat.getDrawable(context,R.drawable.right_border));
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.blue));
            holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.blue));
        }else {
            holder.pin_user_mobile_icon.setVisibility(View.GONE);
            holder.viewForeground.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.black3));
            holder.tv_number.setTextColor(ContextCompat.getColor(context, R.color.black3));
        }
    }

    private void showToast(String msg){
        Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public MobileMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_remittance_recent_list, parent, false);
        context = parent.getContext();
        return new MobileMoneyHolder(view);
    }

    /**
     * Keeps entries whose decrypted first, middle or last name or mobile number contains the
     * query, ignoring case; for example "234" keeps a beneficiary whose number is "0612345". An
     * empty query restores the whole snapshot, and notifyDataSetChanged redraws every row.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        beneficieryBeList.clear();
        if (charText.length() == 0) {
            beneficieryBeList.addAll(arraylist);
        } else {
            for (MobileMoneyBeneficiaryBE wp : arraylist) {
                if (deSedeEncryption.decrypt(wp.getFirstName()).toLowerCase(Locale.getDefault())
                        .contains(charText) || deSedeEncryption.decrypt(wp.getMiddleName()).toLowerCase(Locale.getDefault())
                        .contains(charText) || deSedeEncryption.decrypt(wp.getLastName()).toLowerCase(Locale.getDefault())
                        .contains(charText) || deSedeEncryption.decrypt(wp.getMobileNo()).toLowerCase(Locale.getDefault()).contains(charText)) {
                    beneficieryBeList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the displayed list loses the entry; the snapshot still has it, so a later filter
     * restores it.
     */
    public void removeItem(int position) {
        beneficieryBeList.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Static, unlike the bank holder, so it holds no adapter reference; onBindViewHolder pushes
     * beneficieryBe and provideType into it.
     */
    public static class MobileMoneyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MobileMoneyBeneficiaryBE beneficieryBe = null;
        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;
        @BindView(R.id.pin_user_mobile_icon)
        public LinearLayout pin_user_mobile_icon;
        @BindView(R.id.mobile_money_item)
        public FrameLayout mobile_money_item;
        @BindView(R.id.country_flag_iv)
        public CircleImageView country_flag_iv;
        private String provideType = null;
        private int remittance_type = -1;


        public MobileMoneyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Runs after ButterKnife.bind has set country_flag_iv, so the flag image starts hidden
            // for every row.
            country_flag_iv.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Posts the beneficiary and provider type stored by the most recent bind of this
            // holder.
            EventBus.getDefault().post(new EventMobileMoneyClick(beneficieryBe, provideType));
        }
    }
}
