/*
 * Builds a share poster for one activity in one of four layouts, chosen by fromType (1 topic, 2
 * test, 3 review, 4 luck) and filled from data loaded by the presenter. getPosterView inflates the
 * layout and keeps its binding. initView gives the share info a type code, and initData asks
 * ActivePosterPresenter to load the poster by activityId and fromType. showSharePoster then writes
 * into the binding that getPosterView stored and records the poster URL that getCopyText returns.
 * The share methods capture the poster view as a bitmap and pass it to UMShareUtils with a
 * platform.
 */
package com.norberex.my.activity.postershare;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.WishBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.share.SharePresenter;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.my.R;
import com.norberex.my.adapter.poster.PosterBonusAdapter;
import com.norberex.my.adapter.poster.PosterContentAdapter;
import com.norberex.my.adapter.poster.PosterProductAdapter;
import com.norberex.my.bean.ActivityPosterBean;
import com.norberex.my.presenter.shareposter.ActivePosterPresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.util.TimeUtils;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import my.contract.medal.PosterView;
import app.my.binding.PosterLuckBinding;
import app.my.binding.PosterReviewBinding;
import app.my.binding.PosterShareBinding;
import app.my.binding.PosterTestBinding;
import app.my.binding.PosterTopicBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动分享海报
 */
@Route(path = "/my/MyActivePosterActivity")
public class MyActivePosterActivity extends BasePosterShareActivity implements PosterView {
    /**
     * getPosterView inflates only the binding that matches fromType, so the other three stay null.
     */
    public PosterLuckBinding luckBinding;
    public PosterTestBinding testBinding;
    public PosterTopicBinding topicBinding;
    public PosterReviewBinding reviewBinding;
    /**
     * fromType selects the layout, the share code and the fill branch: 1 topic, 2 test, 3 review,
     * 4 luck. Any other value inflates the review layout, which neither initView nor
     * showSharePoster handles.
     */
    @Autowired(name = "key_from_type")
    public int fromType;
    /**
     * activityId is passed to the presenter and parsed as an int for the share info, so when
     * present it must hold a decimal integer.
     */
    @Autowired(name = "key_activity_id")
    public String activityId;
    /**
     * coverPath, title, desc and buttonContent are read only in setupShare, where they fill the
     * ShareInfoBean.
     */
    @Autowired(name = "key_cover_path")
    public String coverPath;
    @Autowired(name = "key_title")
    public String title;
    @Autowired(name = "key_desc")
    public String desc;
    @Autowired(name = "key_button_content")
    public String buttonContent;
    /**
     * Set from the loaded poster data and returned by getCopyText, so it stays null until
     * showSharePoster runs.
     */
    public String posterUrl;

    /**
     * Inflates the layout for fromType and stores its binding in the matching field;
     * showSharePoster writes into that same binding, so the two sets of branches must stay in
     * step. Unknown types fall through to the review layout, for example fromType 0 inflates
     * PosterReviewBinding.
     */
    @Override
    public View getPosterView() {
        if (fromType == 3) {
            reviewBinding = PosterReviewBinding.inflate(getLayoutInflater());
            return reviewBinding.getRoot();
        } else if (fromType == 4) {
            luckBinding = PosterLuckBinding.inflate(getLayoutInflater());
            return luckBinding.getRoot();
        } else if (fromType == 2) {
            testBinding = PosterTestBinding.inflate(getLayoutInflater());
            return testBinding.getRoot();
        } else if (fromType == 1) {
            topicBinding = PosterTopicBinding.inflate(getLayoutInflater());
            return topicBinding.getRoot();
        } else {
            reviewBinding = PosterReviewBinding.inflate(getLayoutInflater());
            return reviewBinding.getRoot();
        }
    }

    /**
     * After the base setup, asks ActivePosterPresenter to load the poster for activityId and
     * fromType. showSharePoster is the PosterView method that renders such data.
     */
    @Override
    public void initData() {
        super.initData();
        ((ActivePosterPresenter) getPresenter()).loadActivityPoster(activityId, fromType);
    }

    /**
     * Maps fromType to a share type code: 1 gives "31", 2 gives "32", 3 gives "34", 4 gives "35".
     * For any other type setupShare is not called here, so no share info is configured.
     */
    @Override
    public void initView() {
        super.initView();
        if (fromType == 3) {
            // 评测
            setupShare("34");
        } else if (fromType == 4) {
            // 幸运
            setupShare("35");
        } else if (fromType == 2) {
            // 测试
            setupShare("32");
        } else if (fromType == 1) {
            // 话题
            setupShare("31");
        }
    }

    /**
     * Fills the binding inflated for fromType from posterBean and stores its URL for getCopyText.
     * In each branch, a list or label whose data is null or empty is hidden rather than bound
     * empty. Each branch ends by drawing the bottom bar, whose QR code encodes posterBean's URL.
     * No branch covers other fromType values.
     */
    @Override
    public void showSharePoster(ActivityPosterBean posterBean) {
        ActivityPosterBean.ActiveBean activeBean = posterBean.getActive();
        posterUrl = posterBean.getUrl();
        if (fromType == 2) {
            // 测试
            if (!TextUtils.isEmpty(activeBean.getTest_act_share_desc())) {
                testBinding.tvPosTestDesc.setText(activeBean.getTest_act_share_desc());
            } else {
                testBinding.tvPosTestDesc.setVisibility(View.GONE);
            }
            ImageLoaderHelper.loadUrlWithRadius(activeBean.getDetail_img(), testBinding.imgPosTestCover, 16f);
            // The end time is formatted as year-month-day and followed by 截止. Likewise, the counts
            // and prices below are inserted into fixed templates with %s.
            testBinding.tvPosTestEndtime.setText(String.format("%s截止", TimeUtils.formatTimestampString(activeBean.getEnd_at(), "yyyy-MM-dd")));
            testBinding.tvPosTestPersonNum.setText(String.format("%s个名额", activeBean.getProduct_num()));
            testBinding.tvPosTestRank.setText(String.format("NO.%s期", activeBean.getPoster_period()));
            testBinding.tvPosTestTitle.setText(activeBean.getTitle());
            testBinding.tvPosTestPrice.setText(String.format("￥%s", activeBean.getProduct_price()));
            // Content lists that are null or empty hide the comment list; the same check repeats
            // in the topic and review branches.
            if (activeBean.getContent_list() != null && activeBean.getContent_list().size() > 0) {
                setupContentList(testBinding.rvPosTestComment, activeBean.getContent_list());
            } else {
                testBinding.rvPosTestComment.setVisibility(View.GONE);
            }
            //底部留言
            setupBottomBar(R.id.ll_pos_test_bottom, activeBean.getBottom_desc(), posterBean.getUrl());
        } else if (fromType == 4) {
            // 幸运
            ImageLoaderHelper.loadUrlWithRadius(activeBean.getProduct_img(), luckBinding.imgPosLuckyCover, 16f);
            luckBinding.tvPosLuckyTitle.setText(activeBean.getTitle());
            luckBinding.tvPosLuckyPrice.setText(String.format("价值 ￥%s", activeBean.getMarket_price()));
            // Only month and day are shown for the draw time, followed by 开奖.
            luckBinding.tvPosLuckyTime.setText(String.format("%s 开奖", TimeUtils.formatTimestampString(activeBean.getPrize_at(), "MM-dd")));
            luckBinding.tvPosLuckyTop.setText(activeBean.getNew_product_desc());

            //底部留言
            setupBottomBar(R.id.ll_pos_lucky_bottom, activeBean.getBottom_desc(), posterBean.getUrl());
        } else if (fromType == 1) {
            // 话题
            ImageLoaderHelper.loadUrlWithRadius(activeBean.getDetail_img(), topicBinding.imgPosTopicCover, 16f);
            topicBinding.tvPosTopicDesc.setText(activeBean.getSummary());
            // The last-day label is shown only when act_desc is non-empty, and then reads 话题讨论
            // followed by act_desc.
            if (!TextUtils.isEmpty(activeBean.getAct_desc())) {
                topicBinding.tvPosTopicLastday.setVisibility(View.VISIBLE);
                topicBinding.tvPosTopicLastday.setText(String.format("话题讨论%s", activeBean.getAct_desc()));
            } else {
                topicBinding.tvPosTopicLastday.setVisibility(View.GONE);
            }
            // 标题前加“#”号
            topicBinding.tvPosTopicTitle.setText(String.format("# %s", activeBean.getTitle()));
            if (activeBean.getContent_list() != null && activeBean.getContent_list().size() > 0) {
                setupContentList(topicBinding.rvPosTopicComment, activeBean.getContent_list());
            } else {
                topicBinding.rvPosTopicComment.setVisibility(View.GONE);
            }
            // The bonus row shows when prize_info exists and either its wish list or its product
            // list is non-empty. Otherwise both the list and its heading label are hidden.
            if (posterBean.getPrize_info() != null && (ListUtils.isNotEmpty(posterBean.getPrize_info().getWish_list()) || ListUtils.isNotEmpty(posterBean.getPrize_info().getProduct_list()))) {
                setupBonusList(topicBinding.rvPosTopicBonus, posterBean.getPrize_info().getWish_list(), posterBean.getPrize_info().getProduct_list());
            } else {
                topicBinding.rvPosTopicBonus.setVisibility(View.GONE);
                topicBinding.tvPosTopicBonus.setVisibility(View.GONE);
            }

            //底部留言
            setupBottomBar(R.id.ll_pos_topic_bottom, activeBean.getBottom_desc(), posterBean.getUrl());
        } else if (fromType == 3) {
            // 评测
            reviewBinding.tvPosReviewTitle.setText(activeBean.getTitle());
            reviewBinding.tvPosReviewDesc.setText(activeBean.getSummary());
            if (activeBean.getContent_list() != null && activeBean.getContent_list().size() > 0) {
                setupContentList(reviewBinding.rvPosReviewComment, activeBean.getContent_list());
            } else {
                reviewBinding.rvPosReviewComment.setVisibility(View.GONE);
            }
            if (posterBean.getPrize_info() != null && (ListUtils.isNotEmpty(posterBean.getPrize_info().getWish_list()) || ListUtils.isNotEmpty(posterBean.getPrize_info().getProduct_list()))) {
                setupBonusList(reviewBinding.rvPosReviewBonus, posterBean.getPrize_info().getWish_list(), posterBean.getPrize_info().getProduct_list());
            } else {
                reviewBinding.rvPosReviewBonus.setVisibility(View.GONE);
                reviewBinding.tvPosReviewBonus.setVisibility(View.GONE);
            }
            // Only the review layout carries a product list.
            if (activeBean.getProduct_list() != null && activeBean.getProduct_list().size() > 0) {
                setupProductList(reviewBinding.rvPosReviewProduct, activeBean.getProduct_list());
            } else {
                reviewBinding.rvPosReviewProduct.setVisibility(View.GONE);
            }

            //底部留言
            setupBottomBar(R.id.ll_pos_review_bottom, activeBean.getBottom_desc(), posterBean.getUrl());
        }
    }

    @Override
    public ActivePosterPresenter createPresenter() {
        return new ActivePosterPresenter();
    }

    /**
     * Creates a new SharePresenter on the activity and hands it share info. That info holds master
     * type "0", the given type code and the title, cover, description and button text from the
     * extras. A non-empty activityId goes through Integer.parseInt, so "57" becomes id 57; a null
     * or empty one leaves the id unset.
     */
    public final void setupShare(String shareType) {
        sharePresenter = new SharePresenter(activity);
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setMaster_type("0");
        if (!TextUtils.isEmpty(activityId)) {
            shareInfoBean.setId(Integer.parseInt(activityId));
        }
        shareInfoBean.setType(shareType);
        shareInfoBean.setTitle(title);
        shareInfoBean.setCover(coverPath);
        shareInfoBean.setShare_desc(desc);
        shareInfoBean.setActivity_btn_content(buttonContent);
        sharePresenter.setShareInfo(shareInfoBean);
    }

    /**
     * Shows prizes before wishes in one horizontal row. Before they are merged, each product bean
     * is tagged in place with type 1 and each wish bean with type 2, which changes the caller's
     * objects. For example, 2 products and 1 wish give the list [product, product, wish] with
     * types 1, 1, 2. Either list may be null or empty.
     */
    public final void setupBonusList(RecyclerView recyclerView, List<WishBean> wishBeans, List<WishBean> productList) {
        final BaseQuickAdapter adapter = new PosterBonusAdapter();
        // Overriding canScrollHorizontally to false keeps the row from being scrolled by the user.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        List<WishBean> dataList = new ArrayList<>();
        if (productList != null && productList.size() > 0) {
            // 奖品
            for (WishBean productListBean : productList) {
                productListBean.setType(1);
            }
            dataList.addAll(productList);
        }
        if (wishBeans != null && wishBeans.size() > 0) {
            // 愿望
            for (WishBean wishListBean : wishBeans) {
                wishListBean.setType(2);
            }
            dataList.addAll(wishBeans);
        }
        adapter.setList(dataList);
    }

    /**
     * Finds the bottom bar by id in the activity's views and fills its QR code, the current user's
     * avatar and nickname, and the message. divId must name a RelativeLayout that contains the
     * four child ids, or the cast or the setters fail. The QR code encodes url at dp_69 in both
     * width and height.
     */
    public final void setupBottomBar(int divId, String message, String url) {
        RelativeLayout rlBottom = (RelativeLayout) findViewById(divId);
        ImageView mImgCode = rlBottom.findViewById(R.id.img_scan_code);
        ImageView mImgAvatar = rlBottom.findViewById(R.id.img_user_cover);
        TextView mNickName = rlBottom.findViewById(R.id.tv_user_name);
        TextView mMessage = rlBottom.findViewById(R.id.tv_user_desc);
        Bitmap mQRCode = CodeCreator.createQRCode(url, AppContext.getDimen(R.dimen.dp_69), AppContext.getDimen(R.dimen.dp_69), null);
        mImgCode.setImageBitmap(mQRCode);
        ImageLoaderHelper.loadUrlAuto(UserManager.getInstance().getCoverImage(), mImgAvatar);
        mNickName.setText(UserManager.getInstance().getNickname());
        mMessage.setText(message);
    }

    /**
     * Binds the content entries to a vertical list; each caller passes only a non-null, non-empty
     * list.
     */
    public final void setupContentList(RecyclerView recyclerView, List<ActivityPosterBean.ActiveBean.ContentListBean> contentList) {
        BaseQuickAdapter<ActivityPosterBean.ActiveBean.ContentListBean, BaseViewHolder> adapter = new PosterContentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setList(contentList);
    }

    /**
     * Binds products to a horizontal row with horizontal scrolling disabled, in the same way as
     * the bonus row.
     */
    public final void setupProductList(RecyclerView recyclerView, List<RespProducts> productList) {
        BaseQuickAdapter<RespProducts, BaseViewHolder> adapter = new PosterProductAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setList(productList);
    }

    @Override
    public String getCopyText() {
        // Returns the poster URL as the copy text, so it is null before the data has loaded.
        return posterUrl;
    }

    /**
     * Captures the poster view held in the base PosterShareBinding as a bitmap and shares it to
     * QQ. The other three share methods differ only in the SHARE_MEDIA target.
     */
    @Override
    public void shareToQQ() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.QQ, captureView(((PosterShareBinding) viewBinding).poster));
    }

    @Override
    public void shareToWechat() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN, captureView(((PosterShareBinding) viewBinding).poster));
    }

    @Override
    public void shareToWeibo() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.SINA, captureView(((PosterShareBinding) viewBinding).poster));
    }

    @Override
    public void shareToMoments() {
        UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN_CIRCLE, captureView(((PosterShareBinding) viewBinding).poster));
    }

    /**
     * Returns the activity itself, which implements PosterView, as the presenter's view.
     */
    @Override
    public BaseView getView() {
        asPosterView();
        return this;
    }

    public PosterView asPosterView() {
        return this;
    }
}
