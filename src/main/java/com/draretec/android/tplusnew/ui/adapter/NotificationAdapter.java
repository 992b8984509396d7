/*
 * Shows notifications in a RecyclerView, one row per NotificationBE with subject, body, issued
 * date and issuer. The list shown is the caller's own list, and filter edits it in place. A copy
 * taken at construction feeds every filter pass, so items the caller adds to its list later
 * disappear after the next filter call.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.NotificationBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {

    /**
     * Backs getItemCount and onBindViewHolder; it is the caller's list object, which filter clears
     * and refills.
     */
    private List<NotificationBE> notificationBEList;
    private DESedeEncryption deSedeEncryption;
    /**
     * Snapshot of every item at construction; filter reads it and never changes it.
     */
    private ArrayList<NotificationBE> arraylist;

    public NotificationAdapter(List<NotificationBE> notificationBEList) {
        this.notificationBEList = notificationBEList;
        deSedeEncryption = DESedeEncryption.getInstance();

        arraylist = new ArrayList<>();
        arraylist.addAll(notificationBEList);
    }

    @Override
    public int getItemCount() {
        return notificationBEList.size();
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        NotificationBE notificationBE = notificationBEList.get(position);

        // Subject and issuer get text prefixes; body and date are shown as stored.
        holder.tv_subject.setText("Subject: " + notificationBE.getSubject());
        holder.tv_body.setText(notificationBE.getBody());
        holder.tv_date.setText(notificationBE.getIssuedDate());
        holder.tv_issued_by.setText("Issued By: " + notificationBE.getIssuedBy());
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating the row views
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_notification_list, parent, false);
        return new NotificationHolder(itemView);
    }

    public class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_subject)
        public TextView tv_subject;
        @BindView(R.id.tv_body)
        public TextView tv_body;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_issued_by)
        public TextView tv_issued_by;

        public NotificationHolder(View itemView) {
            super(itemView);

            // Fills the four @BindView fields through the generated NotificationHolder
            // ViewBinding.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    // Keeps only notifications whose subject or body contains the text; empty text restores all
    public void filter(String charText) {
        // Both sides are lowercased in the default locale. For example, "Pay" becomes "pay" and
        // matches the subject "Payment due".
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing and then rebuilding from the snapshot keeps the original order for any query.
        notificationBEList.clear();
        if (charText.length() == 0) {
            notificationBEList.addAll(arraylist);
        } else {
            for (NotificationBE notificationBE : arraylist) {
                if (notificationBE.getSubject().toLowerCase(Locale.getDefault()).contains(charText) ||
                        notificationBE.getBody().toLowerCase(Locale.getDefault()).contains(charText)) {
                    notificationBEList.add(notificationBE);
                }
            }
        }
        // Refreshes all rows, since any subset of items may have changed.
        notifyDataSetChanged();
    }
}
