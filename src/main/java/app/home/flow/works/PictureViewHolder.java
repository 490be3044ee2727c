/*
 * Binds a picture-set card using the same content layout as the article card. bindWorks sets the
 * image height from computeContentHeight, which picks a square, portrait or landscape box from the
 * first picture's width and height. It then loads that first picture after layout.
 */
package app.home.flow.works;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.common.util.ListUtils;

import java.util.ArrayList;

/**
 * 图集
 */
public class PictureViewHolder extends BaseWorksViewHolder {
	public ImageView contentImage;

	public PictureViewHolder(Context context, ViewGroup parent, int position) {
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

		//计算宽高比
		final int height = computeContentHeight();
		ViewGroup.LayoutParams layoutParams = contentImage.getLayoutParams();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = height;
		contentImage.setLayoutParams(layoutParams);

		//设置图片
		final ArrayList<RespPicture> pictures = flow.getPicture();
		if (ListUtils.isNotEmpty(pictures)) {
			contentImage.post(new Runnable() {
				@Override
				public void run() {
					ImageLoaderHelper.loadThumbnailAndOriginalDefault(pictures.get(0).getQualityUrl(),
							ImageLoaderHelper.toThumbnailUrlSized(pictures.get(0).getPic_url(), contentImage.getHeight()),
							contentImage, 8.0F, false);
				}
			});
		}
	}

	/**
	 * 计算内容高度
	 */
	public final int computeContentHeight() {
		// When the picture list exists but is empty and the item has a cover, the cover is added
		// to that list as a picture. This changes the item's data, so later reads of getPicture,
		// including the one in bindWorks, see the cover entry.
		final ArrayList<RespPicture> pictures = flow.getPicture();
		if (pictures != null && pictures.size() == 0) {
			//没有图片时使用封面
			RespPicture temp = new RespPicture();
			if (!TextUtils.isEmpty(flow.getCover())) {
				temp.setPic_url(flow.getCover());
				pictures.add(temp);
			}

		}
		if (pictures == null || pictures.size() == 0) {
			return screenWidth;
		}
		//取第一张图
		RespPicture picture = pictures.get(0);
		if (picture != null) {
			//宽高比
			double rate = picture.getW() / picture.getH();
			if (picture.getH() == 0 || picture.getW() == 0) {
				//兼容宽高为0的数据
				return screenWidth;
			}
			if (rate == 1) {
				//1:1
				return screenWidth;
			} else if (rate <= 0.75) {
				//竖版:4:3
				return screenWidth * 4 / 3;
			} else if (rate >= 1.7777777777777777) {
				//横版:16:9
				return screenWidth * 9 / 16;
			} else {
				//其余非常规比例直接按照1：1
				return screenWidth;
			}
		}
		return screenWidth;
	}

}
