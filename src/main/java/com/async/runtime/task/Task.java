package com.async.runtime.task;

/** A step of work; steps chained with {@link #then} run in order. */
public abstract class Task {
    private Task next;

    protected abstract void run();

    /** Appends the task to the end of this chain; returns the chain's first task. */
    public Task then(Task task) {
        // Walks to the tail on each append. A task must not be appended twice or to its own chain,
        // or this walk and execute never end.
        Task last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = task;
        return this;
    }

    public void execute() {
        // Runs synchronously in order; an exception from one task stops the rest.
        for (Task task = this; task != null; task = task.next) {
            task.run();
        }
    }
}
