/*
 * Binds a list of lottery entries into RecyclerView rows. Each row shows a product, its prices and
 * a status, plus a time line that is either a live countdown or the draw time. onBindViewHolder
 * picks one of three layouts from the entry's act_status: a countdown to the start, a countdown to
 * the draw, or an ended view. The ended view lists winners either as up to three inline slots or,
 * when expandUserList is set, as a four-column grid with the user's own codes. Each holder keeps
 * the Handler of its running countdown, and bind, detach and attach cancel or restart it so one
 * row never has two timers writing to tvTime.
 */
package lottery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.review.R;
import com.norberex.review.adapter.lottery.LotteryListRvAdapter;
import com.norberex.review.bean.LotteryListData;

import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import app.decoration.UniformSpaceDecoration;
import app.common.util.CountdownUtils;
import skin.support.content.res.SkinCompatResources;

import java.util.List;

public class LotteryListAdapter extends RecyclerView.Adapter<LotteryListAdapter.LotteryViewHolder> {
    /**
     * Held by reference: setList stores the caller's list and appendData adds into that same
     * object, so the caller sees appended entries too. getItemCount treats null as an empty list.
     */
    public List<LotteryListData> lotteryList;
    public Context context;
    public OnChildClickListener childClickListener;
    public OnItemClickListener2 itemClickListener;

    /**
     * One decoration shared by every row's inner grid, spacing items by the dp_8 dimension.
     * onBindViewHolder adds it to a grid only when that grid has no decoration yet.
     */
    public UniformSpaceDecoration spaceDecoration;

    public LotteryListAdapter(Context context) {
        this.context = context;
        spaceDecoration = new UniformSpaceDecoration(AppContext.getDimen(R.dimen.dp_8));
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the adapter, because
     * getItemCount then returns 0.
     */
    public void setList(List<LotteryListData> lotteryList) {
        this.lotteryList = lotteryList;
        notifyDataSetChanged();
    }

    /**
     * Adds the new entries to the end of the current list and redraws all rows, not just the new
     * ones. setList must have supplied a list first.
     */
    public void appendData(List<LotteryListData> lotteryList) {
        this.lotteryList.addAll(lotteryList);
        notifyDataSetChanged();
    }

    public List<LotteryListData> getData() {
        return lotteryList;
    }

    @Override
    public int getItemCount() {
        return lotteryList == null ? 0 : lotteryList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LotteryViewHolder holder, int position) {
        final int index = position;
        // A recycled holder may still carry the countdown of the row it showed before. Cancelling
        // it first keeps that old timer from overwriting tvTime for this entry.
        if (holder.handler != null) {
            holder.handler.removeCallbacksAndMessages(null);
            holder.handler = null;
        }
        LotteryListData lotteryListData = lotteryList.get(index);
        ImageLoaderHelper.loadUrl(lotteryListData.getProduct_img(), holder.imgCover);
        holder.tvTitle.setText(lotteryListData.getProduct_title());
        holder.tvMarketPrice.setText(String.format("￥%s", lotteryListData.getMarket_price()));
        holder.tvLotteryNumber.setText(String.format("限量 %s 件", lotteryListData.getProduct_num()));
        holder.tvStatus.setText(lotteryListData.getActive_desc());
        // The currency sign keeps the default size and the digits after it are enlarged by
        // buildPriceText.
        holder.tvProductPrice.setText(buildPriceText(String.format("￥%s", lotteryListData.getLottery_price())));

        //1: 预热中  2: 开奖中  其他: 已经结束
        if(lotteryListData.getAct_status().equals("1")){
            //活动预热中
            holder.handler = CountdownUtils.startDeadlineCountdownFormatted(holder.tvTime, "距开始还剩 ", null, Long.parseLong(lotteryListData.getStart_at())*1000, new Handler.Callback() {
                // The returned Handler is stored on the holder so that later bind, detach and
                // attach calls can cancel it. The deadline passed in is start_at in seconds times
                // 1000, so 1500 becomes 1500000 ms. This callback ignores every message by
                // returning false.
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    return false;
                }
            });
            //去看看
            holder.tvLookActive.setText("去看看");

            // The winner section and its divider belong only to ended entries. They are hidden
            // here in case this holder showed an ended entry before.
            holder.viewLine.setVisibility(View.GONE);
            //填充未开始情况下的颜色
            holder.tvStatus.setTextColor(SkinCompatResources.getColor(context, R.color.c45));
            holder.bottomContainer1.setVisibility(View.GONE);
            holder.bottomContainer2.setVisibility(View.GONE);
        }else if(lotteryListData.getAct_status().equals("2")){
            //开始倒计时（开奖）
            holder.handler = CountdownUtils.startDeadlineCountdownFormatted(holder.tvTime, "距开奖还剩 ", null, Long.parseLong(lotteryListData.getPrize_at()) * 1000L, new Handler.Callback() {
                // Same countdown as the upcoming case, but towards prize_at and with a different
                // prefix. Upcoming and drawing entries both colour the status with c45.
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    return false;
                }
            });
            //填充开奖中的颜色
            holder.tvStatus.setTextColor(SkinCompatResources.getColor(context, R.color.c45));
            //去参与
            holder.tvLookActive.setText("去参与");

            // Hidden for the same reason as in the upcoming case, because the recycled view may
            // still show an ended entry's winners.
            holder.viewLine.setVisibility(View.GONE);
            holder.bottomContainer1.setVisibility(View.GONE);
            holder.bottomContainer2.setVisibility(View.GONE);
        }else{
            //显示开奖时间（结束）
            holder.tvTime.setText(String.format("开奖时间：%s", TimeUtils.formatTimestamp(Long.parseLong(lotteryListData.getPrize_at()),"yyyy-MM-dd HH:mm:ss")));
            //填充已结束情况下的颜色
            holder.tvStatus.setTextColor(SkinCompatResources.getColor(context, R.color.c32_1));
            //去看看
            holder.tvLookActive.setText("去看看");
            //根据规则，选择性显示部分布局
            if(!lotteryListData.expandUserList){
                //不展开中奖用户列表
                holder.bottomContainer2.setVisibility(View.GONE);
                // Ended entries start no countdown, so holder.handler stays null after the reset
                // at the top. With the list collapsed, the inline winner block and its divider
                // appear only when at least one winner exists.
                if(lotteryListData.getLottery_list() == null || lotteryListData.getLottery_list().isEmpty()){
                    holder.bottomContainer1.setVisibility(View.GONE);
                    holder.viewLine.setVisibility(View.GONE);
                }else{
                    holder.bottomContainer1.setVisibility(View.VISIBLE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                    // All three slots are hidden before filling. Without this, a recycled row that
                    // had three winners would keep its third slot when this entry has fewer.
                    holder.zhongjiangLayout1.setVisibility(View.GONE);
                    holder.zhongjiangLayout2.setVisibility(View.GONE);
                    holder.zhongjiangLayout3.setVisibility(View.GONE);
                    //设置布局显示和隐藏
                    if(lotteryListData.getLottery_list() != null && lotteryListData.getLottery_list().size() > 3){
                        //有中奖，列表大于三个需要展开显示
                        holder.zhongjiangArrow.setVisibility(View.VISIBLE);
                    }else if(lotteryListData.getMy_lottery_list() == null || lotteryListData.getMy_lottery_list().size() == 0) {
                        //中奖列表小于等于3并且我的中奖码为空时不显示
                        holder.zhongjiangArrow.setVisibility(View.GONE);
                    }else {
                        // The arrow shows when there are more than three winners, or when there
                        // are at most three and the user holds codes, since only the expanded view
                        // lists those codes. For example, two winners and an empty my_lottery_list
                        // hide it.
                        holder.zhongjiangArrow.setVisibility(View.VISIBLE);
                    }
                    //遍历内部数组，最多显示前三个，循环的次数必须小于数据实际的长度，否则会出现数组溢出
                    for (int i = 0; i < lotteryListData.getLottery_list().size (); i++) {
                        // Stops after index 2, so only min(size, 3) slots are filled. With two
                        // winners, slots 1 and 2 become visible and slot 3 stays hidden from the
                        // reset above.
                        if(i == 3){
                            break;
                        }
                        LotteryListData.LotteryUserBean userBean = lotteryListData.getLottery_list().get(i);
                        if(i == 0){
                            //显示第一个
                            holder.zhongjiangLayout1.setVisibility(View.VISIBLE);
                            ImageLoaderHelper.loadUrlAuto(userBean.getProfile_image(), holder.zhongjiangImg1);
                            holder.zhongjiangTxt1.setText(userBean.getNumber());
                            // The user's uid is read from preferences for each slot, with an empty
                            // default. A match colours the code c11, otherwise c3, and both
                            // branches set a colour because the view may be recycled.
                            if(userBean.getUid().equals(SpUtils.getInstance().getString("user_uid", ""))){
                                //是我自己，显示不同的颜色
                                holder.zhongjiangTxt1.setTextColor(SkinCompatResources.getColor(context, R.color.c11));
                            }else{
                                holder.zhongjiangTxt1.setTextColor(SkinCompatResources.getColor(context, R.color.c3));
                            }
                        }else if(i == 1){
                            holder.zhongjiangLayout2.setVisibility(View.VISIBLE);
                            ImageLoaderHelper.loadUrlAuto(userBean.getProfile_image(), holder.zhongjiangImg2);
                            holder.zhongjiangTxt2.setText(userBean.getNumber());
                            if(userBean.getUid().equals(SpUtils.getInstance().getString("user_uid", ""))){
                                //是我自己，显示不同的颜色
                                holder.zhongjiangTxt2.setTextColor(SkinCompatResources.getColor(context, R.color.c11));
                            }else{
                                holder.zhongjiangTxt2.setTextColor(SkinCompatResources.getColor(context, R.color.c3));
                            }
                        }else if(i == 2){
                            holder.zhongjiangLayout3.setVisibility(View.VISIBLE);
                            ImageLoaderHelper.loadUrlAuto(userBean.getProfile_image(), holder.zhongjiangImg3);
                            holder.zhongjiangTxt3.setText(userBean.getNumber());
                            if(userBean.getUid().equals(SpUtils.getInstance().getString("user_uid", ""))){
                                //是我自己，显示不同的颜色
                                holder.zhongjiangTxt3.setTextColor(SkinCompatResources.getColor(context, R.color.c11));
                            }else{
                                holder.zhongjiangTxt3.setTextColor(SkinCompatResources.getColor(context, R.color.c3));
                            }
                        }
                    }
                }
            }else{
                // Expanded mode replaces the inline slots with the grid container.
                holder.bottomContainer1.setVisibility(View.GONE);
                //需要展开中奖用户列表
                if(lotteryListData.getLottery_list() == null || lotteryListData.getLottery_list().isEmpty()){
                    holder.bottomContainer2.setVisibility(View.GONE);
                    holder.viewLine.setVisibility(View.GONE);
                    holder.zhongjiangRecyclerView.setVisibility(View.GONE);
                }else{
                    //展示布局
                    holder.bottomContainer2.setVisibility(View.VISIBLE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.zhongjiangRecyclerView.setVisibility(View.VISIBLE);
                    //查找我自己的中奖码

                    String myCode = "";
                    // Scans all winners for the current uid. If it occurs more than once, the last
                    // match's number is kept, and myCode stays empty when the user is not among
                    // the winners.
                    for (LotteryListData.LotteryUserBean srcBean : lotteryListData.getLottery_list()) {
                        if(srcBean.getUid().equals(SpUtils.getInstance().getString("user_uid", ""))){
                            //相同，是自己的奖码
                            myCode = srcBean.getNumber();
                        }
                    }

                    //显示自己的抽奖码
                    if(lotteryListData.getMy_lottery_list() == null || lotteryListData.getMy_lottery_list().size() == 0){
                        //没有我的抽奖码
                        holder.myLotteryCodeTxt.setVisibility(View.GONE);
                    }else{
                        // Builds the prefix followed by each code and a space. Codes A12 and B34
                        // give the prefix, a space, then "A12 B34 " with a trailing space.
                        StringBuilder codeString = new StringBuilder();
                        codeString.append("我的抽奖码").append(" ");
                        holder.myLotteryCodeTxt.setVisibility (View.VISIBLE);
                        for (LotteryListData.LotteryUserBean srcBean : lotteryListData.getMy_lottery_list()) {
                            codeString.append(srcBean.getNumber()).append(" ");
                        }
                        if(TextUtils.isEmpty(myCode)){
                            //我的中奖码为空,直接赋值
                            holder.myLotteryCodeTxt.setText(codeString.toString());
                        }else{
                            //我的奖码不为空，需要局部变色
                            int start = codeString.toString().indexOf(myCode);
                            // Highlights the first place myCode appears in the built string. With
                            // B34 after the five-character prefix, a space and "A12 ", start is 10
                            // and end is 13.
                            int end = start + myCode.length();
                            SpannableString ss = new SpannableString(codeString.toString());
                            ss.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.c11)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.myLotteryCodeTxt.setText(ss);
                        }
                    }

                    //显示recyclerview列表
                    RecyclerView recyclerView = holder.zhongjiangRecyclerView;
                    // A fresh four-column layout manager and adapter are set on each bind, so the
                    // grid shows this entry's full winner list rather than the previous row's.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                    List<LotteryListData.LotteryUserBean> userBeanList = lotteryListData.getLottery_list();
                    LotteryListRvAdapter adapter = new LotteryListRvAdapter(userBeanList);
                    // The inner RecyclerView keeps its decorations across recycling. Adding the
                    // shared decoration on every bind would therefore stack the spacing.
                    if (recyclerView.getItemDecorationCount() <= 0)
                        recyclerView.addItemDecoration(spaceDecoration);
                    recyclerView.setAdapter(adapter);

                    //是否显示联系官方提示
                    if(!TextUtils.isEmpty(myCode)){
                        //找到了我自己，就显示联系官方提示
                        holder.chatWithOfficeTxt.setVisibility(View.VISIBLE);
                        //更新不同的箭头显示
                        holder.zhongjiangArrowUp1.setVisibility(View.VISIBLE);
                        // A winning user gets the up arrow that sits with the contact hint;
                        // otherwise the other up arrow is shown. Each case hides the arrow it does
                        // not use.
                        holder.zhongjiangArrowUp.setVisibility(View.GONE);

                        //自己中奖，需要显示不同的颜色
                        String colorTemp = lotteryListData.getMail_desc();
                        // mail_username is expected to appear inside mail_desc. Its first
                        // occurrence is coloured c3 and the rest of the text keeps the default
                        // colour.
                        int start = colorTemp.indexOf(lotteryListData.getMail_username());
                        int end = start + lotteryListData.getMail_username().length();
                        SpannableString ss = new SpannableString(colorTemp);
                        ss.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.c3)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.chatWithOfficeTxt.setText(ss);
                        // Places a tip icon at the start edge of the hint text, using the
                        // skin-aware drawable.
                        holder.chatWithOfficeTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinCompatResources.getDrawable(context, R.drawable.ic_circle_test_tip_dark),null,null,null);
                    }else{
                        holder.chatWithOfficeTxt.setVisibility(View.GONE);
                        //更新箭头为收起
                        holder.zhongjiangArrowUp1.setVisibility(View.GONE);
                        holder.zhongjiangArrowUp.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        //展开/收起箭头和整项的点击
        holder.zhongjiangArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null){
                    // All three arrows report the same bound position together with the tapped
                    // view, so the listener can tell expand from collapse by the view.
                    childClickListener.onChildClick(position, v);
                }
            }
        });
        holder.zhongjiangArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null){
                    childClickListener.onChildClick(position, v);
                }
            }
        });
        holder.zhongjiangArrowUp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null){
                    childClickListener.onChildClick(position, v);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // Taps on the whole row report the bound position. The listener field is read
                    // at tap time, so a listener set after binding still receives taps.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public LotteryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the row itself. Every row uses the same layout, and viewType is ignored.
        return new LotteryViewHolder(LayoutInflater.from(context).inflate(R.layout.review_item_lottery, parent, false));
    }

    /**
     * Stops the countdown when the row leaves the window, so no timer keeps running for a row that
     * is off screen; onViewAttachedToWindow or onBindViewHolder starts a new one when the row returns.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull LotteryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing the field to null is what tells onViewAttachedToWindow that a new countdown is
        // needed.
        if (holder.handler != null) {
            holder.handler.removeCallbacksAndMessages(null);
            holder.handler = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LotteryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The position can be NO_POSITION while the row is being removed or the data is changing;
        // in that case no countdown is started.
        int pos = holder.getAdapterPosition();
        // A non-null handler means onBindViewHolder already started this row's countdown, so
        // returning avoids a second timer. Ended entries match neither branch below and start
        // nothing.
        if (holder.handler != null || pos == RecyclerView.NO_POSITION || lotteryList == null) {
            return;
        }
        LotteryListData lotteryListData = lotteryList.get(pos);
        if (lotteryListData.getAct_status().equals("1")) {
            holder.handler = CountdownUtils.startDeadlineCountdownFormatted(holder.tvTime, "距开始还剩 ", null, Long.parseLong(lotteryListData.getStart_at())*1000, new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    return false;
                }
            });
        } else if (lotteryListData.getAct_status().equals("2")) {
            holder.handler = CountdownUtils.startDeadlineCountdownFormatted(holder.tvTime, "距开奖还剩 ", null, Long.parseLong(lotteryListData.getPrize_at()) * 1000L, new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    return false;
                }
            });
        }
    }

    /**
     * Enlarges everything after the first character to the h9 size. "￥128" keeps "￥" at the view's
     * size and shows "128" larger; priceText needs at least one character.
     */
    public final Spannable buildPriceText(String priceText) {
        Spannable sb = new SpannableStringBuilder(priceText);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(AppContext.getDimen(R.dimen.h9));
        sb.setSpan(absoluteSizeSpan, 1, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * Looks up every child view once at creation, so binding only sets content and visibility.
     */
    public static class LotteryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgCover;
        public TextView tvTitle,tvMarketPrice,tvLotteryNumber,tvStatus,tvProductPrice,tvTime,tvLookActive;
        public LinearLayout bottomContainer1;
        public ConstraintLayout bottomContainer2;
        public View viewLine;

        //显示未展开抽奖列表时候的中奖列表
        public LinearLayout zhongjiangLayout1,zhongjiangLayout2,zhongjiangLayout3;
        public ImageView zhongjiangArrow;
        public ImageView zhongjiangImg1,zhongjiangImg2,zhongjiangImg3;
        public TextView zhongjiangTxt1,zhongjiangTxt2,zhongjiangTxt3;

        //显示展开中奖列表时候的recyclerview列表
        public RecyclerView zhongjiangRecyclerView;
        public TextView myLotteryCodeTxt;
        public TextView chatWithOfficeTxt;
        public ImageView zhongjiangArrowUp1,zhongjiangArrowUp;

        /**
         * Handler of this row's running countdown, or null when none is running. The adapter
         * cancels it before replacing or dropping it.
         */
        public Handler handler;

        public LotteryViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCover = itemView.findViewById(R.id.img_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMarketPrice = itemView.findViewById(R.id.tv_market_price);
            tvLotteryNumber = itemView.findViewById(R.id.tv_lottery_number);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvProductPrice = itemView.findViewById(R.id.tv_product_price);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvLookActive = itemView.findViewById(R.id.tv_look_active);
            bottomContainer1 = itemView.findViewById(R.id.m_bottom_container_1);
            bottomContainer2 = itemView.findViewById(R.id.m_bottom_container_2);
            viewLine = itemView.findViewById(R.id.view_line);
            zhongjiangLayout1 = itemView.findViewById(R.id.m_zhongjiang_layout_1);
            zhongjiangLayout2 = itemView.findViewById(R.id.m_zhongjiang_layout_2);
            zhongjiangLayout3 = itemView.findViewById(R.id.m_zhongjiang_layout_3);
            zhongjiangArrow = itemView.findViewById(R.id.m_zhongjiang_arrow);
            zhongjiangArrowUp1 = itemView.findViewById(R.id.m_zhongjiang_arrow_up1);
            zhongjiangArrowUp = itemView.findViewById(R.id.m_zhongjiang_arrow_up);

            zhongjiangImg1 = itemView.findViewById(R.id.m_zhongjiang_img_1);
            zhongjiangImg2 = itemView.findViewById(R.id.m_zhongjiang_img_2);
            zhongjiangImg3 = itemView.findViewById(R.id.m_zhongjiang_img_3);

            zhongjiangTxt1 = itemView.findViewById(R.id.m_zhongjiang_txt_1);
            zhongjiangTxt2 = itemView.findViewById(R.id.m_zhongjiang_txt_2);
            zhongjiangTxt3 = itemView.findViewById(R.id.m_zhongjiang_txt_3);

            zhongjiangRecyclerView =  itemView.findViewById(R.id.m_zhongjiang_recycler_view);
            myLotteryCodeTxt =  itemView.findViewById(R.id.m_wode_choujiangma_txt);
            chatWithOfficeTxt = itemView.findViewById(R.id.tv_chat_with_office);
        }

    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and null turns arrow taps
     * off. Rows already bound pick up the change because their click handlers read the field when
     * tapped.
     */
    public void setOnChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    //展开/收起箭头的点击回调
    public interface OnChildClickListener {
        /**
         * view is the arrow that was tapped, which is one of the collapsed-mode arrow or the two
         * expanded-mode up arrows.
         */
        void onChildClick(int position, View view);
    }

    /**
     * Replaces the row tap listener. As with arrow taps, rows already bound use the new listener
     * on their next tap.
     */
    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
