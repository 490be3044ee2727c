/*
 * Tracks SuperPlayerView instances so lifecycle callbacks can pause, resume and release them, and
 * starts playback of a VideoModel. One process-wide singleton holds two separate registries: an
 * Activity-scoped one keyed by activity.hashCode() and then by position, holding weak references,
 * and a position-only one holding strong references. The put methods only fill empty slots, and
 * lookups act only on views that are still alive; most pause and resume calls also require the
 * matching play state. play first resolves the video by file id, then builds a SuperPlayerModel
 * from a plain URL, a special-protocol URL or signed file-id fields and hands it to the view.
 */
package com.norberex.player;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.player.libsuperplayer.SuperPlayerModel;
import com.norberex.player.libsuperplayer.SuperPlayerVideoId;
import com.norberex.player.libsuperplayer.SuperPlayerVideoIdV2;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.server.VideoDataMgr;
import com.norberex.player.player.superplayer.SuperVodListLoader;
import com.norberex.player.player.superplayer.VideoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * 视频播放管理
 */
public class VideoPlayerManager {


    private static final String TAG = VideoPlayerManager.class.getSimpleName();
    /**
     * Position to view with strong references, shared across all activities and used only by the
     * position-only methods at the end of the class.
     */
    private ArrayMap<Integer, SuperPlayerView> map = new ArrayMap<>();
    /**
     * activity.hashCode() to position to weak view; the Activity itself is not stored. A collected
     * view leaves a cleared reference in its slot, which only release(Activity) discards, together
     * with the whole inner map.
     */
    private ArrayMap<Integer, ArrayMap<Integer, WeakReference<SuperPlayerView>>> map2 = new ArrayMap<>();

    private VideoPlayerManager() {
    }

    /**
     * Holder-class idiom: INSTANCE is created when getInstance first touches SingleInstance, and
     * JVM class initialisation makes that happen once and thread-safely.
     */
    private static class SingleInstance {
        private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    }

    public static VideoPlayerManager getInstance() {
        return SingleInstance.INSTANCE;
    }


    public SuperPlayerView get(Activity activity, int position) {
        LogHelper.d(TAG, "get SuperPlayerView，position=" + position + ", activity=" + activity);
        if (activity == null) {
            return null;
        } else {
            // Any missing level yields null, and a cleared reference also yields null through
            // weakReference.get().
            ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
            if (arrayMap == null || arrayMap.size() == 0) {
                return null;
            } else {
                WeakReference<SuperPlayerView> weakReference = arrayMap.get(position);
                if (weakReference != null) {
                    return weakReference.get();
                } else {
                    return null;
                }
            }
        }
    }

    public void put(Activity activity, SuperPlayerView superPlayerView) {
        LogHelper.d(TAG, "put SuperPlayerView，position=0, activity=" + activity);
        if (activity != null && superPlayerView != null) {
            ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
            // An empty inner map is replaced rather than reused. Otherwise slot 0 is written only
            // if absent, so a second view for the same activity is ignored and a slot holding a
            // cleared reference is not refreshed.
            if (arrayMap == null || arrayMap.size() == 0) {
                ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap1 = new ArrayMap<>(1);
                arrayMap1.put(0, new WeakReference<SuperPlayerView>(superPlayerView));
                map2.put(activity.hashCode(), arrayMap1);
            } else {
                WeakReference<SuperPlayerView> weakReference = arrayMap.get(0);
                if (weakReference == null) {
                    arrayMap.put(0, new WeakReference<SuperPlayerView>(superPlayerView));
                }
            }
        }


    }


    public void put(Activity activity, int position, SuperPlayerView superPlayerView) {
        LogHelper.d(TAG, "put SuperPlayerView，position=" + position + ", activity=" + activity);
        if (activity != null && superPlayerView != null) {
            ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
            // Unlike the two-argument put, an empty inner map is reused here; either way the first
            // view registered for a position wins.
            if (arrayMap == null) {
                ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap1 = new ArrayMap<>(1);
                arrayMap1.put(position, new WeakReference<SuperPlayerView>(superPlayerView));
                map2.put(activity.hashCode(), arrayMap1);
            } else {
                WeakReference<SuperPlayerView> weakReference = arrayMap.get(position);
                if (weakReference == null) {
                    arrayMap.put(position, new WeakReference<SuperPlayerView>(superPlayerView));
                }
            }
        }
    }

    /**
     * 生命周期调用onResume
     */
    public void resume(Activity activity) {
        LogHelper.d(TAG, "resume SuperPlayerView，position=0, activity=" + activity);
        if (activity == null) {
            return;
        }
        SuperPlayerView superPlayerView = get(activity, 0);
        // Only a paused view is resumed; a view in any other play state is left alone.
        if (superPlayerView != null && superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            superPlayerView.onResume();
        }
    }

    /**
     * 生命周期调用onResume
     */
    public void resume(Activity activity, int position) {
        LogHelper.d(TAG, "resume SuperPlayerView，position=" + position + ", activity=" + activity);
        if (activity == null) {
            return;
        }
        SuperPlayerView superPlayerView = get(activity, position);
        if (superPlayerView != null && superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PAUSE) {
            superPlayerView.onResume();
        }
    }

    /**
     * 生命周期调用onPause
     */
    public void pause(Activity activity, int position) {
        LogHelper.d(TAG, "pause SuperPlayerView，position=" + position + ", activity=" + activity);
        if (activity == null) {
            return;
        }
        SuperPlayerView superPlayerView = get(activity, position);
        // Only a playing view is paused, so a repeated pause call does nothing.
        if (superPlayerView != null && superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
            superPlayerView.onPause();
        }
    }


    /**
     * 生命周期调用onPause
     */
    public void pause(Activity activity) {
        LogHelper.d(TAG, "pause SuperPlayerView，position=all, activity=" + activity);
        if (activity == null) {
            return;
        }
        ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
        if (arrayMap == null || arrayMap.size() == 0) {
            return;
        } else {
            // Walks every position of this activity and skips entries whose view was collected.
            for (Map.Entry<Integer, WeakReference<SuperPlayerView>> entry : arrayMap.entrySet()) {
                WeakReference<SuperPlayerView> weakReference = arrayMap.get(entry.getKey());
                SuperPlayerView superPlayerView = null;
                if (weakReference != null) {
                    superPlayerView = weakReference.get();
                }
                if (superPlayerView != null && superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
                    superPlayerView.onPause();
                }
            }
        }
    }

    /**
     * 生命周期调用onPause
     */
    public void pauseAll(Activity activity) {
        LogHelper.d(TAG, "pause SuperPlayerView，position=all, activity=" + activity);
        if (activity == null) {
            return;
        }
        ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
        if (arrayMap == null || arrayMap.size() == 0) {
            return;
        } else {
            for (Map.Entry<Integer, WeakReference<SuperPlayerView>> entry : arrayMap.entrySet()) {
                WeakReference<SuperPlayerView> weakReference = arrayMap.get(entry.getKey());
                SuperPlayerView superPlayerView = null;
                if (weakReference != null) {
                    superPlayerView = weakReference.get();
                }
                // Unlike pause(Activity), onPause is called on every live view whatever its play
                // state.
                if (superPlayerView != null) {
                    superPlayerView.onPause();
                }
            }
        }
    }


    /**
     * 生命周期调用release
     */
    public void remove(Activity activity, int position) {
        LogHelper.d(TAG, "remove SuperPlayerView，position=" + position + ", activity=" + activity);
        if (activity == null) {
            return;
        }
        ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
        if (arrayMap == null || arrayMap.isEmpty()) {
            return;
        } else {
            WeakReference<SuperPlayerView> weakReference = arrayMap.get(position);
            SuperPlayerView superPlayerView = null;
            if (weakReference != null) {
                superPlayerView = weakReference.get();
            }
            // The slot is removed only when its view is still alive; a slot whose view was
            // collected stays in the map.
            if (superPlayerView != null) {
                releasePlayer(superPlayerView);
                arrayMap.remove(position);
            }
        }
    }

    /**
     * 生命周期调用release
     */
    public void release(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        // get returns non-null only after finding this activity's inner map, so the map2 lookup
        // below cannot return null.
        SuperPlayerView superPlayerView = get(activity, position);
        if (superPlayerView != null) {
            LogHelper.d(TAG, "release SuperPlayerView，position=" + position + ", activity=" + activity);
            releasePlayer(superPlayerView);
            ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
            arrayMap.remove(position);
        }
    }


    /**
     * 生命周期调用release
     */
    public void release(Activity activity) {
        LogHelper.d(TAG, "release SuperPlayerView，position=all, activity=" + activity);
        if (activity == null) {
            return;
        }
        ArrayMap<Integer, WeakReference<SuperPlayerView>> arrayMap = map2.get(activity.hashCode());
        if (arrayMap == null || arrayMap.size() == 0) {
            return;
        } else {
            // Iterates over a copy, so removing from the ArrayMap does not change the map under
            // the iterator; the whole inner map is dropped right after anyway.
            for (Map.Entry<Integer, WeakReference<SuperPlayerView>> entry : new ArrayMap<Integer, WeakReference<SuperPlayerView>>(arrayMap).entrySet()) {
                WeakReference<SuperPlayerView> weakReference = arrayMap.get(entry.getKey());
                SuperPlayerView superPlayerView = null;
                if (weakReference != null) {
                    superPlayerView = weakReference.get();
                }
                if (superPlayerView != null) {
                    releasePlayer(superPlayerView);
                    arrayMap.remove(entry.getKey());
                }
            }
            // Dropping the inner map also discards slots with cleared references, which the loop
            // leaves in place.
            map2.remove(activity.hashCode());
        }
    }

    private void releasePlayer(SuperPlayerView superPlayerView) {
        // Also clears the listener on the VideoDataMgr singleton, a step taken on every release
        // whichever view is released.
        superPlayerView.release();
        VideoDataMgr.getInstance().setGetVideoInfoListListener(null);
    }

    public void play(Activity activity, SuperPlayerView superPlayerView, final VideoModel videoModel) {
        // The loader resolves the model first; onSuccess receives the loaded model, which shadows
        // the method parameter.
        SuperVodListLoader.getInstance().getVodByFileId(videoModel, new SuperVodListLoader.OnVodInfoLoadListener() {
            @Override
            public void onSuccess(VideoModel videoModel) {
                playVideoModel(activity, superPlayerView, videoModel);
            }

            @Override
            public void onFail(int code) {
                // Posting runs the toast on the UI thread, and isDestroy skips it once the
                // activity is finishing or destroyed.
                superPlayerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroy(activity))
                            ToastUtils.show("网络不给力,点击重试");
                    }
                });
            }
        });
    }

    /**
     * 播放视频
     */
    private void playVideoModel(Activity activity, SuperPlayerView superPlayerView, VideoModel videoModel) {

        final SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        // appId is set before the branches, so even a model with neither URL nor file id carries
        // it when posted below.
        superPlayerModel.appId = videoModel.appid;

        if (!TextUtils.isEmpty(videoModel.videoURL)) {
            // Special-protocol URLs are parsed and played by playSuperPlayerVideo, which returns
            // before the post below.
            if (isSuperPlayerVideo(videoModel)) {
                playSuperPlayerVideo(activity, superPlayerView, videoModel);
                return;
            }
            // 点播的URL地址
            superPlayerModel.title = videoModel.title;
            superPlayerModel.url = videoModel.videoURL;
            // Backup URLs keep the order of multiVideoURLs; a null or empty list leaves multiURLs
            // empty but non-null.
            superPlayerModel.multiURLs = new ArrayList<>();

            //备用视频
            if (videoModel.multiVideoURLs != null && videoModel.multiVideoURLs.size() > 0) {
                for (VideoModel.VideoPlayerURL videoPlayerURL : videoModel.multiVideoURLs) {
                    //加入一个备用播放地址
                    superPlayerModel.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(videoPlayerURL.url, videoPlayerURL.title));
                }
            }
        } else if (!TextUtils.isEmpty(videoModel.fileid)) {
            //点播
            superPlayerModel.appId = videoModel.getAppid();
            // Reached only when videoURL is empty; appId is overwritten with getAppid and the
            // signed request fields are copied from the model.
            superPlayerModel.videoIdV2 = new SuperPlayerVideoIdV2();
            superPlayerModel.videoIdV2.fileId = videoModel.getFileid();
            superPlayerModel.videoIdV2.sign = videoModel.getSign();
            superPlayerModel.videoIdV2.timeout = videoModel.getT();
            superPlayerModel.videoIdV2.us = videoModel.getUs();
            superPlayerModel.videoIdV2.exper = videoModel.getExper();

        }
        // View.post queues playWithModel on the view's UI thread, whichever thread delivered the
        // loaded model.
        superPlayerView.post(new Runnable() {
            @Override
            public void run() {
                superPlayerView.playWithModel(superPlayerModel);
            }
        });
    }

    /**
     * Matches by prefix only and case-sensitively; videoURL cannot be null here because the caller
     * already checked it with TextUtils.isEmpty.
     */
    private boolean isSuperPlayerVideo(VideoModel videoModel) {
        //专属协议视频的key
        return videoModel.videoURL.startsWith("txsuperplayer://play_vod");
    }

    private void playSuperPlayerVideo(Activity activity, SuperPlayerView superPlayerView, VideoModel videoModel) {
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        //专属协议视频的key
        String videoURL = videoModel.videoURL;
        String appIdStr = getValueByName(videoURL, "appId");
        try {
            // An absent appId gives an empty string and so 0; a non-numeric one makes parseInt
            // throw, which the catch turns into a toast. Example: a URL ending in
            // ?appId=12&fileId=ab&psign=cd gives appId 12, fileId ab and pSign cd.
            superPlayerModel.appId = appIdStr.equals("") ? 0 : Integer.parseInt(appIdStr);
            SuperPlayerVideoId superPlayerVideoId = new SuperPlayerVideoId();
            superPlayerVideoId.fileId = getValueByName(videoURL, "fileId");
            superPlayerVideoId.pSign = getValueByName(videoURL, "psign");
            superPlayerModel.videoId = superPlayerVideoId;
            // playWithModel is called directly here rather than through post.
            superPlayerView.playWithModel(superPlayerModel);
        } catch (Exception e) {
            if (!isDestroy(activity))
                ToastUtils.show(activity.getString(R.string.scancode_tip));
        }
    }

    /**
     * Treats null, finishing and destroyed activities alike, so callers skip UI work in all three
     * cases.
     */
    public static boolean isDestroy(Activity activity) {
        // 对Activity的状态进行判断
        if (activity == null
                || activity.isFinishing() || activity.isDestroyed()
        ) {
            return true;
        }
        return false;
    }

    private String getValueByName(String url, String name) {
        String result = "";
        // Without a ? the index is -1, and the whole URL is split as if it were the query.
        // Matching is case-sensitive, so psign does not match pSign, and a missing name yields an
        // empty string.
        int index = url.indexOf("?");
        String[] keyValue = url.substring(index + 1).split("&");
        for (String str : keyValue) {
            if (str.startsWith(name + "=")) {
                // For fileId=ab, removing fileId= leaves ab; the value is returned as written,
                // without URL decoding.
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    private SuperPlayerView get(int position) {
        return map.get(position);
    }


    public void put(int position, SuperPlayerView superPlayerView) {
        // First registration wins; a later view for the same position is ignored until
        // release(position) removes the first.
        SuperPlayerView view = map.get(position);
        if (view == null) {
            map.put(position, superPlayerView);
        }
    }

    /**
     * 生命周期调用onPause
     */
    public void pause(int position) {
        // Uses the position-only registry, independent of any activity.
        SuperPlayerView superPlayerView = get(position);
        if (superPlayerView != null && superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
            superPlayerView.onPause();
        }
    }

    /**
     * 生命周期调用onPause
     */
    public void pauseAll() {
        for (Map.Entry<Integer, SuperPlayerView> entry : map.entrySet()) {
            SuperPlayerView superPlayerView = map.get(entry.getKey());
            // Pauses only playing views, across every position in the position-only registry.
            if (superPlayerView != null && superPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAYING) {
                superPlayerView.onPause();
            }
        }
    }

    /**
     * 生命周期调用release
     */
    public void release(int position) {
        SuperPlayerView superPlayerView = get(position);
        if (superPlayerView != null) {
            releasePlayer(superPlayerView);
            // The entry is removed only after its view is released; a null slot leaves the map
            // unchanged.
            map.remove(position);
        }
    }

    /**
     * 生命周期调用release
     */
    public void release() {
        // Iterates over a copy, so removing entries does not change the map under the iterator
        // and no entry is skipped.
        for (Map.Entry<Integer, SuperPlayerView> entry : new ArrayMap<Integer, SuperPlayerView>(map).entrySet()) {
            // After the loop, every entry that held a non-null view has been released and removed.
            SuperPlayerView superPlayerView = map.get(entry.getKey());
            if (superPlayerView != null) {
                releasePlayer(superPlayerView);
                map.remove(entry.getKey());
            }
        }
    }
}
