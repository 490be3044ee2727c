/*
 * Shows a list of RespPicture items as image cells in a RecyclerView, and the layout depends on
 * how many pictures there are. With exactly one picture, the large `image` view is used. Its
 * height is chosen by whether the picture is a video, a GIF, or by its width-to-height ratio. With
 * several pictures, each cell uses `squareImage` and only adds a "GIF" or "长图" label. Every image
 * load goes through loadImageSized, which posts to the view so the thumbnail URL is built from the
 * view's height. setPictures replaces or appends the data and rebinds every cell, and a click on a
 * cell reports its position to the PositionCallback.
 */
package app.home.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.context.AppContext;
import app.home.adapter.PositionCallback;
import com.norberex.base.log.Logger;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/* 9宫图 */
public class NineImageAdapter extends RecyclerView.Adapter<NineImageAdapter.ImageViewHolder> {
  public final String tag = NineImageAdapter.class.getSimpleName();
  public LayoutInflater inflater;
  /**
   * Starts empty. After setPictures(true, list) this field is the caller's list object itself, so
   * a later setPictures(false, more) appends into that same list.
   */
  public ArrayList<RespPicture> pictures = new ArrayList<>();

  public NineImageAdapter(Context ctx, PositionCallback listener) {
    this.inflater = LayoutInflater.from(ctx);
    this.listener = listener;
  }

  /**
   * May be null, in which case clicks on cells do nothing.
   */
  public PositionCallback listener;

  @Override
  public ImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    return new ImageViewHolder(inflater.inflate(R.layout.home_nine_img_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NotNull ImageViewHolder holder, int position) {
    final RespPicture picture = pictures.get(position);
    Logger.d(tag, "getPic_url: " + picture.getPic_url());
    Logger.d(tag, "getFormat: " + picture.getFormat());
    Logger.d(tag, "isLong_pic: " + picture.isLong_pic());
    // Holders are recycled, so the label is hidden first, and only the GIF and long-image branches
    // below turn it back on.
    holder.longImageLabel.setVisibility(View.GONE);
    // The single-picture layout depends on the list size, not just this item, so adding or
    // removing pictures changes how position 0 is drawn.
    if (pictures.size() == 1) {
      holder.image.setVisibility(View.VISIBLE);
      holder.squareImage.setVisibility(View.GONE);
      FrameLayout.LayoutParams imageViewParams = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
      if (picture.getVideo() != null) {
        //视频
        holder.longImageLabel.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.VISIBLE);
        // Videos get a fixed height of dp_302 and the play icon, whatever their dimensions.
        imageViewParams.height = AppContext.getDimen(R.dimen.dp_302);
        holder.image.setLayoutParams(imageViewParams);
        loadImage(holder.image, picture.getQualityUrl(), picture.getPic_url());
      } else {
        holder.playIcon.setVisibility(View.GONE);
        // A picture counts as GIF when its format contains "gif" or "GIF", or its URL ends in
        // ".gif" or ".GIF". The format must also be non-empty, so a ".gif" URL with an empty
        // format falls through to the ordinary-image path.
        if (picture != null && !TextUtils.isEmpty(picture.getFormat()) &&
          (picture.getFormat().contains("gif") || picture.getFormat().contains("GIF") || picture.getPic_url().endsWith(".gif") ||
            picture.getPic_url().endsWith(".GIF"))) {
          //gif
          holder.longImageLabel.setVisibility(View.VISIBLE);
          holder.longImageLabel.setBackground(null);
          holder.longImageLabel.setText("GIF");
          imageViewParams.height = AppContext.getDimen(R.dimen.dp_227);
          holder.image.setLayoutParams(imageViewParams);
          loadImage(holder.image, picture.getQualityUrl(), picture.getPic_url());
        } else {
          //普通图片
          holder.longImageLabel.setVisibility(View.GONE);
          // With a single picture, index 0 is the same item as `picture`.
          double pic_w = pictures.get(0).getW();
          double pic_h = pictures.get(0).getH();
          // Equal width and height, including both zero, get the square height dp_227.
          if (pic_w == pic_h) {
            //方图
            imageViewParams.height = AppContext.getDimen(R.dimen.dp_227);
            holder.image.setLayoutParams(imageViewParams);
            loadImage(holder.image, picture.getQualityUrl(), picture.getPic_url());
          } else {
            // Worked ratios: 300x1200 gives 0.25, which is tall and also extra-long, so the cell
            // gets height dp_302 and the "长图" label. 400x300 gives 1.33, a normal picture.
            // 2000x1000 gives 2.0, which is wide and gets the short height dp_128. A zero height
            // with a positive width divides to Infinity and lands in the wide branch.
            double mRatio = pic_w / pic_h;
            if (mRatio < 0.75f) {
              //太高
              imageViewParams.height = AppContext.getDimen(R.dimen.dp_302);
              holder.image.setLayoutParams(imageViewParams);
              if (mRatio < 0.3f) {
                //超长图
                holder.longImageLabel.setVisibility(View.VISIBLE);
                holder.longImageLabel.setText("长图");
                holder.longImageLabel.setBackground(AppContext.getDrawable(R.drawable.home_shape_long_img_dark));
                // Extra-long pictures pass longImage=true, so buildThumbnailUrl is asked for the
                // long-image variant.
                loadImageSized(holder.image, picture.getQualityUrl(), picture.getPic_url(), true);
              } else {
                loadImage(holder.image, picture.getQualityUrl(), picture.getPic_url());
              }
            } else if (mRatio < (16.0f / 9)) {
              //一般大图
              imageViewParams.height = (int) (AppContext.getDimen(R.dimen.dp_227) / mRatio);
              holder.image.setLayoutParams(imageViewParams);
              loadImage(holder.image, picture.getQualityUrl(), picture.getPic_url());
            } else {
              //太宽
              imageViewParams.height = AppContext.getDimen(R.dimen.dp_128);
              holder.image.setLayoutParams(imageViewParams);
              loadImage(holder.image, picture.getQualityUrl(), picture.getPic_url());
            }
          }
        }
      }
    } else {
      // Multi-picture grid: the large view is hidden, and every cell uses the square view with no
      // height change.
      holder.image.setVisibility(View.GONE);
      holder.squareImage.setVisibility(View.VISIBLE);
      if (picture.getVideo() != null) {
        holder.playIcon.setVisibility(View.VISIBLE);
        loadImage(holder.squareImage, picture.getQualityUrl(), picture.getPic_url());
      } else {
        holder.playIcon.setVisibility(View.GONE);
        // This is the same GIF test as the single-picture case, plus explicit null and empty
        // checks on format and URL.
        if (picture.getFormat() != null && !TextUtils.isEmpty(picture.getFormat()) && !TextUtils.isEmpty(picture.getPic_url())
          && picture.getPic_url() != null && (picture.getFormat().contains("gif") || picture.getFormat().contains("GIF") || picture.getPic_url().endsWith(".gif") || picture.getPic_url().endsWith(".GIF"))) {
          //gif
          holder.longImageLabel.setVisibility(View.VISIBLE);
          holder.longImageLabel.setBackground(null);
          holder.longImageLabel.setText("GIF");
          loadImage(holder.squareImage, picture.getQualityUrl(), picture.getPic_url());
        } else {
          //普通图片
          if (((picture.getW() != 0 && picture.getH() != 0) && picture.getW() > 0) ||
            (picture.getH() > 0)) {
            // A width-to-height ratio below 0.3 marks an extra-long picture, matching the
            // single-picture threshold.
            if ((picture.getW() / picture.getH()) < 0.3) {
              //超长图
              holder.longImageLabel.setVisibility(View.VISIBLE);
              holder.longImageLabel.setBackground(AppContext.getDrawable(R.drawable.home_shape_long_img_dark));
              holder.longImageLabel.setText("长图");
              loadImageSized(holder.squareImage, picture.getQualityUrl(), picture.getPic_url(), true);
            } else {
              holder.longImageLabel.setVisibility(View.GONE);
              loadImage(holder.squareImage, picture.getQualityUrl(), picture.getPic_url());
            }
          } else {
            holder.longImageLabel.setVisibility(View.GONE);
            loadImage(holder.squareImage, picture.getQualityUrl(), picture.getPic_url());
          }
        }
      }
    }
    // The listener receives the position captured when the cell was bound.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onItemSelected(position);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return pictures.size();
  }


  /**
   * A null argument returns without any refresh. Otherwise the list is replaced or appended to,
   * and the whole adapter is rebound. Rebinding everything matters because a change in list size
   * can switch position 0 between the single and grid layouts.
   */
  public void setPictures(boolean refresh, ArrayList<RespPicture> pictures) {
    if (pictures == null) {
      return;
    }
    if (refresh) {
      this.pictures = pictures;
    } else {
      this.pictures.addAll(pictures);
    }
    notifyDataSetChanged();
  }

  /**
   * A plain load is loadImageSized with longImage set to false.
   */
  public final void loadImage(final ImageView imageView, final String qualityUrl, final String originUrl) {
    loadImageSized(imageView, qualityUrl, originUrl, false);
  }

  public final void loadImageSized(final ImageView imageView, final String qualityUrl, final String originUrl, final boolean longImage) {
    // Posting runs the load after the current bind, so getHeight reads the size produced by the
    // layout params set above rather than the value the view had when bound.
    imageView.post(new Runnable() {
      @Override
      public void run() {
        ImageLoaderHelper.loadThumbnailAndOriginalDefault(qualityUrl, buildImageUrl(originUrl, imageView.getHeight(), longImage), imageView, 8.0F, false);
      }
    });
  }

  /**
   * dstDim arrives boxed from the view's int height and is handed on unchanged with the long-image
   * flag.
   */
  public final String buildImageUrl(final String originUrl, Integer dstDim, boolean longImage) {
    return ImageLoaderHelper.buildThumbnailUrl(originUrl, dstDim, longImage);
  }

  /**
   * Caches the four views of one cell. `image` is the single-picture view and `squareImage` the
   * grid view, and only one of them is visible at a time.
   */
  public static class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView playIcon;
    public ImageView squareImage;
    public TextView longImageLabel;

    public ImageViewHolder(View itemView) {
      super(itemView);

      image = itemView.findViewById(R.id.iv_img);
      playIcon = itemView.findViewById(R.id.iv_play);
      squareImage = itemView.findViewById(R.id.iv_squ_img);
      longImageLabel = itemView.findViewById(R.id.tv_long_img);
    }

  }
}
