/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: gets the chosen media, or hears that the choice was cancelled.
 */
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
