/*
 * Binds an advertisement entry in the focus feed. The entry has an author header, the ad title, a
 * 16:9 banner image and a "more" button. bindData stops before touching any view when the flow
 * item or its list_ad is null. The header is filled only when user info exists. The banner and
 * title are always set from the ad. screenWidth, getFromType and callBack come from
 * BaseFlowViewHolder, and the "more" click hands the whole flow item to callBack.showMoreDialog.
 */
package com.norberex.home.adapter.focus.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.basebean.RespUserInfo;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.flow.resp.RespAdvertising;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

/**
 * description:广告
 */
public class RecommendAdvertisingViewHolder extends BaseFlowViewHolder {
    private ImageView iv_user_avatar, iv_user_level, iv_user_label;
    private TextView tv_user_nickname, tv_user_tag;

    private ImageView iv_top_more;
    private TextView tv_advertising_content;
    private ImageView iv_advertising_banner;
    private TextView tv_advertising_check_all;

    public RecommendAdvertisingViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.home_focus_list_item_recommend_advertising, parent);

        iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
        iv_user_level = itemView.findViewById(R.id.iv_user_level);
        iv_user_label = itemView.findViewById(R.id.iv_user_label);
        tv_user_nickname = itemView.findViewById(R.id.tv_user_nickname);
        tv_user_tag = itemView.findViewById(R.id.tv_user_tag);

        iv_top_more = itemView.findViewById(R.id.iv_top_more);

        tv_advertising_content = itemView.findViewById(R.id.tv_advertising_content);
        iv_advertising_banner = itemView.findViewById(R.id.iv_advertising_banner);

        tv_advertising_check_all = itemView.findViewById(R.id.tv_advertising_check_all);

    }

    @Override protected void bindData(RespFocusFlow data) {
        if (data == null) return;

        RespAdvertising advertising = data.getList_ad();
        // Both early returns leave every view as it was from any earlier bind.
        if (advertising == null) return;


        ViewGroup.LayoutParams layoutParams = iv_advertising_banner.getLayoutParams();
        // Same 16:9 rule as elsewhere: a 1080 px screen gives 1080 * 9 / 16 = 607 px after integer
        // truncation.
        layoutParams.height = screenWidth * 9 / 16;
        iv_advertising_banner.setLayoutParams(layoutParams);

        RespUserInfo userinfo = data.getUserInfo();
        // With no user info the avatar, label, nickname, tag and medal are not touched at all.
        if (userinfo != null) {
            ImageLoaderHelper.loadUrlCircle(userinfo.getProfile_image(), iv_user_avatar, null, true);

            // User types 2 and 3 share the office label, type 4 gets the creation label, and every
            // other type hides the label.
            if (userinfo.getUser_type() == 2 || userinfo.getUser_type() == 3) {
                iv_user_label.setVisibility(View.VISIBLE);
                iv_user_label.setImageResource(R.drawable.ic_office);
            } else if (userinfo.getUser_type() == 4) {
                iv_user_label.setVisibility(View.VISIBLE);
                iv_user_label.setImageResource(R.drawable.ic_creation);
            } else {
                iv_user_label.setVisibility(View.GONE);
            }

            // An empty nickname hides the view instead of showing blank text; the title below
            // follows the same rule.
            if (!TextUtils.isEmpty(userinfo.getNickname())) {
                tv_user_nickname.setText(userinfo.getNickname());
                tv_user_nickname.setVisibility(View.VISIBLE);
            } else {
                tv_user_nickname.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userinfo.getTitle())) {
                tv_user_tag.setText(userinfo.getTitle());
                tv_user_tag.setVisibility(View.VISIBLE);
            } else {
                tv_user_tag.setVisibility(View.GONE);
            }

            // medal for the top three ranks
            if (getFromType() == 1) {
                // Ranks 1 to 3 each pick a medal drawable, set as the background rather than the
                // image; any other rank hides the medal.
                if (userinfo.getRank_no() == 1) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    iv_user_level.setBackgroundResource(R.drawable.ic_medal1);
                } else if (userinfo.getRank_no() == 2) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    iv_user_level.setBackgroundResource(R.drawable.ic_medal2);
                } else if (userinfo.getRank_no() == 3) {
                    iv_user_level.setVisibility(View.VISIBLE);
                    iv_user_level.setBackgroundResource(R.drawable.ic_medal3);
                } else {
                    iv_user_level.setVisibility(View.GONE);

                }
            } else {
                // Outside from-type 1 the medal is hidden whatever the rank.
                iv_user_level.setVisibility(View.GONE);
            }
        }

        tv_advertising_content.setText(advertising.getTitle());
        // The banner image loads through the options-based loader without the corner radius used
        // by the other holders.
        ImageLoaderHelper.loadImageOptions(advertising.getInformation_img(),iv_advertising_banner,null,true);

        iv_top_more.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The position is read when the click happens, and the whole flow item goes with
                // it to the callback.
                callBack.showMoreDialog(getAdapterPosition(),data);
            }
        });
    }
}
