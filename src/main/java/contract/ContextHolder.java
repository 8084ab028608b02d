package contract;

import android.content.Context;

/** Something that has a context. */
public interface ContextHolder {
    /**
     * Nothing here says which context is returned; it may not be an activity.
     */
    Context getContext();
}
