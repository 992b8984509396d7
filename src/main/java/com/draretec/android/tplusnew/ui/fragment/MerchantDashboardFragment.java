/*
 * Shows the merchant dashboard as six category cards with text labels. When the view is created
 * the fragment reports itself through the inherited callback and puts every label in the selected
 * state. A card click passes the card to onCategoryAction, which maps its view id to a numeric
 * category code. The fragment then posts EventMerchantDashboard with that code on the event bus,
 * leaving it to subscribers to open the category.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.events.EventMerchantDashboard;

import de.greenrobot.event.EventBus;

public class MerchantDashboardFragment extends BaseFragment {

  @Bind(R.id.tv_send_money) TextView tv_send_money;
  @Bind(R.id.tv_mobile_money) TextView tv_mobile_money;
  @Bind(R.id.tv_cash_in) TextView tv_cash_in;
  @Bind(R.id.tv_cash_out) TextView tv_cash_out;
  @Bind(R.id.tv_report) TextView tv_report;
  @Bind(R.id.tv_scan_qr_code) TextView tv_scan_qr_code;

  public MerchantDashboardFragment() {}

  public static MerchantDashboardFragment newInstance() {
    MerchantDashboardFragment fragment = new MerchantDashboardFragment();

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

  @Override protected int getFragmentLayout() { return R.layout.fragment_merchant_dashboard;}

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    callback.onFragmentLoaded(MerchantDashboardFragment.this);

    initializeViews();
    setEventListeners();
  }

  private void initializeViews() {
    // TextView needs the selected state for marquee scrolling when the layout enables it.
    tv_send_money.setSelected(true);
    tv_mobile_money.setSelected(true);
    tv_cash_in.setSelected(true);
    tv_cash_out.setSelected(true);
    tv_report.setSelected(true);
    tv_scan_qr_code.setSelected(true);
  }

  private void setEventListeners() {}

  /**
   * Maps a card id to its category code, e.g. ll_cash_in gives 23 and ll_report gives 22. An id
   * not in the switch keeps -1, and that value is still posted.
   */
  private void startCategory (int id) {
    int categoryId = -1;

    // map the clicked card to its dashboard category code
    switch (id) {
      case R.id.ll_send_fund:
        categoryId = 19;
        break;
      case R.id.ll_mobile_money:
        categoryId = 20;
        break;
      case R.id.ll_cash_in:
        categoryId = 23;
        break;
      case R.id.ll_cash_out:
        categoryId = 24;
        break;
      case R.id.ll_report:
        categoryId = 22;
        break;
      case R.id.ll_send_qr_code:
        categoryId = 25;
        break;
    }

    EventBus.getDefault().post(new EventMerchantDashboard(categoryId, false));
  }

  /**
   * One handler serves all six cards, and the clicked card's id selects the category.
   */
  @OnClick({ R.id.ll_send_fund, R.id.ll_mobile_money, R.id.ll_cash_in,
      R.id.ll_cash_out, R.id.ll_report, R.id.ll_send_qr_code })
  void onCategoryAction (CardView cardView) {
    startCategory(cardView.getId());
  }

}
