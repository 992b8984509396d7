/*
 * Shows the saved bill payment beneficiaries for the current provider and, on a second tab, its
 * bill payment history, both fetched with Retrofit. onViewCreated sets up the views, wires the two
 * tab buttons and requests the beneficiary list; each response builds a fresh adapter and a
 * swipe-left helper. Swiping a beneficiary asks for confirmation, removes the row locally and
 * sends a delete request, after which the list is fetched again. Every request carries the same
 * envelope: the device code, keys from RegistrationActivity, the bill service id held statically
 * by BillPaymentProviderAdapter, and a service-users bean from DataProcessController.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentDelBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentHistoryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.BillPaymentHistoryResponse;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentBeneficiaryLIstResponseBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentHistory;
import com.draretec.android.tplusnew.rest.rest1.ServiceGenerator1;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentBeneficiaryListAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentHistoryAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillPaymentFragment extends BaseFragment implements DialogCallback,
		RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

	private final static String EXTRA_PROVIDER_TYPE = "provider_type";

	@Bind(R.id.rv_mobile_money_list)
	RecyclerView rv_mobile_money_list;
    /**
     * The tab buttons and history views are not bound by ButterKnife; tabsInitial fills them with
     * findViewById, so they are null until onViewCreated has run it.
     */
    private Button ben_list_btn,trans_history_btn;
	@Bind(R.id.tv_feature_title)
	TextView tv_feature_title;
	@Bind(R.id.tv_empty_view)
	TextView tv_empty_view;
	@Bind(R.id.ll_no_records)
	LinearLayout ll_no_records;
	@Bind(R.id.tv_provider_name)
	TextView tv_provider_name;
	@Bind(R.id.tv_rate)
	TextView tv_rate;
	private RecyclerView rv_bill_payment_history_list;
    private RelativeLayout no_history_found;
	SearchView searchView;

	/**
	 * Replaced in initializeViews by UserActivity's static provider name or, when that is null,
	 * MerchantActivity's; the value is kept in the form read there and handed as is to both
	 * adapters and the transaction event, while only the title shows a decrypted copy.
	 */
	private String providerType = "";

	/**
	 * Time of the last accepted add-button tap in elapsedRealtime milliseconds, handed to
	 * Utils.handleClickQueue to decide whether a new tap is dropped.
	 */
	private long mLastClickTime=0;
	BillPaymentBeneficiaryListAdapter billPaymentBeneficiaryListAdapter=null;
	BillPaymentHistoryAdapter billPaymentHistoryAdapter;
	/**
	 * Hold the lists from the latest responses; onSwiped indexes billPaymentBES by adapter
	 * position, so it must be the same list the beneficiary adapter was built from.
	 */
	List<BillPaymentBE> billPaymentBES=null;
	List<BillPaymentHistory> billPaymentHistoryBES=null;
	/**
	 * noRFound is set when the beneficiary response carries no list and decides what the
	 * beneficiary tab shows; the Booleans are null until onViewCreated sets them to false, which
	 * happens before the tab listeners are attached.
	 */
	private Boolean noRFound,noRFound1;
	/**
	 * Kept so a history reload can detach the previous helper before attaching a new one, which
	 * stops swipe handlers from piling up on the same list.
	 */
	private ItemTouchHelper historyItemTouchHelper;

	public BillPaymentFragment() {
	}

	/**
	 * The arguments bundle stays empty; provider and service id are read from static fields of
	 * other classes instead.
	 */
	public static BillPaymentFragment newInstance() {
		BillPaymentFragment billPaymentFragment = new BillPaymentFragment();
		Bundle args = new Bundle();
		billPaymentFragment.setArguments(args);

		return billPaymentFragment;
	}


	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_bill_payment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		callback.onFragmentLoaded(this);
        noRFound1 = noRFound = false;
		// Views are prepared before getBeneficiaries because its response writes to
		// no_history_found and rv_mobile_money_list, which must be assigned by then.
		initializeViews(view);
        setEventListeners();
        tabsInitial(view);
		getBeneficiaries();
	}

    private void tabsInitial(View view) {
        ben_list_btn = (Button)view.findViewById(R.id.ben_list_btn);
        trans_history_btn = (Button)view.findViewById(R.id.trans_history_btn);
        no_history_found = (RelativeLayout)view.findViewById(R.id.no_history_found);
        rv_bill_payment_history_list = (RecyclerView)view.findViewById(R.id.rv_bill_payment_history_list);
		// The adapter is set later by setHistoryToList, once a history response arrives.
		rv_bill_payment_history_list.setHasFixedSize(true);
		rv_bill_payment_history_list.setLayoutManager(new LinearLayoutManager(getContext()));


        VClicks();
    }

    private void VClicks() {
        ben_list_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Beneficiary tab: shows the list, then swaps it for the shared no_history_found
                // placeholder when the last beneficiary fetch returned no list.
                rv_mobile_money_list.setVisibility(View.VISIBLE);
                rv_bill_payment_history_list.setVisibility(View.GONE);
                ben_list_btn.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.switch_buttons_pg));
                // A fully transparent ARGB colour, which clears the other tab's highlight.
                trans_history_btn.setBackgroundColor(Color.parseColor("#00000000"));
                if (noRFound){
                    no_history_found.setVisibility(View.VISIBLE);
                    rv_mobile_money_list.setVisibility(View.GONE);
                }else{
                    no_history_found.setVisibility(View.GONE);
                    rv_mobile_money_list.setVisibility(View.VISIBLE);
                }

            }
        });
        trans_history_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History tab: refetches on every click; the placeholder keeps its current state
                // until the response decides it.
                rv_mobile_money_list.setVisibility(View.GONE);
                rv_bill_payment_history_list.setVisibility(View.VISIBLE);
                trans_history_btn.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.switch_buttons_pg));
                ben_list_btn.setBackgroundColor(Color.parseColor("#00000000"));
                getHistoryTrans();

            }
        });
    }

    private void initializeViews(View view) {
		tv_feature_title.setText(getString(R.string.bt_mobile_money));
		//Setup RecyclerView
		rv_mobile_money_list.setHasFixedSize(true);
		RecyclerView.LayoutManager mLayoutManager = new LayoutManagerVertical(getContext());
		rv_mobile_money_list.setLayoutManager(mLayoutManager);
		rv_mobile_money_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

		// For a merchant user UserActivity's field is null, so the name falls back to
		// MerchantActivity's.
		providerType = UserActivity.MOBILE_PROVIDER_NAME;
		//for merchant user get provider type from merchant activity
		if (providerType == null) {
			providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
		}
		// Only the displayed name is decrypted; providerType itself keeps the stored form.
		tv_provider_name.setText(deSedeEncryption.decrypt(providerType));
	}

	/**
	 * Shows a progress dialog, then asks the server for the current service's beneficiaries and
	 * hides the dialog on any response or failure. A body with a list replaces billPaymentBES and
	 * rebuilds the adapter; a body without a list sets noRFound and shows the placeholder; a null
	 * body leaves the screen as it was.
	 */
	private void getBeneficiaries(){
		ProgressDialogHelper.showProgressDialog(getContext());

		//Prepare Request
		TransactionBE transactionBE = new TransactionBE();

		MobileUsersBE mobileUsersBE = new MobileUsersBE();
		mobileUsersBE.setDeviceCode(deviceCode);
		mobileUsersBE.setKey1(RegistrationActivity.key1);
		mobileUsersBE.setKey2(RegistrationActivity.key2);


		BillPaymentBE billPaymentBE = new BillPaymentBE();
		// The service id is read from a static field of BillPaymentProviderAdapter each time the
		// request is built.
		billPaymentBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);

		//Set Mobile Bean
		transactionBE.setMobileUsersBE(mobileUsersBE);

		//Set Transaction Bean
		transactionBE.setBillPaymentBE(billPaymentBE);

		//Set Request Bean
		TransactionRequest request = new TransactionRequest();
		request.setServiceUsersBE(getServiceUsersBE());
		request.setTransactionBE(transactionBE);

        //request to server to get bill payment beneficiaries
		ServiceGenerator1.getInstance().getApi().billPaymentBeneficiaryLIst(request).enqueue(new Callback<BillPaymentBeneficiaryLIstResponseBE>() {
			@Override
			public void onResponse(Call<BillPaymentBeneficiaryLIstResponseBE> call, Response<BillPaymentBeneficiaryLIstResponseBE> response) {
				ProgressDialogHelper.hideProgressDialog();
                BillPaymentBeneficiaryLIstResponseBE billPaymentBeneficiaryLIstResponseBE = response.body();




                // response.body() is null for an unsuccessful HTTP status, so this check also
                // covers server errors.
                if (billPaymentBeneficiaryLIstResponseBE != null){
                    if (billPaymentBeneficiaryLIstResponseBE.getBillPaymentBE() != null){
                        billPaymentBES = billPaymentBeneficiaryLIstResponseBE.getBillPaymentBE();

                        setBeneficieriesToList();
                    }else {
                        noRFound = true;
                        no_history_found.setVisibility(View.VISIBLE);
                        rv_mobile_money_list.setVisibility(View.GONE);
                    }


                }

            }

			@Override
			public void onFailure(Call<BillPaymentBeneficiaryLIstResponseBE> call, Throwable t) {
				ProgressDialogHelper.hideProgressDialog();
			}
		});
	}

	/**
	 * Builds the same envelope as getBeneficiaries, but with a history bean, and fills the history
	 * tab. Only a successful response is read: a history list shows it through a new adapter, a
	 * null list shows the placeholder instead.
	 */
	private void getHistoryTrans(){
		ProgressDialogHelper.showProgressDialog(getContext());

		//Prepare Request
		TransactionBE transactionBE = new TransactionBE();

		MobileUsersBE mobileUsersBE = new MobileUsersBE();
		mobileUsersBE.setDeviceCode(deviceCode);
		mobileUsersBE.setKey1(RegistrationActivity.key1);
		mobileUsersBE.setKey2(RegistrationActivity.key2);


		BillPaymentHistoryBE billPaymentHistoryBE = new BillPaymentHistoryBE();
		billPaymentHistoryBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);

		//Set Mobile Bean
		transactionBE.setMobileUsersBE(mobileUsersBE);

		//Set Transaction Bean
		transactionBE.setBillPaymentHistoryBE(billPaymentHistoryBE);

		//Set Request Bean
		TransactionRequest request = new TransactionRequest();
		request.setServiceUsersBE(getServiceUsersBE());
		request.setTransactionBE(transactionBE);

        //request to server to get bill payment history
		ServiceGenerator1.getInstance().getApi().BillPaymentHistory(request).enqueue(new Callback<BillPaymentHistoryResponse>() {
			@Override
			public void onResponse(Call<BillPaymentHistoryResponse> call, Response<BillPaymentHistoryResponse> response) {
				ProgressDialogHelper.hideProgressDialog();
				BillPaymentHistoryResponse billPaymentHistoryResponse;
				// An unsuccessful response or a failure only hides the dialog and leaves the
				// history views unchanged.
				if (response != null && response.isSuccessful()) {
					billPaymentHistoryResponse = response.body();

					billPaymentHistoryBES = billPaymentHistoryResponse.getBillPaymentHistory();
					if (billPaymentHistoryBES != null){
						no_history_found.setVisibility(View.GONE);
						rv_bill_payment_history_list.setVisibility(View.VISIBLE);
						setHistoryToList();
					}else {
						no_history_found.setVisibility(View.VISIBLE);
						rv_bill_payment_history_list.setVisibility(View.GONE);
					}

				}

            }

			@Override
			public void onFailure(Call<BillPaymentHistoryResponse> call, Throwable t) {
				ProgressDialogHelper.hideProgressDialog();
			}
		});
	}

	/**
	 * The generic return lets callers take the bean as any type without a cast; the cast is
	 * unchecked, so a caller expecting the wrong type fails with ClassCastException where it
	 * assigns the result.
	 */
	protected <T> T getServiceUsersBE() {
		return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
	}

	private void setBeneficieriesToList(){
        //init beneficiary adapter
        billPaymentBeneficiaryListAdapter = new BillPaymentBeneficiaryListAdapter(billPaymentBES,providerType);
		rv_mobile_money_list.setAdapter(billPaymentBeneficiaryListAdapter);
		// Drag flags 0 and swipe direction LEFT: rows can only be swiped left, and each swipe is
		// reported to this fragment's onSwiped.
		RecyclerItemTouchHelper touchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT,this);
		new ItemTouchHelper(touchHelper).attachToRecyclerView(rv_mobile_money_list);
	}

	/**
	 * The history list reports swipes to this same listener, but onSwiped starts a delete only for
	 * beneficiary holders and redraws a swiped history row in place.
	 */
	private void setHistoryToList(){
        //init history adapter
        billPaymentHistoryAdapter = new BillPaymentHistoryAdapter(billPaymentHistoryBES,providerType);
		rv_bill_payment_history_list.setAdapter(billPaymentHistoryAdapter);
		RecyclerItemTouchHelper touchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT,this);
		// Passing null detaches the old helper from its RecyclerView.
		if (historyItemTouchHelper != null) {
			historyItemTouchHelper.attachToRecyclerView(null);
		}
		historyItemTouchHelper = new ItemTouchHelper(touchHelper);
		historyItemTouchHelper.attachToRecyclerView(rv_bill_payment_history_list);

	}

	private void setNoRecordMessage(String message) {
		tv_empty_view.setText(getString(R.string.no_record_found));
		ll_no_records.setVisibility(View.VISIBLE);
	}

	private void setEventListeners() {

	}

	/**
	 * Posts an EventTransaction carrying 64, no second value and the provider type; the fragment
	 * does nothing more, and what follows is up to the EventBus subscribers.
	 */
	private void startBillPayment() {

		EventBus.getDefault().post(new EventTransaction(
				64, null,
				providerType));
	}

	/**
	 * On add beneficiary click
	 */
	@OnClick(R.id.fab_new_mobile_money)
	void sendFundNew() {
		// A tap that handleClickQueue rejects returns early; mLastClickTime is updated only for
		// taps that go through.
		if (Utils.handleClickQueue(mLastClickTime)) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		startBillPayment();
	}


	/**
	 * Any positive button on a dialog using this callback posts EventForceLogout; requestCode is
	 * not checked.
	 */
	@Override
	public void onButtonPositive(int requestCode) {
		EventBus.getDefault().post(new EventForceLogout());
	}

	@Override
	public void onButtonNegative(int requestCode) {

	}

	@Override
	public void onButtonNeutral(int requestCode) {

	}

	/**
	 * Swipe callback for both lists. Beneficiary rows get a confirmation dialog; any other holder
	 * is redrawn through the history adapter when one exists.
	 */
	@Override
	public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, int position) {

		if(viewHolder instanceof BillPaymentBeneficiaryListAdapter.BillPaymentHolder){

			// Meter number and name are read at swipe time from billPaymentBES; meterNo is final
			// so the Yes handler can pass it to deleteBeneficiary.
			final String meterNo = billPaymentBES.get(viewHolder.getAdapterPosition()).getMeterNo();
			// Despite its name this variable holds the decrypted customer name, which the dialog
			// message shows.
			String beneficieryNameEncrypted = deSedeEncryption.decrypt(billPaymentBES.get(viewHolder.getAdapterPosition()).getCustomerName());
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setTitle("Confirm");
			builder.setMessage("Do you really want to delete '"+ beneficieryNameEncrypted+"' ?");
			// Not cancelable, so the row ItemTouchHelper has swiped away is settled only through
			// Yes or No.
			builder.setCancelable(false);
			builder.setPositiveButton(
					"Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The row is removed locally before the server answers, so it
							// disappears at once; the adapter position is read again at click
							// time.
							billPaymentBeneficiaryListAdapter.removeItem(viewHolder.getAdapterPosition());
							deleteBeneficiary(meterNo);
						}
					});

			builder.setNegativeButton(
					"No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// notifyItemChanged redraws the swiped-away row at its position,
							// undoing the swipe.
							billPaymentBeneficiaryListAdapter.notifyItemChanged(viewHolder.getAdapterPosition());

						}
					});
			builder.show();
		} else if (billPaymentHistoryAdapter != null) {
			billPaymentHistoryAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
		}
	}

	/**
	 * Sends a delete for one beneficiary, identified by meter number and bill service id, in the
	 * same envelope as the fetches plus a device type on both beans.
	 */
	private void deleteBeneficiary(final String meterNo) {
		ProgressDialogHelper.showProgressDialog(getContext());

		ServiceUsersBE serviceUsersBE = getServiceUsersBE();


		//Prepare Request
		TransactionBE transactionBE = new TransactionBE();

		MobileUsersBE mobileUsersBE = new MobileUsersBE();
		mobileUsersBE.setDeviceCode(deviceCode);
		mobileUsersBE.setKey1(RegistrationActivity.key1);
		mobileUsersBE.setKey2(RegistrationActivity.key2);
		// The device type goes on both the mobile bean and the delete bean.
		mobileUsersBE.setDeviceType("android");

		BillPaymentDelBE billPaymentDelBE = new BillPaymentDelBE();
		//Set the meter of the beneficiary to delete
		billPaymentDelBE.setMeter(meterNo);
		billPaymentDelBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);
		billPaymentDelBE.setDeviceType("android");

		//Set Mobile Bean
		transactionBE.setMobileUsersBE(mobileUsersBE);

		//Set Transaction Bean
		transactionBE.setBillPaymentDelBE(billPaymentDelBE);

		//Set Request Bean
		TransactionRequest request = new TransactionRequest();
		request.setServiceUsersBE(serviceUsersBE);
		request.setTransactionBE(transactionBE);

		//request to server to for Delete beneficiary
		ServiceGenerator1.getInstance().getApi().BillPaymentDeleteBeneficiary(request).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				ProgressDialogHelper.hideProgressDialog();
				// Snackbar.make needs a view to attach to; once the fragment's view is gone the
				// response is ignored.
				if (getView() == null) {
					return;
				}
				CommonResponse commonResponse;
				if (response != null && response.isSuccessful()) {
					commonResponse = response.body();

					// A false result, or an unsuccessful response, shows a message and reloads,
					// which brings back the row removed in onSwiped.
					if (commonResponse.isResult()) {

						// The status description comes back in the stored form and is decrypted
						// before display.
						String statusDesc = deSedeEncryption.decrypt(commonResponse.getStatusDescription());

						Snackbar snackbar = Snackbar.make(getView(), statusDesc, Snackbar.LENGTH_LONG);
						snackbar.show();

						// Reloading replaces the list, and its adapter, with the server's current
						// state.
						getBeneficiaries();
					} else {
						showToast(deSedeEncryption.decrypt(commonResponse.getStatusDescription()));
						getBeneficiaries();
					}

				} else {
					showToast(response.message());
					getBeneficiaries();
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				ProgressDialogHelper.hideProgressDialog();
				showToast(t.getMessage());
			}
		});
	}
}
