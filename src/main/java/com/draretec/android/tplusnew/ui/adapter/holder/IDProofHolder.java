package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventIDProofClick;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;

import de.greenrobot.event.EventBus;

/**
 * One identity document in the proof list: its name and a thumbnail. Tapping the row posts
 * EventIDProofClick with the document.
 */
public class IDProofHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_rv_proof_name)
    public TextView tv_proof_name;
    @BindView(R.id.iv_rv_proof_thumb)
    public ImageView iv_proof_thumb;

    /**
     * The document this row shows; set by the adapter on each bind.
     */
    public DocumentsBE idProof = null;

    public IDProofHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (idProof != null) {
            EventBus.getDefault().post(new EventIDProofClick(idProof));
        }
    }
}
