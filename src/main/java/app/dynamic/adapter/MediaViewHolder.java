/*
 * Base holder for a post's media. It keeps the activity and view binding for subclasses. bind
 * stores the navigation listener, then passes the picture list and click listener to the
 * subclass's bindPictures.
 */
package app.dynamic.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public abstract class MediaViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public Activity activity;
    public VB binding;
    public View rootView;
    /**
     * Reset on every bind, so subclasses can rely on it only after bind has run. VideoViewHolder
     * calls it from its player callback.
     */
    public PictureAdapter.NavigationListener navigator;

    public MediaViewHolder(@NonNull Activity activity, VB binding) {
        // Chains to the view constructor so rootView is the binding's root before activity and
        // binding are set.
        this(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
    }

    public MediaViewHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    public void bind(int position, ArrayList<RespPicture> pictures, PictureAdapter.NavigationListener navigationListener, View.OnClickListener itemClickListener) {
        this.navigator = navigationListener;
        bindPictures(pictures, itemClickListener);
    }

    public abstract void bindPictures(ArrayList<RespPicture> pictures, View.OnClickListener itemClickListener);
}
