/*
 * Stores publish drafts as one JSON array in SpUtils under key_works_draft. Every change reads the
 * whole list through getDrafts, edits it in memory and writes the full list back with Gson.
 * saveDraft limits how many drafts may be saved directly and otherwise opens a dialog activity,
 * while appendDraft skips that check. getInstance returns one lazily created instance held by
 * InstanceHolder.
 */
package app.common.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.WorksDraftBean;

import com.norberex.base.log.Logger;
import com.norberex.basecore.util.SpUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布草稿管理
 */
public class WorksDraftManager {

    /**
     * The holder class is initialized only when getInstance first touches it, and class
     * initialization runs once, so every caller gets the same instance.
     */
    public static class InstanceHolder {
        public static final WorksDraftManager INSTANCE = new WorksDraftManager();

        public static WorksDraftManager getInstance() {
            return INSTANCE;
        }
    }

    public static WorksDraftManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 移除所有草稿内容
     */
    public void clearDrafts() {
        SpUtils.getInstance().remove("key_works_draft");
    }

    /**
     * 获取所有草稿内容
     */
    public List<WorksDraftBean> getDrafts() {
        // Logged at error level on every read.
        Logger.e("draft === " + SpUtils.getInstance().getString("key_works_draft"));
        return JsonUtils.parseList(SpUtils.getInstance().getString("key_works_draft"), WorksDraftBean.class);
    }

    /**
     * 移除指定的草稿
     */
    public void removeDraft(int index) {
        try {
            List<WorksDraftBean> worksDraftBeanList = getDrafts();
            // An empty list returns early. An out-of-range index, or a null list, throws an
            // exception that the catch swallows, leaving storage unchanged.
            if (worksDraftBeanList.size() == 0) {
                return;
            }
            worksDraftBeanList.remove(index);
            SpUtils.getInstance().put("key_works_draft", GsonUtils.toJson(worksDraftBeanList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入一条草稿
     *
     * @param context 用于跳转的上下文
     * @param draft   草稿
     */
    public void saveDraft(Context context, WorksDraftBean draft) {
        try {
            List<WorksDraftBean> worksDraftBeanList = getDrafts();
            // A null result is treated as no drafts, so the first draft is saved directly.
            if (worksDraftBeanList == null) {
                worksDraftBeanList = new ArrayList<>();
            } else {
                // With 2 to 4 drafts stored, nothing is saved here, and the double dialog activity
                // opens with this draft passed under key_edit_draft_data. With 5 or more, a
                // different dialog opens without the draft. Only 0 or 1 stored drafts fall through
                // to the save below.
                if (worksDraftBeanList.size() < 5 && worksDraftBeanList.size() >= 2) {
                    //当草稿箱最新保存2-4条时
                    ARouter.getInstance().build("/common/DraftDoubleDialogActivity")
                            .withObject("key_edit_draft_data", draft).navigation(context);
                    return;
                } else if (worksDraftBeanList.size() >= 5) {
                    //当草稿箱保存大于等于5条时
                    ARouter.getInstance().build("/common/DraftDialogActivity").navigation(context);
                    return;
                }
            }
            worksDraftBeanList.add(draft);
            SpUtils.getInstance().put("key_works_draft", GsonUtils.toJson(worksDraftBeanList));
            ToastUtils.showShort("草稿已保存至我的作品");
        } catch (JSONException e) {
            ToastUtils.showShort("保存草稿失败");
        }
    }

    /**
     * 追加一条草稿，不检查草稿数量
     */
    public void appendDraft(WorksDraftBean draft) {
        try {
            List<WorksDraftBean> worksDraftBeanList = getDrafts();
            if (worksDraftBeanList == null) {
                worksDraftBeanList = new ArrayList<>();
            }
            worksDraftBeanList.add(draft);
            SpUtils.getInstance().put("key_works_draft", GsonUtils.toJson(worksDraftBeanList));
            ToastUtils.showShort("草稿已保存至我的作品");
        } catch (JSONException e) {
            ToastUtils.showShort("保存草稿失败");
        }
    }

    /**
     * 将指定内容移动至草稿箱首页
     */
    public boolean moveDraftToTop(int position, WorksDraftBean draft) {
        List<WorksDraftBean> worksDraftBeans = getDrafts();
        if (worksDraftBeans != null && worksDraftBeans.size() > 0) {
            // The entry at position is discarded and the given draft is inserted at index 0, so
            // the draft replaces an entry rather than reordering it: [A, B, C] with position 2 and
            // draft C2 becomes [C2, A, B]. An out-of-range position throws
            // IndexOutOfBoundsException to the caller.
            worksDraftBeans.remove(position);
            worksDraftBeans.add(0, draft);
            SpUtils.getInstance().put("key_works_draft", GsonUtils.toJson(worksDraftBeans));
            return true;
        } else {
            // Returns false for a null or empty list, and nothing is written.
            return false;
        }
    }
}
