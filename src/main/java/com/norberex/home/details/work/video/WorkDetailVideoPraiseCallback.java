package com.norberex.home.details.work.video;

import com.norberex.common.presenter.contracts.CommonContracts;

/**
 * Praise callback bound to one video activity; only image-item praise triggers an action.
 */
class WorkDetailVideoPraiseCallback implements CommonContracts.PraiseCallback {
    final WorkDetailVideoActivity videoActivity;

    WorkDetailVideoPraiseCallback(WorkDetailVideoActivity activity) {
        videoActivity = activity;
    }

    @Override
    public void result(boolean isImageItemPraise, int data, int type) {
        if (isImageItemPraise) {
            // Throws NumberFormatException if the work id is not an integer string.
            videoActivity.praise(0, Integer.parseInt(videoActivity.mWorksDetailBean2.getId()));
        }
    }
}
