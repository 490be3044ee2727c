/*
 * Supplies splash banner pages to a ViewPager, one page per SplashBannerData, each showing a
 * centre-cropped image. Pages whose action type is "80" hide their detail row and get no click
 * handlers. Other pages pass a tap on either the button or the whole page to a single
 * AddGoDetailListener. One jump flag shared by all pages lets only the first tap that reaches a
 * listener through, because it is set to 1 and never reset here.
 */
package com.norberex.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.service.ILoginService;
import com.norberex.login.R;
import com.norberex.login.bean.SplashBannerData;

import java.util.List;

public class SplashBannerPagerAdapter extends PagerAdapter {
  List<SplashBannerData> list;
  Context context;
  AddGoDetailListener listener;
  /**
   * Starts at 0 and becomes 1 after a tap is forwarded; every page's handlers share it.
   */
  private int jump = 0;
  ILoginService service;
  public SplashBannerPagerAdapter(List<SplashBannerData> list, Context context) {
    this.list = list;
    this.context = context;
    // Resolves a service by route path at construction; the cast requires that route to yield an
    // ILoginService.
    service = (ILoginService) ARouter.getInstance()
        .build("/login/StartActivityUtil")
        .navigation();
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public boolean isViewFromObject(View view,  Object object) {
    // instantiateItem returns the page view itself as its key, so an identity comparison is
    // enough.
    return view == object;
  }

  @Override
  public View instantiateItem( ViewGroup container, int position) {
    SplashBannerData data = list.get(position);
    // Inflated with no parent, so the root's XML layout params are not applied; the view is added
    // to the container further down.
    View view = LayoutInflater.from(context).inflate(R.layout.login_item_splash,null);
    final Button button = view.findViewById(R.id.show_detail);
    final RelativeLayout parentLayout = view.findViewById(R.id.parent);
    // getAction_type() must be non-null for equals; for "80" this adapter attaches no click
    // listeners, so taps on that page go nowhere.
    if(list.get(position).getAction_type().equals("80")){
      LinearLayout detail_btn = view.findViewById(R.id.detail_btn);
      detail_btn.setVisibility(View.GONE);
    }else{
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The flag is set only when a listener exists, so taps made before setListener do not
          // use up the single allowed jump.
          if(jump == 1) return;
          if (listener != null) {
              jump = 1;
            listener.onClick(v, data);
          }
        }
      });
      parentLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(jump == 1) return;
          if (listener != null) {
            jump = 1;
            listener.onClick(v, data);
          }
        }
      });
    }

    ImageView image = view.findViewById(R.id.image);
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    ImageLoaderHelper.loadImageOptions(list.get(position).getImg(),image,null,false);
    // The page must be added to the container here; destroyItem later removes this same view
    // object.
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem( ViewGroup container, int position,  Object object) {
    container.removeView((View) object);
  }

  /**
   * Handlers read the field when tapped, so pages created earlier also use a listener set later.
   */
  public void setListener(AddGoDetailListener l) {
    this.listener = l;
  }

  public interface AddGoDetailListener {
    void onClick(View v, SplashBannerData data);
  }

}
