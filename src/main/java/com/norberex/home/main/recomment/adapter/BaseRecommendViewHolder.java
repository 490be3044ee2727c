/*
 * Builds one full-screen feed page for a RecyclerView. The constructor sizes the item, looks up
 * the shared header, caption and footer views, and inflates the subclass's content layout into a
 * ViewStub. onBindData stores the position, item and callback, runs bindData for the shared user,
 * product, circle, topic, caption and counter views, and then calls bindContentData so the
 * subclass fills its own content. Clicks either open an ARouter path or go to the adapter
 * callback. Most listeners read the callback and position fields when clicked, so they use the
 * values from the latest bind.
 */
package com.norberex.home.main.recomment.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespFeedRecommend;
import com.norberex.basebean.RespGroupInfo;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.util.Utils;
import com.norberex.common.widget.expand.ExpandableTextView;
import com.norberex.home.R;
import com.norberex.constant.app.Content;

import java.util.ArrayList;

/**
 * Subclasses supply getContentLayout, which this constructor calls before the subclass constructor
 * body runs, so it must return a layout id without relying on subclass fields.
 */
public abstract class BaseRecommendViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shadows the public ViewHolder itemView field; the constructor assigns it the same view that
     * was passed to super.
     */
    protected View itemView;
    protected RespFeedRecommend feedRecommend;
    protected int position;
    /**
     * Read by position when the caption is bound; a position with no entry is passed on as state
     * 0.
     */
    private SparseArray<Integer> mPositionsAndStates = new SparseArray<>();
    protected RecommendVideoAdapter.AdapterCallback callback;
    protected FrameLayout mLayout;
    protected ImageView iv_recommend_flow_back;
    protected ImageView iv_recommend_flow_more;

    // top user
    protected ConstraintLayout cl_user_layout;
    private ImageView iv_user_avatar;
    private ImageView iv_user_label;
    private TextView tv_user_nickname;
    private TextView tv_recommend_flow_title;
    protected TextView tv_user_focus;
    private TextView tv_circle_name;
    private TextView tv_topic_name;
    private ExpandableTextView tv_recommend_flow_content;

    // bottom interact
    protected LinearLayout ll_recommend_footer_layout;
    private TextView tv_tools_input;
    private TextView tv_tools_share_num;
    private TextView tv_tools_letter_num;
    protected TextView tv_tools_love_num;
    protected LinearLayout ll_product;
    protected TextView tv_product_count;
    protected TextView tv_product_name;

    protected Activity activity;
    /**
     * Caption width in pixels; stays 0 until the first posted measurement runs after layout, and
     * is then reused by later binds.
     */
    private int tvWidth;

    /**
     * Inflates the shared base layout with the parent but does not attach it, so the view gets
     * layout params from the parent; the other constructor needs these because it calls
     * getLayoutParams.
     */
    public BaseRecommendViewHolder(Activity activity, ViewGroup parent) {
        this(activity, LayoutInflater.from(activity).inflate(R.layout.home_item_base_recommend_layout, parent, false));
    }

    public BaseRecommendViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;
        // Sizes the item to screen width by screen height plus status bar height; for example a
        // 1080x2340 screen with a 90 px status bar gives a 1080x2430 item.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = SystemUtils.getScreenWidth();
        layoutParams.height = (int) (SystemUtils.getScreenHeight() + SystemUtils.getStatusBarHeight(activity));
        itemView.setLayoutParams(layoutParams);
        mLayout = itemView.findViewById(R.id.m_layout);
        iv_recommend_flow_back = itemView.findViewById(R.id.iv_recommend_flow_back);
        iv_recommend_flow_more = itemView.findViewById(R.id.iv_recommend_flow_more);
        cl_user_layout = itemView.findViewById(R.id.cl_user_layout);
        iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
        iv_user_label = itemView.findViewById(R.id.iv_user_label);
        tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
        tv_recommend_flow_title = itemView.findViewById(R.id.tv_recommend_flow_title);
        tv_user_focus = itemView.findViewById(R.id.tv_user_focus);
        tv_circle_name = itemView.findViewById(R.id.tv_circle_name);
        tv_topic_name = itemView.findViewById(R.id.tv_topic_name);
        tv_recommend_flow_content = itemView.findViewById(R.id.tv_recommend_flow_content);
        ll_recommend_footer_layout = itemView.findViewById(R.id.ll_recommend_footer_layout);
        tv_tools_input = itemView.findViewById(R.id.tv_tools_input);
        tv_tools_share_num = itemView.findViewById(R.id.tv_tools_share_num);
        tv_tools_letter_num = itemView.findViewById(R.id.tv_tools_letter_num);
        tv_tools_love_num = itemView.findViewById(R.id.tv_tools_love_num);
        ll_product = itemView.findViewById(R.id.ll_product);
        tv_product_count = itemView.findViewById(R.id.tv_product_count);
        tv_product_name = itemView.findViewById(R.id.tv_product_name);

        // Moves the back and more buttons below the status bar by its height plus dp_10 and pins
        // them to the left and right edges. The casts require both buttons to sit directly in a
        // FrameLayout.
        FrameLayout.LayoutParams back_params = (FrameLayout.LayoutParams) iv_recommend_flow_back.getLayoutParams();
        back_params.topMargin = (int) (SystemUtils.getStatusBarHeight(activity) + ApplicationContext.getDimen(R.dimen.dp_10));
        back_params.leftMargin = ApplicationContext.getDimen(R.dimen.dp_14);
        back_params.gravity = Gravity.LEFT;
        FrameLayout.LayoutParams more_params = (FrameLayout.LayoutParams) iv_recommend_flow_more.getLayoutParams();
        more_params.topMargin = (int) (SystemUtils.getStatusBarHeight(activity) + ApplicationContext.getDimen(R.dimen.dp_10));
        more_params.rightMargin = ApplicationContext.getDimen(R.dimen.dp_14);
        more_params.gravity = Gravity.RIGHT;

        // 将内容布局动态添加进来
        ViewStub stub = itemView.findViewById(R.id.vs_recommend_content_stub);
        stub.setLayoutResource(getContentLayout());
        // After inflate the stub is replaced by the content views, so subclasses can find them
        // through itemView in their own constructors.
        stub.inflate();
    }

    /**
     * Stores position, item and callback before binding because the listeners set in bindData read
     * the position and callback fields when they are clicked.
     */
    public void onBindData(int pos, RespFeedRecommend bean, RecommendVideoAdapter.AdapterCallback callback) {
        this.position = pos;
        this.feedRecommend = bean;
        this.callback = callback;
        bindData(bean);
        bindContentData(bean);
    }

    /**
     * Optional parts are hidden when their data is missing, so a recycled holder does not keep
     * showing the previous item's badge, product, circle, topic or caption.
     */
    protected void bindData(RespFeedRecommend bean) {
        // Calls callback without a null check, so a click needs a non-null callback from the last
        // bind.
        iv_recommend_flow_back.setOnClickListener(v -> callback.onBack());
        RespUserInfo userBean = bean.getUser();
        if (null != userBean) {
            ImageLoaderHelper.loadUrlCircle(userBean.getProfile_image(), iv_user_avatar, null, true);
            // User types 2 and 3 share one badge, type 4 gets another, and any other type hides
            // the badge.
            if (userBean.getUser_type() == 2 || userBean.getUser_type() == 3) {
                iv_user_label.setVisibility(View.VISIBLE);
                iv_user_label.setImageResource(R.drawable.ic_office);
            } else if (userBean.getUser_type() == 4) {
                iv_user_label.setVisibility(View.VISIBLE);
                iv_user_label.setImageResource(R.drawable.ic_creation);
            } else {
                iv_user_label.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userBean.getNickname())) {
                tv_user_nickname.setVisibility(View.VISIBLE);
                tv_user_nickname.setText(userBean.getNickname());
            } else {
                tv_user_nickname.setVisibility(View.GONE);
            }

            // Avatar and nickname open the same profile route with the uid parsed to an int and
            // follow source 1.
            iv_user_avatar.setOnClickListener(v -> {
                ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(userBean.getUid()))
                        .withInt("key_follow_source", 1)
                        .navigation();
            });

            tv_user_nickname.setOnClickListener(v -> {
                ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(userBean.getUid()))
                        .withInt("key_follow_source", 1)
                        .navigation();
            });

        }
        // The follow button is shown only while is_fans is false.
        tv_user_focus.setVisibility(bean.isIs_fans() ? View.GONE : View.VISIBLE);
        tv_user_focus.setText(bean.isIs_fans() ? "已关注" : "关注");

        // Shows the first product's title. The count label appears only with two or more products;
        // for example three products format the count text with 3.
        if (null != bean.getProduct_list() && bean.getProduct_list().size() > 0) {
            ll_product.setVisibility(View.VISIBLE);
            tv_product_name.setText(bean.getProduct_list().get(0).getTitle());
            if (bean.getProduct_list().size() > 1) {
                tv_product_count.setVisibility(View.VISIBLE);
                tv_product_count.setText(String.format("%d件产品", bean.getProduct_list().size()));
            } else {
                tv_product_count.setVisibility(View.GONE);
            }
        } else {
            ll_product.setVisibility(View.GONE);
        }

        // Unlike the footer listeners below, this one checks callback for null before use.
        ll_product.setOnClickListener(v -> {
            if (null != callback) {
                callback.onProductClick(position, bean);
            }
        });

        // Only the first group is used, and its click listener is set even when its name is empty
        // and the label is hidden.
        final ArrayList<RespGroupInfo> groupBeans = bean.getGroups_info();
        if (null != groupBeans && groupBeans.size() > 0) {
            if (!TextUtils.isEmpty(groupBeans.get(0).getName())) {
                tv_circle_name.setVisibility(View.VISIBLE);
                tv_circle_name.setText(String.format("#%s", groupBeans.get(0).getName()));
            } else {
                tv_circle_name.setVisibility(View.GONE);
            }

            tv_circle_name.setOnClickListener(v -> {
                ARouter.getInstance().build("/shop/ShopTopicActivity")
                        .withString("key_shop_topic_id", groupBeans.get(0).getId()).navigation();
            });
        } else {
            tv_circle_name.setVisibility(View.GONE);
        }

        // The topic label is shown whenever activity_info is present, whatever its title.
        final RespActInfo respActInfo = bean.getActivity_info();
        if (null != respActInfo) {
            tv_topic_name.setVisibility(View.VISIBLE);
            tv_topic_name.setText(respActInfo.getTitle());
            tv_topic_name.setOnClickListener(v -> {
                ARouter.getInstance().build("/circle/PublicTestActivity")
                        .withString("topic_detail_id", respActInfo.getId())
                        .withString("topic_detail_type", respActInfo.getType())
                        .navigation();
            });
        } else {
            tv_topic_name.setVisibility(View.GONE);
        }

        // Work items of type "3" or "4" show only the title and hide the expandable content; every
        // other item hides the title and shows the content.
        if (TextUtils.equals(bean.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK)
                && (TextUtils.equals(bean.getType(), "4")
                || TextUtils.equals(bean.getType(), "3"))) {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                tv_recommend_flow_title.setVisibility(View.VISIBLE);
                tv_recommend_flow_title.setText(bean.getTitle());
            } else {
                tv_recommend_flow_title.setVisibility(View.GONE);
            }
            tv_recommend_flow_content.setVisibility(View.GONE);
        } else {
            tv_recommend_flow_title.setVisibility(View.GONE);
            tv_recommend_flow_content.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getContent())) {
                final SpannableStringBuilder spannableString = Utils.string2AtUserSpannable(bean.getContent(), 1);
                tv_recommend_flow_content.setVisibility(View.VISIBLE);
                // The width is 0 until the view has been laid out, so the first bound caption
                // receives width 0 and later binds pass the width recorded by the posted runnable.
                if (tvWidth == 0) {
                    tv_recommend_flow_content.post(new Runnable() {
                        @Override
                        public void run() {
                            tvWidth = tv_recommend_flow_content.getWidth();
                        }
                    });
                }
                // Tags the view with this position and passes that position's saved state, or 0 if
                // none, together with the width.
                tv_recommend_flow_content.setTag(position);
                final Integer integer = mPositionsAndStates.get(position);
                tv_recommend_flow_content.updateForRecyclerView(spannableString, tvWidth, integer == null ? 0 : integer);

            } else {
                tv_recommend_flow_content.setVisibility(View.GONE);
            }
        }

        // is_praise 1 selects the filled like icon; any other value selects the unfilled one.
        updateTextStyle(tv_tools_love_num, (bean.getIs_praise() == 1 ? R.drawable.ic_like_fix : R.drawable.ic_unlike_fix));

        // Each counter shows its label text when the count string is empty or exactly "0"; any
        // other string, such as "00" or "12", is shown as given.
        if (TextUtils.isEmpty(bean.getPraise_num()) || "0".equals(bean.getPraise_num())) {
            tv_tools_love_num.setText("点赞");
        } else {
            tv_tools_love_num.setText(bean.getPraise_num());
        }

        if (TextUtils.isEmpty(bean.getComments_num()) || "0".equals(bean.getComments_num())) {
            tv_tools_letter_num.setText("评论");
        } else {
            tv_tools_letter_num.setText(bean.getComments_num());
        }

        if (TextUtils.isEmpty(bean.getShare_num()) || "0".equals(bean.getShare_num())) {
            tv_tools_share_num.setText("分享");
        } else {
            tv_tools_share_num.setText(bean.getShare_num());
        }

        tv_tools_input.setOnClickListener(v -> {
            callback.onInputClick(position, bean);
        });

        tv_tools_letter_num.setOnClickListener(v -> {
            callback.onCommentClick(position, bean);
        });

        // isAdd is worked out at click time from the bean, so if the praise state is written back
        // into the same bean, the next click sends the opposite value.
        tv_tools_love_num.setOnClickListener(v -> {
            boolean isAdd = bean.getIs_praise() == 0;
            callback.onPraiseClick(position, bean, isAdd, mLayout);
        });

        tv_tools_share_num.setOnClickListener(v -> {
            callback.onShareClick(position, bean);
        });

        tv_user_focus.setOnClickListener(v -> {
            callback.onFocusClick(position, bean);
        });

        iv_recommend_flow_more.setOnClickListener(v -> {
            callback.onMoreClick(position, bean);
        });

    }

    /**
     * Bounds must be set before setCompoundDrawables, which draws using the drawable's existing
     * bounds. Here they are the drawable's minimum size, and the drawable is placed above the
     * text.
     */
    private void updateTextStyle(TextView textView, int respId) {
        Drawable likeDrawable = ApplicationContext.getDrawable(respId);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, likeDrawable, null, null);
    }

    /**
     * bind 内容
     *
     * @param bean
     */
    protected abstract void bindContentData(RespFeedRecommend bean);

    /**
     * Layout id that the base constructor inflates into the content stub.
     */
    protected abstract int getContentLayout();
}
