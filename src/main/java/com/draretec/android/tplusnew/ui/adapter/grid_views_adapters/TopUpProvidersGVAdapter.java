/*
 * Shows top-up services as grid tiles, decrypting each service's name, id and limits with the
 * shared DESedeEncryption instance before showing or comparing them. A tile with an image URL
 * loads it through Picasso and gets a click listener only after the load succeeds. A tile without
 * a URL gets a built-in logo, and a tap routes through replaceFragment to a top-up fragment placed
 * in whichever host activity the adapter's context is. Disabled services are dimmed and show a
 * maintenance dialog when tapped.
 */
package com.draretec.android.tplusnew.ui.adapter.grid_views_adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.rest.entity.response.LstTopupServicesBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.PaymeFragment;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentCardTopUp;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentSomBankTopUp;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentTopUpInternationalServices;

import java.util.List;

/**
 * The type Top up providers gv adapter.
 */
public class TopUpProvidersGVAdapter extends ArrayAdapter<LstTopupServicesBE> {

    private Context context;
    /**
     * These static fields are shared by every instance of this adapter. Each tap on a tile without
     * an image URL overwrites them with that service's decrypted getComm, getMinimum and
     * getMaximum values. Tiles with an image never set them.
     */
    public static String comm,min,max;
    DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
    /**
     * The list is handed to ArrayAdapter, which getItem reads from. The context field is not set
     * here; getView assigns it.
     */
    public TopUpProvidersGVAdapter(Context context, List<LstTopupServicesBE>list) {
        super(context, 0,list);
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Tile views are recycled, so the code below must reset the click listener, the icon and
        // the alpha that the previous item left on the view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topup_item, parent,false);
        }
        LstTopupServicesBE item = getItem(position);
        if(item!=null) {
            LinearLayout parent_container_ln = (LinearLayout) convertView.findViewById(R.id.parent_container_ln);
            final ImageView providerIcon = (ImageView) convertView.findViewById(R.id.provider_logo_iv);
            final TextView providerName = (TextView) convertView.findViewById(R.id.provider_name_tv);
            String imageUrl = item.getImages();
            providerName.setText(deSedeEncryption.decrypt(item.getTopUpServiceName()));

            // getImages must not return null, because isEmpty is called on it directly. An empty
            // string selects the built-in logo branch below.
            if(!imageUrl.isEmpty()) {
                // Clears any listener left on a recycled view, so the tile stays unclickable until
                // its own image has loaded.
                parent_container_ln.setOnClickListener(null);
                Picasso.get().load(imageUrl).placeholder(R.drawable.progress_animation).into(providerIcon, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Tiles with a remote image only show a toast with the decrypted name and
                        // id when enabled; they never navigate to a fragment.
                        parent_container_ln.setOnClickListener(view -> {
                            if (item.isEnabled()) {
                                ToastHelper.show(deSedeEncryption.decrypt(item.getTopUpServiceName()) + ": " + deSedeEncryption.decrypt(item.getTopUpServicesId()));
                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(parent.getContext(), SweetAlertDialog.WARNING_TYPE);
                                pDialog.setTitleText("Under Maintenance");
                                pDialog.setContentText("This service is currently undergoing maintenance\n");
                                pDialog.show();
                                Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
                                // findViewById is called after show(), once the dialog's content
                                // has been created. The confirm button's height is then forced to
                                // 100 pixels.
                                btn.getLayoutParams().height = 100;
                            }
                        });
                    }
                    @Override
                    public void onError(Exception e) {
                        // After a failed load the tile shows no_image and never receives a click
                        // listener, so it stays unclickable.
                        providerIcon.setImageResource(R.drawable.no_image);
                    }
                });

            }
            else {
                // Fallback icons are keyed by decrypted service id. Any other id shows the
                // no_image icon.
                Picasso.get().cancelRequest(providerIcon);
                // The cancelRequest just above stops a pending Picasso load started for the
                // recycled view's previous item from replacing this icon later.
                providerIcon.setImageResource(R.drawable.no_image);
                if (deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.TPLUS_PROVIDER))
                    providerIcon.setImageResource(R.drawable.tplus_logo);

                if (deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.SOMBANK_PROVIDER))
                    providerIcon.setImageResource(R.drawable.sombank_logo);

                if (deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.CARD_PROVIDER))
                    providerIcon.setImageResource(R.drawable.ic_cards);

                if (deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.MPESSA_PROVIDER))
                    providerIcon.setImageResource(R.drawable.mpesakenya);

                if (deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.SASAPAY_PROVIDER))
                    providerIcon.setImageResource(R.drawable.sasapay_logo);

                // The limits are decrypted into the static fields on every tap, before the enabled
                // check. Tapping a disabled service still overwrites them.
                parent_container_ln.setOnClickListener(view -> {
                    comm = deSedeEncryption.decrypt(item.getComm());
                    min = deSedeEncryption.decrypt(item.getMinimum());
                    max = deSedeEncryption.decrypt(item.getMaximum());
                    if (item.isEnabled()) {
					// Ids equal to TPLUS_PROVIDER, SOMBANK_PROVIDER and CARD_PROVIDER open their
					// own fragments. Any other id, including MPESSA_PROVIDER and SASAPAY_PROVIDER,
					// opens the international services screen with the whole item passed as a
					// Parcelable under TOPUP_SERVICES_BUNDLE.
					if(deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.TPLUS_PROVIDER)) {
                    	replaceFragment(PaymeFragment.getInstance());
                    } else if(deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.SOMBANK_PROVIDER)) {
                        replaceFragment(FragmentSomBankTopUp.getInstance());
                    }else if(deSedeEncryption.decrypt(item.getTopUpServicesId()).equals(Constant.CARD_PROVIDER)){
                        replaceFragment(FragmentCardTopUp.getInstance());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(Constant.TOPUP_SERVICES_BUNDLE, item);

                        replaceFragment(FragmentTopUpInternationalServices.getInstance(bundle));
                     }
                    } else {
                        SweetAlertDialog pDialog = new SweetAlertDialog(parent.getContext(), SweetAlertDialog.WARNING_TYPE);
                        pDialog.setTitleText("Under Maintenance");
                        pDialog.setContentText("This service is currently undergoing maintenance\n");

                        pDialog.show();
                        Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
                        btn.getLayoutParams().height = 100;
                    }
                });
            }

            // Alpha is set in both branches so a recycled view never keeps the 0.3 dimming of an
            // earlier disabled item.
            if(!item.isEnabled()){
                parent_container_ln.setAlpha(0.3f);

            } else {
                parent_container_ln.setAlpha(1f);
            }
        }
        // The context field stays null until the first getView call. Until then, showAlert would
        // build its dialog with a null context.
        context = parent.getContext();
        return convertView;
    }

    /**
     * Unlike the maintenance dialogs in getView, this dialog sets an OK label and dismisses itself
     * with an animation when confirmed.
     */
    private void showAlert(){
        SweetAlertDialog pDialog = new SweetAlertDialog(this.context, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Coming soon");
        pDialog.setContentText("This service is currently undergoing maintenance\n");
        pDialog.setConfirmText("OK");

        pDialog.show();
        Button btn = (Button) pDialog.findViewById(R.id.confirm_button);
        btn.setOnClickListener(v -> pDialog.dismissWithAnimation());
        btn.getLayoutParams().height = 100;
    }

    // replace existing fragment to the new fragment
    /**
     * Replace fragment.
     *
     * @param fragment the fragment
     */
    public void replaceFragment(Fragment fragment) {
        // The host activity type decides which container receives the fragment. A context that is
        // none of these four activities makes the call do nothing. Each replace is committed
        // without being added to the back stack.
        if(getContext() instanceof UserActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_user, fragment).commit();
        } else if(getContext() instanceof MerchantActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_merchant, fragment).commit();
        } else if(getContext() instanceof RegistrationActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_registration, fragment).commit();
        } else if(getContext() instanceof CashierActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_cashier, fragment).commit();
        }
    }
}
