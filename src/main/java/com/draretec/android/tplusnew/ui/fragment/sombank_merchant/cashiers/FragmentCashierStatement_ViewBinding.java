/*
 * Connects FragmentCashierStatement's annotated view fields and click handlers to the inflated
 * layout, and disconnects them later. The constructor looks up each required view by id through
 * Butter Knife's Utils, which throws if a view is missing or has the wrong type. It then installs
 * debounced click listeners that forward to onDatePicker or searchDate. unbind clears the
 * fragment's view fields and removes the listeners so the views are no longer referenced, and it
 * can succeed only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentCashierStatement_ViewBinding implements Unbinder {
	private FragmentCashierStatement target;

	/**
	 * The views that received listeners are kept so unbind can remove those listeners later.
	 */
	private View viewRlStarDate;
	private View viewRlEndDate;
	private View viewLnSearchReport;

	@UiThread
	public FragmentCashierStatement_ViewBinding(final FragmentCashierStatement target, View source) {
		this.target = target;

		View view;
		target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
		target.date_from_tv = Utils.findRequiredViewAsType(source, R.id.date_from_tv, "field 'date_from_tv'", TextView.class);
		target.date_to_tv = Utils.findRequiredViewAsType(source, R.id.date_to_tv, "field 'date_to_tv'", TextView.class);
		target.cashier_st_rv = Utils.findRequiredViewAsType(source, R.id.cashier_st_rv, "field 'cashier_st_rv'", RecyclerView.class);
		target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
		target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
		
		// Both date labels forward to the same handler, which tells them apart by view id.
		// castParam checks that the clicked view is a RelativeLayout before it is passed on.
		view = Utils.findRequiredView(source, R.id.rl_star_date, "method 'onDatePicker'");
		viewRlStarDate = view;
		// DebouncingOnClickListener drops rapid repeated clicks, so one burst of taps opens the
		// picker once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onDatePicker(Utils.castParam(view, "doClick", 0, "onDatePicker", 0, RelativeLayout.class));
			}
		});
		
		view = Utils.findRequiredView(source, R.id.rl_end_date, "method 'onDatePicker'");
		viewRlEndDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onDatePicker(Utils.castParam(view, "doClick", 0, "onDatePicker", 0, RelativeLayout.class));
			}
		});
		
		view = Utils.findRequiredView(source, R.id.ln_search_report, "method 'searchDate'");
		viewLnSearchReport = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.searchDate();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FragmentCashierStatement target = this.target;
		// A second call to unbind throws, because target was already set to null by the first
		// call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_feature_title = null;
		target.date_from_tv = null;
		target.date_to_tv = null;
		target.cashier_st_rv = null;
		target.tv_empty_view = null;
		target.ll_no_records = null;

		viewRlStarDate.setOnClickListener(null);
		viewRlStarDate = null;
		viewRlEndDate.setOnClickListener(null);
		viewRlEndDate = null;
		viewLnSearchReport.setOnClickListener(null);
		viewLnSearchReport = null;
	}
}
