/*
 * Shows one forwarded dynamic-detail bean in a RecyclerView and picks a forward holder from the
 * bean's item type. The constructor seeds the list with that bean. getItemViewType passes the
 * bean's getItemType code to onCreateViewHolder, which maps the code to a holder class.
 * onBindViewHolder then hands the holder the position and the bean through bindData.
 */
package app.dynamic.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.content.resp.DynamicDetailBean;

import app.home.focus.forward.ForwardArticleHolder;
import app.home.focus.forward.ForwardBaseHolder;
import app.home.focus.forward.ForwardLongVideoHolder;
import app.home.focus.forward.ForwardPictureHolder;
import app.home.focus.forward.ForwardPosterHolder;
import app.home.focus.forward.ForwardVideoHolder;
import app.home.focus.forward.ForwardVoteHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 动态转发 根据不同type转发
 */
public class DynamicDetailAdapter extends RecyclerView.Adapter<ForwardBaseHolder> {

    /**
     * Starts with one entry, the bean passed to the constructor. It is public, so callers can
     * change it, and getItemCount follows its size.
     */
    public List<DynamicDetailBean> items;
    public Activity activity;

    /**
     * items has no initializer, so it is null here and the guard always creates the list before
     * adding. A null detailBean is still added as an entry.
     */
    public DynamicDetailAdapter(Activity activity,DynamicDetailBean detailBean) {
        this.activity = activity;
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(detailBean);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ForwardBaseHolder holder, int position) {
        holder.bindData(position, items.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public ForwardBaseHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Codes 9, 10, 11, 18, 19 and 20 each select a holder. Any other code, such as 0, falls to
        // the default and gets the same vote holder as 20.
        switch (viewType) {
            case 9:
                return new ForwardPosterHolder(activity, parent);
            case 10:
                return new ForwardLongVideoHolder(activity, parent);
            case 11:
                return new ForwardArticleHolder(activity, parent);
            case 18:
                return new ForwardPictureHolder(activity, parent);
            case 19:
                return new ForwardVideoHolder(activity, parent);
            case 20:
                return new ForwardVoteHolder(activity, parent);
            default:
                return new ForwardVoteHolder(activity, parent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This code is what onCreateViewHolder switches on, so a bean whose type has no case still
        // renders through the default holder.
        return items.get(position).getItemType();
    }
}
