/*
 * Stand-in for NewbieGuide 2.4 (com.app.hubert.guide), which no registry serves: what happens when a highlighted view is tapped.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {

    public View.OnClickListener onClickListener;

    public static class Builder {

        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnClickListener(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
