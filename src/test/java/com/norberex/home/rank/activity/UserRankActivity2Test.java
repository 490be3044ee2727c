package com.norberex.home.rank.activity;

import static org.junit.Assert.assertTrue;

import com.norberex.AppTestSupport;
import com.norberex.edit.EditTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.binding.UserRankBinding;

/** The users' ranking (/home/UserRankActivity) on the 1080x1920 screen. */
@RunWith(RobolectricTestRunner.class)
public class UserRankActivity2Test {

    @Test
    public void itsBackShowsAndClosesIt() {
        AppTestSupport.backend();
        UserRankActivity2 rank = EditTests.open(EditTests.route("/home/UserRankActivity"));
        UserRankBinding page = (UserRankBinding) rank.viewBinding;
        AppTestSupport.assertShows(page.backButton);
        AppTestSupport.touch(page.backButton);
        assertTrue(rank.isFinishing());
    }
}
