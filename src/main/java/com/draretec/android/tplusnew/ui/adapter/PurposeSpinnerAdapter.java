/*
 * Spinner adapter for purposes that shows a hint placeholder in the closed spinner. getView and
 * getDropDownView both inflate row_spinner_purpose for a fresh row, cache its text view in a
 * ViewHolder kept as the view tag, and set the purpose name. Only getView replaces the placeholder
 * item with hint text.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;

import java.util.List;

public class PurposeSpinnerAdapter extends ArrayAdapter<PurposeBE> {
    private Context context;
    private List<PurposeBE> purposeList;

    public PurposeSpinnerAdapter(Context context, int resource, List<PurposeBE> purposeList) {
        super(context, resource, purposeList);
        this.context = context;
        this.purposeList = purposeList;
    }


    @Override
    public int getCount() {
        return purposeList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        PurposeBE purposeBE = purposeList.get(position);
        // A null convertView means a fresh row: inflate it and attach a ViewHolder as its tag, so
        // later calls with the recycled view read the tag instead of calling findViewById.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_spinner_purpose, parent, false);

            holder = new ViewHolder();
            holder.tv_purpose = (TextView) convertView.findViewById(R.id.tv_sp_purpose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The test is exact and case-sensitive, so only an item named exactly Select purpose
        // becomes the placeholder. Its text is the hint_select_purpose string plus an asterisk
        // styled through Html.fromHtml.
        if (purposeBE.getPurposeName().equals("Select purpose")) {
            Spanned text = Html.fromHtml(context.getString(R.string.hint_select_purpose) + " <span style='color:#FF0000;'>" + "*" + "</span>", 0);
            holder.tv_purpose.setText(text);
        } else {
            holder.tv_purpose.setText(purposeBE.getPurposeName());
        }

        return convertView;
    }

    /**
     * The dropdown shows every name unchanged, the placeholder's own name included, because the
     * hint swap happens only in getView.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        PurposeBE purposeBE = purposeList.get(position);
        ViewHolder holder;
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.row_spinner_purpose, parent, false);

            holder = new ViewHolder();

            holder.tv_purpose = (TextView) convertView.findViewById(R.id.tv_sp_purpose);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_purpose.setText(purposeBE.getPurposeName());

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; each row's tag holds one instance.
     */
    private static class ViewHolder {

        public TextView tv_purpose;
    }

}
