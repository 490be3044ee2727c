/*
 * Shows a bottom-sheet product-details popup whose recommend section is a vertical list filled
 * once, in initView, from the fixed items that getList builds. The overrides give BasePopupWindow
 * the height, layout, view binding and click wiring, and the constructor passes no anchor view
 * plus a bottom-to-top animation style. onClick only acts on the close icon, calling hidden(), and
 * show(ReqDetail) opens the window by calling the base show().
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopDetailsRecommendAdapter;
import com.norberex.shop.bean.req.ReqDetail;
import com.norberex.shop.bean.resp.ContentListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsInfoPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private ShopDetailsRecommendAdapter adapter;
    private ImageView iv_details_info_close;
    private TextView tv_details_info_title;
    private ImageView iv_details_info_img;
    private LinearLayout ll_goods_details_tags;
    private TextView tv_shop_goods_details_price;
    private TextView tv_shop_goods_old_price;
    private TextView tv_shop_details_praise;
    private TextView tv_shop_details_info_buy;
    private TextView tv_shop_details_cash_back;
    private TextView tv_shop_details_coupon;
    private Group g_shop_details_coupon_group;
    private FrameLayout fl_shop_details_recommend;
    private TextView tv_shop_details_works;
    private TextView tv_shop_details_wants;
    private RecyclerView rv_shop_details_recommend_content;
    private TextView tv_shop_details_check_all_recommend;

    public ShopDetailsInfoPopupWindow(Activity activity) {
        // The null argument is the anchor view, which the other popups in this package take from
        // their caller.
        super(activity, null, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getPopHeight() {
        // The height is 75% of the screen height, cast down to an int: a 1920 px screen gives 1440
        // px.
        return (int) (SystemUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_layout_details_info_pop;
    }

    @Override
    protected void initView(View mView) {
        iv_details_info_close = mView.findViewById(R.id.iv_details_info_close);
        iv_details_info_img = mView.findViewById(R.id.iv_details_info_img);
        tv_details_info_title = mView.findViewById(R.id.tv_details_info_title);
        ll_goods_details_tags = mView.findViewById(R.id.ll_goods_details_tags);
        tv_shop_goods_details_price = mView.findViewById(R.id.tv_shop_goods_details_price);
        tv_shop_goods_old_price = mView.findViewById(R.id.tv_shop_goods_old_price);
        tv_shop_details_praise = mView.findViewById(R.id.tv_shop_details_praise);
        tv_shop_details_info_buy = mView.findViewById(R.id.tv_shop_details_info_buy);
        tv_shop_details_cash_back = mView.findViewById(R.id.tv_shop_details_cash_back);
        tv_shop_details_coupon = mView.findViewById(R.id.tv_shop_details_coupon);
        g_shop_details_coupon_group = mView.findViewById(R.id.g_shop_details_coupon_group);
        fl_shop_details_recommend = mView.findViewById(R.id.fl_shop_details_recommend);
        // The field name and the view id differ here (works versus works_counts), so search by the
        // id when tracing this view in the layout.
        tv_shop_details_works = mView.findViewById(R.id.tv_shop_details_works_counts);
        tv_shop_details_wants = mView.findViewById(R.id.tv_shop_details_wants);
        rv_shop_details_recommend_content = mView.findViewById(R.id.rv_shop_details_recommend_content);
        tv_shop_details_check_all_recommend = mView.findViewById(R.id.tv_shop_details_check_all_recommend);
        // The label text and colour are set in code on every initView, so they override whatever
        // the layout declares.
        tv_shop_details_check_all_recommend.setText("查看全部");
        tv_shop_details_check_all_recommend.setTextColor(ApplicationContext.getColor(R.color.c8));
        adapter = new ShopDetailsRecommendAdapter();
        // Vertical and not reversed, so the items keep the order in which getList adds them.
        rv_shop_details_recommend_content.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_shop_details_recommend_content.setAdapter(adapter);
        // The recommend rows are filled during view setup, before any show call, and nothing later
        // replaces them.
        adapter.setList(getList());
    }

    @Override
    protected void initListener() {
        iv_details_info_close.setOnClickListener(this);
        // The recommend frame gets this listener too, but onClick has no branch for it.
        fl_shop_details_recommend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference, so only the bound close icon matches, and any other
        // view's click does nothing.
        if (view == iv_details_info_close) {
            hidden();
        }
    }

    // Fixed sample items for the recommend list
    private List<ContentListBean> getList() {
        List<ContentListBean> list = new ArrayList<>();
        // Builds exactly two items with the same field values, so both rows look alike.
        for (int i = 0; i < 2; i++) {
            ContentListBean bean = new ContentListBean();
            bean.setTitle("额呵呵呵呵");
            bean.setContent_image("https://cdn.example/video_cover/2020/06/29/e2b61d12c1474f8eab62c750f33fa3fa.png");
            bean.setCover("https://cdn.example/video_cover/2020/06/29/e2b61d12c1474f8eab62c750f33fa3fa.png");
            bean.setMaster_type("1");
            bean.setNickname("测试昵称");
            bean.setPraise_num("520");
            bean.setProfile_image("https://cdn.example/avatar/user-avatar-20200515150717.png");
            bean.setView_num("0814");
            list.add(bean);
        }
        return list;
    }

    /**
     * The window opens with the same contents whatever detail is passed.
     */
    public void show(ReqDetail detail) {
        show();
    }
}
