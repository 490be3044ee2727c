/*
 * Binds a live-stream card through a view-binding layout, with the user card bound from the same
 * root. bindData fills the title and the user info, and wires avatar and nickname taps to the user
 * home page. It sizes and loads the cover at 9:16 of the card width, then switches the status area
 * by push_status. A status of 0 or 3 shows a text label with an icon, while 1 or 2 plays an SVGA
 * animation from assets in the live layout.
 */
package app.home.flow.works;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.base.util.RxLifecycleUtils;
import app.ui.binding.UserAvatarBinding;
import app.home.binding.FocusLiveItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 直播
 */
public class LiveViewHolder extends FocusFlowViewHolder2<FocusLiveItemBinding> {
	public UserAvatarBinding userCard;

	public LiveViewHolder(@NonNull Context context, ViewGroup parent, int position) {
		super(context,
				FocusLiveItemBinding
						.inflate(LayoutInflater.from(context), parent, false),
				position);
		//绑定用户信息
		userCard = UserAvatarBinding.bind(binding.getRoot());

	}

	@Override
	public void bindData(RespFocusFlow flow) {
		if (flow == null) {
			return;
		}
		binding.content.setText(flow.getTitle());

		RespUserInfo userInfo = flow.getUserInfo();
		if (userInfo != null) {
			//绑定用户信息
			bindUserInfo(userCard, userInfo);
			//头像点击
			RxView.clicks(userCard.ivUserAvatar)
					.throttleFirst(1, TimeUnit.SECONDS)
					.as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
					.subscribe(o -> {
						ARouter.getInstance().build("/my/UserHomeActivity")
								.withString("key_person_uid", flow.getUid())
								.withInt("key_follow_source", 1)
								.navigation();
						userCard.ivAvatarLogo.setVisibility(View.GONE);
					});
			//昵称点击
			RxView.clicks(userCard.tvUserNickname)
					.throttleFirst(1, TimeUnit.SECONDS)
					.as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
					.subscribe(o -> {
						ARouter.getInstance().build("/my/UserHomeActivity")
								.withString("key_person_uid", flow.getUid())
								.withInt("key_follow_source", 1)
								.navigation();
						userCard.ivAvatarLogo.setVisibility(View.GONE);
					});
		}

		//高度按照9:16
		final int height = (screenWidth - AppContext.getDimen(R.dimen.dp_32)) * 9 / 16;
		ViewGroup.LayoutParams layoutParams = binding.liveCover.getLayoutParams();
		layoutParams.height = height;
		binding.liveCover.setLayoutParams(layoutParams);
		ImageLoaderHelper.loadUrlWithRadius(ImageLoaderHelper.toThumbnailUrlSized(flow.getCover(), binding.liveCover.getHeight()),
				binding.liveCover, 8.0F);

		// Statuses 0 and 3 show the text label and hide the live layout, and statuses 1 and 2 do
		// the reverse. Any other value changes neither view, so a recycled holder keeps its
		// previous status display.
		if (flow.getPush_status() == 0) {
			binding.status.setText("直播");
			setLeftDrawable(binding.status, R.drawable.ic_live_tag_dark);
			binding.status.setVisibility(View.VISIBLE);
			binding.liveLayout.setVisibility(View.GONE);
		} else if (1 == flow.getPush_status() || 2 == flow.getPush_status()) {
			binding.statusAnim.setBackgroundColor(Color.TRANSPARENT);
			playSvgaAnimation(binding.statusAnim, "home_status_living.svga");
			binding.liveLayout.setVisibility(View.VISIBLE);
			binding.status.setVisibility(View.GONE);
		} else if (3 == flow.getPush_status()) {
			binding.status.setText("已结束");
			setLeftDrawable(binding.status, R.drawable.ic_live_tag_dark);
			binding.status.setVisibility(View.VISIBLE);
			binding.liveLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 播放动画
	 */
	public final void playSvgaAnimation(SVGAImageView svgaView, String svgaFile) {
		try {
			SVGAParser svgaParser = new SVGAParser(context);
			svgaParser.decodeFromAssets(svgaFile, new SVGAParser.ParseCompletion() {
				@Override
				public void onComplete(@NotNull SVGAVideoEntity videoItem) {
					Logger.d("加载SVGA成功！！！！！！！！！！！！！！！！");
					SVGADrawable drawable = new SVGADrawable(videoItem);
					svgaView.setImageDrawable(drawable);
					svgaView.startAnimation();
				}

				@Override
				public void onError() {
					Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！");
				}
			});
		} catch (Exception e) {
			Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！", e);
		}
	}
}
