/*
 * Binds one activity entry of the focus feed into a card. The card shows a 16:9 picture sized from
 * the screen width, a type label, an optional price line, the title, a status label with a
 * matching action button, an optional group tag and a participation count. bindData reads
 * everything from the RespListAct returned by getList_act and returns early when the flow or that
 * object is null. The button's text, colour, background and enabled state are chosen first by
 * act_status and then, inside some statuses, by type and apply_status. Text fields with an empty
 * source value, and status values outside 1 to 5, leave the view as it was last bound.
 */
package home.flow.holder.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespListAct;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespFocusFlow;

import app.context.AppContext;
import app.home.binding.FocusTopicActivityItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;

public class ActivityViewHolder extends FocusFlowViewHolder2<FocusTopicActivityItemBinding> {
    public ActivityViewHolder(@NonNull Context context, ViewGroup parent, int viewType) {
        // The item layout is inflated against parent without attaching, so the RecyclerView can
        // attach the row itself.
        super(context, FocusTopicActivityItemBinding.inflate(LayoutInflater.from(context), parent, false), viewType);
    }

    @Override
    public void bindData(RespFocusFlow flow) {
        if (null == flow) return;

        RespListAct topicActivity = flow.getList_act();

        if (null == topicActivity) return;

        ViewGroup.LayoutParams params = binding.picture.getLayoutParams();
        // The picture spans the screen width minus the dp_32 margin at a 16:9 ratio. With a 1080
        // px screen and a 96 px margin, (1080 - 96) * 9 / 16 = 8856 / 16 = 553 px, and integer
        // division drops the half pixel. Multiplying before dividing matters, because 9 / 16 alone
        // is zero in integer math.
        params.height = (screenWidth - AppContext.getDimen(R.dimen.dp_32)) * 9 / 16;
        binding.picture.setLayoutParams(params);

        // 活动图片
        if (!TextUtils.isEmpty(topicActivity.getImg()))
            ImageLoaderHelper.loadUrlWithRadius(topicActivity.getDetail_img(), binding.picture, 8.0F);

        // 活动类型
        if (!TextUtils.isEmpty(topicActivity.getActivity_mark_name()))
            binding.type.setText(topicActivity.getActivity_mark_name());

        // 活动信息
        if (1 == topicActivity.getAward()) {
            // An award value of 1 hides the description whatever the type, so the price line below
            // is reached only when award is not 1 and type is 2.
            binding.desc.setVisibility(View.GONE);
        } else if (2 == topicActivity.getType()) {
            binding.desc.setVisibility(View.VISIBLE);
            // Only type 2 shows the market price, the quantity and the number of guaranteed winner
            // slots.
            binding.desc.setText(String.format("市场价¥%s  数量 %s  必中名额 %s",
                    topicActivity.getProduct_price(),
                    topicActivity.getProduct_num(),
                    topicActivity.getPrize_num()));
        } else if (1 == topicActivity.getType()) {
            binding.desc.setVisibility(View.GONE);
        } else if (4 == topicActivity.getType()) {
            binding.desc.setVisibility(View.GONE);
        }

        // 活动名称
        if (!TextUtils.isEmpty(topicActivity.getTitle()))
            binding.content.setText(topicActivity.getTitle());

        // 状态 1、即将开始 2、进行中 3、申请结束 4、试用中 5、已结束
        if (1 == topicActivity.getAct_status()) {
            // Status 1 (starting soon): the label and the button read the same, the button has
            // grey text on the light background, and it is disabled.
            binding.status.setText("即将开始");
            binding.button.setText("即将开始");
            binding.button.setTextColor(AppContext.getColor(R.color.tv2));
            binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg29ebebf5);
            binding.button.setEnabled(false);
        } else if (2 == topicActivity.getAct_status()) {
            // Status 2 splits on type. Type 2 is an application round driven by apply_status, type
            // 4 asks the user to write a review, and any other type offers to join now. The last
            // two branches always enable the button.
            if (2 == topicActivity.getType()) {
                binding.status.setText("申请中");

                // Only apply_status 0 enables the button ("free application"). Values 1, 2 and 3
                // (applying, accepted, rejected) share the disabled dark style, and any other
                // value leaves the button as previously bound.
                if (topicActivity.getApply_status() == 0) {
                    binding.button.setText("免费申请");
                    binding.button.setTextColor(AppContext.getColor(R.color.tv1));
                    binding.button.setBackgroundResource(R.drawable.common_shape_22radius_bgc11);
                    binding.button.setEnabled(true);
                } else if (1 == topicActivity.getApply_status()) {
                    binding.button.setText("申请中");
                    binding.button.setTextColor(AppContext.getColor(R.color.tv3));
                    binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff_dark);
                    binding.button.setEnabled(false);
                } else if (2 == topicActivity.getApply_status()) {
                    binding.button.setText("申请成功");
                    binding.button.setTextColor(AppContext.getColor(R.color.tv3));
                    binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff_dark);
                    binding.button.setEnabled(false);
                } else if (3 == topicActivity.getApply_status()) {
                    binding.button.setText("申请失败");
                    binding.button.setTextColor(AppContext.getColor(R.color.tv3));
                    binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff_dark);
                    binding.button.setEnabled(false);
                }
            } else if (4 == topicActivity.getType()) {
                binding.status.setText("进行中");
                binding.button.setText("去点评");
                binding.button.setTextColor(AppContext.getColor(R.color.tv1));
                binding.button.setBackgroundResource(R.drawable.common_shape_22radius_bgc11);
                binding.button.setEnabled(true);
            } else {
                binding.status.setText("进行中");
                binding.button.setText("马上参加");
                binding.button.setTextColor(AppContext.getColor(R.color.tv1));
                binding.button.setBackgroundResource(R.drawable.common_shape_22radius_bgc11);
                binding.button.setEnabled(true);
            }
        } else if (3 == topicActivity.getAct_status()) { // 申请结束
            binding.status.setText("申请结束");
            binding.button.setText("申请结束");
            binding.button.setTextColor(AppContext.getColor(R.color.tv2));
            binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg29ebebf5);
            binding.button.setEnabled(false);
        } else if (4 == topicActivity.getAct_status()) { // 试用中
            binding.status.setText("试用中");
            binding.button.setText("试用中");
            binding.button.setTextColor(AppContext.getColor(R.color.tv3));
            binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg800097ff_dark);
            binding.button.setEnabled(false);
        } else if (5 == topicActivity.getAct_status()) { // 活动结束
            binding.status.setText("已结束");
            // Status 5: type 2 reads as an ended crowd test, and every other type reads as an
            // ended activity. Both use the disabled grey style.
            if (2 == topicActivity.getType()) {
                binding.button.setText("众测已结束");
            } else {
                binding.button.setText("活动已结束");
            }
            binding.button.setTextColor(AppContext.getColor(R.color.tv2));
            binding.button.setBackgroundResource(R.drawable.common_shape_2radius_bg29ebebf5);
            binding.button.setEnabled(false);
        }

        // GroupInfo
        if (null != topicActivity.getGroupInfo()) {
            binding.group.setVisibility(View.VISIBLE);
            binding.group.setText(String.format("#%s", topicActivity.getGroupInfo().getName()));
            // The listener reads the group id from topicActivity at tap time. The route opens the
            // topic details screen with that id under key_shop_topic_id.
            binding.group.setOnClickListener(v -> ARouter.getInstance().build("/shop/TopicDetailsActivity")
                    .withString("key_shop_topic_id", topicActivity.getGroupInfo().getId())
                    .navigation());
        } else {
            // The group tag is hidden explicitly so a recycled card does not keep a previous
            // entry's tag.
            binding.group.setVisibility(View.GONE);
        }

        // Type 2 counts applicants from getApple_num, and every other type counts participations
        // from getCount.
        if (2 == topicActivity.getType()) {
            binding.counts.setText(String.format("%s 人申请", topicActivity.getApple_num()));
        } else {
            binding.counts.setText(String.format("%s 人次参与", topicActivity.getCount()));
        }
    }
}
