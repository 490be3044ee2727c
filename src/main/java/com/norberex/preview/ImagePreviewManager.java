package com.norberex.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.norberex.basebean.RespPicture;
import com.norberex.preview.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full screen preview of a list of pictures at the one tapped. Pictures given with their
 * size show their stamped tags; a product tag opens that product, told which content and publisher
 * it was found on.
 */
public class ImagePreviewManager {

    private static final ImagePreviewManager INSTANCE = new ImagePreviewManager();

    List<ImageInfo> images = new ArrayList<>();
    int index;
    String contentId;
    String publishId;

    public static ImagePreviewManager getInstance() {
        return INSTANCE;
    }

    public void show(Context context, int index, List<String> urls) {
        List<ImageInfo> infos = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(url);
            info.setOriginUrl(url);
            infos.add(info);
        }
        show(context, index, infos, null, null);
    }

    /**
     * Pictures of a post: the picture urls, sizes and tags.
     */
    public void showPos(Context context, int index, List<RespPicture> pictures) {
        List<ImageInfo> infos = new ArrayList<>();
        for (RespPicture picture : pictures) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(picture.getPic_url());
            info.setOriginUrl(picture.getPic_url());
            info.setWidth(picture.getW());
            info.setHeight(picture.getH());
            info.setRespPos(picture.getPos());
            infos.add(info);
        }
        show(context, index, infos, null, null);
    }

    /**
     * @param contentId the content the pictures belong to
     * @param publishId the uid of its publisher
     */
    public void show(Context context, int index, List<ImageInfo> images, String contentId, String publishId) {
        this.images = new ArrayList<>(images);
        this.index = index;
        this.contentId = contentId;
        this.publishId = publishId;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Told where a picture was saved.
     */
    public interface OnSavedListener {
        void onSaved(String savedPath);
    }
}
