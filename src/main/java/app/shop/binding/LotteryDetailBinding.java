/*
 * Gathers typed references to the lottery detail screen built from shop_activity_lottery_detail2:
 * a user card with avatar, label and nickname, countdown fields for day, hour, minute and second,
 * tabs, a card pager, action texts, and a nested binding for an included code layout. inflate
 * produces the view tree and passes it to bind. bind checks every required ID in a fixed order and
 * either returns one fully populated object or throws, naming the first missing view. The root
 * ConstraintLayout is stored twice, as rootView and as contentRoot.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.widget.RecyclerViewPager;
import com.norberex.shop.R;

public final class LotteryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ConstraintLayout userCard;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView userLabel;

  /**
   * Binding for the included layout_my_code subtree, built by LotteryMineBinding.bind from the
   * included view rather than from a single widget.
   */
  @NonNull
  public final LotteryMineBinding myCodeLayout;

  @NonNull
  public final LinearLayout timeCard;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final RecyclerViewPager lotteryCards;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final Button joinActive;

  @NonNull
  public final TextView lookAll;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView userTipsText;

  /**
   * Stores each argument without checking it. bind is the path that checks every reference for
   * null before calling this.
   */
  public LotteryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout userCard,
      @NonNull ImageView avatar, @NonNull ImageView userLabel,
      @NonNull LotteryMineBinding myCodeLayout, @NonNull LinearLayout timeCard,
      @NonNull LinearLayout tips, @NonNull RecyclerViewPager lotteryCards,
      @NonNull RecyclerView tabs, @NonNull TextView activeStatus, @NonNull TextView dayText,
      @NonNull TextView followText, @NonNull TextView hourText, @NonNull Button joinActive,
      @NonNull TextView lookAll, @NonNull TextView minuteText, @NonNull TextView nicknameText,
      @NonNull TextView secondText, @NonNull TextView userTipsText) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.userCard = userCard;
    this.avatar = avatar;
    this.userLabel = userLabel;
    this.myCodeLayout = myCodeLayout;
    this.timeCard = timeCard;
    this.tips = tips;
    this.lotteryCards = lotteryCards;
    this.tabs = tabs;
    this.activeStatus = activeStatus;
    this.dayText = dayText;
    this.followText = followText;
    this.hourText = hourText;
    this.joinActive = joinActive;
    this.lookAll = lookAll;
    this.minuteText = minuteText;
    this.nicknameText = nicknameText;
    this.secondText = secondText;
    this.userTipsText = userTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while this method
    // keeps control of attachment. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.shop_activity_lottery_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryDetailBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up. After a break out of the missingId block, the exception
    // names exactly the view that was not found.
    int id;
    missingId: {
      // The root view doubles as the content root
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // The cast above runs before any lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException rather than with a missing-ID error.
      id = R.id.constraint_user_card;
      ConstraintLayout userCard = rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img_user_label;
      ImageView userLabel = rootView.findViewById(id);
      if (userLabel == null) {
        break missingId;
      }

      // The included layout is checked for null before its nested binding is built, so
      // LotteryMineBinding.bind never receives a null view from here.
      id = R.id.layout_my_code;
      View myCodeLayout = rootView.findViewById(id);
      if (myCodeLayout == null) {
        break missingId;
      }
      LotteryMineBinding binding_myCodeLayout = LotteryMineBinding.bind(myCodeLayout);

      id = R.id.ll_time_card;
      LinearLayout timeCard = rootView.findViewById(id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.rv_lottery_card;
      RecyclerViewPager lotteryCards = rootView.findViewById(id);
      if (lotteryCards == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView activeStatus = rootView.findViewById(id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      // tv_join_active is looked up as a Button. The view at that ID must be a Button or a
      // subclass of it, otherwise the assignment fails with ClassCastException.
      id = R.id.tv_join_active;
      Button joinActive = rootView.findViewById(id);
      if (joinActive == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView lookAll = rootView.findViewById(id);
      if (lookAll == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_user_tips;
      TextView userTipsText = rootView.findViewById(id);
      if (userTipsText == null) {
        break missingId;
      }

      // contentRoot is passed for both the rootView and the contentRoot parameters, so getRoot and
      // the contentRoot field return the same view.
      return new LotteryDetailBinding(contentRoot, contentRoot, userCard, avatar,
          userLabel, binding_myCodeLayout, timeCard, tips, lotteryCards, tabs, activeStatus,
          dayText, followText, hourText, joinActive, lookAll, minuteText, nicknameText, secondText,
          userTipsText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    // Lookups stop at the first failure, so later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
