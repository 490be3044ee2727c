/*
 * Edits one short text value, either a personal, shop or equipment description or an equipment
 * name, chosen by descType. initData sets the title, the character limit and, for the shop and
 * equipment cases, an extra presenter bound to this view. Pressing Save sends the text through the
 * presenter that matches descType, but only if the text fits the limit and differs from the
 * starting value. Each success callback posts the saved text on EventBus under its own event code
 * and closes the screen. A live counter and a keyboard toggle button go with the edit box.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.presenter.ChangeEquipPresenter;
import com.norberex.common.presenter.StoreSettingPresenter;
import com.norberex.constant.app.EventType;
import com.norberex.my.R;
import com.norberex.my.presenter.UploadUserInfoPresenter;

import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import app.net.callback.RefreshCallback;
import app.net.callback.SimpleCallback;
import app.my.binding.MyActivityIntroductionBinding;
import app.my.binding.ToolbarBinding;
import app.my.work.ui.WorkActionView;

import org.greenrobot.eventbus.EventBus;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/my/MyIntroductionActivity")
public class MyIntroductionActivity extends BaseBindingActivity<MyActivityIntroductionBinding, WorkActionView, UploadUserInfoPresenter> implements WorkActionView,
        View.OnClickListener, RefreshCallback, SimpleCallback {
    /**
     * Set on Save and read again by the success callbacks, which post this exact text.
     */
    public String inputText;
    /**
     * 50 for types 1 to 3 and 20 for type 4. Any other descType leaves it at 0, so any non-empty
     * input is then rejected on Save.
     */
    public int maxLength;
    /**
     * Field name sent with the personal (type 1) and shop (type 2) updates.
     */
    public String descKey = "description";
    /**
     * Created only for descType 2 and detached and cleared in onDestroy.
     */
    public StoreSettingPresenter storePresenter;
    /**
     * Shared by types 3 and 4, which call different update methods on it.
     */
    public ChangeEquipPresenter equipPresenter;
    /**
     * Assigned in initView, and initData and initListener use it, so they depend on initView
     * having run first.
     */
    public ToolbarBinding toolbarBinding;
    @Autowired(name = "key_change_desc_type")
    public int descType;
    @Autowired(name = "key_user_desc")
    public String userDesc = "";

    @Override
    public WorkActionView getView() {
        return this;
    }

    @Override
    public UploadUserInfoPresenter getPresenter() {
        return new UploadUserInfoPresenter(this);
    }

    @Override
    public MyActivityIntroductionBinding getViewBinding() {
        return MyActivityIntroductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        if (descType == 1) {
            toolbarBinding.toolbarMidText.setText("修改简介");
            viewBinding.myIntroduction.setText("个人简介");
            maxLength = 50;
        } else if (descType == 2) {
            toolbarBinding.toolbarMidText.setText("修改店铺简介");
            viewBinding.myIntroduction.setText("店铺简介");
            // The null checks mean that calling initData again does not create and bind a second
            // presenter.
            if (storePresenter == null) {
                storePresenter = new StoreSettingPresenter();
                bindPresenter(storePresenter, this);
            }
            maxLength = 50;
        } else if (descType == 3) {
            //装备简介
            toolbarBinding.toolbarMidText.setText("修改装备库简介");
            viewBinding.myIntroduction.setVisibility(View.GONE);
            viewBinding.myIntroductionEdit.setHint("输入装备库简介");

            //修改装备信息
            if (equipPresenter == null) {
                equipPresenter = new ChangeEquipPresenter();
                bindPresenter(equipPresenter, this);
            }
            maxLength = 50;
        } else if (descType == 4) {
            //装备名称
            toolbarBinding.toolbarMidText.setText("装备名称");
            viewBinding.myIntroduction.setVisibility(View.GONE);

            //修改装备信息
            if (equipPresenter == null) {
                equipPresenter = new ChangeEquipPresenter();
                bindPresenter(equipPresenter, this);
            }
            maxLength = 20;
        }
        // Fills the box with the starting value, which Save compares against to detect a change.
        viewBinding.myIntroductionEdit.setText(userDesc);
        viewBinding.myIntroductionEdit.requestFocus();
    }

    @Override
    public void initListener() {
        super.initListener();
        toolbarBinding.toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击保存
        toolbarBinding.toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputText = viewBinding.myIntroductionEdit.getText().toString();
                // Example: with limit 20, a 25-character name is neither sent nor reported. Only
                // unchanged text gets the toast. If userDesc is null, equals is never true, so any
                // text within the limit is sent.
                if (inputText.length() <= maxLength && !inputText.equals(userDesc)) {
                    if (descType == 1) {
                        getMvpPresenter().updateUserImage(descKey, inputText);
                    } else if (descType == 2) {
                        storePresenter.updateStoreSetting(descKey, inputText);
                    } else if (descType == 3) {
                        equipPresenter.updateDescription(inputText);
                    } else if (descType == 4) {
                        equipPresenter.updateEquip(inputText);
                    }
                } else {
                    if (inputText.equals(userDesc)) {
                        ToastUtils.showShort("请输入正确的内容");
                    }
                }
            }
        });
        //这是设置EditText的
        viewBinding.myIntroductionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The counter reads "length/limit". beforeTextChanged shows the old length and
                // onTextChanged the new one, so the new one is what stays shown.
                viewBinding.myEditNum.setText(String.format("%s/%s", s.length(), maxLength));

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.myEditNum.setText(String.format("%s/%s", s.length(), maxLength));
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {
                // At or above the limit the counter turns colour c29 and a toast shows on each
                // change. Below the limit it goes back to c37.
                if (s.length() >= maxLength) {
                    viewBinding.myEditNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c29));
                    ToastUtils.showShort("字数已达上限");
                } else {
                    viewBinding.myEditNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c37));
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the base toolbar and uses the toolbar inside this layout instead.
        setToolbarVisible(View.GONE);
        toolbarBinding = viewBinding.toolbar;
        toolbarBinding.toolbarRightText.setVisibility(View.VISIBLE);
        toolbarBinding.toolbarRightText.setText("保存");
        toolbarBinding.toolbarMidText.setVisibility(View.VISIBLE);

        viewBinding.keyboardManage.setOnClickListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            viewBinding.myIntroductionEdit.setTextCursorDrawable(SkinCompatResources.getDrawable(this, R.drawable.common_cursor_color));
        }

        //focus后不会自动push
        Window _window = getWindow();
        // ADJUST_RESIZE shrinks the window for the soft keyboard, so the bottom bar shown by the
        // keyboard listener stays on screen.
        int option = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        _window.setSoftInputMode(option);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 状态栏使用深色图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ScreenUtils.isLightTheme()) {
                // setSystemUiVisibility replaces the whole flag set, so on this path only the
                // light-status-bar flag remains.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // Keyed on whether the keyboard is visible, not on the height: the bottom bar shows and
        // the arrow points down while it is open, and the reverse when it is closed.
        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    viewBinding.myEditBottom.setVisibility(View.VISIBLE);
                    viewBinding.keyboardManage.setImageResource(R.drawable.ic_drop_down_dark);
                } else {
                    viewBinding.myEditBottom.setVisibility(View.GONE);
                    viewBinding.keyboardManage.setImageResource(R.drawable.ic_drop_up_dark);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // keyboard_manage is the only view that is given this listener.
        if (v.getId() == R.id.keyboard_manage) {
            KeyboardUtils.toggleSoftInput();
        }
    }

    @Override
    public void onStoreSettingSaved() {
        // Posts under EventType.TYPE_MY_USER_DESC. The other callbacks use the literal codes 101,
        // 129 and 130, and subscribers tell the sources apart by these codes.
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_MY_USER_DESC, inputText));
        finish();
    }

    @Override
    public void onUserInfoSaveFailed() {

    }

    @Override
    public void onUserInfoSaved() {
        EventBus.getDefault().post(new ValueHolder<>(101, inputText));
        finish();
    }

    @Override
    public void onDescriptionSaved() {
        EventBus.getDefault().post(new ValueHolder<>(129, inputText));
        finish();
    }

    @Override
    public void onEquipSaved() {
        EventBus.getDefault().post(new ValueHolder<>(130, inputText));
        finish();
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the keyboard listener registered in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        if (storePresenter != null) {
            storePresenter.detachView();
            storePresenter = null;
        }
    }
}
