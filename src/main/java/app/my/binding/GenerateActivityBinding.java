/*
 * Holds typed references to the views of the my_activity_generate layout, whose root is a
 * FrameLayout, so callers reach them without repeated lookups. Either inflate overload inflates
 * the layout and hands the resulting root to bind. bind looks up every required child by ID in a
 * fixed order, wraps each included sub-layout in its own binding class, and passes everything to
 * the constructor. All references are final and set once, so a binding stays tied to the one view
 * tree it was built from. A missing view makes bind throw rather than return a partly filled
 * binding.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ShareUserInfoBinding;
import com.norberex.my.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class GenerateActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts its argument to FrameLayout and stores it
   * here, so this is the same object that was passed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Each layoutPoster field is a nested binding built over an included sub-layout, so that
   * sub-layout's children are reached as layoutPosterX.child rather than directly on this class.
   */
  @NonNull
  public final PosterEquipmentBinding layoutPosterEquipment;

  @NonNull
  public final PosterH5Binding layoutPosterH5;

  @NonNull
  public final PosterInviteBinding layoutPosterInvite;

  @NonNull
  public final PosterLuckBinding layoutPosterLuck;

  @NonNull
  public final PosterRankBinding layoutPosterRank;

  @NonNull
  public final PosterReviewBinding layoutPosterReview;

  @NonNull
  public final SharePosterBinding layoutPosterShare;

  @NonNull
  public final PosterTestBinding layoutPosterTest;

  @NonNull
  public final PosterTopicBinding layoutPosterTopic;

  @NonNull
  public final ShareUserInfoBinding layoutPosterUserShare;

  @NonNull
  public final HorizontalScrollView nsvView;

  @NonNull
  public final LinearLayout poster;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final TextView tvShareWeixin;

  @NonNull
  public final View view;

  /**
   * Stores the arguments as given without checking them; bind is the path that guarantees none is
   * null, so direct callers must keep that rule themselves.
   */
  public GenerateActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull PosterEquipmentBinding layoutPosterEquipment,
      @NonNull PosterH5Binding layoutPosterH5, @NonNull PosterInviteBinding layoutPosterInvite,
      @NonNull PosterLuckBinding layoutPosterLuck, @NonNull PosterRankBinding layoutPosterRank,
      @NonNull PosterReviewBinding layoutPosterReview,
      @NonNull SharePosterBinding layoutPosterShare, @NonNull PosterTestBinding layoutPosterTest,
      @NonNull PosterTopicBinding layoutPosterTopic,
      @NonNull ShareUserInfoBinding layoutPosterUserShare,
      @NonNull HorizontalScrollView nsvView, @NonNull LinearLayout poster,
      @NonNull LinearLayout shareLayout, @NonNull TextView tvShareCopy,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareQq, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWeibo, @NonNull TextView tvShareWeixin, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutPosterEquipment = layoutPosterEquipment;
    this.layoutPosterH5 = layoutPosterH5;
    this.layoutPosterInvite = layoutPosterInvite;
    this.layoutPosterLuck = layoutPosterLuck;
    this.layoutPosterRank = layoutPosterRank;
    this.layoutPosterReview = layoutPosterReview;
    this.layoutPosterShare = layoutPosterShare;
    this.layoutPosterTest = layoutPosterTest;
    this.layoutPosterTopic = layoutPosterTopic;
    this.layoutPosterUserShare = layoutPosterUserShare;
    this.nsvView = nsvView;
    this.poster = poster;
    this.shareLayout = shareLayout;
    this.tvShareCopy = tvShareCopy;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSave = tvShareSave;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWeixin = tvShareWeixin;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast, for example when
   * passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static GenerateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies the root's layout params. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order inside the labeled block; the first null lookup
   * breaks out with id still holding the ID being searched, so the error names exactly that view.
   * For example, if tv_share_qq is absent, every lookup before it succeeds, id equals
   * R.id.tv_share_qq at the break, the later IDs are never looked up, and the message ends with
   * that ID's resource name.
   */
  @NonNull
  public static GenerateActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_poster_equipment;
      View layoutPosterEquipment = rootView.findViewById(id);
      if (layoutPosterEquipment == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's bind, which resolves the sub-layout's
      // own children relative to that view.
      PosterEquipmentBinding binding_layoutPosterEquipment = PosterEquipmentBinding.bind(layoutPosterEquipment);

      id = R.id.layout_poster_h5;
      View layoutPosterH5 = rootView.findViewById(id);
      if (layoutPosterH5 == null) {
        break missingId;
      }
      PosterH5Binding binding_layoutPosterH5 = PosterH5Binding.bind(layoutPosterH5);

      id = R.id.layout_poster_invite;
      View layoutPosterInvite = rootView.findViewById(id);
      if (layoutPosterInvite == null) {
        break missingId;
      }
      PosterInviteBinding binding_layoutPosterInvite = PosterInviteBinding.bind(layoutPosterInvite);

      id = R.id.layout_poster_luck;
      View layoutPosterLuck = rootView.findViewById(id);
      if (layoutPosterLuck == null) {
        break missingId;
      }
      PosterLuckBinding binding_layoutPosterLuck = PosterLuckBinding.bind(layoutPosterLuck);

      id = R.id.layout_poster_rank;
      View layoutPosterRank = rootView.findViewById(id);
      if (layoutPosterRank == null) {
        break missingId;
      }
      PosterRankBinding binding_layoutPosterRank = PosterRankBinding.bind(layoutPosterRank);

      id = R.id.layout_poster_review;
      View layoutPosterReview = rootView.findViewById(id);
      if (layoutPosterReview == null) {
        break missingId;
      }
      PosterReviewBinding binding_layoutPosterReview = PosterReviewBinding.bind(layoutPosterReview);

      id = R.id.layout_poster_share;
      View layoutPosterShare = rootView.findViewById(id);
      if (layoutPosterShare == null) {
        break missingId;
      }
      SharePosterBinding binding_layoutPosterShare = SharePosterBinding.bind(layoutPosterShare);

      id = R.id.layout_poster_test;
      View layoutPosterTest = rootView.findViewById(id);
      if (layoutPosterTest == null) {
        break missingId;
      }
      PosterTestBinding binding_layoutPosterTest = PosterTestBinding.bind(layoutPosterTest);

      id = R.id.layout_poster_topic;
      View layoutPosterTopic = rootView.findViewById(id);
      if (layoutPosterTopic == null) {
        break missingId;
      }
      PosterTopicBinding binding_layoutPosterTopic = PosterTopicBinding.bind(layoutPosterTopic);

      id = R.id.layout_poster_user_share;
      View layoutPosterUserShare = rootView.findViewById(id);
      if (layoutPosterUserShare == null) {
        break missingId;
      }
      ShareUserInfoBinding binding_layoutPosterUserShare = ShareUserInfoBinding.bind(layoutPosterUserShare);

      id = R.id.nsv_view;
      HorizontalScrollView nsvView = rootView.findViewById(id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.poster;
      LinearLayout poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      TextView tvShareCopy = rootView.findViewById(id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = rootView.findViewById(id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = rootView.findViewById(id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = rootView.findViewById(id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = rootView.findViewById(id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a FrameLayout; any other root type fails here
      // with ClassCastException, and only after all the lookups have succeeded.
      return new GenerateActivityBinding((FrameLayout) rootView, cancel,
          binding_layoutPosterEquipment, binding_layoutPosterH5, binding_layoutPosterInvite,
          binding_layoutPosterLuck, binding_layoutPosterRank, binding_layoutPosterReview,
          binding_layoutPosterShare, binding_layoutPosterTest, binding_layoutPosterTopic,
          binding_layoutPosterUserShare, nsvView, poster, shareLayout, tvShareCopy, tvShareFriend,
          tvShareQq, tvShareSave, tvShareWeibo, tvShareWeixin, view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means the layout and this binding disagree about which views exist; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
