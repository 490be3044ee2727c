/*
 * Pauses, resumes or steers other apps' audio from this process, either by requesting audio focus,
 * by sending ordered broadcasts, or by dispatching media key events through AudioManager. The
 * methods keep no state, so they can be called in any order. The key-event helpers send a key-down
 * followed by a key-up, which together form one full button press.
 */
package com.norberex.player;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * media按键模拟util
 */
public final class MediaUtil {
  public static void dispatchMediaKeyToAudioService(Context context, KeyEvent event) {
    AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (null != audioManager) {
      try {
        // Any exception from the dispatch is only printed, so the caller never learns whether the
        // key was delivered.
        audioManager.dispatchMediaKeyEvent(event);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static void pauseMedia(Context context) {
    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // The listener is null and the gain is transient, so the focus is requested without a way to
    // hear when it is lost; the four pauseMedia variants differ only in the duration hint.
    am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
  }

  public static void pauseMedia2(Context context) {
    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN);
  }

  public static void pauseMedia3(Context context) {
    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
  }

  public static void pauseMedia4(Context context) {
    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
  }

  public static void continueMusic(Context context) {
    Intent intent = new Intent();
    intent.setAction("com.android.music.musicservicecommand.togglepause");
    intent.putExtra("command", "togglepause");
    // Only receivers registered for this action string get the command, which is sent both as the
    // action and as the "command" extra.
    context.sendOrderedBroadcast(intent, null);
  }

  public static void pauseMusic(Context context) {
    Intent i = new Intent();
    i.setAction("com.android.music.musicservicecommand.pause");
    i.putExtra("command", "pause");
    context.sendOrderedBroadcast(i, null);
  }

  public static void sendMediaButton(Context context, int keyCode) {
    KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
    Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
    context.sendOrderedBroadcast(intent, null);

    // A fresh up event and intent are built so that receivers see a complete press, not a key held
    // down.
    keyEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
    intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
    context.sendOrderedBroadcast(intent, null);
  }

  public static boolean sendMusicKeyEvent(Context context, int keyCode) {
    long eventTime = SystemClock.uptimeMillis();
    KeyEvent downEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
    dispatchMediaKeyToAudioService(context, downEvent);
    // changeAction copies the down event, keeping its time and key code, so both halves share one
    // timestamp.
    KeyEvent upEvent = KeyEvent.changeAction(downEvent, KeyEvent.ACTION_UP);
    dispatchMediaKeyToAudioService(context, upEvent);
    return false;
  }
}
