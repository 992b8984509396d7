/*
 * Connects SendFundCountriesFragment to its layout with ButterKnife. The constructor looks up each
 * required view in source, casts it and stores it in the fragment's fields, then attaches
 * listeners that forward clicks and check changes to fragment methods. Each view that gets a
 * listener is also kept in a private field so unbind can detach it later. unbind may run once; it
 * clears every fragment field set here and removes the listeners, after which the binding holds no
 * fragment.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class SendFundCountriesFragment_ViewBinding implements Unbinder {
  private SendFundCountriesFragment target;

  /**
   * One field for each view that gets a listener, so unbind can remove exactly those listeners;
   * the field names are used as they stand.
   */
  private View view7f0900e8;

  private View view7f0900b0;

  private View view7f09081b;

  private View view7f09065a;

  private View view7f090811;

  private View view7f0903b8;

  private View view7f090648;

  /**
   * Every lookup goes through Utils.findRequiredView, findRequiredViewAsType or castView, which
   * throw when an id is missing from source or the view has the wrong type. A layout lacking any
   * of these ids therefore fails here, at bind time.
   */
  public SendFundCountriesFragment_ViewBinding(final SendFundCountriesFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener.
    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.selected_country_iv = Utils.findRequiredViewAsType(source, R.id.selected_country_iv, "field 'selected_country_iv'", CircleImageView.class);
    target.selected_country_tv = Utils.findRequiredViewAsType(source, R.id.selected_country_tv, "field 'selected_country_tv'", TextView.class);
    target.cash_service = Utils.findRequiredViewAsType(source, R.id.cash_service, "field 'cash_service'", RelativeLayout.class);
    target.bank_service = Utils.findRequiredViewAsType(source, R.id.bank_service, "field 'bank_service'", RelativeLayout.class);
    target.other_service = Utils.findRequiredViewAsType(source, R.id.other_service, "field 'other_service'", RelativeLayout.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    // bt_continue is looked up once and serves both as a field and as the click source; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'goToSendFundForm'");
    target.bt_continue = Utils.castView(view, R.id.bt_continue, "field 'bt_continue'", AppCompatButton.class);
    view7f0900e8 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run goToSendFundForm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to AppCompatButton for goToSendFundForm; the strings
        // only name the methods and argument positions for its error message.
        target.goToSendFundForm(Utils.<AppCompatButton>castParam(p0, "doClick", 0, "goToSendFundForm", 0, AppCompatButton.class));
      }
    });
    // cash_rbt and other_transfer_rbt are bound as fields only; of the three radio buttons, only
    // bank_transfer_rbt gets a listener.
    target.cash_rbt = Utils.findRequiredViewAsType(source, R.id.cash_rbt, "field 'cash_rbt'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bank_transfer_rbt, "field 'bank_transfer_rbt' and method 'checked'");
    target.bank_transfer_rbt = Utils.castView(view, R.id.bank_transfer_rbt, "field 'bank_transfer_rbt'", RadioButton.class);
    // This is a checked-change listener, not a click listener, so checked runs on both checking
    // and unchecking, including changes made in code through setChecked. The new state p1 is not
    // passed on.
    view7f0900b0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checked(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checked", 0, RadioButton.class));
      }
    });
    target.other_transfer_rbt = Utils.findRequiredViewAsType(source, R.id.other_transfer_rbt, "field 'other_transfer_rbt'", RadioButton.class);
    target.selected_country = Utils.findRequiredViewAsType(source, R.id.selected_country, "field 'selected_country'", LinearLayout.class);
    // The four country rows usa, so, uae and ke all call getConcode. The clicked LinearLayout is
    // passed in, so that method receives the row that was tapped. Note that R.id.uae fills the
    // field ll_ae.
    view = Utils.findRequiredView(source, R.id.usa, "field 'll_usa' and method 'getConcode'");
    target.ll_usa = Utils.castView(view, R.id.usa, "field 'll_usa'", LinearLayout.class);
    view7f09081b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getConcode(Utils.<LinearLayout>castParam(p0, "doClick", 0, "getConcode", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.so, "field 'll_so' and method 'getConcode'");
    target.ll_so = Utils.castView(view, R.id.so, "field 'll_so'", LinearLayout.class);
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getConcode(Utils.<LinearLayout>castParam(p0, "doClick", 0, "getConcode", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.uae, "field 'll_ae' and method 'getConcode'");
    target.ll_ae = Utils.castView(view, R.id.uae, "field 'll_ae'", LinearLayout.class);
    view7f090811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getConcode(Utils.<LinearLayout>castParam(p0, "doClick", 0, "getConcode", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ke, "field 'll_ke' and method 'getConcode'");
    target.ll_ke = Utils.castView(view, R.id.ke, "field 'll_ke'", LinearLayout.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getConcode(Utils.<LinearLayout>castParam(p0, "doClick", 0, "getConcode", 0, LinearLayout.class));
      }
    });
    // The active_*_iv images and sc_tick_iv are fields only, with no listeners.
    target.active_usa_iv = Utils.findRequiredViewAsType(source, R.id.active_usa_iv, "field 'active_usa_iv'", ImageView.class);
    target.active_so_iv = Utils.findRequiredViewAsType(source, R.id.active_so_iv, "field 'active_so_iv'", ImageView.class);
    target.active_uae_iv = Utils.findRequiredViewAsType(source, R.id.active_uae_iv, "field 'active_uae_iv'", ImageView.class);
    target.active_ke_iv = Utils.findRequiredViewAsType(source, R.id.active_ke_iv, "field 'active_ke_iv'", ImageView.class);
    target.sc_tick_iv = Utils.findRequiredViewAsType(source, R.id.sc_tick_iv, "field 'sc_tick_iv'", ImageView.class);
    // show_more_countries_tv is not stored in the fragment; it serves only as a click source for
    // showMoreCountries, which takes no argument.
    view = Utils.findRequiredView(source, R.id.show_more_countries_tv, "method 'showMoreCountries'");
    view7f090648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreCountries();
      }
    });
  }

  @Override
  public void unbind() {
    SendFundCountriesFragment target = this.target;
    // A second call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.selected_country_iv = null;
    target.selected_country_tv = null;
    target.cash_service = null;
    target.bank_service = null;
    target.other_service = null;
    target.tv_label = null;
    target.bt_continue = null;
    target.cash_rbt = null;
    target.bank_transfer_rbt = null;
    target.other_transfer_rbt = null;
    target.selected_country = null;
    target.ll_usa = null;
    target.ll_so = null;
    target.ll_ae = null;
    target.ll_ke = null;
    target.active_usa_iv = null;
    target.active_so_iv = null;
    target.active_uae_iv = null;
    target.active_ke_iv = null;
    target.sc_tick_iv = null;

    // The listeners are removed as well as the fields cleared, so the views stop referencing the
    // anonymous listeners, which hold the fragment.
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    ((CompoundButton) view7f0900b0).setOnCheckedChangeListener(null);
    view7f0900b0 = null;
    view7f09081b.setOnClickListener(null);
    view7f09081b = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f090811.setOnClickListener(null);
    view7f090811 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
  }
}
