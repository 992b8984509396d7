/*
 * Lists saved bill payment beneficiaries, decrypting each customer name and meter number for
 * display and for search. A tap on a row sets the static fromBen flag and posts an
 * EventBillPaymentBenClick on the default EventBus carrying the row's entity and the provider
 * type, for whatever subscribes to that event. filter rebuilds the shown list in place from a copy
 * taken at construction, and removeItem edits only the shown list.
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
import com.draretec.android.tplusnew.events.EventBillPaymentBenClick;
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentBeneficiaryListAdapter extends RecyclerView.Adapter<BillPaymentBeneficiaryListAdapter.BillPaymentHolder> {

    /**
     * Shared by all instances. Creating any holder resets it to false and a tap sets it true, so
     * it tells whether a row was tapped since the last holder was inflated.
     */
    public static boolean fromBen = false;
    private DESedeEncryption deSedeEncryption;
    private String provideType = "";
    private ArrayList<BillPaymentBE> arraylist = null;
    private List<BillPaymentBE> billPaymentBES;

    public BillPaymentBeneficiaryListAdapter(List<BillPaymentBE> billPaymentBES, String provideType) {
        this.deSedeEncryption = null;
        this.billPaymentBES = billPaymentBES;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(billPaymentBES);
    }

    public int getItemCount() {
        return this.billPaymentBES.size();
    }

    public void onBindViewHolder(BillPaymentHolder holder, int position) {
        BillPaymentBE billPaymentBE = this.billPaymentBES.get(position);
        String name = this.deSedeEncryption.decrypt(billPaymentBE.getCustomerName());
        String number = this.deSedeEncryption.decrypt(billPaymentBE.getMeterNo());
        holder.tv_name.setText(name);
        holder.tv_number.setText(number);
        // Stores the entity on the holder so a click posts the row currently bound, not the one
        // the holder was first created for.
        holder.billPaymentBE = billPaymentBE;
    }

    @Override
    public BillPaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_remittance_recent_list, parent, false);
        fromBen = false;
        return new BillPaymentHolder(itemView);
    }

    public void removeItem(int position) {
        // Removes the item only from the shown list, while arraylist keeps it, so a later filter
        // call brings it back. An out-of-range position makes List.remove throw
        // IndexOutOfBoundsException.
        this.billPaymentBES.remove(position);
        notifyItemRemoved(position);
    }

    public class BillPaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.country_flag_iv)
        public CircleImageView country_flag_iv;
        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;
        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        public BillPaymentBE billPaymentBE = null;
        private String provideType = null;
        private int remittance_type = -1;

        public BillPaymentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each holder copies the adapter's provider type once, when it is created, and posts
            // that value with every click.
            this.provideType = BillPaymentBeneficiaryListAdapter.this.provideType;
            view.setOnClickListener(this);
            // The flag image is hidden in every row of this list.
            country_flag_iv.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // The flag is set before the post, so a handler that runs during the post already sees
            // it true.
            fromBen = true;
            EventBus.getDefault().post(new EventBillPaymentBenClick(billPaymentBE, provideType));
        }
    }

    // Search
    public void filter(String text) {
        // Uses toLowerCase() with the default locale. A row matches when either its decrypted name
        // or its decrypted meter number contains the text, so "042" matches meter number "10420".
        // Empty text restores every row.
        text = text.toLowerCase();
        this.billPaymentBES.clear();
        if (text.isEmpty()) {
            this.billPaymentBES.addAll(arraylist);
        } else {
            for (BillPaymentBE beneficieryBESearch : arraylist) {
                String senderName = this.deSedeEncryption.decrypt(beneficieryBESearch.getCustomerName()).toLowerCase();
                String mobileNumber = this.deSedeEncryption.decrypt(beneficieryBESearch.getMeterNo()).toLowerCase();
                if (senderName.contains(text) || mobileNumber.contains(text)) {
                    this.billPaymentBES.add(beneficieryBESearch);
                }
            }
        }
        notifyDataSetChanged();
    }
}
