/*
 * Binds one activity card in the follow feed from data.getList_act(), returning early if either is
 * null. The picture is sized to a 16:9 box as wide as the display less a dp_32 margin. The type
 * label, status text and action button are then picked from award, type, act_status and, for
 * trials, apply_status. A group tag appears only when group info exists and opens that group's
 * shop topic page. The last line shows an applicant count for trials or a participation count
 * otherwise.
 */
package com.norberex.home.adapter.focus.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespListAct;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

/**
 * Desc:   话题活动 Type=1、产品试用 Type=2、横评 Type=4
 */
public class TopicActivityViewHolder extends BaseFlowViewHolder {

    private final ImageView iv_topic_activity_pic;
    private final TextView tv_topic_activity_type, tv_topic_activity_status,
            tv_topic_activity_group, tv_topic_activity_content, tv_topic_activity_desc;
    private final TextView tv_topic_activity_btn;
    //参与人数
    private final TextView tv_topic_activity_counts;

    public TopicActivityViewHolder(Context context, ViewGroup root) {
        super(context, R.layout.home_focus_list_item_topic_activity, root);
        iv_topic_activity_pic = itemView.findViewById(R.id.iv_topic_activity_pic);
        tv_topic_activity_type = itemView.findViewById(R.id.tv_topic_activity_type);
        tv_topic_activity_status = itemView.findViewById(R.id.tv_topic_activity_status);
        tv_topic_activity_group = itemView.findViewById(R.id.tv_topic_activity_group);
        tv_topic_activity_content = itemView.findViewById(R.id.tv_topic_activity_content);
        tv_topic_activity_desc = itemView.findViewById(R.id.tv_topic_activity_desc);
        tv_topic_activity_btn = itemView.findViewById(R.id.tv_topic_activity_btn);
        tv_topic_activity_counts = itemView.findViewById(R.id.tv_topic_activity_counts);
    }

    @Override
    protected void bindData(RespFocusFlow data) {


        if (data == null) return;
        // A null activity returns before any view is touched.
        final RespListAct listAct = data.getList_act();
        if (listAct == null) return;
//        设置比例
        ViewGroup.LayoutParams layoutParams = iv_topic_activity_pic.getLayoutParams();
        // Example: a 1080 px display with dp_32 resolving to 96 px gives width 984 and height 984
        // * 9 / 16 = 553, since integer division drops the .5.
        layoutParams.width = SystemUtils.getDisplayWidth(context) - ApplicationContext.getDimen(R.dimen.dp_32);
        layoutParams.height = (SystemUtils.getDisplayWidth(context) - ApplicationContext.getDimen(R.dimen.dp_32)) * 9 / 16;

        // Setting the params back is what makes the new size take effect on the next layout pass.
        iv_topic_activity_pic.setLayoutParams(layoutParams);


        if (!TextUtils.isEmpty(listAct.getImg()))
            ImageLoaderHelper.loadUrl(listAct.getDetail_img(), iv_topic_activity_pic);
        //活动类型

        if (1 == listAct.getAward()) {  //是否有奖
            tv_topic_activity_type.setText("有奖");
            tv_topic_activity_desc.setVisibility(View.GONE);
        } else if (2 == listAct.getType()) {//试用
            tv_topic_activity_type.setText("试用");
            tv_topic_activity_desc.setVisibility(View.VISIBLE);
            // Only trials show the description line, built from product_price, product_num and
            // prize_num. Each value goes in through %s, so any value type prints via its string
            // form.
            tv_topic_activity_desc.setText(String.format("市场价¥%s" + "  数量 %s" + "  必中名额 %s", listAct.getProduct_price(), listAct.getProduct_num(), listAct.getPrize_num()));
        } else if (1 == listAct.getType()) { //活动
            tv_topic_activity_type.setText("活动");
            tv_topic_activity_desc.setVisibility(View.GONE);
        } else if (4 == listAct.getType()) {  //横评
            tv_topic_activity_type.setText("横评");
            tv_topic_activity_desc.setVisibility(View.GONE);
        }
        // An empty title leaves the previous text in place.
        if (!TextUtils.isEmpty(listAct.getTitle())) {
            tv_topic_activity_content.setText(listAct.getTitle());
        }

        //活动状态
        //1-即将开始、2-进行中、3-申请结束、4-试用中、5-已结束
        if (1 == listAct.getAct_status()) {// 即将开始按钮
            tv_topic_activity_status.setText("即将开始");
            tv_topic_activity_btn.setText("即将开始");
            tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv2));
            tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg29ebebf5);
            tv_topic_activity_btn.setEnabled(false);
        } else if (2 == listAct.getAct_status()) {// 进行中 (试用活动有申请按钮)
            // For trials the button follows apply_status. A value of 0 enables the free-apply
            // button, while 1, 2 and 3 each show a disabled result label; any other value leaves
            // the button untouched.
            if (2 == listAct.getType()) {//试用
                tv_topic_activity_status.setText("申请中");
                //申请(0-未申请 1-审核中 2-成功 3-审核失败)、
                if (0 == listAct.getApply_status()) {//未申请
                    tv_topic_activity_btn.setText("免费申请");
                    tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv1));
                    tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bgc11);
                    tv_topic_activity_btn.setEnabled(true);
                } else if (1 == listAct.getApply_status()) {//审核中
                    tv_topic_activity_btn.setText("申请中");
                    tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv3));
                    tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff);
                    tv_topic_activity_btn.setEnabled(false);
                } else if (2 == listAct.getApply_status()) {//申请成功
                    tv_topic_activity_btn.setText("申请成功");
                    tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv3));
                    tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff);
                    tv_topic_activity_btn.setEnabled(false);
                } else if (3 == listAct.getApply_status()) {//申请失败
                    tv_topic_activity_btn.setText("申请失败");
                    tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv3));
                    tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff);
                    tv_topic_activity_btn.setEnabled(false);
                }
            } else if (4 == listAct.getType()) {//横评
                tv_topic_activity_status.setText("进行中");
                tv_topic_activity_btn.setText("去点评");
                tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv1));
                tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bgc11);
                tv_topic_activity_btn.setEnabled(true);
            } else {//除了试用之外的
                tv_topic_activity_status.setText("进行中");
                tv_topic_activity_btn.setText("马上参加");
                tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv1));
                tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bgc11);
                tv_topic_activity_btn.setEnabled(true);
            }


        } else if (3 == listAct.getAct_status()) {// 申请结束
            tv_topic_activity_status.setText("申请结束");
            tv_topic_activity_btn.setText("申请结束");
            tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv2));
            tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg29ebebf5);
            tv_topic_activity_btn.setEnabled(false);
        } else if (4 == listAct.getAct_status()) {// 试用
            tv_topic_activity_status.setText("试用中");
            tv_topic_activity_btn.setText("试用中");
            tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv3));
            tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff);
            tv_topic_activity_btn.setEnabled(false);
        } else if (5 == listAct.getAct_status()) {// 已结束
            tv_topic_activity_status.setText("已结束");
            // Ended trials and other ended activities differ only in button text; colour,
            // background and disabled state are shared.
            if (2 == listAct.getType()) {//试用
                tv_topic_activity_btn.setText("众测已结束");
            } else {
                tv_topic_activity_btn.setText("活动已结束");
            }
            tv_topic_activity_btn.setTextColor(ApplicationContext.getColor(R.color.tv2));
            tv_topic_activity_btn.setBackgroundResource(R.drawable.common_shape_2radius_bg29ebebf5);
            tv_topic_activity_btn.setEnabled(false);

        }

        //对应的集团
        if (listAct.getGroupInfo() != null) {
            tv_topic_activity_group.setVisibility(View.VISIBLE);
            tv_topic_activity_group.setText(String.format("#%s", listAct.getGroupInfo().getName()));
            // The click listener reads getGroupInfo again when tapped and passes its id as
            // key_shop_topic_id.
            tv_topic_activity_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/shop/ShopTopicActivity")
                            .withString("key_shop_topic_id", listAct.getGroupInfo().getId())
                            .navigation();
                }
            });
        } else {
            // Hiding the tag when there is no group keeps an earlier item's tag from showing.
            tv_topic_activity_group.setVisibility(View.GONE);
        }
        //几人次参与,显示几人次申请
        if (2 == listAct.getType()) {// 试用
            tv_topic_activity_counts.setText(String.format("%s 人申请", listAct.getApple_num()));
        } else {
            tv_topic_activity_counts.setText(String.format("%s 人次参与", listAct.getCount()));
        }

    }
}
