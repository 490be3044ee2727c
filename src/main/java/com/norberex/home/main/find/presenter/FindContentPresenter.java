/*
 * Loads the feed under one discovery tab page by page, and sends likes. The tab set by setHomeTab
 * picks the source: a numeric channel id above zero goes to the channel endpoint, anything else to
 * the recommended one. Both requests build their form fields in getParams from the accumulated
 * list and the last channel response, so each loaded page moves the cursors for the next. Results
 * are appended to list and passed to the view on the main thread. onRefresh clears that state so
 * the cursors restart at zero.
 */
package com.norberex.home.main.find.presenter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.R;
import com.norberex.home.api.HomeApiService;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.api.FindApiService;
import com.norberex.home.main.find.contact.FindListContacts;
import com.norberex.home.main.find.resp.RespChannelContent;
import com.norberex.home.main.find.resp.RespTabContent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindContentPresenter extends BasePresenter<FindListContacts.IView> implements FindListContacts.IPresenter {
    /**
     * Sent as pageNum; only setPageNum changes it, and no request method advances it.
     */
    private int pageNum = 1;
    /**
     * Every item loaded since the last refresh, in arrival order; its last element supplies the
     * lastTime cursor.
     */
    private List<RespTabContent> list;
    /**
     * Latest channel response, kept for its lastVideoTime and lastNotTecTime cursors; null before
     * the first channel page or after a refresh.
     */
    private RespChannelContent respChannelContent;
    /**
     * Tab whose content is loaded; while null, onRefresh and onLoadMore fall back to recommended
     * content.
     */
    private RespTabsBean respHomeTab;

    public FindContentPresenter() {
        list = new ArrayList<>();
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // Clearing both holders makes getParams send 0 for every time cursor, so the first page is
        // fetched again instead of the page after the old data.
        list.clear();
        respChannelContent = null;
        // An id such as "3" takes the channel path, while "0" or "-1" takes the recommended one;
        // Integer.parseInt throws NumberFormatException for a non-numeric id.
        if (respHomeTab != null && !TextUtils.isEmpty(respHomeTab.getChannel_id()) && Integer.parseInt(respHomeTab.getChannel_id()) > 0) {
            getChannelContent();
        } else {
            getRecommendContent();
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Same routing as onRefresh but keeps the list, so the cursors continue from the last
        // loaded item.
        if (respHomeTab != null && !TextUtils.isEmpty(respHomeTab.getChannel_id()) && Integer.parseInt(respHomeTab.getChannel_id()) > 0) {
            getChannelContent();
        } else {
            getRecommendContent();
        }
    }


    @Override
    public void reqTabContent() {
        // This reads respHomeTab without a null check, so setHomeTab must have been called first.
        if (!TextUtils.isEmpty(respHomeTab.getChannel_id())) {
            if (Integer.parseInt(respHomeTab.getChannel_id()) > 0) {
                //通过频道请求
                getChannelContent();
            } else {
                //通过推荐请求
                getRecommendContent();
            }
        } else {
            // An empty channel id reports an error with a blank message and code, and nothing is
            // requested.
            getView().showError("", "");
        }
    }

    @Override
    public void getRecommendContent() {
        // The subscription is disposed when the fragment's view is destroyed, so callbacks stop
        // reaching the view after that event.
        RetrofitManager.getInstance().create(FindApiService.class)
                .getTabContent(getParams()) //联网请求参数
                .subscribeOn(Schedulers.io()) //在IO线程获取数据
                .unsubscribeOn(Schedulers.io()) //在IO线程取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //切换主线程处理
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<List<RespTabContent>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespTabContent>> response) {
                        // A missing or empty page leads to no view call at all.
                        if (response.getData() != null && response.getData().size() != 0) {
                            if (getView() != null) {
                                // Appending before showing keeps getLastData pointing at this
                                // page's final item for the next request.
                                list.addAll(response.getData());
                                getView().showTabContent(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // The numeric status is turned into a string for the view's second
                        // parameter.
                        getView().showError(response.getMsg(), response.getStatus() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing failures pass the exception message with an empty
                        // code.
                        getView().showError(e.getMessage(), "");
                    }
                });

    }

    @Override
    public void getChannelContent() {
        RetrofitManager.getInstance().create(FindApiService.class)
                .getChannelContent(getParams())//联网请求参数
                .subscribeOn(Schedulers.io()) //在IO线程获取数据
                .unsubscribeOn(Schedulers.io()) //在IO线程取消订阅
                .observeOn(AndroidSchedulers.mainThread()) //切换主线程处理
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<RespChannelContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespChannelContent> response) {
                        // Unlike the recommended path, a non-null but empty list still reaches the
                        // view.
                        if (response.getData() != null && response.getData().getList() != null) {
                            if (getView() != null) {
                                // Replacing the stored response makes the video and non-tec
                                // cursors follow the newest page.
                                respChannelContent = response.getData();
                                list.addAll(response.getData().getList());
                                getView().showTabContent(response.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError(response.getMsg(), response.getStatus() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e.getMessage(), "");
                    }
                });


    }

    @Override
    public void setHomeTab(RespTabsBean respHomeTab) {
        this.respHomeTab = respHomeTab;
    }

    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }


    @Override
    public RespTabContent getLastData() {
        // Returns null when nothing is loaded, which getParams reads as a lastTime of 0.
        return list.size() == 0 ? null : list.get(list.size() - 1);
    }

    /**
     * 点赞
     */
    @Override
    public void reqContentPraise(int type, String contentId) {
        // contentId must be a decimal integer string; otherwise Integer.parseInt throws before any
        // request is made.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .getPraise(type, Integer.parseInt(contentId))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<ZanBean>>() {
                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                    }

                    @Override
                    public void onSuccess(BaseResponse<ZanBean> response) {
                        // A toast appears only when at least one reward is positive; a like with
                        // no reward shows nothing.
                        if (response != null && response.getData() != null
                                && (response.getData().getScore() > 0
                                || response.getData().getPrise_score() > 0
                                || response.getData().getEnergy() > 0)) {
                            // The toast text is the colored SpannableStringBuilder built by
                            // showText.
                            ToastUtils.show(showText(response.getData().getScore(), response.getData().getPrise_score(), response.getData().getEnergy(), response.getData().getEnergy_desc()));
                        }
                    }
                });
    }


    private Map<String, Object> getParams() {
        // Capacity 6 fits the six keys of the channel branch; the recommended branch puts five.
        Map<String, Object> map = new HashMap<>(6);
        // This test uses > 0 like the callers, so a channel id of "0" loads recommended content
        // with recommended parameters.
        if (respHomeTab != null && !TextUtils.isEmpty(respHomeTab.getChannel_id()) && Integer.parseInt(respHomeTab.getChannel_id()) > 0) {
            //通过频道参数请求
            //判断该条数据是否有值
            if (respChannelContent == null) {
                // Zero cursors ask for the first channel page.
                map.put("lastVideoTime", 0);
                map.put("lastNotTecTime", 0);
            } else {
                map.put("lastVideoTime", respChannelContent.getLastVideoTime());
                map.put("lastNotTecTime", respChannelContent.getLastNotTecTime());
            }
            //无数据请求
            if (getLastData() == null) {
                map.put("lastTime", 0);
            } else {
                // published_at is parsed as a long, so "1500" gives lastTime 1500. A blank value
                // sends 0, and a non-numeric one throws NumberFormatException.
                map.put("lastTime", !TextUtils.isEmpty(getLastData().getPublished_at()) ? Long.parseLong(getLastData().getPublished_at()) : 0);
            }
            // Both branches ask for ten items per page.
            map.put("pageSize", 10);
            map.put("pageNum", pageNum);
            // tabId carries the channel id as a number, so "12" becomes 12.
            map.put("tabId", Integer.parseInt(respHomeTab.getChannel_id()));
        } else {
            //通过参数请求推荐数据
            if (getLastData() == null) {
                map.put("lastTime", 0);
            } else {
                // The recommended cursor uses updated_miltime instead of published_at, with the
                // same blank-to-0 rule.
                map.put("lastTime", !TextUtils.isEmpty(getLastData().getUpdated_miltime()) ? Long.parseLong(getLastData().getUpdated_miltime()) : 0);
            }
            map.put("pageSize", 10);
            map.put("pageNum", pageNum);
            // The recommended request always sends 0 for both tabId and tabType.
            map.put("tabId", 0);
            map.put("tabType", 0);
        }
        return map;
    }


    /**
     * 点赞文案
     */
    private SpannableStringBuilder showText(int score, int prise_score, int energy, String energy_desc) {
        // Each positive reward adds a part. Score 5, prise_score 0 and energy 2 with description
        // "d" give "点赞成功 经验 +5 能量 +2\nd".
        StringBuilder text = new StringBuilder();
        text.append("点赞成功");
        if (score > 0) {
            text.append(" 经验 +");
            text.append(score);
        }
        if (prise_score > 0) {
            text.append(" 中选值 +");
            text.append(prise_score);
        }
        if (energy > 0) {
            text.append(" 能量 +");
            text.append(energy);
            text.append("\n");
            text.append(energy_desc);
        }
        // All three values are passed, including zeros; getForegroundColorSpan skips those equal
        // to "0".
        return getForegroundColorSpan(text.toString(), String.valueOf(score), String.valueOf(prise_score), String.valueOf(energy));
    }

    /**
     * 将数值连同前面的 "+" 标成高亮色
     */
    private SpannableStringBuilder getForegroundColorSpan(String toText, String... text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(toText);
        // start moves past each match, so later values are searched after earlier ones in the
        // order the text lists them.
        int start = 0;
        for (String s : text) {
            // Zero values were never appended to the text, so the string "0" is skipped.
            if (!TextUtils.equals(s, "0")) {
                // In the example above, "5" is found right after its "+"; then "2" is searched
                // from one past the "5".
                int indexOf = toText.indexOf(s, start);
                // The span starts one character early to include the "+" written before each
                // value, so "+5" is colored. Exclusive ends keep text inserted at either edge
                // uncolored.
                builder.setSpan(new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11)), indexOf - 1, indexOf + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = indexOf + 1;
            }
        }
        return builder;
    }


}
