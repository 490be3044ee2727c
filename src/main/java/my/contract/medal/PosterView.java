/*
 * Extends MedalDetailView with one callback that delivers a share poster bean.
 */
package my.contract.medal;

import com.norberex.my.bean.ActivityPosterBean;
import my.medal.view.MedalDetailView;

/**
 * 分享海报
 */
public interface PosterView extends MedalDetailView {
    void showSharePoster(ActivityPosterBean posterBean);
}
