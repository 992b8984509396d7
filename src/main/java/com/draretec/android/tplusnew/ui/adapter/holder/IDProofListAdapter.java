package com.draretec.android.tplusnew.ui.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;

import java.util.List;

/**
 * Spinner adapter for identity document types: each row shows the document's name, both when
 * closed and in the dropdown.
 */
public class IDProofListAdapter extends ArrayAdapter<DocumentsBE> {
    private final List<DocumentsBE> documents;

    public IDProofListAdapter(Context context, int textViewResourceId, List<DocumentsBE> documents) {
        super(context, textViewResourceId, documents);
        this.documents = documents;
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    private View bindRow(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_spinner, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_sp_name);
        name.setText(documents.get(position).getDocName());
        return convertView;
    }

    /**
     * Position of the document type with the given id, or 0 (the first row) when none has it.
     */
    public int getItemFromId(String id) {
        for (int i = 0; i < documents.size(); i++) {
            if (id != null && id.equals(documents.get(i).getDocID())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Position of the document type with the given name, ignoring case, or 0 (the first row) when
     * none has it.
     */
    public int getItemFromDocName(String docName) {
        for (int i = 0; i < documents.size(); i++) {
            if (docName != null && docName.equalsIgnoreCase(documents.get(i).getDocName())) {
                return i;
            }
        }
        return 0;
    }
}
