/*
 * Displays review tabs as selectable titles. A tab's count is appended to its title when it is
 * non-zero, and the tab at selectedPosition is drawn through the view's selected state. A click
 * only forwards the position and the tab's code to the listener; the highlight moves only when a
 * caller invokes setSelectedPosition.
 */
package app.home.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.flow.resp.RespReviewTab;

import java.util.ArrayList;
import java.util.List;

public class ReviewTabAdapter extends RecyclerView.Adapter<ReviewTabAdapter.TabViewHolder> {

  /**
   * The list object never changes; setTabs replaces its contents in place.
   */
  public final ArrayList<RespReviewTab> tabs;
  public Context context;
  /**
   * Defaults to 0, so the first tab is highlighted until told otherwise.
   */
  public int selectedPosition;
  public OnTabClickListener tabClickListener;

  public interface OnTabClickListener {
    void onTabClick(int position, int tabCode);
  }

  public ReviewTabAdapter(Context context) {
    this.context = context;
    tabs = new ArrayList<>();
  }

  @NonNull
  @Override
  public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.home_item_review_tab, parent, false);
    return new TabViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
    RespReviewTab tab = tabs.get(position);
    holder.title.setSelected(selectedPosition == position);
    if (tab.getTab_count() == 0) {
      holder.title.setText(tab.getTitle());
    } else {
      // For example, the title "Good" with a count of 12 shows as "Good 12".
      holder.title.setText(String.format("%s %s", tab.getTitle(), tab.getTab_count()));
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (tabClickListener != null) {
          tabClickListener.onTabClick(position, tab.getTab_code());
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return tabs.size();
  }

  /**
   * A null argument leaves the tabs unchanged but still refreshes the list.
   */
  public void setTabs(List<RespReviewTab> tabs) {
    if (tabs != null) {
      if (tabs != this.tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
      } else if (tabs.size() != 0) {
        // If the caller passed this adapter's own list, clearing it first would empty the source.
        // So a copy is taken, then the list is cleared and refilled from the copy.
        ArrayList<RespReviewTab> temp = new ArrayList<>(tabs);
        this.tabs.clear();
        this.tabs.addAll(temp);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Rebinds every tab so that both the old and the new selection redraw.
   */
  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
    notifyDataSetChanged();
  }
  public void setOnTabClickListener(OnTabClickListener tabClickListener) {
    this.tabClickListener = tabClickListener;
  }
  public static class TabViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TabViewHolder(@NonNull View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.tv_tab_text);
    }
  }
}
