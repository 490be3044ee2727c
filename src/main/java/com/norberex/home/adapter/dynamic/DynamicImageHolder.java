/*
 * Image variant of the dynamic-detail row. It lays the dynamic's pictures out in a nested
 * RecyclerView filled by NineGridImageAdapter. The shape depends on the count: one picture gets a
 * single fixed-width column, four get a fixed-width two-column grid, and any other count gets a
 * full-width three-column grid. Tapping a picture without a video opens the image previewer at
 * that index. A click on the content frame goes to the listener passed from the outer adapter.
 */
package com.norberex.home.adapter.dynamic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.comments.view.ThreeGridItemDecoration;
import com.norberex.common.comments.view.TwoGridItemDecoration;
import com.norberex.home.R;
import com.norberex.home.adapter.LabAdapter;
import com.norberex.home.adapter.NineGridImageAdapter;
import com.norberex.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicImageHolder extends BaseDynamicHolder {

    private RecyclerView v_content;
    /**
     * Both decorations are built once per holder and reused on every bind, so rebinding does not
     * allocate new ones.
     */
    private ThreeGridItemDecoration threeGridItemDecoration;
    private TwoGridItemDecoration twoGridItemDecoration;
    private FrameLayout v_dynamic_content;

    public DynamicImageHolder(Activity activity, ViewGroup parent) {
        super(activity, parent, R.layout.home_focus_list_item_dynamic_picture);
        v_dynamic_content = itemView.findViewById(R.id.v_dynamic_content);
        v_content = itemView.findViewById(R.id.v_content);
        threeGridItemDecoration = new ThreeGridItemDecoration(activity);
        twoGridItemDecoration = new TwoGridItemDecoration(activity);
    }

    @Override
    public void bindData(ArrayList<RespPicture> pictureBeans, View.OnClickListener itemClickListener) {
        // A null list returns at once and leaves the views as the previous bind set them.
        if (pictureBeans == null) {
            return;
        }
        if (pictureBeans != null && pictureBeans.size() > 0) {
            v_content.setVisibility(View.VISIBLE);
            NineGridImageAdapter nineGridImageAdapter = new NineGridImageAdapter(activity, new LabAdapter.OnTabClickListener() {
                @Override
                public void onTabClickListener(int position) {
                    if (pictureBeans.size() == 0) {
                        return;
                    }
                    // Entries carrying a video are not previewed; only plain images open the
                    // previewer.
                    if (pictureBeans.get(position).getVideo() == null) {
                        List<String> picUrlList = new ArrayList<>();
                        for (int i = 0, size = pictureBeans.size(); i < size; i++) {
                            if (!TextUtils.isEmpty(pictureBeans.get(i).getPic_url())) {
                                picUrlList.add(pictureBeans.get(i).getPic_url());
                            } else {
                                picUrlList.add("");
                            }
                        }
                        // The previewer gets the full picture list and the tapped index, so
                        // tapping the third image passes 2.
                        ImagePreviewManager.getInstance().showPos(activity, position, pictureBeans);
                    }
                }
            });
            // A single picture uses a vertical linear list at a fixed width with a left margin and
            // no grid decoration.
            if (pictureBeans.size() == 1) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                lp.width = ApplicationContext.getDimen(R.dimen.dp_227);
                lp.leftMargin = ApplicationContext.getDimen(R.dimen.dp_16);
                v_content.setLayoutParams(lp);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                v_content.setLayoutManager(linearLayoutManager);
            } else if (pictureBeans.size() == 4) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                lp.width = ApplicationContext.getDimen(R.dimen.dp_227);
                lp.leftMargin = ApplicationContext.getDimen(R.dimen.dp_16);
                v_content.setLayoutParams(lp);
                // The decoration is added only when none is present, so repeated binds of a
                // recycled holder do not stack spacing.
                if (v_content.getItemDecorationCount() == 0) {
                    v_content.addItemDecoration(twoGridItemDecoration);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                v_content.setLayoutManager(gridLayoutManager);
            } else {
                // Every other count, for example 2, 3 or 9, uses three columns across the full
                // width between equal side margins.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                lp.leftMargin = ApplicationContext.getDimen(R.dimen.dp_16);
                lp.rightMargin = ApplicationContext.getDimen(R.dimen.dp_16);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                v_content.setLayoutParams(lp);
                if (v_content.getItemDecorationCount() == 0) {
                    v_content.addItemDecoration(threeGridItemDecoration);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                v_content.setLayoutManager(gridLayoutManager);
            }
            // A new adapter is attached on each bind before it receives the pictures.
            v_content.setAdapter(nineGridImageAdapter);
            nineGridImageAdapter.setData(true, pictureBeans);
        } else {
            // An empty list hides the grid.
            v_content.setVisibility(View.GONE);
        }
        // The listener is set only when given, so a null leaves any listener from an earlier bind
        // in place.
        if (itemClickListener != null)
            v_dynamic_content.setOnClickListener(itemClickListener);
    }
}
