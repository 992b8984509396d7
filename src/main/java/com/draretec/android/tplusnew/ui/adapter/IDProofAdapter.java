/*
 * Lists identity documents by name, with a small thumbnail decoded from each document's Base64
 * file content every time a row is bound.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.DocumentsBE;
import com.draretec.android.tplusnew.ui.adapter.holder.IDProofHolder;
import com.draretec.android.tplusnew.util.ImageUtil;

import java.util.List;

public class IDProofAdapter extends RecyclerView.Adapter<IDProofHolder> {
    private List<DocumentsBE> proofList;

    public IDProofAdapter(List<DocumentsBE> proofList) {
        this.proofList = proofList;
    }

    @Override
    public int getItemCount() {
        return proofList.size();
    }

    @Override
    public void onBindViewHolder(IDProofHolder holder, int position) {
        DocumentsBE proof = proofList.get(position);
        holder.tv_proof_name.setText(proof.getDocName());
        Bitmap bmp = null;
        try {
            // Any exception from decoding is caught and printed, leaving bmp null, so the row
            // still binds with its name.
            bmp = ImageUtil.convertBase64StringToBitmap(proof.getDocFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When decoding fails or returns null, the image view is cleared.
        if (bmp != null) {
            // Scales to a fixed 40 by 40 pixels without filtering and ignores the aspect ratio, so
            // a 400 by 200 image is squashed to 40 by 40.
            holder.iv_proof_thumb.setImageBitmap(Bitmap.createScaledBitmap(bmp, 40, 40, false));
        } else {
            // This is needed because a recycled holder would otherwise keep the thumbnail of the
            // row it showed before.
            holder.iv_proof_thumb.setImageBitmap(null);
        }

        // Stores the bound document on the holder so it matches the row now shown.
        holder.idProof = proof;
    }

    @Override
    public IDProofHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.row_rv_proof_list, parent, false);
        return new IDProofHolder(view);
    }
}
