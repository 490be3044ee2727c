/*
 * Extends MedalDetailView with one callback passing a share code string.
 */
package my.contract.medal;

import my.medal.view.MedalDetailView;

/**
 * 分享码
 */
public interface ShareCodeView extends MedalDetailView {
    void showShareCode(String shareCode);
}
