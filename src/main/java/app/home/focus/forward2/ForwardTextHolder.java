/*
 * Binds a forwarded post whose original content is plain text, plus an optional interactive vote.
 * bindExtra shows or hides the text. When vote options exist, it inflates the VoteView from a
 * ViewStub through initVoteView and turns each option into a VoteView.RadioVo. It then picks a
 * type code from the expiry, single-choice and already-voted flags and passes the id, question,
 * options and description to the view.
 */
package app.home.focus.forward2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.norberex.basebean.VoteBean;
import com.norberex.basebean.VoteOptionBean;
import com.norberex.common.widget.VoteView;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;

import app.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ForwardTextHolder extends ForwardBaseViewHolder {

    public TextView contentText3;

    public VoteView voteView;
    public ViewStub voteStub;

    public ForwardTextHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        contentText3 = findView(R.id.tv_forward_dynamic_content);
        voteStub = findView(R.id.vs_dynamic_vote_stub);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.home_item_focus_list_forward_text;
    }

    @Override
    public void bindExtra(RespFocusFlow flow) {
        if (flow == null) {
            return;
        }
        RespOriginContent content = flow.getOrigin_content();
        if (content == null) {
            return;
        }
        if (!TextUtils.isEmpty(content.getContent())) {
            contentText3.setVisibility(View.VISIBLE);
            contentText3.setText(content.getContent());
        } else {
            contentText3.setVisibility(View.GONE);
        }
        // 图文投票
        if (content.getVote_data() != null && ListUtils.isNotEmpty(content.getVote_data().getVote_options())) {
            VoteBean voteBean = content.getVote_data();
            initVoteView();
            List<VoteView.RadioVo> voteOptions = new ArrayList<>();
            for (VoteOptionBean option : voteBean.getVote_options()) {
                VoteView.RadioVo radioVo = new VoteView.RadioVo();
                // Option ids arrive as strings and are parsed to int here; a non-numeric id throws
                // NumberFormatException and stops the bind.
                radioVo.id = Integer.parseInt(option.getId());
                radioVo.value = option.getName();
                // An option counts as chosen only when vote_flag is exactly 1; progress takes the
                // option's single_total_num unchanged.
                radioVo.clicked = option.getVote_flag() == 1;
                radioVo.progress = option.getSingle_total_num();
                voteOptions.add(radioVo);
            }
            // 投票模式
            if (voteBean.getIs_expire() == 1) { // 已过期
                if (TextUtils.equals(voteBean.getIs_single(), "1")) {
                    voteView.setType(4);
                } else {
                    voteView.setType(8);
                }
            } else {
                if (TextUtils.equals("1", voteBean.getIs_single())) { // 单选
                    if (voteBean.getIs_have_vote() == 1) {
                        voteView.setType(3);
                    } else {
                        voteView.setType(2);
                    }
                } else {// 多选
                    if (voteBean.getIs_have_vote() == 1) {
                        voteView.setType(7);
                    } else {
                        voteView.setType(6);
                    }
                }
            }
            // All four values are set on every bind, so a reused VoteView keeps no question or
            // options from an earlier item.
            voteView.setVote_id(voteBean.getVote_id());
            voteView.setQuestionTxt(voteBean.getVote_title());
            voteView.setRadioList(voteOptions);
            voteView.setDescriptionTxt(voteBean.getVote_desc());
        } else {
            // voteView is null until the first inflation, which is why it is checked before being
            // hidden.
            voteStub.setVisibility(View.GONE);
            if (voteView != null) {
                voteView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The stub is inflated at most once, guarded by it still having a parent. Each call looks up
     * voteView again and makes it visible, which undoes the GONE set when an earlier item had no
     * vote.
     */
    public final void initVoteView() {
        if (voteStub.getParent() != null) {
            voteStub.inflate();
        }
        voteView = findView(R.id.v_dynamic_vote_layout);
        voteView.setVisibility(View.VISIBLE);
    }
}
