/*
 * Shows a feed item's pictures as a grid inside a RecyclerView, choosing width, column count and
 * spacing from how many pictures there are. bindDynamicData hides the grid when there are none.
 * Otherwise it builds a NineGridImageAdapter whose click listener opens either the video screen or
 * the image preview. It then sets the layout manager and decoration for the count, attaches the
 * adapter and hands it the list. The two decoration objects are created once per holder and reused
 * across binds.
 */
package com.norberex.home.adapter.focus.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.comments.view.ThreeGridItemDecoration;
import com.norberex.common.comments.view.TwoGridItemDecoration;
import com.norberex.home.R;
import com.norberex.home.adapter.LabAdapter;
import com.norberex.home.adapter.NineGridImageAdapter;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.preview.ImagePreviewManager;

import java.util.ArrayList;

public class DynamicPictureViewHolder extends BaseDynamicViewHolder {

    private RecyclerView v_content;
    /**
     * Built once in the constructor so the same instances can be removed and re-added on each
     * bind.
     */
    private TwoGridItemDecoration twoGridItemDecoration;
    private ThreeGridItemDecoration threeGridItemDecoration;

    public DynamicPictureViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        v_content = (RecyclerView) itemView.findViewById(R.id.v_content);
        threeGridItemDecoration = new ThreeGridItemDecoration(context);
        twoGridItemDecoration = new TwoGridItemDecoration(context);
    }

    @Override
    protected int getContentHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getContentWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_dynamic_picture;
    }

    @Override
    public void bindDynamicData(RespFocusFlow data) {

        if (data == null) {
            return;
        }
        final ArrayList<RespPicture> pictureBeans = data.getPicture();

        //图片渲染
        if (pictureBeans != null && pictureBeans.size() > 0) {
            v_content.setVisibility(View.VISIBLE);
            NineGridImageAdapter nineGridImagePreviewAdapter = new NineGridImageAdapter(context, new LabAdapter.OnTabClickListener() {
                @Override
                public void onTabClickListener(int position) {
                    if (pictureBeans.size() == 0) {
                        return;
                    }

                    //有播放地址
                    if (pictureBeans.get(position).getVideo() != null) {
                        ARouter.getInstance().build("/home/RecommendVideoActivity")
                                .withParcelable("key_video_view", data)
                                .withInt("key_video_view_position", 0)
                                .navigation(context);
                    } else {//无视频有图
                        ArrayList<String> urls = new ArrayList<>();
                        for (int i = 0, size = pictureBeans.size(); i < size; i++) {
                            if (!TextUtils.isEmpty(pictureBeans.get(i).getPic_url())) {
                                urls.add(pictureBeans.get(i).getPic_url());
                            } else {
                                urls.add("");
                            }
                        }
                        ImagePreviewManager.getInstance().showPos(context, position, pictureBeans);
                    }
                }
            });
            // Layout by count: one picture gets a dp_227-wide single column, four pictures a
            // dp_227-wide 2 by 2 grid, and any other count a full-width grid of three columns, so
            // five pictures fill one row of three and one of two.
            if (pictureBeans.size() == 1) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                layoutParams.width = ApplicationContext.getDimen(R.dimen.dp_227);
                v_content.setLayoutParams(layoutParams);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                v_content.setLayoutManager(layoutManager);
            } else if (pictureBeans.size() == 4) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                layoutParams.width = ApplicationContext.getDimen(R.dimen.dp_227);
                v_content.setLayoutParams(layoutParams);

                // Both decorations are removed before one is added, so rebinding through this
                // branch leaves exactly one decoration rather than stacking them.
                v_content.removeItemDecoration(threeGridItemDecoration);
                v_content.removeItemDecoration(twoGridItemDecoration);
                v_content.addItemDecoration(twoGridItemDecoration);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                v_content.setLayoutManager(layoutManager);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                v_content.setLayoutParams(layoutParams);
                v_content.removeItemDecoration(threeGridItemDecoration);
                v_content.removeItemDecoration(twoGridItemDecoration);
                v_content.addItemDecoration(threeGridItemDecoration);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                v_content.setLayoutManager(layoutManager);
            }
            v_content.setAdapter(nineGridImagePreviewAdapter);
            nineGridImagePreviewAdapter.setData(true, pictureBeans);
        } else {
            v_content.setVisibility(View.GONE);
        }
        // Turns off nested scrolling so the grid does not scroll on its own inside the enclosing
        // list.
        v_content.setNestedScrollingEnabled(false);
    }
}
