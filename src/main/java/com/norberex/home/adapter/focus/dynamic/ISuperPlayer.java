/*
 * Lets a view holder expose its SuperPlayerView, as DynamicShortVideoViewHolder does.
 */
package com.norberex.home.adapter.focus.dynamic;

import com.norberex.player.libsuperplayer.SuperPlayerView;

public interface ISuperPlayer {
    SuperPlayerView getSuperPlayerView();
}
