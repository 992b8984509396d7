/*
 * Binds FragmentCashiers' four annotated view fields and its create-cashier click handler to the
 * inflated layout, and clears them again in unbind. Each lookup goes through Butter Knife's Utils
 * and throws if the view is missing or has another type. The click listener is debounced and calls
 * newAccount. The search views are not bound here, because the fragment finds them by id itself.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentCashiers_ViewBinding implements Unbinder {
	private FragmentCashiers target;

	/**
	 * Kept so unbind can detach this view's listener.
	 */
	private View viewCreateCashierLn;

	@UiThread
	public FragmentCashiers_ViewBinding(final FragmentCashiers target, View source) {
		this.target = target;

		View view;
		target.cashiers_rv = Utils.findRequiredViewAsType(source, R.id.cashiers_rv, "field 'cashiers_rv'", RecyclerView.class);
		target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
		target.with_no_records = Utils.findRequiredViewAsType(source, R.id.with_no_records, "field 'with_no_records'", LinearLayout.class);
		target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
		
		view = Utils.findRequiredView(source, R.id.create_cashier_ln, "method 'newAccount'");
		viewCreateCashierLn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.newAccount();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FragmentCashiers target = this.target;
		// Calling unbind a second time throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cashiers_rv = null;
		target.tv_empty_view = null;
		target.with_no_records = null;
		target.tv_feature_title = null;

		viewCreateCashierLn.setOnClickListener(null);
		viewCreateCashierLn = null;
	}
}
