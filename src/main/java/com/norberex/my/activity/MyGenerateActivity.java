/*
 * Builds a share poster whose layout and data are chosen by the routed fromType value, then lets
 * the user save a snapshot of the poster to the gallery or share it. Route extras are injected
 * into the public fields; initView picks one poster layout and fills what the extras already hold,
 * initData asks GeneratePresenter for the rest, and the ShareView callbacks (showShareText,
 * showShareInfo, showPoster, showProductTypes) fill the poster when that data arrives. Saving
 * first requests a storage permission and captures the poster view into a bitmap. It then writes
 * through MediaStore on Android 10 and later, or through a background file write plus a handler
 * message on older versions. Share buttons use a SharePresenter built in shareByType, a link
 * share, or a bitmap share of the captured poster, depending on fromType.
 */
package com.norberex.my.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.WishBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.jsbridge.WebViewManager;
import com.norberex.common.share.SharePresenter;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.my.R;
import com.norberex.my.adapter.poster.PosterBonusAdapter;
import com.norberex.my.adapter.poster.PosterContentAdapter;
import com.norberex.my.adapter.poster.PosterProductAdapter;
import com.norberex.my.bean.ActivityPosterBean;
import com.norberex.my.bean.RespShareInfo;
import com.norberex.my.presenter.GeneratePresenter;
import com.norberex.preview.ImagePreview;
import com.norberex.thirdlibs.um.share.UMShareUtils;
import com.norberex.zxing.zxing.encode.CodeCreator;

import app.context.AppContext;
import app.ui.handler.WeakActivityHandler;
import com.norberex.base.log.Logger;
import app.mvp.base.BaseView;
import com.blankj.utilcode.util.PathUtils;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import app.ui.binding.ShareUserInfoBinding;
import com.norberex.common.permission.RxPermissions;
import app.user.session.UserManager;
import app.common.util.ListUtils;
import app.my.adapter.rank.RankProductAdapter;
import my.contract.ShareView;
import app.my.binding.GenerateActivityBinding;
import app.my.binding.PosterEquipmentBinding;
import app.my.binding.PosterH5Binding;
import app.my.binding.PosterInviteBinding;
import app.my.binding.PosterLuckBinding;
import app.my.binding.PosterRankBinding;
import app.my.binding.PosterReviewBinding;
import app.my.binding.PosterTestBinding;
import app.my.binding.PosterTopicBinding;
import app.my.binding.SharePosterBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

/**
 * 根据分享类型生成海报，并支持保存到相册和第三方分享
 */
@Route(path = "/my/MyGenerateActivity")
@Deprecated
public class MyGenerateActivity extends BaseBindingActivity<GenerateActivityBinding, ShareView, GeneratePresenter> implements ShareView, WeakActivityHandler.MessageListener {
    //通用的活动参数
    @Autowired(name = "key_activity_id")
    public int activityId;
    @Autowired(name = "key_product_id")
    public int productId;
    /**
     * Image used as the share cover in shareByType, the code poster picture, the card cover and
     * the link-share image for fromType 10.
     */
    @Autowired(name = "key_cover_path")
    public String coverPath;
    /**
     * Title copied into the ShareInfoBean built by shareByType.
     */
    @Autowired(name = "key_title")
    public String title;
    /**
     * Share description for shareByType; inside bindWebPoster a local TextView also named desc
     * hides this field.
     */
    @Autowired(name = "key_desc")
    public String desc;
    /**
     * Activity button text copied into the ShareInfoBean by shareByType.
     */
    @Autowired(name = "key_button_content")
    public String buttonContent;
    /**
     * Created only by shareByType, which initView calls only for fromType 1 to 4. The share
     * buttons call it only for those same types, so the other types never touch it while it is
     * null.
     */
    public SharePresenter sharePresenter;
    /**
     * Assigned at the end of initView; the legacy save thread posts its result here, and the
     * message is handled in onMessage on the main thread.
     */
    public WeakActivityHandler handler;
    /**
     * Filled on the legacy save worker thread with the written file path and what 0x01 before it
     * is sent to handler.
     */
    public Message saveMessage;
    /**
     * Path of the last file written by saveImageLegacy, taken from the message in onMessage.
     */
    public String savedPath;
    /**
     * Display name shown on the QR poster, the code poster and the card poster.
     */
    @Autowired(name = "key_person_name")
    public String personName;
    /**
     * Avatar URL loaded into the QR, code and card posters.
     */
    @Autowired(name = "key_avatar_path")
    public String avatarPath;
    /**
     * Used as the QR poster description, as the invite text for preloaded invite posters, and on
     * the card, where it replaces the default join sentence when non-empty.
     */
    @Autowired(name = "key_my_desc")
    public String myDesc;
    /**
     * Card introduction; when empty, bindCardPoster hides both name and introduction and shows
     * only the nickname view.
     */
    @Autowired(name = "key_person_desc")
    public String personDesc;
    /**
     * Selects the card tag icon: 1 hides it, 4 shows the creation icon, 2 and 3 show the office
     * icon, and any other value leaves the layout's default.
     */
    @Autowired(name = "key_person_type")
    public int personType;
    /**
     * Inserted into the default join sentence on the card when myDesc is empty.
     */
    @Autowired(name = "key_user_join_counts")
    public String userJoinCounts;
    /**
     * QR content for the QR poster, the preloaded invite poster and the web poster's bottom bar,
     * and the link URL for fromType 10 shares.
     */
    @Autowired(name = "key_code_url")
    public String codeUrl;
    //区分海报类型
    @Autowired(name = "key_from_type")
    public int fromType;
    /**
     * When non-empty for fromType 5, the invite poster is filled straight from extras instead of
     * calling loadShareInfo.
     */
    @Autowired(name = "key_code_content")
    public String codeContent;
    /**
     * Becomes the presenter's poster URL for preloaded invite posters, which the copy button then
     * places on the clipboard.
     */
    @Autowired(name = "key_copy_content")
    public String copyContent;
    /**
     * Invite cover image, loaded only when non-empty.
     */
    @Autowired(name = "key_invite_img")
    public String inviteImg;
    /**
     * Download tip on preloaded invite posters and bottom-bar description on the web poster.
     */
    @Autowired(name = "key_bottom_desc")
    public String bottomDesc;


    /**
     * The four poster bindings below are taken from viewBinding in initView and stay null before
     * it runs.
     */
    public ShareUserInfoBinding cardLayout;
    public SharePosterBinding codePosterLayout;
    public PosterInviteBinding userPosterLayout;
    public PosterEquipmentBinding productTypeLayout;
    //活动跳转的页面
    @Autowired(name = "key_share_url")
    public String shareUrl;
    @Autowired(name = "key_share_height")
    public int shareHeight;
    /**
     * When 0, bindWebPoster hides the save button so the web poster can only be shared or copied.
     */
    @Autowired(name = "key_share_is_poster")
    public int isPoster;
    /**
     * Title passed to link shares and to the screenshot share to Weibo for fromType 10.
     */
    @Autowired(name = "key_share_title")
    public String shareTitle;
    /**
     * Description passed to the fromType 10 link shares.
     */
    @Autowired(name = "key_special_desc")
    public String specialDesc;
    /**
     * The three colour strings are parsed with Color.parseColor in bindWebPoster; the title and
     * description colours only take effect when this background colour is present.
     */
    @Autowired(name = "key_color_background")
    public String backgroundColor;
    @Autowired(name = "key_color_title")
    public String titleColor;
    @Autowired(name = "key_color_desc")
    public String descColor;
    //评测
    public PosterReviewBinding reviewLayout;
    //话题
    public PosterTopicBinding topicLayout;
    //幸运锦鲤
    public PosterLuckBinding luckyLayout;
    //测评活动
    public PosterTestBinding testLayout;
    //榜单海报
    public PosterRankBinding rankLayout;
    //h5页面，官方活动
    public PosterH5Binding webLayout;
    //活动榜单信息
    @Autowired(name = "key_rank_list")
    public ArrayList<RespRankProducts> rankList;
    /**
     * Name, photo and description heading the rank poster; bindRankPoster reads them only when
     * rankList is non-null.
     */
    @Autowired(name = "key_rank_name")
    public String rankName;
    @Autowired(name = "key_rank_photo")
    public String rankPhoto;
    @Autowired(name = "key_rank_desc")
    public String rankDesc;

    @Override
    public GenerateActivityBinding getViewBinding() {
        // Inflates the root layout that holds every poster variant; initView then shows the one
        // matching fromType.
        return GenerateActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }


    /**
     * Builds the share payload for activity posters (types 1 to 4) and stores it in a new
     * SharePresenter. The type string passed in ("31" to "35") goes into the bean unchanged;
     * master_type is always "0".
     */
    public final void shareByType(String type) {
        sharePresenter = new SharePresenter(activity);
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.setMaster_type("0");
        shareInfoBean.setId(activityId);
        shareInfoBean.setType(type);
        shareInfoBean.setTitle(title);
        shareInfoBean.setCover(coverPath);
        shareInfoBean.setShare_desc(desc);
        shareInfoBean.setActivity_btn_content(buttonContent);
        sharePresenter.setShareInfo(shareInfoBean);

    }

    /**
     * Fills the QR poster header from extras; the four count cells are filled later by
     * showProductTypes once loadProductTypes, requested in initData, returns.
     */
    public final void bindQrPoster() {
        viewBinding.tvShareCopy.setVisibility(View.GONE);
        viewBinding.tvShareSave.setText("保存到相册");
        //填充
        ImageLoaderHelper.loadUrlWithThumbFlag(avatarPath, productTypeLayout.imgUserAvatar, false);
        productTypeLayout.tvEquipName.setText(personName);
        productTypeLayout.tvEquipDesc.setText(myDesc);
        // QR code of codeUrl drawn as a square bitmap, dp_133 on each side.
        productTypeLayout.imgScan.setImageBitmap(CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_133), AppContext.getDimen(R.dimen.dp_133), null));

    }

    /**
     * Shows only the invite layout; its code, text and QR are filled later by initData or
     * showShareInfo.
     */
    public final void bindUserPoster() {
        //设置显隐
        codePosterLayout.content.setVisibility(View.GONE);
        cardLayout.root.setVisibility(View.GONE);
        userPosterLayout.rootContainer.setVisibility(View.VISIBLE);
        // Caps the cover at the screen width minus dp_24 on each side, e.g. a 1080 px screen with
        // dp_24 at 72 px gives a 936 px maximum width.
        userPosterLayout.userCover.setMaxWidth((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_24) * 2));
        //头像和昵称取自本地存储
        ImageLoaderHelper.loadUrlCircle(SpUtils.getInstance().getString("user_profile_image", ""), userPosterLayout.userProfile, null, true);
        userPosterLayout.userName.setText(SpUtils.getInstance().getString("user_nike_name", ""));
    }

    /**
     * Shows only the code poster, narrows the poster container by dp_38 on each side and sizes the
     * picture from the remaining width.
     */
    public final void bindCodePoster() {
        codePosterLayout.content.setVisibility(View.VISIBLE);
        userPosterLayout.rootContainer.setVisibility(View.GONE);
        cardLayout.root.setVisibility(View.GONE);
        viewBinding.tvShareCopy.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.poster.getLayoutParams();
        layoutParams.leftMargin = AppContext.getDimen(R.dimen.dp_38);
        AppContext.getDimen(R.dimen.dp_38);
        layoutParams.rightMargin = AppContext.getDimen(R.dimen.dp_38);
        AppContext.getDimen(R.dimen.dp_38);
        viewBinding.poster.setLayoutParams(layoutParams);
        //图片按16:9，根据宽度确定高度
        LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) codePosterLayout.posterImg.getLayoutParams();
        // The height is 1.7777778 (16/9) times the width, so an 810 px wide image gets (int)(810 ×
        // 1.7777778) = 1440 px of height.
        linear.height = (int) ((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_38) * 2) * 1.7777778F);
        codePosterLayout.posterImg.setLayoutParams(linear);
        codePosterLayout.userName.setText(personName);
        ImageLoaderHelper.loadUrlCircle(avatarPath, codePosterLayout.userImg, null, true);
        ImageLoaderHelper.loadUrlThumb(ImageLoaderHelper.toThumbnailUrlSized(coverPath, codePosterLayout.posterImg.getHeight()), codePosterLayout.posterImg, true);
        // Stamps the poster with the month and day of the moment it is built.
        codePosterLayout.createTime.setText(TimeUtils.formatNow("MM-dd"));

    }

    /**
     * Fills the rank poster only when rankList was passed; without it the layout is shown but left
     * empty.
     */
    public final void bindRankPoster() {
        viewBinding.tvShareCopy.setVisibility(View.GONE);
        rankLayout.rootContainer.setVisibility(View.VISIBLE);
        if (rankList != null) {
            ImageLoaderHelper.loadImageSimple(rankPhoto, rankLayout.ivRankTop);
            rankLayout.tvRankName.setText(rankName);
            rankLayout.tvRankDesc.setText(rankDesc);
            RankProductAdapter rankProductAdapter = new RankProductAdapter();
            rankProductAdapter.setProducts(rankList);
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            ViewGroup.LayoutParams layoutParams = rankLayout.rvRankList.getLayoutParams();
            //最多显示10条
            int size = rankList == null ? 0 : Math.min(rankList.size(), 10);
            layoutParams.height = AppContext.getDimen(R.dimen.dp_96) * size;
            rankLayout.rvRankList.setLayoutParams(layoutParams);
            rankLayout.rvRankList.setLayoutManager(manager);
            rankLayout.rvRankList.setAdapter(rankProductAdapter);
            // The rank QR encodes the app download URL from the user session and is skipped when
            // that URL is null.
            String url = UserManager.getInstance().getAppInfo().getDownload_url();
            if (url != null)
                rankLayout.ivRankCode.setImageBitmap(CodeCreator.createQRCode(url, AppContext.getDimen(R.dimen.dp_64), AppContext.getDimen(R.dimen.dp_64), null));
        }
    }

    /**
     * Loads shareUrl into a web view inside the poster and fills its bottom bar from the session
     * user and extras. The loading dialog is closed after a fixed 3000 ms, whether or not the page
     * has finished loading.
     */
    public final void bindWebPoster() {
        showLoading();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //3秒后关闭加载框
                dismissLoading();
            }

        }, 3000);
        if (isPoster == 0) {
            viewBinding.tvShareSave.setVisibility(View.GONE);
        }
        viewBinding.tvShareCopy.setText("复制链接");
        webLayout.containerLayout.setVisibility(View.VISIBLE);
        //初始化
        WebViewManager.getInstance().init(activity, webLayout.webView);
        webLayout.webView.loadUrl(shareUrl);
        // Storing codeUrl as the poster URL is what the copy button, relabelled just above, puts
        // on the clipboard.
        getPresenter().setPosterUrl(codeUrl);
        // Found through the activity because initView attached webLayout to the poster container
        // for fromType 10, the only type that calls this method.
        RelativeLayout layout = findViewById(R.id.ll_pos_h5_bottom);
        ImageView code = layout.findViewById(R.id.img_scan_code);
        ImageView cover = layout.findViewById(R.id.img_user_cover);
        TextView name = layout.findViewById(R.id.tv_user_name);
        name.setText(UserManager.getInstance().getNickname());
        TextView desc = layout.findViewById(R.id.tv_user_desc);
        code.setImageBitmap(CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_60), AppContext.getDimen(R.dimen.dp_60), null));
        ImageLoaderHelper.loadUrlAuto(UserManager.getInstance().getProfileImage(), cover);
        desc.setText(bottomDesc);
        // Custom colors are applied only when backgroundColor is non-empty; the title and
        // description colors are then applied too, each only when it is given.
        if (!TextUtils.isEmpty(backgroundColor)) {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException for any other text.
            webLayout.containerLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            if (!TextUtils.isEmpty(titleColor)) {
                name.setTextColor(Color.parseColor(titleColor));
            }
            if (!TextUtils.isEmpty(descColor)) {
                desc.setTextColor(Color.parseColor(descColor));
            }
        }
    }


    /**
     * Shows only the user card, sizes its cover from the screen width, and chooses name,
     * introduction, join text and tag from the extras.
     */
    public final void bindCardPoster() {
        cardLayout.root.setVisibility(View.VISIBLE);
        codePosterLayout.content.setVisibility(View.GONE);
        userPosterLayout.rootContainer.setVisibility(View.GONE);
        viewBinding.tvShareCopy.setVisibility(View.GONE);
        //封面按4:3，根据宽度确定高度
        ConstraintLayout.LayoutParams linear = (ConstraintLayout.LayoutParams) cardLayout.personCover.getLayoutParams();
        // The cover height is 1.3333334 (4/3) times the width left after dp_56 margins on both
        // sides, e.g. 900 px of width gives 1200 px.
        linear.height = (int) ((ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_56) * 2) * 1.3333334F);
        cardLayout.personCover.setLayoutParams(linear);
        cardLayout.personName.setText(personName);
        cardLayout.personDescTv.setText(personDesc);
        cardLayout.personNickName.setText(personName);
        //如果描述为空的话，直接不显示简介，只显示昵称
        if (TextUtils.isEmpty(personDesc)) {
            cardLayout.personName.setVisibility(View.GONE);
            cardLayout.personDescTv.setVisibility(View.GONE);
            cardLayout.personNickName.setVisibility(View.VISIBLE);
        } else {
            cardLayout.personName.setVisibility(View.VISIBLE);
            cardLayout.personDescTv.setVisibility(View.VISIBLE);
            cardLayout.personNickName.setVisibility(View.GONE);
        }
        // A non-empty myDesc replaces the generated sentence; otherwise userJoinCounts is
        // formatted into it, and a null count is printed as "null".
        if (TextUtils.isEmpty(myDesc)) {
            cardLayout.personJoinDays.setText(String.format("我加入Lumora %s 天了，在这里我觉得很有趣，邀请你也来体验下", userJoinCounts));
        } else {
            cardLayout.personJoinDays.setText(myDesc);
        }

        switch (personType) {
            case 1:
                cardLayout.personTagIv.setVisibility(View.GONE);
                break;
            case 4:
                cardLayout.personTagIv.setVisibility(View.VISIBLE);
                cardLayout.personTagIv.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_creation));
                break;
            case 3:
            case 2:
                cardLayout.personTagIv.setVisibility(View.VISIBLE);
                cardLayout.personTagIv.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_office));
                break;
            default:
                break;
        }
        ImageLoaderHelper.loadUrlCircle(avatarPath, cardLayout.personProfile, null, true);
        ImageLoaderHelper.loadImageOptions(coverPath, cardLayout.personCover, null, true);
    }


    /**
     * 通过 MediaStore 保存到相册
     *
     * @param userid 用户 id，用作图片名
     * @param bitmap 所要保存的bitmap
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public final void saveImageToGallery(String userid, Bitmap bitmap) {
        // The user id names the file, e.g. id 42 gives Screenshot_42.png; saving twice with the
        // same id asks MediaStore for the same display name.
        String description = String.format("Screenshot_%s.png", userid);
        String mimeType = "image/png";
        ContentValues values = new ContentValues();
        // 不带目录的文件名
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, description);
        // 文件描述（同上）
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        // 文件类型
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // 相对路径
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                String.format("%s/%s/", Environment.DIRECTORY_PICTURES, ImagePreview.getInstance().getFolderName()));
        ContentResolver contentResolver = getContentResolver();
        // insert can return null; that case is sent to the failure toast.
        Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            if (insertUri == null) {
                throw new IOException("Failed to insert");
            }
            // The stream is closed by try-with-resources before the row is updated, so the PNG
            // bytes are complete when the pending flag is cleared.
            try (OutputStream os = contentResolver.openOutputStream(insertUri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Reuses the values object to clear IS_PENDING and DATE_EXPIRES, which makes the new
            // row visible to other apps and keeps it from expiring.
            values.clear();
            values.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            contentResolver.update(insertUri, values, null, null);
            // Both the success and the failure path make the save button clickable again, since
            // checkStoragePermissionAndSave disabled it before calling here.
            viewBinding.tvShareSave.setClickable(true);
            ToastUtils.showShort("成功保存到 " + String.format("%s/%s/", Environment.DIRECTORY_PICTURES, ImagePreview.getInstance().getFolderName()));
        } catch (IOException e) {
            viewBinding.tvShareSave.setClickable(true);
            ToastUtils.showShort("保存失败！");
        }
    }


    /**
     * 低版本存储
     *
     * @param userid 用户 id，用作图片名
     * @param bmp    所要保存的bitmap
     */
    public void saveImageLegacy(String userid, Bitmap bmp) {
        // Writes the file off the main thread; the gallery insert and UI updates happen later on
        // the main thread through handler and onMessage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // File named after the user id, e.g. 42.png, in the external pictures directory;
                // missing parent directories are created first.
                File appDir = new File(PathUtils.getExternalPicturesPath(), userid + ".png");
                //创建图片所在的目录
                File parentDir = appDir.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(appDir);
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // The message carries the file path in obj and what 0x01, and onMessage reads
                    // the path back from obj.
                    saveMessage = Message.obtain();
                    saveMessage.obj = appDir.getPath();
                    saveMessage.what = 0x01;
                    //交给主线程插入相册
                    handler.sendMessage(saveMessage);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // View and toast calls are moved to the main thread because this catch runs on
                    // the worker thread.
                    runOnUiThread(() -> {
                        viewBinding.tvShareSave.setClickable(true);
                        ToastUtils.showShort("保存失败！");
                    });
                }
            }
        }).start();
    }

    /**
     * @param recyclerView recyclerView
     * @param list         心愿列表
     * @param product_list 奖品列表
     */

    public final void bindWishList(RecyclerView recyclerView, List<WishBean> list, List<WishBean> product_list) {
        // Shows prizes and wishes in one horizontal row that cannot be scrolled, so only the items
        // that fit are seen.
        PosterBonusAdapter mAdapter = new PosterBonusAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Products are tagged type 1 and come first, then wishes tagged type 2. For example, 2
        // products and 3 wishes give 5 rows, with the first two of type 1. The passed beans
        // themselves are modified by setType.
        List<WishBean> data = new ArrayList<>();
        if (product_list != null && product_list.size() > 0) {
            for (WishBean productBean : product_list) {
                productBean.setType(1);
            }
            data.addAll(product_list);
        }
        if (list != null && list.size() > 0) {
            for (WishBean wishBean : list) {
                wishBean.setType(2);
            }
            data.addAll(list);
        }
        mAdapter.setList(data);
    }

    /**
     * 填充海报底部的二维码、头像、昵称和描述
     *
     * @param containerViewId 底部布局的 id
     * @param desc            底部描述
     */
    public final void bindBottomBar(int containerViewId, String desc) {
        // Fills the shared bottom bar inside a poster: the QR encodes the presenter's current
        // poster URL, the name and avatar come from the session user, and the text is the given
        // description.
        RelativeLayout layout = findViewById(containerViewId);
        ImageView code = layout.findViewById(R.id.img_scan_code);
        ImageView cover = layout.findViewById(R.id.img_user_cover);
        TextView name = layout.findViewById(R.id.tv_user_name);
        name.setText(UserManager.getInstance().getNickname());
        TextView desc1 = layout.findViewById(R.id.tv_user_desc);
        // Uses whatever poster URL the presenter holds when this runs, so it must be set before
        // showPoster fills the bottom bar.
        code.setImageBitmap(CodeCreator.createQRCode(getPresenter().getPosterUrl(), AppContext.getDimen(R.dimen.dp_69), AppContext.getDimen(R.dimen.dp_69), null));
        ImageLoaderHelper.loadUrlAuto(UserManager.getInstance().getProfileImage(), cover);
        desc1.setText(desc);
    }


    @Override
    public void onMessage(Message message) {
        // Runs on the main thread after saveImageLegacy wrote the file and copies that file into
        // the system gallery.
        savedPath = (String) message.obj;
        String[] split = savedPath.split("/");
        // The last path segment becomes the gallery title, e.g. a/b/42.png gives 42.png.
        String fileName = split[split.length - 1];
        try {
            MediaStore.Images.Media.insertImage(AppContext.getAppContext().getContentResolver(), savedPath,
                    fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        viewBinding.tvShareSave.setClickable(true);
        ToastUtils.showShort("保存相册成功");

    }

    /**
     * Comment list laid out vertically for the test, topic and review posters.
     */
    public final void bindContentList(RecyclerView recyclerView, List<ActivityPosterBean.ActiveBean.ContentListBean> list) {
        PosterContentAdapter mAdapter = new PosterContentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setList(list);
    }

    /**
     * Review poster products in one horizontal row with scrolling turned off.
     */
    public final void bindProductList(RecyclerView recyclerView, List<RespProducts> product_list) {
        PosterProductAdapter mAdapter = new PosterProductAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setList(product_list);
    }

    @Override
    public ShareView getView() {
        // The presenter's view is this activity itself.
        asPresenterView();
        return this;
    }

    @Override
    public void showShareText(String text) {
        // Fills the invite code and the presenter's share link, then draws the QR of the same text
        // either on the card poster (dp_35, fromType 6) or on the code poster (dp_40) for every
        // other type.
        userPosterLayout.tvInviteCode.setText(text);
        userPosterLayout.tvInviteText.setText(getPresenter().getShareLink());
        if (fromType == 6) {
            cardLayout.personQrCode.setImageBitmap(CodeCreator.createQRCode(text, AppContext.getDimen(R.dimen.dp_35), AppContext.getDimen(R.dimen.dp_35), null));
        } else {
            codePosterLayout.qrCode.setImageBitmap(CodeCreator.createQRCode(text, AppContext.getDimen(R.dimen.dp_40), AppContext.getDimen(R.dimen.dp_40), null));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Hands fromType and activityId to the presenter first, because each load below depends on
        // them, then picks which data to request for the current poster type.
        getPresenter().setType(fromType);
        getPresenter().setActivityId(String.valueOf(activityId));
        if (fromType == 6) {
            //卡片型分享设置
            getPresenter().setAimType("1");
            getPresenter().loadPosterUrl();
        } else if (fromType == 5 && !TextUtils.isEmpty(codeContent)) {
            //已带入邀请数据，直接填充
            userPosterLayout.tvInviteCode.setText(codeContent);
            userPosterLayout.tvInviteText.setText(myDesc);
            userPosterLayout.downloadTip.setText(bottomDesc);
            if (!TextUtils.isEmpty(inviteImg)) {
                ImageLoaderHelper.loadUrlThumb(inviteImg, userPosterLayout.userCover, true);
            }
            getPresenter().setPosterUrl(copyContent);
            userPosterLayout.qrCode.setImageBitmap(CodeCreator.createQRCode(codeUrl, AppContext.getDimen(R.dimen.dp_80), AppContext.getDimen(R.dimen.dp_80), null));
        } else if (fromType == 5) {
            //邀请信息从接口获取
            getPresenter().loadShareInfo("" + activityId, "" + productId);
        } else if (fromType == 0) {
            getPresenter().setAimType("1");
            getPresenter().loadPosterUrl();
        } else if (fromType == 1 || fromType == 2 || fromType == 4 || fromType == 3) {
            getPresenter().setAimType("1");
            // Activity posters (types 1 to 4) load their full content, which arrives in
            // showPoster.
            getPresenter().loadPoster();
        } else if (fromType == 8) {
            // Counts for the QR poster, delivered to showProductTypes.
            getPresenter().loadProductTypes(String.valueOf(activityId));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Wires the save, cancel, copy and four share buttons; each share button branches on
        // fromType in the same way.
        viewBinding.cancel.setOnClickListener(v -> finish());
        viewBinding.tvShareSave.setOnClickListener(v -> checkStoragePermissionAndSave());
        viewBinding.tvShareQq.setOnClickListener(v -> {
            // Activity posters (types 1 to 4) go through sharePresenter, which only shareByType
            // creates for those types. fromType 10 shares a link built from codeUrl, and every
            // other type shares a screenshot of the poster.
            if (fromType == 3 || fromType == 1 || fromType == 4 || fromType == 2) {
                sharePresenter.shareWithScore(SHARE_MEDIA.QQ);
                sharePresenter.shareWithLink("", SHARE_MEDIA.QQ);
            } else if (fromType == 10) {
                UMShareUtils.startUMShare(activity, 0, codeUrl, shareTitle, coverPath, specialDesc, SHARE_MEDIA.QQ);
            } else {
                UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.QQ, captureView(viewBinding.poster));
            }
        });

        viewBinding.tvShareWeibo.setOnClickListener(v -> {
            if (fromType == 3 || fromType == 1 || fromType == 4 || fromType == 2) {
                sharePresenter.shareWithScore(SHARE_MEDIA.SINA);
                sharePresenter.shareWithLink("", SHARE_MEDIA.SINA);
            } else {
                if (fromType == 10) {
                    //微博分享截图
                    UMShareUtils.startUMShare(activity, shareTitle, SHARE_MEDIA.SINA, captureView(viewBinding.poster));
                } else {
                    UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.SINA, captureView(viewBinding.poster));
                }
            }

        });

        viewBinding.tvShareWeixin.setOnClickListener(v -> {
            if (fromType == 3 || fromType == 1 || fromType == 4 || fromType == 2) {
                sharePresenter.shareWithScore(SHARE_MEDIA.WEIXIN);
                sharePresenter.shareWithLink("", SHARE_MEDIA.WEIXIN);
            } else {
                if (fromType == 10) {
                    UMShareUtils.startUMShare(activity, 0, codeUrl, shareTitle, coverPath, specialDesc, SHARE_MEDIA.WEIXIN);
                } else {
                    UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN, captureView(viewBinding.poster));
                }
            }

        });

        viewBinding.tvShareFriend.setOnClickListener(v -> {
            if (fromType == 3 || fromType == 1 || fromType == 4 || fromType == 2) {
                sharePresenter.shareWithScore(SHARE_MEDIA.WEIXIN_CIRCLE);
                sharePresenter.shareWithLink("", SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                if (fromType == 10) {
                    UMShareUtils.startUMShare(activity, 0, codeUrl, shareTitle, coverPath, specialDesc, SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    UMShareUtils.shareUMBitmap(activity, SHARE_MEDIA.WEIXIN_CIRCLE, captureView(viewBinding.poster));
                }
            }

        });

        viewBinding.tvShareCopy.setOnClickListener(v -> {
            ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the presenter's poster URL, set for invite (fromType 5) and web (fromType 10)
            // posters and by showShareInfo.
            mClipboardManager.setText(getPresenter().getPosterUrl());
            ToastUtils.showShort("复制成功");
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Binds the poster sub-layouts, shows and fills the one for fromType, then creates the
        // handler used by legacy saves.
        setToolbarVisible(View.GONE);
        cardLayout = viewBinding.layoutPosterUserShare;
        codePosterLayout = viewBinding.layoutPosterShare;
        userPosterLayout = viewBinding.layoutPosterInvite;
        luckyLayout = viewBinding.layoutPosterLuck;
        reviewLayout = viewBinding.layoutPosterReview;
        testLayout = viewBinding.layoutPosterTest;
        topicLayout = viewBinding.layoutPosterTopic;
        productTypeLayout = viewBinding.layoutPosterEquipment;
        rankLayout = viewBinding.layoutPosterRank;
        // The web layout is attached to the poster container only for fromType 10; for other types
        // it is inflated but never added.
        webLayout = PosterH5Binding.inflate(getLayoutInflater(), viewBinding.poster, fromType == 10);
        if (fromType == 5) {
            bindUserPoster();
        } else if (fromType == 6) {
            bindCardPoster();
        } else if (fromType == 0) {
            bindCodePoster();
        } else if (fromType == 3) {
            reviewLayout.scrollView.setVisibility(View.VISIBLE);
            shareByType("34");
        } else if (fromType == 4) {
            //幸运锦鲤
            luckyLayout.rootContainer.setVisibility(View.VISIBLE);
            shareByType("35");
        } else if (fromType == 2) {
            testLayout.scrollView.setVisibility(View.VISIBLE);
            shareByType("32");
        } else if (fromType == 1) {
            topicLayout.scrollView.setVisibility(View.VISIBLE);
            shareByType("31");
        } else if (fromType == 8) {
            productTypeLayout.containerLayout.setVisibility(View.VISIBLE);
            bindQrPoster();
        } else if (fromType == 9) {
            bindRankPoster();
        } else if (fromType == 10) {
            bindWebPoster();
        }
        handler = new WeakActivityHandler(this, this);
    }

    @Override
    public void showShareInfo(RespShareInfo info) {
        // Invite data from the server fills the same views that initData fills from extras when
        // codeContent is present.
        if (!TextUtils.isEmpty(info.getPoster_img())) {
            ImageLoaderHelper.loadImageCustom(info.getPoster_img(), userPosterLayout.userCover, null, true, false);
        }
        userPosterLayout.qrCode.setImageBitmap(CodeCreator.createQRCode(info.getShare_url(), AppContext.getDimen(R.dimen.dp_80), AppContext.getDimen(R.dimen.dp_80), null));
        userPosterLayout.tvInviteCode.setText(info.getInvited_code());
        userPosterLayout.tvInviteText.setText(info.getPoster_desc());
        userPosterLayout.downloadTip.setText(info.getBottom_desc());
        // The server's copy note becomes the text the copy button places on the clipboard.
        getPresenter().setPosterUrl(info.getCopy_note());
    }

    @Override
    public void showPoster(ActivityPosterBean bean) {
        // Fills the activity poster matching fromType; each branch hides any section whose data is
        // empty and ends by filling that poster's bottom bar.
        ActivityPosterBean.ActiveBean active = bean.getActive();
        //根据不同的类型区分填充
        if (fromType == 2) {
            //测评
            if (!TextUtils.isEmpty(active.getTest_act_share_desc())) {
                testLayout.tvPosTestDesc.setText(active.getTest_act_share_desc());
            } else {
                testLayout.tvPosTestDesc.setVisibility(View.GONE);
            }
            ImageLoaderHelper.loadUrlWithRadius(active.getDetail_img(), testLayout.imgPosTestCover, 16.0F);
            // End time shown as year-month-day followed by a deadline suffix.
            testLayout.tvPosTestEndtime.setText(String.format("%s截止", TimeUtils.formatTimestampString(active.getEnd_at(), "yyyy-MM-dd")));
            testLayout.tvPosTestPersonNum.setText(String.format("%s个名额", active.getProduct_num()));
            testLayout.tvPosTestRank.setText(String.format("NO.%s期", active.getPoster_period()));
            testLayout.tvPosTestTitle.setText(active.getTitle());
            testLayout.tvPosTestPrice.setText(String.format("￥%s", active.getProduct_price()));
            if (active.getContent_list() != null && active.getContent_list().size() > 0) {
                bindContentList(testLayout.rvPosTestComment, active.getContent_list());
            } else {
                testLayout.rvPosTestComment.setVisibility(View.GONE);
            }
            bindBottomBar(R.id.ll_pos_test_bottom, active.getBottom_desc());
        } else if (fromType == 4) {
            //幸运锦鲤
            ImageLoaderHelper.loadUrlWithRadius(active.getProduct_img(), luckyLayout.imgPosLuckyCover, 16.0F);
            luckyLayout.tvPosLuckyTitle.setText(active.getTitle());
            luckyLayout.tvPosLuckyPrice.setText(String.format("价值 ￥%s", active.getMarket_price()));
            luckyLayout.tvPosLuckyTime.setText(String.format("%s 开奖", TimeUtils.formatTimestampString(active.getPrize_at(), "MM-dd")));
            luckyLayout.tvPosLuckyTop.setText(active.getNew_product_desc());
            bindBottomBar(R.id.ll_pos_lucky_bottom, active.getBottom_desc());
        } else if (fromType == 1) {
            //话题
            ImageLoaderHelper.loadUrlWithRadius(active.getDetail_img(), topicLayout.imgPosTopicCover, 16.0F);
            topicLayout.tvPosTopicDesc.setText(active.getSummary());
            if (!TextUtils.isEmpty(active.getAct_desc())) {
                topicLayout.tvPosTopicLastday.setVisibility(View.VISIBLE);
                topicLayout.tvPosTopicLastday.setText(String.format("话题讨论%s", active.getAct_desc()));
            } else {
                topicLayout.tvPosTopicLastday.setVisibility(View.GONE);
            }
            topicLayout.tvPosTopicTitle.setText(String.format("# %s", active.getTitle()));
            if (active.getContent_list() != null && active.getContent_list().size() > 0) {
                bindContentList(topicLayout.rvPosTopicComment, active.getContent_list());
            } else {
                topicLayout.rvPosTopicComment.setVisibility(View.GONE);
            }
            //设置奖品
            if (bean.getPrize_info() != null && (ListUtils.isNotEmpty(bean.getPrize_info().getWish_list()) || ListUtils.isNotEmpty(bean.getPrize_info().getProduct_list()))) {
                bindWishList(topicLayout.rvPosTopicBonus, bean.getPrize_info().getWish_list(), bean.getPrize_info().getProduct_list());
            } else {
                topicLayout.rvPosTopicBonus.setVisibility(View.GONE);
                topicLayout.tvPosTopicBonus.setVisibility(View.GONE);
            }
            bindBottomBar(R.id.ll_pos_topic_bottom, active.getBottom_desc());
        } else if (fromType == 3) {
            //评测
            reviewLayout.tvPosReviewTitle.setText(active.getTitle());
            reviewLayout.tvPosReviewDesc.setText(active.getSummary());
            if (active.getContent_list() != null && active.getContent_list().size() > 0) {
                bindContentList(reviewLayout.rvPosReviewComment, active.getContent_list());
            } else {
                reviewLayout.rvPosReviewComment.setVisibility(View.GONE);
            }
            //设置奖品
            if (bean.getPrize_info() != null && (ListUtils.isNotEmpty(bean.getPrize_info().getWish_list()) || ListUtils.isNotEmpty(bean.getPrize_info().getProduct_list()))) {
                bindWishList(reviewLayout.rvPosReviewBonus, bean.getPrize_info().getWish_list(), bean.getPrize_info().getProduct_list());
            } else {
                reviewLayout.rvPosReviewBonus.setVisibility(View.GONE);
                reviewLayout.tvPosReviewBonus.setVisibility(View.GONE);
            }
            //设置商品
            if (active.getProduct_list() != null && active.getProduct_list().size() > 0) {
                bindProductList(reviewLayout.rvPosReviewProduct, active.getProduct_list());
            } else {
                reviewLayout.rvPosReviewProduct.setVisibility(View.GONE);
            }
            bindBottomBar(R.id.ll_pos_review_bottom, active.getBottom_desc());
        }
    }

    @Override
    public void onDestroy() {
        // Clears every queued message and callback from the handler so a legacy save finishing
        // after destruction does not reach onMessage.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Draws the view as it currently appears into a new ARGB_8888 bitmap of the same size. The
     * view must already be laid out, since a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public final Bitmap captureView(View v) {
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    @Override
    public void showProductTypes(List<ProductTypeBean> list) {
        // Only the first four entries are shown, in fixed order: all, bought, want to buy, review.
        // Extra entries are ignored, and when fewer arrive the remaining cells keep their layout
        // text.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                productTypeLayout.layoutEquipData.allNum.setText(list.get(i).getCount());
                productTypeLayout.layoutEquipData.allTxt.setText(list.get(i).getName());
            } else if (i == 1) {
                productTypeLayout.layoutEquipData.byNum.setText(list.get(i).getCount());
                productTypeLayout.layoutEquipData.buyTxt.setText(list.get(i).getName());
            } else if (i == 2) {
                productTypeLayout.layoutEquipData.wantByNum.setText(list.get(i).getCount());
                productTypeLayout.layoutEquipData.wantByTxt.setText(list.get(i).getName());
            } else if (i == 3) {
                productTypeLayout.layoutEquipData.reviewNum.setText(list.get(i).getCount());
                productTypeLayout.layoutEquipData.reviewTxt.setText(list.get(i).getName());
            }
        }
    }

    /**
     * 申请存储权限后截图保存
     */
    public void checkStoragePermissionAndSave() {
        // Android 13 and later requests READ_MEDIA_IMAGES, earlier versions
        // WRITE_EXTERNAL_STORAGE; the subscription is tied to the lifecycle and kept as a
        // disposable.
        RxPermissions helper = new RxPermissions(this);
        helper.setLogging(!Logger.isDebug());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addDisposable(helper.request(Manifest.permission.READ_MEDIA_IMAGES)
                    .as(bindLifecycle()).subscribe(aBoolean -> {
                        if (aBoolean) {
                            // The save button is disabled until the save path re-enables it, so
                            // repeated taps cannot start several saves.
                            viewBinding.tvShareSave.setClickable(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // This branch only runs on Android 13 or later, so the Android 10
                                // check always passes and the MediaStore path is taken.
                                saveImageToGallery(SpUtils.getInstance().getString("user_id", "Kivvo!"), captureView(viewBinding.poster));
                            } else {
                                saveImageLegacy(SpUtils.getInstance().getString("user_id", "Kivvo!"), captureView(viewBinding.poster));
                            }
                        } else {
                            ToastUtils.showShort("获取存储权限失败");
                        }
                    }));
        } else {
            addDisposable(helper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .as(bindLifecycle()).subscribe(aBoolean -> {
                        if (aBoolean) {
                            viewBinding.tvShareSave.setClickable(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveImageToGallery(SpUtils.getInstance().getString("user_id", "Kivvo!"), captureView(viewBinding.poster));
                            } else {
                                saveImageLegacy(SpUtils.getInstance().getString("user_id", "Kivvo!"), captureView(viewBinding.poster));
                            }
                        } else {
                            ToastUtils.showShort("获取存储权限失败");
                        }
                    }));
        }
    }


    @Override
    public GeneratePresenter createPresenter() {
        // A new presenter per activity instance, paired with this activity through getView.
        return new GeneratePresenter();
    }

    public ShareView asPresenterView() {
        // Returns this activity as the ShareView the presenter talks to.
        return this;
    }
}
