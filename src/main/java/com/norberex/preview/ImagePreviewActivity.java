/*
 * Shows the pictures that ImagePreviewManager last stored as pages of a pager, starting at its
 * stored index, with a "page/total" label kept in step as pages change. It reads the manager's
 * images, index, contentId and publishId directly, so show must have filled them before this
 * activity is created. Pages with a known size draw their stamped tags, and a tag that has a
 * content id opens that product's detail page.
 */
package com.norberex.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.preview.bean.ImageInfo;
import com.norberex.preview.view.HackyViewPager;
import com.norberex.preview.view.stampview.ImageLayout;

import java.util.List;

/**
 * The full screen preview ImagePreviewManager opens: one page a picture, with its tags, and the
 * number of the page shown; a tap on a picture closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    HackyViewPager pager;
    TextView indexText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_activity_image);
        pager = findViewById(R.id.preview_pager);
        indexText = findViewById(R.id.preview_index);
        ImagePreviewManager manager = ImagePreviewManager.getInstance();
        // The adapter keeps this list itself, so a later show call that replaces the manager's
        // list does not change the pages already built here.
        List<ImageInfo> images = manager.images;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageInfo info = images.get(position);
                ImageLayout page = new ImageLayout(ImagePreviewActivity.this);
                container.addView(page);
                // Only pictures with both sizes above zero get the tag points and the sized
                // background; pictures from show(urls) keep width and height at 0, so they load
                // the origin url straight into the page's image without tags.
                if (info.width > 0 && info.height > 0) {
                    page.setPoint(info.respPos);
                    page.setImageBackground(info.width, info.height, info.originUrl, info.thumbnailUrl, false);
                } else {
                    ImageLoaderHelper.loadImageCustom(info.originUrl, page.imgBg, null, false, false);
                }
                // contentId and publishId are read from the manager when the tag is clicked, so
                // they reflect the latest show call and are null when it came from show(urls) or
                // showPos.
                page.setTagClickListener((view, pos) -> {
                    if (!TextUtils.isEmpty(pos.getContent_id())) {
                        ARouter.getInstance().build("/shop/ShopDetailActivity")
                                .withInt("key_shop_details_from_type", 8)
                                .withString("key_content_id", manager.contentId)
                                .withString("key_shop_details_publish_id", manager.publishId)
                                .withString("key_shop_product_id", pos.getContent_id())
                                .navigation(ImagePreviewActivity.this);
                    }
                });
                // A tap anywhere on a page, not only on a tag, closes the preview.
                page.setOnClickListener(v -> finish());
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The page view itself is the key object, which is why isViewFromObject compares
                // the view and the object directly.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Clamps the stored index into the list, e.g. index 7 with 3 pictures opens page 2, and -1
        // opens page 0.
        int index = Math.max(0, Math.min(manager.index, images.size() - 1));
        pager.setCurrentItem(index, false);
        // Set by hand because the page listener need not fire for the starting page, for example
        // when index 0 is already current.
        showIndex(index);
    }

    private void showIndex(int position) {
        // Pages count from 1 for the reader: position 0 of 5 pages shows "1/5".
        indexText.setText((position + 1) + "/" + pager.getAdapter().getCount());
    }
}
