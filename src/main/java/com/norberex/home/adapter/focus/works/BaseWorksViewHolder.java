/*
 * Binds one feed item of type RespFocusFlow into a shared card: a header, a title and expandable
 * text, product, circle and topic labels, time and location, an optional first hot comment, and
 * praise, comment and share counters. Subclasses supply the middle content area. The constructors
 * read getContentLayout, getContentWidth and getContentHeight through initView before any bind,
 * and bindData fills that area last through bindContentData. The header and hot-comment views sit
 * in ViewStubs that are inflated on the first bind that needs them, so those view fields stay null
 * until then. bindData ends by calling bindListener, so every click listener holds the item from
 * the latest bind.
 */
package com.norberex.home.adapter.focus.works;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Subclasses use this through the adapter's bind calls and provide only the content area. All
 * header, label and toolbar logic lives here and is shared by both list layouts.
 */
public abstract class BaseWorksViewHolder extends BaseFlowViewHolder {

    /**
     * Made by hotCommentInflater and fed the first hot comment's pictures; it is replaced each
     * time that method runs.
     */
    private HotCommentsPictureAdapter pictureAdapter;
    /**
     * The two header stubs are mutually exclusive per bind: a topic-flow holder inflates the
     * second, any other holder the first.
     */
    private ViewStub vs_default_topic_header_stub, vs_topic_flow_header_stub;
    /**
     * These header views are assigned only inside initDefaultHeaderStub or
     * initTopicFlowHeaderStub. The topic-flow header never assigns iv_user_label, iv_user_level or
     * tv_user_tag.
     */
    private ImageView iv_user_avatar, iv_user_label, iv_user_level, iv_header_topic_cover, iv_header_more, iv_shop_img;
    /**
     * tv_hot_comment_praise_num and tv_hot_comment_content are null until hotCommentInflater has
     * run once.
     */
    private TextView tv_user_nickname, tv_user_tag, tv_header_btn, tv_header_topic_name, tv_works_title, tv_shop_info, tv_topic_name, tv_circle_name, tv_from_info, tv_location_info, tv_tools_share_num, tv_tools_letter_num,
            tv_tools_love_num, tv_hot_comment_content, tv_hot_comment_praise_num;
    private ExpandableTextView tv_works_content;
    private RecyclerView rv_hot_comment_pictures;
    private LinearLayout ll_shop_layout;
    private ViewStub vs_hot_comment_layout;

    /**
     * Uses the focus-list layout. initView runs after super so that itemView already exists for
     * the lookups.
     */
    public BaseWorksViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.home_focus_list_item_works_base_layout, parent);
        initView();
    }

    /**
     * Uses the recommend-list layout and passes type on to the base holder, which the is...Type
     * checks use later.
     */
    public BaseWorksViewHolder(Context context, ViewGroup parent, int type) {
        super(context, R.layout.home_recommend_list_item_works_base_layout, parent, type);
        initView();
    }

    /**
     * Runs once per holder from the constructor. It finds the always-present views and inflates
     * the subclass content area; the headers and hot comment are left for bind time.
     */
    private void initView() {
        vs_default_topic_header_stub = (ViewStub) itemView.findViewById(R.id.vs_default_topic_header_stub);
        vs_topic_flow_header_stub = (ViewStub) itemView.findViewById(R.id.vs_topic_flow_header_stub);
        tv_works_title = (TextView) itemView.findViewById(R.id.tv_works_title);
        tv_works_content = (ExpandableTextView) itemView.findViewById(R.id.tv_works_content);
        ll_shop_layout = (LinearLayout) itemView.findViewById(R.id.ll_shop_layout);
        iv_shop_img = (ImageView) itemView.findViewById(R.id.iv_shop_img);
        tv_shop_info = (TextView) itemView.findViewById(R.id.tv_shop_info);
        tv_topic_name = (TextView) itemView.findViewById(R.id.tv_topic_name);
        tv_circle_name = (TextView) itemView.findViewById(R.id.tv_circle_name);
        tv_from_info = (TextView) itemView.findViewById(R.id.tv_from_info);
        tv_location_info = (TextView) itemView.findViewById(R.id.tv_location_info);
        vs_hot_comment_layout = (ViewStub) itemView.findViewById(R.id.vs_hot_comment_layout);
        tv_tools_share_num = (TextView) itemView.findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = (TextView) itemView.findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = (TextView) itemView.findViewById(R.id.tv_tools_love_num);

        // The subclass hooks are called here during construction, before any subclass field
        // initializers have run. Overrides must therefore not read their own instance fields.
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.vs_works_content);
        int contentLayoutId = getContentLayout();
        // Layout resource and size must be set before inflate(), because the inflated view takes
        // the stub's layout params. Setting them afterwards would not resize the content.
        viewStub.setLayoutResource(contentLayoutId);
        ViewGroup.LayoutParams params = viewStub.getLayoutParams();
        params.width = getContentWidth();
        params.height = getContentHeight();
        viewStub.setLayoutParams(params);
        // A ViewStub can be inflated only once; this happens exactly once because initView is
        // called only from the constructors.
        viewStub.inflate();
    }

    private void initDefaultHeaderStub() {
        // A stub loses its parent when inflated, so a non-null parent means this is the first use.
        // On recycled holders the inflate is skipped and only the lookups below re-run.
        if (vs_default_topic_header_stub.getParent() != null) {
            vs_default_topic_header_stub.inflate();
        }
        iv_user_avatar = (ImageView) itemView.findViewById(R.id.iv_user_avatar);
        iv_user_label = (ImageView) itemView.findViewById(R.id.iv_user_label);
        tv_user_nickname = (TextView) itemView.findViewById(R.id.tv_user_nickname);
        iv_user_level = (ImageView) itemView.findViewById(R.id.iv_user_level);
        tv_user_tag = (TextView) itemView.findViewById(R.id.tv_user_tag);
        tv_header_btn = (TextView) itemView.findViewById(R.id.tv_header_btn);
        iv_header_more = (ImageView) itemView.findViewById(R.id.iv_header_more);
    }

    private void initTopicFlowHeaderStub() {
        // Same once-only inflate guard as the default header; repeat binds just re-find the
        // already inflated views.
        if (vs_topic_flow_header_stub.getParent() != null) {
            vs_topic_flow_header_stub.inflate();
        }
        iv_header_topic_cover = (ImageView) itemView.findViewById(R.id.iv_header_topic_cover);
        tv_header_topic_name = (TextView) itemView.findViewById(R.id.tv_header_topic_name);
        iv_user_avatar = (ImageView) itemView.findViewById(R.id.iv_user_avatar);
        tv_user_nickname = (TextView) itemView.findViewById(R.id.tv_user_nickname);
        tv_header_btn = (TextView) itemView.findViewById(R.id.tv_header_btn);
        iv_header_more = (ImageView) itemView.findViewById(R.id.iv_header_more);
    }


    @Override
    public void bindData(RespFocusFlow data) {
        // A null item leaves the holder showing whatever the previous bind put there.
        if (data == null) {
            return;
        }
        // 顶部区域
        RespUserInfo userInfo = data.getUserInfo();
        // Topic-flow cards show the group (cover, name, join button) with the poster as a
        // sub-line. All other cards show the poster's avatar, badges and follow button.
        if (isHomeTopicFlow()) {
            initTopicFlowHeaderStub();
            RespFlowGroupInfo groupInfo = data.getGroupInfo();
            // Without group info nothing in the topic header is updated, and no cover click
            // listener is set in this bind.
            if (groupInfo != null) {
                ImageLoaderHelper.loadUrl(groupInfo.getCover(), iv_header_topic_cover);
                tv_header_topic_name.setText(groupInfo.getName());
                // The join button appears only for groups the user has not joined yet.
                if (groupInfo.isJoin()) {
                    tv_header_btn.setVisibility(View.GONE);
                } else {
                    tv_header_btn.setVisibility(View.VISIBLE);
                    tv_header_btn.setText("加入");
                }
                if (userInfo != null) {
                    ImageLoaderHelper.loadUrlAuto(userInfo.getProfile_image(), iv_user_avatar);
                    String nickname = userInfo.getNickname();
                    if (!TextUtils.isEmpty(nickname)) {
                        // The nickname plus a posted suffix, e.g. nickname Lee gives "Lee 发布了",
                        // passed through getGreyColorSpan before display.
                        String sourceName = String.format("%s 发布了", nickname);
                        tv_user_nickname.setText(getGreyColorSpan(sourceName));
                        tv_user_nickname.setVisibility(View.VISIBLE);
                    } else {
                        tv_user_nickname.setVisibility(View.GONE);
                    }
                }

                iv_header_topic_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 类型 7 时取原内容的圈子
                        RespOriginContent originContent = data.getOrigin_content();
                        // The type check reads focusListBean from the base holder, not the data
                        // argument, at click time.
                        if (TextUtils.equals(focusListBean.getType(), "7")) {
                            ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", originContent.getGroupId()).navigation();
                        } else {
                            ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", focusListBean.getGroupId()).navigation();
                        }
                    }
                });

            }
        } else {
            initDefaultHeaderStub();
            if (userInfo != null) {
                ImageLoaderHelper.loadUrlAuto(userInfo.getProfile_image(), iv_user_avatar);
                //用户标识：2、3 显示官方标识，4 显示创作者标识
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

                String title = userInfo.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tv_user_tag.setText(title);
                    tv_user_tag.setVisibility(View.VISIBLE);
                } else {
                    tv_user_tag.setVisibility(View.GONE);
                }


                if (isRecommendType() && userInfo != null) {
                    // The follow button shows only on recommend-type cards for authors not yet
                    // followed; it is hidden on every other card.
                    if (!userInfo.isFollow()) {
                        tv_header_btn.setVisibility(View.VISIBLE);
                        tv_header_btn.setText("关注");
                    } else {
                        tv_header_btn.setVisibility(View.GONE);
                    }
                } else {
                    tv_header_btn.setVisibility(View.GONE);
                }

                // Medal types 1 and 2 draw a badge whose click shows a medal toast. Type 3 draws a
                // rank medal with no click action. Any other type hides the level icon.
                if (userInfo.getMedalType() == 1 || userInfo.getMedalType() == 2) {
                    iv_user_level.setBackgroundResource(userInfo.getMedalType() == 1 ? R.drawable.ic_badge1 : R.drawable.ic_badge2);
                    RespMedalInfo medalInfo = userInfo.getMedalInfo();
                    if (medalInfo == null) {
                        iv_user_level.setVisibility(View.GONE);
                    } else {
                        iv_user_level.setVisibility(View.VISIBLE);
                        // throttleFirst passes only the first click in each one-second window, so
                        // repeated taps show a single toast.
                        RxView.clicks(iv_user_level)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe(new BaseObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The toast is shown only when description, medal and
                                        // title are all non-empty; otherwise the click does
                                        // nothing.
                                        if (!TextUtils.isEmpty(medalInfo.getDesc()) && !TextUtils.isEmpty(medalInfo.getMedal()) && !TextUtils.isEmpty(medalInfo.getTitle())) {
                                            ToastUtils.show(getColorSpan(medalInfo.getDesc(), medalInfo.getMedal(), medalInfo.getTitle()));
                                        }
                                    }
                                });
                    }
                } else if (userInfo.getMedalType() == 3) {
                    // Removes any click handler left by an earlier bind of a type 1 or 2 item on
                    // this recycled holder, so rank medals are not clickable.
                    iv_user_level.setOnClickListener(null);

                    // Only ranks 1 to 3 have a medal drawable; any other rank, including 0, hides
                    // the icon.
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

        }


        // 作品标题
        if (!TextUtils.isEmpty(data.getTitle()) && !data.isPoster()) {
            // Poster items never show the title row, even with a non-empty title.
            tv_works_title.setVisibility(View.VISIBLE);
            tv_works_title.setText(data.getTitle());
        } else {
            tv_works_title.setVisibility(View.GONE);
        }
        // 作品文案
        if (!TextUtils.isEmpty(data.getContent()) && (isRecommendType() || data.isPoster())) {
            // The text goes through string2AtUserSpannable before display.
            SpannableStringBuilder ssb = Utils.string2AtUserSpannable(data.getContent(), 1);
            tv_works_content.setVisibility(View.VISIBLE);
            tv_works_content.setText(ssb);
            // Expanding does not open the text in place; it opens the full item. Recommend cards
            // go to the recommend detail page with the item id, and others call the base
            // navigation().
            tv_works_content.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandableTextView view) {
                    if (isRecommendType()) {
                        ARouter.getInstance().build("/home/RecommendWorksActivity").withString("key_content_id", data.getId())
                                .navigation(context);
                    } else {
                        navigation();
                    }
                }

                @Override
                public void onShrink(ExpandableTextView view) {

                }
            });
        } else {
            tv_works_content.setVisibility(View.GONE);
        }
        // 商品链接
        if (data.getProductInfo() != null && !TextUtils.isEmpty(data.getProductInfo().getTitle()) && !TextUtils.isEmpty(data.getProductInfo().getCover())) {
            ll_shop_layout.setVisibility(View.VISIBLE);

            // The circle label's left margin depends on whether the product row precedes it: dp_8
            // next to the product, dp_16 when it is the first label.
            setMarginsLeft(tv_circle_name, ApplicationContext.getDimen(R.dimen.dp_8));

            ImageLoaderHelper.loadUrlAuto(data.getProductInfo().getCover(), iv_shop_img);
            tv_shop_info.setText(data.getProductInfo().getTitle());
        } else {
            ll_shop_layout.setVisibility(View.GONE);
            setMarginsLeft(tv_circle_name, ApplicationContext.getDimen(R.dimen.dp_16));
        }
        // 圈子
        if (!TextUtils.isEmpty(data.getGroupName()) && !isTopicDetailFlow() && !isHomeTopicFlow()) {
            tv_circle_name.setVisibility(View.VISIBLE);
            tv_circle_name.setText(data.getGroupName());
        } else {
            tv_circle_name.setVisibility(View.GONE);
        }
        // 参与话题
        if (data.getActInfo() != null && !TextUtils.isEmpty(data.getActInfo().getTitle())) {
            tv_topic_name.setVisibility(View.VISIBLE);
            tv_topic_name.setText(data.getActInfo().getTitle());
        } else {
            tv_topic_name.setVisibility(View.GONE);
        }


        // Must run after all three visibility decisions above, since it sizes the labels from
        // their final visibility.
        setLabelWidth(ll_shop_layout.getVisibility() == View.VISIBLE, tv_circle_name.getVisibility() == View.VISIBLE, tv_topic_name.getVisibility() == View.VISIBLE);


        // 发布时间与终端
        StringBuffer fromStringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(data.getCreated_at())) {
            fromStringBuffer.append(TimeDateUtils.formatRelativeTime(data.getCreated_at()));
        }
        if (!TextUtils.isEmpty(data.getTerminal_name())) {
            fromStringBuffer.append(String.format(" · %s", data.getTerminal_name()));
        }
        if (!TextUtils.isEmpty(fromStringBuffer)) {
            tv_from_info.setVisibility(View.VISIBLE);
            tv_from_info.setText(fromStringBuffer);
        } else {
            tv_from_info.setVisibility(View.GONE);
        }
        // 位置信息
        if (!TextUtils.isEmpty(data.getLocation())) {
            tv_location_info.setVisibility(View.VISIBLE);
            tv_location_info.setText(data.getLocation());
        } else {
            tv_location_info.setVisibility(View.GONE);
        }
        // 热门评论
        List<RespHotComment> hotCommentsList = data.getHotComments();
        // Only the first hot comment is shown; the rest of the list is ignored.
        if (hotCommentsList != null && hotCommentsList.size() > 0) {
            // 显示热门评论布局
            hotCommentInflater();
            // After inflation, setVisibility on the stub is applied to the inflated layout, so
            // this and the GONE below toggle the real comment block.
            vs_hot_comment_layout.setVisibility(View.VISIBLE);
            RespHotComment respHotComment = hotCommentsList.get(0);
            tv_hot_comment_praise_num.setText(String.format("%s 赞", respHotComment.getPraise_num()));
            String nickName = respHotComment.getUser_nickname();
            String content = respHotComment.getContent();
            // Nickname and content are joined with a colon, e.g. Lee and hi give "Lee:hi". Content
            // alone gives ":hi", and the line is hidden when both are empty.
            StringBuffer hotCommentContent = new StringBuffer();
            if (!TextUtils.isEmpty(nickName)) {
                hotCommentContent.append(nickName);
            }
            if (!TextUtils.isEmpty(content)) {
                hotCommentContent.append(String.format(":%s", content));
            }
            if (TextUtils.isEmpty(hotCommentContent)) {
                tv_hot_comment_content.setVisibility(View.GONE);
            } else {
                tv_hot_comment_content.setVisibility(View.VISIBLE);
                tv_hot_comment_content.setText(hotCommentContent);
            }

            ArrayList<RespPicture> picture = respHotComment.getPicture();
            if (picture != null && picture.size() != 0) {
                rv_hot_comment_pictures.setVisibility(View.VISIBLE);
                // The adapter was just recreated by hotCommentInflater, so each bind fills a fresh
                // adapter.
                pictureAdapter.setList(picture);
            } else {
                rv_hot_comment_pictures.setVisibility(View.GONE);
            }

        } else {
            // If the stub was never inflated, this only hides the stub itself and nothing is
            // inflated.
            vs_hot_comment_layout.setVisibility(View.GONE);
        }

        // 点赞数量
        updateTextStyle(tv_tools_love_num, data.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);
        // Counts are compared as text: empty or exactly "0" shows the label word instead, while
        // "12" shows as 12. Each of the three counters follows this rule.
        if (!TextUtils.isEmpty(data.getPraise_num()) && !TextUtils.equals("0", data.getPraise_num())) {
            tv_tools_love_num.setText(data.getPraise_num());
        } else {
            tv_tools_love_num.setText("点赞");
        }

        // 评论数量
        if (!TextUtils.isEmpty(data.getComments_num()) && !TextUtils.equals("0", data.getComments_num())) {
            tv_tools_letter_num.setText(data.getComments_num());
        } else {
            tv_tools_letter_num.setText("评论");
        }

        // 分享数量
        if (!TextUtils.isEmpty(data.getShare_num()) && !TextUtils.equals("0", data.getShare_num())) {
            tv_tools_share_num.setText(data.getShare_num());
        } else {
            tv_tools_share_num.setText("分享");
        }


        // Listeners are re-attached on every bind so they act on this item, not on one bound
        // earlier to a recycled holder.
        bindListener(data);

        // The subclass content is bound last, after all shared views are set.
        bindContentData(data);
    }

    /**
     * Each listener captures data. Actions are either routed with ARouter or handed to the base
     * holder's callBack with the current adapter position.
     */
    private void bindListener(RespFocusFlow data) {
        iv_user_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uid must be a decimal integer string, because Integer.parseInt throws
                // NumberFormatException otherwise.
                ARouter.getInstance().build("/my/PersonCenterOtherActivity").withInt("key_person_uid", Integer.parseInt(data.getUid())).withInt("key_follow_source", 1).navigation();
            }
        });

        tv_header_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button means follow on recommend cards and join on topic-flow cards. On
                // any other card it is hidden and the click does nothing.
                if (isRecommendType()) {
                    callBack.followUser(getAdapterPosition(), data);
                } else if (isHomeTopicFlow()) {
                    callBack.joinTopic(getAdapterPosition(), data);
                }
            }
        });

        iv_header_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.showMoreDialog(getAdapterPosition(), data);
            }
        });

        ll_shop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product row is clickable only while visible, which requires getProductInfo()
                // to be non-null at bind time.
                ARouter.getInstance().build("/shop/ShopDetailActivity")
                        .withInt("key_shop_details_from_type", 8)
                        .withString("key_shop_product_id", data.getProductInfo().getId())
                        .navigation();
            }
        });

        // 圈子跳转
        tv_circle_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 类型 7 时取原内容的圈子
                RespOriginContent originContent = data.getOrigin_content();
                // Same type 7 rule as the topic-flow cover click, again reading focusListBean
                // rather than data.
                if (TextUtils.equals(focusListBean.getType(), "7")) {
                    ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", originContent.getGroupId()).navigation();
                } else {
                    ARouter.getInstance().build("/shop/ShopTopicActivity").withString("key_shop_topic_id", focusListBean.getGroupId()).navigation();
                }
            }
        });
        // 参与话题
        tv_topic_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 活动类型 4 跳转横评详情
                if (TextUtils.equals(focusListBean.getActInfo().getType(), "4")) {
                    // The activity type is read from focusListBean, while the id comes from data.
                    // The id must parse as an integer for this route.
                    ARouter.getInstance().build("/review/HengPingInfoActivity")
                            .withInt("key_hengping_id", Integer.parseInt(data.getActInfo().getId()))
                            .navigation();
                } else {
                    // Every other activity type opens the topic detail page, with id and type
                    // passed as strings.
                    ARouter.getInstance().build("/circle/PublicTestActivity")
                            .withString("topic_detail_id", data.getActInfo().getId())
                            .withString("topic_detail_type", data.getActInfo().getType())
                            .navigation();
                }
            }
        });


        tv_tools_share_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share and praise are not handled here; the callBack owner performs them using
                // the position and item.
                callBack.showItemShare(getAdapterPosition(), data);
            }
        });

        tv_tools_love_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.setItemPraise(getAdapterPosition(), data);
            }
        });

        tv_tools_letter_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recommend cards open comments in place through the callBack. Other cards open a
                // detail page at the comments: video items and ITEM_TYPE 5 items get their own
                // screens, and anything else uses the base navigation().
                if (isRecommendType()) {
                    callBack.showComment(data);
                } else {
                    if (focusListBean.isVideoType()) {
                        ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                .withString("key_content_id", focusListBean.getId())
                                .withBoolean("key_is_comment", true)
                                .navigation();
                    } else if(focusListBean.getITEM_TYPE() == 5){
                        ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                .withString("key_content_id", focusListBean.getId())
                                .withBoolean("key_is_comment", true)
                                .navigation();
                    }else {
                        navigation();
                    }
                }
            }
        });
    }

    /**
     * The stub inflates only on the first call. Every call still re-finds the views and attaches a
     * new horizontal layout manager and a new HotCommentsPictureAdapter, replacing pictureAdapter.
     */
    private void hotCommentInflater() {
        if (vs_hot_comment_layout.getParent() != null) {
            vs_hot_comment_layout.inflate();
        }
        tv_hot_comment_praise_num = (TextView) itemView.findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_praise_num = (TextView) itemView.findViewById(R.id.tv_hot_comment_praise_num);
        tv_hot_comment_content = (TextView) itemView.findViewById(R.id.tv_hot_comment_content);
        rv_hot_comment_pictures = (RecyclerView) itemView.findViewById(R.id.rv_hot_comment_pictures);
        //初始化图片recyclerview
        rv_hot_comment_pictures.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter = new HotCommentsPictureAdapter(callBack);
        rv_hot_comment_pictures.setAdapter(pictureAdapter);
    }

    /**
     * Shares the label row width among the visible labels. Three labels use screen width minus
     * dp_48 split in thirds, two use minus dp_40 split in halves, and one alone uses minus dp_32
     * times 0.618. The product text is always dp_34 narrower than its share.
     */
    protected void setLabelWidth(boolean visibleShop, boolean visibleCircle, boolean visibleTopic) {
        if (visibleShop && visibleCircle && visibleTopic) {
            // E.g. if screenWidth minus dp_48 is 900, each label gets 300 and the product text
            // gets 300 minus dp_34.
            int totalWidth = getLabelMaxWidth(R.dimen.dp_48);
            int availableWidth = totalWidth / 3;
            tv_shop_info.setMaxWidth(availableWidth - ApplicationContext.getDimen(R.dimen.dp_34));
            tv_circle_name.setMaxWidth(availableWidth);
            tv_topic_name.setMaxWidth(availableWidth);

        } else if (!visibleShop && visibleCircle && visibleTopic) {
            int totalWidth = getLabelMaxWidth(R.dimen.dp_40);
            int availableWidth = totalWidth / 2;
            tv_circle_name.setMaxWidth(availableWidth);
            tv_topic_name.setMaxWidth(availableWidth);

        } else if (visibleShop && !visibleCircle && visibleTopic) {
            int totalWidth = getLabelMaxWidth(R.dimen.dp_40);
            int availableWidth = totalWidth / 2;
            tv_shop_info.setMaxWidth(availableWidth - ApplicationContext.getDimen(R.dimen.dp_34));
            tv_topic_name.setMaxWidth(availableWidth);
        } else if (visibleShop && visibleCircle) {
            int totalWidth = getLabelMaxWidth(R.dimen.dp_40);
            int availableWidth = totalWidth / 2;
            tv_shop_info.setMaxWidth(availableWidth - ApplicationContext.getDimen(R.dimen.dp_34));
            tv_circle_name.setMaxWidth(availableWidth);

        } else if (visibleShop) {
            int totalWidth = getLabelMaxWidth(R.dimen.dp_32);
            // The int cast truncates, e.g. 900 times 0.618 is 556.2, giving 556.
            int availableWidth = (int) (totalWidth * 0.618);
            tv_shop_info.setMaxWidth(availableWidth - ApplicationContext.getDimen(R.dimen.dp_34));

        } else if (visibleCircle) {
            int totalWidth = getLabelMaxWidth(R.dimen.dp_32);
            int availableWidth = (int) (totalWidth * 0.618);
            tv_circle_name.setMaxWidth(availableWidth);

        } else if (visibleTopic) {
            // With no label visible no branch runs, and max widths set by an earlier bind stay in
            // place.
            int totalWidth = getLabelMaxWidth(R.dimen.dp_32);
            int availableWidth = (int) (totalWidth * 0.618);
            tv_topic_name.setMaxWidth(availableWidth);
        }
    }

    /**
     * Subtracts the given dimension resource, in pixels, from the base holder's screenWidth.
     */
    private int getLabelMaxWidth(int id) {
        return screenWidth - ApplicationContext.getDimen(id);
    }

    /**
     * Subclasses may override this; it is read from the constructor through initView, so the same
     * construction-time limits apply.
     */
    protected int getContentHeight() {
        return screenWidth - ApplicationContext.getDimen(R.dimen.dp_32);
    }

    /**
     * Assigned to the content stub's layout params width, so a pixel size or a LayoutParams
     * constant such as MATCH_PARENT both work.
     */
    protected abstract int getContentWidth();

    /**
     * The layout inflated into vs_works_content once per holder, during construction.
     */
    protected abstract int getContentLayout();

    /**
     * Called at the end of every bindData with the same non-null item, after the header, labels,
     * hot comment and listeners are set.
     */
    protected abstract void bindContentData(RespFocusFlow data);
}
