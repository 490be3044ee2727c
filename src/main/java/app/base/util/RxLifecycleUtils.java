/*
 * Builds AutoDispose converters whose scope is a CompletableSubject that completes on the chosen
 * lifecycle event or on ON_DESTROY, whichever comes first. The scope is created for each
 * subscription and reads the lifecycle at that moment.
 */
package app.base.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * Ends a stream (AutoDispose) when its owner's lifecycle reaches the given event, ON_DESTROY by
 * default.
 */
public class RxLifecycleUtils {

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner) {
        return bindLifecycle(lifecycleOwner, Lifecycle.Event.ON_DESTROY);
    }

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner lifecycleOwner, Lifecycle.Event untilEvent) {
        return AutoDispose.autoDisposable(() -> {
            CompletableSubject end = CompletableSubject.create();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // A destroyed owner never emits ON_DESTROY again, so the scope completes at once and
            // no observer is added.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                end.onComplete();
                return end;
            }
            // Adding an observer replays the events up to the current state, so an event already
            // passed (say ON_START on a resumed owner) ends the scope straight away.
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == untilEvent || event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        end.onComplete();
                    }
                }
            });
            return end;
        });
    }
}
