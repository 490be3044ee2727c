/*
 * Shows a swipeable full-screen pager of the videos attached to a RespFocusFlow passed in the
 * launching intent, opening at a given page. initView reads the intent extras and keeps only
 * pictures that carry a video. It hands them to VideoViewPagerAdapter, whose tap callbacks come
 * back to this activity. A play tap resolves the video through SuperVodListLoader, then
 * playVideoModel picks a playback source for that page's SuperPlayerView. A page-change listener
 * keeps the "n/total" indicator in step with the pager.
 */
package com.norberex.home.look.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.player.libsuperplayer.SuperPlayerModel;
import com.norberex.player.libsuperplayer.SuperPlayerVideoId;
import com.norberex.player.libsuperplayer.SuperPlayerVideoIdV2;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.SuperVodListLoader;
import com.norberex.player.player.superplayer.VideoModel;
import com.norberex.preview.tool.ui.PreViewToastUtil;
import com.norberex.preview.view.HackyViewPager;

import java.util.ArrayList;

public class VideoViewActivity extends BaseActivity<VideoViewContacts.IView, VideoViewPresenter> implements VideoViewContacts.IView {

    HackyViewPager vp;
    /**
     * Pictures from the flow that have a video. setData with reset passes this same list object to
     * the adapter, so the indicator's total matches the page count.
     */
    ArrayList<RespPicture> pictureBeans = new ArrayList<>();
    VideoViewPagerAdapter videoViewAdapter;
    TextView tv_indicator;
    /**
     * Zero-based index of the first page shown, read from the intent with 0 as the default.
     */
    int initPosition;
    ImageView iv_back;
    /**
     * Flow item from the intent; its picture list is the source of every page.
     */
    RespFocusFlow focusListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_work_detail_article_video_look;
    }


    @Override
    protected void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        vp = findViewById(R.id.vp);
        tv_indicator = findViewById(R.id.tv_indicator);
        iv_back = findViewById(R.id.iv_back);
        // The caller must put a serializable RespFocusFlow under this key, because the loop below
        // dereferences it without a null check.
        focusListBean = (RespFocusFlow) getIntent().getSerializableExtra("key_video_view");
        initPosition = getIntent().getIntExtra("key_video_view_position", 0);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Null pictures and pictures without a video are dropped, so a flow with 5 pictures of
        // which 2 have video gives a 2-page pager.
        for (int i = 0; i < focusListBean.getPicture().size(); i++) {
            RespPicture respPicture = focusListBean.getPicture().get(i);
            RespPlayOption video = null;
            if (respPicture != null)
                video = respPicture.getVideo();
            if (video != null)
            pictureBeans.add(respPicture);

        }
        // The indicator is 1-based: initPosition 0 with 3 videos reads 1/3. It is set here because
        // the page listener is registered after the initial jump and does not report it.
        tv_indicator.setText(initPosition + 1 + "/" + pictureBeans.size());

        // The adapter calls back here with the page position; only onPlay and onDownLoad do more
        // than show a toast.
        videoViewAdapter = new VideoViewPagerAdapter(this, new VideoViewPagerAdapter.OnItemClickListener() {


            @Override
            public void onPlay(SuperPlayerView superPlayerView, ImageView iv_player, int position, RespPicture respPicture) {
                // The play button stays hidden while the video loads; onFail shows it again so the
                // user can tap to retry.
                iv_player.setVisibility(View.GONE);
                RespPlayOption video = respPicture.getVideo();
                ToastUtils.showDebug("播放--" + position);
                // The picture's play options are copied into a VideoModel for the loader to
                // resolve by file id, and appid is parsed to an int from the string AppID.
                VideoModel videoModel = new VideoModel();
                videoModel.appid = Integer.parseInt(video.getAppID());
                videoModel.fileid = video.getFileID();
                videoModel.sign = video.getSign();
                videoModel.exper = video.getExper();
                videoModel.t = video.getT();
                videoModel.us = video.getUs();

                // Both callbacks go through runOnUiThread, so the view changes run on the main
                // thread whichever thread the loader calls back on.
                SuperVodListLoader.getInstance().getVodByFileId(videoModel, new SuperVodListLoader.OnVodInfoLoadListener() {
                    @Override
                    public void onSuccess(VideoModel videoModel) {
                        Log.e("videoModel---*----*-", videoModel.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The resolved model, not the one built above, decides the
                                // playback source.
                                playVideoModel(superPlayerView, videoModel);
                            }
                        });
                    }

                    @Override
                    public void onFail(final int reqCode) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iv_player.setVisibility(View.VISIBLE);
                                ToastUtils.show("视频加载失败--" + reqCode);
                            }
                        });
                    }
                });
            }
            @Override
            public void onShare(int position) {
                ToastUtils.show("分享--" + position);

            }

            @Override
            public void onPhase(int position) {
                ToastUtils.show("点赞--" + position);
            }

            @Override
            public void onDownLoad(int position) {
                ToastUtils.show("下载--" + position);
                // Only a permission check is made here. When storage permission is missing, a
                // toast is shown if the system says a rationale is due; otherwise the permission
                // is requested with request code 1.
                if (ContextCompat.checkSelfPermission(VideoViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(VideoViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        PreViewToastUtil.getInstance()._short(VideoViewActivity.this, "您拒绝了存储权限，下载失败！");
                    } else {
                        ActivityCompat.requestPermissions(VideoViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }
            }

            @Override
            public void onSpeak(int position) {
                ToastUtils.show("评论--" + position);
            }

        });

        // The data is set after the adapter, and the current item is set after the data, so that
        // initPosition refers to an existing page; false makes it jump without animating.
        vp.setAdapter(videoViewAdapter);
        videoViewAdapter.setData(true, pictureBeans);
        vp.setCurrentItem(initPosition, false);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is shown over the filtered count, so the third page of 4 reads 3/4.
                tv_indicator.setText(position + 1 + "/" + pictureBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Chooses one of three sources. A videoURL with the superplayer scheme is handed to
     * playSuperPlayerVideo. Any other videoURL is played as a plain URL with its alternates.
     * Otherwise a non-empty fileid is played with its signing fields through SuperPlayerVideoIdV2.
     */
    private void playVideoModel(SuperPlayerView superPlayerView, VideoModel videoModel) {

        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        // appId is set before branching so that the plain URL branch keeps it.
        superPlayerModel.appId = videoModel.appid;
        if (!TextUtils.isEmpty(videoModel.videoURL)) {
            if (isSuperPlayerVideo(videoModel)) {
                playSuperPlayerVideo(superPlayerView, videoModel);
                // The delegate builds and plays its own model, so this method stops here.
                return;
            }

            superPlayerModel.title = videoModel.title;
            superPlayerModel.url = videoModel.videoURL;
            // An empty list, not null, is given when the model has no alternate URLs.
            superPlayerModel.multiURLs = new ArrayList<>();
            if (videoModel.multiVideoURLs != null)
                for (VideoModel.VideoPlayerURL url : videoModel.multiVideoURLs) {
                    superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(url.url, url.title));
                }
        } else if (!TextUtils.isEmpty(videoModel.fileid)) {
            superPlayerModel.appId = videoModel.getAppid();
            superPlayerModel.videoIdV2 = new SuperPlayerVideoIdV2();
            superPlayerModel.videoIdV2.fileId = videoModel.getFileid();
            superPlayerModel.videoIdV2.sign = videoModel.getSign();
            // The model's t value becomes the player's timeout.
            superPlayerModel.videoIdV2.timeout = videoModel.getT();
            superPlayerModel.videoIdV2.us = videoModel.getUs();
            superPlayerModel.videoIdV2.exper = videoModel.getExper();
        }
        // If neither videoURL nor fileid is set, the player gets a model that carries only appId.
        superPlayerView.playWithModel(superPlayerModel);

    }

    /**
     * The test is a case-sensitive prefix match on the scheme and path only; the query parameters
     * are not checked.
     */
    private boolean isSuperPlayerVideo(VideoModel videoModel) {
        //虚构格式      txsuperplayer://play_vod?appId=appId号码&fileId=视频id号码&psign=psign号码    这里一定要固定格式！！！！
        String supperPlayerProtocol = "txsuperplayer://play_vod"; //超级播放器的视频地址协议
        if (videoModel.videoURL.startsWith(supperPlayerProtocol)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads appId, fileId and psign from the URL query. A missing appId becomes 0; a non-numeric
     * one throws inside the try, so it returns false and nothing is played.
     */
    private boolean playSuperPlayerVideo(SuperPlayerView superPlayerView, VideoModel videoModel) {

        SuperPlayerModel superPlayerModel = new SuperPlayerModel();

        String playurl = videoModel.videoURL;
        String appId = getValueByName(playurl, "appId");
        try {
            superPlayerModel.appId = appId.equals("") ? 0 : Integer.valueOf(appId);

            SuperPlayerVideoId mSuperPlayerVideoId = new SuperPlayerVideoId();
            mSuperPlayerVideoId.fileId = getValueByName(playurl, "fileId");
            mSuperPlayerVideoId.pSign = getValueByName(playurl, "psign");
            superPlayerModel.videoId = mSuperPlayerVideoId;
            superPlayerView.playWithModel(superPlayerModel);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String getValueByName(String playurl, String fileId) {
        // With no '?' the index is -1, so the substring below keeps the whole string.
        int index = playurl.indexOf("?");
        playurl = playurl.substring(index + 1);
        String[] ar = playurl.split("&");
        for (String pr : ar) {
            // "=" is appended so that a name such as appId does not match a longer key that starts
            // with it.
            if (pr.startsWith(fileId + "=")) {
                // replace removes every occurrence of "name=" inside the pair, not only the
                // leading one.
                return pr.replace(fileId + "=", "");
            }
        }
        return "";
    }

    @Override
    public VideoViewContacts.IView createView() {
        // The activity acts as its own MVP view.
        return this;
    }

    @Override
    public VideoViewPresenter createPresenter() {

        return new VideoViewPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
