/*
 * Shows the recommended-users row of the focus feed as a horizontal strip. The constructor sets a
 * horizontal LinearLayoutManager, and each bindData builds a RecommendUserAdapter2 over
 * data.getList_user(). A user tap opens that user's home page. A follow tap goes to the host
 * FocusFlowView with this row's position and the strip position. A delete tap is handled here by
 * editing the adapter's list.
 */
package app.home.flow.focus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendUser;

import app.home.binding.RecommendTalentItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;
import home.flow.view.FocusFlowView;

public class RecommendUsersHolder extends FocusFlowViewHolder2<RecommendTalentItemBinding> {
    public RecommendUserAdapter2 userAdapter;

    public RecommendUsersHolder(Context context, ViewGroup parent, int position) {
        super(context, RecommendTalentItemBinding.inflate(LayoutInflater.from(context), parent, false), position);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.loveAuthorRcv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindData(RespFocusFlow data) {
        if (data == null) {
            return;
        }
        // The adapter is rebuilt on each bind from the row's list, which keeps removals made
        // earlier in the strip.
        userAdapter = new RecommendUserAdapter2(context, new RecommendUserAdapter2.OnUserActionListener() {

            @Override
            public void onUserClick(int toPosition, RespRecommendUser recommendUserBean) {
                // Navigates with the tapped user's own uid.
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", recommendUserBean.getUid())
                        .withInt("key_follow_source", 1).navigation();
            }

            @Override
            public void onUserRemove(int position, RespRecommendUser recommendUserBean) {
                // Takes the user out of users (the row's own list, so later binds leave it out
                // too), then rebinds the users after it so their taps carry their new positions.
                userAdapterOf(RecommendUsersHolder.this).users.remove(position);
                userAdapterOf(RecommendUsersHolder.this).notifyItemRemoved(position);
                // For example, with 5 users and position 1 removed, 4 remain;
                // notifyItemRangeChanged(1, 4 - 1) then rebinds positions 1 to 3.
                userAdapterOf(RecommendUsersHolder.this).notifyItemRangeChanged(position, userAdapterOf(RecommendUsersHolder.this).users.size() - position);
            }

            @Override
            public void onFollow(int toPosition, RespRecommendUser recommendUserBean) {
                // getAdapterPosition is read at tap time; RecyclerView returns NO_POSITION (-1)
                // once the row is no longer laid out.
                callbackOf(RecommendUsersHolder.this).followTalent(getAdapterPosition(), toPosition, recommendUserBean);
            }

        });
        binding.loveAuthorRcv.setAdapter(userAdapter);
        userAdapter.updateUsers(true, data.getList_user());

        // Keeps the horizontal strip from passing nested scroll events up to the parent list.
        binding.loveAuthorRcv.setNestedScrollingEnabled(false);
    }

    public RecommendUserAdapter2 getUserAdapter() {
        return userAdapter;
    }

    /**
     * Gives the anonymous listener the adapter that is current when the tap happens, which is the
     * one from the latest bind.
     */
    public static RecommendUserAdapter2 userAdapterOf(RecommendUsersHolder recommendUsersHolder){
        return recommendUsersHolder.userAdapter;
    }

    public static FocusFlowView callbackOf(RecommendUsersHolder recommendUsersHolder){
        return recommendUsersHolder.host;
    }

}
