/*
 * Shows a searchable list of saved bill-payment beneficiaries, decrypting each entry's customer
 * name and meter number both for display and for matching. The constructor keeps a full copy of
 * the entries as the source for filtering. The displayed list is the caller's own list object,
 * which filter clears and refills in place. Tapping a row's foreground opens the payment fragment
 * prefilled with that beneficiary. A click on the row itself sets the static fromBen flag and
 * posts a click event on the default EventBus.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventBillPaymentBenClick;
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.nuwaco.BillPaymentNuwacoPayment;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentNuwacoBeneficiaryListAdapter extends RecyclerView.Adapter<BillPaymentNuwacoBeneficiaryListAdapter.BillPaymentHolder> {
    /**
     * Static, so every instance shares it: onCreateViewHolder resets it to false and a holder
     * click sets it to true.
     */
    public static boolean fromBen;
    private List<BillPaymentBE> billPaymentBES;
    private DESedeEncryption deSedeEncryption = null;
    private String provideType = "";
    private ArrayList<BillPaymentBE> arraylist = null;

    public BillPaymentNuwacoBeneficiaryListAdapter(List<BillPaymentBE> billPaymentBES, String provideType) {
        this.billPaymentBES = billPaymentBES;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        this.arraylist = new ArrayList<>();
        // Snapshot taken at construction; filter rebuilds the displayed list from this copy, not
        // from the list as it currently stands.
        this.arraylist.addAll(billPaymentBES);
    }

    @Override
    public int getItemCount() {
        return billPaymentBES.size();
    }

    @Override
    public void onBindViewHolder(BillPaymentHolder holder, int position) {
        final BillPaymentBE item = billPaymentBES.get(position);
        // Both values are stored encrypted and are decrypted again on every bind; the meter number
        // fills the second text line.
        String ben_name = deSedeEncryption.decrypt(item.getCustomerName());
        String ben_mobile_number = deSedeEncryption.decrypt(item.getMeterNo());
        holder.tv_name.setText(ben_name);
        holder.tv_number.setText(ben_mobile_number);

        holder.billPaymentBE = item;
        // The listener decrypts again when tapped and passes the meter number, the name, the
        // adapter's provideType and true to the payment fragment.
        holder.viewForeground.setOnClickListener(v -> replaceFragment(BillPaymentNuwacoPayment.newInstance(deSedeEncryption.decrypt(item.getMeterNo()), deSedeEncryption.decrypt(item.getCustomerName()), provideType, true)));
    }

    private void replaceFragment(Fragment fragment) {
        // Reads the static context kept by UserActivity. The container id depends on which
        // activity that is, and any other FragmentActivity returns without changing the screen.
        if (UserActivity.context instanceof FragmentActivity) {
            int holderId = -1;
            if (UserActivity.context instanceof UserActivity) {
                holderId = R.id.fragment_holder_user;
            } else if (UserActivity.context instanceof MerchantActivity) {
                holderId = R.id.fragment_holder_merchant;
            } else {
                return;
            }
            FragmentTransaction transaction = ((FragmentActivity) UserActivity.context).getSupportFragmentManager().beginTransaction();
            // Adding the transaction to the back stack lets the back button return to this list.
            transaction.replace(holderId, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    public BillPaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_remittance_recent_list, parent, false);
        // Every newly created holder resets the shared flag, so it reads true only after a row
        // click and before the next holder is created.
        fromBen = false;
        return new BillPaymentHolder(view);
    }

    // remove element at position
    public void removeItem(int position) {
        // Only the displayed list changes, and notifyItemRemoved lets RecyclerView update just
        // that row; an index outside the list makes remove throw.
        billPaymentBES.remove(position);
        notifyItemRemoved(position);
    }


    public class BillPaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;

        @BindView(R.id.country_flag_iv)
        public CircleImageView country_flag_iv;

        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;

        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;

        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        public BillPaymentBE billPaymentBE = null;
        private String provideType = null;

        public BillPaymentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The shared row layout has a flag image that this list does not use, so it is hidden
            // once per holder rather than on each bind.
            country_flag_iv.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            fromBen = true;
            // Sends the item from the holder's most recent bind together with the adapter's
            // provideType.
            EventBus.getDefault().post(new EventBillPaymentBenClick(billPaymentBE, BillPaymentNuwacoBeneficiaryListAdapter.this.provideType));
        }
    }

    //for filtering
    public void filter(String charText) {
        charText = charText.toLowerCase();
        // This clears the list passed to the constructor, because the adapter holds that reference
        // rather than a copy of it.
        billPaymentBES.clear();
        if (charText.isEmpty()) {
            billPaymentBES.addAll(arraylist);
        } else {
            for (BillPaymentBE wp : arraylist) {
                String ben_name = deSedeEncryption.decrypt(wp.getCustomerName()).toLowerCase();
                String ben_mobile = deSedeEncryption.decrypt(wp.getMeterNo()).toLowerCase();
                // Substring match on either decrypted field; for example, the query "45" keeps a
                // beneficiary whose meter number is "12345" whatever the name is.
                if (ben_name.contains(charText) || ben_mobile.contains(charText)) {
                    billPaymentBES.add(wp);
                }
            }
        }
        // A full refresh is used because filtering can add and drop rows at any position.
        notifyDataSetChanged();
    }
}
