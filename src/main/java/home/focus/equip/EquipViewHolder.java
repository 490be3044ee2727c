/*
 * Binds an equipment-library card in the focus feed: the owner's avatar and name, a title, bottom
 * text, button text and a three-column grid of products. The avatar header is a second binding
 * over the same root view, so both bindings address views in one layout. Taps on the avatar or the
 * name open the user home screen, and a tap on any product opens the card's own detail screen
 * through refresh.
 */
package home.focus.equip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.RespUserInfo;
import com.norberex.home.flow.adapter.focus.equip.EquipProductAdapter;
import com.norberex.home.flow.resp.RespEquipProduct;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespListEquip;

import app.base.util.RxLifecycleUtils;
import app.ui.binding.UserAvatarBinding;
import app.common.util.ListUtils;
import app.decoration.GridSpaceDecoration;
import app.home.binding.EquipProductItemBinding;
import app.home.flow.adapter.FocusFlowViewHolder2;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class EquipViewHolder extends FocusFlowViewHolder2<EquipProductItemBinding> {
    public UserAvatarBinding userHeader;

    public EquipViewHolder(@NonNull @NotNull Context context, ViewGroup parent, int position) {
        super(context, EquipProductItemBinding.inflate(LayoutInflater.from(context), parent, false), position);
        // Binding the header from the same root needs no separate inflate, so the header views
        // have to be present in the product item layout.
        userHeader = UserAvatarBinding.bind(binding.getRoot());
    }

    @Override
    public void bindData(RespFocusFlow respFocusFlow) {
        if (respFocusFlow == null) {
            return;
        }

        // Returns before any view is touched when the flow or its list_equip is null, leaving the
        // previous bind's content in place.
        if (respFocusFlow.getList_equip() == null) {
            return;
        }

        RespListEquip listEquip = respFocusFlow.getList_equip();
        RespUserInfo userInfo = listEquip.getUserInfo();
        // With no user info, the header keeps what it had and gets no new tap handlers.
        if (userInfo != null) {
            bindUserInfo(userHeader, userInfo);
            // The suffix goes on the shown text only, so binding the same object again shows it
            // once.
            userHeader.tvUserNickname.setText(String.format("%s的装备库", userInfo.getNickname()));
            // Avatar and name taps do the same thing, each throttled to one per second and tied to
            // the host lifecycle. Each opens the user home with the flow's uid rather than the
            // user info's, with follow source 1, and then hides the avatar logo.
            RxView.clicks(userHeader.ivUserAvatar).throttleFirst(1, TimeUnit.SECONDS).as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                    .subscribe(o -> {
                                ARouter.getInstance().build("/my/UserHomeActivity")
                                        .withString("key_person_uid", respFocusFlow.getUid())
                                        .withInt("key_follow_source", 1)
                                        .navigation();
                                userHeader.ivAvatarLogo.setVisibility(View.GONE);
                            }
                    );
            RxView.clicks(userHeader.tvUserNickname).throttleFirst(1, TimeUnit.SECONDS).as(RxLifecycleUtils.bindLifecycle(host.getLifecycleOwner()))
                    .subscribe(o -> {
                                ARouter.getInstance().build("/my/UserHomeActivity")
                                        .withString("key_person_uid", respFocusFlow.getUid())
                                        .withInt("key_follow_source", 1)
                                        .navigation();
                                userHeader.ivAvatarLogo.setVisibility(View.GONE);
                            }
                    );
        }
        binding.tvEquipProductTitle.setText(listEquip.getTitle());
        binding.tvEquipProductTxt.setText(listEquip.getBottom_txt());
        binding.tvEquipProductBtn.setText(listEquip.getButton_txt());
        // A null or empty product list skips the grid, so the recycler view keeps whatever adapter
        // and items an earlier bind gave it.
        if (ListUtils.isNotEmpty(listEquip.getProduct_list())) {
            // 装备列表
            GridSpaceDecoration decoration = new GridSpaceDecoration(context);
            // Added on the first bind only, so the spacing stays the same when the holder is bound
            // again.
            if (binding.rvEquipProductList.getItemDecorationCount() == 0) {
                binding.rvEquipProductList.addItemDecoration(decoration);
            }
            // With three columns, seven products fill two rows of three and one row of one.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            binding.rvEquipProductList.setLayoutManager(layoutManager);
            // A new adapter is created on each bind and given the list before the click listener
            // is set; the tapped position is not used.
            BaseQuickAdapter<RespEquipProduct, BaseViewHolder> adapter = new EquipProductAdapter();
            binding.rvEquipProductList.setAdapter(adapter);
            adapter.setList(listEquip.getProduct_list());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                    refresh(EquipViewHolder.this);
                }
            });
        }
    }

    /**
     * Delegates to navigateToDetail on the given holder.
     */
    public static void refresh(EquipViewHolder equipViewHolder) {
        equipViewHolder.navigateToDetail();
    }


}
