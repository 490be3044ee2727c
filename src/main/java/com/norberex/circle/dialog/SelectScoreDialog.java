/*
 * Fills a two-card promotion dialog from a PromoteInfoDto and routes a card tap to one of two
 * SimpleCallback methods. Callers pass the data with setPromoteInfo and then call updateViews.
 * updateViews writes the title and card texts, picks each cover by skip type and shows the dialog.
 * Both card click handlers read promoteList by fixed position, index 0 for the first card and
 * index 1 for the second, so the list order decides what each card does.
 */
package com.norberex.circle.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberex.basebean.PromoteInfoDto;
import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

import app.circle.listener.SimpleCallback;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

/**
 * Dialog showing up to two promotion cards; tapping a card closes it and reports skip type 1 as
 * publishProductComment, any other type as openActiveCenter.
 */
public class SelectScoreDialog extends BaseDialog {

    public TextView addScoreText;
    public TextView actOneName;
    public TextView actOneTips;
    public TextView actOneButton;
    public TextView actTwoName;
    public TextView actTwoTips;
    public TextView actTwoButton;
    public ImageView actOneCover;
    public ImageView actTwoCover;
    public ImageView closeImage;
    public ConstraintLayout actOneLayout;
    public ConstraintLayout actTwoLayout;
    /**
     * Heading for the dialog, copied by setPromoteInfo and written to addScoreText in updateViews.
     */
    public String title;

    /**
     * Card data in display order; it stays null until setPromoteInfo receives a non-null list.
     */
    public List<PromoteInfoDto.PromoteData> promoteList;
    public SimpleCallback listener;

    public SelectScoreDialog(Context context, SimpleCallback listener) {
        super(context, R.style.OptionDialog);
        this.listener = listener;
    }

    /**
     * Card clicks are throttled to the first tap per second. They always dismiss the dialog, even
     * when promoteList is null or empty and no callback runs.
     */
    @Override
    public void initListener(Context context) {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RxView.clicks(actOneLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                if (promoteList != null && promoteList.size() > 0) {
                    if (promoteList.get(0).getSkip_type() == 1) {
                        if (listener != null) {
                            listener.publishProductComment();
                        }
                    } else {
                        if (listener != null) {
                            listener.openActiveCenter();
                        }
                    }
                }
            }
        });
        // The second card is bound to index 1, the entry that updateViews wrote into card two when
        // the list has exactly two items.
        RxView.clicks(actTwoLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                if (promoteList != null && promoteList.size() > 0) {
                    if (promoteList.get(1).getSkip_type() == 1) {
                        if (listener != null) {
                            listener.publishProductComment();
                        }
                    } else {
                        if (listener != null) {
                            listener.openActiveCenter();
                        }
                    }
                }

            }
        });

    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.circle_dialog_add_score, null);
        setContentView(view);

        addScoreText = view.findViewById(R.id.tv_add_score);
        actOneName = view.findViewById(R.id.tv_act_one_name);
        actOneTips = view.findViewById(R.id.tv_act_one_tips);
        actOneButton = view.findViewById(R.id.tv_btn_one);
        actTwoName = view.findViewById(R.id.tv_act_two_name);
        actTwoTips = view.findViewById(R.id.tv_act_two_tips);
        actOneCover = view.findViewById(R.id.img_act_one_cover);
        actTwoCover = view.findViewById(R.id.img_act_two_cover);
        actTwoButton = view.findViewById(R.id.tv_btn_two);
        closeImage = view.findViewById(R.id.img_close);
        actOneLayout = view.findViewById(R.id.constraint_active_one);
        actTwoLayout = view.findViewById(R.id.constraint_active_two);

        // Only gravity is changed on the window, so width and height stay as the dialog style and
        // layout give them. The back key cancels the dialog, but outside touches do not.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The title is always replaced, but a null list leaves any earlier promoteList in place.
     * Reusing the dialog with a list-less info therefore keeps the previous cards.
     */
    public void setPromoteInfo(PromoteInfoDto info) {
        title = info.getTitle();
        if (info.getList() != null) {
            promoteList = info.getList();
        }
    }

    public void updateViews() {
        // With no list the dialog is neither filled nor shown.
        if (promoteList == null) return;
        addScoreText.setText(title);
        int size = promoteList.size();
        // Index 0 fills card one and every later index fills card two, so with three entries the
        // third overwrites the second's texts and cover.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                actOneName.setText(promoteList.get(i).getTitle());
                actOneTips.setText(promoteList.get(i).getDesc());
                actOneButton.setText(promoteList.get(i).getButton());
                // Skip type 1 gets the review cover and any other value gets the clock-in cover,
                // matching the split between publishProductComment and openActiveCenter in
                // initListener.
                if (promoteList.get(i).getSkip_type() == 1) {
                    actOneCover.setImageDrawable(SkinCompatResources.getDrawable(activity,R.drawable.ic_act_review));
                } else {
                    actOneCover.setImageDrawable(SkinCompatResources.getDrawable(activity,R.drawable.ic_clock_in));
                }
            } else {
                actTwoName.setText(promoteList.get(i).getTitle());
                actTwoTips.setText(promoteList.get(i).getDesc());
                actTwoButton.setText(promoteList.get(i).getButton());
                if (promoteList.get(i).getSkip_type() == 1) {
                    actTwoCover.setImageDrawable(SkinCompatResources.getDrawable(activity,R.drawable.ic_act_review));
                } else {
                    actTwoCover.setImageDrawable(SkinCompatResources.getDrawable(activity,R.drawable.ic_clock_in));
                }
            }
        }
        // A single entry hides card two. With zero entries the loop does nothing and the dialog
        // shows the layout's own texts.
        if (size == 1) {
            actTwoLayout.setVisibility(View.GONE);
        }
        show();
    }
}
