/*
 * Connects ProofCountryFragment to its layout. The constructor stores each required view in a
 * fragment field, failing if one is missing, and wires touch and click handlers to fragment
 * methods. Views that carry a listener are also kept in fields of this class. unbind uses those
 * fields to detach each listener, then clears the fragment's view fields and drops the target; a
 * second call to unbind throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class ProofCountryFragment_ViewBinding implements Unbinder {
    private ProofCountryFragment target;

    private View view7f090262;

    private View view7f090104;

    private View view7f0900e8;

    private View view7f0903a0;

    private View view7f0903ae;

    private View view7f09036f;

    public ProofCountryFragment_ViewBinding(final ProofCountryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if a view is absent from the layout or has a
        // different type, naming the field in its message.
        target.stateProgressBar = Utils.findRequiredViewAsType(source, R.id.your_state_progress_bar_id, "field 'stateProgressBar'", StateProgressBar.class);
        target.logo_container_ln = Utils.findRequiredViewAsType(source, R.id.logo_container_ln, "field 'logo_container_ln'", LinearLayout.class);
        target.sp_doc_type = Utils.findRequiredViewAsType(source, R.id.sp_doc_type, "field 'sp_doc_type'", Spinner.class);
        target.iv_proof_preview = Utils.findRequiredViewAsType(source, R.id.iv_proof_preview, "field 'iv_proof_preview'", ImageView.class);
        target.iv_selfi_preview = Utils.findRequiredViewAsType(source, R.id.iv_selfi_preview, "field 'iv_selfi_preview'", ImageView.class);
        target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", EditTextHack.class);
        view = Utils.findRequiredView(source, R.id.et_exp_date, "field 'et_exp_date' and method 'onExpDateTouch'");
        target.et_exp_date = Utils.castView(view, R.id.et_exp_date, "field 'et_exp_date'", EditTextHack.class);
        view7f090262 = view;
        // Returns the fragment's onExpDateTouch result, so that method decides whether the touch
        // is consumed and the field's own touch handling skipped.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onExpDateTouch(p0, p1);
            }
        });
        target.tv_selfi_upload = Utils.findRequiredViewAsType(source, R.id.tv_selfi_upload, "field 'tv_selfi_upload'", TextView.class);
        target.tv_proof_country_desc = Utils.findRequiredViewAsType(source, R.id.tv_proof_country_desc, "field 'tv_proof_country_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_skip, "field 'bt_skip' and method 'skipStep'");
        target.bt_skip = Utils.castView(view, R.id.bt_skip, "field 'bt_skip'", AppCompatButton.class);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipStep();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'wizardContinue'");
        target.bt_continue = Utils.castView(view, R.id.bt_continue, "field 'bt_continue'", AppCompatButton.class);
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wizardContinue();
            }
        });
        // bt_submit_doc, like the other field-only views, gets no listener here and so needs no
        // cleanup beyond clearing its field.
        target.bt_submit_doc = Utils.findRequiredViewAsType(source, R.id.bt_submit_doc, "field 'bt_submit_doc'", AppCompatButton.class);
        // Both upload views call the same browseImage and pass the clicked view on, so one method
        // serves both.
        view = Utils.findRequiredView(source, R.id.iv_proof_upload, "method 'browseImage'");
        view7f0903a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to LinearLayout and fails with a message naming
                // browseImage if it is of another type.
                target.browseImage(Utils.<LinearLayout>castParam(p0, "doClick", 0, "browseImage", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_selfi_upload, "method 'browseImage'");
        view7f0903ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.browseImage(Utils.<LinearLayout>castParam(p0, "doClick", 0, "browseImage", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'backButton'");
        view7f09036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButton();
            }
        });
    }

    @Override
    public void unbind() {
        ProofCountryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw above instead of
        // touching fields that have already been cleared.
        this.target = null;

        target.stateProgressBar = null;
        target.logo_container_ln = null;
        target.sp_doc_type = null;
        target.iv_proof_preview = null;
        target.iv_selfi_preview = null;
        target.et_id_number = null;
        target.et_exp_date = null;
        target.tv_selfi_upload = null;
        target.tv_proof_country_desc = null;
        target.bt_skip = null;
        target.bt_continue = null;
        target.bt_submit_doc = null;

        // The expiry field was given a touch listener rather than a click listener, so the touch
        // listener is the one removed.
        view7f090262.setOnTouchListener(null);
        view7f090262 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;
        view7f0903ae.setOnClickListener(null);
        view7f0903ae = null;
        view7f09036f.setOnClickListener(null);
        view7f09036f = null;
    }
}
