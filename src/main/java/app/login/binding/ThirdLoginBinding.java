/*
 * Holds typed references to the views of a login row layout: a root LinearLayout with four
 * FrameLayout entries for phone, QQ, WeChat and Weibo, each paired with a TextView. The static
 * bind method looks each child up by resource id in an already-inflated root. It only builds the
 * binding when all eight views are found.
 */
package app.login.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.login.R;

public final class ThirdLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout phoneLin;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final FrameLayout qqLin;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final FrameLayout wechatLin;

  @NonNull
  public final TextView wechatTv;

  @NonNull
  public final FrameLayout weiboLin;

  @NonNull
  public final TextView weiboTv;

  public ThirdLoginBinding(@NonNull LinearLayout root, @NonNull FrameLayout phoneLin,
      @NonNull TextView phoneTv, @NonNull FrameLayout qqLin, @NonNull TextView qqTv,
      @NonNull FrameLayout wechatLin, @NonNull TextView wechatTv, @NonNull FrameLayout weiboLin,
      @NonNull TextView weiboTv) {
    this.root = root;
    this.phoneLin = phoneLin;
    this.phoneTv = phoneTv;
    this.qqLin = qqLin;
    this.qqTv = qqTv;
    this.wechatLin = wechatLin;
    this.wechatTv = wechatTv;
    this.weiboLin = weiboLin;
    this.weiboTv = weiboTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Expects rootView to be the inflated layout root itself, because it is cast to LinearLayout;
   * any other root type throws ClassCastException.
   */
  @NonNull
  public static ThirdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one stores its id first, so a break out of this labeled
    // block leaves id naming the first view that was missing.
    missingId: {
      id = R.id.phone_lin;
      FrameLayout phoneLin = rootView.findViewById(id);
      if (phoneLin == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qq_lin;
      FrameLayout qqLin = rootView.findViewById(id);
      if (qqLin == null) {
        break missingId;
      }

      id = R.id.qq_tv;
      TextView qqTv = rootView.findViewById(id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.wechat_lin;
      FrameLayout wechatLin = rootView.findViewById(id);
      if (wechatLin == null) {
        break missingId;
      }

      id = R.id.wechat_tv;
      TextView wechatTv = rootView.findViewById(id);
      if (wechatTv == null) {
        break missingId;
      }

      id = R.id.weibo_lin;
      FrameLayout weiboLin = rootView.findViewById(id);
      if (weiboLin == null) {
        break missingId;
      }

      id = R.id.weibo_tv;
      TextView weiboTv = rootView.findViewById(id);
      if (weiboTv == null) {
        break missingId;
      }

      return new ThirdLoginBinding((LinearLayout) rootView, phoneLin, phoneTv, qqLin, qqTv,
          wechatLin, wechatTv, weiboLin, weiboTv);
    }
    // Reached only through a break. The resource name of the missing id goes into the message, so
    // a layout lacking qq_tv fails here after both phone views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
