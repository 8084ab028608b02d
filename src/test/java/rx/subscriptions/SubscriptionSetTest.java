package rx.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import rx.Subscription;
import rx.exceptions.CompositeException;

public class SubscriptionSetTest {

    @Test
    public void unsubscribesEveryMemberOnceAndLateOnesAtOnce() {
        AtomicInteger calls = new AtomicInteger();
        SubscriptionSet set = new SubscriptionSet(Subscriptions.create(calls::incrementAndGet));
        set.add(Subscriptions.create(calls::incrementAndGet));
        set.unsubscribe();
        set.unsubscribe();
        assertEquals(2, calls.get());
        Subscription late = Subscriptions.create(calls::incrementAndGet);
        set.add(late);
        assertTrue(late.isUnsubscribed());
        assertEquals(3, calls.get());
    }

    @Test
    public void collectsEveryErrorAfterTryingAllMembers() {
        AtomicInteger calls = new AtomicInteger();
        SubscriptionSet set = new SubscriptionSet();
        set.add(Subscriptions.create(() -> { calls.incrementAndGet(); throw new IllegalStateException("a"); }));
        set.add(Subscriptions.create(() -> { calls.incrementAndGet(); throw new IllegalArgumentException("b"); }));
        set.add(Subscriptions.create(calls::incrementAndGet));
        try {
            set.unsubscribe();
            fail();
        } catch (CompositeException e) {
            assertEquals(2, e.getExceptions().size());
        }
        assertEquals(3, calls.get());
    }
}
