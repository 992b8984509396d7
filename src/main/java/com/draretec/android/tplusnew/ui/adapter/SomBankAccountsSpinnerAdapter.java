/*
 * Supplies spinner rows that show each account's name and number. Rows are built from a list of
 * Validate items. A row view is inflated only when no recycled view is given, and its two
 * TextViews are kept in a ViewHolder stored as the view's tag, so recycled rows skip the
 * findViewById lookups.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.Validate;

import java.util.List;

public class SomBankAccountsSpinnerAdapter extends ArrayAdapter<Validate> {
    private List<Validate> validateList;
    private Context context;

    public SomBankAccountsSpinnerAdapter(Context context, int resource, List<Validate> objects) {
        super(context, resource, objects);

        this.context = context;
        // Keeps the same list handed to the superclass. getCount and getItem read from this list,
        // so later changes to it are picked up without going through the adapter.
        this.validateList = objects;
    }

    @Override
    public int getCount() {
        return validateList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Validate validateResponse = validateList.get(position);

        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle. A recycled view already
        // carries its holder in the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_sombank_accounts, parent, false);
            holder = new ViewHolder();
            holder.tv_account_name = convertView.findViewById(R.id.tv_sp_account_name);
            holder.tv_sp_account_no = convertView.findViewById(R.id.tv_sp_account_no);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Sets both fields on every call, so a recycled row never shows the previous item's text.
        holder.tv_account_name.setText(validateResponse.getAccountName());
        holder.tv_sp_account_no.setText(validateResponse.getAccountno());
        return convertView;
    }

    @Override
    public Validate getItem(int position) {
        return validateList.get(position);
    }

    /**
     * Holds the two text views so a recycled row can be refilled without looking them up again.
     */
    private static class ViewHolder {
        public TextView tv_account_name;
        public TextView tv_sp_account_no;

    }
}
