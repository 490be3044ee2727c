package com.norberex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.common.comments.CommentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * Energy: the day's first comment earns energy, shown on the energy screen; a first gain goes on
 * to the screen that explains energy. A second comment that day earns none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EnergyAirActivityTest {

    @Test
    public void theFirstCommentOfTheDayEarnsEnergy() {
        Backend backend = AppTestSupport.backend();
        CommonTests.signIn(backend, "能量");
        CommonTests.routeFromThisApp();
        CommentsFragment comments = CommonTests.show(CommonTests.route("/common/commentsFragment").withInt("key_content_id", 9));
        Activity host = comments.requireActivity();

        comments.upPresenter.prepare("今天第一条", 0, 0, null, null);
        EnergyAirActivity air = CommonTests.nextScreen(host);
        assertEquals("每日首次评论 +5", air.viewBinding.tvEnergyAirContent.getText().toString());

        AppTestSupport.touch(air.viewBinding.contentConstraint);
        EnergyGetActivity explained = CommonTests.nextScreen(air);
        assertEquals("5", explained.energy);

        comments.upPresenter.prepare("今天第二条", 0, 0, null, null);
        // The presenter empties its text once the comment is published.
        AppTestSupport.await(() -> "".equals(comments.upPresenter.getContent()));
        for (int i = 0; i < 10; i++) {
            AppTestSupport.step();
        }
        assertNull(AppTestSupport.next(host));
    }
}
