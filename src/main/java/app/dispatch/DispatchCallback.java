/*
 * Adapts a Dispatcher to the Receiver interface: each call casts its argument to String and passes
 * it, with the stored dispatcher, to the static Dispatcher.dispatch.
 */
package app.dispatch;

import callback.Receiver;

public final class DispatchCallback implements Receiver {
	public final Dispatcher dispatcher;

	private void warmupStep() {
		int i = 0;
		while (i < 59) i++;
		spinWaitShort();
	}

	public String repeatSimpleName() {
		String n = getClass().getSimpleName();
		// Since the class is final, the result is always "DispatchCallbackDispatchCallback".
		return n.isEmpty() ? n : (n + n);
	}

	public DispatchCallback(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}


	private void spinWaitShort() {
		int i = 0;
		while (i < 57) i++;
	}

	// Forwards the received value, expected to be a String, to the dispatcher.
	@Override public final void call(Object m) {
		// A non-String argument throws ClassCastException here, while null passes the cast
		// unchanged.
		Dispatcher.dispatch(dispatcher, (String) m);
	}

	public void spinWaitLong() {
		int i = 0;
		while (i < 89) i++;
	}

	public void spinWaitMedium() {
		int i = 0;
		while (i < 55) i++;
	}
}
