/*
 * Turns an Android runtime permission request into an RxJava stream of one Boolean. request checks
 * the permissions when subscribed; if they are all held it emits true, otherwise it finds or adds
 * a headless PermissionsFragment, gives it a fresh PublishSubject and asks the system through it.
 * The fragment's result callback pushes one combined answer into that subject, completes it and
 * drops it. The fragment holds one subject at a time, so a new request replaces the subject of an
 * earlier unanswered one.
 */
package com.norberex.common.permission;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as a stream: request(...) emits true once all the permissions are granted
 * (at once if they already are), false if any is refused. The request goes through a headless
 * fragment of the activity.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    /**
     * Results carrying any other request code are ignored by the fragment.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(final String... permissions) {
        // defer runs the check on each subscription rather than when request is called, so a late
        // subscriber sees the grant state of that moment.
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                // One refused permission makes the result false. With no permissions passed,
                // granted stays true and true is emitted.
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return Observable.just(true);
            }
            PermissionsFragment fragment = fragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            // The subject is set before requestPermissions so the result callback finds it.
            fragment.subject = subject;
            fragment.requestPermissions(permissions, REQUEST_CODE);
            if (logging) {
                Log.d(TAG, "requesting " + android.text.TextUtils.join(", ", permissions));
            }
            return subject;
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Looked up by tag so repeat calls reuse one fragment; commitNow adds it synchronously, so
        // requestPermissions can be called on it at once.
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that receives the permission results. */
    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // A result array shorter than the permissions, such as an empty one, counts as
            // refused.
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
            // Cleared so a later callback with the same code is ignored until a new request sets a
            // subject.
            subject = null;
        }
    }
}
