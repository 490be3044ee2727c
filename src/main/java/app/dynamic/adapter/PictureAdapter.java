/*
 * Wraps one post's picture list as a single-item RecyclerView adapter, with the type string
 * deciding the holder: "1" builds an image grid and "3" a video player. The whole list, the
 * navigation listener and the click listener go to that one holder on bind. For that reason both
 * setters should be called before the item is bound.
 */
package app.dynamic.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public class PictureAdapter extends RecyclerView.Adapter<MediaViewHolder> {

  public ArrayList<RespPicture> pictures;
  public String type;
  public String sourceId;
  public String sourceName;
  public NavigationListener navigator;
  public View.OnClickListener itemClickListener;
  public Activity activity;

  public PictureAdapter(Activity activity, ArrayList<RespPicture> pictures, String type, String sourceId, String sourceName) {
    this.pictures = pictures;
    this.type = type;
    this.sourceName = sourceName;
    this.sourceId = sourceId;
    this.activity = activity;
  }

  @NonNull
  @Override
  public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // type must be non-null because equals is called on it. Any value other than "1" or "3"
    // reaches the null return.
    if (type.equals("1")) {
      return new ImageGridViewHolder(activity, parent, sourceId, sourceName);
    } else if (type.equals("3")) {
      return new VideoViewHolder(activity, parent);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull MediaViewHolder holder, final int position) {
    // position is passed through, but the holder receives the full list, not one element.
    holder.bind(position, pictures, navigator, itemClickListener);
  }

  public void setNavigator(NavigationListener navigator) {
    this.navigator = navigator;
  }

  public void setItemClickListener(View.OnClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public int getItemCount() {
    // Always one item, because the single holder renders every picture itself.
    return 1;
  }

  public interface NavigationListener {
    void navigation();
  }
}
