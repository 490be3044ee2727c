/*
 * Renders a form as a list whose items come in four kinds by item type: 1 is a single-choice radio
 * group, 2 a multi-choice checkbox list, 3 a single-line edit and 4 a multi-line edit. Choice
 * buttons are rebuilt from the item's value list on every bind and pre-selected from androidValue.
 * Each user change writes the answer back into the item's content. After each write, the optional
 * FormChangeListener gets the callback for that item kind, so the host can read the updated items.
 */
package com.norberex.circle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.circle.R;
import com.norberex.circle.bean.CircleInfoFormData;

import com.norberex.base.log.Logger;
import app.context.AppContext;
import app.typeface.FontLoader;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支持 单选 多选， 文本，多文本的表单
 */
public class CircleInfoFormAdapter extends BaseMultiItemQuickAdapter<CircleInfoFormData, BaseViewHolder> {
    /**
     * Used to build the radio buttons and checkboxes and to resolve the dp_44 row height.
     */
    public Context context;
    /**
     * Notified after each answer change. It may stay null, in which case content is still updated.
     */
    public FormChangeListener checkListener;

    public CircleInfoFormAdapter(@Nullable List<CircleInfoFormData> data, Context context) {
        super(data);
        this.context = context;
        // These item type codes map to layouts, and convert switches on the same codes.
        addItemType(1, R.layout.circle_item_form_radio);
        addItemType(2, R.layout.circle_item_form_check);
        addItemType(3, R.layout.circle_item_form_edit);
        addItemType(4, R.layout.circle_item_form_more_edit);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CircleInfoFormData item) {
        helper.setText(R.id.radio_title, item.getTitle());

        switch (item.getItemType()) {
            case 1:
                RadioGroup radioGroup = helper.findView(R.id.form_rg);
                if (radioGroup == null) {
                    return;
                }
                // Clearing first drops the buttons from an earlier bind of this recycled holder,
                // so an item with no values shows an empty group.
                radioGroup.removeAllViews();
                if (item.getValue() == null || item.getValue().size() <= 0) {
                    return;
                }
                //动态添加单选按钮
                int size = item.getValue().size();
                //将监听事件添加到 RadioGroup 对象中
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    //通过参数checkId直接获取到当前选中的单选按钮
                    int selectPosition = getItemPosition(item);
                    RadioButton r = (RadioButton) getViewByPosition(selectPosition, checkedId);
                    if (r != null) {
                        item.setContent(r.getText().toString());
                        if (checkListener != null) {
                            checkListener.onRadioChanged();
                        }
                    }
                });

                for (int i = 0; i < size; i++) {
                    // Buttons are created and appended on every bind, after the group has been
                    // emptied, so each rebind shows the options once.
                    RadioButton radioButton = new RadioButton(context);
                    //1.去除原生勾选
                    radioButton.setButtonDrawable(null);
                    //2.设置新图标
                    Drawable drawable = SkinCompatResources.getDrawable(getContext(), R.drawable.circle_bg_form_radio);
                    // setCompoundDrawables draws with these bounds, so the icon is 80 by 80 pixels
                    // whatever the screen density.
                    drawable.setBounds(0, 0, 80, 80);
                    radioButton.setCompoundDrawables(null, null, drawable, null);
                    radioButton.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c2));
                    radioButton.setText(item.getValue().get(i));
                    radioButton.setTextSize(16);
                    radioButton.setTypeface(FontLoader.getInstance().loadTypeface(getContext(), "fonts/notosanssc_regular.otf"));
                    radioButton.setIncludeFontPadding(false);
                    radioButton.setBackground(AppContext.getDrawable(R.color.transparent));
                    // Adding 0.5 before the cast rounds the pixel dimension to the nearest whole
                    // pixel: 121.6 becomes 122 rather than 121.
                    int height = (int) (context.getResources().getDimension(R.dimen.dp_44) + 0.5f);
                    radioGroup.addView(radioButton, new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    Logger.d("提交的数据~~~~~   type ====" + radioButton.getId());
                    // A value equal to androidValue is checked during the bind. Because the change
                    // listener is already set, check() also runs it. Content is also set directly,
                    // so it holds the preselected text even if the lookup finds no view. If
                    // several values match, the last one checked wins.
                    if (!TextUtils.isEmpty(item.getAndroidValue())) {
                        if (item.getValue().get(i).equals(item.getAndroidValue())) {
                            radioGroup.check(radioButton.getId());
                            item.setContent(radioButton.getText().toString());
                        }
                    }
                }
                break;
            case 2:
                // Holds the labels selected in this bind, in click order. It is recreated on each
                // bind and shared by every checkbox listener of the row.
                ArrayList<String> content = new ArrayList<String>();
                LinearLayout checkLayout = helper.findView(R.id.form_check);
                if (checkLayout == null) {
                    return;
                }
                checkLayout.removeAllViews();
                if (item.getValue() == null || item.getValue().size() <= 0) {
                    return;
                }
                int check_size = item.getValue().size();
                for (int i = 0; i < check_size; i++) {
                    CheckBox checkBox = new CheckBox(context);
                    checkBox.setButtonDrawable(null);
                    Drawable drawable = AppContext.getDrawable(R.drawable.circle_bg_form_check_dark);
                    drawable.setBounds(0, 0, 80, 80);
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                    checkBox.setText(item.getValue().get(i));
                    checkBox.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c2));
                    checkBox.setTextSize(16);
                    checkBox.setTypeface(FontLoader.getInstance().loadTypeface(getContext(), "fonts/notosanssc_regular.otf"));
                    checkBox.setIncludeFontPadding(false);
                    int height = (int) (context.getResources().getDimension(R.dimen.dp_44) + 0.5f);
                    // On each toggle the label is added or removed, and content becomes the labels
                    // joined by commas. Checking A then B gives "A,B"; unchecking A then gives
                    // "B". remove drops only the first equal entry, so duplicate labels count
                    // separately.
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        String itemname = buttonView.getText().toString();
                        if (isChecked) {
                            content.add(itemname);
                        } else {
                            content.remove(itemname);
                        }
                        int menu_size = content.size();
                        StringBuilder response = new StringBuilder();
                        for (int j = 0; j < menu_size; j++) {
                            if (j == 0) {
                                response.append(content.get(j));
                            } else {
                                response.append(",");
                                response.append(content.get(j));
                            }
                        }
                        item.setContent(response.toString());
                        if (checkListener != null) {
                            checkListener.onCheckChanged();
                        }
                    });

                    checkLayout.addView(checkBox, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    //处理多选已经选择的
                    if (!TextUtils.isEmpty(item.getAndroidValue())) {
                        // androidValue lists preselected labels separated by a vertical bar, while
                        // content is written back with commas. setChecked(true) runs after the
                        // listener is set, so each preselected box is added to content in value
                        // order: androidValue "B|A" over values A, B gives content "A,B".
                        String[] menuname = item.getAndroidValue().split("\\|");
                        if (menuname.length != 0) {
                            for (String s : menuname) {
                                if (TextUtils.equals(item.getValue().get(i), s)) {
                                    checkBox.setChecked(true);
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                final EditText edit = helper.getView(R.id.edit_single_text);
                // The previous bind's watcher is kept as a tag keyed by the view's own id and
                // removed here, so a recycled field doesn't keep writing into another item.
                Object oldSingleWatcher = edit.getTag(R.id.edit_single_text);
                if (oldSingleWatcher instanceof TextWatcher) {
                    edit.removeTextChangedListener((TextWatcher) oldSingleWatcher);
                }
                // With no androidValue, the saved content is restored before the new watcher is
                // attached, so this setText triggers no callback.
                if (TextUtils.isEmpty(item.getAndroidValue())) {
                    edit.setText(item.getContent());
                }
                // Each bind's watcher replaces the last one, and pre-filling with setText afterwards
                // also pushes the value into content.
                TextWatcher singleWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setContent(edit.getText().toString());
                        if (checkListener != null) {
                            checkListener.onSingleTextChanged();
                        }
                    }
                };
                edit.addTextChangedListener(singleWatcher);
                edit.setTag(R.id.edit_single_text, singleWatcher);
                if (!TextUtils.isEmpty(item.getAndroidValue())) {
                    edit.setText(item.getAndroidValue());
                }
                // setTextCursorDrawable exists only from API 29, so older devices keep the default
                // cursor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    edit.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
                }
                break;
            case 4:
                final EditText editText = helper.getView(R.id.edit_text);
                // The multi-line field follows the same watcher swap and prefill order as the
                // single-line one, reporting through onMultiTextChanged.
                Object oldMultiWatcher = editText.getTag(R.id.edit_text);
                if (oldMultiWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldMultiWatcher);
                }
                if (TextUtils.isEmpty(item.getAndroidValue())) {
                    editText.setText(item.getContent());
                }
                TextWatcher multiWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setContent(editText.getText().toString());
                        if (checkListener != null) {
                            checkListener.onMultiTextChanged();
                        }
                    }
                };
                editText.addTextChangedListener(multiWatcher);
                editText.setTag(R.id.edit_text, multiWatcher);
                if (!TextUtils.isEmpty(item.getAndroidValue())) {
                    editText.setText(item.getAndroidValue());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    editText.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
                }
                break;
            default:
                break;
        }
    }

    public void setCheckListener(FormChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Each callback fires after the item's content has been updated for the matching item kind:
     * radio, checkbox, single-line or multi-line.
     */
    public interface FormChangeListener {
        void onRadioChanged();

        void onCheckChanged();

        void onSingleTextChanged();

        void onMultiTextChanged();
    }
}
