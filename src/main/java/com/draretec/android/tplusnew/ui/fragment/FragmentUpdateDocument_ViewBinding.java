/*
 * Binds the views of an inflated document-update layout into the fields of a
 * FragmentUpdateDocument and attaches click handlers that call its browseImage and submitDoc
 * methods. The constructor does every lookup and all the wiring against the given root view.
 * unbind reverses that work by nulling the same fields and detaching the three listeners. The two
 * are paired: the constructor runs once per inflated view, and unbind must run once before those
 * views are discarded, because a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Holds the target fragment while bound; a null target marks the binding as already released.
 */
public class FragmentUpdateDocument_ViewBinding implements Unbinder {
    private FragmentUpdateDocument target;
    /**
     * The three clickable views are kept here, apart from the fragment's own fields, so unbind can
     * remove their listeners after the fragment fields are cleared. The submit button has no
     * fragment field at all.
     */
    private View ivProofUploadProfileView;
    private View ivSelfiUploadProfileView;
    private View btSubmitDocView;

    @UiThread
    public FragmentUpdateDocument_ViewBinding(final FragmentUpdateDocument target, View source) {
        this.target = target;

        target.ln_exp_date = Utils.findRequiredViewAsType(source, R.id.ln_exp_date, "field 'ln_exp_date'", RelativeLayout.class);
        target.my_progress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'my_progress'", LinearLayout.class);
        target.items_container = Utils.findRequiredViewAsType(source, R.id.items_container, "field 'items_container'", LinearLayout.class);
        target.valid_are_ln = Utils.findRequiredViewAsType(source, R.id.valid_are_ln, "field 'valid_are_ln'", LinearLayout.class);
        target.expiring_and_expired_area_ln = Utils.findRequiredViewAsType(source, R.id.expiring_and_expired_area_ln, "field 'expiring_and_expired_area_ln'", LinearLayout.class);
        // The proof-upload view is looked up once and serves both as the field and as the click
        // source, which is why the description names both.
        View view = Utils.findRequiredView(source, R.id.iv_proof_upload_profile, "field 'iv_proof_upload_profile' and method 'browseImage'");
        target.iv_proof_upload_profile = Utils.castView(view, R.id.iv_proof_upload_profile, "field 'iv_proof_upload_profile'", LinearLayout.class);
        ivProofUploadProfileView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the picker
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to LinearLayout. Both upload areas call the
                // same browseImage, so the view passed in is what lets it tell them apart.
                target.browseImage(Utils.castParam(p0, "doClick", 0, "browseImage", 0, LinearLayout.class));
            }
        });
        // Reuses the local view variable for the selfie-upload area, which is wired the same way
        // as the proof area.
        view = Utils.findRequiredView(source, R.id.iv_selfi_upload_profile, "field 'iv_selfi_upload_profile' and method 'browseImage'");
        target.iv_selfi_upload_profile = Utils.castView(view, R.id.iv_selfi_upload_profile, "field 'iv_selfi_upload_profile'", LinearLayout.class);
        ivSelfiUploadProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.browseImage(Utils.castParam(p0, "doClick", 0, "browseImage", 0, LinearLayout.class));
            }
        });
        target.sp_doc_type = Utils.findRequiredViewAsType(source, R.id.sp_doc_type, "field 'sp_doc_type'", Spinner.class);
        target.et_id_number_profile = Utils.findRequiredViewAsType(source, R.id.et_id_number_profile, "field 'et_id_number_profile'", EditTextHack.class);
        target.tv_selfi_upload = Utils.findRequiredViewAsType(source, R.id.tv_selfi_upload, "field 'tv_selfi_upload'", TextView.class);
        target.doc_name_tv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'doc_name_tv'", TextView.class);
        target.doc_exp_date_tv = Utils.findRequiredViewAsType(source, R.id.doc_exp_date_tv, "field 'doc_exp_date_tv'", TextView.class);
        target.doc_number_tv = Utils.findRequiredViewAsType(source, R.id.doc_number_tv, "field 'doc_number_tv'", TextView.class);
        target.info_label = Utils.findRequiredViewAsType(source, R.id.info_label, "field 'info_label'", RelativeLayout.class);
        // The field label_tv is bound to the id service_label_tv, not to an id with its own name.
        target.label_tv = Utils.findRequiredViewAsType(source, R.id.service_label_tv, "field 'label_tv'", TextView.class);
        target.label_icon = Utils.findRequiredViewAsType(source, R.id.label_icon, "field 'label_icon'", ImageView.class);
        target.tv_exp_date = Utils.findRequiredViewAsType(source, R.id.tv_exp_date, "field 'tv_exp_date'", TextView.class);
        target.iv_proof_preview = Utils.findRequiredViewAsType(source, R.id.iv_proof_preview, "field 'iv_proof_preview'", ImageView.class);
        target.iv_selfi_preview = Utils.findRequiredViewAsType(source, R.id.iv_selfi_preview, "field 'iv_selfi_preview'", ImageView.class);
        // The submit button is needed only for its listener, so it is stored here and not assigned
        // to the fragment.
        btSubmitDocView = Utils.findRequiredView(source, R.id.bt_submit_doc, "method 'submitDoc'");
        btSubmitDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitDoc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentUpdateDocument target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so from this point on the binding counts as
        // released.
        this.target = null;

        target.ln_exp_date = null;
        target.my_progress = null;
        target.items_container = null;
        target.valid_are_ln = null;
        target.expiring_and_expired_area_ln = null;
        target.iv_proof_upload_profile = null;
        target.iv_selfi_upload_profile = null;
        target.sp_doc_type = null;
        target.et_id_number_profile = null;
        target.tv_selfi_upload = null;
        target.doc_name_tv = null;
        target.doc_exp_date_tv = null;
        target.doc_number_tv = null;
        target.info_label = null;
        target.label_tv = null;
        target.label_icon = null;
        target.tv_exp_date = null;
        target.iv_proof_preview = null;
        target.iv_selfi_preview = null;

        // Detaching the listeners releases the anonymous handlers, which hold the fragment, from
        // views that may outlive this binding.
        ivProofUploadProfileView.setOnClickListener(null);
        ivProofUploadProfileView = null;
        ivSelfiUploadProfileView.setOnClickListener(null);
        ivSelfiUploadProfileView = null;
        btSubmitDocView.setOnClickListener(null);
        btSubmitDocView = null;
    }
}
