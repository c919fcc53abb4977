/*
 * Provides an app-wide publish/subscribe channel over one lazily created PublishSubject held in
 * static state. post pushes an event only when someone is listening. subscribe gives each
 * subscriber only events of the requested class and files the subscription under an owner key.
 * unsubscribe disposes everything filed under that owner in one call. Subscribers receive only
 * events posted after they subscribe.
 */
package com.teldadex.ui.taboutside.inappnotification;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public abstract class RxEventBus {
    /**
     * Owners are compared by equals and hashCode, and each one stays referenced here until
     * unsubscribe removes it.
     */
    private static final Map<Object, CompositeDisposable> disposablesByOwner = new HashMap();
    private static PublishSubject bus;

    private static PublishSubject getBus() {
        if (bus == null) {
            bus = PublishSubject.create();
            bus.subscribeOn(AndroidSchedulers.mainThread());
        }
        return bus;
    }

    private static CompositeDisposable getDisposables(Object object) {
        CompositeDisposable disposable = disposablesByOwner.get(object);
        if (disposable == null) {
            disposable = new CompositeDisposable();
            disposablesByOwner.put(object, disposable);
        }
        return disposable;
    }

    public static void post(Object event) {
        if (getBus().hasObservers()) {
            getBus().onNext(event);
        }
    }

    /**
     * Example: after subscribe(owner, String.class, c), post(5) is filtered out while post("a")
     * reaches c.
     */
    public static <T> Disposable subscribe(Object object, final Class<T> eventType, Consumer<T> next)
 {
        Disposable disposable = getBus()
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object event) {
                        return event != null;
                    }
                })
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object event) {
                        return eventType.isInstance(event);
                    }
                })
                .cast(eventType)
                .subscribe(next);
        getDisposables(object).add(disposable);
        return disposable;
    }

    public static void unsubscribe(Object object) {
        // Removing the entry means a later subscribe for the same owner gets a fresh
        // CompositeDisposable rather than one that is already disposed.
        CompositeDisposable disposables = disposablesByOwner.remove(object);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
