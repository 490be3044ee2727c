/*
 * Base ViewHolder for full-height recommendation feed pages: it inflates a shared frame with user
 * header, caption, product strip, action footer and back/more icons, and puts a subclass-specific
 * content layout into a ViewStub. bind stores the adapter position and listener, then
 * bindRecommend fills the shared parts and bindContent (subclass) fills the content area. The
 * click handlers forward to the listener using the position stored at bind time, or route through
 * ARouter to profile, circle and activity pages. expandStates and the cached contentWidth carry
 * the caption's expand state and measured width across binds.
 */
package app.home.recommend;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespGroupInfo;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFeedRecommend;
import com.norberex.constant.app.Content;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.common.util.MentionTextUtils;
import app.user.session.UserManager;
import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;

public abstract class BaseRecommendHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter position from the latest bind; click handlers read it when clicked, and it keys
     * expandStates.
     */
    public int position;
    /**
     * Pixel budget for the nickname, recomputed on each bind from the screen width minus the
     * widths of the badges shown beside it.
     */
    public int availableWidth;
    /**
     * Measured width of the caption view; stays 0 until the first posted measurement, then is
     * reused by later binds.
     */
    public int contentWidth;
    public View rootView;
    /**
     * 布局
     */
    public FrameLayout contentLayout;
    public View contentStubView;
    public ImageView backIcon;
    public ImageView moreIcon;

    /**
     * 流Item 头部布局
     */
    public ConstraintLayout userLayout;
    public ImageView avatarLogo;
    public ImageView avatarImage;
    public ImageView labelIcon;
    public ImageView levelIcon;
    public TextView nicknameText;
    public TextView titleText;
    public TextView focusText;
    /**
     * 社团圈子标签
     */
    public TextView circleNameText;
    /**
     * 活动话题标签
     */
    public TextView topicNameText;
    /**
     * 流Item 描述布局
     */
    public ExpandableTextView contentText;

    /**
     * 流Item 底部布局
     */
    public LinearLayout footerLayout;
    public TextView inputText;
    public TextView shareText;
    public TextView commentText;
    public TextView coinsText;
    public TextView loveText;

    public LinearLayout productLayout;
    public TextView productCountText;
    public TextView productNameText;
    /**
     * 官方用户标识
     */
    public ImageView officeIcon;

    public LinearLayout bottomLayout;

    /**
     * 顶部遮罩层
     */
    public ImageView topMask;
    /**
     * 底部遮罩层
     */
    public ImageView bottomMask;

    /**
     * 视频全屏播放控件
     */
    public ImageView videoFullscreenIcon;

    /**
     * Host activity, used to load skinned drawables and to read the status bar height.
     */
    public Activity activity;
    public RecommendAdapter.RecommendItemListener actionListener;

    /**
     * 各位置的展开状态
     */
    public SparseArray<Integer> expandStates = new SparseArray<>();

    public BaseRecommendHolder(Activity activity, ViewGroup parent) {
        // Inflates the shared frame without attaching it; the RecyclerView attaches the item view
        // itself.
        this(activity, LayoutInflater.from(activity).inflate(R.layout.home_item_base_recommend_layout, parent, false));
    }

    public BaseRecommendHolder(@NonNull Activity activity, @NonNull View itemView) {
        super(itemView);
        this.activity = activity;
        rootView = itemView;
        contentLayout = itemView.findViewById(R.id.m_layout);
        backIcon = itemView.findViewById(R.id.iv_recommend_flow_back);
        moreIcon = itemView.findViewById(R.id.iv_recommend_flow_more);
        userLayout = itemView.findViewById(R.id.cl_user_layout);
        avatarLogo = itemView.findViewById(R.id.iv_avatar_logo);
        avatarImage = itemView.findViewById(R.id.iv_user_avatar);
        labelIcon = itemView.findViewById(R.id.iv_user_label);
        levelIcon = itemView.findViewById(R.id.iv_user_level);
        nicknameText = itemView.findViewById(R.id.tv_user_nickname);
        titleText = itemView.findViewById(R.id.tv_recommend_flow_title);
        focusText = itemView.findViewById(R.id.tv_user_focus);
        circleNameText = itemView.findViewById(R.id.tv_circle_name);
        topicNameText = itemView.findViewById(R.id.tv_topic_name);
        contentText = itemView.findViewById(R.id.tv_recommend_flow_content);
        footerLayout = itemView.findViewById(R.id.ll_recommend_footer_layout);
        inputText = itemView.findViewById(R.id.tv_tools_input);
        shareText = itemView.findViewById(R.id.tv_tools_share_num);
        commentText = itemView.findViewById(R.id.tv_tools_letter_num);
        coinsText = itemView.findViewById(R.id.tv_tools_coins_num);
        loveText = itemView.findViewById(R.id.tv_tools_love_num);
        productLayout = itemView.findViewById(R.id.ll_product);
        productCountText = itemView.findViewById(R.id.tv_product_count);
        productNameText = itemView.findViewById(R.id.tv_product_name);
        officeIcon = itemView.findViewById(R.id.iv_user_office);
        bottomLayout = itemView.findViewById(R.id.ll_recommend_bottom_layout);
        topMask = itemView.findViewById(R.id.iv_top_mask);
        bottomMask = itemView.findViewById(R.id.iv_bottom_mask);
        videoFullscreenIcon = itemView.findViewById(R.id.iv_recommend_video_fullscreen);

        // Each item takes the full height of the list, so one recommendation fills one screen.
        ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
        itemParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(itemParams);
        // The default is the non-cover placement, with the back and more icons pushed below the
        // status bar.
        applyCoverMargins(false);

        ViewStub contentStub = itemView.findViewById(R.id.vs_recommend_content_stub);
        // getContentLayoutId runs from this constructor before subclass field initialisers, so
        // implementations must return a value that does not depend on subclass fields.
        contentStub.setLayoutResource(getContentLayoutId());
        contentStub.inflate();

        // Looked up after inflation, because inflating removes the stub from the hierarchy and
        // puts the content view in its place.
        contentStubView = itemView.findViewById(R.id.vs_recommend_content);

    }

    public void bindRecommend(RespFeedRecommend item) {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                actionListener.onBackClick();
            }
        });

        // The header block is skipped when there is no user, so the header views keep their
        // previous state.
        RespUserInfo user = item.getUser();
        if (user != null) {
            // Reset on every bind so deductions from an earlier item don't pile up; e.g. 1080 −
            // 258 = 822, then an official badge (−108), a medal (−60) and a follow button (−168)
            // leave 486.
            availableWidth = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_86);
            if (user.getPublished_label() != 0) {
                avatarLogo.setVisibility(View.VISIBLE);
            } else {
                avatarLogo.setVisibility(View.GONE);
            }
            ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), avatarImage, null, true);
            // Types 2 and 3 show the official badge and reserve its width; type 4 shows the
            // creation label without reducing the budget. Each branch sets both icons because
            // holders are reused.
            if (user.getUser_type() == 2 || user.getUser_type() == 3) {
                labelIcon.setVisibility(View.GONE);
                officeIcon.setVisibility(View.VISIBLE);
                officeIcon.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_office));
                setAvailableWidth(availableWidth - AppContext.getDimen(R.dimen.dp_36));
            } else if (user.getUser_type() == 4) {
                officeIcon.setVisibility(View.GONE);
                labelIcon.setVisibility(View.VISIBLE);
                labelIcon.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_creation));
            } else {
                officeIcon.setVisibility(View.GONE);
                labelIcon.setVisibility(View.GONE);
            }
            if (user.getShow_medal() != null && !TextUtils.isEmpty(user.getShow_medal().getCover_1())) {
                levelIcon.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImageSimple(user.getShow_medal().getCover_1(), levelIcon);
                availableWidth -= AppContext.getDimen(R.dimen.dp_20);
            } else {
                levelIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(user.getNickname())) {
                nicknameText.setVisibility(View.VISIBLE);
                nicknameText.setText(user.getNickname());
                nicknameText.setTextColor(AppContext.getColor(R.color.c1_fixed));
            } else {
                nicknameText.setVisibility(View.GONE);
            }

            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/my/UserHomeActivity")
                            .withString("key_person_uid", user.getUid())//跳转到个人主页
                            .withInt("key_follow_source", 1)
                            .navigation();
                    // After the profile is opened, the badge next to the avatar is hidden.
                    avatarLogo.setVisibility(View.GONE);
                }
            });
            levelIcon.setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/my/UserHomeActivity")
                        .withString("key_person_uid", user.getUid())//跳转到个人主页
                        .withInt("key_follow_source", 1)
                        .navigation();
            });
            nicknameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/my/UserHomeActivity")
                            .withString("key_person_uid", user.getUid())//跳转到个人主页
                            .withInt("key_follow_source", 1)
                            .navigation();
                }
            });
            //判断当前用户是否是本人
            if (TextUtils.equals(UserManager.getInstance().getUid(), user.getUid())) {
                focusText.setVisibility(View.GONE);
            } else {
                // The follow button shows only when the viewer doesn't yet follow the author, and
                // only then is its width taken from the nickname budget.
                focusText.setVisibility(item.isIs_fans() ? View.GONE : View.VISIBLE);
                focusText.setText(item.isIs_fans() ? "已关注" : "关注");
                if (!item.isIs_fans()) {
                    availableWidth -= AppContext.getDimen(R.dimen.dp_56);
                }
            }
            // Applied after all deductions, so any new badge logic must subtract before this line.
            nicknameText.setMaxWidth(getAvailableWidth());//控制昵称的长度
        }

        // View type 0 is the video layout; it reads the first picture's video, so such items need
        // a non-empty picture list with video data.
        if (getItemViewType() == 0) {
            RespPlayOption playInfo = item.getPicture().get(0).getVideo();
            if (isWideRatio(playInfo.getWidth(), playInfo.getHeight())) {
                videoFullscreenIcon.setVisibility(View.VISIBLE);
            } else {
                videoFullscreenIcon.setVisibility(View.GONE);
            }
        } else {
            videoFullscreenIcon.setVisibility(View.GONE);
        }

        // Shows the first product's title; the count label appears only for several products, e.g.
        // 3 gives "3件产品".
        if (item.getProduct_list() != null && item.getProduct_list().size() > 0) {
            productLayout.setVisibility(View.VISIBLE);
            productNameText.setText(item.getProduct_list().get(0).getTitle());
            if (item.getProduct_list().size() > 1) {
                productCountText.setVisibility(View.VISIBLE);
                productCountText.setText(String.format("%s件产品", item.getProduct_list().size()));
            } else {
                productCountText.setVisibility(View.GONE);
            }
        } else {
            productLayout.setVisibility(View.GONE);
        }
        // The listener is attached even when the strip is hidden, and it checks for a null
        // listener before forwarding.
        productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemProducts(position, item);
                }
            }
        });


        ArrayList<RespGroupInfo> groups_info = item.getGroups_info();
        // Only the first group is used, for both the "#name" label and the circle page it opens.
        if (groups_info != null && groups_info.size() > 0) {
            if (!TextUtils.isEmpty(groups_info.get(0).getName())) {
                circleNameText.setVisibility(View.VISIBLE);
                circleNameText.setText(String.format("#%s", groups_info.get(0).getName()));
            } else {
                circleNameText.setVisibility(View.GONE);
            }
            circleNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/shop/TopicDetailsActivity")
                            .withString("key_shop_topic_id", groups_info.get(0).getId())
                            .navigation();
                }
            });
        } else {
            circleNameText.setVisibility(View.GONE);
        }
        RespActInfo activity_info = item.getActivity_info();
        if (activity_info != null) {
            topicNameText.setVisibility(View.VISIBLE);
            topicNameText.setText(activity_info.getTitle());
            topicNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Activity type "2" opens the trial activity page; every other type opens the
                    // topic activity page. Both get the id and the type.
                    if (TextUtils.equals("2", activity_info.getType())) {
                        ARouter.getInstance().build("/circle/TrialActiveActivity")
                                .withString("topic_detail_id", activity_info.getId())
                                .withString("topic_detail_type", activity_info.getType())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/circle/TopicActiveActivity")
                                .withString("topic_detail_id", activity_info.getId())
                                .withString("topic_detail_type", activity_info.getType())
                                .navigation();
                    }
                }
            });
        } else {
            topicNameText.setVisibility(View.GONE);
        }
        // Work posts of type "3" or "4" show only the title; all other posts show the
        // mention-formatted body caption instead.
        if (TextUtils.equals(item.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && (TextUtils.equals(item.getType(), "4") || TextUtils.equals(item.getType(), "3"))) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(item.getTitle());
            } else {
                titleText.setVisibility(View.GONE);
            }
            contentText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.GONE);
            contentText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getContent())) {
                SpannableStringBuilder spannableString = MentionTextUtils.toClickableMentionText(item.getContent(), 1);
                contentText.setVisibility(View.VISIBLE);
                // On the first bind the caption is not yet measured, so width 0 is passed now, and
                // the posted read fills contentWidth for later binds.
                if (contentWidth == 0) {
                    contentText.post(new Runnable() {
                        @Override
                        public void run() {
                            contentWidth = contentText.getWidth();
                        }
                    });
                }

                contentText.setTag(position);
                // The saved expand state for this position is restored, so a page scrolled away
                // and back keeps its expanded or collapsed caption.
                Integer sta = expandStates.get(position);
                contentText.bindText(spannableString, contentWidth, sta == null ? 0 : sta);
            } else {
                contentText.setVisibility(View.GONE);
            }
        }

        // is_praise 1 selects the liked icon; any other value selects the unliked one.
        setTopDrawable(loveText, item.getIs_praise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike_dark);
        // Null and zero counts show the action's label instead of a number; e.g. 0 praises shows
        // "点赞", 12 shows "12".
        if (item.getPraise_num() == null || item.getPraise_num() == 0) {
            loveText.setText("点赞");
        } else {
            loveText.setText(String.valueOf(item.getPraise_num()));
        }
        if (item.getComments_num() == null || item.getComments_num() == 0) {
            commentText.setText("评论");
        } else {
            commentText.setText(String.valueOf(item.getComments_num()));
        }
        if (item.getShare_num() == null || item.getShare_num() == 0) {
            shareText.setText("分享");
        } else {
            shareText.setText(String.valueOf(item.getShare_num()));
        }
        // The coin total is a string, so both an empty value and "0" fall back to "投币";
        // user_is_coin 0 picks the not-yet-coined icon.
        if (item.getCoin_data() != null) {
            coinsText.setText(TextUtils.isEmpty(item.getCoin_data().getCoin_total()) || TextUtils.equals("0", item.getCoin_data().getCoin_total())
                    ? "投币" : item.getCoin_data().getCoin_total());
            setTopDrawable(coinsText, item.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins_dark : R.drawable.ic_inserted_coins_dark);
        }

        inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemComment(position, item);
            }
        });
        commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemCommentList(position, item);
            }
        });
        loveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time: a currently unliked item asks for a like, and a liked one
                // asks for an unlike.
                boolean isLike = item.getIs_praise() == 0;
                actionListener.onLike(position, item, isLike, contentLayout);
            }
        });
        coinsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemCoin(position, item);
            }
        });
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemShare(position, item);
            }
        });
        focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemFollow(position, item);
            }
        });
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onItemMore(position, item);
            }
        });
        videoFullscreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFullscreenClick();
            }
        });
    }

    /**
     * 控件数据绑定
     */
    public void bind(int position, RespFeedRecommend item, RecommendAdapter.RecommendItemListener listener) {
        // Position and listener must be stored before binding, since the caption lookup uses the
        // position and the click handlers read both fields.
        this.position = position;
        this.actionListener = listener;
        bindRecommend(item);
        // The shared parts are bound first, then the subclass content.
        bindContent(item);
    }

    public int getAvailableWidth() {
        return availableWidth;
    }

    public void setAvailableWidth(int availableWidth) {
        this.availableWidth = availableWidth;
    }

    public void applyCoverMargins(boolean isCover) {
        // Both casts require the icons to sit directly in a FrameLayout.
        FrameLayout.LayoutParams leftParam = (FrameLayout.LayoutParams) backIcon.getLayoutParams();
        if (isCover) {
            leftParam.topMargin = AppContext.getDimen(R.dimen.dp_10);
            leftParam.leftMargin = AppContext.getDimen(R.dimen.dp_14);
        } else {
            // The non-cover mode adds the status bar height so the icons clear it; side margins
            // are dp_14 in both modes.
            leftParam.topMargin = (int) (ScreenUtils.getStatusBarHeight(activity) + AppContext.getDimen(R.dimen.dp_10));
            leftParam.leftMargin = AppContext.getDimen(R.dimen.dp_14);
        }

        backIcon.setLayoutParams(leftParam);
        FrameLayout.LayoutParams rightParam = (FrameLayout.LayoutParams) moreIcon.getLayoutParams();
        if (isCover) {
            rightParam.topMargin = AppContext.getDimen(R.dimen.dp_10);
            rightParam.rightMargin = AppContext.getDimen(R.dimen.dp_14);
        } else {
            rightParam.topMargin = (int) (ScreenUtils.getStatusBarHeight(activity) + AppContext.getDimen(R.dimen.dp_10));
            rightParam.rightMargin = AppContext.getDimen(R.dimen.dp_14);
        }
        moreIcon.setLayoutParams(rightParam);
    }

    /**
     * 隐藏图文覆盖层
     * 显示/隐藏
     *
     * @param hide
     */
    public void setOverlayVisible(boolean hide) {
        // true sets every listed overlay view to GONE, and false sets each one to VISIBLE.
        bottomLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        videoFullscreenIcon.setVisibility(hide ? View.GONE : View.VISIBLE);
        backIcon.setVisibility(hide ? View.GONE : View.VISIBLE);
        moreIcon.setVisibility(hide ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        topMask.setVisibility(hide ? View.GONE : View.VISIBLE);
        bottomMask.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置top
     *
     * @param view
     * @param drawableId
     */
    public final void setTopDrawable(TextView view, int drawableId) {
        Drawable drawable1 = AppContext.getDrawable(drawableId);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        view.setCompoundDrawables(null, drawable1, null, null);
    }

    /**
     * 绑定内容区数据
     */
    public abstract void bindContent(RespFeedRecommend item);

    /**
     * 返回布局id
     */
    public abstract int getContentLayoutId();

    /**
     * Called by the fullscreen icon's click handler; subclasses override it to act on the tap.
     */
    public void onFullscreenClick() {
        //NO-OP
    }

    /**
     * 是否是宽视频
     */
    public boolean isWideRatio(int width, int height) {
        // Missing dimensions are treated as 9×16 portrait, which gives 0.5625 and so counts as not
        // wide.
        if (width == 0 || height == 0) {
            width = 9;
            height = 16;
        }
        float ratio = (float) width / height;
        // Strictly above 9:16 counts as wide; e.g. 1920×1080 gives 1.78 (wide), and 720×1280 gives
        // exactly 0.5625 (not wide).
        return ratio > 0.5625f; //16:9
    }
}
