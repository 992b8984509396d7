/*
 * Loads instant-payment beneficiaries and shows them in a list, with a button that opens
 * BankPaymentFragment for a new one. onViewCreated sets the title and a vertical layout manager.
 * GetInstantLocalBankBenefeciaryList then sends a TransactionBE carrying the device code and the
 * registration keys. On a TransferResponse, each beneficiary's name, account number, city and
 * image are decrypted in place before the list goes to InstantPaymentBenListAdapter; an empty or
 * missing list, or a server error, shows llNoRecords. setBeneficiariesToList builds the same
 * adapter and also registers a listener that opens BankPaymentFragment with the chosen
 * beneficiary.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileServicesBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.InstantPaymentBenListAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;

import java.util.List;

public class FragmentInstantPaymentBenList extends _BaseFragment implements
    DialogCallback,
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
  @BindView(R.id.instant_payment_searchView)
  SearchView instant_payment_searchView;
  @BindView(R.id.rv_instant_payment_list)
  RecyclerView rvInstantPaymentList;

  @BindView(R.id.ll_no_records)
  LinearLayout llNoRecords;
  @BindView(R.id.tv_feature_title)
  TextView tv_feature_title;
  public static MobileServicesBE mobileServicesBE;
  public FragmentInstantPaymentBenList() {

  }
  /**
   * Opens BankPaymentFragment with no arguments, unlike the selection path in
   * setBeneficiariesToList, which passes a beneficiary.
   */
  @OnClick(R.id.new_beneficiary_btn)
  void newBeneficiary() {
    // Navigate to BankPaymentFragment when the button is clicked
   // This replaces the current running fragment with BankPaymentFragment
    replaceFragment(BankPaymentFragment.getInstance(), false);

  }

  public static FragmentInstantPaymentBenList getInstance() {
    return new FragmentInstantPaymentBenList();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Init();
    tv_feature_title.setText("Instant Payment");
    // Fixed size and the vertical layout manager are set once here; the callbacks only attach
    // adapters.
    rvInstantPaymentList.setHasFixedSize(true);
    this.rvInstantPaymentList.setLayoutManager(new LayoutManagerVertical(
        this.getContext()));
    GetInstantLocalBankBenefeciaryList();

  }

  private void Init() {
    tv_feature_title.setText("Instant Payment");
  }

  private void GetInstantLocalBankBenefeciaryList() {
    ProgressDialogHelper.showProgressDialog(getContext());

    TransactionBE transactionBE = new TransactionBE();
    transactionBE.setDeviceType("android");

    // Set mobile user details
    MobileUsersBE mobileUsersBE = new MobileUsersBE();
    // deviceCode is trimmed before sending, so it must be non-null when the view is created.
    mobileUsersBE.setDeviceCode(deviceCode.trim());
    mobileUsersBE.setDeviceType("android");
    // key1 and key2 are read from static fields on RegistrationActivity, using the values they
    // hold at request time.
    mobileUsersBE.setKey1(RegistrationActivity.key1);
    mobileUsersBE.setKey2(RegistrationActivity.key2);

    transactionBE.setMobileUsersBE(mobileUsersBE);

    // Send request to the server
    dataProcessController.getTransferDataController().GetInstantLocalBankBenefeciaryList(transactionBE,
        new DataProcessController.ServerCallback() {
        @Override
          public <T> void onSuccess(T result) {
            ProgressDialogHelper.hideProgressDialog();  // Hide the progress dialog

            // Check if the result is of type TransferResponse
            if (result instanceof TransferResponse) {
              TransferResponse transferResponse = (TransferResponse) result;
              List<BeneficiaryBE> beneficiaries = transferResponse.getLstBeneficiaryBE();  // Get the beneficiary list

              // Check if beneficiaries are not null and not empty
              if (beneficiaries != null && !beneficiaries.isEmpty()) {
                for (BeneficiaryBE beneficiary : beneficiaries) {
                  // The try covers all four fields of one beneficiary, so a failure skips that
                  // beneficiary's remaining fields while the loop carries on. For example, if the
                  // city fails, the name and account number are already replaced, but the city and
                  // image keep their received values.
                  try {
                    // The decrypted beneficiary name is stored in firstName, while beneficiaryName
                    // keeps the received value.
                    beneficiary.setFirstName(deSedeEncryption.decrypt(beneficiary.getBeneficiaryName()));
                    beneficiary.setAccountNo(deSedeEncryption.decrypt(beneficiary.getAccountNo()));
                    beneficiary.setCity(deSedeEncryption.decrypt(beneficiary.getCity()));
                    beneficiary.setBeneficiaryImage(deSedeEncryption.decrypt(beneficiary.getBeneficiaryImage()));
                  } catch (Exception e) {
                    Log.e("Decryption Error", "Failed to decrypt beneficiary data", e);
                  }
                }
                // No selection listener is registered on this adapter, unlike in
                // setBeneficiariesToList.
                InstantPaymentBenListAdapter adapter = new InstantPaymentBenListAdapter(beneficiaries,getContext());
                rvInstantPaymentList.setAdapter(adapter);
                // Only llNoRecords is toggled here; rvInstantPaymentList keeps whatever visibility
                // the layout gives it.
                llNoRecords.setVisibility(View.GONE);

              } else {
                llNoRecords.setVisibility(View.VISIBLE);
              }
            } else {
              // Handle unexpected result type
              Log.e("Response Error", "Unexpected response type: " + result.getClass().getName());
            }
          }

          @Override
          public void onError(DraretecError error) {
            ProgressDialogHelper.hideProgressDialog();  // Hide the progress dialog
            // error may be null here. Both branches only log, and the empty-state layout is shown
            // either way.
            if (error != null) {
              // Log or display the error message
              Log.e("<<<ERROR>>>", "Code: " + error.getStatusCode() +
                  ", Description: " + error.getStatusDescription());
            } else {
              Log.e("<<<ERROR>>>", "Unknown error occurred.");
            }
            llNoRecords.setVisibility(View.VISIBLE);
          }
          });
    }

  private void setBeneficiariesToList(List<BeneficiaryBE> beneficiaries) {
    InstantPaymentBenListAdapter adapter = new InstantPaymentBenListAdapter(beneficiaries,getContext());
    rvInstantPaymentList.setAdapter(adapter);
    // Set the listener to handle beneficiary selection
    adapter.setOnBeneficiarySelectedListener((beneficiary, beneficiaryImageBitmap) -> {
      // Create a new instance of BankPaymentFragment
      BankPaymentFragment bankPaymentFragment = BankPaymentFragment.getInstance();
      Bundle bundle = new Bundle();
      bundle.putParcelable("beneficiary", beneficiary);  // Pass beneficiary details
      bankPaymentFragment.setArguments(bundle);

      // Replace the current fragment with BankPaymentFragment
      replaceFragment(bankPaymentFragment,false);
    });

  }

  @Override
  protected int getFragmentLayout() {
    return R.layout.fragment_instant_payment_ben_list;
  }

  /**
   * The dialog and swipe callbacks required by DialogCallback and RecyclerItemTouchHelperListener
   * take no action in this fragment.
   */
  @Override
  public void onButtonPositive(int dialogId) {

  }

  @Override
  public void onButtonNegative(int dialogId) {

  }

  @Override
  public void onButtonNeutral(int dialogId) {

  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

  }
}
