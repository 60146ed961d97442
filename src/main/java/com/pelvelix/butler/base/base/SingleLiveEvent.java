/*
 * LiveData that gives each setValue to observers at most once. Every setValue raises a pending
 * flag, and the first wrapped observer that runs clears it before delivering.
 */
package com.pelvelix.butler.base.base;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 每次setValue后只通知一次观察者的LiveData
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag is shared by all observers, so with several registered only the first to run
     * receives each value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @SuppressWarnings("NullableProblems")
    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, final @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()){
            Log.w("SingleMutableLiveData", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // The atomic check-and-clear lets one delivery through; a later re-delivery of the
                // same value, such as when the owner starts again, finds the flag false and is
                // skipped.
                if (pending.compareAndSet(true,false)){
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Set before super.setValue, because the superclass notifies active observers during that
        // call.
        pending.set(true);
        super.setValue(value);
    }

}
