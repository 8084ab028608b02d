package rx.subscriptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

/**
 * Represents a group of {@code Subscription}s that are unsubscribed together.
 */
public final class SubscriptionSet implements Subscription {
    private volatile boolean unsubscribed;
    private Set<Subscription> subscriptions;

    /**
     * Unsubscribes every element and rethrows the collected errors once all of them were tried.
     */
    private static void unsubscribeAll(Collection<Subscription> co) {
        if (co == null) {
            return;
        }
        List<Throwable> ex = null;
        for (Subscription s : co) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (ex == null) {
                    ex = new ArrayList<Throwable>();
                }
                ex.add(e);
            }
        }
        Exceptions.throwIfAny(ex);
    }
    public SubscriptionSet() {
    }

    public SubscriptionSet(Subscription... subscriptions) {
        this.subscriptions = new HashSet<Subscription>(Arrays.asList(subscriptions));
    }

    /**
     * Adds a new {@link Subscription} to this {@code SubscriptionSet} if the {@code SubscriptionSet} is not yet unsubscribed. If the {@code SubscriptionSet} <em>is</em>
     * unsubscribed, {@code add} will indicate this by explicitly unsubscribing the new {@code Subscription} as well.
     *
     * @param s
     *          the {@link Subscription} to add
     */
    public void add(final Subscription s) {
        if(s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(4);
                    }
                    subscriptions.add(s);
                    return;
                }
            }
        }
        s.unsubscribe();
    }

    /**
     * Adds the given {@link Subscription}s to this {@code SubscriptionSet} if the {@code SubscriptionSet} is not yet unsubscribed. If the {@code SubscriptionSet} <em>is</em>
     * unsubscribed, {@code addAll} will indicate this by explicitly unsubscribing the new {@code Subscription}s as well.
     *
     * @param ll
     *          the {@link Subscription}s to add
     */
    public void addAll(final Subscription... ll) {
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet<Subscription>(ll.length);
                    }
                    for (Subscription s : ll) {
                        if(s.isUnsubscribed()) {
                            continue;
                        }
                        subscriptions.add(s);
                    }
                    return;
                }
            }
        } 
        for (Subscription s : ll) {
            s.unsubscribe();
        }
    }

    /**
     * Unsubscribes and removes all contained subscriptions; this set itself stays usable.
     */
    public void clear() {
        if (!unsubscribed) {
            Set<Subscription> co;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                co = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(co);
        }
    }
    
    public boolean hasSubscriptions() {
        if (!unsubscribed) {
            synchronized (this) {
                return !unsubscribed && subscriptions != null && !subscriptions.isEmpty();
            }
        }
        return false;
    }

    /**
     * Removes and unsubscribes a subscription from this SubscriptionSet.
     * @param s the subscription to remove
     */
    public void remove(Subscription s) {
        if (!unsubscribed) {
            boolean unsub;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                unsub = subscriptions.remove(s);
            }
            if (unsub) {
                s.unsubscribe();
            }
        }
    }

    /* (non-Javadoc)
     * @see rx.Subscription#isUnsubscribed()
     */
    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /* (non-Javadoc)
     * @see rx.Subscription#unsubscribe()
     */
    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            Set<Subscription> s;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                s = subscriptions;
                subscriptions = null;
            }
            unsubscribeAll(s);
        }
    }
}
