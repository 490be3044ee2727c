/*
 * Lays out a review's pictures in a nested RecyclerView. Each bindData builds a fresh
 * NineGridImageAdapter and picks a layout: a linear list for one picture, a two-column grid for
 * four, and a three-column grid otherwise. It then hands the list to the adapter. Tapping a
 * non-video tile opens ImagePreviewManager's preview at that tile's index.
 */
package com.norberex.review.adapter.reviewdetail;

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
import com.norberex.preview.ImagePreviewManager;
import com.norberex.review.R;

import java.util.ArrayList;

public class ReviewImageHolder extends BaseReviewHolder {

    private FrameLayout v_dynamic_content;
    private RecyclerView v_content;
    /**
     * Created once per holder and reused, so rebinding adds the same decoration instance rather
     * than a new one.
     */
    private ThreeGridItemDecoration threeGridItemDecoration;
    private TwoGridItemDecoration twoGridItemDecoration;

    public ReviewImageHolder(Activity activity, ViewGroup viewGroup) {
        super(activity, viewGroup, R.layout.review_focus_list_item_dynamic_picture);
        threeGridItemDecoration = new ThreeGridItemDecoration(activity);
        twoGridItemDecoration = new TwoGridItemDecoration(activity);
        v_dynamic_content = itemView.findViewById(R.id.v_dynamic_content);
        v_content = itemView.findViewById(R.id.v_content);
    }


    @Override
    public void bindData(ArrayList<RespPicture> pictureBeans, View.OnClickListener itemClickListener) {
        // A null list leaves the views as they were last bound, while an empty list hides the
        // grid.
        if (pictureBeans == null) {
            return;
        }
        if (pictureBeans != null && pictureBeans.size() > 0) {
            v_content.setVisibility(View.VISIBLE);
            NineGridImageAdapter adapter = new NineGridImageAdapter(activity, new NineGridImageAdapter.OnTabClickListener() {
                @Override
                public void onTabClickListener(int position) {
                    //图片预览
                    if (pictureBeans.size() == 0) {
                        return;
                    }
                    // Video tiles open nothing here. For pictures, the URL list keeps one entry
                    // per item, with an empty string where a URL is missing, so position still
                    // points at the tapped picture.
                    if (pictureBeans.get(position).getVideo() == null) {
                        ArrayList<String> images = new ArrayList<>();
                        for (int i = 0; i < pictureBeans.size(); i++) {
                            if (!TextUtils.isEmpty(pictureBeans.get(i).getPic_url())) {
                                images.add(pictureBeans.get(i).getPic_url());
                            } else {
                                images.add("");
                            }
                        }
                        ImagePreviewManager.getInstance().show(activity, position, images);
                    }
                }
            });
            //单张
            if (pictureBeans.size() == 1) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                params.width = ApplicationContext.getDimen(R.dimen.dp_227);
                params.leftMargin = ApplicationContext.getDimen(R.dimen.dp_16);
                v_content.setLayoutParams(params);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                v_content.setLayoutManager(linearLayoutManager);
            } else if (pictureBeans.size() == 4) {  //两排
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                params.width = ApplicationContext.getDimen(R.dimen.dp_227);
                params.leftMargin = ApplicationContext.getDimen(R.dimen.dp_16);
                v_content.setLayoutParams(params);
                // Added only while the RecyclerView has no decoration, so repeated binds of this
                // holder do not stack spacing.
                if (v_content.getItemDecorationCount() == 0){
                    v_content.addItemDecoration(twoGridItemDecoration);
                }
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                v_content.setLayoutManager(layoutManager);

            } else {//多张
                // Any other count, such as 2, 3 or 9, spans the width minus dp_16 margins on both
                // sides in three columns; 2 pictures fill one row and leave the third cell empty.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_content.getLayoutParams();
                int dp_16 = ApplicationContext.getDimen(R.dimen.dp_16);
                params.leftMargin = dp_16;
                params.rightMargin = dp_16;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                v_content.setLayoutParams(params);
                if (v_content.getItemDecorationCount() == 0){
                    v_content.addItemDecoration(threeGridItemDecoration);
                }
                GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                v_content.setLayoutManager(layoutManager);
            }
            // The adapter is attached before the data is set; setData's notifyDataSetChanged then
            // draws the tiles from this same list object.
            v_content.setAdapter(adapter);
            adapter.setData(true, pictureBeans);
        } else {
            v_content.setVisibility(View.GONE);
        }
        // Taps on the outer content frame go to the adapter's listener; when it is null, a
        // listener set by an earlier bind stays in place.
        if (itemClickListener != null) {
            v_dynamic_content.setOnClickListener(itemClickListener);
        }
    }
}
