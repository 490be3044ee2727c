/*
 * Reacts to a finished praise action on the article detail screen by calling praise on the
 * activity it holds.
 */
package com.norberex.home.details.work.acticle;

import com.norberex.common.presenter.contracts.CommonContracts;

class WorkDetailArticlePraiseCallback implements CommonContracts.PraiseCallback {
    final WorkDetailArticleActivity workDetailActivity;
    
    WorkDetailArticlePraiseCallback(WorkDetailArticleActivity activity) {
        workDetailActivity =
             activity;
    }
    
    @Override
    public void result(boolean isSuccess, int type, int contentId) {
        if(isSuccess) {
            // The type and contentId arguments are not used here; the id comes from the activity's
            // mWorksDetailBean2, which must already be loaded and hold a numeric id, or this line
            // throws.
            workDetailActivity.praise(0, Integer.parseInt(workDetailActivity.mWorksDetailBean2.getId()));
        }
    }
}
