/*
 * Wraps the home_activity_dynamic_detail layout so callers reach its child views through typed
 * final fields instead of repeated lookups. inflate builds the view tree and can attach it to a
 * parent, then hands the new root to bind. bind finds every required child by id, wraps the two
 * included sub-layouts in their own binding classes, and stops at the first missing view. Once
 * built, every field refers to a view inside the tree returned by getRoot, and the binding keeps
 * no other state.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.LikeBinding;

import com.norberex.common.widget.VoteView;
import com.norberex.home.R;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout goodsContent;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsScore;

  @NonNull
  public final TextView goodsTitle;

  /**
   * Holds the binding object built for the included include_praise_list layout rather than the raw
   * view, so its children are reached through that object.
   */
  @NonNull
  public final LikeBinding includePraiseList;

  @NonNull
  public final TopicItemBinding includeTopicContent;

  @NonNull
  public final RelativeLayout infoContent;

  @NonNull
  public final TextView infoLocation;

  @NonNull
  public final TextView infoPhoneName;

  /**
   * Same object as rootView, because bind passes the cast root for both fields; no separate child
   * view fills this role.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Looked up under the id line, not an id matching the field name; rlMLayout (m_layout), rvGrid
   * (nine_grid_rv), tvContent (text_content) and tvGoodsBuy (tv_buy) are renamed the same way.
   */
  @NonNull
  public final View plLine;

  @NonNull
  public final RelativeLayout rlMLayout;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsBuy;

  @NonNull
  public final VoteView voteView;

  public ActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout goodsContent, @NonNull ImageView goodsImg,
      @NonNull TextView goodsPrice, @NonNull TextView goodsScore, @NonNull TextView goodsTitle,
      @NonNull LikeBinding includePraiseList, @NonNull TopicItemBinding includeTopicContent,
      @NonNull RelativeLayout infoContent, @NonNull TextView infoLocation,
      @NonNull TextView infoPhoneName, @NonNull LinearLayout main, @NonNull View plLine,
      @NonNull RelativeLayout rlMLayout, @NonNull RecyclerView rvGrid,
      @NonNull TextView tvContent, @NonNull TextView tvGoodsBuy, @NonNull VoteView voteView) {
    this.rootView = rootView;
    this.goodsContent = goodsContent;
    this.goodsImg = goodsImg;
    this.goodsPrice = goodsPrice;
    this.goodsScore = goodsScore;
    this.goodsTitle = goodsTitle;
    this.includePraiseList = includePraiseList;
    this.includeTopicContent = includeTopicContent;
    this.infoContent = infoContent;
    this.infoLocation = infoLocation;
    this.infoPhoneName = infoPhoneName;
    this.main = main;
    this.plLine = plLine;
    this.rlMLayout = rlMLayout;
    this.rvGrid = rvGrid;
    this.tvContent = tvContent;
    this.tvGoodsBuy = tvGoodsBuy;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root rather than parent, which is what
    // bind needs; parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goods_content;
      ConstraintLayout goodsContent = (ConstraintLayout) rootView.findViewById(id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = (ImageView) rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_score;
      TextView goodsScore = (TextView) rootView.findViewById(id);
      if (goodsScore == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = (TextView) rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.include_praise_list;
      // Fetched as a plain View because only the id matters here; the included root is then handed
      // to LikeBinding.bind, which does its own lookups inside it.
      View includePraiseList = rootView.findViewById(id);
      if (includePraiseList == null) {
        break missingId;
      }
      LikeBinding binding_includePraiseList = LikeBinding.bind(includePraiseList);

      id = R.id.include_topic_content;
      View includeTopicContent = rootView.findViewById(id);
      if (includeTopicContent == null) {
        break missingId;
      }
      TopicItemBinding binding_includeTopicContent = TopicItemBinding.bind(includeTopicContent);

      id = R.id.info_content;
      RelativeLayout infoContent = (RelativeLayout) rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_location;
      TextView infoLocation = (TextView) rootView.findViewById(id);
      if (infoLocation == null) {
        break missingId;
      }

      id = R.id.info_phone_name;
      TextView infoPhoneName = (TextView) rootView.findViewById(id);
      if (infoPhoneName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so rootView must be a LinearLayout or this
      // throws ClassCastException; it needs no missing-id check.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.line;
      View plLine = rootView.findViewById(id);
      if (plLine == null) {
        break missingId;
      }

      id = R.id.m_layout;
      RelativeLayout rlMLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlMLayout == null) {
        break missingId;
      }

      id = R.id.nine_grid_rv;
      RecyclerView rvGrid = (RecyclerView) rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvGoodsBuy = (TextView) rootView.findViewById(id);
      if (tvGoodsBuy == null) {
        break missingId;
      }

      id = R.id.vote_view;
      VoteView voteView = (VoteView) rootView.findViewById(id);
      if (voteView == null) {
        break missingId;
      }

      return new ActivityDynamicDetailBinding(main, goodsContent, goodsImg,
          goodsPrice, goodsScore, goodsTitle, binding_includePraiseList, binding_includeTopicContent,
          infoContent, infoLocation, infoPhoneName, main, plLine, rlMLayout, rvGrid, tvContent,
          tvGoodsBuy, voteView);
    }
    // Reached only through a break, so id still holds the lookup that just failed, and
    // getResourceName turns it into a readable resource name for the message. Checks run in the
    // order above, so if both goods_content and goods_img are absent, goods_content is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
