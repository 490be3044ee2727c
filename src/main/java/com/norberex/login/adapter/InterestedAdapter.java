/*
 * Shows a list of interest entries in a RecyclerView, each row with a cover image and a title, and
 * passes row taps to an optional listener. The adapter keeps the list reference it is given, not a
 * copy. setData swaps that reference and rebinds every row, and getData returns the same
 * reference. Each tap reports the position the row had when it was bound.
 */
package com.norberex.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.login.R;
import com.norberex.login.bean.InterestedBean;

import java.util.List;

public class InterestedAdapter extends RecyclerView.Adapter<InterestedAdapter.ViewHolder> {
  private List<InterestedBean.interestedInfo> list;
  private LayoutInflater mInflate;
  private OnItemChildClickListener onItemChildClickListener;

  public InterestedAdapter(Context context, List<InterestedBean.interestedInfo> list) {
    mInflate = LayoutInflater.from(context);
    this.list = list;
  }

  /**
   * The list must be non-null, because getItemCount calls size() on it.
   */
  public void setData(List<InterestedBean.interestedInfo> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  public List<InterestedBean.interestedInfo> getData() {
    return list;
  }

  @Override
  public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself; passing parent still
    // lets the item layout's params apply.
    return new ViewHolder(mInflate.inflate(R.layout.login_item_insterested, parent, false));
  }

  @Override
  public void onBindViewHolder( ViewHolder holder, final int position) {
    final View view = holder.itemView;
    ImageLoaderHelper.loadUrlWithPlaceholder( list.get(position).getCover(), holder.avatar,4.0F,null,true);
    holder.nickname.setText(list.get(position).getTitle());
    // The handler reads onItemChildClickListener at tap time, so a listener set after binding
    // still receives clicks.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onItemChildClickListener != null) {
          onItemChildClickListener.childClick(v, position);
        }
      }
    });
  }


  @Override
  public int getItemCount() {
    // Yields list.size() for any list; an empty list gives 0 either way.
    return list.size() == 0 ? 0 : list.size();
  }

  public static  class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView avatar, delete;
    private TextView nickname;

    public ViewHolder( View view) {
      super(view);
      avatar = view.findViewById(R.id.interested_img);
      delete = view.findViewById(R.id.select);
      nickname = view.findViewById(R.id.interested_title);
    }
  }

  public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
    this.onItemChildClickListener = onItemChildClickListener;
  }

  /**
   * childView is the tapped row's itemView, and position is the index captured when that row was
   * bound.
   */
  public interface OnItemChildClickListener {
    void childClick(View childView, int position);
  }
}
