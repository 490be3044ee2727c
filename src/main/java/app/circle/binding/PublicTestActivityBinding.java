/*
 * Maps the circle_activity_public_test layout, rooted in a ConstraintLayout, onto one final field
 * per required view: twenty plain views and three nested bindings for included layouts. inflate
 * inflates the layout detached, attaches it if asked, and passes the root to bind. bind walks
 * twenty-three ids in a fixed order, building the nested bindings as it meets them. It either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package app.circle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.circle.R;

import app.ui.binding.TopicBinding;

public final class PublicTestActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appTestBar;

  @NonNull
  public final CollapsingToolbarLayout callTestToolbar;

  @NonNull
  public final ConstraintLayout constraintReportForm;

  /**
   * Built by ActivityContentBinding.bind from the layout_detail_content child, not the child view
   * itself.
   */
  @NonNull
  public final ActivityContentBinding layoutDetailContent;

  /**
   * Built by TopicBinding.bind from the layout_topic child.
   */
  @NonNull
  public final TopicBinding layoutTopic;

  @NonNull
  public final SmartRefreshLayout refreshTest;

  @NonNull
  public final FloatingActionButton releaseBtn;

  @NonNull
  public final TextView sendContentTv;

  /**
   * Despite the name, this holds a binding object built by SkinTablayoutBinding.bind from the
   * tablayout child.
   */
  @NonNull
  public final SkinTablayoutBinding tablayout;

  @NonNull
  public final ConstraintLayout testApplyLl;

  @NonNull
  public final Button testApplyTx;

  @NonNull
  public final ImageView testBackImg;

  @NonNull
  public final ConstraintLayout testContentLl;

  @NonNull
  public final ImageView testCoverImg;

  @NonNull
  public final NestedScrollView testScroll;

  @NonNull
  public final ImageView testShareImg;

  @NonNull
  public final TextView testTitleToolbar;

  @NonNull
  public final ViewPager testViewpager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImportProduct;

  @NonNull
  public final TextView tvModifyForm;

  @NonNull
  public final TextView tvReportForm;

  /**
   * A ViewStub, so this reference is useful only while the stub is still in the hierarchy;
   * inflating a ViewStub replaces it in its parent.
   */
  @NonNull
  public final ViewStub viewLoad;

  /**
   * All twenty-four arguments are stored as given, with no null checks; bind is the path that
   * guarantees they were found.
   */
  public PublicTestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appTestBar, @NonNull CollapsingToolbarLayout callTestToolbar,
      @NonNull ConstraintLayout constraintReportForm,
      @NonNull ActivityContentBinding layoutDetailContent, @NonNull TopicBinding layoutTopic,
      @NonNull SmartRefreshLayout refreshTest, @NonNull FloatingActionButton releaseBtn,
      @NonNull TextView sendContentTv, @NonNull SkinTablayoutBinding tablayout,
      @NonNull ConstraintLayout testApplyLl, @NonNull Button testApplyTx,
      @NonNull ImageView testBackImg, @NonNull ConstraintLayout testContentLl,
      @NonNull ImageView testCoverImg, @NonNull NestedScrollView testScroll,
      @NonNull ImageView testShareImg, @NonNull TextView testTitleToolbar,
      @NonNull ViewPager testViewpager, @NonNull Toolbar toolbar, @NonNull TextView tvImportProduct,
      @NonNull TextView tvModifyForm, @NonNull TextView tvReportForm, @NonNull ViewStub viewLoad) {
    this.rootView = rootView;
    this.appTestBar = appTestBar;
    this.callTestToolbar = callTestToolbar;
    this.constraintReportForm = constraintReportForm;
    this.layoutDetailContent = layoutDetailContent;
    this.layoutTopic = layoutTopic;
    this.refreshTest = refreshTest;
    this.releaseBtn = releaseBtn;
    this.sendContentTv = sendContentTv;
    this.tablayout = tablayout;
    this.testApplyLl = testApplyLl;
    this.testApplyTx = testApplyTx;
    this.testBackImg = testBackImg;
    this.testContentLl = testContentLl;
    this.testCoverImg = testCoverImg;
    this.testScroll = testScroll;
    this.testShareImg = testShareImg;
    this.testTitleToolbar = testTitleToolbar;
    this.testViewpager = testViewpager;
    this.toolbar = toolbar;
    this.tvImportProduct = tvImportProduct;
    this.tvModifyForm = tvModifyForm;
    this.tvReportForm = tvReportForm;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root's layout parameters from a parent are not applied and the
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root, which bind
    // needs, rather than the parent. The addView below then attaches it when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.circle_activity_public_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicTestActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path with id still set
    // to the id that returned null.
    missingId: {
      id = R.id.app_test_bar;
      AppBarLayout appTestBar = rootView.findViewById(id);
      if (appTestBar == null) {
        break missingId;
      }

      id = R.id.call_test_toolbar;
      CollapsingToolbarLayout callTestToolbar = rootView.findViewById(id);
      if (callTestToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_report_form;
      ConstraintLayout constraintReportForm = rootView.findViewById(id);
      if (constraintReportForm == null) {
        break missingId;
      }

      id = R.id.layout_detail_content;
      // Looked up as a plain View because only the nested binding is kept; the null check must
      // come before ActivityContentBinding.bind receives it.
      View layoutDetailContent = rootView.findViewById(id);
      if (layoutDetailContent == null) {
        break missingId;
      }
      // Nested binds run inline, so any exception from one propagates out of bind before later ids
      // are checked. A failure further down discards the nested bindings already built.
      ActivityContentBinding binding_layoutDetailContent = ActivityContentBinding.bind(layoutDetailContent);

      id = R.id.layout_topic;
      View layoutTopic = rootView.findViewById(id);
      if (layoutTopic == null) {
        break missingId;
      }
      // TopicBinding comes from the app.ui.binding package rather than this one, unlike the other
      // two nested bindings.
      TopicBinding binding_layoutTopic = TopicBinding.bind(layoutTopic);

      id = R.id.refresh_test;
      SmartRefreshLayout refreshTest = rootView.findViewById(id);
      if (refreshTest == null) {
        break missingId;
      }

      id = R.id.release_btn;
      FloatingActionButton releaseBtn = rootView.findViewById(id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.send_content_tv;
      TextView sendContentTv = rootView.findViewById(id);
      if (sendContentTv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // Found as a View and handed to SkinTablayoutBinding.bind; the field keeps the binding.
      View tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }
      SkinTablayoutBinding binding_tablayout = SkinTablayoutBinding.bind(tablayout);

      id = R.id.test_apply_ll;
      ConstraintLayout testApplyLl = rootView.findViewById(id);
      if (testApplyLl == null) {
        break missingId;
      }

      id = R.id.test_apply_tx;
      Button testApplyTx = rootView.findViewById(id);
      if (testApplyTx == null) {
        break missingId;
      }

      id = R.id.test_back_img;
      ImageView testBackImg = rootView.findViewById(id);
      if (testBackImg == null) {
        break missingId;
      }

      id = R.id.test_content_ll;
      ConstraintLayout testContentLl = rootView.findViewById(id);
      if (testContentLl == null) {
        break missingId;
      }

      id = R.id.test_cover_img;
      ImageView testCoverImg = rootView.findViewById(id);
      if (testCoverImg == null) {
        break missingId;
      }

      id = R.id.test_scroll;
      NestedScrollView testScroll = rootView.findViewById(id);
      if (testScroll == null) {
        break missingId;
      }

      id = R.id.test_share_img;
      ImageView testShareImg = rootView.findViewById(id);
      if (testShareImg == null) {
        break missingId;
      }

      id = R.id.test_title_toolbar;
      TextView testTitleToolbar = rootView.findViewById(id);
      if (testTitleToolbar == null) {
        break missingId;
      }

      id = R.id.test_viewpager;
      ViewPager testViewpager = rootView.findViewById(id);
      if (testViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses the AppCompat Toolbar class, so the view at R.id.toolbar must be that type or a
      // subclass; another widget with this id would fail the implicit cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_import_product;
      TextView tvImportProduct = rootView.findViewById(id);
      if (tvImportProduct == null) {
        break missingId;
      }

      id = R.id.tv_modify_form;
      TextView tvModifyForm = rootView.findViewById(id);
      if (tvModifyForm == null) {
        break missingId;
      }

      id = R.id.tv_report_form;
      TextView tvReportForm = rootView.findViewById(id);
      if (tvReportForm == null) {
        break missingId;
      }

      id = R.id.view_load;
      // Last lookup. For example, if every view but this stub were present, id would be view_load
      // and the message would carry its resource name.
      ViewStub viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups passed; the root cast needs a
      // ConstraintLayout.
      return new PublicTestActivityBinding((ConstraintLayout) rootView, appTestBar,
          callTestToolbar, constraintReportForm, binding_layoutDetailContent, binding_layoutTopic,
          refreshTest, releaseBtn, sendContentTv, binding_tablayout, testApplyLl, testApplyTx,
          testBackImg, testContentLl, testCoverImg, testScroll, testShareImg, testTitleToolbar,
          testViewpager, toolbar, tvImportProduct, tvModifyForm, tvReportForm, viewLoad);
    }
    // getResourceName resolves id to its package:type/entry form and throws
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
