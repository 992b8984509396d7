/*
 * Shows a list of Statement rows in a RecyclerView. onCreateViewHolder inflates one
 * table_row_items row per holder, and ViewHolder looks up its five TextViews once.
 * onBindViewHolder then copies the date, description, debit, credit and balance of the item at the
 * given position into those views, and getItemCount treats a null list as empty.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.sombank.Statement;

import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference as passed in, so RecyclerView shows changes the caller makes to this list
     * only after the adapter is notified.
     */
    private final List<Statement> statementList;

    public StatementAdapter(Context context, List<Statement> statementList) {
        this.context = context;
        this.statementList = statementList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params from it.
        View root = LayoutInflater.from(context).inflate(R.layout.table_row_items, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a null or empty list getItemCount returns 0 and RecyclerView does not bind, so this
        // guard is only a second check.
        if (statementList != null && statementList.size() > 0) {
            Statement statement = statementList.get(position);
            holder.st_date_tv.setText(statement.getDate());
            holder.st_desc_tv.setText(statement.getDescription());
            holder.st_debit_tv.setText(statement.getDebit());
            holder.st_credit_tv.setText(statement.getCredit());
            holder.st_balance_tv.setText(statement.getBalance());

        }
    }

    @Override
    public int getItemCount() {
        return statementList == null ? 0 : statementList.size();
    }

    /**
     * Caches the row's views so that each rebind skips the findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView st_date_tv;
        private final TextView st_desc_tv;
        private final TextView st_debit_tv;
        private final TextView st_credit_tv;
        private final TextView st_balance_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            st_date_tv = itemView.findViewById(R.id.st_date_tv);
            st_desc_tv = itemView.findViewById(R.id.st_desc_tv);
            st_debit_tv = itemView.findViewById(R.id.st_debit_tv);
            st_credit_tv = itemView.findViewById(R.id.st_credit_tv);
            st_balance_tv = itemView.findViewById(R.id.st_balance_tv);

        }
    }
}
