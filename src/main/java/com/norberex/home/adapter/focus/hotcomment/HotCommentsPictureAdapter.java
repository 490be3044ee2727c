/*
 * Shows up to three square thumbnails for a hot comment. Each cell's side is a third of the screen
 * width after a fixed margin is taken off. convert picks a load style and a corner tag: a GIF tag
 * for the "gif" format, another tag for narrow images, none otherwise. Tapping a cell opens the
 * image preview at that item's data position. The preview gets the URL list from getStringList,
 * which covers all data items, not just the three shown.
 */
package com.norberex.home.adapter.focus.hotcomment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.home.R;
import com.norberex.home.main.focus.callback.IFlowCallBack;
import com.norberex.preview.ImagePreviewManager;

import java.util.ArrayList;

public class HotCommentsPictureAdapter extends BaseQuickAdapter<RespPicture, BaseViewHolder> {

    /**
     * Built lazily on first use from getData() and never rebuilt afterwards, so it reflects the
     * data present at that first call.
     */
    private ArrayList<String> list;
    private IFlowCallBack callBack;

    public HotCommentsPictureAdapter() {
        super(R.layout.home_item_hot_comment_picture);
    }

    public HotCommentsPictureAdapter(IFlowCallBack callBack) {
        super(R.layout.home_item_hot_comment_picture);
        this.callBack=callBack;
    }

    public ArrayList<String> getStringList() {
        if (list == null) {
            list = new ArrayList<>();
            for (RespPicture respPicture : getData()) {
                list.add(respPicture.getPic_url());
            }
        }
        return list;
    }

    @Override protected void convert(BaseViewHolder helper, RespPicture respPicture) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Integer division: on a 1080 px screen with a 186 px margin, (1080 - 186) / 3 = 298 px,
        // reused as the height to make the cell square.
        layoutParams.width = (SystemUtils.getScreenWidth() - ApplicationContext.getDimen(R.dimen.dp_62)) / 3;
        layoutParams.height = layoutParams.width;
        helper.itemView.setLayoutParams(layoutParams);

        ImageView iv_hot_comment_picture = helper.getView(R.id.iv_hot_comment_picture);

        // An empty or null format takes the plain path: placeholder load with radius 2 and the tag
        // hidden.
        if (TextUtils.isEmpty(respPicture.getFormat())) {
            ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), iv_hot_comment_picture, 2.0f, null, true);
            helper.setVisible(R.id.tv_dynamic_media_tag, false);
        } else {
            // The match is exact and case-sensitive, so only "gif" gets the GIF tag and the
            // options-based load.
            if (TextUtils.equals("gif", respPicture.getFormat())) {
                helper.setVisible(R.id.tv_dynamic_media_tag, true);
                helper.setText(R.id.tv_dynamic_media_tag, "GIF");
                ImageLoaderHelper.loadImageOptions(respPicture.getPic_url(), iv_hot_comment_picture, null, true);
            } else {
                // tall images are shown as a thumbnail with a tag
                double whRatio = respPicture.getW() / respPicture.getH();
                // At or below 0.45 the picture counts as narrow and gets a tag and a radius-only
                // load. Above that it loads like the no-format case with the tag hidden.
                if (whRatio <= 0.45) {
                    helper.setVisible(R.id.tv_dynamic_media_tag, true);
                    helper.setText(R.id.tv_dynamic_media_tag, "\u957f\u56fe");
                    ImageLoaderHelper.loadUrlWithRadius(respPicture.getPic_url(), iv_hot_comment_picture, 2f);
                } else {
                    ImageLoaderHelper.loadUrlWithPlaceholder(respPicture.getPic_url(), iv_hot_comment_picture, 2.0f, null, true);
                    helper.setVisible(R.id.tv_dynamic_media_tag, false);
                }
            }
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Resolves the tapped item's index at click time and passes it with the full URL
                // list, so the preview can page past the three visible cells.
                ImagePreviewManager.getInstance().show(getContext(), getItemPosition(respPicture), getStringList());
            }
        });
    }

    /**
     * Caps the displayed count at three; extra data items are never bound but still appear in
     * getStringList.
     */
    @Override public int getItemCount() {
        if (getData().size() > 3) {
            return 3;
        } else {
            return getData().size();
        }
    }
}
