/*
 * Shows a feed item's pictures as a small grid in a RecyclerView whose shape depends on the count.
 * One picture is a single column in a dp_227-wide box, and four make a two-by-two grid in the same
 * width. Any other count fills the full width in three columns. Tapping a cell opens the image
 * preview over every picture at that cell's position; a null or empty list hides the grid.
 */
package app.home.flow.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.preview.bean.ImageInfo;

import app.common.util.ListUtils;
import app.context.AppContext;
import app.decoration.FourItemGridDecoration;
import app.decoration.GridSpaceDecoration;
import app.home.adapter2.NineImageAdapter;
import app.home.adapter.PositionCallback;

import java.util.ArrayList;
import java.util.List;

public class GridPictureHolder extends BaseDynamicHolder {
    public RecyclerView pictureList;
    public GridSpaceDecoration threeColumnSpacing;
    public FourItemGridDecoration twoColumnSpacing;

    public GridPictureHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
        pictureList = (RecyclerView) findView(R.id.v_dynamic_content);
        // Each decoration is made once per holder so removeItemDecoration can find it on a later
        // bind and the grid never gets it twice.
        threeColumnSpacing = new GridSpaceDecoration(context);
        twoColumnSpacing = new FourItemGridDecoration(context);
    }


    @Override
    public void bindContent(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }
        ArrayList<RespPicture> pictures = respFocusFlow.getPicture();
        if (ListUtils.isNotEmpty(pictures)) {
            pictureList.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off for this inner list, so it does not pass scroll to an
            // enclosing scrolling parent.
            pictureList.setNestedScrollingEnabled(false);
            // A new adapter is made on each bind. Its callback builds the preview list from all
            // pictures, with pic_url as thumbnail and original, so position only picks the
            // starting page.
            NineImageAdapter nineImageAdapter = new NineImageAdapter(context, new PositionCallback() {
                @Override
                public void onItemSelected(int position) {
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    int size = pictures.size();
                    for (int i = 0; i < size; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setHeight(pictures.get(i).getH());
                        imageInfo.setWidth(pictures.get(i).getW());
                        imageInfo.setThumbnailUrl(pictures.get(i).getPic_url());
                        imageInfo.setOriginUrl(pictures.get(i).getPic_url());
                        imageInfo.setRespPos(pictures.get(i).getPos());
                        imageInfoList.add(imageInfo);
                    }
                    ImagePreviewManager.getInstance().show(context, position, imageInfoList, respFocusFlow.getId(), respFocusFlow.getUserInfo().getUid());
                }
            });
            // One picture gets the dp_227 width and a vertical LinearLayoutManager, giving a list
            // of one cell.
            if (pictures.size() == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pictureList.getLayoutParams();
                layoutParams.width = AppContext.getDimen(R.dimen.dp_227);
                pictureList.setLayoutParams(layoutParams);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                pictureList.setLayoutManager(linearLayoutManager);
            } else if (pictures.size() == 4) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pictureList.getLayoutParams();
                layoutParams.width = AppContext.getDimen(R.dimen.dp_227);
                pictureList.setLayoutParams(layoutParams);
                // Both decorations are removed before adding one, so rebinding a recycled holder
                // from another count leaves only the two-column spacing.
                pictureList.removeItemDecoration(threeColumnSpacing);
                pictureList.removeItemDecoration(twoColumnSpacing);
                pictureList.addItemDecoration(twoColumnSpacing);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                pictureList.setLayoutManager(gridLayoutManager);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pictureList.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                pictureList.setLayoutParams(layoutParams);
                pictureList.removeItemDecoration(threeColumnSpacing);
                pictureList.removeItemDecoration(twoColumnSpacing);
                // Other counts use three columns: 2 pictures partly fill one row, 5 take rows of 3
                // and 2, and 9 make three full rows.
                pictureList.addItemDecoration(threeColumnSpacing);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                pictureList.setLayoutManager(gridLayoutManager);
            }

            pictureList.setAdapter(nineImageAdapter);

            nineImageAdapter.setPictures(true, pictures);

        } else {
            pictureList.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.home_item_focus_list_dynamic_picture;
    }
}
