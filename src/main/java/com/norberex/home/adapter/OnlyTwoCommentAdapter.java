/*
 * Shows hot comments as "nickname:content" text in a RecyclerView. setData replaces or appends to
 * the comment list. getItemCount caps the visible rows at one, so only the first comment is ever
 * bound.
 */
package com.norberex.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.bean.resp.RespHotComment;

import java.util.ArrayList;
import java.util.List;

/**
 * 热评列表
 */
public class OnlyTwoCommentAdapter extends RecyclerView.Adapter<OnlyTwoCommentAdapter.MyHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    List<RespHotComment> hotCommentsBeans = new ArrayList<>();

    public OnlyTwoCommentAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored. With b true the caller's list reference is kept. With b false the
     * items are appended.
     */
    public void setData(boolean b, List<RespHotComment> beans) {
        if (beans == null) {
            return;
        }
        if (b) {
            hotCommentsBeans = beans;

        } else {
            hotCommentsBeans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.home_only_two_comment_list_item, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        RespHotComment respHotComment = hotCommentsBeans.get(position);
        // A null entry returns early, leaving a recycled holder with the text it had before.
        if (respHotComment == null) {
            return;
        }
        // For example, nickname "A" and content "hi" give "A:hi". Content alone gives ":hi". A
        // nickname alone gives "A".
        StringBuffer stringBuffer=new StringBuffer();
        String user_nickname = respHotComment.getUser_nickname();
        String content = respHotComment.getContent();
        if (!TextUtils.isEmpty(user_nickname)) {//不为空
            //如果昵称不为空显示昵称
            stringBuffer.append(user_nickname);
        }
        if (!TextUtils.isEmpty(content)){
            stringBuffer.append(String.format(":%s",content));
        }

        // If both parts are empty nothing is set, so the previous text of a recycled holder stays.
        if (!TextUtils.isEmpty(stringBuffer)){
            holder.tv_comment.setText(stringBuffer);
        }

    }

    @Override
    public int getItemCount() {
        // For example, five comments still give one row, showing the first comment.
        if (hotCommentsBeans.size() > 1) {//评论数大于1时只显示1条
            return 1;
        } else {
            return hotCommentsBeans.size();
        }

    }

    static class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_hot_comment_picture;
        TextView tv_comment;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ll_hot_comment_picture = (LinearLayout) itemView.findViewById(R.id.ll_hot_comment_picture);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }
}
