/*
 * Assigns the nine views of LiveUserDialogFragment from the root view and nulls them on unbind.
 * They are the name and m_live_fensi_txt texts, the m_live_guanzhu_btn layout with the
 * m_live_guanzhu_txt text and m_live_guanzhu_img image, the text buttons m_live_at_user_btn,
 * m_live_zhuye_btn and m_live_jubao_btn, and the user image.
 */
package com.norberex.live.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.live.R;

public class LiveUserDialogFragment_ViewBinding implements Unbinder {
  private LiveUserDialogFragment target;

  public LiveUserDialogFragment_ViewBinding(LiveUserDialogFragment target, View source) {
    this.target = target;

    target.m_live_name_txt = Utils.findRequiredViewAsType(source, R.id.m_live_name_txt, "field 'm_live_name_txt'", TextView.class);
    target.m_live_fensi_txt = Utils.findRequiredViewAsType(source, R.id.m_live_fensi_txt, "field 'm_live_fensi_txt'", TextView.class);
    // The class argument fixes the return type, so the fragment's m_live_guanzhu_btn must be
    // declared as LinearLayout or one of its supertypes, or this assignment would not compile.
    target.m_live_guanzhu_btn = Utils.findRequiredViewAsType(source, R.id.m_live_guanzhu_btn, "field 'm_live_guanzhu_btn'", LinearLayout.class);
    target.m_live_guanzhu_txt = Utils.findRequiredViewAsType(source, R.id.m_live_guanzhu_txt, "field 'm_live_guanzhu_txt'", TextView.class);
    target.m_live_guanzhu_img = Utils.findRequiredViewAsType(source, R.id.m_live_guanzhu_img, "field 'm_live_guanzhu_img'", ImageView.class);
    target.m_live_at_user_btn = Utils.findRequiredViewAsType(source, R.id.m_live_at_user_btn, "field 'm_live_at_user_btn'", TextView.class);
    target.m_live_zhuye_btn = Utils.findRequiredViewAsType(source, R.id.m_live_zhuye_btn, "field 'm_live_zhuye_btn'", TextView.class);
    target.m_live_user_img = Utils.findRequiredViewAsType(source, R.id.m_live_user_img, "field 'm_live_user_img'", ImageView.class);
    target.m_live_jubao_btn = Utils.findRequiredViewAsType(source, R.id.m_live_jubao_btn, "field 'm_live_jubao_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The null check on target makes unbind single-use, so a second call throws
    // IllegalStateException.
    LiveUserDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_live_name_txt = null;
    target.m_live_fensi_txt = null;
    target.m_live_guanzhu_btn = null;
    target.m_live_guanzhu_txt = null;
    target.m_live_guanzhu_img = null;
    target.m_live_at_user_btn = null;
    target.m_live_zhuye_btn = null;
    target.m_live_user_img = null;
    target.m_live_jubao_btn = null;
  }
}
