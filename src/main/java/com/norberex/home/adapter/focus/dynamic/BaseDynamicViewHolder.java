/*
 * Abstract RecyclerView row holder that renders one feed post: author header, post text, product,
 * circle and activity labels, a time and terminal line, location, the first hot comment, and like,
 * comment and share counters. Subclasses supply the media area in the middle: its layout and size
 * at construction and its data through bindDynamicData. bindData picks one of two headers with
 * isHomeTopicFlow, then fills the shared views, then wires click handlers through bindListener,
 * and calls bindDynamicData last. Optional sections sit in ViewStubs that are inflated on first
 * need. Their view fields stay null until then and are reused as the holder is recycled.
 */
package com.norberex.home.adapter.focus.dynamic;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import app.user.session.UserManager;
import com.norberex.common.util.Utils;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.adapter.focus.hotcomment.HotCommentsPictureAdapter;
import com.norberex.home.bean.resp.RespHotComment;
import com.norberex.home.flow.resp.RespFlowGroupInfo;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseDynamicViewHolder extends BaseFlowViewHolder {
    /**
     * Stays null until hotCommentInflater runs on a bind whose post has at least one hot comment,
     * so code that can run before that must null-check it.
     */
    private ConstraintLayout cl_hot_comment_layout;
    private ExpandableTextView tv_dynamic_content;
    private TextView tv_shop_info;
    private TextView tv_circle_name;
    private TextView tv_topic_name;
    private TextView tv_from_info;
    private TextView tv_location_info;
    private TextView tv_hot_comment_content;
    private TextView tv_hot_comment_praise_num;
    private TextView tv_tools_share_num;
    private TextView tv_tools_letter_num;
    private TextView tv_tools_love_num;

    /**
     * The header fields below are assigned on every bind by initDefaultHeaderStub or
     * initTopicFlowHeaderStub. iv_user_label, iv_user_level and tv_user_tag are only looked up by
     * the default header.
     */
    private ImageView iv_user_avatar;
    private ImageView iv_user_label;
    private TextView tv_user_nickname;
    private ImageView iv_user_level;
    private TextView tv_user_tag;
    private TextView tv_header_btn;
    private ImageView iv_header_more;

    /**
     * Only assigned by initTopicFlowHeaderStub, so they are used only on the home topic flow path.
     */
    private ImageView iv_header_topic_cover;
    private TextView tv_header_topic_name;
    private RecyclerView rv_hot_comment_pictures;
    /**
     * Replaced by a new instance each time hotCommentInflater runs, and attached to
     * rv_hot_comment_pictures.
     */
    private HotCommentsPictureAdapter pictureAdapter;
    private ViewStub vs_default_topic_header_stub;
    private ViewStub vs_topic_flow_header_stub;
    private ViewStub vs_hot_comment_layout;
    /**
     * Null until reviewInflater inflates the review stub, which is why bindData checks it before
     * changing its visibility.
     */
    private LinearLayout ll_review_layout;

    private ImageView iv_shop_img;
    /**
     * Looked up by reviewInflater together with ll_review_layout. They are only touched on the
     * review branch that has just called it.
     */
    private TextView tv_review_score;
    private RatingBar rb_review_rating;
    private View ll_shop_layout;
    private ViewStub vs_dynamic_review_shop;

    /**
     * Uses the focus-list base layout. initView must follow super so that itemView already holds
     * the inflated layout.
     */
    public BaseDynamicViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.home_focus_list_item_dynamic_base_layout, parent);
        initView();
    }

    /**
     * Uses the recommend-list base layout and passes from_type to the base holder, where
     * getFromType later reads it back.
     */
    public BaseDynamicViewHolder(Context context, ViewGroup parent, int from_type) {
        super(context, R.layout.home_recommend_list_item_dynamic_base_layout, parent, from_type);
        initView();
    }

    /**
     * Caches the always-present views and inflates the subclass media area. It runs once per
     * holder, not per bind.
     */
    private void initView() {
        vs_default_topic_header_stub = itemView.findViewById(R.id.vs_default_topic_header_stub);
        vs_topic_flow_header_stub = itemView.findViewById(R.id.vs_topic_flow_header_stub);
        vs_dynamic_review_shop = itemView.findViewById(R.id.vs_dynamic_review_shop);
        tv_dynamic_content = itemView.findViewById(R.id.tv_dynamic_content);
        ll_shop_layout = itemView.findViewById(R.id.ll_shop_layout);
        iv_shop_img = itemView.findViewById(R.id.iv_shop_img);
        tv_shop_info = itemView.findViewById(R.id.tv_shop_info);
        tv_circle_name = itemView.findViewById(R.id.tv_circle_name);
        tv_topic_name = itemView.findViewById(R.id.tv_topic_name);
        tv_from_info = itemView.findViewById(R.id.tv_from_info);
        tv_location_info = itemView.findViewById(R.id.tv_location_info);
        vs_hot_comment_layout = itemView.findViewById(R.id.vs_hot_comment_layout);
        tv_tools_share_num = itemView.findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = itemView.findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = itemView.findViewById(R.id.tv_tools_love_num);

        // The media area is a ViewStub whose layout resource and size come from the subclass, so
        // one base layout serves every post type.
        ViewStub dynamicContentStub = itemView.findViewById(R.id.vs_dynamic_content_stub);
        // These abstract calls run from the base constructor, before the subclass constructor
        // body. An override must not depend on subclass instance fields, which are still at their
        // default values here.
        dynamicContentStub.setLayoutResource(getContentLayout());
        // The stub's own LayoutParams are overwritten before inflation so that the inflated view
        // takes on the subclass height and width.
        ViewGroup.LayoutParams lp = dynamicContentStub.getLayoutParams();
        lp.height = getContentHeight();
        lp.width = getContentWidth();
        dynamicContentStub.setLayoutParams(lp);
        // Inflated exactly once here. A second inflate of the same stub would throw, because the
        // stub leaves its parent on the first inflate.
        dynamicContentStub.inflate();
    }

    /**
     * Called at the very end of bindData, after all shared views and listeners are set, so a
     * subclass can override anything the base bound.
     */
    protected abstract void bindDynamicData(RespFocusFlow data);

    protected abstract int getContentLayout();

    /**
     * The value is assigned straight to LayoutParams.height, so it may be a pixel size or a
     * MATCH_PARENT or WRAP_CONTENT constant. The same holds for getContentWidth and width.
     */
    protected abstract int getContentHeight();

    protected abstract int getContentWidth();

    private void initDefaultHeaderStub() {
        // A ViewStub removes itself from its parent when inflated, so a null parent means an
        // earlier bind already inflated it. Inflating it again would throw IllegalStateException.
        if (vs_default_topic_header_stub.getParent() != null) {
            vs_default_topic_header_stub.inflate();
        }
        // The lookups repeat on every bind, which is harmless once the stub is inflated. They
        // guarantee the fields are set before bindData and bindListener use them.
        iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
        iv_user_label = itemView.findViewById(R.id.iv_user_label);
        tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
        iv_user_level = itemView.findViewById(R.id.iv_user_level);
        tv_user_tag = itemView.findViewById(R.id.tv_user_tag);
        tv_header_btn = itemView.findViewById(R.id.tv_header_btn);
        iv_header_more = itemView.findViewById(R.id.iv_header_more);
    }

    private void initTopicFlowHeaderStub() {
        if (vs_topic_flow_header_stub.getParent() != null) {
            vs_topic_flow_header_stub.inflate();
        }
        // Assigns only the views the topic header needs, but it still sets iv_user_avatar,
        // tv_header_btn and iv_header_more, which bindData and bindListener use on both paths.
        iv_header_topic_cover = itemView.findViewById(R.id.iv_header_topic_cover);
        tv_header_topic_name = itemView.findViewById(R.id.tv_header_topic_name);
        iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
        tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
        tv_header_btn = itemView.findViewById(R.id.tv_header_btn);
        iv_header_more = itemView.findViewById(R.id.iv_header_more);
    }

    /**
     * Fills every shared view from one post. A null post leaves the row exactly as the previous
     * bind left it. The header branch must run first because it assigns iv_header_more and the
     * other header fields used below. bindListener and bindDynamicData come last.
     */
    @Override
    public void bindData(RespFocusFlow data) {
        if (data == null) {
            return;
        }
        RespUserInfo userInfo = data.getUserInfo();
        // The topic flow header shows the post's group with a join button. The default header
        // shows the author with follow, label and medal decorations.
        if (isHomeTopicFlow()) {
            initTopicFlowHeaderStub();
            RespFlowGroupInfo groupInfo = data.getGroupInfo();
            if (groupInfo != null) {
                String cover = groupInfo.getCover();
                ImageLoaderHelper.loadUrl(cover, iv_header_topic_cover);
                String groupName = groupInfo.getName();
                tv_header_topic_name.setText(groupName);
                boolean isFollow = groupInfo.isJoin();
                // The join button only appears for groups the user has not joined. Without
                // groupInfo, the button keeps whatever visibility the previous bind gave it.
                if (isFollow) {
                    tv_header_btn.setVisibility(View.GONE);
                } else {
                    tv_header_btn.setVisibility(View.VISIBLE);
                    tv_header_btn.setText("加入");
                }
            }
            if (userInfo != null) {
                String avatar = userInfo.getProfile_image();
                ImageLoaderHelper.loadUrlAuto(avatar, iv_user_avatar);
                String nickname = userInfo.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    // Passes the nickname joined with the posted-suffix text through the inherited
                    // getGreyColorSpan.
                    tv_user_nickname.setText(getGreyColorSpan(String.format("%s 发布了", nickname)));
                    tv_user_nickname.setVisibility(View.VISIBLE);
                } else {
                    tv_user_nickname.setVisibility(View.GONE);
                }
            }
            // The listener captures data, so each rebind replaces it, and a click always routes
            // using the most recently bound post.
            iv_header_topic_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getGroupInfo() != null) {
                        /* 核对标志位: 1 产品详情话题  */
                        if (TextUtils.equals("1", data.getGroupInfo().getIs_product_detail_topic())) {
                            // A group flagged "1" opens the product detail for the post's product
                            // id. Any other value opens the group's topic page.
                            ARouter.getInstance().build("/shop/ShopDetailActivity")
                                    .withString("key_shop_product_id", data.getProduct_id()).navigation();
                        } else {
                            RespOriginContent origin_content = data.getOrigin_content();
                            // Type "7" takes the group id from the post's origin content. Every
                            // other type uses focusListBean's own group id. The circle label uses
                            // the same rule.
                            if (TextUtils.equals(focusListBean.getType(), "7")) {
                                ARouter.getInstance().build("/shop/ShopTopicActivity")
                                        .withString("key_shop_topic_id", origin_content.getGroupId()).navigation();
                            } else {
                                ARouter.getInstance().build("/shop/ShopTopicActivity")
                                        .withString("key_shop_topic_id", focusListBean.getGroupId()).navigation();
                            }
                        }
                    }
                }
            });
        } else {
            initDefaultHeaderStub();
            if (userInfo != null) {
                String avatar = userInfo.getProfile_image();
                ImageLoaderHelper.loadUrlAuto(avatar, iv_user_avatar);
                // user_type 2 or 3 shows one badge drawable and 4 shows another. Any other value
                // hides the label, so a recycled row never keeps a stale badge.
                if (userInfo.getUser_type() == 2 || userInfo.getUser_type() == 3) {
                    iv_user_label.setVisibility(View.VISIBLE);
                    iv_user_label.setImageResource(R.drawable.ic_office);
                } else if (userInfo.getUser_type() == 4) {
                    iv_user_label.setVisibility(View.VISIBLE);
                    iv_user_label.setImageResource(R.drawable.ic_creation);
                } else {
                    iv_user_label.setVisibility(View.GONE);
                }
                String nickname = userInfo.getNickname();
                if (!TextUtils.isEmpty(nickname)) {
                    tv_user_nickname.setText(nickname);
                    tv_user_nickname.setVisibility(View.VISIBLE);
                } else {
                    tv_user_nickname.setVisibility(View.GONE);
                }
                // The follow button only appears in the recommend flow for authors not yet
                // followed. On focus lists it is always hidden.
                if (isRecommendType() && !userInfo.isFollow()) {
                    tv_header_btn.setText("关注");
                    tv_header_btn.setVisibility(View.VISIBLE);
                } else {
                    tv_header_btn.setVisibility(View.GONE);
                }
                // Medal types 1 and 2 pick a badge background. The view is shown only when medal
                // info exists, because the click toast reads its fields.
                if (userInfo.getMedalType() == 1 || userInfo.getMedalType() == 2) {
                    iv_user_level.setBackgroundResource(userInfo.getMedalType() == 1 ? R.drawable.ic_badge1 : R.drawable.ic_badge2);
                    RespMedalInfo medalInfo = userInfo.getMedalInfo();
                    if (medalInfo == null) {
                        iv_user_level.setVisibility(View.GONE);
                    } else {
                        iv_user_level.setVisibility(View.VISIBLE);
                        // RxView.clicks installs a click listener on the view. throttleFirst lets
                        // only the first tap in each one-second window through, so rapid taps
                        // produce one toast.
                        RxView.clicks(iv_user_level).throttleFirst(1, TimeUnit.SECONDS).
                                subscribe(new BaseObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        if (!TextUtils.isEmpty(medalInfo.getDesc()) && !TextUtils.isEmpty(medalInfo.getMedal()) &&
                                                !TextUtils.isEmpty(medalInfo.getTitle())) {
                                            // The toast is only shown when desc, medal and title
                                            // are all non-empty. Otherwise the tap does nothing.
                                            ToastUtils.show(getColorSpan(medalInfo.getDesc(), medalInfo.getMedal(), medalInfo.getTitle()));
                                        }
                                    }
                                });
                    }
                } else if (userInfo.getMedalType() == 3) {
                    // Clears the click listener an earlier bind of a recycled holder may have set
                    // for medal types 1 or 2, so a rank medal never shows another author's medal
                    // toast.
                    iv_user_level.setOnClickListener(null);
                    // Ranks 1 to 3 each map to their own drawable. Any other rank hides the view.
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
                // 是否是测评
                if (data.isReview() && isShowStar()) {
                    // Review rows only get the star area when isShowStar also allows it. The stub
                    // is inflated on first need and stays inflated for later binds.
                    reviewInflater();
                    if (ll_review_layout != null) {
                        ll_review_layout.setVisibility(View.VISIBLE);
                    }
                    String title = userInfo.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        tv_user_tag.setText(title);
                        tv_user_tag.setVisibility(View.VISIBLE);
                    } else {
                        tv_user_tag.setVisibility(View.GONE);
                    }
                    // Product scores arrive as strings on a 0 to 10 scale. An empty score leaves
                    // the RatingBar at its previous value.
                    String score = data.getProduct_score();
                    // "rating":0~10 => 0~5
                    // 例如rating等于4，则表明是4*0.5=2，最后就是显示两颗星
                    // 例如rating等于5，则表明是5*0.5=2.5，最后就是显示两颗半星
                    if (!TextUtils.isEmpty(score)) {
                        // The score string is parsed and halved. For example, "7" becomes 3.5
                        // stars.
                        rb_review_rating.setRating(Float.parseFloat(score) * 0.5f);
                    }
                    tv_review_score.setText(String.format("%s分", score));
                    // The numeric text is filled in but the view is hidden, so only the stars are
                    // visible.
                    tv_review_score.setVisibility(View.GONE);
                } else {
                    String title = userInfo.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        tv_user_tag.setText(title);
                        tv_user_tag.setVisibility(View.VISIBLE);
                    } else {
                        tv_user_tag.setVisibility(View.GONE);
                    }
                    // Calling setVisibility(GONE) on a ViewStub does not inflate it. If it was
                    // already inflated, the call hides the inflated view.
                    vs_dynamic_review_shop.setVisibility(View.GONE);
                    if (ll_review_layout != null) {
                        ll_review_layout.setVisibility(View.GONE);
                    }
                }
            }
        }
        // The more button is hidden only when the post is a review written by the signed-in user.
        // Every other combination shows it.
        if (TextUtils.equals(data.getUid(), UserManager.getInstance().getUid()) && data.isReview()) {
            iv_header_more.setVisibility(View.GONE);
        } else {
            iv_header_more.setVisibility(View.VISIBLE);
        }

        String contentStr = data.getContent();
        if (!TextUtils.isEmpty(contentStr)) {
            // If the text starts or ends with CRLF, every CRLF is removed, including inner ones.
            // For example, "\r\nA\r\nB" becomes "AB", while "A\r\nB" is left untouched.
            if (contentStr.startsWith("\r\n") || contentStr.endsWith("\r\n")) {
                contentStr = contentStr.replace("\r\n", "");
            }
            // The width is passed explicitly because the text view may not be measured yet inside
            // a RecyclerView. The expandable text uses it to decide where to truncate.
            int calculateWidth = SystemUtils.getScreenWidth() - SystemUtils.dpToPx(32);
            SpannableStringBuilder spannable = Utils.string2AtUserSpannable(contentStr, 1);
            tv_dynamic_content.setVisibility(View.VISIBLE);
            tv_dynamic_content.updateForRecyclerView(spannable, calculateWidth);
        } else {
            tv_dynamic_content.setVisibility(View.GONE);
        }
        // Outside the recommend flow, expanding the text navigates to the detail page instead of
        // expanding in place. Shrinking does nothing.
        if(!isRecommendType()) {
            // 全文需要跳转到详情页面
            tv_dynamic_content.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {
                    navigation();
                }

                @Override
                public void onShrink(ExpandableTextView view) {
                }
            });
        }
        // The product label needs a product with both a title and a cover. The circle label's left
        // margin shrinks when the product label sits before it.
        if (data.getProductInfo() != null && !TextUtils.isEmpty(data.getProductInfo().getTitle())
                && !TextUtils.isEmpty(data.getProductInfo().getCover())) {
            ll_shop_layout.setVisibility(View.VISIBLE);
            setMarginsLeft(tv_circle_name, ApplicationContext.getDimen(R.dimen.dp_8));
            ImageLoaderHelper.loadUrlAuto(data.getProductInfo().getCover(), iv_shop_img);
            tv_shop_info.setText(data.getProductInfo().getTitle());
        } else {
            ll_shop_layout.setVisibility(View.GONE);
            setMarginsLeft(tv_circle_name, ApplicationContext.getDimen(R.dimen.dp_16));
        }
        // The circle label is hidden on both topic flows, since the group is already the page's or
        // header's subject, and when there is no group name.
        if (TextUtils.isEmpty(data.getGroupName()) || isTopicDetailFlow() || isHomeTopicFlow()) {
            tv_circle_name.setVisibility(View.GONE);
        } else {
            tv_circle_name.setVisibility(View.VISIBLE);
            tv_circle_name.setText(data.getGroupName());
        }
        if (data.getActInfo() == null || TextUtils.isEmpty(data.getActInfo().getTitle())) {
            tv_topic_name.setVisibility(View.GONE);
        } else {
            tv_topic_name.setVisibility(View.VISIBLE);
            tv_topic_name.setText(data.getActInfo().getTitle());
        }
        // Reads the visibility just set by the three blocks above, so it must stay after them.
        setLabelWidth(ll_shop_layout.getVisibility() == View.VISIBLE,
                tv_circle_name.getVisibility() == View.VISIBLE, tv_topic_name.getVisibility() == View.VISIBLE);
        // Built from a relative time and a terminal name. For example, a created time and terminal
        // "X" give "<relative time> · X". With no created time the text starts with " · ".
        StringBuffer sb = new StringBuffer();
        String created_at = data.getCreated_at();
        if (!TextUtils.isEmpty(created_at)) {
            sb.append(TimeDateUtils.formatRelativeTime(created_at));
        }
        String terminal_name = data.getTerminal_name();
        if (!TextUtils.isEmpty(terminal_name)) {
            sb.append(String.format(" · %s", terminal_name));
        }
        // For from type 2 with all-content type 6, the time line replaces tv_user_tag. This runs
        // after the header branch, so it overwrites the title set there.
        if (getFromType() == 2 && getAllContentType() == 6) {
            tv_from_info.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(sb)) {
                tv_user_tag.setVisibility(View.VISIBLE);
                tv_user_tag.setText(sb);
            } else {
                tv_user_tag.setVisibility(View.GONE);
            }
        } else {
            tv_from_info.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sb)) {
                tv_from_info.setText(sb);
            } else {
                // The text is cleared rather than hidden so that a recycled row shows no stale
                // time.
                tv_from_info.setText("");
            }
        }
        if (!TextUtils.isEmpty(data.getLocation())) {
            tv_location_info.setVisibility(View.VISIBLE);
            tv_location_info.setText(data.getLocation());
        } else {
            tv_location_info.setVisibility(View.GONE);
        }
        List<RespHotComment> comments = data.getHotComments();
        // Only the first hot comment is shown. Its stub is inflated on first need.
        if (comments != null && comments.size() > 0) {
            hotCommentInflater();
            cl_hot_comment_layout.setVisibility(View.VISIBLE);
            RespHotComment comment = comments.get(0);
            String praiseNum = comment.getPraise_num();

            tv_hot_comment_praise_num.setText(String.format("%s 赞", praiseNum));
            String user_nickname = comment.getUser_nickname();
            String content = comment.getContent();
            // Joins nickname and content as "name: content". With an empty nickname it gives ":
            // content". With both empty the comment line is hidden.
            StringBuffer commentSb = new StringBuffer();
            if (!TextUtils.isEmpty(user_nickname)) {
                commentSb.append(user_nickname);
            }
            if (!TextUtils.isEmpty(content)) {
                commentSb.append(String.format(": %s", content));
            }
            if (TextUtils.isEmpty(commentSb)) {
                tv_hot_comment_content.setVisibility(View.GONE);
            } else {
                tv_hot_comment_content.setVisibility(View.VISIBLE);
                tv_hot_comment_content.setText(commentSb);
            }
            ArrayList<RespPicture> picture = comment.getPicture();
            if (picture != null && picture.size() != 0) {
                rv_hot_comment_pictures.setVisibility(View.VISIBLE);
                // The adapter was just created by hotCommentInflater, so the list is set on a
                // fresh adapter each bind.
                pictureAdapter.setList(picture);
            } else {
                rv_hot_comment_pictures.setVisibility(View.GONE);
            }
        } else {
            // Hiding through the stub avoids inflating it for posts without comments. The null
            // check covers holders that never inflated it.
            vs_hot_comment_layout.setVisibility(View.GONE);
            if (cl_hot_comment_layout != null) {
                cl_hot_comment_layout.setVisibility(View.GONE);
            }
        }
        // 点赞
        int isPraise = data.getIsPraise();
        // isPraise 1 shows the liked icon. Any other value shows the unliked icon.
        updateTextStyle(tv_tools_love_num, isPraise == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
        String praise_num = data.getPraise_num();
        // Empty or "0" counts show a text label instead of a number. The comment and share
        // counters below follow the same rule.
        if (!TextUtils.isEmpty(praise_num) && !TextUtils.equals("0", praise_num)) {
            tv_tools_love_num.setText(praise_num);
        } else {
            tv_tools_love_num.setText("点赞");
        }
        // 评论数量
        String comments_num = data.getComments_num();
        if (!TextUtils.isEmpty(comments_num) && !TextUtils.equals("0", comments_num)) {
            tv_tools_letter_num.setText(comments_num);
        } else {
            tv_tools_letter_num.setText("评论");
        }
        // 分享数量
        String share_num = data.getShare_num();
        if (!TextUtils.isEmpty(share_num) && !TextUtils.equals("0", share_num)) {
            tv_tools_share_num.setText(share_num);
        } else {
            tv_tools_share_num.setText("分享");
        }
        bindListener(data);
        bindDynamicData(data);
    }

    /**
     * Wires every clickable view for the bound post. It reads header fields assigned during the
     * header step, so it must run after it in bindData.
     */
    private void bindListener(RespFocusFlow data) {
        // 头像
        iv_user_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid must be a decimal integer string, because Integer.parseInt throws
                // otherwise. The route receives it as an int together with a fixed follow-source
                // value of 1.
                ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(data.getUid()))
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });
        // 推荐流的关注、话题流的加入话题
        tv_header_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button means follow in the recommend flow and join in the home topic
                // flow. In other flows the click does nothing. The adapter position lets the
                // callback update that row.
                if (isRecommendType())
                    callBack.followUser(getAdapterPosition(), data);
                else if (isHomeTopicFlow())
                    callBack.joinTopic(getAdapterPosition(), data);
            }
        });
        // 更多
        iv_header_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.showMoreDialog(getAdapterPosition(), data);
            }
        });
        // 商品
        ll_shop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads productInfo at click time. The layout is only visible when bindData found
                // a product with a title and cover.
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 8)
                        .withString("key_shop_product_id", data.getProductInfo().getId()).navigation();
            }
        });
        // 圈子
        tv_circle_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the base holder's focusListBean rather than the data argument to choose
                // between the origin content's group id and its own.
                RespOriginContent origin_content = data.getOrigin_content();
                if (TextUtils.equals(focusListBean.getType(), "7")) {
                    ARouter.getInstance().build("/shop/ShopTopicActivity")
                            .withString("key_shop_topic_id", origin_content.getGroupId()).navigation();
                } else {
                    ARouter.getInstance().build("/shop/ShopTopicActivity")
                            .withString("key_shop_topic_id", focusListBean.getGroupId()).navigation();
                }
            }
        });
        // 公开测
        tv_topic_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activity type "4" opens a page that takes the id as an int, so the id must parse
                // as an integer. Other types open the public test page with id and type passed as
                // strings.
                if (TextUtils.equals(focusListBean.getActInfo().getType(), "4")) {
                    ARouter.getInstance().build("/review/HengPingInfoActivity")
                            .withInt("key_hengping_id", Integer.parseInt(data.getActInfo().getId())).navigation();
                } else {
                    ARouter.getInstance().build("/circle/PublicTestActivity")
                            .withString("topic_detail_id", data.getActInfo().getId())
                            .withString("topic_detail_type", data.getActInfo().getType())
                            .navigation();
                }
            }
        });
        // 分享
        tv_tools_share_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.showItemShare(getAdapterPosition(), data);
            }
        });
        // 点赞
        tv_tools_love_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.setItemPraise(getAdapterPosition(), data);
            }
        });
        // 评论、评价等
        tv_tools_letter_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 推荐流 跳转到评论弹窗
                if (isRecommendType()) {
                    // Checks run in order: recommend flow first, then review, then dynamic. A post
                    // matching none of them ignores the click.
                    callBack.showComment(data);
                } else if (focusListBean.isReview()) { // 测评详情
                    ARouter.getInstance().build("/review/ReviewDetailActivity")
                            .withString("key_heng_ping_id", callBack.getActivityId())
                            .withString("key_product_id", callBack.getProductId())
                            .withBoolean("key_is_comment", true)
                            .withInt("key_review_content_from", getFromType())
                            .withString("key_content_id", focusListBean.getId())
                            .navigation();
                } else if (focusListBean.isDynamic()) { // 动态详情
                    // Item type 7 first asks the callback to show the play icon for this holder's
                    // position, then navigates like other dynamic posts.
                    if (focusListBean.getITEM_TYPE() == 7) {// 视频播放详情
                        callBack.showPlayIcon(position);
                    }
                    ToastUtils.showDebug("动态详情");
                    ARouter.getInstance().build("/home/DynamicImageAndVideoActivity")
                            .withString("key_content_id", focusListBean.getId())
                            .withString("key_from_type", "key_from_comments")
                            .withBoolean("key_is_comment", true)
                            .withBoolean("key_is_forward", false)
                            .navigation();
                }
            }
        });
    }

    /**
     * Inflates the review stub at most once. It then re-finds its views so the fields are set even
     * on holders where an earlier bind inflated it.
     */
    private void reviewInflater() {
        if (vs_dynamic_review_shop.getParent() != null) {
            vs_dynamic_review_shop.inflate();
        }
        ll_review_layout = itemView.findViewById(R.id.ll_review_layout);
        rb_review_rating = itemView.findViewById(R.id.rb_review_rating);
        tv_review_score = itemView.findViewById(R.id.tv_review_score);
    }

    // 加载热门评论布局
    private void hotCommentInflater() {
        // Same guard as the header stubs: the stub has no parent once inflated.
        if (vs_hot_comment_layout.getParent() != null) {
            vs_hot_comment_layout.inflate();
        }
        cl_hot_comment_layout = itemView.findViewById(R.id.cl_hot_comment_layout);
        tv_hot_comment_praise_num = itemView.findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_content = itemView.findViewById(R.id.tv_hot_comment_content);
        rv_hot_comment_pictures = itemView.findViewById(R.id.rv_hot_comment_pictures);
        // Hot comment pictures scroll horizontally. The adapter receives callBack so picture taps
        // can reach the host.
        rv_hot_comment_pictures.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        pictureAdapter = new HotCommentsPictureAdapter(callBack);
        rv_hot_comment_pictures.setAdapter(pictureAdapter);
    }

    /**
     * Caps label widths so the visible labels share one row. The product label's cap is reduced by
     * dp_34 more than the others. Branch order matters: "hasShop && hasCircle" is only reached
     * once the all-three case has been ruled out.
     */
    protected void setLabelWidth(boolean hasShop, boolean hasCircle, boolean hasTopic) {
        if (hasShop && hasCircle && hasTopic) {
            // With all three labels visible, each gets a third of the row. For example, if
            // screenWidth is 1080 and dp_48 resolves to 144 pixels, each cap is 312.
            int maxWidth = getLabelMaxWidth(R.dimen.dp_48) / 3;
            tv_shop_info.setMaxWidth(maxWidth - ApplicationContext.getDimen(R.dimen.dp_34));
            tv_circle_name.setMaxWidth(maxWidth);
            tv_topic_name.setMaxWidth(maxWidth);
        } else if (!hasShop && hasCircle && hasTopic) {
            int maxWidth = getLabelMaxWidth(R.dimen.dp_40) / 2;
            tv_circle_name.setMaxWidth(maxWidth);
            tv_topic_name.setMaxWidth(maxWidth);
        } else if (hasShop && !hasCircle && hasTopic) {
            int maxWidth = getLabelMaxWidth(R.dimen.dp_40) / 2;
            tv_shop_info.setMaxWidth(maxWidth - ApplicationContext.getDimen(R.dimen.dp_34));
            tv_topic_name.setMaxWidth(maxWidth);
        } else if (hasShop && hasCircle) {
            int maxWidth = getLabelMaxWidth(R.dimen.dp_40) / 2;
            tv_shop_info.setMaxWidth(maxWidth - ApplicationContext.getDimen(R.dimen.dp_34));
            tv_circle_name.setMaxWidth(maxWidth);
        } else if (hasShop) {
            // A lone label gets 0.618 of the row, truncated by the int cast. For example, if
            // screenWidth is 1080 and dp_32 resolves to 96 pixels, (1080 - 96) * 0.618 = 608.1,
            // which becomes 608.
            int maxWidth = (int) (getLabelMaxWidth(R.dimen.dp_32) * 0.618);
            tv_shop_info.setMaxWidth(maxWidth - ApplicationContext.getDimen(R.dimen.dp_34));
        } else if (hasCircle) {
            int maxWidth = (int) (getLabelMaxWidth(R.dimen.dp_32) * 0.618);
            tv_circle_name.setMaxWidth(maxWidth);
        } else if (hasTopic) {
            int maxWidth = (int) (getLabelMaxWidth(R.dimen.dp_32) * 0.618);
            tv_topic_name.setMaxWidth(maxWidth);
        }
    }

    /**
     * Subtracts the given dimension resource from the base holder's screenWidth to get the usable
     * row width for labels.
     */
    private int getLabelMaxWidth(int dimenID) {
        return screenWidth - ApplicationContext.getDimen(dimenID);
    }
}
