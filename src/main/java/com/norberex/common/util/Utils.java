/*
 * Static helpers that turn server text containing embedded @-user tags into a clickable span
 * string, a plain string or a deduplicated user list, and that drive once-per-second countdown
 * labels on a TextView. The three tag methods parse the same way: one regex both splits the text
 * and finds the tags, and fixed markers cut each tag into uid, type and name. The countdowns
 * either subscribe to an RxJava interval bound by a lifecycle transformer or loop a main-looper
 * Handler. A serialization-based list deep copy stands apart.
 */
package com.norberex.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.common.R;
import com.norberex.common.share.bean.RespPersonList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import skin.support.content.res.SkinCompatResources;

/**
 * <p>
 * 通用函数类
 */
public final class Utils {
    private static final String TAG = Utils.class.getName();

    /**
     * Private because the class holds only static members and is never instantiated.
     */
    private Utils() {

    }

    /**
     * @param content         富文本内容
     * @param followSourceKey 关注来源
     * @return 将传入的字符串富文本转为SpannableStringBuilder
     */
    public static SpannableStringBuilder string2AtUserSpannable(String content, int followSourceKey) {
        // Null or empty content returns an empty builder before any splitting or matching.
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }

        LinkedList<HashMap<String, String>> mUserInfoList = new LinkedList<>();

        // 用完整的AT人字符串分割
        String[] splitTexts = content.split("<\\$@.*?@\\$>", -1);

        //  输出长度
        LogHelper.e(TAG, "content length: " + (splitTexts == null ? 0 : splitTexts.length));

        // 获取正则表达式
        Pattern r = Pattern.compile("<\\$@.*?@\\$>");
        // Matching with the same pattern used by the split yields the tags in order, so tag i sits
        // between split pieces i and i+1.
        Matcher m = r.matcher(content);

        List<String> resultList = new ArrayList<>();
        while (m.find()) {
            resultList.add(m.group());
        }

        //  获取用户ID,与用户类型和用户姓名
        for (int i = 0; i < resultList.size(); i++) {
            String atText = resultList.get(i);
            LogHelper.e(TAG, atText);
            // Fixed markers: the first six characters are skipped, uid runs to the first '-', the
            // type runs to '$$>' and the name runs to '@$>'. For a tag of '<$@' plus three
            // characters then '42-1$$>Tom@$>', this gives uid "42", uType "1" and uName "Tom". A
            // tag missing any marker makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            String uid = atText.substring(6, atText.indexOf("-"));
            LogHelper.e(TAG, "uid: " + uid);
            String uType = atText.substring(atText.indexOf("-") + 1, atText.indexOf("$$>"));
            LogHelper.e(TAG, "uType: " + uType);
            String uName = atText.substring(atText.indexOf("$$>") + 3, atText.indexOf("@$>"));
            LogHelper.e(TAG, "uName: " + uName);
            HashMap<String, String> simpleUserInfo = new HashMap<>();
            simpleUserInfo.put("uid", uid);
            simpleUserInfo.put("uType", uType);
            simpleUserInfo.put("uName", uName);
            mUserInfoList.add(simpleUserInfo);
        }

        //  输出长度
        LogHelper.e(TAG, "content length of user info list: " + mUserInfoList.size());

        SpannableStringBuilder mOriginalSpannableStringBuilder = new SpannableStringBuilder();
        // String.split with a negative limit keeps leading and trailing empty strings, so text starting
        // with a tag yields an empty first piece and the first user still lands in slot 0.
        for (int i = 0; i < splitTexts.length; i++) {
            String item = splitTexts[i];
            LogHelper.e(TAG, item);
            // 添加文字
            mOriginalSpannableStringBuilder.append(item);

            // Split pieces and tags alternate, so tag i follows piece i; when content ends with a
            // tag, split keeps the trailing empty piece, so every tag is appended here.
            if (mUserInfoList.size() > i) {
                HashMap<String, String> user = mUserInfoList.get(i);
                // 添加用户名和键值对
                mOriginalSpannableStringBuilder.append(' ')
                        .append('@')
                        .append(user.get("uName"))
                        .append(' ');

                // Span bounds come from the text just appended: the last '@' precedes the name and
                // the last space is the trailing one, so the span covers '@name' without the
                // spaces. For example, piece "hi " followed by user Tom gives "hi  @Tom ", with
                // '@' at 4 and the space at 8, so the span is [4, 8).
                String tmp = mOriginalSpannableStringBuilder.toString();
                int start = tmp.lastIndexOf('@');
                int end = tmp.lastIndexOf(' ');

                mOriginalSpannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        LogHelper.e(TAG, "click user: " + user.get("uName"));
                        // The uid is parsed to an int only at click time, so a non-numeric uid
                        // throws NumberFormatException on click rather than while building;
                        // followSourceKey passes through unchanged.
                        ARouter.getInstance()
                                .build("/my/PersonCenterOtherActivity")
                                .withInt("key_person_uid", Integer.parseInt(user.get("uid")))
                                .withInt("key_follow_source", followSourceKey)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The colour is read through the skin library whenever the span is drawn,
                        // so it follows the active skin.
                        super.updateDrawState(ds);
                        // 设置前景色
                        ds.setColor(SkinCompatResources.getColor(ApplicationContext.getAppContext(), R.color.c11_6));
                        // 取消下划线
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        return mOriginalSpannableStringBuilder;
    }


    /**
     * 传入后台返回的包含人的字符串转为一个不可点击的普通字符串
     */
    public static String string2AtUserPlainString(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        LinkedList<HashMap<String, String>> mUserInfoList = new LinkedList<>();

        // 用完整的AT人字符串分割
        String[] splitTexts = content.split("<\\$@.*?@\\$>", -1);

        //  输出长度
        LogHelper.e(TAG, "content length: " + (splitTexts == null ? 0 : splitTexts.length));

        // 获取正则表达式
        Pattern r = Pattern.compile("<\\$@.*?@\\$>");
        Matcher m = r.matcher(content);

        List<String> resultList = new ArrayList<>();
        while (m.find()) {
            resultList.add(m.group());
        }

        //  获取用户ID,与用户类型和用户姓名
        for (int i = 0; i < resultList.size(); i++) {
            String atText = resultList.get(i);
            LogHelper.e(TAG, atText);
            String uid = atText.substring(6, atText.indexOf("-"));
            LogHelper.e(TAG, "uid: " + uid);
            String uType = atText.substring(atText.indexOf("-") + 1, atText.indexOf("$$>"));
            LogHelper.e(TAG, "uType: " + uType);
            String uName = atText.substring(atText.indexOf("$$>") + 3, atText.indexOf("@$>"));
            LogHelper.e(TAG, "uName: " + uName);
            HashMap<String, String> simpleUserInfo = new HashMap<>();
            simpleUserInfo.put("uid", uid);
            simpleUserInfo.put("uType", uType);
            simpleUserInfo.put("uName", uName);
            mUserInfoList.add(simpleUserInfo);
        }

        //  输出长度
        LogHelper.e(TAG, "content length of user info list: " + mUserInfoList.size());

        // The parse matches string2AtUserSpannable; only the join differs, adding '@name' with no
        // spaces and no span.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < splitTexts.length; i++) {
            String item = splitTexts[i];
            LogHelper.e(TAG, item);
            // 添加文字
            sb.append(item);

            // The -1 split keeps a trailing empty piece, so a tag at the end is still appended.
            // For example, "hi " followed by a tag for Tom gives pieces "hi " and "", so the
            // result is "hi @Tom".
            if (mUserInfoList.size() > i) {
                HashMap<String, String> user = mUserInfoList.get(i);
                // 添加用户名
                sb.append('@')
                        .append(user.get("uName"));
            }
        }

        return sb.toString();
    }


    /**
     * 传入后台返回的包含@人信息的字符串转为List<ListBean> 包含的人信息列表
     */
    public static List<RespPersonList.ListBean> string2AtUserList(String content) {
        // An empty content still returns this mutable list, so callers never get null.
        List<RespPersonList.ListBean> resultList = new ArrayList<>();

        if (TextUtils.isEmpty(content)) {
            return resultList;
        }

        LinkedList<HashMap<String, String>> mUserInfoList = new LinkedList<>();

        // 用完整的AT人字符串分割
        String[] splitTexts = content.split("<\\$@.*?@\\$>");

        //  输出长度
        LogHelper.e(TAG, "content length: " + (splitTexts == null ? 0 : splitTexts.length));

        // 获取正则表达式
        Pattern r = Pattern.compile("<\\$@.*?@\\$>");
        Matcher m = r.matcher(content);

        List<String> matcherInfoList = new ArrayList<>();
        while (m.find()) {
            matcherInfoList.add(m.group());
        }

        //  获取用户ID,与用户类型和用户姓名
        for (int i = 0; i < matcherInfoList.size(); i++) {
            String atText = matcherInfoList.get(i);
            LogHelper.e(TAG, atText);
            String uid = atText.substring(6, atText.indexOf("-"));
            LogHelper.e(TAG, "uid: " + uid);
            String uType = atText.substring(atText.indexOf("-") + 1, atText.indexOf("$$>"));
            LogHelper.e(TAG, "uType: " + uType);
            String uName = atText.substring(atText.indexOf("$$>") + 3, atText.indexOf("@$>"));
            LogHelper.e(TAG, "uName: " + uName);
            HashMap<String, String> simpleUserInfo = new HashMap<>();
            simpleUserInfo.put("uid", uid);
            simpleUserInfo.put("uType", uType);
            simpleUserInfo.put("uName", uName);
            mUserInfoList.add(simpleUserInfo);
        }

        //  输出长度
        LogHelper.e(TAG, "content length of user info list: " + mUserInfoList.size());

        // Deduplicates by uid with a linear scan of the results, keeping the first occurrence's
        // type and name in order of first appearance. The same uid tagged twice yields one entry.
        for (HashMap<String, String> mUserHashMap : mUserInfoList) {
            boolean exist = false;
            for (RespPersonList.ListBean listBean : resultList) {
                if (listBean.getUid().equals(mUserHashMap.get("uid"))) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                RespPersonList.ListBean listBean = new RespPersonList.ListBean();
                listBean.setUid(mUserHashMap.get("uid"));
                listBean.setUser_type(mUserHashMap.get("uType"));
                listBean.setNickname(mUserHashMap.get("uName"));
                resultList.add(listBean);
            }
        }

        return resultList;
    }


    /**
     * 深拷贝
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // Round-trips the list through Java serialization, so the list and every element must be
        // Serializable or writeObject throws NotSerializableException. Mutable elements come back
        // as new objects, not the source references. The final cast is unchecked, so the element
        // type is not verified.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream inputStream = new ObjectInputStream(byteIn);
        return (List<T>) inputStream.readObject();
    }


    /**
     * 展示倒计时
     */
    public static Disposable countdownTimeMillis(final TextView textView,
                                                 final String startStr, final String endStr,
                                                 long targetMillis, LifecycleTransformer tansformer) {
        // interval emits its first value after one second, so the label is unchanged for that
        // second. Each tick recomputes the remainder from the wall clock, so late ticks do not
        // accumulate drift. Nothing ends the stream when the target passes; it runs until the
        // transformer's lifecycle ends it or the returned Disposable is disposed.
        return Observable.interval(1, TimeUnit.SECONDS)
                       .compose(tansformer)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(aLong -> {
                           long currentMillis = System.currentTimeMillis();
                           long remainMillis = targetMillis - currentMillis;
                           String timeStr = TimeDateUtils.formatMillis(remainMillis, "HH:mm:ss");
                           String showStr = (TextUtils.isEmpty(startStr) ? "" : startStr) + timeStr + (TextUtils.isEmpty(endStr) ? "" : endStr);
                           if (textView != null) {
                               textView.setText(showStr);
                           }
                       });
    }

    /**
     * 展示倒计时
     */
    public static Disposable countdownRemainTime(final TextView textView,
                                                 final String startStr, final String endStr,
                                                 long targetTime, LifecycleTransformer tansformer) {
        // Here the tick count drives the display instead of the clock. aLong starts at 0 and rises
        // by one per second, so the values formatted are targetTime, targetTime - 1 and so on; for
        // targetTime 60, the third tick formats 58. It also never stops on its own.
        return Observable.interval(1, TimeUnit.SECONDS)
                       .compose(tansformer)
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(aLong -> {
                           // The cast is needed because the raw LifecycleTransformer leaves the
                           // lambda parameter typed as Object.
                           long remainMillis = targetTime - (Long) aLong;
                           String timeStr = TimeDateUtils.formatTimestamp(remainMillis, "HH:mm:ss");
                           String showStr = (TextUtils.isEmpty(startStr) ? "" : startStr) + timeStr + (TextUtils.isEmpty(endStr) ? "" : endStr);
                           if (textView != null) {
                               textView.setText(showStr);
                           }
                       });
    }

    /**
     * Only TIMER_WHAT is ever queued on the handler; TIMER_OVER is only handed to the callback
     * when time runs out.
     */
    private static final int TIMER_WHAT = 10101;
    private static final int TIMER_OVER = 10102;

    /**
     * 利用原生方式来实现的倒计时
     */
    public static Handler countdownNative(final TextView textView,
                                          final String startStr, final String endStr,
                                          final long targetTime, final Handler.Callback callback) {

        // Bound to the main looper, so the TextView is updated on the UI thread whichever thread
        // calls this.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);

                if (msg.what == TIMER_WHAT) {
                    long currentTime = System.currentTimeMillis();
                    long remainMillis = targetTime - currentTime;
                    // Each tick reads the clock again, and the next tick is queued 1000 ms after
                    // this one runs. For a target 2500 ms away, remainMillis is about 2500, 1500
                    // and 500, and the fourth message finds it at or below zero.
                    if (remainMillis > 0) {
                        String timeStr = TimeDateUtils.formatClockHms(remainMillis);
                        String showStr = (TextUtils.isEmpty(startStr) ? "" : startStr) + timeStr + (TextUtils.isEmpty(endStr) ? "" : endStr);
                        if (textView != null) {
                            textView.setText(showStr);
                        }
                        // A null textView with no callback ends the loop after the first tick,
                        // since nothing would be shown or notified.
                        if (textView != null || callback != null) {
                            sendEmptyMessageDelayed(TIMER_WHAT, 1000);
                        }
                    } else {
                        // On expiry nothing is rescheduled, so the loop ends. The callback
                        // receives a fresh Message rather than one from this handler. If the
                        // target has already passed, this fires on the very first message and no
                        // text is shown.
                        if (callback != null) {
                            Message m = new Message();
                            m.what = TIMER_OVER;
                            callback.handleMessage(m);
                        }
                    }
                }
            }
        };
        // for first time
        mHandler.sendEmptyMessage(TIMER_WHAT);

        // Returned so the caller can remove its pending messages to stop early; until then the
        // queued messages keep the TextView referenced.
        return mHandler;
    }

}
