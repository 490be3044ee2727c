/*
 * Stand-in for the QR scan screen of the app's zxing module (camera scanning is a device, not
 * rebuilt): a plain screen with the scan frame in the configured colour and a note that no camera
 * is available. It returns no scan result; leaving it answers RESULT_CANCELED to the caller.
 */
package com.norberex.zxing.zxing.android;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norberex.zxing.zxing.bean.ZxingConfig;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        int density = (int) getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);

        View frame = new View(this);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(2 * density, config != null && config.getReactColor() != 0
                ? ContextCompat.getColor(this, config.getReactColor()) : Color.GREEN);
        frame.setBackground(border);
        root.addView(frame, new LinearLayout.LayoutParams(220 * density, 220 * density));

        TextView note = new TextView(this);
        note.setText("此设备没有可用的相机，无法扫码");
        note.setTextColor(Color.WHITE);
        note.setGravity(Gravity.CENTER);
        note.setPadding(0, 24 * density, 0, 0);
        root.addView(note);

        setContentView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setResult(RESULT_CANCELED);
    }
}
