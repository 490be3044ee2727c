/*
 * Renders a post's pictures in a nested RecyclerView and opens a full-screen preview when one is
 * chosen. bindPictures is reached through MediaViewHolder.bind. It hides the list when there is
 * nothing to show; otherwise it builds an image adapter whose selection callback turns the
 * pictures into preview entries. It then picks a layout by count: one picture in a narrow single
 * column, four in a narrow two-column grid, and any other count in a full-width three-column grid.
 * The source id and name given at construction are passed to the preview with the pictures.
 */
package app.dynamic.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.home.R;
import com.norberex.preview.ImagePreviewManager;
import com.norberex.preview.bean.ImageInfo;

import app.common.util.ListUtils;
import app.context.AppContext;
import app.decoration.FourItemGridDecoration;
import app.decoration.GridSpaceDecoration;
import app.home.adapter.PositionCallback;
import app.home.adapter2.NineImageAdapter;
import app.home.binding.FocusListDynamicPictureBinding;

import java.util.ArrayList;
import java.util.List;

public class ImageGridViewHolder extends MediaViewHolder<FocusListDynamicPictureBinding> {

  /**
   * Spacing for the three-column grid. It is created once per holder and added only while the list
   * has no decoration.
   */
  public GridSpaceDecoration gridDecoration;
  /**
   * Spacing for the two-by-two layout used when there are exactly four pictures.
   */
  public FourItemGridDecoration pairDecoration;
  public String sourceId;
  public String sourceName;

  public ImageGridViewHolder(@NonNull Activity activity, @NonNull ViewGroup parent, String sourceId, String sourceName) {
    super(activity, FocusListDynamicPictureBinding.inflate(LayoutInflater.from(activity), parent, false));
    gridDecoration = new GridSpaceDecoration(activity);
    pairDecoration = new FourItemGridDecoration(activity);
    this.sourceId = sourceId;
    this.sourceName = sourceName;
  }

  /**
   * These static accessors are used inside the anonymous callback to read this holder's source id
   * and name when a picture is selected.
   */
  public static String getSourceId(ImageGridViewHolder holder) {
    return holder.sourceId;
  }

  public static String getSourceName(ImageGridViewHolder holder) {
    return holder.sourceName;
  }

  @Override
  public void bindPictures(ArrayList<RespPicture> pictures, View.OnClickListener onClickListener) {

    // When the list has nothing to show, hides the grid and returns before any adapter or layout
    // manager is set up.
    if (!ListUtils.isNotEmpty(pictures)) {
      binding.recycler.setVisibility(View.GONE);
      return;
    }
    // The grid must be shown again because a recycled holder may have been hidden by an earlier
    // empty bind.
    binding.recycler.setVisibility(View.VISIBLE);
    NineImageAdapter imagesAdapter = new NineImageAdapter(activity, new PositionCallback() {
      @Override
      public void onItemSelected(int position) {
        // Rebuilds the preview list from pictures on each selection, using the same URL as
        // thumbnail and original. position is the tapped index, so it points into this list in the
        // same order.
        List<ImageInfo> infoList = new ArrayList<>();
        for (int i = 0, size = pictures.size(); i < size; i++) {
          ImageInfo img = new ImageInfo();
          img.setThumbnailUrl(pictures.get(i).getPic_url());
          img.setHeight(pictures.get(i).getH());
          img.setWidth(pictures.get(i).getW());
          img.setOriginUrl(pictures.get(i).getPic_url());
          img.setRespPos(pictures.get(i).getPos());
          infoList.add(img);
        }
        ImagePreviewManager.getInstance().show(ImageGridViewHolder.this.activity, position, infoList, getSourceId(ImageGridViewHolder.this), getSourceName(ImageGridViewHolder.this));
      }
    });
    // Example: 1 picture gives a 227dp wide single column, 4 give a 227dp wide 2x2 grid, and 2, 3
    // or 9 give a match-parent three-column grid.
    if (pictures.size() == 1) {
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.recycler.getLayoutParams();
      params.width = AppContext.getDimen(R.dimen.dp_227);
      params.leftMargin = AppContext.getDimen(R.dimen.dp_16);
      binding.recycler.setLayoutParams(params);
      LinearLayoutManager manager = new LinearLayoutManager(activity);
      binding.recycler.setLayoutManager(manager);
    } else if (pictures.size() == 4) {
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.recycler.getLayoutParams();
      params.width = AppContext.getDimen(R.dimen.dp_227);
      params.leftMargin = AppContext.getDimen(R.dimen.dp_16);
      binding.recycler.setLayoutParams(params);
      // Adding only when no decoration is present keeps repeated binds on a recycled holder from
      // stacking decorations.
      if (binding.recycler.getItemDecorationCount() == 0) {
        binding.recycler.addItemDecoration(pairDecoration);
      }
      // Vertical scrolling is off so the grid lays out all its items inside the outer list instead
      // of scrolling on its own.
      GridLayoutManager pairManager = new GridLayoutManager(activity, 2) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      };
      binding.recycler.setLayoutManager(pairManager);
    } else {
      // Resets the width to match parent and sets both margins, replacing the fixed 227dp width a
      // recycled holder may still carry from a one- or four-picture bind.
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) binding.recycler.getLayoutParams();
      params.leftMargin = AppContext.getDimen(R.dimen.dp_16);
      params.rightMargin = AppContext.getDimen(R.dimen.dp_16);
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      binding.recycler.setLayoutParams(params);
      if (binding.recycler.getItemDecorationCount() == 0) {
        binding.recycler.addItemDecoration(gridDecoration);
      }
      GridLayoutManager threeManager = new GridLayoutManager(activity, 3) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      };
      binding.recycler.setLayoutManager(threeManager);
    }
    binding.recycler.setAdapter(imagesAdapter);
    imagesAdapter.setPictures(true, pictures);
    // A null listener leaves any listener from an earlier bind in place.
    if (onClickListener != null) {
      binding.recycler.setOnClickListener(onClickListener);
    }
  }

}
