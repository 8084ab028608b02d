/*
 * Holds a single loaded flag as LiveData, starting at false. load and reset set it, and observers
 * of getLoaded see each change.
 */
package app.core.ui.base.page.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The app-wide view model: whether the app's state is loaded. */
public class AppViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

    /**
     * setValue must be called on the main thread.
     */
    public void load() {
        loaded.setValue(true);
    }

    public void reset() {
        loaded.setValue(false);
    }

    public LiveData<Boolean> getLoaded() {
        return loaded;
    }
}
