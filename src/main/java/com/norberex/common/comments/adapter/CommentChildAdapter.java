/*
 * Renders a list of reply beans as full comment rows: avatar, nickname, an optional tappable "回复
 * name: " prefix before the content, badges, relative time with source terminal, like state and a
 * three-column picture grid. setData swaps in the list and redraws, then onBindViewHolder fills
 * each row and routes its taps to the OnTabClickListener given at construction, to the optional
 * long-click listener, or straight to the person-center route through goUser and
 * UserClickableSpan. Picture taps open ImagePreviewManager at the tapped index. Both listeners are
 * read when a tap happens, so they may be set or changed after rows are bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.CommentBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.R;
import com.norberex.common.comments.view.ThreeGridItemDecoration;
import com.norberex.common.util.Utils;
import com.norberex.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Each row binds one CommentBean.ReplyBean; the adapter keeps no per-row state beyond what it
 * writes into the holder on each bind.
 */
public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.MyHolder> {
    private LayoutInflater mLayoutInflater;
    private OnTabClickListener mOnTabClickListener;
    private OnItemLongClickListener longClickListener;
    /**
     * setData replaces this reference with the caller's list rather than copying it, so changes
     * the caller makes later show up on the next notify or rebind.
     */
    List<CommentBean.ReplyBean> commentBeans = new ArrayList<>();


    /**
     * One decoration instance is created per adapter and handed to every row's picture grid when
     * its holder is built.
     */
    private ThreeGridItemDecoration itemDecoration;
    private Context mContext;

    public CommentChildAdapter(Context context, OnTabClickListener onTabClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mOnTabClickListener = onTabClickListener;
        itemDecoration = new ThreeGridItemDecoration(mContext);
    }

    public void setData(List<CommentBean.ReplyBean> newCommentBeans) {
        this.commentBeans = newCommentBeans;
        notifyDataSetChanged();
    }


    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.common_comment_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final CommentBean.ReplyBean commentBean = commentBeans.get(position);
        if (commentBean == null) return;
        // A LayoutManager can belong to only one RecyclerView, so each bind creates a fresh
        // three-column one together with a new grid adapter for this bean's pictures.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        SquareNineGridAdapter pictureAdapter = new SquareNineGridAdapter(commentBean.getPicture());
        holder.nine_grid_rv.setLayoutManager(layoutManager);
        holder.nine_grid_rv.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClick(new SquareNineGridAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position, RespPicture picture) {
                // The preview list has exactly one entry per picture, in the same order, with ""
                // for a missing URL, so the tapped grid position points at the same image in the
                // preview. For pictures [a, (no url), c], a tap at 2 gives ["a", "", "c"] and the
                // preview opens at index 2, showing c.
                ArrayList<String> strList = new ArrayList<>();
                int size = commentBean.getPicture().size();
                for (int i = 0; i < size; i++) {
                    if (!TextUtils.isEmpty(commentBean.getPicture().get(i).getPic_url())) {
                        strList.add(commentBean.getPicture().get(i).getPic_url());
                    } else {
                        strList.add("");
                    }
                }

                ImagePreviewManager.getInstance().show(mContext, position, strList);
            }
        });
        // The item layout's ll_comment block is hidden on every bind in this adapter.
        holder.ll_comment.setVisibility(View.GONE);
        ImageLoaderHelper.loadUrlCircle(commentBean.getUser_avatar(), holder.iv_photo, null, true);
        holder.tv_nick_name.setText(commentBean.getUser_nickname());
        // The prefix is built only when ait_type is "1" and an @-nickname exists; otherwise it
        // stays "" and the colour span below covers the empty range 0..0.
        String str = "";
        if ("1".equals(commentBean.getAit_type()) && !TextUtils.isEmpty(commentBean.getAit_nickname())) {
            str = "回复 " + commentBean.getAit_nickname() + ": ";
        }
        SpannableString aitStr = new SpannableString(str);
        aitStr.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(mContext, R.color.c3)), 0, aitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if ("1".equals(commentBean.getAit_type()) && !TextUtils.isEmpty(commentBean.getAit_nickname())) {
            // The clickable range runs from just after the first space to the end, so it covers
            // the nickname plus ": ". For nickname "Ann", str is "回复 Ann: " (8 chars), indexOf("
            // ") is 2, and the span covers 3..8. It opens the profile of to_id and, through
            // updateDrawState, draws in c4 over the c3 set above.
            aitStr.setSpan(new UserClickableSpan(commentBean.getTo_id()), str.indexOf(" ") + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(aitStr);
        builder.append(Utils.string2AtUserSpannable(commentBean.getContent(), 3));
        holder.tv_comment.setText(builder);

        // Each badge is shown only when its flag equals 1; any other value hides it.
        holder.author_like.setVisibility(commentBean.getIs_author_support() == 1 ? View.VISIBLE : View.GONE);
        holder.tag_author.setVisibility(commentBean.getIs_author_comment() == 1 ? View.VISIBLE : View.GONE);
        // user_type "2" shows the ic_office badge and "4" the ic_creation badge; every other value
        // hides the badge.
        if (commentBean.getUser_type().equals("2")) {
            holder.tag_vip.setVisibility(View.VISIBLE);
            holder.tag_vip.setImageResource(R.drawable.ic_office);
        } else if (commentBean.getUser_type().equals("4")) {
            holder.tag_vip.setVisibility(View.VISIBLE);
            holder.tag_vip.setImageResource(R.drawable.ic_creation);
        } else {
            holder.tag_vip.setVisibility(View.GONE);
        }

        holder.iv_love_num.setText(commentBean.getPraise_num());
        // With an empty terminal only the relative time is shown; otherwise the line reads "<time>
        // · 来自<terminal>".
        if (commentBean.getTerminal().isEmpty()) {
            holder.comment_info.setText(String.format("%s", TimeDateUtils.formatRelativeTime(commentBean.getCreatetime())));
        } else {
            holder.comment_info.setText(String.format("%s · 来自%s", TimeDateUtils.formatRelativeTime(commentBean.getCreatetime()), commentBean.getTerminal()));
        }
        // Only status 1 counts as liked. Drawables come from SkinCompatResources so they follow
        // the active skin.
        if (1 == commentBean.getComment_praise_status()) {
            holder.iv_love.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.ic_like));
        } else {
            holder.iv_love.setImageDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.ic_unlike));
        }

        holder.tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LinkMovementMethod sets a selection on the text when a link span is pressed.
                // Checking that no selection exists keeps a tap on the @-name from also firing the
                // row's text callback.
                if (mOnTabClickListener != null && holder.tv_comment.getSelectionStart() == -1 && holder.tv_comment.getSelectionEnd() == -1) {
                    mOnTabClickListener.onOutTextClickListener(position, commentBean);
                }
            }
        });

        holder.tv_comment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    // The listener's return value decides whether the long press is consumed; with
                    // no listener it returns false and the press is left unhandled.
                    return longClickListener.onClick(position, commentBean);
                }
                return false;
            }
        });
        // Without LinkMovementMethod the ClickableSpan in the prefix and any spans in the content
        // would not receive taps.
        holder.tv_comment.setMovementMethod(LinkMovementMethod.getInstance());

        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is opened only when a tab listener exists, and the listener is then
                // told about the avatar tap as well.
                if (mOnTabClickListener != null) {
                    goUser(commentBean.getFrom_uid());
                    mOnTabClickListener.onOutClickPhotoListener(position, commentBean);
                }
            }
        });
        holder.tv_nick_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nickname tap opens the profile whether or not a tab listener was supplied.
                goUser(commentBean.getFrom_uid());
            }
        });
        // Taps on the outer layout and on content_l both go to onOutItemClickListener, and long
        // presses on either go to the long-click listener, so the two areas behave alike.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onOutItemClickListener(position, commentBean);
                }
            }
        });

        holder.rl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    return longClickListener.onClick(position, commentBean);
                }
                return false;
            }
        });

        holder.iv_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onLoveClickListener(position, commentBean);
                }
            }
        });

        holder.content_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.onOutItemClickListener(position, commentBean);
                }
            }
        });

        holder.content_l.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    return longClickListener.onClick(position, commentBean);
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
     * Caches the row's views once at inflation so each bind avoids repeated findViewById lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rl;
        private ImageView iv_photo;
        private TextView tv_nick_name;
        private TextView tv_comment;
        private ImageView iv_love;
        private TextView iv_love_num;
        private LinearLayout ll_comment;
        private TextView tv_look_more;
        private RecyclerView reply_comment_rec;
        private TextView tag_author;
        private TextView comment_info;
        private TextView author_like;
        private ImageView tag_hot;
        private ImageView tag_vip;
        private LinearLayout content_l;
        private RecyclerView nine_grid_rv;

        public MyHolder(View itemView) {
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
            // The decoration is added once, when the holder is created, so rebinding a recycled
            // holder does not stack further decorations on its grid.
            nine_grid_rv.addItemDecoration(itemDecoration);

        }
    }

    /**
     * Callbacks for row taps. Each receives the bind-time position and the bound ReplyBean.
     */
    public interface OnTabClickListener {
        /**
         * 外层item点击
         *
         * @param position     下标
         * @param replyBeanis  回复列表
         */
        void onOutItemClickListener(int position, CommentBean.ReplyBean replyBeanis);

        /**
         * 点头像
         *
         * @param position     回复列表下标
         * @param replyBeanis  回复列表
         */
        void onOutClickPhotoListener(int position, CommentBean.ReplyBean replyBeanis);

        /**
         * 点赞
         *
         * @param position     回复列表下标
         * @param replyBeanis  回复列表
         */
        void onLoveClickListener(int position, CommentBean.ReplyBean replyBeanis);

        /**
         * 内层某个评论内容点击
         *
         * @param position 下标
         * @param replyBean  评论列表
         */

        void onOutTextClickListener(int position, CommentBean.ReplyBean replyBean);
    }

    /**
     * Returning true consumes the long press; false lets it fall through to the view's default
     * handling.
     */
    public interface OnItemLongClickListener {
        boolean onClick(int position, CommentBean.ReplyBean replyBean);
    }


    /**
     * Opens the person-center route for this user with follow source 1. fromUid must be a decimal
     * integer string, because Integer.parseInt throws NumberFormatException otherwise.
     */
    private void goUser(String fromUid) {
        ARouter.getInstance()
                .build("/my/PersonCenterOtherActivity")
                .withInt("key_person_uid", Integer.parseInt(fromUid))
                .withInt("key_follow_source", 1)
                .navigation();
    }

    /**
     * A link span that draws in skin colour c4 without underline and opens the person-center route
     * for the uid it was built with, using the same extras as goUser.
     */
    public class UserClickableSpan extends ClickableSpan {
        private String uid;

        public UserClickableSpan(String uid) {
            this.uid = uid;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(SkinCompatResources.getColor(mContext, R.color.c4));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            ARouter.getInstance()
                    .build("/my/PersonCenterOtherActivity")
                    .withInt("key_person_uid", Integer.parseInt(uid))
                    .withInt("key_follow_source", 1)
                    .navigation();
        }
    }
}
