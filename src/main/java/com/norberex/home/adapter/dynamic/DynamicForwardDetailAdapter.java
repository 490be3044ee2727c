/*
 * Adapter that shows one forwarded dynamic as a single card, choosing the card body by the
 * dynamic's type string. "1" and "2" fill an image banner with a page counter, "3" and "4" start
 * inline playback through VideoPlayerManager, and "6" shows an article image. For any type it then
 * fills the author avatar, nickname, title and relative time. A click on the card routes through
 * ARouter to a detail screen picked by the same type. The holder's views are wired by ButterKnife
 * through DetailViewHolder.
 */
package com.norberex.home.adapter.dynamic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.home.R;
import com.norberex.home.R2;
import com.norberex.home.bean.DynamicDetailBean;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * list holds exactly one dynamic, so getItemCount is 1 and every bind uses position 0.
 */
public class DynamicForwardDetailAdapter extends RecyclerView.Adapter<DynamicForwardDetailAdapter.DetailViewHolder> {
    private Activity activity;
    private List<DynamicDetailBean> list;
    /**
     * The inline player used for binding is the one on the holder, not this field.
     */
    private SuperPlayerView superPlayerView;

    /**
     * list is always null when the constructor runs, so a fresh list is created and the given
     * detail becomes its only entry.
     */
    public DynamicForwardDetailAdapter(Activity activity, DynamicDetailBean detail) {
        this.activity = activity;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(detail);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_dynamic_froward, parent, false));
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        DynamicDetailBean dynamicDetailBean = list.get(position);
        String type = dynamicDetailBean.getType();
        // Poster types show the banner section and set the type label next to the author name.
        if ("1".equals(type) || "2".equals(type)) {
            holder.posterL.setVisibility(View.VISIBLE);
            holder.typeTv.setText("的海报");

            // A null picture list is replaced by a new empty list. If the bean's list exists but
            // is empty, the cover below is added to that same list.
            ArrayList<RespPicture> pics = dynamicDetailBean.getPicture();
            if (pics == null) {
                pics = new ArrayList<>();
            }
            // With no pictures the banner still has one page, the cover, so the size counted below
            // is 1.
            if (dynamicDetailBean.getPicture() == null || dynamicDetailBean.getPicture().size() < 1) {
                // No pictures: show the cover as the only banner image
                RespPicture pic = new RespPicture();
                pic.setPic_url(dynamicDetailBean.getCover());
                pics.add(pic);
            }
            // The banner adapter only loads each entry's URL into the banner's image view; 4f is
            // passed to the loader along with a placeholder flag.
            holder.bForwardBanner.setAdapter(new BannerImageAdapter<RespPicture>(pics) {
                @Override
                public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
                    ImageLoaderHelper.loadUrlWithPlaceholder(data.getPic_url(), holder.imageView, 4f, null, true);
                }
            });
            holder.bForwardBanner.start();
            // size is captured for the listener. For example, with 3 pictures the counter starts
            // at "1/3", and moving to page index 1 shows "2/3".
            int size = pics.size();
            if (size > 1) {
                holder.tvForwardIndex.setVisibility(View.VISIBLE);

                holder.bForwardBanner.setOnPageChanged(new Banner.OnPageChanged() {
                    @Override
                    public void onPageChanged(int position) {
                        // Page positions are zero-based, hence the +1.
                        holder.tvForwardIndex.setText(String.format("%s/%s", position + 1, size));
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                });

                holder.tvForwardIndex.setText(String.format("1/%s", size));

            } else {
                // Clearing the listener removes one left by an earlier bind of a recycled holder;
                // a single page hides the counter.
                holder.bForwardBanner.setOnPageChanged(null);
                holder.tvForwardIndex.setVisibility(View.GONE);
            }

        }
        // Video types show the player area and set the type label.
        if ("3".equals(type) || "4".equals(type)) {
            holder.videoLin.setVisibility(View.VISIBLE);
            holder.typeTv.setText("的视频");
            // The play overlay starts hidden; it reappears only after a tap that pauses and leaves
            // the screen.
            holder.video_play.setVisibility(View.GONE);
            if (dynamicDetailBean.getPicture() != null && dynamicDetailBean.getPicture().size() > 0) {
                // The player view is registered with the manager for this activity and row
                // position before playback starts.
                VideoPlayerManager.getInstance().put(activity, position, holder.superPlayerView);
                // The picture is indexed by the row position, which is 0 with the single-row list.
                RespPlayOption option = dynamicDetailBean.getPicture().get(position).getVideo();
                playVideo(holder.superPlayerView, option);
            }
            // Tapping the overlay hides it and resumes playback for this activity.
            holder.video_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.video_play.setVisibility(View.GONE);
                    VideoPlayerManager.getInstance().resume(activity);
                }
            });
            // Tapping the cover pauses playback and shows the overlay so playback can be resumed
            // on return. It then opens the video detail screen with the dynamic's id.
            holder.video_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.video_play.setVisibility(View.VISIBLE);
                    VideoPlayerManager.getInstance().pause(activity);
                    ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", dynamicDetailBean.getId()).navigation();
                }
            });
        }
        // Articles show an image view whose content comes only from the first picture, when one
        // exists.
        if ("6".equals(type)) {
            holder.typeTv.setText("的文章");
            holder.articleImg.setVisibility(View.VISIBLE);
            if (dynamicDetailBean.getPicture() != null && dynamicDetailBean.getPicture().size() > 0) {
                ImageLoaderHelper.loadImageOptions(dynamicDetailBean.getPicture().get(0).getPic_url(), holder.articleImg, null, true);
            }
        }
        // User data is read for every type, so getUser must be non-null.
        ImageLoaderHelper.loadUrlCircle(dynamicDetailBean.getUser().getCover_image(), holder.img, null, true);
        holder.titleTv.setText(dynamicDetailBean.getTitle());
        holder.nameTv.setText(dynamicDetailBean.getUser().getNickname());
        // The creation time is shown as a relative time string by TimeDateUtils.
        holder.timeTv.setText(TimeDateUtils.formatRelativeTime(dynamicDetailBean.getCreated_at()));
        // type and the bean are captured from this bind, so the route matches what the card
        // displays.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type) || "2".equals(type)) {
                    ARouter.getInstance().build("/home/RecommendVideoActivity").withString("key_content_id", dynamicDetailBean.getId()).navigation();

                }
                // Like the cover tap, this pauses and shows the overlay before leaving for the
                // video detail screen.
                if ("3".equals(type) || "4".equals(type)) {
                    VideoPlayerManager.getInstance().pause(activity);
                    holder.video_play.setVisibility(View.VISIBLE);
                    ARouter.getInstance().build("/home/WorkDetailVideoActivity").withString("key_content_id", dynamicDetailBean.getId()).navigation();
                }
                if ("6".equals(type)) {
                    ARouter.getInstance().build("/home/WorkDetailArticleActivity").withString("key_content_id", dynamicDetailBean.getId()).navigation();
                }
            }
        });
    }

    /**
     * 播放视频
     */
    public void playVideo(SuperPlayerView superPlayerView, RespPlayOption option) {
        // Converts the server play option into a VideoModel and plays it in the given view under
        // this activity.
        VideoPlayerManager.getInstance().play(activity, superPlayerView, getVideoModel(option));
    }

    private VideoModel getVideoModel(RespPlayOption option) {
        VideoModel videoModel = new VideoModel();
        // An empty AppID maps to 0; otherwise it is parsed, so "1400" becomes 1400, and
        // non-numeric text makes parseInt throw NumberFormatException.
        videoModel.appid = TextUtils.isEmpty(option.getAppID()) ? 0 : Integer.parseInt(option.getAppID());
        videoModel.fileid = option.getFileID();
        videoModel.sign = option.getSign();
        videoModel.exper = option.getExper();
        videoModel.t = option.getT();
        videoModel.us = option.getUs();
        return videoModel;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, using the R2 ids.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.b_forward_banner)
        Banner bForwardBanner;
        @BindView(R2.id.tv_forward_index)
        TextView tvForwardIndex;
        @BindView(R2.id.poster_l)
        ConstraintLayout posterL;
        @BindView(R2.id.superPlayerView)
        SuperPlayerView superPlayerView;
        @BindView(R2.id.video_lin)
        RelativeLayout videoLin;
        @BindView(R2.id.article_img)
        ImageView articleImg;
        @BindView(R2.id.title_tv)
        TextView titleTv;
        @BindView(R2.id.img)
        ImageView img;
        @BindView(R2.id.name_tv)
        TextView nameTv;
        @BindView(R2.id.type_tv)
        TextView typeTv;
        @BindView(R2.id.time_tv)
        TextView timeTv;
        @BindView(R2.id.parent)
        LinearLayout parent;
        @BindView(R2.id.video_img)
        ImageView video_img;
        @BindView(R2.id.video_play)
        ImageView video_play;

        public DetailViewHolder(View itemView) {
            super(itemView);
            // Binding needs every annotated id in itemView, or it throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
