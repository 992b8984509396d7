/*
 * Subclasses the AndroidX FileProvider without adding anything, so it behaves exactly like the
 * base provider.
 */
package com.draretec.android.tplusnew.files;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
