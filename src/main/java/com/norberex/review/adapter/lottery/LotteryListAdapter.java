/*
 * Binds each lottery entry into a list row: the shared fields (cover, title, market price, limited
 * quantity, status text and the lottery price) are set first, and then `act_status` picks one of
 * three layouts. Status "1" and "2" show a start or draw time and hide both bottom containers. Any
 * other status shows the full draw time and the winners, in one of two forms chosen by the entry's
 * `expandUserList` flag. The collapsed form fills three fixed slots. The expanded form fills a
 * 4-column grid and highlights the current user. The current user is found by comparing each
 * winner's uid with the stored "user_uid" preference.
 */
package com.norberex.review.adapter.lottery;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;
import com.norberex.review.bean.LotteryListData;

import app.main.base.res.DimenUtils;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import lib.shared.module.view.decoration.SpacingItemDecoration;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;

public class LotteryListAdapter extends BaseQuickAdapter<LotteryListData, BaseViewHolder> {
    /**
     * Spacing decoration for every expanded winners grid. No constructor sets it, so it must be
     * assigned from outside before an expanded row is bound. The same instance is shared by all
     * rows.
     */
    public SpacingItemDecoration itemDecoration;

    /**
     * Protected, so only code in this package or a subclass can create the adapter. It passes 0 as
     * the layout id.
     */
    protected LotteryListAdapter() {
        super(0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LotteryListData item) {
        ImageLoaderHelper.loadImageSimple(item.getProduct_img(),(ImageView) helper.getView(R.id.img_cover));
        helper.setText(R.id.tv_title, item.getProduct_title());
        // The market price gets a "￥" prefix but keeps the default size, unlike the lottery price
        // below.
        helper.setText(R.id.tv_market_price, String.format("￥%s", item.getMarket_price()));
        helper.setText(R.id.tv_lottery_number, String.format("限量 %s 件", item.getProduct_num()));
        helper.setText(R.id.tv_status, item.getActive_desc());
        // The lottery price is prefixed with "￥", and then everything after that first character
        // is enlarged by buildPriceSpannable.
        helper.setText(R.id.tv_product_price, buildPriceSpannable(String.format("￥%s", item.getLottery_price())));
        // Every branch sets the same views (time, action label, line, status colour, bottom
        // containers). This matters because recycled rows keep whatever the previous entry set.
        // start_at must be a numeric string, or Long.parseLong throws.
        if(item.getAct_status().equals("1")){
            helper.setText(R.id.tv_time,TimeUtils.formatDayLabel(Long.parseLong(item.getStart_at())) + "开始");
            helper.setText(R.id.tv_look_active,"去看看");
            helper.setGone(R.id.view_line,true);
            helper.setTextColor(R.id.tv_status, SkinCompatResources.getColor(getContext(),R.color.c45));
            helper.setGone(R.id.m_bottom_container_1,true);
            helper.setGone(R.id.m_bottom_container_2,true);
        }else if(item.getAct_status().equals("2")){
            // Status "2" labels the draw time from prize_at instead of the start time.
            helper.setText(R.id.tv_time,TimeUtils.formatDayLabel(Long.parseLong(item.getPrize_at())) + "开奖");
            helper.setTextColor(R.id.tv_status, SkinCompatResources.getColor(getContext(),R.color.c45));
            helper.setText(R.id.tv_look_active,"去参与");
            helper.setGone(R.id.view_line,true);
            helper.setGone(R.id.m_bottom_container_1,true);
            helper.setGone(R.id.m_bottom_container_2,true);
        }else{
            // Every status other than "1" and "2" is treated as drawn and shows prize_at as a full
            // date and time.
            helper.setText(R.id.tv_time,TimeUtils.formatTimestamp(Long.parseLong(item.getPrize_at()), "yyyy-MM-dd HH:mm:ss"));
            helper.setTextColor(R.id.tv_status,SkinCompatResources.getColor(getContext(),R.color.c32_1));
            helper.setText(R.id.tv_look_active,"去看看");
            // In the collapsed state, only the first container with up to three winner slots can
            // appear.
            if(!item.expandUserList){//收起中奖名单
                helper.setGone(R.id.m_bottom_container_2,true);//底部第二图层隐藏
                if(item.getLottery_list() == null || item.getLottery_list().isEmpty()){
                    helper.setGone(R.id.m_bottom_container_1,true);
                    // setVisible(false) keeps the divider's space in the layout, whereas setGone
                    // would remove it.
                    helper.setVisible(R.id.view_line,false);//不显示线
                }else{
                    helper.setGone(R.id.m_bottom_container_1,false);
                    helper.setVisible(R.id.view_line,true);
                    // All three slots are hidden before filling, so a recycled row that showed
                    // three winners does not keep stale slots. For example, if this entry has one
                    // winner, slots 2 and 3 stay hidden.
                    helper.setGone(R.id.m_zhongjiang_layout_1,true);
                    helper.setGone(R.id.m_zhongjiang_layout_2,true);
                    helper.setGone(R.id.m_zhongjiang_layout_3,true);
                    // The arrow appears when more than three winners exist, because some are not
                    // shown. It also appears when the user has their own codes, which only the
                    // expanded view lists.
                    if(item.getLottery_list() != null && item.getLottery_list().size() > 3){
                        helper.setGone(R.id.m_zhongjiang_arrow,false);
                    }else{
                        if(item.getMy_lottery_list() == null || item.getMy_lottery_list().size() == 0){
                            helper.setGone(R.id.m_zhongjiang_arrow,true);
                        }else{
                            helper.setGone(R.id.m_zhongjiang_arrow,false);
                        }
                    }
                    // The loop stops at index 3. With five winners, i = 0, 1 and 2 fill slots 1 to
                    // 3, and the rest are left for the expanded grid.
                    for(int i=0; i<item.getLottery_list().size(); i++){
                        if(i == 3){//最多三个
                            break;
                        }
                        LotteryListData.LotteryUserBean user = item.getLottery_list().get(i);
                        if(i == 0){
                            helper.setGone(R.id.m_zhongjiang_layout_1,false);
                            ImageLoaderHelper.loadUrlAuto(user.getProfile_image(), (ImageView) helper.getView(R.id.m_zhongjiang_img_1));
                            helper.setText(R.id.m_zhongjiang_txt_1, user.getNumber());
                            // A winner matching the stored uid is coloured c11 and everyone else
                            // c3. The else branch resets the colour left over from a recycled row.
                            // A null uid on a winner would throw here.
                            if(user.getUid().equals(SpUtils.getInstance().getString("user_uid",""))){
                                helper.setTextColor(R.id.m_zhongjiang_txt_1,SkinCompatResources.getColor(getContext(),R.color.c11));
                            }else{
                                helper.setTextColor(R.id.m_zhongjiang_txt_1,SkinCompatResources.getColor(getContext(),R.color.c3));
                            }
                        }else if(i == 1){
                            helper.setGone(R.id.m_zhongjiang_layout_2,false);
                            ImageLoaderHelper.loadUrlAuto(user.getProfile_image(), (ImageView) helper.getView(R.id.m_zhongjiang_img_2));
                            helper.setText(R.id.m_zhongjiang_txt_2, user.getNumber());
                            if(user.getUid().equals(SpUtils.getInstance().getString("user_uid",""))){
                                helper.setTextColor(R.id.m_zhongjiang_txt_2,SkinCompatResources.getColor(getContext(),R.color.c11));
                            }else{
                                helper.setTextColor(R.id.m_zhongjiang_txt_2,SkinCompatResources.getColor(getContext(),R.color.c3));
                            }
                        } else if (i == 2) {
                            helper.setGone(R.id.m_zhongjiang_layout_3,false);
                            ImageLoaderHelper.loadUrlAuto(user.getProfile_image(), (ImageView) helper.getView(R.id.m_zhongjiang_img_3));
                            helper.setText(R.id.m_zhongjiang_txt_3, user.getNumber());
                            if(user.getUid().equals(SpUtils.getInstance().getString("user_uid",""))){
                                helper.setTextColor(R.id.m_zhongjiang_txt_3,SkinCompatResources.getColor(getContext(),R.color.c11));
                            }else{
                                helper.setTextColor(R.id.m_zhongjiang_txt_3,SkinCompatResources.getColor(getContext(),R.color.c3));
                            }
                        }
                    }
                }
            }else{//展开名单
                // In the expanded state, only the second container with the full grid can appear.
                helper.setGone(R.id.m_bottom_container_1,true);//隐藏收起状态布局
                if(item.getLottery_list() == null || item.getLottery_list().isEmpty()){
                    //无中奖用户
                    helper.setGone(R.id.m_bottom_container_2,true);//底部第二图层隐藏
                    helper.setVisible(R.id.view_line,false);
                    helper.setGone(R.id.m_zhongjiang_recycler_view,true);
                }else{
                    helper.setGone(R.id.m_bottom_container_2,false);
                    helper.setVisible(R.id.view_line,true);
                    helper.setGone(R.id.m_zhongjiang_recycler_view,false);
                    // myNum holds the current user's winning number. If the user appears more than
                    // once, the last match wins. It stays empty when the user did not win, and
                    // that emptiness drives both highlights below.
                    String myNum = "";
                    for(LotteryListData.LotteryUserBean user:item.getLottery_list()){
                        if(user.getUid().equals(SpUtils.getInstance().getString("user_uid",""))){
                            myNum = user.getNumber();
                        }
                    }
                    // 我的抽奖码
                    if(item.getMy_lottery_list() == null || item.getMy_lottery_list().size() == 0){
                        helper.setGone(R.id.m_wode_choujiangma_txt,true);
                    }else{
                        // The builder produces the label followed by each code and a space, e.g.
                        // "我的抽奖码 1001 2002 ", so the text always ends with a space.
                        StringBuilder str = new StringBuilder();
                        str.append("我的抽奖码"+" ");
                        helper.setGone(R.id.m_wode_choujiangma_txt,false);
                        for(LotteryListData.LotteryUserBean user:item.getMy_lottery_list()){
                            str.append(user.getNumber()).append(" ");
                        }
                        //当前用户也中奖了 高亮显示抽奖码
                        if(TextUtils.isEmpty(myNum)){
                            helper.setText(R.id.m_wode_choujiangma_txt,str.toString());
                        }else{
                            // Only the first occurrence of myNum in the built text is coloured.
                            // For "我的抽奖码 1001 2002 " and myNum "2002", the span covers indices 11
                            // to 15.
                            int llStart = str.toString().indexOf(myNum);
                            int llEnd = llStart + myNum.length();
                            SpannableString spannableString = new SpannableString(str.toString());
                            spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(),R.color.c11)),llStart,llEnd,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            helper.setText(R.id.m_wode_choujiangma_txt,spannableString);
                        }
                    }
                    // 中奖列表
                    RecyclerView xRecyclerView = helper.getView(R.id.m_zhongjiang_recycler_view);
                    // A new layout manager and a new adapter are created on every bind. The grid
                    // therefore always reflects this entry's list, even in a recycled row.
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
                    xRecyclerView.setLayoutManager(layoutManager);
                    List<LotteryListData.LotteryUserBean> lottery_list = item.getLottery_list();
                    LotteryListRvAdapter adapter = new LotteryListRvAdapter(lottery_list);
                    // The decoration is added only when none is present. Rebinding a recycled row
                    // would otherwise stack the spacing again each time.
                    if (xRecyclerView.getItemDecorationCount() <= 0) {
                        xRecyclerView.addItemDecoration(itemDecoration);
                    }
                    xRecyclerView.setAdapter(adapter);
                    //中奖小助手
                    if(TextUtils.isEmpty(myNum)){
                        helper.setGone(R.id.tv_chat_with_office,true);
                        helper.setGone(R.id.m_zhongjiang_arrow_up1,true);
                        helper.setGone(R.id.m_zhongjiang_arrow_up,false);
                    }else{
                        helper.setGone(R.id.tv_chat_with_office,false);
                        helper.setGone(R.id.m_zhongjiang_arrow_up1,false);
                        helper.setGone(R.id.m_zhongjiang_arrow_up,true);
                        TextView textView = helper.getView(R.id.tv_chat_with_office);
                        // The part of mail_desc that matches mail_username is coloured c3, and the
                        // tip icon is placed at the start of the text.
                        int llStart = item.getMail_desc().indexOf(item.getMail_username());
                        int llEnd = llStart + item.getMail_username().length();
                        SpannableString spannableString = new SpannableString(item.getMail_desc());
                        spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(),R.color.c3)),llStart,llEnd,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        textView.setText(spannableString);
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(getContext(),R.drawable.ic_circle_test_tip_dark),null,null,null);
                    }
                }
            }
        }
    }

    /**
     * Applies the h9 absolute size from index 1 to the end, so the first character (the currency
     * sign) keeps the view's default size. For "￥99" only "99" is enlarged. The input must have at
     * least one character.
     */
    public final Spannable buildPriceSpannable(String price) {
        Spannable span = new SpannableStringBuilder(price);
        span.setSpan(new AbsoluteSizeSpan(DimenUtils.getDimen(R.dimen.h9)), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }
}
