/*
 * Binds one feed item: a user header, a row of up to three tags (product, circle, activity), an
 * optional hot comment and a bottom bar with share, comment and praise counts, all held in a
 * FocusListBinding built by the constructor. The constructor calls initViews once. initViews picks
 * one of two bottom-bar stubs by item type and inflates the subclass layout from getLayoutId into
 * the content stub. bindData then fills each part from a RespFocusFlow, sizes the tags through
 * layoutTagWidths and ends by calling bindClickEvents, which sends taps to detail screens or to
 * the inherited host.
 */
package app.home.flow.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.home.R;
import com.norberex.home.flow.adapter.focus.hotcomment.HotCommentsPictureAdapter;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespHotComment;
import com.norberex.home.flow.resp.RespOriginContent;

import com.jakewharton.rxbinding2.view.RxView;
import app.context.AppContext;
import app.base.util.RxLifecycleUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.ui.binding.UserAvatarBinding;
import app.common.util.ListUtils;
import app.common.util.MentionTextUtils;
import app.home.binding.DynamicToolsBinding;
import app.home.binding.ShopItemBinding;
import app.home.binding.FocusListBinding;
import app.home.binding.HotCommentBinding;
import app.home.binding.ToolsStatsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/** 动态流条目ViewHolder的父类 */
public abstract class FocusFlowViewHolder extends FocusFlowViewHolder2<FocusListBinding> {
  /**
   * Label row that holds the product, circle and activity tags; bindData hides the whole row when
   * all three tags are hidden.
   */
  public ShopItemBinding contentBinding;
  /**
   * Bottom bar inflated only for items that are not type three; it stays null for type-three
   * holders.
   */
  public DynamicToolsBinding singleMediaBinding;
  /**
   * Bottom bar inflated only for type-three items; it stays null for every other type.
   */
  public ToolsStatsBinding multiMediaBinding;
  public UserAvatarBinding userInfoBinding;

  /**
   * These point at whichever bottom bar initViews inflated, so bindData and bindClickEvents work
   * the same for both types; moreView is set only for type three and stays null otherwise.
   */
  public TextView shareCountView, commentCountView, praiseCountView, moreView;
  /**
   * Created by initHotComments the first time an item with hot comments is bound, then reused on
   * later binds.
   */
  public HotCommentBinding hotCommentBinding;

  /**
   * initViews runs inside this constructor, so the subclass getLayoutId is called before the
   * subclass field initializers have run and must not depend on them.
   */
  public FocusFlowViewHolder(@NonNull @NotNull Context context, ViewGroup parent, int viewType) {
    super(context, FocusListBinding.inflate(LayoutInflater.from(context), parent, false), viewType);
    initViews();
  }

  public final void initViews() {
    userInfoBinding = UserAvatarBinding.bind(binding.layoutFlowHeader.getRoot());
    contentBinding = binding.includeHomeItemFocusListLabelLayout;

    // Type three gets the stats bottom bar and the other stub is hidden; setting GONE on a stub
    // that was never inflated keeps it uninflated.
    if (isTypeThree()) {
      binding.vsFocusListContentBottomStub.setVisibility(View.GONE);

      // A ViewStub has a parent only until it is inflated, so this check keeps inflate from being
      // called a second time, which would throw.
      if (binding.vsRecommendContentBottomStub.getParent() != null) {
        multiMediaBinding = ToolsStatsBinding.bind(binding.vsRecommendContentBottomStub.inflate());
      }

      // Copied from the stats bar so the shared fields work for both types; only this bar supplies
      // moreView.
      shareCountView = multiMediaBinding.tvToolsShareNum;
      commentCountView = multiMediaBinding.tvToolsLetterNum;
      praiseCountView = multiMediaBinding.tvToolsLoveNum;
      moreView = multiMediaBinding.tvToolsEnergyNum;
    } else {
      binding.vsRecommendContentBottomStub.setVisibility(View.GONE);

      if (binding.vsFocusListContentBottomStub.getParent() != null) {
        singleMediaBinding = DynamicToolsBinding.bind(binding.vsFocusListContentBottomStub.inflate());
      }

      shareCountView = singleMediaBinding.tvToolsShareNum;
      commentCountView = singleMediaBinding.tvToolsLetterNum;
      praiseCountView = singleMediaBinding.tvToolsLoveNum;
    }

    // The layout resource and layout params must be set before inflate, because the inflated view
    // takes over the stub's params: full width, height from its content.
    binding.vsContentLayout.setLayoutResource(getLayoutId());

    ViewGroup.LayoutParams layoutParams = binding.vsContentLayout.getLayoutParams();
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    binding.vsContentLayout.setLayoutParams(layoutParams);

    binding.vsContentLayout.inflate();
  }

  public final void initHotComments() {
    // Same once-only stub guard as in initViews; on later calls the existing binding is reused.
    if (binding.vsHotCommentLayout.getParent() != null) {
      hotCommentBinding = HotCommentBinding.bind(binding.vsHotCommentLayout.inflate());
    }

    // Runs on every call, so each bind installs a fresh horizontal layout manager on the picture
    // strip and keeps nested scrolling off for it.
    hotCommentBinding.rvHotCommentPictures.setLayoutManager(
        new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    hotCommentBinding.rvHotCommentPictures.setNestedScrollingEnabled(false);
  }

  /** 布局文件ID */
  public abstract int getLayoutId();

  /**
   * The first visible tag gets a dp_16 left margin and each later one dp_8, and the width left
   * after a fixed reserve is split evenly among the visible tags, with the product text a further
   * dp_34 narrower than its share. With all three hidden nothing changes. Example at 3x density on
   * a 1080 px screen with all three shown: (1080 - 144) / 3 = 312 px per tag, and 312 - 102 = 210
   * px for the product text.
   */
  public void layoutTagWidths(boolean show_shop, boolean show_topic, boolean show_active) {
    if (show_shop && show_topic && show_active) {
      setLeftMargin(contentBinding.shopLayout, AppContext.getDimen(R.dimen.dp_16));
      setLeftMargin(contentBinding.circleNameText, AppContext.getDimen(R.dimen.dp_8));
      setLeftMargin(contentBinding.activeNameText, AppContext.getDimen(R.dimen.dp_8));
      int width = getAvailableWidth(R.dimen.dp_48) / 3;
      contentBinding.shopInfoText.setMaxWidth(width - AppContext.getDimen(R.dimen.dp_34));
      contentBinding.circleNameText.setMaxWidth(width);
      contentBinding.activeNameText.setMaxWidth(width);
    } else if (!show_shop && show_topic && show_active) {
      setLeftMargin(contentBinding.circleNameText, AppContext.getDimen(R.dimen.dp_16));
      setLeftMargin(contentBinding.activeNameText, AppContext.getDimen(R.dimen.dp_8));
      int width = getAvailableWidth(R.dimen.dp_40) / 2;
      contentBinding.circleNameText.setMaxWidth(width);
      contentBinding.activeNameText.setMaxWidth(width);
    } else if (show_shop && !show_topic && show_active) {
      setLeftMargin(contentBinding.shopLayout, AppContext.getDimen(R.dimen.dp_16));
      setLeftMargin(contentBinding.activeNameText, AppContext.getDimen(R.dimen.dp_8));
      int width = getAvailableWidth(R.dimen.dp_40) / 2;
      contentBinding.shopInfoText.setMaxWidth(width - AppContext.getDimen(R.dimen.dp_34));
      contentBinding.activeNameText.setMaxWidth(width);
    } else if (show_shop && show_topic) {
      setLeftMargin(contentBinding.shopLayout, AppContext.getDimen(R.dimen.dp_16));
      setLeftMargin(contentBinding.circleNameText, AppContext.getDimen(R.dimen.dp_8));
      int width = getAvailableWidth(R.dimen.dp_40) / 2;
      contentBinding.shopInfoText.setMaxWidth(width - AppContext.getDimen(R.dimen.dp_34));
      contentBinding.circleNameText.setMaxWidth(width);
    } else if (show_shop) {
      setLeftMargin(contentBinding.shopLayout, AppContext.getDimen(R.dimen.dp_16));
      int width = (int) (getAvailableWidth(R.dimen.dp_32) * 0.618);
      contentBinding.shopInfoText.setMaxWidth(width - AppContext.getDimen(R.dimen.dp_34));
    } else if (show_topic) {
      setLeftMargin(contentBinding.circleNameText, AppContext.getDimen(R.dimen.dp_16));
      int width = (int) (getAvailableWidth(R.dimen.dp_32) * 0.618);
      contentBinding.circleNameText.setMaxWidth(width);
    } else if (show_active) {
      setLeftMargin(contentBinding.activeNameText, AppContext.getDimen(R.dimen.dp_16));
      int width = (int) (getAvailableWidth(R.dimen.dp_32) * 0.618);
      contentBinding.activeNameText.setMaxWidth(width);
    }
  }

  /**
   * Screen width minus a reserved dimension; for example 1080 - dp_48 (144 px at 3x) = 936 px.
   */
  public final int getAvailableWidth(@DimenRes int dimenId) {
    return screenWidth - AppContext.getDimen(dimenId);
  }

  /**
   * Only the comparison of min_width and min_height matters, and equal values count as portrait.
   * Portrait uses two thirds of (screen - dp_32) as the width and 4:3 for the height, so 984 px
   * gives 656 by 874. Landscape uses the full 984 px and 16:9, so the height is 553.
   */
  public void setCoverSize(View view, int min_width, int min_height) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    float height;

    if (min_height >= min_width) {
      layoutParams.width = (screenWidth - AppContext.getDimen(R.dimen.dp_32)) * 2 / 3;
      // 宽不大于高
      height = layoutParams.width * 4.0f / 3.0f;
    } else {
      layoutParams.width = screenWidth - AppContext.getDimen(R.dimen.dp_32);
      // 宽大于高
      height = layoutParams.width * 9.0f / 16.0f;
    }

    layoutParams.height = (int) height;

    view.setLayoutParams(layoutParams);
  }

  /**
   * Each element of the JSON array text is turned into a RespPicture in order. An empty array
   * gives an empty list; text that is not a JSON array makes Gson throw, and nothing here catches
   * it.
   */
  public ArrayList<RespPicture> parsePictures(String json) {
    Gson gson = new Gson();

    JsonArray array = new JsonParser().parse(json).getAsJsonArray();

    ArrayList<RespPicture> goods = new ArrayList<>();
    for (JsonElement bean : array) {
      RespPicture goodsBean = gson.fromJson(bean, RespPicture.class);
      goods.add(goodsBean);
    }

    return goods;
  }

  @Override
  public void bindData(RespFocusFlow focusFlow) {
    // A null item leaves every view exactly as the previous bind left it.
    if (focusFlow == null) return;

    RespUserInfo userInfo = focusFlow.getUserInfo();

    // The nickname width limit starts at screen width minus dp_86, then shrinks by dp_20 when a
    // medal is shown and by dp_76 for review items; at 3x density on 1080 px that is 822, 762 with
    // a medal, and 534 with both.
    if (userInfo != null) {
      // 最大值
      width = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_86);
      bindUserInfo(userInfoBinding, userInfo);

      // The medal needs a non-mixed source and a non-empty cover URL; otherwise it is hidden so a
      // recycled holder does not keep an old icon.
      if (!isMixedSource()
          && userInfo.getShow_medal() != null
          && !TextUtils.isEmpty(userInfo.getShow_medal().getCover_1())) {
        userInfoBinding.ivUserLevel.setVisibility(View.VISIBLE);
        ImageLoaderHelper.loadImageNoListener(userInfo.getShow_medal().getCover_1(), userInfoBinding.ivUserLevel);

        width -= AppContext.getDimen(R.dimen.dp_20);
      } else {
        userInfoBinding.ivUserLevel.setVisibility(View.GONE);
      }

      if (focusFlow.isReview()) {
        width -= AppContext.getDimen(R.dimen.dp_76);
      }

      // Applied after both subtractions so the nickname leaves room for the medal and the review
      // element.
      userInfoBinding.tvUserNickname.setMaxWidth(getWidth());
    }

    // These four types show where the item came from: label and terminal together give "来自 label .
    // terminal", either one alone gives "来自 x", and with neither the tag is hidden.
    if (isTypeFive() || isTypeThree() || isTypeTen() || isTypeFour()) {
      if (!TextUtils.isEmpty(focusFlow.getRecom_label())
          && !TextUtils.isEmpty(focusFlow.getTerminal_name())) {
        userInfoBinding.tvUserTag.setVisibility(View.VISIBLE);
        userInfoBinding.tvUserTag.setText(
            String.format("来自 %s . %s", focusFlow.getRecom_label(), focusFlow.getTerminal_name()));
      } else if (!TextUtils.isEmpty(focusFlow.getRecom_label())) {
        userInfoBinding.tvUserTag.setVisibility(View.VISIBLE);
        userInfoBinding.tvUserTag.setText(String.format("来自 %s", focusFlow.getRecom_label()));
      } else if (!TextUtils.isEmpty(focusFlow.getTerminal_name())) {
        userInfoBinding.tvUserTag.setVisibility(View.VISIBLE);
        userInfoBinding.tvUserTag.setText(String.format("来自 %s", focusFlow.getTerminal_name()));
      } else {
        userInfoBinding.tvUserTag.setVisibility(View.GONE);
      }
    } else {
      // Other types show the relative creation time followed by " · terminal"; with no creation
      // time the text starts with the separator, and with neither value the tag is hidden.
      StringBuffer mentionText = new StringBuffer();

      if (!TextUtils.isEmpty(focusFlow.getCreated_at())) {
        mentionText.append(TimeUtils.formatRelativeTime(focusFlow.getCreated_at()));
      }

      if (!TextUtils.isEmpty(focusFlow.getTerminal_name())) {
        mentionText.append(String.format(" · %s", focusFlow.getTerminal_name()));
      }

      if (!TextUtils.isEmpty(mentionText)) {
        userInfoBinding.tvUserTag.setText(mentionText);
        userInfoBinding.tvUserTag.setVisibility(View.VISIBLE);
      } else {
        userInfoBinding.tvUserTag.setVisibility(View.GONE);
      }
    }

    // The product tag needs both a title and a cover; if either is missing it is hidden.
    if (focusFlow.getProductInfo() != null
        && !TextUtils.isEmpty(focusFlow.getProductInfo().getTitle())
        && !TextUtils.isEmpty(focusFlow.getProductInfo().getCover())) {
      contentBinding.shopLayout.setVisibility(View.VISIBLE);

      ImageLoaderHelper.loadUrl(focusFlow.getProductInfo().getCover(), contentBinding.shopImage);
      contentBinding.shopInfoText.setText(focusFlow.getProductInfo().getTitle());
    } else {
      contentBinding.shopLayout.setVisibility(View.GONE);
    }

    // Type one never shows the circle tag, even when a group name exists.
    if (TextUtils.isEmpty(focusFlow.getGroupName()) || isTypeOne()) {
      contentBinding.circleNameText.setVisibility(View.GONE);
    } else {
      contentBinding.circleNameText.setVisibility(View.VISIBLE);
      contentBinding.circleNameText.setText(focusFlow.getGroupName());
    }

    if (focusFlow.getActInfo() != null && !TextUtils.isEmpty(focusFlow.getActInfo().getTitle())) {
      contentBinding.activeNameText.setVisibility(View.VISIBLE);
      contentBinding.activeNameText.setText(focusFlow.getActInfo().getTitle());
    } else {
      contentBinding.activeNameText.setVisibility(View.GONE);
    }

    // Widths are worked out from the visibility set just above, so this call must come after the
    // three tag blocks.
    layoutTagWidths(
        contentBinding.shopLayout.getVisibility() == View.VISIBLE,
        contentBinding.circleNameText.getVisibility() == View.VISIBLE,
        contentBinding.activeNameText.getVisibility() == View.VISIBLE);

    // With no tag visible the whole row is hidden and takes no space.
    if (contentBinding.shopLayout.getVisibility() == View.GONE
        && contentBinding.circleNameText.getVisibility() == View.GONE
        && contentBinding.activeNameText.getVisibility() == View.GONE) {
      contentBinding.getRoot().setVisibility(View.GONE);
    } else {
      contentBinding.getRoot().setVisibility(View.VISIBLE);
    }

    // 热门评论
    List<RespHotComment> hotComment = focusFlow.getHotComments();
    // Only the first hot comment in the list is shown.
    if (ListUtils.isNotEmpty(hotComment)) {
      initHotComments();
      // If no binding exists the method returns here, and the counters and click handlers below
      // are not bound for this item.
      if (hotCommentBinding == null) return;

      hotCommentBinding.hotCommentCon.setVisibility(View.VISIBLE);
      RespHotComment hotCommentBean = hotComment.get(0);
      hotCommentBinding.tvHotCommentPraiseNum.setText(String.format("%s 赞", hotCommentBean.getPraise_num()));

      String nick = hotCommentBean.getUser_nickname();
      String content = hotCommentBean.getContent();

      // The text is built as "nick:content"; with no nickname it begins with ":", and with neither
      // value the view is hidden.
      StringBuffer comments = new StringBuffer();
      if (!TextUtils.isEmpty(nick)) {
        comments.append(nick);
      }
      if (!TextUtils.isEmpty(content)) {
        comments.append(String.format(":%s", content));
      }

      if (TextUtils.isEmpty(comments)) {
        hotCommentBinding.tvHotCommentContent.setVisibility(View.GONE);
      } else {
        hotCommentBinding.tvHotCommentContent.setVisibility(View.VISIBLE);

        SpannableStringBuilder commentContent =
            MentionTextUtils.toClickableMentionText(comments.toString(), 1);
        hotCommentBinding.tvHotCommentContent.setText(commentContent);
      }

      ArrayList<RespPicture> pictures = hotCommentBean.getPicture();
      if (ListUtils.isNotEmpty(pictures)) {
        // A new adapter is set on each bind that has pictures, replacing whatever the recycled
        // strip held.
        final HotCommentsPictureAdapter adapter = new HotCommentsPictureAdapter(host);
        hotCommentBinding.rvHotCommentPictures.setAdapter(adapter);
        hotCommentBinding.rvHotCommentPictures.setVisibility(View.VISIBLE);

        adapter.setList(pictures);
      } else {
        hotCommentBinding.rvHotCommentPictures.setVisibility(View.GONE);
      }

      if (TextUtils.isEmpty(hotCommentBean.getAmuse_icon())) {
        hotCommentBinding.ivHotCommentIcon.setVisibility(View.GONE);
      } else {
        hotCommentBinding.ivHotCommentIcon.setVisibility(View.VISIBLE);
        ImageLoaderHelper.loadImageNoListener(
            hotCommentBean.getAmuse_icon(), hotCommentBinding.ivHotCommentIcon);
      }
    } else {
      // Setting GONE on an uninflated stub keeps it uninflated; the container is hidden as well in
      // case an earlier bind inflated it.
      binding.vsHotCommentLayout.setVisibility(View.GONE);
      if (hotCommentBinding != null) {
        hotCommentBinding.hotCommentCon.setVisibility(View.GONE);
      }
    }

    // 获取用户是否点赞
    int isPraise = focusFlow.getIsPraise();
    // Only the value 1 counts as praised; any other value shows the unliked icon.
    setLeftDrawable(praiseCountView, isPraise == 1 ? R.drawable.ic_like : R.drawable.ic_unlike);

    // A null or zero count shows the action label instead of a number; comments and shares below
    // follow the same pattern.
    if (focusFlow.getPraise_num() != null && focusFlow.getPraise_num() != 0) {
      praiseCountView.setText(String.valueOf(focusFlow.getPraise_num()));
    } else {
      praiseCountView.setText("点赞");
    }

    if (focusFlow.getComments_num() != null && focusFlow.getComments_num() != 0) {
      commentCountView.setText(String.valueOf(focusFlow.getComments_num()));
    } else {
      commentCountView.setText("评论");
    }

    if (focusFlow.getShare_num() != null && focusFlow.getShare_num() != 0) {
      shareCountView.setText(String.valueOf(focusFlow.getShare_num()));
    } else {
      shareCountView.setText("分享");
    }

    // Handlers are bound again on every bind so that they capture the item just bound.
    bindClickEvents(focusFlow);
  }

  /**
   * Each tap handler except the long press uses RxView.clicks with throttleFirst: the first tap in
   * a one-second window goes through and the rest are dropped. Each subscription is tied to the
   * host lifecycle owner. The product tap reads getProductInfo without a null check; that tap is
   * reachable only when the row is visible, and bindData makes it visible only when product info
   * exists.
   */
  public final void bindClickEvents(@NonNull RespFocusFlow friendsFlow) {
    /*用户等级图标*/
    RxView.clicks(userInfoBinding.ivUserLevel)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it ->
                ARouter.getInstance()
                    .build("/my/UserHomeActivity")
                    .withString("key_person_uid", friendsFlow.getUid())
                    .withInt("key_follow_source", 1)
                    .navigation()
        );

    /*用户头像*/
    RxView.clicks(userInfoBinding.ivUserAvatar)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it -> {
              ARouter.getInstance()
                  .build("/my/UserHomeActivity")
                  .withString("key_person_uid", friendsFlow.getUid())
                  .withInt("key_follow_source", 1)
                  .navigation();
              // Tapping the avatar or the nickname also hides the avatar logo; tapping the medal
              // icon navigates without hiding it.
              userInfoBinding.ivAvatarLogo.setVisibility(View.GONE);
            }
        );

    /*用户昵称*/
    RxView.clicks(userInfoBinding.tvUserNickname)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it -> {
              ARouter.getInstance()
                  .build("/my/UserHomeActivity")
                  .withString("key_person_uid", friendsFlow.getUid())
                  .withInt("key_follow_source", 1)
                  .navigation();
              userInfoBinding.ivAvatarLogo.setVisibility(View.GONE);
            }
        );

    /*绑定宝贝*/
    RxView.clicks(contentBinding.shopLayout)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it ->
                ARouter.getInstance()
                    .build("/shop/ShopDetailActivity")
                    .withInt(
                        "key_shop_details_from_type",
                        8)
                    .withString("key_shop_product_id",
                            friendsFlow.getProductInfo().getId())
                    .withString("key_content_id", friendsFlow.getId())
                    .withString(
                        "key_shop_details_publish_id",
                        friendsFlow.getUserInfo() != null ? friendsFlow.getUserInfo().getUid() : null)
                    .navigation()
        );

    /*圈子*/
    RxView.clicks(contentBinding.circleNameText)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it -> {
              // Forwarded items open the circle of the original content; all others use the group
              // id of the inherited flow.
              RespOriginContent originContent = friendsFlow.getOrigin_content();
              if (flow.isForward()) {
                ARouter.getInstance()
                    .build("/shop/TopicDetailsActivity")
                    .withString("key_shop_topic_id", originContent.getGroupId())
                    .navigation();
              } else {
                ARouter.getInstance()
                    .build("/shop/TopicDetailsActivity")
                    .withString("key_shop_topic_id", flow.getGroupId())
                    .navigation();
              }
            }
        );

    /*活动*/
    RxView.clicks(contentBinding.activeNameText)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it -> {
              // Returns without navigating when the inherited flow has no activity info.
              if (flow.getActInfo() == null) return;

              ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation())
                  .openActiveRoute(
                      context,
                      flow.getActInfo().getType(),
                      flow.getActInfo().getId());
            }
        );

    /*分享*/
    RxView.clicks(shareCountView)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(it -> host.showItemShare(getAdapterPosition(), friendsFlow));

    /*点赞*/
    RxView.clicks(praiseCountView)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(it -> host.setItemPraise(getAdapterPosition(), friendsFlow));

    /*点赞长按*/
    praiseCountView.setOnLongClickListener(
        new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed, so the click on release can still
            // reach the praise handler.
            host.showFlowActionView(getAdapterPosition(), praiseCountView);
            return false;
          }
        });

    /*评论*/
    RxView.clicks(commentCountView)
        .throttleFirst(1, TimeUnit.SECONDS)
        .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
        .subscribe(
            it -> {
              // Type three opens comments through the host and skips all the routing below.
              if (isTypeThree()) {
                host.showComment(friendsFlow);
                return;
              }

              // Items are routed by kind in the order review, dynamic, work, forward; an item that
              // matches none of them opens nothing.
              if (flow.isReview()) {
                ARouter.getInstance()
                    .build("/home/ReviewDetailActivity")
                    .withString("key_product_id", host.getProductId())
                    .withString("key_heng_ping_id", host.getHengPingId())
                    .withInt("key_review_content_from", getPageType())
                    .withString("key_content_id", flow.getId())
                    .withBoolean("key_is_comment", true)
                    .navigation();
              } else if (flow.isDynamic()) {
                ARouter.getInstance()
                    .build("/home/DynamicDetailActivity")
                    .withString("key_content_id", flow.getId())
                    .withBoolean("key_is_forward", false)
                    .withBoolean("key_is_comment", true)
                    .navigation();

                // For dynamic items of type 7, forwards of type 10 and work items of type 4, the
                // host is also asked to show the play icon at the inherited position.
                if (flow.getItemType() == 7) {
                  host.showPlayIcon(position);
                }
              } else if (flow.isWork()) {
                // Work items of type 5 open the article screen, type 4 opens the video screen, and
                // any other type opens the recommend video screen, which is the only branch that
                // passes no comment flag.
                if (flow.getItemType() == 5) {
                  ARouter.getInstance()
                      .build("/home/WorkDetailArticleActivity")
                      .withString("key_content_id", flow.getId())
                      .withBoolean("key_is_comment", true)
                      .navigation();
                } else if (flow.getItemType() == 4) {
                  host.showPlayIcon(position);

                  ARouter.getInstance()
                      .build("/home/WorkDetailVideoActivity")
                      .withString("key_content_id", flow.getId())
                      .withBoolean("key_is_comment", true)
                      .navigation();
                } else {
                  ARouter.getInstance()
                      .build("/home/RecommendVideoActivity")
                      .withString("key_content_id", flow.getId())
                      .navigation();
                }
              } else if (flow.isForward()) {
                ARouter.getInstance()
                    .build("/home/DynamicDetailActivity")
                    .withString("key_content_id", flow.getId())
                    .withBoolean("key_is_forward", true)
                    .withBoolean("key_is_comment", true)
                    .navigation();

                if (flow.getItemType() == 10) {
                  host.showPlayIcon(position);
                }
              }
            }
        );

    // moreView is set only for type three, matching initViews, so this guard keeps other types
    // from subscribing on a null view.
    if (isTypeThree()) {
      RxView.clicks(moreView)
          .throttleFirst(1, TimeUnit.SECONDS)
          .as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
          .subscribe(it -> host.showInsertCoinsDialog(getAdapterPosition(), friendsFlow));
    }
  }
}
