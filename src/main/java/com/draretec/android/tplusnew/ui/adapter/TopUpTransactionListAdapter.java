/*
 * Shows top-up transaction records in a RecyclerView and decrypts each record's fields with the
 * shared DESede instance when a row is bound. onCreateViewHolder inflates the row, and the holder
 * binds its views. onBindViewHolder fills in the name, reference, USD and GBP amounts and status.
 * It also wires the order-details button to post a confirmation event on the default EventBus that
 * carries the record's decrypted barcode. The list passed in is kept by reference, so its size
 * drives getItemCount.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.PiPiTTransHistoryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopUpTransactionListAdapter extends RecyclerView.Adapter<TopUpTransactionListAdapter.TopUpTransactionHolder> {
    private List<PiPiTTransHistoryBE> piPiTTransHistoryBEList;
    /**
     * Fetched once in the constructor. decrypt runs for every field on every bind, so scrolling
     * back to a row decrypts it again.
     */
    private DESedeEncryption deSedeEncryption = null;

    public class TopUpTransactionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_rv_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_ref_no)
        public TextView tv_rv_ref_no;
        @BindView(R.id.tv_rv_usd_amount)
        public TextView tv_rv_usd_amount;
        @BindView(R.id.tv_rv_gbp_amount)
        public TextView tv_rv_gbp_amount;
        @BindView(R.id.tv_rv_status)
        public TextView tv_rv_status;
        @BindView(R.id.bt_order_details)
        public AppCompatButton bt_order_details;

        public TopUpTransactionHolder(View view) {
            super(view);
            // Binding must happen here, before onBindViewHolder writes to these fields.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Later changes the caller makes to this list reach the screen only after a RecyclerView
     * notify call.
     */
    public TopUpTransactionListAdapter(List<PiPiTTransHistoryBE> piPiTTransHistoryBEList) {
        this.piPiTTransHistoryBEList = piPiTTransHistoryBEList;
        deSedeEncryption = DESedeEncryption.getInstance();    }

    @Override
    public int getItemCount() {
        return piPiTTransHistoryBEList.size();
    }

    @Override
    public void onBindViewHolder(final TopUpTransactionHolder holder, int position) {
        PiPiTTransHistoryBE topUpTransactionBE = piPiTTransHistoryBEList.get(position);

        final String name = deSedeEncryption.decrypt(topUpTransactionBE.getName());
        String refNo = deSedeEncryption.decrypt(topUpTransactionBE.getReferenceNo());
        String usdAmount = deSedeEncryption.decrypt(topUpTransactionBE.getUSD());
        String gbpAmount = deSedeEncryption.decrypt(topUpTransactionBE.getGBP());
        String status = deSedeEncryption.decrypt(topUpTransactionBE.getStatus());

        // Final so the anonymous click listener below can capture it.
        final String barcode = deSedeEncryption.decrypt(topUpTransactionBE.getBarcode());

        // Each value gets a leading space, and the amounts get a currency sign appended; for
        // example, a USD value of "25.00" shows as " 25.00$".
        holder.tv_name.setText(" "+name);
        holder.tv_rv_ref_no.setText(" "+refNo);
        holder.tv_rv_usd_amount.setText(" "+usdAmount+"$");
        holder.tv_rv_gbp_amount.setText(" "+gbpAmount+"£");
        holder.tv_rv_status.setText(" "+status);

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row posts the barcode of the item it now shows.
        holder.bt_order_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EventTransaction eventTransaction = new EventTransaction(Constant.EVENT_TOPUP_CREATE_CONFIRMATION, barcode, true);
                EventBus.getDefault().post(eventTransaction);
            }
        });

    }

    @Override
    public TopUpTransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_topup_transaction_list, parent, false);
        return new TopUpTransactionHolder(view);
    }
}
