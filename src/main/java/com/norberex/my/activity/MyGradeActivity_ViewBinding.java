/*
 * Binds the level, name, grade image and level-difference views of MyGradeActivity to its fields,
 * and clears them again on unbind. The same find-by-id-and-cast steps run in the constructor, and
 * unbind refuses to run twice.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.my.R;

public class MyGradeActivity_ViewBinding implements Unbinder {
  private MyGradeActivity target;

  public MyGradeActivity_ViewBinding(MyGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source with the listed type, or the lookup throws and names the
   * field. The two LinearLayout containers and the TextView/ImageView leaves must keep these
   * classes in the layout.
   */
  public MyGradeActivity_ViewBinding(MyGradeActivity target, View source) {
    this.target = target;

    target.myGradeLevelIcon = Utils.findRequiredViewAsType(source, R.id.my_grade_level_icon, "field 'myGradeLevelIcon'", ImageView.class);
    target.myGradeUserName = Utils.findRequiredViewAsType(source, R.id.my_grade_user_name, "field 'myGradeUserName'", TextView.class);
    target.myGradeUserGradeImg = Utils.findRequiredViewAsType(source, R.id.my_grade_user_grade_img, "field 'myGradeUserGradeImg'", ImageView.class);
    target.myGradeUserInfo = Utils.findRequiredViewAsType(source, R.id.my_grade_user_info, "field 'myGradeUserInfo'", LinearLayout.class);
    target.myGradeDiffNum = Utils.findRequiredViewAsType(source, R.id.my_grade_diff_num, "field 'myGradeDiffNum'", TextView.class);
    target.myGradeLevelDiff = Utils.findRequiredViewAsType(source, R.id.my_grade_level_diff, "field 'myGradeLevelDiff'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyGradeActivity target = this.target;
    // Clearing target first means a repeated call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGradeLevelIcon = null;
    target.myGradeUserName = null;
    target.myGradeUserGradeImg = null;
    target.myGradeUserInfo = null;
    target.myGradeDiffNum = null;
    target.myGradeLevelDiff = null;
  }
}
