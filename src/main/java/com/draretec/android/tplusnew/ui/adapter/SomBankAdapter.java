/*
 * Shows a RecyclerView list of beneficiaries whose name, mobile number and account number are
 * stored encrypted; they are decrypted each time a row is bound or the list is filtered. The
 * static FragmentSomBankDashboard.isTransfer flag decides two things: whether the mobile number is
 * shown, and whether a row click posts an EventSomBankClick tagged "transfer" or "deposit" on the
 * default EventBus. The static fromSomBankAdapter flag is shared across the app. A transfer click
 * sets it, and a deposit click or the creation of any new row holder clears it.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventSomBankClick;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SomBankAdapter extends RecyclerView.Adapter<SomBankAdapter.SomBankHolder>{
    /**
     * Displayed list. It is the same List object the caller passed in, so filter and removeItem
     * change the caller's list too.
     */
    private List<LstBeneficiaryBE> beneficieryBeList;
    private DESedeEncryption deSedeEncryption = null;
    private String provideType = "";
    public static boolean fromSomBankAdapter = false;

    /**
     * Full snapshot taken at construction; filter always rebuilds the visible list from it, and
     * removeItem removes the item from it too.
     */
    private ArrayList<LstBeneficiaryBE> arraylist = null;

    public SomBankAdapter(List<LstBeneficiaryBE> beneficieryBeList, String provideType) {
        super();
        this.beneficieryBeList = beneficieryBeList;
        deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        arraylist = new ArrayList<LstBeneficiaryBE>();
        arraylist.addAll(beneficieryBeList);
    }

    @Override
    public int getItemCount() {
        return beneficieryBeList.size();
    }

    @Override
    public void onBindViewHolder(SomBankHolder holder, int position) {
        LstBeneficiaryBE beneficieryBe = beneficieryBeList.get(position);
        // The number is decrypted even when it ends up hidden in transfer mode.
        String number=deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
        holder.tv_name.setText(deSedeEncryption.decrypt(beneficieryBe.getBeneficiaryName()));

        if (FragmentSomBankDashboard.isTransfer) {
            holder.tv_number.setVisibility(View.GONE);
        } else {
            holder.tv_number.setVisibility(View.VISIBLE);
            holder.tv_number.setText(number);
        }

        holder.tv_rv_account_no.setText(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
        // Stored so onClick posts the entity of the row this recycled holder currently shows.
        holder.beneficieryBe = beneficieryBe;
    }

    /**
     * Every holder creation resets fromSomBankAdapter to false, so a true value left by a transfer
     * click lasts only until RecyclerView next inflates a row.
     */
    @Override
    public SomBankAdapter.SomBankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_deposit_recent_list, parent, false);
        // Using a custom layout
        fromSomBankAdapter = false;
        return new SomBankHolder(v);
    }

    // Filter by beneficiary name or account number
    public void filter(String charText) {
        // Both sides are lowercased with the default locale. For example, the query "ali" matches
        // a decrypted name "Alice" or an account number containing "ali"; an empty query restores
        // the whole snapshot.
        charText = charText.toLowerCase(Locale.getDefault());
        beneficieryBeList.clear();
        if (charText.length() == 0) {
            beneficieryBeList.addAll(arraylist);
        }
        else
        {
            for (LstBeneficiaryBE be : arraylist)
            {
                if (deSedeEncryption.decrypt(be.getBeneficiaryName()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        deSedeEncryption.decrypt(be.getAccountNo()).toLowerCase(Locale.getDefault()).contains(charText)) {
                    beneficieryBeList.add(be);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removes by position from the displayed list, then removes that same object from the
        // snapshot, so a later filter cannot bring it back. The position must be valid for the
        // displayed list.
        arraylist.remove(beneficieryBeList.remove(position));
        notifyItemRemoved(position);
    }

    public class SomBankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_rv_request_name) public TextView tv_name;
        @BindView(R.id.tv_rv_request_number) public TextView tv_number;
        @BindView(R.id.tv_rv_account_no) public TextView tv_rv_account_no;
        @BindView(R.id.view_background) public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground) public RelativeLayout viewForeground;

        public LstBeneficiaryBE beneficieryBe = null;
        private String provideType = null;
        private int remittance_type = -1;


        /**
         * Construct the view holder for each row
         * @param viewItem The view item inflated
         */
        public SomBankHolder(View viewItem) {
            super(viewItem);

            ButterKnife.bind(this, viewItem);
            viewItem.setOnClickListener(this);
        }

        /**
         * Click events
         * @param v the clicked row
         */
        @Override
        public void onClick(View v) {
            // Reads the dashboard's static mode at click time, not at bind time.
            if(FragmentSomBankDashboard.isTransfer){
                EventBus.getDefault().post(new EventSomBankClick(beneficieryBe,"transfer"));
                fromSomBankAdapter = true;
            }
            else{
                EventBus.getDefault().post(new EventSomBankClick(beneficieryBe,"deposit"));
                fromSomBankAdapter = false;
            }
        }
    }
}
