/*
 * Binds a forwarded long-video card. bindItem fills the title and vote tag, then sizes the card
 * and cover from the first picture's video option. It loads the cover after layout, starts
 * playback in the embedded SuperPlayerView, and registers a callback whose navigation hook opens
 * the video detail. The base constructor inflates this layout before the lookups here run.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ForwardLongVideoHolder extends ForwardBaseHolder
{
    public View videoCard;
    public SuperPlayerView player;
    public ImageView videoCover;
    public ImageView playIcon;
    public TextView voteTag;
    public TextView workTitle;

    public ForwardLongVideoHolder(@NonNull @NotNull Context context, ViewGroup parent)
    {
        super(context, parent);
        videoCard = findView(R.id.cv_video_card);
        player = findView(R.id.spv_play_view);
        player.setSpvType(2);
        videoCover = findView(R.id.iv_video_cover);
        playIcon = findView(R.id.iv_video_play);

        voteTag = findView(R.id.tv_vote_tag);
        workTitle = findView(R.id.tv_forward_work_title);
    }

    @Override
    public void bindItem(DynamicDetailBean bean)
    {
        if (bean == null)
        {
            return;
        }

        // The cover and play icon start hidden on every bind, so a recycled holder does not show a
        // previous item's. Within this class, only onNavigation makes the play icon visible again.
        videoCover.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bean.getTitle()))
        {
            workTitle.setVisibility(View.VISIBLE);
            workTitle.setText(bean.getTitle());
        }
        else
        {
            workTitle.setVisibility(View.GONE);
        }

        if (bean.getVote_data() != null && ListUtils.isNotEmpty(bean.getVote_data().getVote_options()))
        {
            voteTag.setVisibility(View.VISIBLE);
        }
        else
        {
            voteTag.setVisibility(View.GONE);
        }

        //视频数据
        ArrayList<RespPicture> picture = bean.getPicture();
        // If there are no pictures, or the first picture has no video option, the bind ends here:
        // sizes, cover and player are left as they were, and no callback is set.
        if (!ListUtils.isNotEmpty(picture))
        {
            return;
        }

        // Only the first picture's video is used, even when more pictures are present.
        RespPlayOption videoOption = picture.get(0).getVideo();
        if (videoOption == null)
        {
            return;
        }

        //根据尺寸，调整视频播放器容器大小
        adjustMediaSize(videoCard, videoOption.getWidth(), videoOption.getHeight());
        // The card and the cover get the same size, so the cover covers the player area; for
        // example, a 1920x1080 video takes the landscape 16:9 branch.
        adjustMediaSize(videoCover, videoOption.getWidth(), videoOption.getHeight());

        //加载封面图
        videoCover.post(new Runnable()
        {
            @Override
            public void run()
            {
                // The corner radius depends on orientation: 8 for wide video, 4 for portrait or
                // square. The tag stores the same sized URL, computed again from the height at
                // that moment.
                ImageLoaderHelper.loadUrlWithPlaceholder(ImageLoaderHelper
                                .toThumbnailUrlSized(bean.getCover(), videoCover.getHeight()),
                        videoCover,
                        isWideVideo(videoOption.getWidth(), videoOption.getHeight()) ? 8.0f : 4.0f,
                        null,
                        false);
                videoCover.setTag(ImageLoaderHelper.toThumbnailUrlSized(bean.getCover(), videoCover.getHeight()));
            }
        });

        // Playback starts during the bind, using the option converted by the base helper.
        playVideo(player, videoOption);

        // The callback is replaced on each bind; only the replay and navigation hooks do anything.
        player.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback()
        {
            @Override
            public void onStartFullScreenPlay(boolean isCubeVr)
            {

            }

            @Override
            public void onStopFullScreenPlay(boolean isCubeVr)
            {

            }

            @Override
            public void onClickFloatCloseBtn()
            {

            }

            @Override
            public void onClickSmallReturnBtn()
            {

            }

            @Override
            public void onStartFloatWindowPlay()
            {

            }

            @Override
            public boolean onFullScreenBackBtnClick()
            {
                return false;
            }

            @Override
            public void onStartPlay()
            {

            }

            @Override
            public void captureScreen()
            {

            }

            @Override
            public void onSingleTab()
            {

            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {

            }

            @Override
            public void doubleClick()
            {

            }

            @Override
            public void onReplay()
            {
                // A replay request pauses through the manager instead of restarting.
                SuperPlayerManager.pause();
            }

            @Override
            public void onNavigation()
            {
                // Pauses this player, shows the play icon, then opens the video detail for
                // detailBean. That is the bean of the latest bind, not the one captured in this
                // bind.
                player.onPause();
                playIcon.setVisibility(View.VISIBLE);
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", detailBean.getId()).navigation();
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.home_item_focus_list_forward_long_video;
    }
}
