/*
 * Shows the avatars of a circle's top members in one of two layouts, swapping which one is
 * attached on each setList call. initViews inflates both layouts once, caches their image and text
 * views in public fields, and attaches only the multi-avatar layout. setList then clears the
 * children and re-adds one layout. Three or more entries fill the large layout with up to six
 * circular avatars plus the first member's nickname. Fewer than three fill the small three-slot
 * layout. The cached views are reused across calls, so each call overwrites what the previous one
 * loaded.
 */
package com.norberex.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.circle.R;
import com.norberex.circle.bean.CircleDetailData;

import java.util.List;

public class JoinCircleListView extends FrameLayout {
    /**
     * Both layouts are kept for the view's whole lifetime, but only one is a child at a time.
     */
    public View topLayout, listLayout;
    /**
     * Avatar slots of the large layout in list order: topImg and topName take entry 0, and
     * secondImg to sixthImg take entries 1 to 5.
     */
    public ImageView topImg, topLevelImg, secondImg, thirdImg, fourthImg, fifthImg, sixthImg;
    public TextView topName;
    public ImageView listOneImg, listTwoImg, listThreeImg;

    public JoinCircleListView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public JoinCircleListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public JoinCircleListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflated with attachToRoot false so nothing is added here; the child views are looked up
        // before either layout is attached.
        topLayout = LayoutInflater.from(getContext()).inflate(R.layout.circle_item_detail_people_max, this, false);
        topImg = topLayout.findViewById(R.id.top_img);
        topLevelImg = topLayout.findViewById(R.id.top_lever_img);
        topName = topLayout.findViewById(R.id.top_name);
        secondImg = topLayout.findViewById(R.id.two_img);
        thirdImg = topLayout.findViewById(R.id.three_img);
        fourthImg = topLayout.findViewById(R.id.four_img);
        fifthImg = topLayout.findViewById(R.id.five_img);
        sixthImg = topLayout.findViewById(R.id.six_img);

        // The small layout is only held here until setList receives fewer than three entries.
        listLayout = LayoutInflater.from(getContext()).inflate(R.layout.circle_item_detail_people, this, false);
        listOneImg = listLayout.findViewById(R.id.one);
        listTwoImg = listLayout.findViewById(R.id.two);
        listThreeImg = listLayout.findViewById(R.id.three);

        //默认使用多人布局
        addView(topLayout);
    }

    /**
     * imgTops must be non-null. Example: four entries put entry 0 in topImg with its nickname and
     * entries 1 to 3 in secondImg to fourthImg, and hide fifthImg and sixthImg. Two entries
     * instead load listOneImg and listTwoImg and attach the small layout.
     */
    public void setList(List<CircleDetailData.GroupBean.ImgTopBean> imgTops) {
        if (imgTops.size() >= 3) {
            removeAllViews();
            // This loop covers all six slots, so slots past the list's end are hidden rather than
            // left showing an older list's avatars; cases 0 to 2 read entries without a guard,
            // which the size check above allows.
            for (int i = 0; i < 6; i++) {
                switch (i) {
                    case 0:
                        ImageLoaderHelper.loadUrlCircle(imgTops.get(i).getProfile_image(), topImg, null, true);
                        topName.setText(imgTops.get(i).getNickname());
                        break;
                    case 1:
                        ImageLoaderHelper.loadUrlCircle(imgTops.get(i).getProfile_image(), secondImg, null, true);
                        break;
                    case 2:
                        ImageLoaderHelper.loadUrlCircle(imgTops.get(i).getProfile_image(), thirdImg, null, true);
                        break;
                    case 3:
                        // A view hidden here is made VISIBLE again when a later, longer list
                        // reaches its slot.
                        if (imgTops.size() < 4) {
                            fourthImg.setVisibility(GONE);
                        } else {
                            fourthImg.setVisibility(VISIBLE);
                            ImageLoaderHelper.loadUrlCircle(imgTops.get(i).getProfile_image(), fourthImg, null, true);
                        }
                        break;
                    case 4:
                        if (imgTops.size() < 5) {
                            fifthImg.setVisibility(GONE);
                        } else {
                            fifthImg.setVisibility(VISIBLE);
                            ImageLoaderHelper.loadUrlCircle(imgTops.get(i).getProfile_image(), fifthImg, null, true);
                        }
                        break;
                    case 5:
                        if (imgTops.size() < 6) {
                            sixthImg.setVisibility(GONE);
                        } else {
                            sixthImg.setVisibility(VISIBLE);
                            ImageLoaderHelper.loadUrlCircle(imgTops.get(i).getProfile_image(), sixthImg, null, true);
                        }
                        break;
                }
            }
            // Re-added only after removeAllViews, so the view never holds both layouts at once.
            addView(topLayout);
        } else if (imgTops.size() < 3) {
            removeAllViews();
            // Only as many slots as there are entries are loaded, and these use loadImageOptions
            // rather than the circular loader of the large layout.
            for (int i = 0; i < imgTops.size(); i++) {
                switch (i) {
                    case 0:
                        ImageLoaderHelper.loadImageOptions(imgTops.get(i).getProfile_image(), listOneImg, null, true);
                        break;
                    case 1:
                        ImageLoaderHelper.loadImageOptions(imgTops.get(i).getProfile_image(), listTwoImg, null, true);
                        break;
                    case 2:
                        ImageLoaderHelper.loadImageOptions(imgTops.get(i).getProfile_image(), listThreeImg, null, true);
                        break;
                }
            }
            addView(listLayout);
        }
    }
}
