/*
 * Drags the floating player window while it is shown and forwards single taps to LiveActivity to
 * toggle its controls. Each scroll event moves the window's layout params and pushes the update
 * through the activity's WindowManager. The first movement on each axis locks that axis's
 * direction, and the lock is released 60 ms after the last move. The other player callbacks are
 * left empty.
 */
package com.norberex.live.activity;

import android.view.MotionEvent;

import com.norberex.player.libsuperplayer.SuperPlayerView;

public class FloatWindowTouchListener implements SuperPlayerView.OnSuperPlayerViewCallback {

	public final LiveActivity activity;

	public Runnable resetRunnable = new ResetScrollRunnable();

	// Scroll direction per axis: 0 while unset, otherwise 1 or -1
	public int directionX = 0;

	public int directionY = 0;

	public FloatWindowTouchListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Only a visible floating window with layout params is moved; otherwise the event is
		// dropped without changing the direction lock.
		if (!LiveActivity.isFloatingShown(activity)) {
			return;
		}

		if (activity.floatLayoutParams == null) {
			return;
		}

		if (directionX == 0) {
			directionX = distanceX > 0 ? 1 : -1;
		}
		if (directionY == 0) {
			directionY = distanceY > 0 ? 1 : -1;
		}

		// An axis only moves while the scroll keeps the direction it started with
		boolean canScrollX = !(directionX > 0 ? distanceX < 0 : distanceX > 0);
		boolean canScrollY = !(directionY > 0 ? distanceY < 0 : distanceY > 0);

		if (canScrollX) {
			// distance is the previous position minus the new one, so subtracting it follows the
			// finger. Doubling it means a 5 px drag to the right (distanceX = -5) moves x by +10.
			activity.floatLayoutParams.x -= distanceX * 2;
		}
		if (canScrollY) {
			activity.floatLayoutParams.y -= distanceY * 2;
		}

		if (canScrollX || canScrollY) {
			activity.windowManager.updateViewLayout(activity.floatContainer, activity.floatLayoutParams);
			// Acts as a debounce: each move cancels the pending reset. Directions are unlocked
			// only after 60 ms with no accepted move, so a new gesture after a pause may choose a
			// new direction.
			LiveActivity.getUiHandler(activity).removeCallbacks(resetRunnable);
			LiveActivity.getUiHandler(activity).postDelayed(resetRunnable, 60);
		}
	}

	@Override
	public void onClickFloatCloseBtn() {
	}

	@Override
	public void onClickSmallReturnBtn() {
	}

	@Override
	public boolean onFullScreenBackBtnClick() {
		return false;
	}

	@Override
	public void onStartFullScreenPlay(boolean nonAuto) {
	}

	@Override
	public void onStopFullScreenPlay(boolean nonAuto) {
	}

	@Override
	public void onStartFloatWindowPlay() {
	}

	@Override
	public void doubleClick() {
	}

	@Override
	public void onStartPlay() {

	}

	@Override
	public void onSingleTab() {
		LiveActivity.toggleControlsFromHandler(activity);
	}

	@Override public void captureScreen() {

	}

	@Override
	public void onNavigation() {

	}

	@Override
	public void onReplay() {

	}

	// Clears the locked scroll directions once scrolling pauses
	public class ResetScrollRunnable implements Runnable {

		@Override
		public void run() {
			directionX = 0;
			directionY = 0;
		}
	}
}
