package com.draretec.android.tplusnew.data.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentRequestResponse;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Issues the transfer, bill-payment, bank-lookup and QR requests. Every public method follows one
 * pattern: it records the caller's callback and argument on this instance, builds a
 * TransactionRequest with the current service user and the "android" device type, and enqueues it
 * asynchronously.
 */
public class TransferRestDataController extends RestDataManager {

	/**
	 * Holds the callback of the most recent request only, because each new request overwrites it.
	 */
	private DataProcessController.ServerCallback callback = null;
	/**
	 * Every request method sets this to 35, so it does not distinguish one request type from
	 * another.
	 */
	private int REST_REQUEST_ID = -1;
	/**
	 * Keeps the argument of the latest request. It is cleared before each add, so it holds exactly
	 * one object once any method has started.
	 */
	private List<Object> prevCallObject = new ArrayList<>();
	private DraretecApiClient draretecApiClient;
	private ApiConstants apiConstants;

	/**
	 * Posts a bill payment and returns at once. The outcome reaches the callback later through
	 * onSuccess or onError.
	 */
	public void BillPaymentRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		// This must come before the add below, or arguments from earlier requests would stay in
		// the list next to this one.
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		// A fresh request object is built for each call, so nothing from an earlier request is
		// carried into this body.
		TransactionRequest requestBody = new TransactionRequest();
		// The cast assumes getServiceUsersBE() yields a ServiceUsersBE. Anything else throws
		// ClassCastException here, before any request is sent.
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setTransactionBE(transactionBE);
		// Every request identifies the device type with the literal "android".
		requestBody.setDeviceType("android");
		// The anonymous handler uses the callback parameter, not the field. If a later request
		// overwrites the field before this response arrives, this result still goes to its own
		// caller.
		draretecApiClient.BillPaymentRequest(requestBody).enqueue(new Callback<BillPaymentRequestResponse>() {
			@Override
			public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {
				// This is true only for HTTP status codes 200 to 299. A 404 or 500 takes the
				// generateError branch.
				if (response.isSuccessful()) {
					// A response can succeed at the HTTP level and still carry an application
					// status. Only the strings "success" and "retry" are acted on.
					String status = verifyBillPaymentResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						// A new transaction code is requested only when checkRetryLimit returns
						// true. Otherwise this handler does nothing further.
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
				// Reached when no HTTP response came back at all, such as on a network error. The
				// throwable is not passed on, and every such failure becomes the same
				// cant-reach-server error with code "-1".
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Same flow as BillPaymentRequest against a different endpoint, with the same response type
	 * and status handling.
	 */
	public void NuwacoBillPaymentRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setTransactionBE(transactionBE);
		requestBody.setDeviceType("android");
		draretecApiClient.NuwacoBillPaymentRequest(requestBody).enqueue(new Callback<BillPaymentRequestResponse>() {
			@Override
			public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {
				Gson gson = new GsonBuilder().disableHtmlEscaping().create();
				String jsonResponse = gson.toJson(response);
				if (response.isSuccessful()) {
					String status = verifyBillPaymentResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Same flow as BillPaymentRequest against a different endpoint, with the same response type
	 * and status handling.
	 */
	public void KobciyeBillPaymentRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setTransactionBE(transactionBE);
		requestBody.setDeviceType("android");
		draretecApiClient.KobciyeBillPaymentRequest(requestBody).enqueue(new Callback<BillPaymentRequestResponse>() {
			@Override
			public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyBillPaymentResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}


	/**
	 * Offline variant. The response is a CommonResponse, checked with verifyCommonResponse instead
	 * of verifyBillPaymentResponse.
	 */
	public void BillPaymentOfflineRequest(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.BillPaymentOfflineRequest(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Bank beneficiary lookup. It shares the payments' retry path, so a "retry" status here also
	 * leads to getNewTransactionCode(true).
	 */
	public void GetLocalBankBenefeciaryList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetLocalBankBenefeciaryList(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}


	/**
	 * Same CommonResponse flow as GetLocalBankBenefeciaryList, sent to its own endpoint.
	 */
	public void GetKenyaBankBenefeciaryList(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetKenyaBankBenefeciaryList(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Same CommonResponse flow as GetLocalBankBenefeciaryList, sent to its own endpoint.
	 */
	public void LocalBankDetails(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.LocalBankDetails(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Same CommonResponse flow as LocalBankDetails, sent to its own endpoint.
	 */
	public void LocalBankDetailsAll(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.LocalBankDetailsAll(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Takes a TMTLoginBE instead of a TransactionBE. No TransactionBE is set on the request body.
	 */
	public void GetQRPayeeDetails(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		// The TMTLoginBE becomes the single recorded argument in place of a TransactionBE.
		prevCallObject.add(tmtLoginBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();

		requestBody.setTMTLoginBE(tmtLoginBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetQRPayeeDetails(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Same shape as GetQRPayeeDetails. The TMTLoginBE goes in as the request's TMTLoginBE, and no
	 * TransactionBE is set.
	 */
	public void GetPayeeDetails(TMTLoginBE PayeeDetailsBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(PayeeDetailsBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();

		requestBody.setTMTLoginBE(PayeeDetailsBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GetPayeeDetails(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}

	/**
	 * Same shape as GetQRPayeeDetails. Only the TMTLoginBE and the service user are sent.
	 */
	public void GenerateP2PQrCode(TMTLoginBE tmtLoginBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(tmtLoginBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();

		requestBody.setTMTLoginBE(tmtLoginBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.GenerateP2PQrCode(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}



	/**
	 * Instant transfer using the same CommonResponse handling and retry path as the other
	 * TransactionBE requests.
	 */
	public void SomAcctInstantPaymentTransfer(TransactionBE transactionBE, final DataProcessController.ServerCallback callback) {
		this.callback = callback;
		REST_REQUEST_ID = 35;
		clearPreviousObjList();
		prevCallObject.add(transactionBE);
		TransactionRequest requestBody = new TransactionRequest();
		ServiceUsersBE userInfo = (ServiceUsersBE) getServiceUsersBE();
		requestBody.setTransactionBE(transactionBE);
		requestBody.setServiceUsersBE(userInfo);
		requestBody.setDeviceType("android");

		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String jsonReq = gson.toJson(requestBody).toString();
		draretecApiClient.SomAcctInstantPaymentTransfer(requestBody).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				if (response.isSuccessful()) {
					String status = verifyCommonResponse(response.body());

					if (status.equals("success")) {
						callback.onSuccess(response.body());
					} else if (status.equals("retry")) {
						if (checkRetryLimit(callback)) {
							getNewTransactionCode(true);
						}
					}
				} else {
					callback.onError(generateError(response));
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				callback.onError(new DraretecError(apiConstants.EC_CANT_REACH_SERVER, "-1"));
			}
		});
	}
}
