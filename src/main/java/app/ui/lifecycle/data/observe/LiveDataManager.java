/*
 * Registers observers against one lifecycle owner and keeps each LiveData with its observer in two
 * parallel lists. This lets removeObservers detach every pair at once.
 */
package app.ui.lifecycle.data.observe;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/** Observes LiveData for an owner and drops those observers together. */
public class LiveDataManager {
    private final LifecycleOwner owner;
    private final List<LiveData> observed = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();

    public LiveDataManager(LifecycleOwner owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public void observe(LiveData liveData, Observer observer) {
        liveData.observe(owner, observer);
        // Both lists grow together, so index i in one always matches index i in the other.
        observed.add(liveData);
        observers.add(observer);
    }

    @SuppressWarnings("unchecked")
    public void removeObservers() {
        for (int i = 0; i < observed.size(); i++) {
            observed.get(i).removeObserver(observers.get(i));
        }
        // Clearing lets the manager be reused; later observe calls start a fresh set.
        observed.clear();
        observers.clear();
    }
}
