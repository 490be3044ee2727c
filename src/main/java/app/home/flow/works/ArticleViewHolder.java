/*
 * Binds an image-and-text work card. The base class inflates the article content layout into its
 * stub, and bindWorks then sets the image height to 9:16 of the card width. It loads the first
 * picture into the image and sends taps to the article detail page with the bound item's id.
 */
package app.home.flow.works;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.context.AppContext;
import app.common.util.ListUtils;

import java.util.ArrayList;

/**
 * 图文
 */
public class ArticleViewHolder extends BaseWorksViewHolder {
	public final ImageView contentImage;

	public ArticleViewHolder(Context context, ViewGroup parent, int position) {
		super(context, parent, position);
		contentImage = findView(R.id.v_works_content_layout);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.home_item_focus_list_works_article;
	}

	@Override
	public void bindWorks(RespFocusFlow flow) {
		if (flow == null) {
			return;
		}

		// The card width is the screen width minus 32dp, and the height is 9/16 of it. For
		// example, a screenWidth of 1080 with dp_32 at 96px gives (1080 - 96) * 9 / 16 = 553,
		// because integer division drops the fraction.
		final int height = (screenWidth - AppContext.getDimen(R.dimen.dp_32)) * 9 / 16;
		ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
		layoutParams.height = height;
		contentImage.setLayoutParams(layoutParams);

		final ArrayList<RespPicture> pictures = flow.getPicture();
		// With no pictures the image and click listener are cleared, so a recycled holder does
		// not keep an earlier item's image and target.
		if (ListUtils.isNotEmpty(pictures)) {
			// The load is posted so it runs after layout, when getHeight reflects the height set
			// above. The thumbnail URL is sized from that height, and the rounded corner radius is
			// 8.
			contentImage.post(new Runnable() {
				@Override
				public void run() {
					ImageLoaderHelper.loadThumbnailAndOriginalDefault(pictures.get(0).getQualityUrl(),
							ImageLoaderHelper.toThumbnailUrlSized(pictures.get(0).getPic_url(), contentImage.getHeight()),
							contentImage, 8.0F, false);
				}
			});

			contentImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Reads the holder's flow field at tap time rather than the bindWorks
					// parameter, so the id sent is the one for whichever item is bound when the
					// tap happens.
					ARouter.getInstance().build("/home/WorkDetailArticleActivity")
							.withString("key_content_id", ArticleViewHolder.this.flow.getId())
							.navigation();
				}
			});
		} else {
			contentImage.setImageDrawable(null);
			contentImage.setOnClickListener(null);
			contentImage.setClickable(false);
		}
	}

}
