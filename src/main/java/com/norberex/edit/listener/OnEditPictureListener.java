/*
 * A callback that hands a parent fragment and a filtered image path to whoever implements it.
 */
package com.norberex.edit.listener;

import androidx.fragment.app.Fragment;

public interface OnEditPictureListener {
    void onSaveFilter(Fragment parent, String mFilterImagePath);
}
