/*
 * Shows one card's details (a masked CVV, the card number to copy, the lock state and PIN options)
 * and sends its lock, unlock, CVV reveal and limit actions through a PIN check first. On creation
 * it fills the CVV from CardsAdapter.cvv and asks the server for the card's status, which sets the
 * lock switch, the lock icon and the status text. It also sets the isChecked flag and picks which
 * PIN card replaces the shimmer placeholders. Each guarded action opens the PIN dialog. It sends
 * the encrypted PIN to checkPINNumber, whose "from" tag picks what happens on a "100" reply: open
 * another fragment, unmask the CVV, confirm a lock, or send a status change. Card identity comes
 * from FragmentCardsList.serNo. Requests are encrypted and status codes decrypted with
 * deSedeEncryption.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.CardStatus;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CardsAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

public class FragmentCardDashboard extends _BaseFragment {

    @BindView(R.id.card_status_tv)
    TextView card_status_tv;
    @BindView(R.id.lock_iv)
    ImageView lock_iv;
    @BindView(R.id.cv_card_status)
    CardView cv_card_status;
    @BindView(R.id.parent_rl)
    RelativeLayout parent_rl;
    @BindView(R.id.myCoordinatorLayout)
    CoordinatorLayout myCoordinatorLayout;
    @BindView(R.id.cvv_tv)
    TextView cvv_tv;
    @BindView(R.id.ib_view_cvv)
    ImageView ib_view_cvv;
    @BindView(R.id.lock_ulocked_iv)
    ImageView lock_ulocked_iv;
    @BindView(R.id.change_pin_cv)
    CardView change_pin_cv;
    @BindView(R.id.new_pin_cv)
    CardView new_pin_cv;
    @BindView(R.id.shimmer_layout_card_status)
    ShimmerFrameLayout shimmer_layout_card_status;
    @BindView(R.id.shimmer_layout_pin)
    ShimmerFrameLayout shimmer_layout_pin;

    /**
     * True while the card is shown as unlocked, so the next tap on the switch asks to lock it. It
     * starts true until getCardLockStatus answers, and both getCardLockStatus and a successful
     * updateCardStatus set it together with the switch and lock icons.
     */
    boolean isChecked = true;
    /**
     * Server flag read in getCardLockStatus; the text "true" in any case shows the change-PIN
     * card, and any other value shows the new-PIN card.
     */
    public String isPinselect;
    /**
     * Holds the lock_card or unlock_card string resource chosen on the last switch tap. It is
     * carried through the PIN check into updateCardStatus, which encrypts and sends it as the new
     * status.
     */
    private String cardStatusToPass;

    public static FragmentCardDashboard getInstance() {
        return new FragmentCardDashboard();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_card_dashboard_layout;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    /**
     * Runs after the views are bound in onViewCreated, so the bound fields are non-null here. The
     * CVV text is set before the status request, and it stays masked or shown by the view's
     * transformation method, not by this text.
     */
    private void init() {
        cvv_tv.setText(CardsAdapter.cvv);
        getCardLockStatus();
    }


    /**
     * For example, with isChecked true the lock_card text and "BLCU" go to the PIN dialog. With
     * isChecked false the unlock_card text and "NORM" go instead.
     */
    @OnClick(R.id.lock_ulocked_iv)
    void lockUnlockCard() {
        if (isChecked) {
            cardStatusToPass = getString(R.string.lock_card);
        }else {
            cardStatusToPass = getString(R.string.unlock_card);
        }
        // After the PIN check a lock is confirmed once more (BLCU); an unlock is sent at once (NORM)
        displayPinDialog(cardStatusToPass, isChecked ? "BLCU" : "NORM");
    }

    /**
     * Copies the number held statically in CardsAdapter, using the coordinator layout as the
     * anchor the base class's copy helper needs.
     */
    @OnClick(R.id.copy_ln)
    void copyCardNumber() {
        copyToClipboard(myCoordinatorLayout, CardsAdapter.cardNumber);
    }


    /**
     * The button's tag names the next action: "hide" means the CVV is visible now, and "show"
     * means it is masked and needs a PIN first.
     */
    @OnClick(R.id.ib_view_cvv)
    void viewCvv(ImageButton view) {
        switch (view.getTag().toString()) {
            // Hiding needs no PIN, so it masks the text at once and sets the tag to "show" for the
            // next tap.
            case "hide":
                cvv_tv.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ib_view_cvv.setImageResource(R.drawable.ic_hide);
                ib_view_cvv.setTag("show");
                break;
            // Showing goes through the PIN check. Only a "100" reply in checkPINNumber unmasks the
            // text and sets the tag to "hide".
            case "show":
                displayPinDialog(null,"cvv");
                break;
        }
    }

    @OnClick(R.id.change_pin_cv)
    void changePIN() {
        replaceFragment(FragmentChangeCardPIN.getInstance());
    }

    @OnClick(R.id.new_pin_cv)
    void newPIN() {
        replaceFragment(FragmentNewCardPIN.getInstance());
    }
    /**
     * The limit screen opens only after checkPINNumber gets a "100" reply for the "limit" tag. No
     * card status is involved, so null is passed.
     */
    @OnClick(R.id.card_limit_cv)
    void setCardLimit() {
        displayPinDialog(null,"limit");
    }

    private void setImage() {
    }


    /**
     * Sends the new status and, on a "100" reply, redraws the switch, the icon and the text from
     * the status that was asked for, not from any value in the reply. Any other code leaves the UI
     * and isChecked as they were and shows the decrypted description.
     */
    private void updateCardStatus(String cardStatus) {
        ProgressDialogHelper.showProgressDialog(requireContext());

        // The serial number and the status are encrypted, but the device type goes as plain text.
        TMTLoginBE requestBE = new TMTLoginBE();
        requestBE.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
        requestBE.setStatus(deSedeEncryption.encrypt(cardStatus));
        requestBE.setDeviceType("android");

        dataProcessController.getUserRestDataController()
                .LinkedSombankAccountUpdateCardStatus(requestBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse updateCardStatusResponse = (CommonResponse) response;
                        // The code comes back encrypted, so it must be decrypted before it is
                        // compared with "100".
                        if (!deSedeEncryption.decrypt(updateCardStatusResponse.getStatusCode()).equals("100")) {
                            ToastHelper.show(deSedeEncryption.decrypt(updateCardStatusResponse.getStatusDescription()));
                            return;
                        }
                        // The request's own status decides the new state: the lock_card string
                        // means the card is now locked, and anything else means unlocked.
                        if (cardStatus.equals(getString(R.string.lock_card))) {
                            isChecked = false;
                            lock_ulocked_iv.setImageResource(R.drawable.switch_unlocked);
                            lock_iv.setImageResource(R.drawable.lock_icon);
                            card_status_tv.setText(R.string.card_locked);

                        } else {
                            card_status_tv.setText(R.string.card_i_unlocked);
                            isChecked = true;
                            lock_ulocked_iv.setImageResource(R.drawable.switch_locked);
                            lock_iv.setImageResource(R.drawable.unlock_icon);
                        }
                    }

                    @Override
                    public void onError(DraretecError apiError) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(apiError.getStatusDescription(), apiError.getStatusCode());
                    }
                });

    }

    /**
     * Checks the PIN entered in the dialog with the server, then carries out the action named by
     * "from". cardStatus only matters for "BLCU" and "NORM".
     */
    private void checkPINNumber(String cardStatus, String pin, String from) {
        ProgressDialogHelper.showProgressDialog(requireContext());

        MobileUsersBE requestBE = new MobileUsersBE();
        requestBE.setDeviceCode(deviceCode);
        requestBE.setDeviceType("android");
        requestBE.setKey1(RegistrationActivity.key1);
        requestBE.setKey2(RegistrationActivity.key2);
        // Only the PIN is encrypted here; the device code and both keys are sent as they are
        // stored.
        requestBE.setPin(deSedeEncryption.encrypt(pin));

        dataProcessController.getUserRestDataController()
                .SomBankCheckPinNumber(requestBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        // For "NORM" the progress dialog is left open, because updateCardStatus
                        // starts the next request right away and closes the dialog in its own
                        // callbacks.
                        if (!from.equals("NORM")) {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                        CommonResponse commonResponse = (CommonResponse) response;
                        String pinStatusCode = deSedeEncryption.decrypt(commonResponse.getStatusCode());
                        if (pinStatusCode.equals("100")) {
                            // Every branch here runs only after a "100" reply, so each screen or
                            // reveal is gated by a correct PIN. An unknown "from" value does
                            // nothing.
                            switch (from) {
                                case "limit":
                                    replaceFragment(FragmentCardLimit.getInstance());
                                    break;
                                case "CHANGE":
                                    replaceFragment(FragmentChangeCardPIN.getInstance());
                                    break;
                                case "SET":
                                    replaceFragment(FragmentNewCardPIN.getInstance());
                                    break;
                                case "cvv":
                                    cvv_tv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                    ib_view_cvv.setImageResource(R.drawable.ic_show);
                                    ib_view_cvv.setTag("hide");
                                    break;
                                // A lock needs one more confirmation in showAlertLock before
                                // updateCardStatus is called; an unlock ("NORM") goes straight on.
                                case "BLCU":
                                    showAlertLock(cardStatus);
                                    break;
                                case "NORM":
                                    updateCardStatus(cardStatus);
                                    break;
                            }
                        } else {
                            ProgressDialogHelper.hideProgressDialog();
                            ToastHelper.show(deSedeEncryption.decrypt(commonResponse.getStatusDescription()));
                        }
                    }

                    @Override
                    public void onError(DraretecError apiError) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(apiError.getStatusDescription(), apiError.getStatusCode());
                    }
                });
    }


    /**
     * Loads the lock state and PIN state for FragmentCardsList.serNo from the transfer data
     * controller. On a "100" reply it replaces both shimmer placeholders with the real cards.
     */
    private void getCardLockStatus() {
        ProgressDialogHelper.showProgressDialog(requireContext());

        TMTLoginBE requestBE = new TMTLoginBE();
        requestBE.setDeviceType("android");
        requestBE.setSerNo(deSedeEncryption.encrypt(FragmentCardsList.serNo));
        dataProcessController.getTransferDataController()
                .LinkedSombankAccountCardStatus(requestBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {

                        CommonResponse commonResponse = (CommonResponse) response;
                        String code = deSedeEncryption.decrypt(commonResponse.getStatusCode());
                        if (code.equals("100")) {
                            shimmer_layout_card_status.stopShimmer();
                            shimmer_layout_card_status.setVisibility(View.GONE);
                            ProgressDialogHelper.hideProgressDialog();
                            cv_card_status.setVisibility(View.VISIBLE);
                            if (getContext() != null) {
                                // The server's status is compared with the same lock_card string
                                // resource that updateCardStatus sends. A match marks the card
                                // locked (isChecked false); anything else marks it unlocked. The
                                // getContext check skips only this redraw if the fragment is
                                // detached.
                                if (commonResponse.getCardStatus().getStatus().equals(getContext().getString(R.string.lock_card))) {
                                    isChecked = false;
                                    lock_ulocked_iv.setImageResource(R.drawable.switch_unlocked);
                                    lock_iv.setImageResource(R.drawable.lock_icon);
                                    card_status_tv.setText(R.string.card_locked);

                                } else {
                                    card_status_tv.setText(R.string.card_i_unlocked);
                                    isChecked = true;
                                    lock_ulocked_iv.setImageResource(R.drawable.switch_locked);
                                    lock_iv.setImageResource(R.drawable.unlock_icon);
                                }
                            }
                            CardStatus cardStatus = new CardStatus();
                            // Both branches stop and hide the PIN shimmer. They differ only in
                            // which PIN card, change or new, becomes visible.
                            isPinselect = commonResponse.getCardStatus().getIsPinselect();
                            if (isPinselect.equalsIgnoreCase("true")) {
                                shimmer_layout_pin.stopShimmer();
                                shimmer_layout_pin.setVisibility(View.GONE);
                                change_pin_cv.setVisibility(View.VISIBLE);
                                new_pin_cv.setVisibility(View.GONE);
                            } else {
                                shimmer_layout_pin.stopShimmer();
                                shimmer_layout_pin.setVisibility(View.GONE);
                                change_pin_cv.setVisibility(View.GONE);
                                new_pin_cv.setVisibility(View.VISIBLE);
                            }

                        }

                    }

                    @Override
                    public void onError(DraretecError apiError) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(apiError.getStatusDescription(), apiError.getStatusCode());
                    }
                });
    }
    /**
     * Confirmation shown only after a correct PIN for a lock. It cannot be dismissed by tapping
     * outside, so the user must pick YES or NO.
     */
    private void showAlertLock(String cardStatus){
        AlertDialog.Builder builder =
                new AlertDialog.Builder(requireContext());
        builder.setTitle("Warning");

        // Set Alert Dialog Icon
        builder.setIcon(R.drawable.ic_baseline_warning_24);

        // Set Alert Dialog Message
        builder
                .setMessage("Do you want to lock your card?")
                .setCancelable(false)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    // YES sends the lock request with the status that came through the PIN check.
                    public void onClick(DialogInterface dialog, int which) {

                        updateCardStatus(cardStatus);

                    }
                })

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    // NO only closes the dialog, so no request is sent and the lock state is
                    // unchanged.
                    public void onClick(DialogInterface dialog, int which) {
                        // If user click no
                        // then dialog box is canceled.
                        dialog.cancel();
                    }
                });

        // Create the Alert dialog
        AlertDialog alertDialog = builder.create();
        // Show the Alert Dialog box
        alertDialog.show();
    }
    /**
     * Connects the base class's PIN entry dialog to checkPINNumber. A PIN the dialog itself
     * rejects only shows a toast and never reaches the server.
     */
    private void displayPinDialog(String cardStatus,String from) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                checkPINNumber(cardStatus, pin,from);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

}
