/*
 * Lists phone contacts with name and number, passes a tapped row's number to a ClickListener, and
 * lets the invite button share a download message through the system chooser. A copy of the full
 * list is taken at construction; filter clears the shown list in place and refills it from that
 * copy by name or number match. The holder is an inner class so its handlers can reach the
 * adapter's listener and context.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.Contacts;

import java.util.ArrayList;
import java.util.Locale;

public class ContactsAdapter  extends RecyclerView.Adapter<ContactsAdapter.ConatctHolder> {

    private ArrayList<Contacts> contactList;
    private ClickListener clickListener;
    private Context context;

    private ArrayList<Contacts> arraylist = null;

    private String fromPage = "";


    public ContactsAdapter(Context context, ArrayList<Contacts> contactList, String fromPage) {
        this.contactList = contactList;
        this.arraylist = new ArrayList<Contacts>();
        // contactList must not be null; this copy is what filter restores from, so entries added
        // later to the caller's list are not in it.
        this.arraylist.addAll(contactList);
        this.fromPage = fromPage;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConatctHolder holder, int position) {

        Contacts contacts = contactList.get(position);

        holder.tv_name.setText(contacts.getName());
        holder.tv_number.setText(contacts.getMobileNo());

        // The number and server flag are kept on the holder so a tap can report the number without
        // looking the row up again.
        holder.phoneNumber = contacts.getMobileNo();

        holder.isExistsInServer = contacts.getIsExistsInServer();

    }

    @NonNull
    @Override
    public ConatctHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_rv_contact_list, viewGroup, false);
        return new ConatctHolder(v);
    }

    public class ConatctHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        public String phoneNumber = null;

        public String isExistsInServer = null;

        @BindView(R.id.tv_name)
        public TextView tv_name;

        @BindView(R.id.tv_number)
        public TextView tv_number;

        @BindView(R.id.bt_invite)
        public Button bt_invite;

        @BindView(R.id.iv_logo)
        public ImageView iv_logo;

        public ConatctHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole row is clickable; setContactClickListener must be called before the first
            // tap because onClick calls the listener without a check.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.contactClick(phoneNumber);
        }

        @OnClick(R.id.bt_invite)
        public void clickInvite(){

            try
            {
                // Builds a plain-text ACTION_SEND with a subject and a body ending in the app's
                // store page, and lets the user pick any app able to send text.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String body = "Download T-Plus Mobile App by Sample Remit"+"https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew\n\n";
                String sub = "TPlus";
                intent.putExtra(Intent.EXTRA_SUBJECT,sub);
                intent.putExtra(Intent.EXTRA_TEXT,body);
                context.startActivity(Intent.createChooser(intent, "choose one"));
            } catch(Exception e)
            {
                // Any failure to start the chooser is reported with a short toast and no retry.
                Toast.makeText(context, "SMS Failed to Send, Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface ClickListener{
        void contactClick(String phone);
    }

    public void filter(String charText) {

        charText = charText.toLowerCase(Locale.getDefault());
        contactList.clear();

        // An empty query restores every contact; otherwise a contact stays when its number or name
        // contains the query, case-insensitively in the default locale, so "55" keeps "+1 555
        // 0100".
        if (charText.length() == 0) {
            contactList.addAll(arraylist);
        } else {

            for (Contacts contacts : arraylist) {
                if (contacts.getMobileNo().toLowerCase(Locale.getDefault()).contains(charText) ||
                        contacts.getName().toLowerCase(Locale.getDefault()).contains(charText)
                ) {
                    contactList.add(contacts);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setContactClickListener(final ClickListener clickListener){
        this.clickListener = clickListener;
    }
}
