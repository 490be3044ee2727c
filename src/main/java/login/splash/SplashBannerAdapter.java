/*
 * Supplies ViewPager pages for a list of splash banners, inflating each page only when the pager
 * asks for it. Each page shows the banner image cropped to fill the view. It also shows a detail
 * button unless the banner's action type is "80". Button taps are throttled and passed to the
 * listener set through setListener. The page view itself is the key that instantiateItem returns,
 * which keeps isViewFromObject and destroyItem a plain identity check and cast.
 */
package login.splash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.PagerAdapter;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.login.R;
import com.norberex.login.bean.SplashBannerData;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashBannerAdapter extends PagerAdapter {
    public List<SplashBannerData> banners;
    public Context context;

    public SplashBannerAdapter(List<SplashBannerData> banners, Context context) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public int getCount() {
        // banners must not be null; after changing the list, the pager must be told through
        // notifyDataSetChanged.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the inflated layout itself as the page key.
        return view == object;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        final SplashBannerData banner = banners.get(position);
        // Inflated with a null parent, so layout params on the item's root are not applied until
        // addView supplies the container's own.
        View layout = LayoutInflater.from(context).inflate(R.layout.login_item_splash, null);
        LinearLayout detailBtn = layout.findViewById(R.id.detail_btn);
        TextView detailText = layout.findViewById(R.id.show_detail);
        // Action type "80" has no detail button
        if (!banners.get(position).getAction_type().equals("80")) {
            detailBtn.setVisibility(View.VISIBLE);
            // A null or empty text keeps the label text defined in the layout.
            if (!TextUtils.isEmpty(banners.get(position).getTxt())) {
                detailText.setText(banners.get(position).getTxt());
            }
            // throttleFirst passes the first tap and drops further taps in the following second,
            // which stops repeated opens of the same banner.
            com.jakewharton.rxbinding2.view.RxView.clicks(detailBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The listener is read when the tap happens, so a setListener made
                            // after the pages were built still takes effect.
                            if (listener != null) {
                                listener.onDetailClick(detailBtn, banner);
                            }
                        }
                    });
        } else {
            // GONE, not INVISIBLE, so the hidden button takes up no space in the page.
            detailBtn.setVisibility(View.GONE);
        }
        ImageView image = layout.findViewById(R.id.image);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderHelper.loadImageOptions(banners.get(position).getImg(), image, null, false);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // object is the layout that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public OnDetailClickListener listener;

    public interface OnDetailClickListener {
        void onDetailClick(View view, SplashBannerData data);
    }

    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }
}
