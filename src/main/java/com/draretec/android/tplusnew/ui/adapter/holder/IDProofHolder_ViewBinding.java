package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

/**
 * The type Id proof holder view binding.
 */
public class IDProofHolder_ViewBinding implements Unbinder {
  private IDProofHolder target;

  /**
   * Instantiates a new Id proof holder view binding.
   *
   * @param target the target
   * @param source the source
   */
  public IDProofHolder_ViewBinding(IDProofHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has the wrong
    // type.
    target.tv_proof_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_proof_name, "field 'tv_proof_name'", TextView.class);
    target.iv_proof_thumb = Utils.findRequiredViewAsType(source, R.id.iv_rv_proof_thumb, "field 'iv_proof_thumb'", ImageView.class);
  }

  @Override
  public void unbind() {
    IDProofHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_proof_name = null;
    target.iv_proof_thumb = null;
  }
}
