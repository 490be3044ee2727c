/*
 * Shows a shareable invitation poster and lets the user share it or save it to the gallery.
 * initView fills the poster from stored values (cover, avatar, nickname, join days) plus a
 * generated QR code, and caches whether WeChat, QQ and Weibo are installed. Each share button
 * renders the poster layout to a bitmap and hands it to the Umeng share helper, or shows a toast
 * when the app is missing. Saving asks for storage permission, writes a PNG on a worker thread and
 * posts the path to a WeakHandler, whose callback adds the image to the gallery and re-enables the
 * save button.
 */
package com.norberex.my.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.handler.WeakHandler;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.FastFileUtil;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.permission.RxPermissions;
import com.norberex.my.R;
import com.norberex.my.R2;
import com.norberex.my.bean.RespShareInfo;
import com.norberex.my.contacts.GenerateContacts;
import com.norberex.my.presenter.GeneratePresenter;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.thirdlibs.um.share.UmCommonUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implementing the handler callback makes this activity the receiver of the save worker's
 * completion message.
 */
public class GenerateActivity extends BaseActivity<GenerateContacts.IView, GeneratePresenter> implements GenerateContacts.IView, WeakHandler.BaseHandlerCallBack {

    @BindView(R2.id.user_cover)
    ImageView userCover;
    @BindView(R2.id.tv_invite_text)
    TextView joinDays;
    @BindView(R2.id.user_profile)
    ImageView userProfile;
    @BindView(R2.id.user_name)
    TextView userName;
    @BindView(R2.id.qr_code)
    ImageView qrCode;
    @BindView(R2.id.poster)
    LinearLayout poster;
    @BindView(R2.id.cancel)
    TextView cancel;
    @BindView(R2.id.tv_share_weixin)
    TextView tvShareWeixin;
    @BindView(R2.id.tv_share_friend)
    TextView tvShareFriend;
    @BindView(R2.id.tv_share_qq)
    TextView tvShareQq;
    @BindView(R2.id.tv_share_weibo)
    TextView tvShareWeibo;
    @BindView(R2.id.tv_share_save)
    TextView tvShareSave;

    /**
     * These package names are checked once in initView, so an app installed while this screen is
     * open is only detected when the screen is reopened.
     */
    private static final String PACKNAME_WX = "com.tencent.mm";
    private static final String PACKNAME_QQ = "com.tencent.mobileqq";
    private static final String PACKNAME_SINA = "com.sina.weibo";

    /**
     * Created at the end of initView; the save worker thread posts to it from off the main thread.
     */
    private WeakHandler handler;
    private String picFile;
    /**
     * Written by the worker thread just before sending; handleMessageCallBack reads its own msg
     * argument, not this field.
     */
    private Message message;
    boolean isWXInstall;
    boolean isQQInstall;
    boolean isSinaInstall;

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_generate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages (null matches every token) drops a save-complete
        // message still queued when the screen is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        // The join-day count is stored as a string, defaults to "0" when absent, and is formatted
        // into a string resource.
        joinDays.setText(ApplicationContext.getString(R.string.my_join_days_text, DataSaveUtils.getInstance().decodeString("key_join_days", "0")));
        isWXInstall = UmCommonUtils.isAvilible(this, PACKNAME_WX);
        isQQInstall = UmCommonUtils.isAvilible(this, PACKNAME_QQ);
        isSinaInstall = UmCommonUtils.isAvilible(this, PACKNAME_SINA);
        // Missing cover, avatar or nickname values fall back to empty strings rather than null.
        ImageLoaderHelper.loadImageOptions(DataSaveUtils.getInstance().decodeString("user_cover_image", ""), userCover, null, true);
        ImageLoaderHelper.loadUrlCircle(DataSaveUtils.getInstance().decodeString("user_profile_image", ""), userProfile, null, true);
        userName.setText(DataSaveUtils.getInstance().decodeString("user_nike_name", ""));
        // The QR code encodes a fixed literal, and the dp_40 dimension is used for both its width
        // and its height.
        qrCode.setImageBitmap(CodeCreator.createQRCode("www.baidu.com", ApplicationContext.getDimen(R.dimen.dp_40), ApplicationContext.getDimen(R.dimen.dp_40), null));
        handler = new WeakHandler(this, this);
    }

    @Override
    public GeneratePresenter createPresenter() {
        return new GeneratePresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShareSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionRequest();
            }
        });

        tvShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is captured at tap time; if the poster has not been laid out yet its
                // width or height is 0, and Bitmap.createBitmap throws for a zero size.
                if (isQQInstall) {
                    UMShareUtils.startUMShare(activity, "", SHARE_MEDIA.QQ.toSnsPlatform().mPlatform, createViewBitmap(poster));
                } else {
                    Toast.makeText(activity, "请安装最新版QQ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvShareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSinaInstall) {
                    UMShareUtils.startUMShare(activity, "", SHARE_MEDIA.SINA.toSnsPlatform().mPlatform, createViewBitmap(poster));
                } else {
                    Toast.makeText(activity, "请安装最新版微博", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvShareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWXInstall) {
                    UMShareUtils.startUMShare(activity, "", SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, createViewBitmap(poster));
                } else {
                    Toast.makeText(activity, "请安装最新版微信", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing to WeChat Moments goes through the WeChat app, so it reuses the WeChat
                // install flag.
                if (isWXInstall) {
                    UMShareUtils.startUMShare(activity, "", SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform, createViewBitmap(poster));
                } else {
                    Toast.makeText(activity, "请安装最新版微信", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Saving requires storage permission. The save button is disabled until the handler reports
     * success or the write fails.
     */
    public void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        // The subscription is registered through addDisposable, and its callback receives true
        // when the permission is granted.
        addDisposable(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Disabling the button before starting the worker stops a second tap
                            // from starting another write to the same file.
                            tvShareSave.setClickable(false);
                            // The stored user id names the file; "Norberex!" is used when none is
                            // stored. The same id overwrites the previous poster.
                            saveMyBitmap(DataSaveUtils.getInstance().decodeString("user_id", "Norberex!"), createViewBitmap(poster));
                        } else {
                            ToastUtils.show("获取存储权限失败");
                        }
                    }
                }));
    }

    /**
     * Runs the write on a new thread. The file is <storage dir>/<bitName>.png; createNewFile
     * returns false if the file already exists, and FileOutputStream then truncates it, so the old
     * poster is overwritten. On success a message with what = 1 and the file path is sent to the
     * handler.
     */
    public void saveMyBitmap(final String bitName, final Bitmap bitmap) {
        // 耗时的操作
        new Thread(new Runnable() {

            @Override
            public void run() {
                File file = new File(FastFileUtil.getExternalStorageDirectory(), bitName + ".png");
                try {
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    // PNG is lossless, so Android ignores the quality value of 100 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    message = Message.obtain();
                    message.obj = file.getPath();
                    message.what = 1;
                    handler.sendMessage(message);
                    fOut.flush();
                    fOut.close();
                } catch (IOException error) {
                    error.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvShareSave.setClickable(true);
                            ToastUtils.show("保存失败！");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap, which uses 4 bytes per pixel: a
     * 1080x1920 poster takes 1080*1920*4 = 8,294,400 bytes (about 8 MB) for each share or save.
     */
    private Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Both contract callbacks have empty bodies, so nothing on this screen changes when the
     * presenter calls them.
     */
    @Override
    public void showInvite(RespShareInfo model) {

    }

    @Override
    public void setCode(String s) {

    }

    /**
     * msg.obj holds the saved path. The last "/" segment becomes the gallery title, so
     * "/storage/emulated/0/42.png" gives "42.png". If insertImage throws FileNotFoundException it
     * is only logged, and the button is re-enabled and the success toast shown either way.
     */
    @Override
    public void handleMessageCallBack(Message msg) {
        picFile = (String) msg.obj;
        //把文件插入到系统图库
        String[] name = picFile.split("/");
        try {
            MediaStore.Images.Media.insertImage(ApplicationContext.getAppContext().getContentResolver(), picFile, name[name.length - 1], null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        tvShareSave.setClickable(true);
        ToastUtils.show("保存相册成功");
    }

    /**
     * Returns this activity as its own view for the base class's presenter wiring.
     */
    @Override
    public GenerateContacts.IView createView() {
        return this;
    }

}
