package com.norberex.home.rank.activity;

import static org.junit.Assert.assertTrue;

import com.norberex.AppTestSupport;
import com.norberex.edit.EditTests;
import com.norberex.home.rank.fragment.UserRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.binding.UserRankBinding;

/** The users' ranking (/home/UserRankActivity) on the 1080x1920 screen: its rows' 关注 and its back show. */
@RunWith(RobolectricTestRunner.class)
public class UserRankActivity2Test {

    @Test
    public void itsBackShowsAndClosesIt() {
        AppTestSupport.backend();
        UserRankActivity2 rank = EditTests.open(EditTests.route("/home/UserRankActivity"));
        UserRankBinding page = (UserRankBinding) rank.viewBinding;
        AppTestSupport.assertShows(page.backButton);
        // each row of the first board carries the 关注 its list takes touches on
        UserRankFragment board = (UserRankFragment) rank.fragments.get(0);
        AppTestSupport.await(() -> board.binding != null && board.binding.mRecyclerView.getChildCount() > 0);
        AppTestSupport.touch(board.binding.mRecyclerView.getChildAt(0), "关注");
        AppTestSupport.touch(page.backButton);
        assertTrue(rank.isFinishing());
    }
}
