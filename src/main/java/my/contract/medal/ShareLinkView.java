/*
 * Extends MedalDetailView with one callback that receives a share URL string.
 */
package my.contract.medal;

import my.medal.view.MedalDetailView;

public interface ShareLinkView extends MedalDetailView {
    void showShareLink(String shareUrl);
}
