/*
 * Builds and sends shares through the UMeng social SDK and WeChat mini-program cards through the
 * WeChat open SDK. Text, image and link shares go through ShareAction, and most attach the shared
 * shareListener so the user sees toasts and Sina or QQ results reach EventBus. Mini-program shares
 * build a WXMiniProgramObject, get a cover image, turn it into JPEG bytes with bmpToByteArray and
 * send it with reqUmAppletsShare. A loading dialog stays up from the start of a mini-program share
 * until its request has been sent. drawableToBitmap and getBitmapFromDrawable turn drawables into
 * bitmaps for the fallback covers.
 */
package com.norberex.thirdlibs.um.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.thirdlibs.R;
import com.norberex.thirdlibs.um.LoadingDialog;

import app.util.holder.ValueHolder;
import app.context.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.norberex.base.log.Logger;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class UMShareUtils {

    /**
     * One static listener is shared by every ShareAction that sets a callback here. shareUMBitmap
     * sets none, so its shares show no toasts and post no events.
     */
    public static final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // MORE is skipped, so no "sharing" toast appears for that entry.
            if (share_media == SHARE_MEDIA.MORE) {
                return;
            }
            ToastUtils.showShort("正在分享");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Every platform except MORE gets the success toast. Only SINA and QQ also post a
            // ValueHolder with 104 and the platform name on the default EventBus, so subscribers
            // can tell those two apart.
            if (share_media == SHARE_MEDIA.MORE) {
                return;
            } else if (share_media == SHARE_MEDIA.SINA) {
                ToastUtils.showShort("转发成功");
                EventBus.getDefault().post(new ValueHolder<>(104, "SINA"));
            } else if (share_media == SHARE_MEDIA.QQ) {
                ToastUtils.showShort("转发成功");
                EventBus.getDefault().post(new ValueHolder<>(104, "QQ"));
            } else {
                ToastUtils.showShort("转发成功");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            String message = throwable.getMessage();
            if (message != null && message.lastIndexOf("：") != -1) {
                message = message.substring(message.lastIndexOf("：") + 1);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // A cancelled Sina share shows no cancel toast; every other platform does.
            if (SHARE_MEDIA.SINA == share_media) {
                return;
            }
            ToastUtils.showShort("取消转发");
        }
    };

    /**
     * 方式1：从一个文件中获取Byte[]。也可以从网络中获取到inputStream
     */
    public static byte[] file2byte(File file) {
        // Stays null and is returned as null when the file cannot be opened or read, so callers
        // must check for null.
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // Copies the file in 1024-byte chunks until read returns -1 at end of file.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Downloads the body of an HTTP GET into memory, with a 4-second connect timeout. Any
     * exception, including a non-2xx response, returns null.
     */
    private byte[] getFile(String path) {
        byte[] buffer = null;
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(4 * 1000);
            InputStream inputStream = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[2048];
            int n;
            while ((n = inputStream.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            inputStream.close();
            buffer = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Encodes a bitmap as JPEG bytes small enough for a WeChat thumbnail (128 KB). Quality drops
     * step by step until the output fits; if it still does not fit, the launcher icon is encoded
     * instead.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        boolean mFinish = false;
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        Logger.d("wxq", "bitmap size:" + baos.toByteArray().length / 1024 + "kb");
        // The starting quality depends on the first full-quality pass. Above 256 KB it starts at
        // 50, otherwise at 100.
        int options = baos.toByteArray().length / 1024 > 256 ? 50 : 100;
        while (baos.toByteArray().length > 1024 * 128 && !mFinish) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            Logger.d("wxq", "options:" + options + ";share size:" + baos.toByteArray().length / 1024 + "kb");
            // Quality falls by 10 while above 10, then halves with integer division. From 50 the
            // passes run 50, 40, 30, 20, 10, 5, 2; after 2 it becomes 1 and the loop stops.
            if (options > 10) {
                options -= 10;
            } else {
                options /= 2;
            }
            // A quality of 1 ends the loop even if the last pass was already under 128 KB, so that
            // case also falls back to the icon.
            if (options == 1) mFinish = true;
        }
        if (mFinish) {
            // 压缩不到限制以内时改用应用图标
            Drawable defaultDrawable = AppContext.getDrawable(R.drawable.ic_launcher);
            // Recursive call on the launcher icon after a center crop; its result goes through the
            // same size loop.
            return bmpToByteArray(drawableToBitmap(defaultDrawable));
        }
        Logger.d("wxq", "share size:" + baos.toByteArray().length / 1024 + "kb");
        return baos.toByteArray();
    }

    /**
     * BitmapDrawables are center-cropped to 5:4 width to height. Any other drawable is drawn at
     * its intrinsic size with no crop.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w;
        int h;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // 居中裁剪为 5:4
            if (bitmapWidth > 1.25F * bitmapHeight) {
                w = (int) (1.25F * bitmapHeight);
                h = bitmapHeight;
            } else if (bitmapHeight > bitmapWidth * 0.8F) {
                w = bitmapWidth;
                h = (int) (bitmapWidth * 0.8F);
            } else {
                w = bitmapWidth;
                h = bitmapHeight;
            }
            // Half the cut-off size on each side keeps the crop centered.
            int x = (bitmapWidth - w) / 2;
            int y = (bitmapHeight - h) / 2;
            return Bitmap.createBitmap(bitmap, x, y, w, h, null, false);

        } else {
            return getBitmapFromDrawable(drawable);
        }
    }

    @NonNull
    public static Bitmap getBitmapFromDrawable(@NonNull Drawable drawable) {
        // Bitmap.createBitmap throws for a width or height of 0 or less. Drawables with no
        // intrinsic size, which report -1, cannot be passed here.
        final Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        // Setting the bounds to the canvas size makes the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    /**
     * 在前缀后拼接当前时间戳，作为请求的 transaction
     */
    public static String buildTransaction(final String original) {
        // The prefix is followed by the current milliseconds, so "miniProgram" gives "miniProgram"
        // plus digits. A null prefix gives the digits alone.
        return null == original ? String.valueOf(System.currentTimeMillis()) : original + System.currentTimeMillis();
    }

    /**
     * 发送小程序分享请求到微信
     */
    public static void reqUmAppletsShare(WXMediaMessage message, IWXAPI api) {
        // Always targets the friend chat scene. The message must already carry its mini-program
        // object, title, description and thumbnail bytes.
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;//分享到好友会话
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享文字
     */
    public static void shareUMText(Activity activity, SHARE_MEDIA mediaType, String text) {
        // Text-only share with the shared listener for toasts and events.
        new ShareAction(activity).setPlatform(mediaType).withText(text).setCallback(shareListener).share();
    }

    /**
     * 直接分享bitmap
     */
    public static void shareUMBitmap(Activity activity, SHARE_MEDIA mediaType, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(mediaType).withMedia(image).share();
    }

    /**
     * 开始分享(本地图片形式)
     *
     * @param shareText 分享文字
     * @param media     SHARE_MEDIA
     * @param bitmap    图片
     */
    public static void startUMShare(Activity activity, String shareText, SHARE_MEDIA media, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);
        // The same bitmap is used as the image and as its thumbnail.
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity)
                .withMedia(image)
                .withText(shareText)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * 开始分享(链接形式)
     *
     * @param imgUrl    分享的链接
     * @param media     SHARE_MEDIA
     * @param logo_url  缩略logo
     */
    @Deprecated
    public void startUMShare(Activity activity, int requestId, String imgUrl, String title, String logo_url, SHARE_MEDIA media) {
        // On this instance variant, an empty logo_url falls back to the launcher mipmap as the
        // thumbnail, and the title is also used as the description.
        UMWeb web = new UMWeb(imgUrl);
        if (!TextUtils.isEmpty(logo_url)) {
            web.setThumb(new UMImage(activity, logo_url));
        } else {
            web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        }
        web.setTitle(title);
        web.setDescription(title);//描述
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * 开始分享(链接形式)
     *
     * @param imgUrl    分享的链接
     * @param title     标题，为空时使用描述
     * @param logo_url  缩略logo
     * @param desc      描述
     * @param media     SHARE_MEDIA
     */
    public static void startUMShare(Activity activity, int requestId, String imgUrl, String title, String logo_url, String desc, SHARE_MEDIA media) {
        UMWeb web = new UMWeb(imgUrl);
        if (!TextUtils.isEmpty(logo_url)) {
            UMImage logoUmImage = new UMImage(activity, logo_url);
            // The remote logo is marked for PNG compression. When logo_url is empty no thumbnail
            // is set at all, unlike the instance variant above.
            logoUmImage.compressFormat = Bitmap.CompressFormat.PNG;
            web.setThumb(logoUmImage);
        }
        // The title falls back to desc when empty. If both are empty the title stays empty.
        web.setTitle(TextUtils.isEmpty(title) ? desc : title);
        web.setDescription(desc);//描述
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(media)
                .setCallback(shareListener).share();
    }

    /**
     * 分享小程序
     *
     * @param masterType 内容主类型
     * @param type       内容次类型
     * @param id         内容id
     * @param userName   小程序消息title
     * @param wechatPath 小程序消息封面图片地址
     * @param content    小程序消息 desc
     */
    public static void startAppletsShare(Activity activity, String masterType, String type, String id, String userName, String wechatPath, String content) {
        // Empty pid and shareImageTag select the path without state and a cover with no bottom
        // text.
        startAppletsShare(activity, masterType, type, id, userName, wechatPath, content, "", "");
    }

    /**
     * 分享小程序
     *
     * @param masterType    内容主类型
     * @param type          内容次类型
     * @param id            内容id
     * @param userName      小程序消息title
     * @param wechatPath    小程序消息封面图片地址
     * @param content       小程序消息 desc
     * @param pid           不为空时放入页面路径的 state 参数
     * @param shareImageTag 封面底部的自定义内容
     */
    public static void startAppletsShare(Activity activity, String masterType, String type, String id, String userName, String wechatPath, String content, String pid, String shareImageTag) {
        String path;
        // With pid "42" the path ends in &state={"pid":"42"}. The JSON is inserted as-is, with no
        // URL encoding.
        if (TextUtils.isEmpty(pid)) {
            path = String.format("pages/detail?master_type=%s&type=%s&id=%s", masterType, type, id);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pid", pid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            path = String.format("pages/detail?master_type=%s&type=%s&id=%s&state=%s", masterType, type, id, jsonObject.toString());
        }
        startAppletsShare(activity, path, userName, wechatPath, content, shareImageTag);
    }

    /**
     * 开始分享(小程序)
     *
     * @param path          小程序页面路径
     * @param title         小程序消息title
     * @param thumb         小程序消息封面图片，小于128k
     * @param description   小程序消息 desc
     * @param BottomContent 底部自定义内容
     */
    public static void startAppletsShare(Activity activity, String path, String title, String thumb, String description, String BottomContent) {
        // The dialog is dismissed only after the request is sent, in the synchronous branch or in
        // the UI-thread callback.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingMessage("");
        loadingDialog.show();

        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.web.example"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = Logger.isDebug() ? 2 : 0;// miniprogramType为正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        // With no thumbnail URL, the cover is the title drawn into a bitmap by DrawTextUtils.
        if (TextUtils.isEmpty(thumb)) {
            WXMediaMessage message = new WXMediaMessage(miniProgramObj);
            message.title = title;                    // 小程序消息title
            message.description = description;        // 小程序消息 desc
            message.thumbData = bmpToByteArray(new DrawTextUtils(activity).drawTextToBitmap(title)); // 小程序消息封面图片，小于128k
            reqUmAppletsShare(message, wxApi);
            loadingDialog.dismiss();
        } else {
            // The cover is fetched asynchronously, so this method returns while the dialog is
            // still showing.
            ImageLoaderHelper.fetchBitmap(activity, thumb, new ImageLoaderHelper.ImageCallback() {
                @Override
                public void success(Bitmap bitmap) {
                    // The callback may arrive off the main thread. Drawing, encoding, sending and
                    // dismissing the dialog are all posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WXMediaMessage message = new WXMediaMessage(miniProgramObj);
                            message.title = title;
                            message.description = description;
                            // A missing bitmap, including the fail() path, uses the empty-picture
                            // drawable, cropped to 5:4 when it is a BitmapDrawable.
                            if (bitmap == null) {
                                Drawable defaultDrawable = AppContext.getDrawable(R.drawable.ic_empty_picture);
                                message.thumbData = bmpToByteArray(drawableToBitmap(defaultDrawable));// 小程序消息封面图片，小于128k
                            } else {
                                // A non-empty BottomContent is drawn over the cover before
                                // encoding.
                                if (TextUtils.isEmpty(BottomContent)) {
                                    message.thumbData = bmpToByteArray(bitmap);// 小程序消息封面图片，小于128k
                                } else {
                                    DrawTextUtils drawTextUtils = new DrawTextUtils(activity);
                                    Bitmap newBitmap = drawTextUtils.drawButtonToBitmap(bitmap, BottomContent);
                                    message.thumbData = bmpToByteArray(newBitmap);
                                }
                            }
                            reqUmAppletsShare(message, wxApi);
                            loadingDialog.dismiss();
                        }
                    });
                }

                @Override
                public void success(Drawable resource) {

                }

                public void success(File file) {

                }

                // A failed fetch goes through success with null, so the placeholder cover is sent
                // and the dialog is still dismissed.
                public void fail() {
                    success((Bitmap) null);
                }
            });
        }
    }

    /**
     * 逛店小程序
     *
     * @param wechatPath    小程序页面路径
     * @param content       小程序消息title
     * @param thumb         小程序消息封面图片
     * @param description   小程序消息 desc
     * @param BottomContent 底部自定义内容
     */
    public static void startShopAppletsShare(Activity activity, String wechatPath, String content, String thumb, String description, String BottomContent) {
        // Same flow as startAppletsShare, but it targets the shop mini program's original id. The
        // path is used as given, and content becomes the message title and cover text.
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingMessage("");
        loadingDialog.show();

        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.web.example"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = Logger.isDebug() ? 2 : 0;// miniprogramType为正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_SHOP_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = wechatPath;            //小程序页面路径
        if (TextUtils.isEmpty(thumb)) {
            WXMediaMessage message = new WXMediaMessage(miniProgramObj);
            message.title = content;                    // 小程序消息title
            message.description = description;        // 小程序消息 desc
            message.thumbData = bmpToByteArray(new DrawTextUtils(activity).drawTextToBitmap(content)); // 小程序消息封面图片，小于128k
            reqUmAppletsShare(message, wxApi);
            loadingDialog.dismiss();
        } else {
            // Asynchronous cover fetch, handled exactly as in startAppletsShare.
            ImageLoaderHelper.fetchBitmap(activity, thumb, new ImageLoaderHelper.ImageCallback() {
                @Override
                public void success(Bitmap bitmap) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WXMediaMessage message = new WXMediaMessage(miniProgramObj);
                            message.title = content;
                            message.description = description;
                            if (bitmap == null) {
                                Drawable defaultDrawable = AppContext.getDrawable(R.drawable.ic_empty_picture);
                                message.thumbData = bmpToByteArray(drawableToBitmap(defaultDrawable));// 小程序消息封面图片，小于128k
                            } else {
                                if (TextUtils.isEmpty(BottomContent)) {
                                    message.thumbData = bmpToByteArray(bitmap);// 小程序消息封面图片，小于128k
                                } else {
                                    DrawTextUtils drawTextUtils = new DrawTextUtils(activity);
                                    Bitmap newBitmap = drawTextUtils.drawButtonToBitmap(bitmap, BottomContent);
                                    message.thumbData = bmpToByteArray(newBitmap);
                                }
                            }
                            reqUmAppletsShare(message, wxApi);
                            loadingDialog.dismiss();
                        }
                    });
                }

                @Override
                public void success(Drawable resource) {

                }

                public void success(File file) {

                }

                // Failure is routed to success with null, so a placeholder cover is sent instead
                // of leaving the dialog open.
                public void fail() {
                    success((Bitmap) null);
                }
            });
        }
    }
}
