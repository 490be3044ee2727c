/*
 * A frame layout that inflates layout_state_page into itself and shows an empty-state screen made
 * of an image, a description and an option button. The constructor reads the default empty
 * description and the image size from app resources, then inflates the views. setPageEmpty needs
 * pageImage, descText and optionButton, so it can only run after initViews. It picks the text,
 * loads the image through setImage, and makes the page visible with the button hidden but still
 * taking its space.
 */
package com.norberex.basecore.widget.state;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norberex.basecore.R;

import app.context.AppContext;

/**
 * 支持正常空页面、没有网络页面
 */
public class StatePage extends FrameLayout {
  public View      rootView;
  public ImageView pageImage;
  public TextView  descText;
  public Button    optionButton;
  public LinearLayout rootLayout;

  public int imageWidth, imageHeight;
  public String emptyDesc;

  /**
   * These are the only resource IDs setImage recognizes. Any other ID passed to setImage just
   * resizes the image view and leaves its picture unchanged.
   */
  public int emptyImageRes = R.drawable.img_nothing;
  public int noNetImageRes = R.drawable.img_nonet;

  /**
   * Each drawable is decoded on first use and reused on later calls, so each picture is read from
   * resources at most once per page.
   */
  public Drawable emptyDrawable;
  public Drawable noNetDrawable;

  public StatePage(Context context) {
    this(context, null);
  }

  public StatePage(Context context, AttributeSet attrs) {
    super(context, attrs);

    AppContext.getString(R.string.state_loading_desc);
    emptyDesc = AppContext.getString(R.string.state_empty_desc);
    AppContext.getString(R.string.state_empty_tips);
    AppContext.getString(R.string.state_error_desc);
    AppContext.getString(R.string.state_error_option);

    initDimens();
    initViews(context);
  }

  /**
   * Applies imageWidth and imageHeight to the image view on every call. It then shows the cached
   * drawable whose resource ID matches the argument, decoding it first if it is still null.
   */
  private void setImage(int emptyImageRes) {
    // 设置图片宽高
    ViewGroup.LayoutParams layoutParams = pageImage.getLayoutParams();
    layoutParams.width = imageWidth;
    layoutParams.height = imageHeight;
    pageImage.setLayoutParams(layoutParams);

    if (emptyImageRes == this.emptyImageRes) {
      if (emptyDrawable == null) {
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), this.emptyImageRes);
        emptyDrawable = new BitmapDrawable(bitmap);
      }
      pageImage.setImageDrawable(emptyDrawable);
    } else if (emptyImageRes == noNetImageRes) {
      if (noNetDrawable == null) {
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), this.noNetImageRes);
        noNetDrawable = new BitmapDrawable(bitmap);
      }
      pageImage.setImageDrawable(noNetDrawable);
    }
  }

  /**
   * imageWidth and imageHeight stay 0 until this runs, and setImage copies them straight into the
   * image view's layout params.
   */
  public final void initDimens() {
    AppContext.getDimen(R.dimen.state_loading_width);
    AppContext.getDimen(R.dimen.state_loading_height);
    imageWidth = AppContext.getDimen(R.dimen.state_img_width);
    imageHeight = AppContext.getDimen(R.dimen.state_img_height);
  }

  @SuppressLint("SetTextI18n")
  public final void initViews(Context context) {
    // Passing this as the parent attaches the inflated layout to the page. rootView is therefore
    // this StatePage itself, and the findViewById calls below search its children.
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_state_page, this);

    pageImage = rootView.findViewById(R.id.iv_state_page_pic);
    descText = rootView.findViewById(R.id.tv_state_page_desc);
    optionButton = rootView.findViewById(R.id.btn_state_page_option);
    rootLayout = rootView.findViewById(R.id.ll_state_page_root);
  }


  // -----------------------------统一功能，设置空页面
  public void setPageEmpty(CharSequence text) {
    // Null or empty text falls back to emptyDesc, so setPageEmpty("") shows the default empty
    // description.
    if (TextUtils.isEmpty(text)) {
      descText.setText(emptyDesc);
    } else {
      descText.setText(text);
    }
    setImage(emptyImageRes);
    setVisibility(View.VISIBLE);
    descText.setVisibility(View.VISIBLE);
    // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
    optionButton.setVisibility(View.INVISIBLE);
  }
}
