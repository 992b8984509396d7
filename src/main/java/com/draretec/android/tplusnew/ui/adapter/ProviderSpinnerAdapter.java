/*
 * Spinner adapter for MMTServiceBE providers whose service names are held encrypted. The closed
 * view and the dropdown rows both decrypt the name of the provider at that position with the
 * DESedeEncryption passed in, then show it in the platform's text1 view.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.List;

public class ProviderSpinnerAdapter extends ArrayAdapter<MMTServiceBE> {
    private List<MMTServiceBE> providerList;
    private Context context;
    private DESedeEncryption deSedeEncryption;

    /**
     * resource goes only to ArrayAdapter; getView and getDropDownView inflate the platform simple
     * spinner layouts themselves.
     */
    public ProviderSpinnerAdapter(Context context, int resource, List<MMTServiceBE> providerList, DESedeEncryption deSedeEncryption) {
        super(context, resource, providerList);
        this.context = context;
        this.providerList = providerList;
        this.deSedeEncryption = deSedeEncryption;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView offered by the spinner is reused, so a row is inflated only once. text1 is
        // still looked up on every call because no holder is cached.
        if(convertView == null)
            convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView text1 = (TextView) convertView.findViewById(android.R.id.text1);
        MMTServiceBE MMTServiceBE = providerList.get(position);
        // Decryption runs every time a row is displayed, not once per item.
        text1.setText(deSedeEncryption.decrypt(MMTServiceBE.getMMTServiceName()));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if(convertView == null)
            convertView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView text1 = (TextView) convertView.findViewById(android.R.id.text1);

        MMTServiceBE MMTServiceBE = providerList.get(position);
        text1.setText(deSedeEncryption.decrypt(MMTServiceBE.getMMTServiceName()));
        return convertView;
    }
}
