package event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A one-shot event for the screens: each value set is handed to the observer once, so a
 * re-subscribing screen (rotation, returning to a tab) does not replay an old event.
 * The view models build it as {@code new SingleLiveEvent(0)}; the screens observe it with
 * {@code observe(owner, observer)} and the view models fire it with {@code setValue(value)} or
 * {@code call()}.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent(int initial) {
        super();
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    public final void call() {
        setValue(null);
    }
}
