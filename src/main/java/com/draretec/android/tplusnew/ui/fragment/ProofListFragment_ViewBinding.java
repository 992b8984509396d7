/*
 * ButterKnife binding for ProofListFragment. The constructor finds the country label and the
 * document list in the inflated layout and writes them into the fragment's package-private fields.
 * A missing id or a view of the wrong type fails during this lookup. unbind clears both fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ProofListFragment_ViewBinding implements Unbinder {
  private ProofListFragment target;

  public ProofListFragment_ViewBinding(ProofListFragment target, View source) {
    this.target = target;

    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.rv_proof = Utils.findRequiredViewAsType(source, R.id.rv_proof_list, "field 'rv_proof'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProofListFragment target = this.target;
    // A second unbind call throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_country = null;
    target.rv_proof = null;
  }
}
