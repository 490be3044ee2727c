/*
 * Exposes the SuperPlayerView a holder plays in, such as VideoHolder's player.
 */
package app.home.flow.dynamic;

import com.norberex.player.libsuperplayer.SuperPlayerView;

public interface PlayerViewProvider {
    SuperPlayerView getPlayerView();
}
