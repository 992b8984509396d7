/*
 * Immutable holder for one DocumentsBE, kept by reference as passed, null included.
 */
package com.draretec.android.tplusnew.events;

import com.draretec.android.tplusnew.rest.entity.DocumentsBE;

public class EventIDProofClick {

    public final DocumentsBE idProof;

    public EventIDProofClick(DocumentsBE idProof) {
        this.idProof = idProof;
    }
}
