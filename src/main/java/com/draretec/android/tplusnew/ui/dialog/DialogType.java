package com.draretec.android.tplusnew.ui.dialog;

/**
 * Which buttons an alert dialog built from {@link DialogParams} keeps visible.
 */
public enum DialogType {
    /** Positive and negative buttons. */
    DG_POS_NEG,
    /** The positive button only. */
    DG_POS_ONLY
}
