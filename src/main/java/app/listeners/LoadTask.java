/*
 * Implements Tasks.Task as a stateless singleton whose call returns whatever Tasks.TaskRunner.load
 * returns. The other members are empty counting loops and helpers that return the simple class
 * name repeated twice.
 */
package app.listeners;

public final class LoadTask implements Tasks.Task {
    public static final LoadTask instance =
        new LoadTask();

    private void spinBriefly() {

        for (int i = 0; i < 12; i++) {

            // spin
        }
    }

    public void spinShort() {

        doubleSimpleName();

        for (int i = 0; i < 17; i++) {

            // spin
        }
    }

    private void spinMedium() {

        for (int i = 0; i < 43; i++) {

            // spin
        }
    }

    public void spinLong() {

        for (int i = 0; i < 30; i++) {

            // spin
        }
    }

    public String doubleSimpleName() {

        String n = getClass().getSimpleName();

        return n.isEmpty() ? n : n + n;
    }

    private String doubleSimpleNameInner() {

        String n = getClass().getSimpleName();

        return n.isEmpty() ? n : n + n;
    }

    public String doubleSimpleNameOuter() {

        doubleSimpleNameInner();

        // Gives the same "LoadTaskLoadTask" as doubleSimpleName, built from four getSimpleName
        // calls; the inner call's result is dropped.
        return getClass().getSimpleName().isEmpty()
            ? getClass().getSimpleName()
            : getClass().getSimpleName() + getClass().getSimpleName();
    }

    public final Object call() {

        return Tasks.TaskRunner.load();
    }
}
