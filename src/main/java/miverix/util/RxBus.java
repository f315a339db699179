package miverix.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's one event bus. Events may be posted from any thread; subscribers get them on the
 * main thread.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        // Buffered, so a burst of events waits for the main thread instead of failing it.
        return bus.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread());
    }
}
