/*
 * Assigns the ten views the ranking fragment uses, looked up by id from its root view, and nulls
 * each of them on unbind. Each lookup throws if its id is absent or the view has another class.
 * The fragment's layout must therefore keep all ten ids with matching view types, including views
 * that showRankList only touches for some statuses.
 */
package com.norberex.circle.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

public class RankingGetListFragment_ViewBinding implements Unbinder {
    private RankingGetListFragment target;

    public RankingGetListFragment_ViewBinding(RankingGetListFragment target, View source) {
        this.target = target;

        target.signInIntegralTv = Utils.findRequiredViewAsType(source, R.id.sign_in_integral_tv, "field 'signInIntegralTv'", TextView.class);
        target.userNum = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNum'", TextView.class);
        target.joinGetRankingInfoRl = Utils.findRequiredViewAsType(source, R.id.join_get_ranking_info_rl, "field 'joinGetRankingInfoRl'", NestedScrollView.class);
        target.rvBaseList = Utils.findRequiredViewAsType(source, R.id.rank_rv, "field 'rvBaseList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rank_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rankingListTipTv = Utils.findRequiredViewAsType(source, R.id.ranking_list_tip_tv, "field 'rankingListTipTv'", TextView.class);
        target.testInfoFirstTv = Utils.findRequiredViewAsType(source, R.id.test_info_first_tv, "field 'testInfoFirstTv'", TextView.class);
        target.testInfoSecondTv = Utils.findRequiredViewAsType(source, R.id.test_info_second_tv, "field 'testInfoSecondTv'", TextView.class);
        target.testInfoLl = Utils.findRequiredViewAsType(source, R.id.test_info_ll, "field 'testInfoLl'", LinearLayout.class);
        // The obtain block and its three text views are bound for every fragment, though
        // showRankList fills them only at act_status 2 with a type other than "1".
        target.testInfoTitleTv = Utils.findRequiredViewAsType(source, R.id.test_info_title_tv, "field 'testInfoTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RankingGetListFragment target = this.target;
        // Unbind is single-use: target is cleared before the fields, so a second call throws
        // instead of touching a fragment this binding no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signInIntegralTv = null;
        target.userNum = null;
        target.joinGetRankingInfoRl = null;
        target.rvBaseList = null;
        target.smartRefreshLayout = null;
        target.rankingListTipTv = null;
        target.testInfoFirstTv = null;
        target.testInfoSecondTv = null;
        target.testInfoLl = null;
        target.testInfoTitleTv = null;
    }
}
