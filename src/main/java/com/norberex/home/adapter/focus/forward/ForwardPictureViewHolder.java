/*
 * Binds a forwarded picture post into an image carousel whose height equals the screen width.
 * bindForwardData first sizes the banner, then builds the picture list. The list comes from the
 * origin content of the inherited focusListBean, not from the argument. If that content has a
 * picture JSON string, stringToJsonArray turns it into one RespPicture per element; otherwise the
 * cover URL becomes a one-item list. The list feeds an inline BannerImageAdapter, and a tap on any
 * page opens the content screen with the argument's origin content id.
 */
package com.norberex.home.adapter.focus.forward;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.banner.Banner;
import com.norberex.common.banner.adapter.BannerImageAdapter;
import com.norberex.common.banner.holder.BannerImageHolder;
import com.norberex.common.banner.listener.OnBannerListener;
import com.norberex.home.R;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespOriginContent;

import java.util.ArrayList;

public class ForwardPictureViewHolder extends BaseForwardWorkViewHolder {
    private Banner b_forward_banner;
    private TextView tv_forward_index;

    public ForwardPictureViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        b_forward_banner = itemView.findViewById(R.id.b_forward_banner);
        tv_forward_index = itemView.findViewById(R.id.tv_forward_index);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.home_focus_list_item_forward_picture;
    }

    @Override
    protected int getContentHeight() {
        return 0;
    }

    @Override
    public void bindForwardData(RespFocusFlow focusFlow) {
        if (focusFlow == null) return;

        ViewGroup.LayoutParams layoutParams = b_forward_banner.getLayoutParams();
        // Only the height is set, to the screen width; the width stays whatever the layout gives
        // the banner.
        layoutParams.height = screenWidth;
        b_forward_banner.setLayoutParams(layoutParams);

        // The null check above covers only the argument; originContent is dereferenced with no
        // check, so focusListBean must carry origin content here.
        RespOriginContent originContent = focusListBean.getOrigin_content();


        String pictureJson = originContent.getPicture();

        ArrayList<RespPicture> remotePicList = new ArrayList<>();
        // A null picture string falls back to the cover URL, so the banner always gets at least
        // one item on this path.
        if (pictureJson != null) {
            remotePicList = stringToJsonArray(pictureJson);
        } else {
            RespPicture respPicture = new RespPicture();
            respPicture.setPic_url(originContent.getCover());
            remotePicList.add(respPicture);
        }


        // Each page loads its picture URL with a corner radius of 4 and a placeholder.
        BannerImageAdapter<RespPicture> bannerImageAdapter = new BannerImageAdapter<RespPicture>(remotePicList) {
            @Override
            public void onBindView(BannerImageHolder holder, RespPicture data, int position, int size) {
                ImageLoaderHelper.loadUrlWithPlaceholder(data.getPic_url(), holder.imageView, 4.0f, null, true);
            }
        };
        b_forward_banner.setAdapter(bannerImageAdapter);
        b_forward_banner.start();

        b_forward_banner.setOnBannerListener(new OnBannerListener() {
            @Override public void OnBannerClick(Object data, int position) {
                // The click uses the captured argument's origin content id, so every page opens
                // the same content whatever position was tapped.
                RespOriginContent originContent = focusFlow.getOrigin_content();
                ARouter.getInstance().build("/home/RecommendVideoActivity")
                        .withString("key_content_id", originContent.getId()).navigation();
            }
        });
        // The index label ends up hidden either way; only a single picture also clears the
        // page-change listener.
        if (remotePicList.size() > 1) {
            tv_forward_index.setVisibility(View.GONE);
        } else {
            b_forward_banner.setOnPageChanged(null);
            tv_forward_index.setVisibility(View.GONE);
        }
    }

    /**
     * Gson's getAsJsonArray throws if the top-level JSON is not an array, and malformed text fails
     * in parse. Each element is mapped to its own RespPicture, so "[]" yields an empty list and an
     * empty banner.
     */
    public ArrayList<RespPicture> stringToJsonArray(String json) {
        Gson gson = new Gson();
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        ArrayList<RespPicture> remotePictures = new ArrayList<>();
        for (JsonElement element : jsonArray) {
            remotePictures.add(gson.fromJson(element, RespPicture.class));
        }
        return remotePictures;
    }
}
