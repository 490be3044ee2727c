package com.norberex.common.banner.listener;

/**
 * Click on a banner page: OnBannerClick(data, position).
 */
public interface OnBannerListener<T> extends com.youth.banner.listener.OnBannerListener<T> {
}
