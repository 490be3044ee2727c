/*
 * Binds one feed item that forwards another user's work into a shared card layout, and leaves the
 * embedded original-content area to subclasses. The constructor inflates the base layout, then
 * fills a ViewStub with the subclass's layout and height, so subclasses can look up their own
 * views only after this constructor returns. bindData fills the forwarder's header, the forward
 * text, the original's time, title, body, group and author, a time/terminal line, the location,
 * the first hot comment and the like, comment and share counts. It then wires click handlers in
 * bindListener and finally calls bindForwardData for the subclass part. Click handlers either
 * route with ARouter or pass the adapter position and item to the shared callBack.
 */
package com.norberex.home.adapter.focus.forward;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basebean.RespMedalInfo;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.adapter.focus.hotcomment.HotCommentsPictureAdapter;
import com.norberex.home.bean.resp.RespHotComment;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;
import com.norberex.home.main.recomment.resp.RespOriginUserInfo;
import com.norberex.player.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 处理转发作品基本信息相同部分
 */
public abstract class BaseForwardWorkViewHolder extends BaseFlowViewHolder {
    /**
     * Header views for the forwarding user, filled from the item's user info in bindData.
     */
    private ImageView iv_user_avatar;
    private ImageView iv_user_label;
    private ImageView iv_user_level;
    private TextView tv_user_nickname;
    private TextView tv_user_tag;
    private ImageView iv_header_more;
    private TextView tv_forward_content;
    private TextView tv_from_info;

    /**
     * Card that frames the original work; clicking it opens the original's detail through
     * navigation().
     */
    private ConstraintLayout cl_forward_original_layout;
    private TextView tv_forward_original_title;
    private TextView tv_forward_original_content;
    private ImageView iv_forward_original_avatar;
    private TextView tv_forward_original_nickname;
    private TextView tv_forward_original_time;

    private LinearLayout ll_shop_layout;
    private TextView tv_circle_name;
    private TextView tv_topic_name;

    private TextView tv_location_info;

    /**
     * The hot comment block is inflated lazily, so the four fields below stay null until
     * hotCommentInflater runs for an item that has hot comments.
     */
    private ViewStub vs_hot_comment_layout;
    private TextView tv_hot_comment_praise_num;
    private RecyclerView rv_hot_comment_pictures;
    private HotCommentsPictureAdapter pictureAdapter;
    private TextView tv_hot_comment_content;

    /**
     * Bottom toolbar; each view shows a count, or a fallback label when the count is empty or "0".
     */
    private TextView tv_tools_share_num;
    private TextView tv_tools_letter_num;
    private TextView tv_tools_love_num;


    public BaseForwardWorkViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.home_focus_list_item_forward_base_layout, parent);

        iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
        iv_user_label = itemView.findViewById(R.id.iv_user_label);
        iv_user_level = itemView.findViewById(R.id.iv_user_level);
        tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
        tv_user_tag = itemView.findViewById(R.id.tv_user_tag);
        iv_header_more = itemView.findViewById(R.id.iv_header_more);
        tv_forward_content = itemView.findViewById(R.id.tv_forward_content);

        cl_forward_original_layout = itemView.findViewById(R.id.cl_forward_original_layout);
        tv_forward_original_title = itemView.findViewById(R.id.tv_forward_original_title);
        tv_forward_original_content = itemView.findViewById(R.id.tv_forward_original_content);
        iv_forward_original_avatar = itemView.findViewById(R.id.iv_forward_original_avatar);
        tv_forward_original_nickname = itemView.findViewById(R.id.tv_forward_original_nickname);
        tv_forward_original_time = itemView.findViewById(R.id.tv_forward_original_time);

        ll_shop_layout = itemView.findViewById(R.id.ll_shop_layout);
        tv_circle_name = itemView.findViewById(R.id.tv_circle_name);
        tv_topic_name = itemView.findViewById(R.id.tv_topic_name);

        tv_from_info = itemView.findViewById(R.id.tv_from_info);
        tv_location_info = itemView.findViewById(R.id.tv_location_info);

        vs_hot_comment_layout = itemView.findViewById(R.id.vs_hot_comment_layout);
        tv_tools_share_num = itemView.findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = itemView.findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = itemView.findViewById(R.id.tv_tools_love_num);
        // This stub is inflated once per holder with the subclass's layout, with its width forced
        // to MATCH_PARENT and its height taken from the subclass, for example WRAP_CONTENT.
        ViewStub vs_forward_original_content = itemView.findViewById(R.id.vs_forward_original_content);
        // getContentLayout and getContentHeight run inside the superclass constructor chain, so
        // overrides must return their values without reading the subclass's own fields, which are
        // not yet assigned.
        vs_forward_original_content.setLayoutResource(getContentLayout());
        ViewGroup.LayoutParams layoutParams = vs_forward_original_content.getLayoutParams();
        layoutParams.height = getContentHeight();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vs_forward_original_content.setLayoutParams(layoutParams);
        vs_forward_original_content.inflate();

    }

    /**
     * Height for the embedded original content, in pixels or as a LayoutParams constant; called
     * only from the constructor.
     */
    protected abstract int getContentHeight();

    /**
     * Layout resource inflated into the original-content stub; called from the constructor before
     * any subclass field is set.
     */
    protected abstract int getContentLayout();

    /**
     * Fills every shared view for one item; a null item returns at once and leaves the views as
     * they were.
     */
    @Override
    public void bindData(RespFocusFlow data) {
        if (null == data) {
            return;
        }

        //用户信息
        RespUserInfo userInfo = data.getUserInfo();
        // When the item has no user info, the header views are not touched.
        if (null != userInfo) {
            ImageLoaderHelper.loadUrlCircle(userInfo.getProfile_image(), iv_user_avatar, null, true);

            // User types 2 and 3 share the official badge, type 4 gets the creator badge, and any
            // other type hides the label.
            if (userInfo.getUser_type() == 2 || userInfo.getUser_type() == 3) {
                // 官方认证
                iv_user_label.setVisibility(View.VISIBLE);
                iv_user_label.setImageResource(R.drawable.ic_office);
            } else if (userInfo.getUser_type() == 4) {
                // 内容创作者
                iv_user_label.setVisibility(View.VISIBLE);
                iv_user_label.setImageResource(R.drawable.ic_creation);
            } else {
                iv_user_label.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                tv_user_nickname.setText(userInfo.getNickname());
                tv_user_nickname.setVisibility(View.VISIBLE);
            } else {
                tv_user_nickname.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getTitle())) {
                tv_user_tag.setText(userInfo.getTitle());
                tv_user_tag.setVisibility(View.VISIBLE);
            } else {
                tv_user_tag.setVisibility(View.GONE);
            }

            // Medal types 1 and 2 set badge1 or badge2 as the background, but the badge is visible
            // only when medal info exists. Its clicks are throttled to the first one in each
            // second, and they show a colored toast only when description, medal and title are all
            // non-empty.
            if (userInfo.getMedalType() == 1 || userInfo.getMedalType() == 2) {
                // 高权重标识
                iv_user_level.setBackgroundResource(userInfo.getMedalType() == 1 ? R.drawable.ic_badge1 : R.drawable.ic_badge2);
                //点击
                RespMedalInfo medalInfo = userInfo.getMedalInfo();
                if (null == medalInfo) {
                    iv_user_level.setVisibility(View.GONE);
                } else {
                    iv_user_level.setVisibility(View.VISIBLE);
                    RxView.clicks(iv_user_level)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(new BaseObserver<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (!TextUtils.isEmpty(medalInfo.getDesc()) && !TextUtils.isEmpty(medalInfo.getMedal()) && !TextUtils.isEmpty(medalInfo.getTitle())) {
                                        ToastUtils.show(getColorSpan(medalInfo.getDesc(), medalInfo.getMedal(), medalInfo.getTitle()));
                                    }
                                }
                            });
                }

            } else if (userInfo.getMedalType() == 3) {
                // 普通标识
                iv_user_level.setOnClickListener(null);
                // Medal type 3 clears any plain click listener and picks medal1 to medal3 by rank;
                // any rank other than 1 to 3 hides the view.
                if (userInfo.getRank_no() == 1) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    iv_user_level.setBackgroundResource(R.drawable.ic_medal1);
                } else if (userInfo.getRank_no() == 2) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    iv_user_level.setBackgroundResource(R.drawable.ic_medal2);
                } else if (userInfo.getRank_no() == 3) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    iv_user_level.setBackgroundResource(R.drawable.ic_medal3);
                } else {
                    iv_user_level.setVisibility(View.GONE);
                }
            } else {
                iv_user_level.setVisibility(View.GONE);
            }
        }

        // The item's own title fills the forward text view, and an empty title hides it.
        if (!TextUtils.isEmpty(data.getTitle())) {
            tv_forward_content.setVisibility(View.VISIBLE);
            tv_forward_content.setText(data.getTitle());
        } else {
            tv_forward_content.setVisibility(View.GONE);
        }

        //原作
        // 原作时间
        // 原作title
        // 原作内容
        // 原作用户头像
        // 原作用户昵称
        // 原作来源（店铺，话题）
        RespOriginContent spContent = data.getOrigin_content();
        // Original-work fields; each text view is hidden when its value is empty.
        if (null != spContent) {
            if (!TextUtils.isEmpty(spContent.getCreated_at())) {
                tv_forward_original_time.setVisibility(View.VISIBLE);
                // created_at is a numeric timestamp string parsed as an int, so a non-numeric
                // value or one beyond the int range throws NumberFormatException. The parsed value
                // is formatted as a yyyy-MM-dd date.
                long lastTime = Integer.parseInt(spContent.getCreated_at());
                tv_forward_original_time.setText(TimeDateUtils.formatTimestamp(lastTime, "yyyy-MM-dd"));
            } else {
                tv_forward_original_time.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(spContent.getTitle())) {
                tv_forward_original_title.setVisibility(View.VISIBLE);
                tv_forward_original_title.setText(spContent.getTitle());
            } else {
                tv_forward_original_title.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(spContent.getContent())) {
                tv_forward_original_content.setVisibility(View.VISIBLE);
                tv_forward_original_content.setText(spContent.getContent());
            } else {
                tv_forward_original_content.setVisibility(View.GONE);
            }

            // Shop and topic rows are always hidden here; only the group-name row can show.
            ll_shop_layout.setVisibility(View.GONE);
            tv_topic_name.setVisibility(View.GONE);

            // The group name is also suppressed whenever the inherited isTopicDetailFlow() reports
            // true.
            if (!TextUtils.isEmpty(spContent.getGroupName()) && !isTopicDetailFlow()) {
                tv_circle_name.setVisibility(View.VISIBLE);
                tv_circle_name.setText(spContent.getGroupName());
            } else {
                tv_circle_name.setVisibility(View.GONE);
            }
        }

        // The original author's avatar loads whenever the author exists; the nickname view shows a
        // typed title.
        RespOriginUserInfo originuserInfo = data.getOrigin_userinfo();
        if (null != originuserInfo) {
            ImageLoaderHelper.loadUrlCircle(originuserInfo.getProfile_image(), iv_forward_original_avatar, null, true);

            if (!TextUtils.isEmpty(originuserInfo.getNickname())) {
                tv_forward_original_nickname.setVisibility(View.VISIBLE);
                String nicknameTitle = null;
                // Only item types 9, 10 and 11 build a title. For example, nickname "abc" with
                // type 10 gives "abc 的视频", and setOriginalNickName colors its last three
                // characters.
                if (data.getITEM_TYPE() == 9) {
                    nicknameTitle = String.format("%s 的海报", originuserInfo.getNickname());
                } else if (data.getITEM_TYPE() == 10) {
                    nicknameTitle = String.format("%s 的视频", originuserInfo.getNickname());
                } else if (data.getITEM_TYPE() == 11) {
                    nicknameTitle = String.format("%s 的文章", originuserInfo.getNickname());
                }
                setOriginalNickName(tv_forward_original_nickname, nicknameTitle);
            } else {
                tv_forward_original_nickname.setVisibility(View.GONE);
            }
        }

        // Builds the source line from the relative post time, then " · " and the terminal name.
        // With only a terminal name the text starts with " · ", and with neither the view is set
        // to an empty string.
        StringBuffer sb = new StringBuffer();

        if (!TextUtils.isEmpty(data.getCreated_at())) {
            sb.append(TimeDateUtils.formatRelativeTime(data.getCreated_at()));
        }
        if (!TextUtils.isEmpty(data.getTerminal_name())) {
            sb.append(String.format(" · %s", data.getTerminal_name()));
        }
        if (!TextUtils.isEmpty(sb)) {
            tv_from_info.setText(sb);
        } else {
            tv_from_info.setText("");
        }

        // 发布人地理位置
        if (!TextUtils.isEmpty(data.getLocation())) {
            tv_location_info.setVisibility(View.VISIBLE);
            tv_location_info.setText(data.getLocation());
        } else {
            tv_location_info.setVisibility(View.GONE);
        }

        // 热评
        List<RespHotComment> hotComments = data.getHotComments();
        // Only the first hot comment is shown. A null or empty list hides the block; once the stub
        // has been inflated, ViewStub forwards setVisibility to the inflated layout, so that
        // layout is hidden too.
        if (null != hotComments && hotComments.size() > 0) {
            // Must run before any hot comment field is used, because it inflates the stub on first
            // use and looks those views up.
            hotCommentInflater();

            RespHotComment hotComment = hotComments.get(0);
            tv_hot_comment_praise_num.setText(String.format("%s 赞", hotComment.getPraise_num()));

            // 热评内容
            String nickname = hotComment.getUser_nickname();
            String comment = hotComment.getContent();
            // Joins nickname and comment with a colon: nickname "abc" and comment "ok" give
            // "abc:ok", a comment with no nickname gives ":ok", and if both are empty the view is
            // hidden.
            StringBuffer commetBuffer = new StringBuffer();

            if (!TextUtils.isEmpty(nickname)) {
                commetBuffer.append(nickname);
            }
            if (!TextUtils.isEmpty(comment)) {
                commetBuffer.append(String.format(":%s", comment));
            }

            if (TextUtils.isEmpty(commetBuffer)) {
                tv_hot_comment_content.setVisibility(View.GONE);
            } else {
                tv_hot_comment_content.setVisibility(View.VISIBLE);
                tv_hot_comment_content.setText(commetBuffer);
            }

            // 热评图片
            ArrayList<RespPicture> snapshotList = hotComment.getPicture();
            // Pictures go to the adapter created in hotCommentInflater; a null or empty list hides
            // the picture row.
            if (null == snapshotList || snapshotList.size() == 0) {
                rv_hot_comment_pictures.setVisibility(View.GONE);
            } else {
                rv_hot_comment_pictures.setVisibility(View.VISIBLE);
                pictureAdapter.setList(snapshotList);
            }

        } else {
            vs_hot_comment_layout.setVisibility(View.GONE);
        }

        //显示点赞数
        updateTextStyle(tv_tools_love_num, (1 == data.getIsPraise()) ? R.drawable.ic_like : R.drawable.ic_unlike);
        // Each toolbar count falls back to its label text only when the string is empty or exactly
        // "0", so a value such as "00" still shows as a number.
        if (!TextUtils.isEmpty(data.getPraise_num()) && !TextUtils.equals("0", data.getPraise_num())) {
            tv_tools_love_num.setText(data.getPraise_num());
        } else {
            tv_tools_love_num.setText("点赞");
        }
        //评论数
        if (!TextUtils.isEmpty(data.getComments_num()) && !TextUtils.equals("0", data.getComments_num())) {
            tv_tools_letter_num.setText(data.getComments_num());
        } else {
            tv_tools_letter_num.setText("评论");
        }

        //分享数
        if (!TextUtils.isEmpty(data.getShare_num()) && !TextUtils.equals("0", data.getShare_num())) {
            tv_tools_share_num.setText(data.getShare_num());
        } else {
            tv_tools_share_num.setText("分享");
        }
        // Listeners are set after the views are filled, and the subclass hook runs last, after all
        // shared views are bound.
        bindListener(data);

        bindForwardData(data);
    }

    // 绑定点击事件
    private void bindListener(RespFocusFlow data) {
        // uid is parsed with Integer.parseInt when the avatar is clicked, so a non-numeric uid
        // throws at that moment; the follow source is always passed as 1.
        iv_user_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转他人中心
                ARouter.getInstance()
                        .build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(data.getUid()))
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });

        RespOriginContent spContent = data.getOrigin_content();

        // Opening the original work is delegated to the inherited navigation().
        cl_forward_original_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 原作 跳转详情
                navigation();
            }
        });


        // Item type "7" takes the group id from the original content, which must then be non-null;
        // any other type uses the item's own group id. Both open the same shop topic screen.
        tv_circle_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RespOriginContent spContent = data.getOrigin_content();
                if ("7".equals(data.getType())) {
                    ARouter.getInstance().build("/shop/ShopTopicActivity")
                            .withString("key_shop_topic_id", spContent.getGroupId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/shop/ShopTopicActivity")
                            .withString("key_shop_topic_id", data.getGroupId())
                            .navigation();
                }
            }
        });

        // More, share and like pass the current adapter position and the item to callBack, which
        // decides what happens.
        iv_header_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.showMoreDialog(getAdapterPosition(), data);
            }
        });

        tv_tools_share_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.showItemShare(getAdapterPosition(), data);
            }
        });

        tv_tools_love_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.setItemPraise(getAdapterPosition(), data);
            }
        });

        // Item types 9, 10 and 11 open the same dynamic detail screen in forward mode with
        // focusListBean's id. Type 10 first pauses the video player, which needs context to be an
        // Activity for the cast. Other types do nothing.
        tv_tools_letter_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getITEM_TYPE() == 9) {
                    ToastUtils.showDebug("转发作品-----短图文");
                    ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                            .withString("key_content_id", focusListBean.getId())
                            .withBoolean("key_is_forward", true)
                            .navigation();
                } else if (data.getITEM_TYPE() == 10) {
                    ToastUtils.showDebug("转发作品-----长视频");
                    VideoPlayerManager.getInstance().pause((Activity) context);
                    ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                            .withString("key_content_id", focusListBean.getId())
                            .withBoolean("key_is_forward", true)
                            .navigation();

                } else if (data.getITEM_TYPE() == 11) {
                    ToastUtils.showDebug("转发作品-----纯文章");
                    ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                            .withString("key_content_id", focusListBean.getId())
                            .withBoolean("key_is_forward", true)
                            .navigation();
                }
            }
        });

    }

    /**
     * Inflates the hot comment stub on first use; after that the stub has no parent, so later
     * calls only make the inflated layout visible again. Each call looks the views up again and
     * gives the picture list a new horizontal adapter built on callBack.
     */
    private void hotCommentInflater() {
        if (null != vs_hot_comment_layout.getParent()) {
            vs_hot_comment_layout.inflate();
        } else {
            vs_hot_comment_layout.setVisibility(View.VISIBLE);
        }

        tv_hot_comment_praise_num = itemView.findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_praise_num = itemView.findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_content = itemView.findViewById(R.id.tv_hot_comment_content);
        rv_hot_comment_pictures = itemView.findViewById(R.id.rv_hot_comment_pictures);
        rv_hot_comment_pictures.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter = new HotCommentsPictureAdapter(callBack);
        rv_hot_comment_pictures.setAdapter(pictureAdapter);
    }


    /**
     * 设置原作昵称的颜色
     */
    private void setOriginalNickName(TextView textView, String text) {
        // Expects text of at least three characters; the last three take color c4, which matches
        // the suffix bindData appends after the nickname.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(text);
        ssBuilder.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c4)), text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssBuilder);
    }

    // 扩展转发内容
    protected abstract void bindForwardData(RespFocusFlow spContent);
}
