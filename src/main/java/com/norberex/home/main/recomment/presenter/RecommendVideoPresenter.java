/*
 * Loads pages of short-video recommendations and handles shield and delete requests for the
 * short-video view. Both feed requests run on an IO thread, deliver on the main thread and stop at
 * the activity's DESTROY event. On a non-empty page they push the list to the view, store the
 * server's next id and merge the page into data. nextId is the paging cursor, and 0 means first
 * page: reqFeedRecommend sends it, reqFeedRecommendFailed does not. deleteType, set through
 * setDeleteType, is sent with each delete and decides whether the view exits after success.
 */
package com.norberex.home.main.recomment.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.RespFeedRecommend;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.ShareConfig.ShareApiService;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.content.resp.ShortVideoBean;
import com.norberex.home.main.recomment.contracts.RecommendVideoContracts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 推荐页面的 Presenter 短视频
 * </pre>
 */
public class RecommendVideoPresenter extends BasePresenter<RecommendVideoContracts.IView> implements RecommendVideoContracts.IPresenter {
    /**
     * Paging cursor; it keeps its last value when a response carries an empty next id.
     */
    private int nextId = 0;
    /**
     * Null until the first non-empty page arrives.
     */
    private ArrayList<RespFeedRecommend> data;
    /**
     * Only the value 1 makes a successful delete close the view.
     */
    private int deleteType = 2;

    @Override
    public void reqFeedRecommend(int cid) {
        // Asks for 10 items after nextId; because nextId moves only on a non-empty page, an empty
        // reply leaves the cursor unchanged and repeats the same request next time.
        HomeApiRepository.getInstance().getShortVideoData(cid, nextId,10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<ShortVideoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShortVideoBean> response) {
                        // Loading is dismissed whatever the body holds; a null or empty list never
                        // reaches showData.
                        getView().dismissLoading();
                        if (null != response && null != response.getData()) {
                            ArrayList<RespFeedRecommend> respFeedRecommends = response.getData().getList();
                            if (null != respFeedRecommends && respFeedRecommends.size() != 0) {
                                // showData runs before setNextId and setData, so during it
                                // isFirstPage and getData still reflect the previous state.
                                getView().showData(respFeedRecommends);
                                // The cursor moves before setData, so setData sees the new cursor.
                                // From nextId 0 and null data, a reply with next id "10" makes
                                // isFirstPage false and the page is appended to a fresh list. Only
                                // a reply whose next id is "0", or one that leaves the cursor at
                                // 0, replaces data.
                                setNextId(response.getData().getNextid());
                                setData(respFeedRecommends);
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // The view gets the message and the status as text, e.g. status 500
                        // becomes "500", before loading is dismissed.
                        getView().showError(response.getMsg(), String.valueOf(response.getStatus()));
                        getView().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No showError call is made for thrown errors here; only loading is
                        // dismissed.
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void reqFeedRecommendFailed(int eid) {
        // Fetched by eid alone, without nextId, though a non-empty reply still moves the cursor
        // and merges into data like a normal page.
        HomeApiRepository.getInstance().getShortVideoFailedData(eid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<ShortVideoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShortVideoBean> response) {
                        getView().dismissLoading();
                        if (null != response && null != response.getData() ) {
                            ArrayList<RespFeedRecommend> respFeedRecommends = response.getData().getList();
                            if(null!=respFeedRecommends&& respFeedRecommends.size() != 0){
                                getView().showData(respFeedRecommends);
                                setNextId(response.getData().getNextid());
                                setData(respFeedRecommends);
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError(response.getMsg(),String.valueOf(response.getStatus()));
                        getView().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void requestShield(int id) {
        // This binds to the fragment DESTROY event rather than the activity one, takes its thread
        // switching from BaseTransformer.switchSchedulers, and overrides no failure handler.
        RetrofitManager.getInstance().create(ShareApiService.class).getShield(id)
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The toast shows only when the response has data; a success without data
                        // is silent.
                        if (null != response && null != response.getData()) {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void requestDelete(int position, int id) {
        // Shown before the request starts, and dismissed on success, fail and error alike.
        LoadingDialog loadingDialog = new LoadingDialog(getContext()).setLoadingMessage("删除中");
        loadingDialog.show();
        // The id goes out as text together with the current deleteType, e.g. id 42 and type 2 send
        // "42" and 2.
        RetrofitManager.getInstance().create(ShareApiService.class).deleteWork(id + "", deleteType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        ToastUtils.show("删除成功");
                        loadingDialog.dismiss();
                        // Any type other than 1 ends with just the toast and dismiss; data is not
                        // changed here.
                        if (deleteType == 1) {
                            getView().exit();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    private void setNextId(String nextId) {
        // An empty or null next id keeps the old cursor; a non-numeric one makes Integer.parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(nextId)) {
            this.nextId = Integer.parseInt(nextId);
        }
    }

    @Override
    public boolean isFirstPage() {
        // True until a non-empty page brings a non-zero next id, and true again if a reply sets it
        // to "0".
        return nextId == 0;
    }


    private void setData(ArrayList<RespFeedRecommend> data) {
        if (null == this.data) {
            this.data = new ArrayList<>();
        }
        // When replacing, the page list itself is stored rather than copied, and the list created
        // above is dropped.
        if(isFirstPage()){
            this.data = data;
        }else {
            // Later pages are appended in order, e.g. cursors 10 then 20 leave data holding both
            // pages.
            this.data.addAll(data);
        }
    }

    @Override
    public ArrayList<RespFeedRecommend> getData() {
        // Returns the stored list itself; after a replace it is the same list that was passed to
        // showData.
        return data;
    }

}
