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

/**
 * Feed row holding a horizontal strip of recommended users.
 */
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
        // The adapter is rebuilt on each bind, which replaces any removals made earlier in the
        // strip.
        userAdapter = new RecommendUserAdapter2(context, new RecommendUserAdapter2.OnUserActionListener() {

            @Override
            public void onUserClick(int toPosition, RespRecommendUser recommendUserBean) {
                ARouter.getInstance().build("/my/UserHomeActivity").withString("key_person_uid", recommendUserBean.getUid())
                        .withInt("key_follow_source", 1).navigation();
            }

            @Override
            public void onUserRemove(int position, RespRecommendUser recommendUserBean) {
                // Sends only a removal notice; users is left unchanged, so the count and later
                // binds still include the item.
                userAdapterOf(RecommendUsersHolder.this).notifyItemRemoved(position);
            }

            @Override
            public void onFollow(int toPosition, RespRecommendUser recommendUserBean) {
                // The host receives the feed row position, the user's position in the strip and
                // the user, so it can update the follow state.
                callbackOf(RecommendUsersHolder.this).followTalent(getAdapterPosition(), toPosition, recommendUserBean);
            }

        });
        binding.loveAuthorRcv.setAdapter(userAdapter);
        userAdapter.updateUsers(true, data.getList_user());

        // The outer feed handles vertical scrolling in place of this strip.
        binding.loveAuthorRcv.setNestedScrollingEnabled(false);
    }

    public RecommendUserAdapter2 getUserAdapter() {
        return userAdapter;
    }

    public static RecommendUserAdapter2 userAdapterOf(RecommendUsersHolder recommendUsersHolder){
        return recommendUsersHolder.userAdapter;
    }

    public static FocusFlowView callbackOf(RecommendUsersHolder recommendUsersHolder){
        return recommendUsersHolder.host;
    }

}
