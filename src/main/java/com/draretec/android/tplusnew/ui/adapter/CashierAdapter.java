/*
 * Shows merchant cashiers in a RecyclerView, lets the user enable or disable each one through a
 * switch or an image button, and filters rows by cashier ID or name. A cashier status of "0" means
 * inactive, and any other value means active. Both toggles set the shared active field to "0" or
 * "1" and call updateActiveCashierUser. That method sends the encrypted cashier ID and flag to the
 * server and, on success, writes active back into the cashier's status so later binds show the new
 * state. Disabling asks for confirmation in a SweetAlertDialog, while enabling does not. The More
 * link opens FragmentCashierMore and stores the cashier in a static field.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.LstCashiersBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierMore;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CashierAdapter extends RecyclerView.Adapter<CashierAdapter.ViewHolder> {


    /**
     * Taken from the parent in onCreateViewHolder, so dialogs, toggles and fragment changes work
     * only after at least one row has been created. The replace methods also require it to be a
     * FragmentActivity.
     */
    private Context context;
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    /**
     * isChecked and active are single fields shared by every row. Each bind overwrites isChecked,
     * and active holds the flag of the most recent toggle while its server response is pending.
     */
    private boolean isChecked;
    private String active;
    private DESedeEncryption deSedeEncryption = null;


    /**
     * arraylist is an unfiltered copy taken at construction, and filter rebuilds from it.
     * lstCashiersBEList is the list actually shown; it is the same object the caller passed in,
     * and filter and removeItem change it in place.
     */
    private ArrayList<LstCashiersBE> arraylist = null;
    /**
     * Static, so the cashier chosen through the More link is shared by all instances and outlives
     * this adapter.
     */
    public static LstCashiersBE cashiersBE;
    public static String from_account_name;
    public static String from_account_number;


    private List<LstCashiersBE> lstCashiersBEList;

    public CashierAdapter(List<LstCashiersBE> lstCashiersBEList) {
        this.lstCashiersBEList = lstCashiersBEList;
        deSedeEncryption = DESedeEncryption.getInstance();

        arraylist = new ArrayList<>();
        arraylist.addAll(lstCashiersBEList);

    }

    @Override
    public int getItemCount() {
        return lstCashiersBEList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final LstCashiersBE lstCashiersBE = lstCashiersBEList.get(position);
        holder.tv_cashier_name.setText(lstCashiersBE.getCashier());
        holder.tv_cashier_id.setText(lstCashiersBE.getCashierID());
        // Any status other than "0" checks the switch, and isChecked mirrors that to choose the
        // image below.
        holder.sw_cashier_states.setChecked(!lstCashiersBE.getCashierStatus().equals("0"));
        isChecked = !lstCashiersBE.getCashierStatus().equals("0");

        holder.more_tv.setOnClickListener(v -> {
            // The static cashiersBE is assigned after replace is called but before the new
            // fragment runs, because commit only schedules the transaction on the main thread.
            replaceMerchantFragment(FragmentCashierMore.getInstance());

            cashiersBE = lstCashiersBE;

        });

        if (isChecked){
            holder.disable_enable_iv.setImageResource(R.drawable.disable_active_cashier_img);
        } else {
            holder.disable_enable_iv.setImageResource(R.drawable.enable_inactive_cashier_img);
        }

        holder.disable_enable_iv.setOnClickListener(v -> {
            // This local isChecked is true when the cashier is currently inactive, the opposite of
            // the field. An active cashier goes through the confirmation dialog and is disabled
            // with "0"; an inactive one is enabled with "1" at once.
            boolean isChecked = lstCashiersBE.getCashierStatus().equals("0");
            this.isChecked = !isChecked;
            if (!isChecked) {
                // active is set before the dialog opens, so a No answer leaves it at "0" even
                // though nothing is sent.
                active = "0";

                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are sure?")
                        .setContentText("You want to disable this cashier")
                        .setConfirmText("Yes")
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            updateActiveCashierUser(lstCashiersBE, holder.disable_enable_iv);
                            // Confirming unchecks the switch as soon as the request is sent,
                            // before any response.
                            holder.sw_cashier_states.setChecked(false);
                        })
                        .setCancelText("No")
                        .setCancelClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            ToastHelper.show("Ok");
                            holder.sw_cashier_states.setChecked(true);
                        })
                        .show();

            } else {
                active = "1";
                updateActiveCashierUser(lstCashiersBE, holder.disable_enable_iv);
                // The switch is set right after the request is sent, not in its callback, so it
                // shows active even if the server call fails.
                holder.sw_cashier_states.setChecked(true);
            }
        });


        holder.sw_cashier_states.setOnClickListener(v -> {

            // The switch has already toggled by the time its click listener runs, so an unchecked
            // state means the user is turning the cashier off.
            if(!holder.sw_cashier_states.isChecked()) {
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are sure?")
                        .setContentText("You want to disable this cashier")
                        .setConfirmText("Yes")
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            active = "0";
                            updateActiveCashierUser(lstCashiersBE, holder.disable_enable_iv);
                            holder.sw_cashier_states.setChecked(false);
                        })
                        .setCancelText("No")
                        .setCancelClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            ToastHelper.show("Ok");
                            // No restores the checked state because the cashier was never
                            // disabled.
                            holder.sw_cashier_states.setChecked(true);
                        })
                        .show();

            } else {
                // Turning the switch on enables the cashier without confirmation.
                active = "1";
                updateActiveCashierUser(lstCashiersBE, holder.disable_enable_iv);
            }

        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_cashier, parent, false);

        context = parent.getContext();

        return new ViewHolder(view);

    }



    /**
     * Removes the row from the shown list and the same object from the unfiltered copy, so a later
     * filter does not bring it back. position indexes the shown list.
     */
    public void removeItem(int position) {
        arraylist.remove(lstCashiersBEList.remove(position));
        notifyItemRemoved(position);
    }




    /**
     * The callback reads the active field when the response arrives, not a copy taken at sending,
     * so both the image and the stored status follow whatever active holds at that moment.
     */
    private void updateActiveCashierUser(final LstCashiersBE lstCashiersBE, final ImageView switch_iv) {
        ProgressDialogHelper.showProgressDialog(context);

        MobileUsersBE mobileUser = new MobileUsersBE();

        mobileUser.setDeviceCode(dataProcessController.getDeviceCode());
        // The keys are read from static fields of RegistrationActivity at send time.
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);
        mobileUser.setDeviceType("android");

        // Cashier ID and active flag are encrypted with the DESedeEncryption singleton before
        // sending, while the device fields go as they are.
        mobileUser.setCashierId(deSedeEncryption.encrypt(lstCashiersBE.getCashierID()));
        mobileUser.setActive(deSedeEncryption.encrypt(active));


        dataProcessController.getUserRestDataController().UpdateActiveCashierUser(mobileUser, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {

                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("Success");

                // "0" switches to the enable picture and "1" to the disable picture, matching what
                // a fresh bind draws from the new status.
                if (active.equals("0")){
                    isChecked = false;
                    switch_iv.setImageResource(R.drawable.enable_inactive_cashier_img);
                } else {
                    isChecked = true;
                    switch_iv.setImageResource(R.drawable.disable_active_cashier_img);
                }

                // Storing active as the status keeps the next bind and the next image click
                // consistent with the server.
                lstCashiersBE.setCashierStatus(active);

            }

            @Override
            public void onError(DraretecError draretecError) {
                // On error the cashier status stays unchanged, so a rebind shows the previous
                // state.
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(draretecError.getStatusDescription());

            }
        });

    }

    /**
     * Both replace methods cast context to FragmentActivity and swap the fragment into a fixed
     * container; they differ only in the container id.
     */
    public void replaceFragment(Fragment fragment) {
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_holder_user, fragment)
                .commit();
    }

    public void replaceMerchantFragment(Fragment fragment) {
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_holder_merchant, fragment)
                .commit();
    }


    /**
     * Chooses the dialog title from code. The form validation code gets the form warning title and
     * "-1" gets the no internet title. "199" adds the code to the title and makes the confirm
     * button open the app's store page. Every other code, including those tested explicitly, gets
     * the general message title.
     */
    protected void showErrorDialog(String message, String code) {

        if (code.equals(Constant.FORM_VALIDATION_WARNING_CODE)) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.form_warning));
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.show();

        } else if (code.equals("-1")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message_no_internet))
                    .setContentText(message)
                    .show();

        } else if (code.equals("")) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message));
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.show();

        } else if (code.equals("144")) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message));
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.show();

        } else if (code.equals(Constant.C_NOT_FOUND)) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message));
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.show();
        } else if (code.equals("199")) {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message) + " ( " + code + " )");
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew")));
                    } catch (ActivityNotFoundException anfe) {
                        // If no app can handle the store link, the dialog is only dismissed.
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            });
            sweetAlertDialog.show();
        } else {
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            sweetAlertDialog.setTitleText(context.getString(R.string.dg_message));
            sweetAlertDialog.setContentText(message);
            sweetAlertDialog.show();
        }
    }



    private void displayPinDialog(final BeneficiaryBE beneficiary) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
            }

            @Override
            public void onInvalidPin(String message) {

                ToastHelper.show(message);
            }
        });
    }


    /**
     * The dialog is dismissed before the PIN is read, and only a PIN of exactly four characters
     * reaches onOk. For example, 123 or 12345 goes to onInvalidPin with the invalid PIN text.
     */
    protected void showEnterPinDialog(final DialogPinCallback callback) {

        final Dialog dialog = new Dialog(context, R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin);
        dialog.setCancelable(true);

        final EditTextHack et_pin = dialog.findViewById(R.id.et_address);
        AppCompatButton bt_search_meter_no = dialog.findViewById(R.id.bt_search_meter_no);

        bt_search_meter_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String pin = Objects.requireNonNull(et_pin.getText()).toString();

                if (TextUtils.isEmpty(pin) || pin.length() != 4) {

                    callback.onInvalidPin(context.getString(R.string.invalid_pin));
                } else {
                    callback.onOk(pin);

                }
            }
        });

        dialog.show();
    }



    // Filters the list by cashier ID or cashier name
    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so matching ignores case, and an
        // empty query restores the whole unfiltered copy. Example: query ab7 shows a cashier whose
        // ID is XAB7.
        charText = charText.toLowerCase(Locale.getDefault());
        lstCashiersBEList.clear();
        if (charText.length() == 0) {
            lstCashiersBEList.addAll(arraylist);
        }

        else {
            // The else-if adds a cashier only once even when both ID and name match. Names are
            // read through getCashierName, not the getCashier value shown in the row.
            for (LstCashiersBE cashiersBE : arraylist) {
                if (cashiersBE.getCashierID().toLowerCase(Locale.getDefault()).contains(charText)) {
                    lstCashiersBEList.add(cashiersBE);
                }
                else if (cashiersBE.getCashierName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    lstCashiersBEList.add(cashiersBE);
                }
            }
        }
        // A full refresh is used because filtering can add or remove rows anywhere in the list.
        notifyDataSetChanged();
    }




    /**
     * Looks up the five row views once per inflated row so that every later bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_cashier_name;
        private final TextView tv_cashier_id;
        private final SwitchCompat sw_cashier_states;
        private final ImageView disable_enable_iv;
        private final TextView more_tv;


        public ViewHolder(View view) {
            super(view);

            tv_cashier_name = view.findViewById(R.id.tv_cashier_name);

            tv_cashier_id = view.findViewById(R.id.tv_cashier_id);

            sw_cashier_states = view.findViewById(R.id.sw_cashier_states);

            disable_enable_iv = view.findViewById(R.id.disable_enable_iv);

            more_tv = view.findViewById(R.id.more_tv);


        }

    }


}
