/*
 * Shows the user dashboard: eight labels put into the selected state and nine clickable cards. A
 * card click arrives through onCategoryAction, which passes the card's id to startCategory. That
 * method maps the id to a numeric type and posts it on the default EventBus as an
 * EventUserDashboard with false as its second argument.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.events.EventUserDashboard;

import de.greenrobot.event.EventBus;

public class FragmentUserDashboard extends BaseFragment {


	/**
	 * Package-private so the generated binder in this package can set them.
	 */
	@Bind(R.id.tv_mobile_money) TextView  tv_mobile_money;
	@Bind(R.id.tv_report)       TextView  tv_report;
	@Bind(R.id.tv_send_money)   TextView  tv_send_money;
	@Bind(R.id.tv_transfer)     TextView  tv_transfer;
	@Bind(R.id.tv_bill_payment) TextView  tv_bill_payment;
	@Bind(R.id.tv_pay_merchant) TextView  tv_pay_merchant;
	@Bind(R.id.tv_topup)        TextView   tv_topup;
	@Bind(R.id.tv_settings)     TextView tv_settings;

	public FragmentUserDashboard() {
		// Required empty public constructor
	}

	public static FragmentUserDashboard newInstance() {
		FragmentUserDashboard fragment = new FragmentUserDashboard();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		callback.onFragmentLoaded(this);
		initializeViews();
		setEventListeners();

	}


	private void initializeViews() {
		// A TextView only scrolls a marquee while selected, so this lets any label whose layout
		// asks for a marquee scroll without focus.
		tv_send_money.setSelected(true);
		tv_mobile_money.setSelected(true);
		tv_transfer.setSelected(true);
		tv_bill_payment.setSelected(true);
		tv_pay_merchant.setSelected(true);
		tv_topup.setSelected(true);
		tv_report.setSelected(true);
		tv_settings.setSelected(true);

	}


	@OnClick( {R.id.ll_transfer, R.id.bill_payment, R.id.ll_payment, R.id.ll_aaprove,R.id.ll_send_fund,
			R.id.ll_mobile_money,R.id.ll_sombank,R.id.ll_report,R.id.ll_settings  }) void onCategoryAction(CardView v) {
		// Only the id is used; the CardView type is enforced by the binder's cast before this
		// runs.
		startCategory(v.getId());

	}

	private void setEventListeners() {
	}

	@Override protected int getFragmentLayout() {
		return R.layout.fragment_user_dashboard;
	}

	private void startCategory(int id) {
		// maps the clicked card to the dashboard category type id
		int typeId = -1;
		switch (id){
			case R.id.ll_transfer:
				typeId = 14;
				break;
			case R.id.bill_payment:
				typeId = 15;
				break;
			case R.id.ll_payment:
				typeId = 16;
				break;
			case R.id.ll_aaprove:
				typeId = 100;
				break;
			case R.id.ll_mobile_money:
				typeId = 20;
				break;
			case R.id.ll_send_fund:
				typeId = 19;
				break;
			case R.id.ll_sombank:
				typeId = 23;
				break;
			case R.id.ll_report:
				typeId = 22;
				break;
			case R.id.ll_settings:
				typeId = 66;
				break;
		}
		// For example, a click on ll_settings posts type 66 and a click on bill_payment posts 15.
		EventBus.getDefault().post(new EventUserDashboard(typeId,false));
	}
}
