/*
 * Shows a list of PraiseBean users in a RecyclerView. Each row has name, avatar, praise and fan
 * counts, a badge picked by user type, a level icon and a follow button. Rows read the list given
 * to the constructor. onCreateViewHolder captures the Context that the skin color and drawable
 * lookups in onBindViewHolder rely on. A follow-button tap goes to the OnAttentionListener set
 * through setListener. A tap on the info area goes to the OnTabClickListener. Both receive the
 * position the row was bound at.
 */
package com.norberex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.content.resp.PraiseBean;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Description：喜爱的Ta Adapter
 */
public class LovedTaAdapter extends RecyclerView.Adapter<LovedTaAdapter.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's own list reference. Later changes
     * the caller makes to that list appear at the next rebind, and getItemCount reads its size.
     */
    List<PraiseBean> lovedTaBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnAttentionListener listener;
    private OnTabClickListener mOnTabClickListener;

    public LovedTaAdapter(List<PraiseBean> lovedTaBeans, OnTabClickListener mOnTabClickListener) {
        this.lovedTaBeans = lovedTaBeans;
        this.mOnTabClickListener = mOnTabClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for SkinCompatResources in onBindViewHolder, which needs a Context before any row
        // can be bound.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(parent.getContext());
        return new LovedTaAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.home_loved_ta_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LovedTaAdapter.ViewHolder holder, final int position) {
        PraiseBean lovedTaBean = lovedTaBeans.get(position);
        holder.mUserName.setText(lovedTaBean.getNickname());
        //用户是否关注
        if (lovedTaBean.isIsFollow()) {
            // Both branches set text, color, background and enabled state, because a recycled
            // holder may still carry the other state. A disabled view does not deliver clicks, so
            // a followed row never reaches the follow listener.
            holder.mUserFollowed.setText("已关注");
            holder.mUserFollowed.setTextColor(SkinCompatResources.getColor(mContext, R.color.c5));
            holder.mUserFollowed.setBackground(SkinCompatResources.getDrawable(mContext, R.drawable.home_shape_dynamic_detail_focus));
            holder.mUserFollowed.setEnabled(false);
        } else {
            holder.mUserFollowed.setText("关注");
            holder.mUserFollowed.setTextColor(SkinCompatResources.getColor(mContext, R.color.c2));
            holder.mUserFollowed.setBackground(SkinCompatResources.getDrawable(mContext, R.drawable.common_btn_focus_follow));
            holder.mUserFollowed.setEnabled(true);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // the call. The position is the one captured when this row was bound.
        holder.mUserFollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChick(position);
                }
            }
        });

        // Only user_type 2 and 4 show a badge, with different drawables. Every other value hides
        // the view, so no space is kept for it.
        if (lovedTaBean.getUser_type() == 2) {
            holder.mSign.setVisibility(View.VISIBLE);
            holder.mSign.setImageResource(R.drawable.ic_office);
        } else if (lovedTaBean.getUser_type() == 4) {
            holder.mSign.setVisibility(View.VISIBLE);
            holder.mSign.setImageResource(R.drawable.ic_creation);
        } else {
            holder.mSign.setVisibility(View.GONE);
        }

        // For example, praiseNum 12 and fansNum 3 give "12 获赞 · 3 粉丝".
        holder.mUserPraiseFans.setText(lovedTaBean.getPraiseNum() + " 获赞 · " + lovedTaBean.getFansNum() + " 粉丝");
        //头像
        ImageLoaderHelper.loadUrlCircle(lovedTaBean.getProfile_image(), holder.mUserAvatar, null, true);

        //等级
        switch (lovedTaBean.getLevel()) {
            // Levels 1 to 18 each map to the drawable with the same number, through setLevelImg.
            case 1:
                setLevelImg(R.drawable.ic_user_level1, holder);
                break;
            case 2:
                setLevelImg(R.drawable.ic_user_level2, holder);
                break;
            case 3:
                setLevelImg(R.drawable.ic_user_level3, holder);
                break;
            case 4:
                setLevelImg(R.drawable.ic_user_level4, holder);
                break;
            case 5:
                setLevelImg(R.drawable.ic_user_level5, holder);
                break;
            case 6:
                setLevelImg(R.drawable.ic_user_level6, holder);
                break;
            case 7:
                setLevelImg(R.drawable.ic_user_level7, holder);
                break;
            case 8:
                setLevelImg(R.drawable.ic_user_level8, holder);
                break;
            case 9:
                setLevelImg(R.drawable.ic_user_level9, holder);
                break;
            case 10:
                setLevelImg(R.drawable.ic_user_level10, holder);
                break;
            case 11:
                setLevelImg(R.drawable.ic_user_level11, holder);
                break;
            case 12:
                setLevelImg(R.drawable.ic_user_level12, holder);
                break;
            case 13:
                setLevelImg(R.drawable.ic_user_level13, holder);
                break;
            case 14:
                setLevelImg(R.drawable.ic_user_level14, holder);
                break;
            case 15:
                setLevelImg(R.drawable.ic_user_level15, holder);
                break;
            case 16:
                setLevelImg(R.drawable.ic_user_level16, holder);
                break;
            case 17:
                setLevelImg(R.drawable.ic_user_level17, holder);
                break;
            case 18:
                setLevelImg(R.drawable.ic_user_level18, holder);
                break;
            // For a level outside 1 to 18, mUserNameGrade is left as it was, so a recycled holder
            // keeps the icon of the row it showed before.
            default:
                break;
        }

        // The click covers the whole info layout. Unlike the follow button, it has no
        // enabled-state gate.
        holder.mFollowUserInfo.setOnClickListener(view -> {
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onTabClickListener(position);
            }
        });
    }

    /**
     * Replaces any earlier follow listener. Passing null turns follow taps into no-ops through the
     * check in the click handler.
     */
    public void setListener(OnAttentionListener l) {
        this.listener = l;
    }

    private void setLevelImg(int drawable, ViewHolder holder) {
        holder.mUserNameGrade.setImageResource(drawable);
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return lovedTaBeans.size();
    }

    public interface OnTabClickListener {
        void onTabClickListener(int position);
    }

    /**
     * The annotations use R2 ids. ButterKnife.bind in the constructor fills the fields through the
     * generated LovedTaAdapter$ViewHolder_ViewBinding class, which looks the views up with R ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.m_user_avatar)
        ImageView mUserAvatar;
        @BindView(R2.id.sign)
        ImageView mSign;//是id为sign，但是视图里面是一个o一个c
        @BindView(R2.id.m_user_name)
        TextView mUserName;
        @BindView(R2.id.m_user_name_grade)
        ImageView mUserNameGrade;
        @BindView(R2.id.m_user_praise_fans)
        TextView mUserPraiseFans;
        @BindView(R2.id.m_user_followed)
        TextView mUserFollowed;
        @BindView(R2.id.m_follow_user_info)
        ConstraintLayout mFollowUserInfo;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a follow-button tap.
     */
    public interface OnAttentionListener {
        void onChick(int position);
    }
}
