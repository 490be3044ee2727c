/*
 * Finds the works screen's pager, choose label, delete button and back icon by id and assigns them
 * to the activity's fields, then nulls them on unbind. Each lookup is required, so the layout must
 * contain all four views with these types or construction throws IllegalStateException. unbind
 * works only once; a second call throws because the target was already cleared.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  public MyWorksActivity_ViewBinding(MyWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWorksActivity_ViewBinding(MyWorksActivity target, View source) {
    this.target = target;

    target.mMyWorksViewpager = Utils.findRequiredViewAsType(source, R.id.m_my_works_viewpager, "field 'mMyWorksViewpager'", ViewPager.class);
    target.mMyWorksChose = Utils.findRequiredViewAsType(source, R.id.m_my_works_choose, "field 'mMyWorksChose'", TextView.class);
    // deleteWorks must be a Button, since that is the field the activity attaches its delete click
    // listener to.
    target.deleteWorks = Utils.findRequiredViewAsType(source, R.id.delete_works, "field 'deleteWorks'", Button.class);
    target.mMyWorksBack = Utils.findRequiredViewAsType(source, R.id.m_my_works_back, "field 'mMyWorksBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyWorksViewpager = null;
    target.mMyWorksChose = null;
    target.deleteWorks = null;
    target.mMyWorksBack = null;
  }
}
