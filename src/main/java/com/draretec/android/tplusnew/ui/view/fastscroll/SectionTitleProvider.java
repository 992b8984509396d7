package com.draretec.android.tplusnew.ui.view.fastscroll;

/**
 * Provides the section titles shown by the fast scroller.
 */
public interface SectionTitleProvider {
    /**
     * Return the text to be shown in bubble at the provided position
     *
     * @param position the position of the view
     * @return the section text of a particular view
     */
    String getSectionTitle(int position);
}
