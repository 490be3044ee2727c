/*
 * Bottom popup listing lottery tasks, where each task's button type picks where the user is sent.
 * showWindow stores the topic, activity and product ids and fills the adapter. The button handler
 * reads those ids later when it builds routes, so they must be set before any tap. Routes go
 * through ARouter to one of these: the generate screen, the edit callback, tabs of the main
 * activity, the circle application form, the shop detail page, or the edit service's draft resume.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.listener.EditCallback;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.common.service.IEditService;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.LotteryTaskAdapter;
import com.norberex.shop.bean.resp.RespLotteryTask;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：抽奖任务
 */
public class LotteryTaskPopupWindow extends BasePopupWindow {
    private ImageView iv_pop_close;
    private RecyclerView rv_task_list;
    private LotteryTaskAdapter adapter;
    private String topic_id;//主题ID
    private String activity_id;//活动ID
    private String product_id;//商品ID
    private Callback callback;
    private EditCallback editCallback;
    /**
     * Looked up by path in initView; both places that use it check it for null first.
     */
    private IEditService service;

    public LotteryTaskPopupWindow(Activity activity, View anchor) {
        super(activity, anchor, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_pop_lottery_task;
    }

    @Override
    protected int getPopHeight() {
        // 0.618 of the screen height, truncated to an int, so a 2000 px screen gives 1236 px.
        return (int) (SystemUtils.getScreenHeight() * 0.618);
    }

    @Override
    protected void initView(View view) {
        iv_pop_close = view.findViewById(R.id.iv_pop_close);
        rv_task_list = view.findViewById(R.id.rv_task_list);
        rv_task_list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new LotteryTaskAdapter();
        rv_task_list.setAdapter(adapter);

        service = (IEditService) ARouter.getInstance().build("/edit/EditServiceImpl").navigation();
    }

    @Override
    protected void initListener() {
        RxView.touches(iv_pop_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hidden();
            }
        });
        // Child clicks are reported only for the registered tv_task_btn id, and the handler checks
        // that id again.
        adapter.addChildClickViewIds(R.id.tv_task_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_task_btn) {
                    int type = LotteryTaskPopupWindow.this.adapter.getData().get(position).getType();
                    // Type 0, and any type outside 0 to 10, does nothing but fall through to
                    // hidden(). Types 1 and 9 parse activity_id, product_id or topic_id with
                    // Integer.parseInt, which throws NumberFormatException unless showWindow was
                    // given numeric strings.
                    if (type == 0) {
                        //已完成
                    } else if (type == 1) {
                        //去生成
                        ARouter.getInstance().build("/my/MyGenerateActivity")
                                .withInt("key_activity_id", Integer.parseInt(activity_id))
                                .withInt("key_product_id", Integer.parseInt(product_id))
                                .navigation();
                    } else if (type == 2) {
                        //去上传底妆
                        if (editCallback != null) {
                            // Type 2 hands off to the host's edit callback with mode 2. Without a
                            // callback, the tap only closes the popup.
                            editCallback.navigationEdit(2);
                        }
                    } else if (type == 3) {
                        //评论
                        navigationMain(0, 1);
                    } else if (type == 4) {
                        //点赞
                        navigationMain(0, 1);
                    } else if (type == 5) {
                        //关注
                        navigationMain(0, 1);
                    } else if (type == 6) {
                        //分享产品
                        navigationMain(0, 1);
                    } else if (type == 7) {
                        //创建主题
                        navigationMain(1, -1);
                    } else if (type == 8) {
                        //分享主题
                        navigationMain(1, -1);
                    } else if (type == 9) {
                        //申请主题
                        ARouter.getInstance().build("/circle/CircleInfoFormActivity")
                                .withInt("topic_detail_id", Integer.parseInt(topic_id))
                                .withInt("circle_apply_type", 1)
                                .withInt("circle_info_mate", 1)
                                .withInt("circle_apply_info_type", 1).navigation(activity, new LoginNavigationCallBack());
                    } else if (type == 10) {
                        //发布晒后感
                        RespLotteryTask task = LotteryTaskPopupWindow.this.adapter.getData().get(position);
                        // A task that already has a saved comment reopens the shop detail page
                        // with from-type 10. It passes the task's own product id, plus this
                        // window's product_id as the activity product, so the comment is edited
                        // rather than posted again.
                        if (task.getIs_have_comment() == 1) {
                            //如果已经保存过，则重新编辑晒后感(即修改)，而不是重发
                            ARouter.getInstance().build("/shop/ShopDetailActivity")
                                    .withInt("key_shop_details_from_type", 10)
                                    .withString("key_shop_product_id", task.getProduct_id())
                                    .withString("key_activity_product_id", product_id)
                                    .withBoolean("key_product_has_lottery", true)
                                    .navigation();
                        } else {
                            // With no saved comment, a cached comments draft plus an available
                            // service resumes that draft. Otherwise the edit callback opens mode
                            // 1.
                            if (service != null && LruCacheManager.getInstance().get("key_comments_content") != null) {
                                service.showCarryOnEdit(activity);
                            } else {
                                if (editCallback != null) {
                                    editCallback.navigationEdit(1);
                                }
                            }
                        }
                    }
                    // Runs for every task type, including type 0 and types with no branch, so any
                    // button tap closes the popup.
                    hidden();
                }
            }
        });
    }

    /**
     * Opens MainActivity in a new task with the given main tab and home tab indexes. Comment,
     * like, follow and product-share tasks pass (0, 1), while create-topic and share-topic tasks
     * pass (1, -1).
     */
    private void navigationMain(int position, int homePosition) {
        ARouter.getInstance().build("/login/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("key_login_main_tab_index", position)
                .withInt("key_home_tab_index", homePosition)
                .navigation();
    }

    /**
     * The ids are set before the list, so the button handler reads the ids that came with the
     * current tasks. setList replaces any earlier task list.
     */
    public void showWindow(String topic_id, String activity_id, String product_id, List<RespLotteryTask> list) {
        this.topic_id = topic_id;
        this.activity_id = activity_id;
        this.product_id = product_id;
        adapter.setList(list);
        show();
    }

    /**
     * 接口回调
     */
    public interface Callback {
        void scrollContent();

        void selectProduct(String product_id);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * ----------------------------编辑输入的回调-------------------------------------------------------------
     */
    public void setEditCallback(EditCallback editCallback) {
        // Needed for type 2 and for the type 10 path without a saved comment; when it is unset,
        // those taps only close the popup.
        this.editCallback = editCallback;
    }
}
