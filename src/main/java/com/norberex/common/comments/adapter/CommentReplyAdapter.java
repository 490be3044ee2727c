/*
 * Renders the short reply preview under a comment as single lines of styled text: a clickable
 * replier name, an optional rounded "作者" badge, an optional " 回复 name" part, the content, and
 * "[图片]" when the reply has pictures. setData fills the list and getItemCount caps it at two rows.
 * Taps on the text or on its container go to one OnTabClickListener callback that carries no data,
 * while a tap on the replier name opens that user's profile through UserClickableSpan.
 */
package com.norberex.common.comments.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.R;
import com.norberex.common.span.RadiusBackgroundSpan;
import com.norberex.common.util.Utils;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * Rows are only text, and every bind rebuilds the whole spannable from the bean.
 */
public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.MyHolder> {
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;
    /**
     * Starts as the adapter's own empty list. setData either fills it or replaces it with the
     * caller's list.
     */
    ArrayList<CommentBean.ReplyBean> replyBeans = new ArrayList<>();

    private Context mContext;

    public CommentReplyAdapter(Context context, OnTabClickListener onTabClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = onTabClickListener;
    }

    /**
     * @param isOut true 直接使用传入的列表  false 复制到当前列表
     * */
    public void setData(boolean isOut, ArrayList<CommentBean.ReplyBean> newReplyBeans) {
        // A null list is ignored: the current data and the display stay as they were.
        if (newReplyBeans == null) {
            return;
        }
        // With isOut true the caller's list object becomes the adapter's list, so the caller's
        // later edits appear on the next notify; with false the items are copied in and the
        // caller's list can be changed freely afterwards.
        if (isOut) {
            this.replyBeans = newReplyBeans;
        }else{
            this.replyBeans.clear();
            this.replyBeans.addAll(newReplyBeans);
        }
        notifyDataSetChanged();

    }

    @Override
    public MyHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.common_comment_reply_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder( MyHolder holder, int position) {
        final CommentBean.ReplyBean commentBean = replyBeans.get(position);
        boolean isReply = "1".equals(commentBean.getAit_type());
        String aitNickName = "";
        String replay = "";
        if (isReply && !TextUtils.isEmpty(commentBean.getAit_nickname())) {
            aitNickName = commentBean.getAit_nickname();
            replay = " 回复 ";
        }
        String left = "";
        if (commentBean.getPicture() != null && commentBean.getPicture().size() > 0){
            left = "[图片]";
        }
        String author = "";
        if (commentBean.getIs_author_comment() == 1){
            author = "作者";
        }
        // Span offsets below are counted on this string. For nickname "Bo", author on and @-name
        // "Cy" it reads "Bo 作者 回复 Cy：" (12 chars), with the name at 0..2, the badge at 3..5 and
        // "Cy" at 9..11.
        String left1 = commentBean.getUser_nickname()+" "+author+replay+aitNickName+"：";
        SpannableString aitStr = new SpannableString(left1);
        // The clickable name covers exactly 0..nickname length, and the c3 colour span below
        // starts at that same index, so the two never overlap and the name keeps the c4 colour of
        // UserClickableSpan.
        aitStr.setSpan(new UserClickableSpan(commentBean.getFrom_uid()),0,commentBean.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The badge colours follow SystemUtils.isLightTheme(). The range skips the space after the
        // nickname and spans author.length() chars, so with no author it is empty, e.g. 3..3 for
        // "Bo".
        aitStr.setSpan(SystemUtils.isLightTheme()? new RadiusBackgroundSpan(ApplicationContext.getColor(R.color.mine_b4),ApplicationContext.getColor(R.color.c11_light),4,0):
                new RadiusBackgroundSpan(ApplicationContext.getColor(R.color.l5),ApplicationContext.getColor(R.color.c11),4,1),commentBean.getUser_nickname().length()+1,commentBean.getUser_nickname().length()+author.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        aitStr.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(mContext,R.color.c3)),commentBean.getUser_nickname().length(),left1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if ("1".equals(commentBean.getAit_type()) && !TextUtils.isEmpty(commentBean.getAit_nickname())){
            // The added "1" counts the one space after the nickname, so the range starts at the
            // @-name itself. In the example it is 2+2+4+1 = 9 up to 2+2+4+2+1 = 11, colouring "Cy"
            // in c4.
            aitStr.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(mContext,R.color.c4)),(commentBean.getUser_nickname()+author+replay+"1").length(),(commentBean.getUser_nickname()+author+replay+aitNickName+"1").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(aitStr);
        builder.append(Utils.string2AtUserSpannable(commentBean.getContent(), 3));
        // The picture marker goes after the content, so text and pictures are summed up in one
        // line.
        builder.append(left);

        holder.replay_tv.setText(builder);
        holder.replay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that pressed a link leaves a selection, which LinkMovementMethod sets, so
                // this check keeps a name tap from also firing the list callback. The container
                // uses the same check against the text view.
                if(mOnTabClickListener != null && holder.replay_tv.getSelectionStart() == -1 && holder.replay_tv.getSelectionEnd() == -1){
                    mOnTabClickListener.onTabClickListener();
                }
            }
        });
        holder.content_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null && holder.replay_tv.getSelectionStart() == -1 && holder.replay_tv.getSelectionEnd() == -1) {
                    mOnTabClickListener.onTabClickListener();
                }
            }
        });
        // Needed for UserClickableSpan to receive taps at all.
        holder.replay_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }



    /**
     * Five replies give 2 rows, two give 2 and zero gives 0. Only the first two list entries are
     * ever bound.
     */
    @Override
    public int getItemCount() {
        // 超过两条回复时只显示前两条
        return (replyBeans.size() < 3? replyBeans.size() : 2);
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private TextView replay_tv;
        private LinearLayout content_l;

        public MyHolder( View itemView) {
            super(itemView);
            replay_tv = itemView.findViewById(R.id.reply_tv);
            content_l = itemView.findViewById(R.id.content_l);
        }
    }



    /**
     * The single callback carries no position or bean, so the receiver has to act on the whole
     * reply block.
     */
    public interface OnTabClickListener{
        /**
         * item回复列表点击
         * */
        void onTabClickListener();
    }

    /**
     * Draws in skin colour c4 with no underline and opens the person-center route for its uid. The
     * uid must be a decimal integer string, since Integer.parseInt throws otherwise.
     */
    public class UserClickableSpan extends ClickableSpan {
        private String uid;

        public UserClickableSpan(String uid) {
            this.uid = uid;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(SkinCompatResources.getColor(mContext,R.color.c4));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick( View widget) {
            ARouter.getInstance()
                    .build("/my/PersonCenterOtherActivity")
                    .withInt("key_person_uid", Integer.parseInt(uid))
                    .withInt("key_follow_source", 1)
                    .navigation();
        }
    }


}
