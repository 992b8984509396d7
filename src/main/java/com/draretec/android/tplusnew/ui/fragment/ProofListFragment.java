/*
 * Shows the identity documents that one country accepts. newInstance puts the country into the
 * arguments bundle. onViewCreated first tells the base class's callback that the fragment is
 * loaded, then sets up the list, then reads the country back. Reading it shows the country name
 * and requests that country's documents through dataProcessController. On success the returned
 * DocumentsBE list fills an IDProofAdapter. On error the base fragment's error dialog is shown.
 * The progress dialog opened before the request is closed on both paths.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.adapter.IDProofAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.List;

public class ProofListFragment extends _BaseFragment {
    private static final String EXTRA_COUNTRY_BE = "country_be";

    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.rv_proof_list)
    RecyclerView rv_proof;

    private CountryBE countryBe;

    public static ProofListFragment newInstance(CountryBE countryBe) {
        ProofListFragment fragment = new ProofListFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_COUNTRY_BE, countryBe);
        fragment.setArguments(bundle);

        return fragment;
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

        initializeViews();
        setEventListeners();

        // Arguments are read last because getExtra writes into tv_country and starts a request
        // whose success sets an adapter on rv_proof. Both views and the layout manager must
        // already be set up.
        getExtra(getArguments());
    }

    private void initializeViews() {
        WrapLinearLayoutManger linearLayoutManager = new WrapLinearLayoutManger(getContext());
        // Tells the RecyclerView that adapter changes never resize the view itself, so new content
        // doesn't trigger a relayout of its parent.
        rv_proof.setHasFixedSize(true);
        rv_proof.setLayoutManager(linearLayoutManager);
        rv_proof.addItemDecoration(new DividerItemDecoration(getContext(), null));
    }

    private void setEventListeners() {

    }

    private void getExtra(Bundle bundle) {
        // With no arguments there is no country, so only a toast is shown and no request is made.
        if (bundle != null) {
            countryBe = bundle.getParcelable(EXTRA_COUNTRY_BE);
            setCountry(countryBe.getCountryName());
            getDocumentList();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setCountry(String country) {
        tv_country.setText(country);
    }

    private void getDocumentList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        // A fresh CountryBE carries only the id passed through deSedeEncryption.encrypt, so the
        // held countryBe keeps its plain id and no other country fields are sent.
        CountryBE countryBE = new CountryBE();
        countryBE.setCountryId(deSedeEncryption.encrypt(this.countryBe.getCountryId()));

        dataProcessController.getCommonRestDataController().documentListService(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The callback's generic data is cast to CommonResponse, the shape this service
                // returns.
                CommonResponse commonResponse = (CommonResponse) data;
                List<DocumentsBE> documentsBE = commonResponse.getDocumentsBE();
                setProofToList(documentsBE);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Each call builds a new adapter that replaces any earlier one. The progress dialog is hidden
     * only after the list is attached.
     */
    private void setProofToList(List<DocumentsBE> documentsBE) {
        IDProofAdapter adapter = new IDProofAdapter(documentsBE);
        rv_proof.setAdapter(adapter);
        ProgressDialogHelper.hideProgressDialog();
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_proof_list;
    }
}
