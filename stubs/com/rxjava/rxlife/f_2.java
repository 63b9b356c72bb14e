/**
 * Stand-in for RxLife's bound request, as this app calls it: a(observer) runs the request and
 * hands the result to the observer on the main thread, unless the owner is destroyed by then.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import m.f.i.r;

public final class f_2<T> {
    private final r request;
    private final LifecycleOwner owner;
    private final Handler main = new Handler(Looper.getMainLooper());

    public f_2(r request, h_2 scope) {
        this.request = request;
        this.owner = scope.owner;
    }

    public void a(h.a.a.g.a<T> observer) {
        request.enqueue(new h.a.a.g.a<T>() {
            @Override
            public void d(T value) {
                post(() -> observer.d(value));
            }

            @Override
            public void onError(Throwable e) {
                post(() -> observer.onError(e));
            }

            @Override
            public void onComplete() {
                post(observer::onComplete);
            }
        });
    }

    private void post(Runnable task) {
        main.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                task.run();
            }
        });
    }
}
