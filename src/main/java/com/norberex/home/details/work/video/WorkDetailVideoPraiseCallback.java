package com.norberex.home.details.work.video;

import com.norberex.common.presenter.contracts.CommonContracts;

/**
 * Praise callback bound to one video activity; it acts only when the like succeeds.
 */
class WorkDetailVideoPraiseCallback implements CommonContracts.PraiseCallback {
    final WorkDetailVideoActivity videoActivity;

    WorkDetailVideoPraiseCallback(WorkDetailVideoActivity activity) {
        videoActivity = activity;
    }

    @Override
    public void result(boolean isSucceed, int type, int contentId) {
        if (isSucceed) {
            // Throws NumberFormatException if the work id is not an integer string.
            videoActivity.praise(0, Integer.parseInt(videoActivity.mWorksDetailBean2.getId()));
        }
    }
}
