/*
 * Connects each view field of DynamicForwardDetailAdapter.DetailViewHolder to its view in an
 * inflated row, and releases those references again on unbind. DetailViewHolder's constructor
 * triggers the binding through ButterKnife.bind, and unbind may be called only once afterwards.
 */
package com.norberex.home.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norberex.common.banner.Banner;
import com.norberex.home.R;
import com.norberex.player.libsuperplayer.SuperPlayerView;

public class DynamicForwardDetailAdapter$DetailViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound holder until unbind; null marks that the bindings were already cleared.
     */
    private DynamicForwardDetailAdapter.DetailViewHolder target;


    public DynamicForwardDetailAdapter$DetailViewHolder_ViewBinding(DynamicForwardDetailAdapter.DetailViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the id up in source and casts the view to the given class.
        // It throws if the view is absent or has another type, using the quoted field text in the
        // message. The row layout must therefore contain every id listed here, with matching view
        // types.
        target.bForwardBanner = Utils.findRequiredViewAsType(source, R.id.b_forward_banner, "field 'bForwardBanner'", Banner.class);
        target.tvForwardIndex = Utils.findRequiredViewAsType(source, R.id.tv_forward_index, "field 'tvForwardIndex'", TextView.class);
        target.posterL = Utils.findRequiredViewAsType(source, R.id.poster_l, "field 'posterL'", ConstraintLayout.class);
        target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
        target.videoLin = Utils.findRequiredViewAsType(source, R.id.video_lin, "field 'videoLin'", RelativeLayout.class);
        target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        // Looked up by id like the others; this is the card container whose click the adapter
        // handles.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.video_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'video_img'", ImageView.class);
        target.video_play = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'video_play'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a second unbind fail at once with
        // IllegalStateException instead of touching the holder again.
        DynamicForwardDetailAdapter.DetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping the row's views reachable after unbind.
        target.bForwardBanner = null;
        target.tvForwardIndex = null;
        target.posterL = null;
        target.superPlayerView = null;
        target.videoLin = null;
        target.articleImg = null;
        target.titleTv = null;
        target.img = null;
        target.nameTv = null;
        target.typeTv = null;
        target.timeTv = null;
        target.parent = null;
        target.video_img = null;
        target.video_play = null;
    }
}
