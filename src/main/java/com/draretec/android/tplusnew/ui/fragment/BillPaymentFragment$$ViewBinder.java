/*
 * Connects a BillPaymentFragment to its inflated layout. bind looks up six required views by id
 * and casts each into the matching field of the target, then makes the add button call the
 * target's sendFundNew through a listener that drops quick repeat taps. unbind sets those six
 * fields back to null so the fragment keeps no views once its layout is released.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class BillPaymentFragment$$ViewBinder<T extends BillPaymentFragment>
	implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails at this point, naming the quoted field, if the layout lacks the
		// id, so a missing view shows up at bind time and not later as a null field.
		view = (View) finder.findRequiredView(source,
						R.id.rv_mobile_money_list,
						"field 'rv_mobile_money_list'");
				target.rv_mobile_money_list = finder.castView(view, R.id.rv_mobile_money_list, "field 'rv_mobile_money_list'");
		view = (View) finder.findRequiredView(source,
						R.id.tv_feature_title,
						"field 'tv_feature_title'");
				target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
		view = (View) finder.findRequiredView(source,
						R.id.tv_empty_view,
						"field 'tv_empty_view'");
				target.tv_empty_view = finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
		view = (View) finder.findRequiredView(source,
						R.id.ll_no_records,
						"field 'll_no_records'");
				target.ll_no_records = finder.castView(view, R.id.ll_no_records, "field 'll_no_records'");
		view = (View) finder.findRequiredView(source,
						R.id.tv_provider_name,
						"field 'tv_provider_name'");
				target.tv_provider_name = finder.castView(view, R.id.tv_provider_name, "field 'tv_provider_name'");
		view = (View) finder.findRequiredView(source,
						R.id.tv_rate,
						"field 'tv_rate'");
				target.tv_rate = finder.castView(view, R.id.tv_rate, "field 'tv_rate'");
		view = (View) finder.findRequiredView(source,
						R.id.fab_new_mobile_money,
						"method 'sendFundNew'");
				// The button itself is not kept in any field, which is why unbind has nothing to
				// clear for it; the listener holds the target it calls.
				view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.sendFundNew();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are reset; the click listener stays on the button view.
		target.rv_mobile_money_list = null;
		target.tv_feature_title = null;
		target.tv_empty_view = null;
		target.ll_no_records = null;
		target.tv_provider_name = null;
		target.tv_rate = null;
	}
}
