/*
 * Binds the views of the shop_fragment_product_pager layout, whose root is a SmartRefreshLayout,
 * into public final fields. Callers either inflate the layout, which passes the new root to bind,
 * or call bind on a root they already have. bind looks up each required child by id in a fixed
 * order, binds the search include through SearchFlipperBinding, and throws NullPointerException
 * naming the first absent id. The constructor then only stores references, apart from one extra
 * lookup for the error view. The root object fills both rootView and refreshLayout.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

import app.ui.binding.SearchFlipperBinding;

public final class ProductPagerBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind passes the cast root for both. getRoot returns this
   * field.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout recycleContainer;

  @NonNull
  public final LinearLayout scrollTopContainer;

  /**
   * A nested binding rather than a raw view: bind finds the ll_focus_search view and hands it to
   * SearchFlipperBinding.bind, so the children of that include are reached through this object.
   */
  @NonNull
  public final SearchFlipperBinding focusSearch;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView fabuliriProductText;

  @NonNull
  public final LinearLayout fabuliriContainer;

  @NonNull
  public final TextView fabuliriMoreButton;

  @NonNull
  public final TextView fabuliriNowText;

  @NonNull
  public final TextView fabuliriTimeText;

  @NonNull
  public final TextView fabuliriCountButton;

  /**
   * Not a separate child: bind casts the root itself into this field, so refreshing and rootView
   * act on the same layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView mainScrollView;

  @NonNull
  public final TextView calendarProductText1;

  @NonNull
  public final TextView calendarProductText2;

  @NonNull
  public final TextView calendarProductText3;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final LinearLayout calendarContainer1;

  @NonNull
  public final LinearLayout calendarContainer2;

  @NonNull
  public final LinearLayout calendarContainer3;

  @NonNull
  public final ImageView calendarImage1;

  @NonNull
  public final ImageView calendarImage2;

  @NonNull
  public final ImageView calendarImage3;

  @NonNull
  public final ImageView calendarLine2;

  @NonNull
  public final ImageView calendarLine3;

  @NonNull
  public final TextView calendarHotText1;

  @NonNull
  public final TextView calendarHotText2;

  @NonNull
  public final TextView calendarHotText3;

  @NonNull
  public final TextView calendarTimeText1;

  @NonNull
  public final TextView calendarTimeText2;

  @NonNull
  public final TextView calendarTimeText3;

  @NonNull
  public final SkinTablayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout lotteryContainer;

  @NonNull
  public final ImageView lotteryImage;

  @NonNull
  public final TextView hotDynamicText;

  /**
   * The page shown when loading fails; tapping it reloads.
   */
  @NonNull
  public final View errorView;

  /**
   * Stores every argument as given and makes no checks of its own. bind is the path that ensures
   * each required view exists before calling it.
   */
  public ProductPagerBinding(@NonNull SmartRefreshLayout rootView, @NonNull FrameLayout recycleContainer,
      @NonNull LinearLayout scrollTopContainer, @NonNull SearchFlipperBinding focusSearch,
      @NonNull ImageView background, @NonNull Banner banner, @NonNull RecyclerView productRecycler,
      @NonNull TextView fabuliriProductText, @NonNull LinearLayout fabuliriContainer,
      @NonNull TextView fabuliriMoreButton, @NonNull TextView fabuliriNowText,
      @NonNull TextView fabuliriTimeText, @NonNull TextView fabuliriCountButton,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull JudgeNestedScrollView mainScrollView,
      @NonNull TextView calendarProductText1, @NonNull TextView calendarProductText2,
      @NonNull TextView calendarProductText3, @NonNull LinearLayout calendarContainer,
      @NonNull LinearLayout calendarContainer1, @NonNull LinearLayout calendarContainer2,
      @NonNull LinearLayout calendarContainer3, @NonNull ImageView calendarImage1,
      @NonNull ImageView calendarImage2, @NonNull ImageView calendarImage3,
      @NonNull ImageView calendarLine2, @NonNull ImageView calendarLine3,
      @NonNull TextView calendarHotText1, @NonNull TextView calendarHotText2,
      @NonNull TextView calendarHotText3, @NonNull TextView calendarTimeText1,
      @NonNull TextView calendarTimeText2, @NonNull TextView calendarTimeText3,
      @NonNull SkinTablayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull RelativeLayout lotteryContainer, @NonNull ImageView lotteryImage,
      @NonNull TextView hotDynamicText) {
    this.rootView = rootView;
    this.recycleContainer = recycleContainer;
    this.scrollTopContainer = scrollTopContainer;
    this.focusSearch = focusSearch;
    this.background = background;
    this.banner = banner;
    this.productRecycler = productRecycler;
    this.fabuliriProductText = fabuliriProductText;
    this.fabuliriContainer = fabuliriContainer;
    this.fabuliriMoreButton = fabuliriMoreButton;
    this.fabuliriNowText = fabuliriNowText;
    this.fabuliriTimeText = fabuliriTimeText;
    this.fabuliriCountButton = fabuliriCountButton;
    this.refreshLayout = refreshLayout;
    this.mainScrollView = mainScrollView;
    this.calendarProductText1 = calendarProductText1;
    this.calendarProductText2 = calendarProductText2;
    this.calendarProductText3 = calendarProductText3;
    this.calendarContainer = calendarContainer;
    this.calendarContainer1 = calendarContainer1;
    this.calendarContainer2 = calendarContainer2;
    this.calendarContainer3 = calendarContainer3;
    this.calendarImage1 = calendarImage1;
    this.calendarImage2 = calendarImage2;
    this.calendarImage3 = calendarImage3;
    this.calendarLine2 = calendarLine2;
    this.calendarLine3 = calendarLine3;
    this.calendarHotText1 = calendarHotText1;
    this.calendarHotText2 = calendarHotText2;
    this.calendarHotText3 = calendarHotText3;
    this.calendarTimeText1 = calendarTimeText1;
    this.calendarTimeText2 = calendarTimeText2;
    this.calendarTimeText3 = calendarTimeText3;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.lotteryContainer = lotteryContainer;
    this.lotteryImage = lotteryImage;
    this.hotDynamicText = hotDynamicText;
    // The only lookup done in the constructor, and bind never checks it. A missing error_view
    // therefore does not raise the missing-view error; findViewById returns null in that case.
    this.errorView = rootView.findViewById(R.id.error_view);
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers get the refresh API
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to produce LayoutParams from, and
   * nothing is attached.
   */
  @NonNull
  public static ProductPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control, and the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.shop_fragment_product_pager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in declaration order, and the first null ends the search. Every field is found
   * before any binding object exists, so a failed bind leaves no half-built instance.
   */
  @NonNull
  public static ProductPagerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // Order decides the reported id. For example, if both m_banner and m_tab_layout are absent,
    // the block exits at m_banner, which is checked first, and only that name appears in the
    // message.
    missingId: {
      id = R.id.layout_judge_recycle;
      FrameLayout recycleContainer = rootView.findViewById(id);
      if (recycleContainer == null) {
        break missingId;
      }

      id = R.id.layout_judge_scroll_top;
      LinearLayout scrollTopContainer = rootView.findViewById(id);
      if (scrollTopContainer == null) {
        break missingId;
      }

      // Fetched as a plain View because its own binding class interprets it. The null check here
      // guards only the include's root.
      id = R.id.ll_focus_search;
      View viewFocusSearch = rootView.findViewById(id);
      if (viewFocusSearch == null) {
        break missingId;
      }
      SearchFlipperBinding focusSearch = SearchFlipperBinding.bind(viewFocusSearch);

      id = R.id.m_background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.m_banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.m_chanpin_recycler_view;
      RecyclerView productRecycler = rootView.findViewById(id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.m_fabuliri_chanpin_txt;
      TextView fabuliriProductText = rootView.findViewById(id);
      if (fabuliriProductText == null) {
        break missingId;
      }

      id = R.id.m_fabuliri_container;
      LinearLayout fabuliriContainer = rootView.findViewById(id);
      if (fabuliriContainer == null) {
        break missingId;
      }

      id = R.id.m_fabuliri_gengduo_btn;
      TextView fabuliriMoreButton = rootView.findViewById(id);
      if (fabuliriMoreButton == null) {
        break missingId;
      }

      id = R.id.m_fabuliri_now_txt;
      TextView fabuliriNowText = rootView.findViewById(id);
      if (fabuliriNowText == null) {
        break missingId;
      }

      id = R.id.m_fabuliri_shijian_txt;
      TextView fabuliriTimeText = rootView.findViewById(id);
      if (fabuliriTimeText == null) {
        break missingId;
      }

      id = R.id.m_fabuliri_shuliang_btn;
      TextView fabuliriCountButton = rootView.findViewById(id);
      if (fabuliriCountButton == null) {
        break missingId;
      }

      // The cast needs no id, so id keeps the m_fabuliri_shuliang_btn value. If the root is not a
      // SmartRefreshLayout, ClassCastException is thrown here, but only after the earlier views
      // were all found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.m_main_pager_scrollview;
      JudgeNestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      // The calendar views come in numbered sets of three for products, containers, images, hot
      // texts and time texts. The line images exist only for entries 2 and 3.
      id = R.id.m_rili_chanpin_txt1;
      TextView calendarProductText1 = rootView.findViewById(id);
      if (calendarProductText1 == null) {
        break missingId;
      }

      id = R.id.m_rili_chanpin_txt2;
      TextView calendarProductText2 = rootView.findViewById(id);
      if (calendarProductText2 == null) {
        break missingId;
      }

      id = R.id.m_rili_chanpin_txt3;
      TextView calendarProductText3 = rootView.findViewById(id);
      if (calendarProductText3 == null) {
        break missingId;
      }

      id = R.id.m_rili_container;
      LinearLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.m_rili_container1;
      LinearLayout calendarContainer1 = rootView.findViewById(id);
      if (calendarContainer1 == null) {
        break missingId;
      }

      id = R.id.m_rili_container2;
      LinearLayout calendarContainer2 = rootView.findViewById(id);
      if (calendarContainer2 == null) {
        break missingId;
      }

      id = R.id.m_rili_container3;
      LinearLayout calendarContainer3 = rootView.findViewById(id);
      if (calendarContainer3 == null) {
        break missingId;
      }

      id = R.id.m_rili_img1;
      ImageView calendarImage1 = rootView.findViewById(id);
      if (calendarImage1 == null) {
        break missingId;
      }

      id = R.id.m_rili_img2;
      ImageView calendarImage2 = rootView.findViewById(id);
      if (calendarImage2 == null) {
        break missingId;
      }

      id = R.id.m_rili_img3;
      ImageView calendarImage3 = rootView.findViewById(id);
      if (calendarImage3 == null) {
        break missingId;
      }

      id = R.id.m_rili_line2;
      ImageView calendarLine2 = rootView.findViewById(id);
      if (calendarLine2 == null) {
        break missingId;
      }

      id = R.id.m_rili_line3;
      ImageView calendarLine3 = rootView.findViewById(id);
      if (calendarLine3 == null) {
        break missingId;
      }

      id = R.id.m_rili_renqi_txt1;
      TextView calendarHotText1 = rootView.findViewById(id);
      if (calendarHotText1 == null) {
        break missingId;
      }

      id = R.id.m_rili_renqi_txt2;
      TextView calendarHotText2 = rootView.findViewById(id);
      if (calendarHotText2 == null) {
        break missingId;
      }

      id = R.id.m_rili_renqi_txt3;
      TextView calendarHotText3 = rootView.findViewById(id);
      if (calendarHotText3 == null) {
        break missingId;
      }

      id = R.id.m_rili_shijian_txt1;
      TextView calendarTimeText1 = rootView.findViewById(id);
      if (calendarTimeText1 == null) {
        break missingId;
      }

      id = R.id.m_rili_shijian_txt2;
      TextView calendarTimeText2 = rootView.findViewById(id);
      if (calendarTimeText2 == null) {
        break missingId;
      }

      id = R.id.m_rili_shijian_txt3;
      TextView calendarTimeText3 = rootView.findViewById(id);
      if (calendarTimeText3 == null) {
        break missingId;
      }

      id = R.id.m_tab_layout;
      SkinTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.m_zhengzai_choujiang_container;
      RelativeLayout lotteryContainer = rootView.findViewById(id);
      if (lotteryContainer == null) {
        break missingId;
      }

      id = R.id.m_zhengzai_choujiang_img;
      ImageView lotteryImage = rootView.findViewById(id);
      if (lotteryImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_dynamic;
      TextView hotDynamicText = rootView.findViewById(id);
      if (hotDynamicText == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast again here, matching
      // the earlier cast into refreshLayout.
      return new ProductPagerBinding((SmartRefreshLayout) rootView, recycleContainer,
          scrollTopContainer, focusSearch, background, banner, productRecycler, fabuliriProductText,
          fabuliriContainer, fabuliriMoreButton, fabuliriNowText, fabuliriTimeText,
          fabuliriCountButton, refreshLayout, mainScrollView, calendarProductText1,
          calendarProductText2, calendarProductText3, calendarContainer, calendarContainer1,
          calendarContainer2, calendarContainer3, calendarImage1, calendarImage2, calendarImage3,
          calendarLine2, calendarLine3, calendarHotText1, calendarHotText2, calendarHotText3,
          calendarTimeText1, calendarTimeText2, calendarTimeText3, tabLayout, viewPager,
          lotteryContainer, lotteryImage, hotDynamicText);
    }
    // Runs only after a break, when id names the failed lookup. Resources.getResourceName turns it
    // into the full package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
