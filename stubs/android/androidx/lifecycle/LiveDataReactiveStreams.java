// Stand-in for androidx.lifecycle.LiveDataReactiveStreams (lifecycle-reactivestreams), 2.2-era Java
// API: Maven Central serves only 2.10.0 of that artifact, where it is a Kotlin file facade that
// Kotlin code cannot call by this class name, and which pulls lifecycle 2.10. Written from this
// app's caller (extensions/LiveData.kt): only toPublisher.
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * A Publisher of the LiveData's values, observed through lifecycle (so only while it is at
     * least started). Values beyond the subscriber's demand are not queued: the latest one waits
     * for the next request.
     */
    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> subscriber.onSubscribe(new LiveDataSubscription<>(subscriber, lifecycle, liveData));
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private volatile boolean canceled;
        private boolean observing;
        private long requested;
        private T latest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(T value) {
            if (canceled) return;
            if (requested > 0) {
                latest = null;
                if (requested != Long.MAX_VALUE) requested--;
                subscriber.onNext(value);
            } else {
                latest = value;
            }
        }

        @Override
        public void request(long n) {
            if (canceled) return;
            ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                if (canceled) return;
                if (n <= 0) {
                    canceled = true;
                    stop();
                    subscriber.onError(new IllegalArgumentException("Non-positive request: " + n));
                    return;
                }
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
                if (!observing) {
                    observing = true;
                    liveData.observe(lifecycle, this);
                } else if (latest != null) {
                    onChanged(latest);
                }
            });
        }

        @Override
        public void cancel() {
            if (canceled) return;
            canceled = true;
            ArchTaskExecutor.getInstance().executeOnMainThread(this::stop);
        }

        private void stop() {
            if (observing) liveData.removeObserver(this);
            observing = false;
            latest = null;
        }
    }
}
