/*
 * A bottom popup offering three text choices. The first opens EditDynamicActivity through ARouter
 * and routes through LoginNavigationCallBack. It passes the circle id and name as extras only when
 * both are non-empty, then hides the popup. The third only hides it, and the second does nothing
 * and leaves it open.
 */
package com.norberex.edit.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.edit.R;

public class SendDynamicPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_send_dynamic_first;
    private TextView tv_send_dynamic_second;
    private TextView tv_send_dynamic_third;
    /**
     * Null when built with the single-argument constructor, which makes the first choice open the
     * editor without a circle.
     */
    private String groupId;
    private String groupName;

    public SendDynamicPopupWindow(Activity activity) {
        // Both constructors pass null as the second argument and use the bottom-to-top animation
        // style.
        super(activity, null, R.style.anim_bottom_to_top);
    }

    public SendDynamicPopupWindow(Activity activity, String groupId, String groupName) {
        super(activity, null, R.style.anim_bottom_to_top);
        this.groupId = groupId;
        this.groupName = groupName;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.edit_layout_send_content_pop;
    }

    @Override
    protected void initView(View view) {
        tv_send_dynamic_first = view.findViewById(R.id.tv_send_dynamic_first);
        tv_send_dynamic_second = view.findViewById(R.id.tv_send_dynamic_second);
        tv_send_dynamic_third = view.findViewById(R.id.tv_send_dynamic_third);
    }

    @Override
    protected void initListener() {
        // One listener serves all three views, and onClick tells them apart by reference.
        tv_send_dynamic_first.setOnClickListener(this);
        tv_send_dynamic_second.setOnClickListener(this);
        tv_send_dynamic_third.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tv_send_dynamic_first) {
            //发动态
            if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(groupName)) {
                ARouter.getInstance()
                        .build("/edit/EditDynamicActivity")
                        .withString("key_send_dynamic_circle_id", groupId)
                        .withString("key_send_dynamic_circle_name", groupName)
                        .navigation(activity,new LoginNavigationCallBack());
            } else {
                ARouter.getInstance()
                        .build("/edit/EditDynamicActivity")
                        .navigation(activity,new LoginNavigationCallBack());
            }
            hidden();
        } else if (view == tv_send_dynamic_second) {

        } else if (view == tv_send_dynamic_third) {
             hidden();
        }
    }
}
