/*
 * Builds one ViewPager page per RespPicture from home_video_view, each with a cover image, an
 * embedded SuperPlayerView and action buttons. Taps are forwarded to OnItemClickListener with the
 * page position, so the host handles playback and actions. setData replaces or appends the list
 * and then refreshes. Because getItemPosition returns POSITION_NONE, every refresh rebuilds all
 * pages.
 */
package com.norberex.home.look.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import java.util.ArrayList;

public class VideoViewPagerAdapter extends PagerAdapter {
    private static final String TAG = "ImagePreview2";
    /**
     * After a reset this is the caller's own list object, so later changes the caller makes to it
     * are seen here.
     */
    private ArrayList<RespPicture> mDatas = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener onItemClickListener;


    public VideoViewPagerAdapter(Activity activity, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null or empty input is ignored, so this cannot clear the pager. With isReset false, 2 new
     * pictures appended to 3 give 5 pages.
     */
    public void setData(boolean isReset, ArrayList<RespPicture> pictures) {
        if (pictures == null) {
            return;
        }
        if (pictures.size() == 0) {
            return;
        }
        if (isReset) {
            mDatas = pictures;
        } else {
            mDatas.addAll(pictures);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        RespPicture respPicture = mDatas.get(position);
        // A null entry gets no page view and is not added to the container.
        if (respPicture == null) {
            return null;
        }
        if (activity == null) {
            return container;
        }

        // The page is inflated without a parent and added to the container by hand below.
        final View inflate = View.inflate(activity, R.layout.home_video_view, null);

        final SuperPlayerView superPlayerView = inflate.findViewById(R.id.superPlayerView);
        ImageView iv_player = inflate.findViewById(R.id.iv_player);
        ImageView iv_mask = inflate.findViewById(R.id.iv_cover);
        ImageView iv_share = inflate.findViewById(R.id.iv_share);
        ImageView iv_zan = inflate.findViewById(R.id.iv_zan);
        TextView tv_phase = inflate.findViewById(R.id.tv_phase);
        ImageView iv_download = inflate.findViewById(R.id.iv_download);
        TextView tv_speak = inflate.findViewById(R.id.tv_speak);

        // The cover shows the picture's pic_url and sits over the player until playback.
        ImageLoaderHelper.loadImageOptions(mDatas.get(position).getPic_url(), iv_mask, null, true);

        iv_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The host receives the player view and the play icon, so it can hide and
                    // restore the icon around loading.
                    onItemClickListener.onPlay(superPlayerView, iv_player, position, mDatas.get(position));
                }
            }
        });

        tv_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {

                    onItemClickListener.onSpeak(position);
                }
            }
        });
        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {

                    onItemClickListener.onDownLoad(position);
                }
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {

                    onItemClickListener.onShare(position);
                }
            }
        });
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onPhase(position);
            }
        });

        // The inflated view is also the returned key, so isViewFromObject matches the page by
        // identity.
        container.addView(inflate);

        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as this item's key.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every notifyDataSetChanged destroys and recreates all pages, including their
        // SuperPlayerViews.
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onPlay(SuperPlayerView superPlayerView, ImageView iv_player, int position, RespPicture respPicture);

        void onShare(int position);

        void onPhase(int position);

        void onDownLoad(int position);

        void onSpeak(int position);
    }
}
