/*
 * Binds a video work card and, through PlayerViewProvider, exposes its SuperPlayerView to the
 * host. bindWorks first hides the cover and play button and marks the player idle. It then loads
 * the cover and sizes the card and cover from the first picture's video dimensions. The play
 * button hands the player to host.startVideoPlay, and the cover and button are shown according to
 * the player state. Player callbacks pause on navigation or single tap, and a single tap also
 * opens the video detail page.
 */
package app.home.flow.works;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;

import app.common.util.ListUtils;
import app.home.flow.dynamic.PlayerViewProvider;

import java.util.ArrayList;

/**
 * 视频作品
 */
public class VideoViewHolder extends BaseWorksViewHolder implements PlayerViewProvider {
	public View videoCard;
	public ImageView videoCover;
	public ImageView playButton;
	public SuperPlayerView playerView;

	public VideoViewHolder(Context context, ViewGroup parent, int position) {
		super(context, parent, position);
		videoCard = findView(R.id.cv_video_card);
		playerView = findView(R.id.spv_play_view);
		playerView.setSpvType(2);
		videoCover = findView(R.id.iv_video_cover);
		playButton = findView(R.id.iv_video_play);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.home_item_focus_list_works_long_video;
	}

	@Override
	public void bindWorks(RespFocusFlow flow) {
		if (flow == null) {
			return;
		}

		videoCover.setVisibility(View.GONE);
		playButton.setVisibility(View.GONE);
		playerView.setPlayState(SuperPlayerView.PLAYSTATE_IDLE);

		// The cover's tag holds the sized URL set by an earlier load. If a tag is present and
		// differs from this item's cover, the placeholder is set first, so the old image is not
		// shown while the new one loads.
		String coverUrl = (String) videoCover.getTag();
		if (!TextUtils.isEmpty(coverUrl) && !TextUtils.equals(coverUrl, flow.getCover())) {
			videoCover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
		}

		//封面
		videoCover.post(new Runnable() {
			@Override
			public void run() {
				ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(flow.getCover(), videoCover.getHeight()),
						videoCover, 8.0F);
				videoCover.setTag(ImageLoaderHelper.toThumbnailUrlSized(flow.getCover(), videoCover.getHeight()));
			}
		});

		//播放
		final ArrayList<RespPicture> pictures = flow.getPicture();
		if (ListUtils.isNotEmpty(pictures)) {
			final RespPlayOption video = pictures.get(0).getVideo();
			// Without video options the method returns here. This also skips installing the player
			// callback below, so the callback from an earlier bind stays in place, and the cover
			// and button stay hidden.
			if (video == null) {
				//视频模块为空，不可播放
				return;
			}
			setCoverSize(videoCard, video.getWidth(), video.getHeight());
			setCoverSize(videoCover, video.getWidth(), video.getHeight());

			//开始播放
			playButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The host receives this holder's position, its player view and the video
					// options, and the cover and button are hidden once playback is requested.
					host.startVideoPlay(position, playerView, video, false);
					playButton.setVisibility(View.GONE);
					videoCover.setVisibility(View.GONE);
				}
			});

			//根据播放状态，切换界面
			if (playerView.getPlayState() == SuperPlayerView.PLAYSTATE_IDLE) {
				videoCover.setVisibility(View.VISIBLE);
				playButton.setVisibility(View.VISIBLE);
			} else if (playerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
				videoCover.setVisibility(View.GONE);
				playButton.setVisibility(View.GONE);
			} else if (playerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
				videoCover.setVisibility(View.GONE);
				playButton.setVisibility(View.VISIBLE);
			} else {
				videoCover.setVisibility(View.GONE);
				playButton.setVisibility(View.GONE);
			}


		} else {
			videoCover.setImageDrawable(ImageLoaderHelper.getRoundedPlaceholder());
			videoCover.setVisibility(View.GONE);
			playButton.setVisibility(View.GONE);
		}

		//播放器回调
		playerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
			@Override
			public void onStartFullScreenPlay(boolean isPlayNewFullVideo) {

			}

			@Override
			public void onStopFullScreenPlay(boolean isPlayingNewFullVideo) {

			}

			@Override
			public void onClickFloatCloseBtn() {

			}

			@Override
			public void onClickSmallReturnBtn() {

			}

			@Override
			public void onStartFloatWindowPlay() {

			}

			@Override
			public boolean onFullScreenBackBtnClick() {
				return false;
			}

			@Override
			public void onNavigation() {
				// Navigating away pauses playback and shows the play button again so the user can
				// resume.
				playerView.onPause();
				playButton.setVisibility(View.VISIBLE);
			}

			@Override
			public void onReplay() {
				// Replay pauses playback through the shared SuperPlayerManager.
				SuperPlayerManager.pause();
			}

			@Override
			public void onSingleTab() {
				// A single tap pauses playback in place, then opens the video detail page with the
				// id from the holder's flow field.
				playerView.onPause();
				playButton.setVisibility(View.VISIBLE);
				//点击播放器跳转视频详情
				ARouter.getInstance().build("/home/RecommendVideoActivity")
						.withString("key_content_id", VideoViewHolder.this.flow.getId())
						.navigation();

			}

			@Override
			public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

			}

			@Override
			public void onStartPlay() {

			}

			@Override
			public void captureScreen() {

			}

			@Override
			public void doubleClick() {

			}
		});
	}

	@Override
	public SuperPlayerView getPlayerView() {
		// The host fetches the player view through this method to drive playback for this item.
		return playerView;
	}
}
