/*
 * Binds a morning-news work card inside the base work layout. bindWorks sizes the cover to the
 * card width at 9:16, loads it, and sends cover taps to the article detail page. It shows the
 * title when one is present and fills up to three description lines.
 */
package app.home.flow.works;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.context.AppContext;

/**
 * 晨报作品
 */
public class MorningNewsViewHolder extends BaseWorksViewHolder {
	public final ImageView coverImage;
	public TextView titleText;
	public TextView subtitle1;
	public TextView subtitle2;
	public TextView subtitle3;

	public MorningNewsViewHolder(Context context, ViewGroup parent, int position) {
		super(context, parent, position);
		coverImage = findView(R.id.iv_news_cover);
		titleText = findView(R.id.tv_news_title);
		subtitle1 = findView(R.id.tv_news_subtitle1);
		subtitle2 = findView(R.id.tv_news_subtitle2);
		subtitle3 = findView(R.id.tv_news_subtitle3);

	}

	@Override
	public int getContentLayoutId() {
		return R.layout.home_item_focus_list_works_morning_news;
	}

	@Override
	public void bindWorks(RespFocusFlow flow) {
		if (flow == null) {
			return;
		}

		//设置比例，比例计算公式是 收到信息流屏幕宽度-32dp-0dp
		final int width = screenWidth - AppContext.getDimen(R.dimen.dp_32) - 0;
		final int height = width * 9 / 16;
		ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		coverImage.setLayoutParams(layoutParams);

		// The load is posted so getHeight returns the laid-out height when the thumbnail URL is
		// sized.
		coverImage.post(new Runnable() {
			@Override
			public void run() {
				ImageLoaderHelper.loadUrlAnimated(ImageLoaderHelper.toThumbnailUrlSized(flow.getCover(), coverImage.getHeight()),
						coverImage, 8.0F, false);
			}
		});

		coverImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Uses the holder's flow field at tap time, not the bindWorks parameter.
				ARouter.getInstance().build("/home/WorkDetailArticleActivity")
						.withString("key_content_id", MorningNewsViewHolder.this.flow.getId())
						.navigation();
			}
		});

		if (!TextUtils.isEmpty(flow.getTitle())) {
			titleText.setText(flow.getTitle());
			titleText.setVisibility(View.VISIBLE);
		} else {
			titleText.setVisibility(View.GONE);
		}

		//设置晨报配文,可以显示1-3条文字
		if (flow.getMorning_news_desc() != null) {
			if (flow.getMorning_news_desc().length == 1) {
				subtitle1.setText(flow.getMorning_news_desc()[0]);
				subtitle1.setVisibility(View.VISIBLE);
				subtitle2.setVisibility(View.GONE);
				subtitle3.setVisibility(View.GONE);
			} else if (flow.getMorning_news_desc().length == 2) {
				subtitle1.setText(flow.getMorning_news_desc()[0]);
				subtitle2.setText(flow.getMorning_news_desc()[1]);
				subtitle1.setVisibility(View.VISIBLE);
				subtitle2.setVisibility(View.VISIBLE);
				subtitle3.setVisibility(View.GONE);
			} else if (flow.getMorning_news_desc().length >= 3) {
				subtitle1.setText(flow.getMorning_news_desc()[0]);
				subtitle2.setText(flow.getMorning_news_desc()[1]);
				subtitle3.setText(flow.getMorning_news_desc()[2]);
				subtitle1.setVisibility(View.VISIBLE);
				subtitle2.setVisibility(View.VISIBLE);
				subtitle3.setVisibility(View.VISIBLE);
			} else {
				subtitle1.setVisibility(View.GONE);
				subtitle2.setVisibility(View.GONE);
				subtitle3.setVisibility(View.GONE);
			}
		} else {
			subtitle1.setVisibility(View.GONE);
			subtitle2.setVisibility(View.GONE);
			subtitle3.setVisibility(View.GONE);
		}
	}
}
