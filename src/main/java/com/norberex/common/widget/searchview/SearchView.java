/*
 * Builds a search box by inflating layout_searchview into this skin-aware frame layout and wiring
 * an input field, a search icon, a clear icon and a cancel label. Each constructor first reads the
 * styled attributes into public fields through initAttributes. initView then inflates the layout,
 * pushes those fields onto the views through applyAttributes and installs listeners through
 * bindListeners. The clear icon follows the clearVisible flag, which the text watcher, the focus
 * handler, the clear click and resetInput all update, while clearImgShow decides whether the icon
 * may appear at all. Colors and drawables are resolved through SkinCompatResources, and each event
 * reaches its optional listener after the widget's own handling.
 */
package com.norberex.common.widget.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norberex.common.R;

import com.app.common.widget.search.CancelClickListener;
import com.app.common.widget.search.InputChangeListener;
import com.app.common.widget.search.SearchClearListener;
import app.core.common.widget.search.SearchFocusListener;

import skin.support.content.res.SkinCompatResources;

import skin.support.widget.SkinCompatFrameLayout;

public class SearchView extends SkinCompatFrameLayout {
    public View rootView;
    public Context context;
    public EditText inputView;
    public ImageView clearImgView;
    public TextView cancelTextView;
    public ImageView searchImgView;
    public ConstraintLayout searchLayout;

    /**
     * Color and drawable fields hold resource ids rather than resolved values, so
     * SkinCompatResources resolves them against the current skin each time a setter applies them.
     */
    public int searchBackground;
    public int searchImgRes;
    public boolean searchImgShow;
    public String hintText;
    public int hintTextColor;
    public float hintTextSize;
    public int clearImgRes;
    public String cancelLabel;
    public int cancelTextColor;
    public int imeOptions;
    public boolean clearImgShow;
    public int paddingHorizontal;

    /**
     * Optional callbacks, each null-checked before use and invoked after the widget has updated
     * its own views.
     */
    public CancelClickListener cancelListener;
    public InputChangeListener inputListener;
    public SearchClearListener clearListener;
    public SearchFocusListener focusListener;

    // 清除按钮是否显示
    public boolean clearVisible = false;
    /**
     * Outer row whose left and right padding setPaddingHorizontal sets.
     */
    public LinearLayout allLayout;

    /**
     * This constructor has no AttributeSet, so every attribute field takes its default value
     * from initAttributes.
     */
    public SearchView(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
        initView();
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initAttributes must run before initView, because initView's cursor drawable uses the
        // context field and applyAttributes reads the attribute fields it fills.
        initAttributes(context, attrs);
        initView();
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initView();
    }

    private void setPaddingHorizontal(int paddingHorizontal) {
        // Top and bottom padding are always forced to 0.
        allLayout.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
    }

    /**
     * clearVisible is cleared before setText, so the watcher's empty-text branch has nothing to
     * hide and the icon is hidden here instead; the text change still reaches inputListener.
     */
    public void resetInput() {
        clearVisible = false;
        inputView.setText("");
        clearImgView.setVisibility(GONE);
    }

    public final void initView() {
        // The layout is inflated with attachToRoot false and then added by hand, so rootView is
        // the inflated layout itself rather than this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_searchview, this, false);
        addView(rootView);
        allLayout = rootView.findViewById(R.id.ll_search_all);
        inputView = rootView.findViewById(R.id.search_edit);
        clearImgView = rootView.findViewById(R.id.edit_clear_img);
        searchImgView = rootView.findViewById(R.id.search_img);
        cancelTextView = rootView.findViewById(R.id.edit_cancel_tv);
        searchLayout = rootView.findViewById(R.id.search_lin);

        // setTextCursorDrawable exists only from API 29; older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            inputView.setTextCursorDrawable(SkinCompatResources.getDrawable(context, R.drawable.common_cursor_color));
        }

        applyAttributes();
        bindListeners();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // With a null AttributeSet the array holds no values, so every get call below returns its
        // given default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchViewBase);

        searchBackground = typedArray.getResourceId(R.styleable.SearchViewBase_search_background,R.drawable.common_shape_16radius_bgededf2);
        searchImgRes = typedArray.getResourceId(R.styleable.SearchViewBase_search_image, R.drawable.ic_action_search);
        searchImgShow = typedArray.getBoolean(R.styleable.SearchViewBase_search_image_visible, true);
        hintText = typedArray.getString(R.styleable.SearchViewBase_search_hint_text);
        hintTextColor = typedArray.getResourceId(R.styleable.SearchViewBase_search_hint_color, R.color.c4);
        // -1 marks an unset size; setHintTextSize skips negative values and leaves the layout's
        // own text size.
        hintTextSize = typedArray.getDimensionPixelSize(R.styleable.SearchViewBase_search_hint_text_size, -1);
        typedArray.getResourceId(R.styleable.SearchViewBase_search_text_color, R.color.c1);
        clearImgRes = typedArray.getResourceId(R.styleable.SearchViewBase_search_clear_img, R.drawable.ic_action_clear);
        clearImgShow = typedArray.getBoolean(R.styleable.SearchViewBase_search_clear_img_visible, true);
        cancelLabel = typedArray.getString(R.styleable.SearchViewBase_cancel_text);
        cancelTextColor = typedArray.getResourceId(R.styleable.SearchViewBase_cancel_text_color, R.color.c1);
        imeOptions = typedArray.getInt(R.styleable.SearchViewBase_search_imeOptions, 6);

        // Recycled once every value has been copied out; the array must not be read after this.
        typedArray.recycle();
    }

    public final void bindListeners() {
        // Fetched once and captured by the focus listener, which shows and hides the soft keyboard
        // with it.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);

        if (inputView != null) {
            inputView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focusability is restored here because releaseFocus turns it off; without
                    // this, a tap after cancel could not focus the field again.
                    inputView.setFocusable(true);
                    inputView.setFocusableInTouchMode(true);
                    inputView.requestFocus();
                    inputView.findFocus();
                }
            });

            inputView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        cancelTextView.setVisibility(VISIBLE);
                        // On focus the icon appears only if text is already present; clearVisible
                        // becomes true even when clearImgShow keeps the icon hidden.
                        if (!getInputView().getText().toString().isEmpty()) {
                            clearImgView.setVisibility(clearImgShow ? VISIBLE : GONE);
                            clearVisible = true;
                        }
                        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                    } else {
                        // Losing focus hides both controls but leaves clearVisible as it is, so
                        // regaining focus with text shows the icon again through the branch above.
                        cancelTextView.setVisibility(GONE);
                        clearImgView.setVisibility(GONE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                    if (focusListener != null) {
                        focusListener.onSearchFocusChange(v, hasFocus);
                    }
                }
            });

            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (inputListener != null) {
                        inputListener.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Acts only when the trimmed text switches between empty and non-empty: typing
                    // "a" into an empty field sets clearVisible and shows the icon, typing "ab"
                    // next changes nothing, and deleting back to "" or "  " hides it once.
                    if (!s.toString().trim().isEmpty()) {
                        if (!clearVisible) {
                            clearImgView.setVisibility(clearImgShow ? VISIBLE : GONE);
                            clearVisible = true;
                        }
                    } else {
                        if (clearVisible) {
                            clearImgView.setVisibility(GONE);
                            clearVisible = false;
                        }
                    }
                    if (inputListener != null) {
                        inputListener.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (inputListener != null) {
                        inputListener.afterTextChanged(s);
                    }
                }
            });
        }

        if (cancelTextView != null) {
            cancelTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The local cleanup runs only when the clear icon is enabled; cancelListener
                    // is called either way.
                    if (clearImgShow) {
                        clearVisible = false;
                        clearImgView.setVisibility(GONE);
                        cancelTextView.setVisibility(GONE);
                        releaseFocus();
                    }
                    if (cancelListener != null) {
                        cancelListener.onCancelClick(v);
                    }
                }
            });
        }
        if (clearImgView != null) {
            clearImgView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clearVisible stops a tap from clearing text while the icon should be hidden;
                    // clearListener is notified either way.
                    if (clearImgShow && clearVisible) {
                        resetInput();
                    }
                    if (clearListener != null) {
                        clearListener.onSearchClear(v);
                    }
                }
            });
        }
    }

    public final void applyAttributes() {
        // Order matters: the visibility flags are set before setSearchImg and setClearImg, which
        // load their drawables only when the matching flag is true.
        setClearImgShow(clearImgShow);
        setSearchImgShow(searchImgShow);
        setSearchBackground(searchBackground);
        setHintText(hintText);
        setHintTextColor(hintTextColor);
        setHintTextSize(hintTextSize);
        setSearchImg(searchImgRes);
        setClearImg(clearImgRes);
        setCancelText(cancelLabel);
        setCancelTextColor(cancelTextColor);
        setImeOptions(imeOptions);
        setPaddingHorizontal(paddingHorizontal);
        // The cancel label starts hidden and is shown by the focus listener only while the input
        // has focus.
        cancelTextView.setVisibility(GONE);
    }

    public void releaseFocus() {
        if (inputView != null) {
            // Turning off focusability keeps the field from taking focus back on its own until a
            // tap or getFocus restores it.
            inputView.setFocusable(false);
            inputView.setFocusableInTouchMode(false);
            inputView.clearFocus();
            KeyboardUtils.hideSoftInput(getInputView());
        }
    }

    /**
     * Takes the same steps as the input's click handler; when focus arrives, the focus listener
     * shows the cancel label and the keyboard.
     */
    public void getFocus() {
        if (inputView != null) {
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.requestFocus();
            inputView.findFocus();
        }
    }

    public EditText getInputView() {
        return inputView;
    }

    public void setCancelText(String cancelLabel) {
        this.cancelLabel = cancelLabel;
        cancelTextView.setText(this.cancelLabel);
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        cancelTextView.setTextColor(SkinCompatResources.getColor(getContext(), this.cancelTextColor));
    }

    public void setClearImg(int clearImgRes) {
        this.clearImgRes = clearImgRes;
        // When clearImgShow is false, the id is stored but no drawable is loaded into the view.
        if (clearImgShow) {
            clearImgView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), this.clearImgRes));
        }
    }

    public void setClearImgShow(boolean clearImgShow) {
        this.clearImgShow = clearImgShow;
        // The icon needs both the flag and current text, so enabling it on an empty field keeps
        // the icon hidden.
        if (clearImgShow && clearVisible) {
            clearImgView.setVisibility(VISIBLE);
        } else {
            clearImgView.setVisibility(GONE);
        }
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        inputView.setHint(this.hintText);
    }

    public void setHintTextColor(int hintTextColor) {
        this.hintTextColor = hintTextColor;
        inputView.setHintTextColor(SkinCompatResources.getColor(getContext(), this.hintTextColor));
    }

    public void setHintTextSize(float hintTextSize) {
        this.hintTextSize = hintTextSize;
        // The size is applied in raw pixels to the input's text; negative values such as the -1
        // default leave the current size.
        if (this.hintTextSize >= 0) {
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.hintTextSize);
        }
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
        inputView.setImeOptions(this.imeOptions);
    }

    public void setOnCancelClickListener(CancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnInputChangeListener(InputChangeListener listener) {
        this.inputListener = listener;
    }

    public void setOnSearchClearListener(SearchClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setOnSearchFocusListener(SearchFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setSearchBackground(int searchBackground) {
        this.searchBackground = searchBackground;
        searchLayout.setBackground(SkinCompatResources.getDrawable(getContext(), this.searchBackground));
    }

    public void setSearchImg(int searchImgRes) {
        this.searchImgRes = searchImgRes;
        if (searchImgShow) {
            searchImgView.setImageDrawable(SkinCompatResources.getDrawable(getContext(), this.searchImgRes));
        }
    }

    public void setSearchImgShow(boolean searchImgShow) {
        this.searchImgShow = searchImgShow;
        if (searchImgShow) {
            searchImgView.setVisibility(VISIBLE);
        } else {
            searchImgView.setVisibility(GONE);
        }
    }

    public void setTextColor(int color) {
        // Recolors the cancel label, not the input; color is a resource id resolved through the
        // current skin.
        cancelTextView.setTextColor(SkinCompatResources.getColor(getContext(), color));
    }
}
