package com.pelvelix.newlabelprint.device.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Reports the class it was created for once the observed lifecycle is destroyed.
 */
public abstract class ClassLifecycleObserver implements DefaultLifecycleObserver {

    private Class<?> observedClass;

    /**
     * This class is passed to onClassDestroyed, so the subclass can drop whatever it keyed by it.
     */
    public ClassLifecycleObserver(Class<?> observedClass) {
        this.observedClass = observedClass;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onClassDestroyed(observedClass);
    }

    public abstract void onClassDestroyed(Class<?> clazz);
}
