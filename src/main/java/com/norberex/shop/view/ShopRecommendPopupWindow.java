/*
 * Shows a bottom-sheet popup, 75% of the screen tall, listing recommendations for a product.
 * showRecommendList sends a request to ShopApiService with the product id and fixed paging values,
 * then opens the window straight away. The adapter is filled only later, when a response with data
 * arrives, and the close icon hides the window.
 */
package com.norberex.shop.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.view.BasePopupWindow;
import com.norberex.shop.R;
import com.norberex.shop.adapter.ShopRecommendListAdapter;
import com.norberex.shop.api.ShopApiService;
import com.norberex.shop.bean.resp.RespExcellencerecommend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopRecommendPopupWindow extends BasePopupWindow {
    private ImageView iv_shop_details_recommend_close;
    private ShopRecommendListAdapter listAdapter;

    public ShopRecommendPopupWindow(Activity activity, View view) {
        super(activity, view, R.style.anim_bottom_to_top);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shop_layout_recommend_pop;
    }

    @Override
    protected int getPopHeight() {
        return (int) (SystemUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected void initView(View mView) {
        iv_shop_details_recommend_close = mView.findViewById(R.id.iv_shop_details_recommend_close);
        RecyclerView rv_shop_details_recommend_list = mView.findViewById(R.id.rv_shop_details_recommend_list);
        rv_shop_details_recommend_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        listAdapter = new ShopRecommendListAdapter();
        rv_shop_details_recommend_list.setAdapter(listAdapter);
    }

    @Override
    protected void initListener() {
        iv_shop_details_recommend_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hidden();
            }
        });
    }

    public void showRecommendList(String goodsId) {
        // Capacity 3 matches the three keys put below.
        Map<String, Object> map = new HashMap<>(3);
        map.put("goodsId", goodsId);
        // lastId is always 0 and pageSize is always 10, and nothing here asks for a further page,
        // so at most the one response's items are listed.
        map.put("lastId", 0);
        map.put("pageSize", 10);
        RetrofitManager.getInstance().create(ShopApiService.class)
                .getExcellenceRecommend(map)
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<RespExcellencerecommend>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespExcellencerecommend>> listBaseResponse) {
                        // A null response or null data leaves the adapter's current rows in place,
                        // which may be those of an earlier product.
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            listAdapter.setList(listBaseResponse.getData());
                        }
                    }
                });
        // show() runs right after subscribing and does not wait for the response, so the window
        // can open before the new rows arrive.
        show();
    }
}
