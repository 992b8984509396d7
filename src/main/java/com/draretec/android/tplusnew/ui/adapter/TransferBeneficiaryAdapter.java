/*
 * Lists transfer beneficiaries and narrows them with a search query. It keeps two lists.
 * transactionBeneficiaryList is the caller's list; it is the one shown, and filter and removeItem
 * change it in place. arraylist is a copy of every item, made at construction, that filter draws
 * from. filter rebuilds the shown list from that copy by matching the lower-cased query against
 * the decrypted address, name parts and mobile number. removeItem drops an item from both lists.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.adapter.holder.TransferBeneficiaryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransferBeneficiaryAdapter extends RecyclerView.Adapter<TransferBeneficiaryHolder> {
    private List<BeneficiaryBE> transactionBeneficiaryList;
    /**
     * Passed unchanged to every holder that onCreateViewHolder creates.
     */
    private int sourceId;
    private DESedeEncryption deSedeEncryption = null;
    /**
     * filter only reads this list, so it keeps the full set while the shown list shrinks.
     */
    private ArrayList<BeneficiaryBE> arraylist;

    public TransferBeneficiaryAdapter(List<BeneficiaryBE> transactionBeneficiaryList, int sourceId) {
        this.transactionBeneficiaryList = transactionBeneficiaryList;
        this.sourceId = sourceId;
        deSedeEncryption = DESedeEncryption.getInstance();
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(transactionBeneficiaryList);
    }

    @Override
    public int getItemCount() {
        return transactionBeneficiaryList.size();
    }

    @Override
    public void onBindViewHolder(final TransferBeneficiaryHolder holder, int position) {
        BeneficiaryBE beneficiaryBE = transactionBeneficiaryList.get(position);

        // The parts are joined with single spaces, so an empty middle name leaves two spaces; for
        // example, "Ann", "" and "Lee" give "Ann  Lee".
        String name = deSedeEncryption.decrypt(beneficiaryBE.getFirstName()) + " " +  deSedeEncryption.decrypt(beneficiaryBE.getMiddleName()) + " " + deSedeEncryption.decrypt(beneficiaryBE.getLastName());
        String address = deSedeEncryption.decrypt(beneficiaryBE.getAddress());
        String phone = deSedeEncryption.decrypt(beneficiaryBE.getMobileNo());

        holder.tv_beneficiary_name.setText(name);
        holder.tv_beneficiary_address.setText(address);
        holder.tv_beneficiary_phone.setText(phone);

        // Stored on the holder so its own code can reach this row's number.
        holder.phone = phone;


    }

    @Override
    public TransferBeneficiaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_transfer_beneficiary_list, parent, false);
        return new TransferBeneficiaryHolder(view, sourceId);
    }


    /**
     * This removes the item from the shown list and from arraylist, so later filter calls do not
     * show it again.
     */
    public void removeItem(int position) {
        // The removed object is then removed from the copy with equals, and the first equal
        // element goes; both lists were filled with the same references.
        BeneficiaryBE removed = transactionBeneficiaryList.remove(position);
        arraylist.remove(removed);
        notifyItemRemoved(position);
    }

    public void filter(String query) {
        // The fields below are lowered with the same default locale, so matching ignores case; the
        // query must not be null.
        query = query.toLowerCase(Locale.getDefault());
        // This clears the caller's list itself, not a copy.
        transactionBeneficiaryList.clear();
        if (query.length() == 0) {
            // An empty query restores every item that has not been removed.
            transactionBeneficiaryList.addAll(arraylist);
        }
        else
        {
            for (BeneficiaryBE beneficiaryBE : arraylist)
            {

                // Every item is decrypted on each call, so the cost of a call grows with the full
                // list length.
                String address = deSedeEncryption.decrypt(beneficiaryBE.getAddress());
                String firstName = deSedeEncryption.decrypt(beneficiaryBE.getFirstName());
                String middleName = deSedeEncryption.decrypt(beneficiaryBE.getMiddleName());
                String lastName = deSedeEncryption.decrypt(beneficiaryBE.getLastName());
                String mobileNo = deSedeEncryption.decrypt(beneficiaryBE.getMobileNo());

                // This is a substring match on any field; for example, "an" matches first name
                // "Ann", or any address containing "an".
                if (address.toLowerCase(Locale.getDefault()).contains(query) ||
                        firstName.toLowerCase(Locale.getDefault()).contains(query) ||
                        middleName.toLowerCase(Locale.getDefault()).contains(query) ||
                        lastName.toLowerCase(Locale.getDefault()).contains(query) ||
                        mobileNo.toLowerCase(Locale.getDefault()).contains(query) ) {

                    transactionBeneficiaryList.add(beneficiaryBE);
                }
            }
        }
        // A full refresh is used because any set of items may have been added or dropped.
        notifyDataSetChanged();
    }
}
