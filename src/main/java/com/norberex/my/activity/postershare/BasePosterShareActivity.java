/*
 * Base share screen that shows a subclass-supplied poster view and offers buttons to close, save
 * the poster to the gallery, copy text and share to several platforms. initView adds getPosterView
 * to the poster container and uses the overridable hook methods to show or hide and label buttons.
 * savePoster asks for the storage permission that matches the API level, renders the poster
 * container into a bitmap with captureView and writes it either through MediaStore on API 29+ or
 * as a file on external storage. The save button is disabled when a save starts and re-enabled by
 * saveScreenshot on each of its outcomes and by onMessage.
 */
package com.norberex.my.activity.postershare;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.share.SharePresenter;
import com.norberex.preview.ImagePreview;

import app.context.AppContext;
import app.ui.handler.WeakActivityHandler;
import com.norberex.base.log.Logger;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.permission.RxPermissions;
import app.my.binding.PosterShareBinding;
import my.medal.view.MedalDetailView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * V is the view contract and P its presenter; subclasses provide getPosterView and may override
 * the button hooks.
 */
public abstract class BasePosterShareActivity<V extends MedalDetailView, P extends BasePresenter<V>>
        extends BaseBindingActivity<PosterShareBinding, V, P> implements MedalDetailView, WeakActivityHandler.MessageListener {

    /**
     * Created in initView with this activity as its message listener, so its messages arrive in
     * onMessage; cleared in onDestroy.
     */
    public WeakActivityHandler shareHelper;
    public Message           imageMessage;
    public String                savedImagePath;
    public SharePresenter        sharePresenter;

    /**
     * Reads the saved file path from the imageMessage field, uses the part after the last "/" as
     * the gallery title, inserts it into MediaStore and re-enables the save button; a missing file
     * only prints the stack trace and the success toast is still shown.
     */
    @Override
    public void onMessage(Message message) {
        savedImagePath = (String) imageMessage.obj;
        String[] strings   = savedImagePath.split("/");
        String   imageName = strings[strings.length - 1];
        try {
            MediaStore.Images.Media.insertImage(AppContext.getAppContext().getContentResolver(), savedImagePath, imageName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        viewBinding.tvShareSave.setClickable(true);
        ToastUtils.showShort("保存相册成功");
    }

    @Override
    public PosterShareBinding getViewBinding() {
        return PosterShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //保存相册
        viewBinding.tvShareSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePoster();
            }
        });
        viewBinding.tvShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQQ();
            }
        });
        viewBinding.tvShareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeibo();
            }
        });
        viewBinding.tvShareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWechat();
            }
        });
        viewBinding.tvShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToMoments();
            }
        });
        // Puts getCopyText onto the system clipboard, replacing what was there.
        viewBinding.tvShareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(getCopyText());
                ToastUtils.showShort("复制成功");
            }
        });
    }

    /**
     * 保存图片到相册
     */
    public void savePoster() {
        // Logging for permission requests is turned on only in non-release builds.
        RxPermissions activityHelper = new RxPermissions(this);
        activityHelper.setLogging(!Logger.isRelease());
        // API 33+ needs READ_MEDIA_IMAGES; older levels ask for WRITE_EXTERNAL_STORAGE instead,
        // and both branches then run the same save steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addDisposable(
                    activityHelper.request(Manifest.permission.READ_MEDIA_IMAGES).as(bindLifecycle()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // Disabled so repeated taps cannot start a second save while this
                                // one runs.
                                viewBinding.tvShareSave.setClickable(false);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // The stored user_id, or the fixed fallback when none is
                                    // stored, becomes the file name part; on API 29+ it goes to
                                    // saveScreenshot as timeStamp.
                                    saveScreenshot(SpUtils.getInstance().getString("user_id", "Acme!"), captureView(viewBinding.poster));
                                } else {
                                    saveBitmapToAlbum(captureView(viewBinding.poster), SpUtils.getInstance().getString("user_id", "Acme!"));
                                }
                            } else {
                                ToastUtils.showShort("获取存储权限失败");
                            }
                        }
                    }));
        } else {
            addDisposable(
                    activityHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).as(bindLifecycle()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                viewBinding.tvShareSave.setClickable(false);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    saveScreenshot(SpUtils.getInstance().getString("user_id", "Acme!"), captureView(viewBinding.poster));
                                } else {
                                    saveBitmapToAlbum(captureView(viewBinding.poster), SpUtils.getInstance().getString("user_id", "Acme!"));
                                }
                            } else {
                                ToastUtils.showShort("获取存储权限失败");
                            }
                        }
                    }));
        }
    }

    /**
     * 截屏
     */
    public Bitmap captureView(View view) {
        // The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException. The bitmap is the full view size in ARGB_8888, 4 bytes
        // per pixel.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Supplies the content added to the poster container in initView; this container is what gets
     * captured when saving.
     */
    public abstract View getPosterView();

    /**
     * Overridable hooks; by default every button is shown and the copy and save buttons keep these
     * default labels.
     */
    public boolean isCopyButtonHidden() {
        return false;
    }

    public boolean isPosterButtonHidden() {
        return false;
    }

    public boolean isBottomBarHidden() {
        return false;
    }

    public String getCopyButtonText() {
        return "复制口令";
    }

    public String getPosterButtonText() {
        return "分享海报";
    }

    /**
     * Runs ARouter injection before getPosterView so subclass fields filled from the intent are
     * ready when the poster view is built.
     */
    @Override
    public void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        setToolbarVisible(View.GONE);
        viewBinding.poster.addView(getPosterView());
        sharePresenter = new SharePresenter(activity);
        shareHelper = new WeakActivityHandler(BasePosterShareActivity.this, BasePosterShareActivity.this);
        viewBinding.tvShareCopy.setVisibility(isCopyButtonHidden() ? View.GONE : View.VISIBLE);
        viewBinding.tvShareCopy.setText(getCopyButtonText());
        viewBinding.tvShareSave.setVisibility(isPosterButtonHidden() ? View.GONE : View.VISIBLE);
        viewBinding.tvShareSave.setText(getPosterButtonText());
        // One flag controls all four platform share buttons together.
        viewBinding.tvShareQq.setVisibility(isBottomBarHidden() ? View.GONE : View.VISIBLE);
        viewBinding.tvShareFriend.setVisibility(isBottomBarHidden() ? View.GONE : View.VISIBLE);
        viewBinding.tvShareWeibo.setVisibility(isBottomBarHidden() ? View.GONE : View.VISIBLE);
        viewBinding.tvShareWeixin.setVisibility(isBottomBarHidden() ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes bmp as a JPEG at quality 90 to external storage, inserts it into MediaStore and
     * broadcasts a media-scan intent for the file. Returns true on success; any exception shows a
     * failure toast and returns false.
     */
    public boolean saveBitmapToAlbum(Bitmap bmp, String picName) {
        String fileName    = null;
        String RomBrand    = Build.BRAND;
        // Build.BRAND "xiaomi" (exact lowercase) and any-case "Huawei" save under DCIM/Camera/,
        // all other brands under DCIM/, e.g. picName "u1" on another brand gives <external
        // storage>/DCIM/u1.
        if (RomBrand.equals("xiaomi")) {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera/" + picName;
        } else if (RomBrand.equalsIgnoreCase("Huawei")) {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/Camera/" + picName;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/" + "DCIM/" + picName;
        }
        File file = new File(fileName);
        // A file already at that path is deleted first, so saving twice with the same name
        // replaces the image.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // 格式为 JPEG
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                // The stream is flushed and closed, and the image inserted into MediaStore, only
                // when compress succeeds.
                out.flush();
                out.close();
                // 插入图库
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), picName, null);
            }
        } catch (FileNotFoundException e) {
            String mStrError = "FileNotFoundException:" + e.getMessage().toString();
            e.printStackTrace();
            ToastUtils.showShort("保存相册失败");
            return false;
        } catch (IOException e) {
            String mStrError = "IOException:" + e.getMessage().toString();
            e.printStackTrace();
            ToastUtils.showShort("保存相册失败");
            return false;
        } catch (Exception e) {
            String mStrError = "IOException:" + e.getMessage().toString();
            e.printStackTrace();
            ToastUtils.showShort("保存相册失败");
            return false;
        }
        // 发送广播，通知刷新图库的显示
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
        ToastUtils.showShort("已保存到相册");
        return true;
    }

    /**
     * API 29+ save: inserts a MediaStore row named Screenshot_<timeStamp>.png under
     * Pictures/<folder>/, then writes the bitmap into it as a lossless PNG. With timeStamp "42"
     * and folder "Demo" the display name is Screenshot_42.png and the path is Pictures/Demo/.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final void saveScreenshot(String timeStamp, Bitmap bitmap) {
        ContentResolver resolver = getContentResolver();
        ContentValues   values   = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, String.format("Screenshot_%s.png", timeStamp));
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, String.format("Screenshot_%s.png", timeStamp));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, String.format("%s/%s/", Environment.DIRECTORY_PICTURES, ImagePreview.getInstance().getFolderName()));
        // insert may return null; the save then stops with a failure message before
        // openOutputStream is called.
        Uri    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            viewBinding.tvShareSave.setClickable(true);
            ToastUtils.showShort("保存失败！");
            return;
        }
        // try-with-resources closes the stream on both success and failure; a failed compress is
        // turned into an IOException so it takes the same failure path.
        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            // compress 方法的第一个参数是保存至相册的文件格式，第二个参数是所存图片质量(0-100)
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("Failed to compress");
            }
        } catch (IOException e) {
            viewBinding.tvShareSave.setClickable(true);
            ToastUtils.showShort("保存失败！");
            return;
        }
        // values is reused for the follow-up update, setting IS_PENDING to 0 and clearing
        // DATE_EXPIRES on the row just written.
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
        resolver.update(uri, values, null, null);
        // Success toast shows the same relative folder that was written into RELATIVE_PATH.
        viewBinding.tvShareSave.setClickable(true);
        ToastUtils.showShort("成功保存到 " + String.format("%s/%s/", Environment.DIRECTORY_PICTURES, ImagePreview.getInstance().getFolderName()));
    }

    /**
     * Dropping every pending callback and message keeps onMessage from running after the activity
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareHelper != null) {
            shareHelper.removeCallbacksAndMessages(null);
        }
    }
}
