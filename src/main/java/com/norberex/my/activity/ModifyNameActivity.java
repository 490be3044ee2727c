/*
 * Lets the user rename either their nickname (changeNameType 2) or their shop (any other value),
 * starting from the nickName extra. initView binds titleBar, which initData and initListener then
 * read, so initView must run before them. initData picks the title and property key and, for shop
 * names, binds an extra StoreSettingPresenter. The save button normalises the text into
 * nameBuilder and sends it to UploadUserInfoPresenter or StoreSettingPresenter. Their success
 * callbacks post the saved name on EventBus and close the screen, and onDestroy undoes the
 * keyboard listener and the extra presenter set up here.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.presenter.StoreSettingPresenter;
import com.norberex.my.R;
import com.norberex.my.presenter.UploadUserInfoPresenter;

import app.net.callback.RefreshCallback;
import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import app.my.binding.ModifyNameBinding;
import app.my.binding.ToolbarBinding;
import app.my.work.ui.WorkActionView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/my/ModifyNameActivity")
public class ModifyNameActivity extends BaseBindingActivity implements WorkActionView, View.OnClickListener, RefreshCallback {

    public ToolbarBinding titleBar;
    @Autowired(name = "key_nick_name")
    public String nickName;
    @Autowired(name = "key_change_name_type")
    public int changeNameType;
    public StoreSettingPresenter storePresenter;
    /**
     * Field name sent along with the new value: nickname or shopName, set in initData.
     */
    public String propertyKey;
    /**
     * Holds the last normalised name sent for saving; both save callbacks read it, and it is set
     * only after a non-blank name has been submitted.
     */
    public StringBuilder nameBuilder;

    @Override
    public void initData() {
        super.initData();
        if (changeNameType == 2) {
            titleBar.toolbarMidText.setText("修改昵称");
            propertyKey = "nickname";
        } else {
            // Created once and bound to this activity, since createPresenter supplies only the
            // user-info presenter.
            if (storePresenter == null) {
                storePresenter = new StoreSettingPresenter();
                bindPresenter(storePresenter, this);
            }
            titleBar.toolbarMidText.setText("修改小店名称");
            propertyKey = "shopName";
        }
        ((ModifyNameBinding) viewBinding).myEditName.setText(nickName);
        ((ModifyNameBinding) viewBinding).myEditName.requestFocus();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        super.initListener();
        titleBar.toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Save rejects an empty or all-whitespace name with a toast and otherwise sends the
        // normalised name.
        titleBar.toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = ((ModifyNameBinding) viewBinding).myEditName.getText().toString();
                String patternStr = "^[\\s]*$"; // 定义验证条件，这里是验证整个字符串为空白字符串的正则表达式
                Pattern p = Pattern.compile(patternStr);
                Matcher m = p.matcher(str); // 获取 matcher 对象
                if (m.matches()) {   //全是空格
                    ToastUtils.showShort("不能输入空名称");
                } else {
                    // After trimming, a space inside the name is kept only when the next character
                    // is not a space, so each run of spaces shrinks to one: "  a   b " becomes "a
                    // b". Only the space character is collapsed; tabs and other whitespace stay.
                    // The first and last characters are always kept, and i + 1 never runs past the
                    // end because the last index is excluded.
                    str = str.trim();
                    int len = str.length();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        String singleStr = String.valueOf(str.charAt(i));
                        if (i != 0 && i != len - 1) {
                            if (singleStr.equals(" ")) {
                                char charAtNext = str.charAt(i + 1);
                                String after = String.valueOf(charAtNext);
                                if (!after.equals(" ")) {
                                    list.add(singleStr);
                                }
                            } else {
                                list.add(singleStr);
                            }
                        } else {
                            list.add(singleStr);
                        }
                    }
                    nameBuilder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        nameBuilder.append(list.get(i));
                    }

                    if (changeNameType == 2) {
                        // 修改昵称
                        ((UploadUserInfoPresenter) getPresenter()).updateUserImage(propertyKey, nameBuilder.toString());
                    } else {
                        // 修改小店昵称
                        storePresenter.updateStoreSetting(propertyKey, nameBuilder.toString());
                    }
                }

            }
        });

        ((ModifyNameBinding) viewBinding).myEditName.addTextChangedListener(new TextWatcher() {
            // The counter shows the text length out of 12: beforeTextChanged reports the length
            // before an edit and onTextChanged the length after it, so the value left on screen is
            // the new length.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((ModifyNameBinding) viewBinding).myEditNum.setText(String.format("%s/12", s.length()));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((ModifyNameBinding) viewBinding).myEditNum.setText(String.format("%s/12", s.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter turns colour c29 from 12 characters on, and back to c37 below that.
                if (editable.length() >= 12) {
                    ((ModifyNameBinding) viewBinding).myEditNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c29));
                } else {
                    ((ModifyNameBinding) viewBinding).myEditNum.setTextColor(SkinCompatResources.getColor(activity, R.color.c37));
                }
            }
        });

        ((ModifyNameBinding) viewBinding).myEditName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable.
                Drawable drawable = ((ModifyNameBinding) viewBinding).myEditName.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A lift inside the right drawable's strip clears the field: with width 600, right
                // padding 20 and a 40px icon, any x above 540 counts. Returning false keeps the
                // EditText's own touch handling, such as placing the cursor.
                if (event.getX() > ((ModifyNameBinding) viewBinding).myEditName.getWidth() - ((ModifyNameBinding) viewBinding).myEditName.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    ((ModifyNameBinding) viewBinding).myEditName.setText("");
                }
                return false;
            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        Window window = getWindow();
        // The window resizes for the soft keyboard so the layout stays above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏是否为亮色模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ScreenUtils.isLightTheme()) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        titleBar = ((ModifyNameBinding) viewBinding).layoutToolbar;
        titleBar.toolbarRightText.setVisibility(View.VISIBLE);
        titleBar.toolbarMidText.setVisibility(View.VISIBLE);
        titleBar.toolbarRightText.setText("保存");

        ((ModifyNameBinding) viewBinding).keyboardUp.setOnClickListener(this);

        /**
         * @description 修改输入框光标颜色
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((ModifyNameBinding) viewBinding).myEditName.setTextCursorDrawable(SkinCompatResources.getDrawable(this, R.drawable.common_cursor_color));
        }
        // The keyboard toggle button is shown only while the soft keyboard is up; tapping it
        // toggles the keyboard through onClick.
        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                boolean isShow = KeyboardUtils.isSoftInputVisible(activity);
                if (isShow) {
                    ((ModifyNameBinding) viewBinding).keyboardUp.setVisibility(View.VISIBLE);
                    ((ModifyNameBinding) viewBinding).keyboardUp.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_drop_down));
                } else {
                    ((ModifyNameBinding) viewBinding).keyboardUp.setVisibility(View.GONE);
                    ((ModifyNameBinding) viewBinding).keyboardUp.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_drop_up_dark));
                }
            }
        });
    }

    @Override
    public ModifyNameBinding getViewBinding() {
        return ModifyNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public WorkActionView getView() {
        return this;
    }

    /**
     * Nothing happens on a failed save, so the screen stays open with the edited text.
     */
    @Override
    public void onUserInfoSaveFailed() {

    }

    @Override
    public void onUserInfoSaved() {
        // Only nickname saves write the stored nickname to SpUtils; shop name saves skip this and
        // only post their event.
        SpUtils.getInstance().put("user_nike_name", nameBuilder.toString());
        // Posts the new name with code 24 so other screens can update; shop name changes use code
        // 100 in onStoreSettingSaved.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<String>(EventType.TYPE_MY_NICK_NAME, nameBuilder.toString()));
        finish();
    }

    @Override
    public UploadUserInfoPresenter createPresenter() {
        return new UploadUserInfoPresenter(activity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.keyboard_up) {
            KeyboardUtils.toggleSoftInput();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        // storePresenter exists only for shop name edits, hence the null check.
        if (storePresenter != null) {
            storePresenter.detachView();
            storePresenter = null;
        }
    }

    @Override
    public void onStoreSettingSaved() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<String>(100, nameBuilder.toString()));
        finish();
    }
}
