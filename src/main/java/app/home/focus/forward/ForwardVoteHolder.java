/*
 * Binds a forwarded text feed item: optional text, plus a full vote widget inflated lazily from a
 * ViewStub when the item has vote options. Each option becomes a RadioVo, and a type code is
 * picked from expiry, single or multiple choice, and whether the user voted. The widget then
 * receives the vote id, title, options and description. Items without options hide the widget.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norberex.basebean.VoteBean;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.common.widget.VoteView;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;

import app.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 关注转发文本
 **/
public class ForwardVoteHolder extends ForwardBaseHolder {
    public TextView contentText;

    public ViewStub voteStub;
    public VoteView voteView;

    public ForwardVoteHolder(@NonNull @NotNull Context context, ViewGroup parent) {
        super(context, parent);
        contentText = findView(R.id.tv_forward_dynamic_content);
        voteStub = findView(R.id.vs_dynamic_vote_stub);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_focus_list_forward_text;
    }

    @Override
    public void bindItem(DynamicDetailBean bean) {
        // bean is dereferenced directly, so callers must not pass null.
        if (!TextUtils.isEmpty(bean.getContent())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(bean.getContent());
        } else {
            contentText.setVisibility(View.GONE);
        }
        if (bean.getVote_data() != null && ListUtils.isNotEmpty(bean.getVote_data().getVote_options())) {
            VoteBean voteBean = bean.getVote_data();
            // 填充投票view
            initVoteView();
            // Options are converted in list order; initVoteView has already run, so voteView is
            // non-null here.
            List<VoteView.RadioVo> radioVos = new ArrayList<>();
            for (VoteOptionBean voteOptionBean : voteBean.getVote_options()) {
                VoteView.RadioVo vo = new VoteView.RadioVo();
                // Option ids must be decimal integer strings; anything else makes parseInt throw
                // and aborts the bind.
                vo.id = Integer.parseInt(voteOptionBean.getId());
                vo.value = voteOptionBean.getName();
                // Only a vote_flag of 1 marks an option as picked, and progress carries the
                // option's count unchanged.
                vo.clicked = voteOptionBean.getVote_flag() == 1;
                vo.progress = voteOptionBean.getSingle_total_num();
                radioVos.add(vo);
            }

            // Expired votes use 4 for single and 8 for multiple choice. Open ones use 3 or 2 for
            // single and 7 or 6 for multiple, the first of each pair when the user has voted. Any
            // is_single other than "1", null included, counts as multiple.
            if (voteBean.getIs_expire() == 1) {
                // 已到期
                if (TextUtils.equals(voteBean.getIs_single(), "1")) {
                    // 单选
                    voteView.setType(4);

                } else {
                    // 多选
                    voteView.setType(8);
                }
            } else {
                // 未到期
                if (TextUtils.equals("1", voteBean.getIs_single())) {
                    // 单选
                    if (voteBean.getIs_have_vote() == 1) {
                        // 投票了
                        voteView.setType(3);

                    } else {
                        // 没投票
                        voteView.setType(2);
                    }

                } else {
                    // 多选
                    if (voteBean.getIs_have_vote() == 1) {
                        // 投票了
                        voteView.setType(7);

                    } else {
                        // 没投票
                        voteView.setType(6);
                    }
                }
            }
            voteView.setVote_id(voteBean.getVote_id());
            voteView.setQuestionTxt(voteBean.getVote_title());
            voteView.setRadioList(radioVos);
            voteView.setDescriptionTxt(voteBean.getVote_desc());
        } else {
            voteStub.setVisibility(View.GONE);
            // voteView is null until an item with options has been bound.
            if (voteView != null) voteView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflation happens only while the stub still has a parent. Visibility is reset to VISIBLE on
     * every call because the no-vote branch may have hidden it.
     */
    public final void initVoteView() {
        if (voteStub.getParent() != null) {
            voteStub.inflate();
        }
        voteView = findView(R.id.v_dynamic_vote_layout);
        voteView.setVisibility(View.VISIBLE);
    }
}
