/*
 * Shows the videos of one feed item as a horizontally paged list, playing the page in view and
 * releasing the page that leaves. initView reads the item from the intent, keeps only the pictures
 * that carry a video, binds them to the adapter and scrolls to the starting page; the pager
 * listener then drives playVideo and releaseVideo. Both methods find a player by its child index
 * in the RecyclerView, not by adapter position, and defaultPosition carries the last played child
 * index to onDestroy. A bottom bar offers back, share, like, comment and download, and mentions
 * arriving on the event bus are routed into the comment dialog.
 */
package com.norberex.home.look.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import app.util.holder.ValueHolder;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.view.customkeyboard.CustomKeyBoardDialog;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.widget.OnViewPagerListener;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.player.VideoPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.server.VideoDataMgr;
import com.norberex.player.player.superplayer.SuperVodListLoader;
import com.norberex.player.player.superplayer.VideoModel;
import com.norberex.preview.tool.ui.PreViewToastUtil;
import com.norberex.constant.app.Content;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the MVP view handed to VideoViewPresenter and the click listener for every
 * bottom-bar control.
 */
public class VideoViewRecycleViewActivity extends BaseActivity<VideoViewContacts.IView, VideoViewPresenter> implements VideoViewContacts.IView, View.OnClickListener {
    RecyclerView recycler_view;
    VideoViewRecycleAdapter videoViewRecycleAdapter;
    TextView tv_indicator;
    ImageView iv_back, iv_share, iv_zan, iv_download;
    TextView tv_speak, tv_phase;
    FrameLayout fl;
    ArrayList<RespPicture> pictureBeans = new ArrayList<>();
    RespFocusFlow focusListBean;
    private List<LocalMedia> localMedias;
    private List<LocalMedia> uploadList;
    private LoadingDialog loadingDialog;
    private int size;
    public String mContent;
    private CustomKeyBoardDialog customKeyBoardDialog;
    private int to_id = 0;
    private int comment_id = 0;
    private List<RespPersonList.ListBean> atList = new ArrayList<>();
    private int cid;
    // 当前播放位置
    int defaultPosition = 0;
    /**
     * Adapter position of the first page, taken from the intent; it indexes the filtered
     * pictureBeans list, not the item's full picture list.
     */
    int initPosition;
    /**
     * Child index most recently passed to releaseVideo by the pager listener.
     */
    int releaseIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_recycleview_video_look;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        // Every later step reads this extra, so the activity expects it to be present.
        focusListBean = (RespFocusFlow) getIntent().getSerializableExtra("key_video_view");
        recycler_view = findViewById(R.id.recycler_view);
        tv_indicator = findViewById(R.id.tv_indicator);
        iv_back = findViewById(R.id.iv_back);
        fl = findViewById(R.id.fl);
        iv_share = findViewById(R.id.iv_share);
        iv_zan = findViewById(R.id.iv_zan);
        tv_phase = findViewById(R.id.tv_phase);
        iv_download = findViewById(R.id.iv_download);
        tv_speak = findViewById(R.id.tv_speak);
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        iv_zan.setOnClickListener(this);
        tv_speak.setOnClickListener(this);
        iv_download.setOnClickListener(this);
        initPosition = getIntent().getIntExtra("key_video_view_position", 0);
        // For a dynamic whose type is "7", the id of the original content is used; any other item
        // uses its own id. Integer.parseInt throws NumberFormatException on a non-numeric id.
        if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(focusListBean.getMaster_type()) && "7".equals(focusListBean.getType())) {
            // 获取原动态id
            if (focusListBean.getOrigin_content() != null && focusListBean.getOrigin_content().getId() != null) {
                cid = Integer.parseInt(focusListBean.getOrigin_content().getId());
            }
        } else {
            if (!TextUtils.isEmpty(focusListBean.getId())) {
                cid = Integer.parseInt(focusListBean.getId());
            }
        }
        //设置赞数据
        if (focusListBean != null) {
            // A missing praise count is shown as "0"; isPraise equal to 1 selects the liked icon.
            tv_phase.setText(focusListBean.getPraise_num() == null ? "0" : String.valueOf(focusListBean.getPraise_num()));
            iv_zan.setImageDrawable(ApplicationContext.getDrawable(focusListBean.getIsPraise() == 1 ? R.drawable.ic_like : R.drawable.ic_unlike_white));
        }
        // Keeps only entries whose video is non-null, so adapter positions count videos alone. For
        // example, pictures [image, video, video] give a pictureBeans list of size 2.
        for (int i = 0; i < focusListBean.getPicture().size(); i++) {
            RespPicture pictureBean = focusListBean.getPicture().get(i);
            RespPlayOption video = null;
            if (pictureBean != null) {
                video = pictureBean.getVideo();
            }
            if (video != null) {
                pictureBeans.add(pictureBean);
            }
        }

        // Shows a one-based page number; initPosition 0 with three videos reads "1/3".
        tv_indicator.setText(initPosition + 1 + "/" + pictureBeans.size());
        videoViewRecycleAdapter = new VideoViewRecycleAdapter(this, new VideoViewRecycleAdapter.OnItemClickListener() {
            @Override
            public void onPlay(SuperPlayerView superPlayerView, int position, RespPicture pictureBean) {
            }
        });
        VideoLookLayoutManager linearLayoutManager = new VideoLookLayoutManager(this, LinearLayout.HORIZONTAL);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(videoViewRecycleAdapter);
        videoViewRecycleAdapter.setData(true, pictureBeans);
        // The first page is played later, in onInitComplete, once layout has created its row view.
        recycler_view.scrollToPosition(initPosition);
        linearLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(int position) {
                // The first page is played once layout completes, because its row view does not
                // exist before then; it is then the only child, at index 0.
                playVideo(0, pictureBeans.get(position));
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Moving forward releases child 0 and moving back releases child 1, which is the
                // outgoing page's child slot in each direction.
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseIndex = index;
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                tv_indicator.setText(position + 1 + "/" + pictureBeans.size());
                // Records the selected page's child index so onDestroy can release the same child.
                RecyclerView.ViewHolder holder = recycler_view.findViewHolderForAdapterPosition(position);
                // A page whose holder is not attached yet gives -1.
                defaultPosition = holder == null ? -1 : recycler_view.indexOfChild(holder.itemView);
                // With index -1, getChildAt returns null, so playVideo returns before loading
                // anything.
                playVideo(defaultPosition, pictureBeans.get(position));
            }

            @Override
            public void onScrolling(int position) {

            }

            @Override
            public void scrollVertically(int dy) {

            }
        });
    }


    @Override
    public VideoViewPresenter createPresenter() {
        return new VideoViewPresenter();
    }

    @Override
    public VideoViewContacts.IView createView() {
        return this;
    }

    /**
     * The player is found by child index inside the RecyclerView, so callers must pass a child
     * slot, not an adapter position. Playback info is fetched asynchronously by file id, and both
     * callbacks hop back to the UI thread before touching views.
     */
    public void playVideo(int index, RespPicture pictureBean) {
        View itemView = recycler_view.getChildAt(index);
        if (itemView == null) {
            return;
        }
        SuperPlayerView superPlayerView = itemView.findViewById(R.id.superPlayerView);
        RespPlayOption video = pictureBean.getVideo();
        ToastUtils.showDebug("播放--" + index);
        SuperVodListLoader.getInstance().getVodByFileId(getVideoModel(video), new SuperVodListLoader.OnVodInfoLoadListener() {
            @Override
            public void onSuccess(final VideoModel videoModel) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starts playback in the row's player that was captured when the request
                        // was made, even if the list has scrolled since.
                        VideoPlayerManager.getInstance().play(activity, superPlayerView, videoModel);
                    }
                });
            }

            @Override
            public void onFail(int code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VideoViewRecycleViewActivity.this, "fileid请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Uses the same child-index lookup as playVideo and does nothing when that slot is empty.
     */
    public void releaseVideo(int index) {
        View itemView = recycler_view.getChildAt(index);
        if (itemView == null) {
            return;
        }
        SuperPlayerView superPlayerView = itemView.findViewById(R.id.superPlayerView);
        superPlayerView.release();
        // A player in floating mode is released but not reset, so its floating state is left in
        // place.
        if (superPlayerView.getPlayMode() != SuperPlayerView.PLAYMODE_FLOAT) {
            superPlayerView.resetPlayer();
        }
        // Clears the shared VideoDataMgr listener so it holds no callback for the released page.
        VideoDataMgr.getInstance().setGetVideoInfoListListener(null);
    }

    /**
     * Copies the playback credentials field by field; Integer.parseInt throws if the app id is
     * null or not numeric.
     */
    private VideoModel getVideoModel(RespPlayOption dataBean) {
        VideoModel model = new VideoModel();
        model.appid = Integer.parseInt(dataBean.getAppID());
        model.fileid = dataBean.getFileID();
        model.sign = dataBean.getSign();
        model.exper = dataBean.getExper();
        model.t = dataBean.getT();
        model.us = dataBean.getUs();
        return model;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_speak) {//发表评论
            // A new dialog is created on each tap and seeded with the text last passed to send, so
            // a draft carries over between openings.
            customKeyBoardDialog = new CustomKeyBoardDialog(this, new CustomKeyBoardDialog.OnClickBoardListener() {
                @Override
                public void onTextChange(String mContent) {
                }

                @Override
                public void send(String mContent, List<LocalMediaEntity> mLocalMedia, List<RespPersonList.ListBean> atList) {
                    showLoading();
                    // Keeps the sent text so the next dialog opens with it.
                    VideoViewRecycleViewActivity.this.mContent = mContent;
                }

                @Override
                public void at() {
                }
            });
            customKeyBoardDialog.setContent(mContent);
            customKeyBoardDialog.show();
        } else if (id == R.id.iv_share) {
            ToastUtils.showDebug("分享");
        } else if (id == R.id.iv_zan) {
            if (focusListBean != null) {
                if (TextUtils.isEmpty(focusListBean.getId())) {
                    ToastUtils.show("此内容无法评论");
                } else {
                    focusListBean.getIsPraise();
                }
            }
            ToastUtils.showDebug("点赞");
        } else if (id == R.id.iv_download) {
            ToastUtils.showDebug("下载");
            // Download needs write access to external storage, so the permission is checked first.
            boolean has_permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!has_permission) {//提示用户开户权限
                // When the system says a rationale should be shown, the user has already refused,
                // so only a denial toast appears and no request is made.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PreViewToastUtil.getInstance()._short(this, "您拒绝了存储权限，下载失败！");
                } else {
                    // Request code 1 identifies this storage request in the permission result.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the child last selected for playback; the initial 0 matches the first page, and
        // -1 leaves nothing to release.
        releaseVideo(defaultPosition);
    }

    private void showLoading() {
        // Created on first use and reused afterwards, so repeated sends show the same dialog.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setLoadingMessage("").show();
    }

    private void hintLoading() {
        if (loadingDialog != null) {
            loadingDialog.setLoadingMessage("").dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // Assumes every ValueHolder posted on the bus carries a RespPersonList.ListBean; any other
        // value type throws ClassCastException.
        RespPersonList.ListBean listBean = (RespPersonList.ListBean) event.getValue();
        // An open comment dialog takes the mention directly; before one exists, mentions are kept
        // in atList.
        if (customKeyBoardDialog != null) {
            customKeyBoardDialog.setRemindsData(listBean);
        } else {
            atList.add(listBean);
        }
    }
}
