/*
 * Binds the activity's view fields with ButterKnife. The two-argument constructor looks up each id
 * under the given root view and assigns the typed view to the matching field.
 * findRequiredViewAsType throws if a view is missing or has the wrong class, so the layout must
 * contain all eight ids. unbind sets every bound field back to null. It clears target first, so a
 * second call throws IllegalStateException instead of clearing again.
 */
package com.norberex.home.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.widget.searchview.SearchView;
import com.norberex.home.R;

public class AllSearchActivity_ViewBinding implements Unbinder {
  private AllSearchActivity target;

  @UiThread
  public AllSearchActivity_ViewBinding(AllSearchActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSearchActivity_ViewBinding(AllSearchActivity target, View source) {
    this.target = target;

    target.scanImg = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'scanImg'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvSearchKey = Utils.findRequiredViewAsType(source, R.id.tv_searchKey, "field 'tvSearchKey'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.search_lin = Utils.findRequiredViewAsType(source, R.id.search_lin, "field 'search_lin'", LinearLayout.class);
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanImg = null;
    target.backImg = null;
    target.searchView = null;
    target.fl = null;
    target.tvSearchKey = null;
    target.llSearch = null;
    target.search_lin = null;
    target.content_rl = null;
  }
}
