/*
 * Binds a list of CommentBean objects to comment rows in a RecyclerView. Each row shows the
 * author, the text, badges, a like state, a three-column picture grid and a nested reply list.
 * setData replaces the backing list and refreshes everything, while addData appends and notifies
 * only the inserted range. onBindViewHolder builds a new reply adapter and a new picture adapter
 * on every bind. It routes taps and long presses to the two listener interfaces with the row's
 * position and bean, and avatar or nickname taps also open a profile through ARouter.
 */
package com.norberex.common.comments.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.R;
import com.norberex.common.comments.view.ThreeGridItemDecoration;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.util.Utils;
import com.norberex.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing list owned by the adapter; setData and addData copy elements into it, so the
     * caller's list can change later without affecting the rows.
     */
    private final List<CommentBean> commentBeans = new ArrayList<>();
    private OnTabClickListener mOnTabClickListener;
    private OnItemLongClickListener longClickListener;
    private ThreeGridItemDecoration threeGridItemDecoration;
    /**
     * Created anew by each setData call and attached to the picture grid when a holder is
     * constructed, so holders made before the first setData receive the value held at that moment.
     */
    private ThreeGridItemDecoration itemDecoration;

    /**
     * Callbacks for taps on a row: inner is a tap inside the reply list, out item covers the row
     * body, the "view more" label and the picture grid, and the others cover the like icon, the
     * comment text and the avatar.
     */
    public interface OnTabClickListener {

        void onInnerItemClickListener(int position, CommentBean commentBean);

        void onOutItemClickListener(int position, CommentBean commentBean);

        void onOutLoveClickListener(int position, CommentBean commentBean);

        void onOutTextClickListener(int position, CommentBean commentBean);

        void onOutClickPhotoListener(int position, CommentBean commentBean);

    }

    /**
     * Its boolean result is returned straight from onLongClick, so true consumes the long press.
     */
    public interface OnItemLongClickListener {
        boolean onClick(int position, CommentBean commentBean);
    }

    public CommentAdapter(Context context, OnTabClickListener onTabClickListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mOnTabClickListener = onTabClickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }


    /**
     * Clears first, so a null or empty argument leaves the adapter empty, then redraws every row
     * with notifyDataSetChanged.
     */
    public void setData(List<CommentBean> commentBeans) {
        this.commentBeans.clear();
        if (commentBeans != null && commentBeans.size() > 0) {
            this.commentBeans.addAll(commentBeans);
        }
        itemDecoration = new ThreeGridItemDecoration(mContext);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list rather than a copy; changing it directly does not notify the
     * RecyclerView.
     */
    public List<CommentBean> getData() {
        return commentBeans;
    }

    /**
     * Appends and notifies only the new range: with 10 rows and 5 added,
     * notifyItemRangeInserted(10, 5) is sent. A null or empty argument does nothing.
     */
    public void addData(List<CommentBean> commentBeans) {
        if (commentBeans != null && commentBeans.size() > 0) {
            int positionStart = this.commentBeans.size();
            int len = commentBeans.size();
            this.commentBeans.addAll(commentBeans);
            notifyItemRangeInserted(positionStart, len);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.common_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // A null entry returns early, so a recycled holder keeps whatever the previous bind drew.
        CommentBean bean = commentBeans.get(position);
        if (bean == null) return;
        ArrayList list = bean.getComment();
        // Built per bind so its callback closes over this row's position and bean; any tap inside
        // the reply list reports the parent comment.
        CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(mContext, new CommentReplyAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener() {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onInnerItemClickListener(position, bean);
                }
            }
        });


        // A fresh three-column grid manager and adapter are set on each bind, replacing those from
        // the holder's previous row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        SquareNineGridAdapter squareNineGridAdapter = new SquareNineGridAdapter(bean.getPicture());
        holder.nine_grid_rv.setLayoutManager(layoutManager);
        holder.nine_grid_rv.setAdapter(squareNineGridAdapter);

        // The inner position parameter shadows the row position and is the index of the tapped
        // picture within this comment.
        squareNineGridAdapter.setOnItemClick(new SquareNineGridAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position, RespPicture respPicture) {
                // 图片预览
                ArrayList<String> imgUrls = new ArrayList<>();
                // An empty string is kept for each picture without a URL so indices stay aligned
                // with the grid: with pictures [a, (none), c], the list is ["a", "", "c"], and
                // tapping index 2 opens "c".
                int count = bean.getPicture().size();
                for (int index = 0; index < count; index++) {
                    if (!TextUtils.isEmpty(bean.getPicture().get(index).getPic_url())) {
                        imgUrls.add(bean.getPicture().get(index).getPic_url());
                    } else {
                        imgUrls.add("");
                    }
                }

                ImagePreviewManager.getInstance()
                        .show(
                                mContext,
                                position,   // 初始化位置
                                imgUrls);   // 用来生成图片预览的数据
            }
        });

        // The reply section shows only when the reply list is non-null and non-empty; the explicit
        // GONE branches matter because holders are recycled from rows that had replies.
        if (null != list) {
            holder.ll_comment.setVisibility(View.VISIBLE);
            if (list.size() > 0) {
                holder.ll_comment.setVisibility(View.VISIBLE);
                // The "view more" label appears only above two replies: with 5 replies it reads
                // "查看 5 条评论" (view 5 comments), and with 2 it is hidden.
                if (list.size() > 2) {
                    holder.tv_look_more.setText("查看 " + list.size() + " 条评论");
                    holder.tv_look_more.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_look_more.setVisibility(View.GONE);
                }
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
                holder.reply_comment_rec.setLayoutManager(layoutManager2);
                holder.reply_comment_rec.setAdapter(commentReplyAdapter);
                commentReplyAdapter.setData(true, list);
            } else {
                holder.ll_comment.setVisibility(View.GONE);
            }
        } else {
            holder.ll_comment.setVisibility(View.GONE);
        }
        //普通展示
        ImageLoaderHelper.loadUrlCircle(bean.getUser_avatar(), holder.iv_photo, null, true);
        holder.tv_nick_name.setText(bean.getUser_nickname());
        if (TextUtils.isEmpty(bean.getContent())) {
            holder.tv_comment.setVisibility(View.GONE);
        } else {
            holder.tv_comment.setVisibility(View.VISIBLE);
            holder.tv_comment.setText(Utils.string2AtUserSpannable(bean.getContent(), 3));
        }
        // Each badge is set both ways on every bind, since a recycled holder may still show a
        // badge from another comment.
        holder.author_like.setVisibility(bean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
        holder.tag_hot.setVisibility(bean.getIs_hot_comment() == 1 ? View.VISIBLE : View.GONE);
        holder.tag_author.setVisibility(bean.getIs_author_comment() == 1 ? View.VISIBLE : View.GONE);
        // User type "2" shows the ic_office badge and "4" shows ic_creation; any other value hides
        // the badge.
        if (bean.getUser_type().equals("2")) {
            holder.tag_vip.setVisibility(View.VISIBLE);
            holder.tag_vip.setImageResource(R.drawable.ic_office);
        } else if (bean.getUser_type().equals("4")) {
            holder.tag_vip.setVisibility(View.VISIBLE);
            holder.tag_vip.setImageResource(R.drawable.ic_creation);
        } else {
            holder.tag_vip.setVisibility(View.GONE);
        }
        holder.iv_love_num.setText(bean.getPraise_num());
        // With no terminal the line is only the relative time; otherwise " · 来自" (from) and the
        // terminal are appended, e.g. a relative time followed by "· 来自Android".
        if (bean.getTerminal().isEmpty()) {
            holder.comment_info.setText(String.format("%s", TimeDateUtils.formatRelativeTime(bean.getCreatetime())));
        } else {
            holder.comment_info.setText(String.format("%s · 来自%s", TimeDateUtils.formatRelativeTime(bean.getCreatetime()), bean.getTerminal()));
        }

        // Only status 1 shows the liked drawable. Drawables come through SkinCompatResources so
        // the icon follows the active skin.
        if (1 == bean.getComment_praise_status()) {
            holder.iv_love.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.ic_like_fix));
        } else {
            holder.iv_love.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.ic_unlike));
        }

        holder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text callback fires only when both selection ends are -1, meaning the
                // TextView holds no selection at the time of the tap.
                if (mOnTabClickListener != null && holder.tv_comment.getSelectionStart() == -1 && holder.tv_comment.getSelectionEnd() == -1)
                    mOnTabClickListener.onOutTextClickListener(position, bean);
            }
        });
        holder.tv_comment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    return longClickListener.onClick(position, bean);

                }
                return false;
            }
        });
        // Needed so the clickable spans produced by string2AtUserSpannable respond to taps.
        holder.tv_comment.setMovementMethod(LinkMovementMethod.getInstance());

        // throttleFirst passes the first click and drops the rest for one second: taps at 0 s, 0.4
        // s and 1.2 s deliver the taps at 0 s and 1.2 s. A new subscription is made on each bind.
        RxView.clicks(holder.tv_look_more).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mOnTabClickListener != null)
                            mOnTabClickListener.onOutItemClickListener(position, bean);
                    }
                });

        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile first and then informs the listener; the nickname tap below
                // only opens the profile.
                goUser(bean.getFrom_uid());
                if (mOnTabClickListener != null)
                    mOnTabClickListener.onOutClickPhotoListener(position, bean);
            }
        });
        holder.tv_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goUser(bean.getFrom_uid());
            }
        });

        RxView.clicks(holder.rl).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mOnTabClickListener != null)
                            mOnTabClickListener.onOutItemClickListener(position, bean);
                    }
                });
        holder.rl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    return longClickListener.onClick(position, bean);
                }
                return false;
            }
        });

        RxView.clicks(holder.content_l).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mOnTabClickListener != null)
                            mOnTabClickListener.onOutItemClickListener(position, bean);
                    }
                });
        holder.content_l.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    return longClickListener.onClick(position, bean);
                }
                return false;
            }
        });
        holder.iv_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener != null)
                    mOnTabClickListener.onOutLoveClickListener(position, bean);
            }
        });


        // Returning false leaves the touch unconsumed, so the grid still scrolls and its pictures
        // still receive clicks; a tap on a picture therefore fires both the row callback and the
        // image preview.
        holder.nine_grid_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onOutItemClickListener(position, bean);
                    }
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return commentBeans.size();
    }

    /**
     * The uid must be a decimal integer string, because Integer.parseInt throws
     * NumberFormatException on anything else; the target route receives it as an int extra
     * together with a fixed follow source of 1.
     */
    private void goUser(String uid) {
        ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                .withInt("key_person_uid", Integer.parseInt(uid))
                .withInt("key_follow_source", 1)
                .navigation();
    }


    /**
     * Caches the views of common_comment_item once per holder so binding avoids repeated
     * findViewById lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private final ImageView iv_photo;
        private final TextView tv_nick_name;
        private final TextView tv_comment;
        private final ImageView tag_hot;
        private final TextView tag_author;
        private final TextView author_like;
        private final ImageView tag_vip;
        private final TextView comment_info;
        private final ImageView iv_love;
        private final TextView iv_love_num;
        private final RecyclerView reply_comment_rec, nine_grid_rv;
        private final TextView tv_look_more;
        private final LinearLayout ll_comment, content_l;
        private final ConstraintLayout rl;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            tv_comment = itemView.findViewById(R.id.tv_comment);
            iv_love = itemView.findViewById(R.id.iv_love);
            iv_love_num = itemView.findViewById(R.id.iv_love_num);
            ll_comment = itemView.findViewById(R.id.ll_comment);
            reply_comment_rec = itemView.findViewById(R.id.reply_comment_rec);
            tv_look_more = itemView.findViewById(R.id.tv_look_more);
            tag_author = itemView.findViewById(R.id.tag_author);
            comment_info = itemView.findViewById(R.id.comment_info);
            author_like = itemView.findViewById(R.id.author_like);
            tag_vip = itemView.findViewById(R.id.tag_vip);
            tag_hot = itemView.findViewById(R.id.tag_hot);
            content_l = itemView.findViewById(R.id.content_l);
            nine_grid_rv = itemView.findViewById(R.id.nine_grid_rv);
            // Added once per holder at creation, so recycling does not stack decorations on the
            // grid.
            nine_grid_rv.addItemDecoration(itemDecoration);


        }
    }
}
