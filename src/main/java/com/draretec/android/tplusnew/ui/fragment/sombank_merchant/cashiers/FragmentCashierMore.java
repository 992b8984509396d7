/*
 * Shows the details of the cashier picked in the cashier list, which it reads from a static field
 * of CashierAdapter rather than from its arguments. On view creation it fills in the name, mobile
 * and e-mail, and turns the cashier id into a QR bitmap that is kept in qrBitmap for sharing. It
 * wires three actions: share the code as an image, open the cashier statement, and edit the
 * cashier in a dialog. Editing splits the stored name into first, middle and last, checks the
 * fields, then sends every value encrypted to the update call; on success the screen returns to
 * the cashier list. binding is cleared with the view, while cashier and qrBitmap stay set.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.EditCashierLayoutBinding;
import com.zalnodor.tplusnew.databinding.FragmentCashierMoreBinding;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.ResolutionInfo;
import com.draretec.android.tplusnew.qrcode.QRCodeEncoder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.response.LstCashiersBE;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CashierAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DeviceInfoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Objects;

/**
 * One cashier of the merchant, picked in the cashier list (CashierAdapter.cashiersBE): name,
 * mobile, e-mail and the cashier's QR code (the cashier id customers scan to pay), with sharing of
 * the code, editing of the cashier and the cashier's statement.
 */
public class FragmentCashierMore extends _BaseFragment {

    private FragmentCashierMoreBinding binding;
    /**
     * Captured once in onViewCreated, so the edit dialog and the update use this entry even if the
     * adapter's static changes later.
     */
    private LstCashiersBE cashier;
    /**
     * The encoded QR code; null when encoding failed.
     */
    private Bitmap qrBitmap;

    public static FragmentCashierMore getInstance() {
        FragmentCashierMore fragment = new FragmentCashierMore();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_cashier_more;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        binding = FragmentCashierMoreBinding.bind(view);
        // A shared static, not an argument: whichever row was tapped last in the list decides
        // which cashier is shown.
        cashier = CashierAdapter.cashiersBE;
        if (cashier == null) {
            // Nothing picked in the cashier list (e.g. after the app was restarted): back to it.
            replaceFragment(FragmentCashiers.getInstance());
            // Returning here skips all the wiring, so no button is active on this view.
            return;
        }

        binding.fulnameTv.setText(cashier.getCashierName());
        binding.cashierMobileTv.setText(cashier.getCashierMobile());
        binding.emailTv.setText(cashier.getCashierEmail());
        // The id is encoded as read from the list entry, while updateCashier sends the same id
        // encrypted.
        generateQRCode(cashier.getCashierID());

        binding.shareQrCode.setOnClickListener(v -> shareQRCode());
        binding.cashierReportLn.setOnClickListener(v ->
                replaceFragment(FragmentCashierStatement.getInstance(), false, getContext()));
        binding.editLn.setOnClickListener(v -> showEditDialog());
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Three fifths of the shorter screen side, as on the other QR screens.
     */
    private void generateQRCode(String content) {
        ResolutionInfo resolution = DeviceInfoUtils.getResolution(getContext());
        // Integer arithmetic, multiplied before dividing: a 1080 by 2340 screen gives 1080 * 3 / 5
        // = 648 pixels.
        int dimension = Math.min(resolution.getWidth(), resolution.getHeight()) * 3 / 5;
        // There are no extra display contents and the plain-text type is used, so the code holds
        // the id string itself.
        QRCodeEncoder encoder = new QRCodeEncoder(content, null, QRCodeEncoder.TEXT_TYPE, BarcodeFormat.QR_CODE.toString(), dimension);
        try {
            qrBitmap = encoder.encodeAsBitmap();
            binding.ivQrCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            // On failure qrBitmap stays null and the image stays empty; a later share attempt then
            // shows a toast.
            e.printStackTrace();
        }
    }

    /**
     * Saves the code as a JPEG under the app's files and shares it through the file provider.
     */
    private void shareQRCode() {
        if (qrBitmap == null) {
            ToastHelper.show(getString(R.string.something_wrong));
            return;
        }
        Context context = requireContext();
        try {
            // requireNonNull turns a missing external files directory into an exception, which the
            // catch below shows as a toast.
            File dir = new File(Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus");
            if (!dir.exists()) {
                // mkdir creates only the last level and its result is not checked; if the folder
                // still does not exist, opening the stream fails into the catch.
                dir.mkdir();
            }
            // The file name is fixed, so each share overwrites the image from the previous one.
            File file = new File(dir, "T-PLUS-CASHIER-QR-CODE.jpeg");
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90 out of 100.
            qrBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the path; the catch then shows its message.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.setType("image/jpeg");
            // Lets the chosen app read the content URI without any storage permission of its own.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, "Share image using"));
        } catch (Exception e) {
            ToastHelper.show(e.getMessage());
        }
    }

    /**
     * Edits the cashier (edit_cashier_layout), prefilled from the list entry. The name is split
     * into first, middle and last at the spaces.
     */
    private void showEditDialog() {
        final Dialog dialog = new Dialog(requireContext(), R.style.AppCompatProgressDialogStyle);
        final EditCashierLayoutBinding edit = EditCashierLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(edit.getRoot());

        // Split on runs of whitespace after trimming: "A B C D" gives first A, middle "B C" and
        // last D; two words give first and last, and one word gives only the first. A blank name
        // gives a single empty first name.
        String[] names = cashier.getCashierName() == null ? new String[0] : cashier.getCashierName().trim().split("\\s+");
        if (names.length > 0) {
            edit.etCashierFname.setText(names[0]);
        }
        if (names.length > 2) {
            edit.etMname.setText(TextUtils.join(" ", Arrays.copyOfRange(names, 1, names.length - 1)));
            edit.etLname.setText(names[names.length - 1]);
        } else if (names.length == 2) {
            edit.etLname.setText(names[1]);
        }
        // Cashier and branch are prefilled as stored, and both are required when saving.
        edit.etCashier.setText(cashier.getCashier());
        edit.etBranch.setText(cashier.getBranch());
        edit.etCashierMobile.setText(cashier.getCashierMobile());
        edit.etCashierEmail.setText(cashier.getCashierEmail());

        edit.btnUpdate.setOnClickListener(v -> {
            if (validateEditFields(edit)) {
                // The dialog closes only after validation passes; on a failure it stays open with
                // the bad field focused.
                dialog.dismiss();
                updateCashier(edit);
            }
        });
        dialog.show();
    }

    /**
     * Checks first name, last name, cashier, branch and mobile in that order and stops at the
     * first failure; middle name and e-mail may stay empty.
     */
    private boolean validateEditFields(EditCashierLayoutBinding edit) {
        if (text(edit.etCashierFname).isEmpty()) {
            edit.etCashierFname.setError("Enter first name");
            edit.etCashierFname.requestFocus();
            return false;
        }
        if (text(edit.etLname).isEmpty()) {
            edit.etLname.setError("Enter last name");
            edit.etLname.requestFocus();
            return false;
        }
        if (text(edit.etCashier).isEmpty()) {
            edit.etCashier.setError("Enter cashier");
            edit.etCashier.requestFocus();
            return false;
        }
        if (text(edit.etBranch).isEmpty()) {
            edit.etBranch.setError("Enter branch");
            edit.etBranch.requestFocus();
            return false;
        }
        if (!validateMobile(text(edit.etCashierMobile))) {
            edit.etCashierMobile.setError("Enter valid mobile start 252, 254...");
            edit.etCashierMobile.requestFocus();
            return false;
        }
        return true;
    }

    private static String text(android.widget.EditText editText) {
        // The same null-safe trim is used for checking and for sending, so the value that was
        // checked is the value that gets encrypted.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void updateCashier(EditCashierLayoutBinding edit) {
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE be = new MobileUsersBE();
        be.setDeviceCode(deviceCode);
        be.setKey1(RegistrationActivity.key1);
        be.setKey2(RegistrationActivity.key2);
        be.setDeviceType("android");
        // Every value is encrypted before sending, including the id and a middle name or e-mail
        // that may be empty.
        be.setCashierId(deSedeEncryption.encrypt(cashier.getCashierID()));
        be.setFirstName(deSedeEncryption.encrypt(text(edit.etCashierFname)));
        be.setMiddleName(deSedeEncryption.encrypt(text(edit.etMname)));
        be.setLastName(deSedeEncryption.encrypt(text(edit.etLname)));
        be.setEmail(deSedeEncryption.encrypt(text(edit.etCashierEmail)));
        be.setBranch(deSedeEncryption.encrypt(text(edit.etBranch)));
        be.setCashier(deSedeEncryption.encrypt(text(edit.etCashier)));
        be.setMobile(deSedeEncryption.encrypt(text(edit.etCashierMobile)));

        dataProcessController.getUserRestDataController().UpdateCashierUserAccount(be, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse response = (UserResponse) result;
                // The server's description arrives encrypted and is decrypted for display;
                // confirming returns to the cashier list so the edit shows there.
                new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText(deSedeEncryption.decrypt(response.getStatusDescription()))
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            replaceFragment(FragmentCashiers.getInstance());
                        }).show();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // The block code gets its own dialog; any other code shows the server's
                // description along with the code.
                if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }
}
