/*
 * Collects use-case failures. watch installs an ErrorForwarder as the use case's error listener.
 * dispatchError logs the use case's simple class name with the error, then appends the error to a
 * synchronized list.
 */
package app.errorlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import usecase.UseCase;
import util.log.Logger;

/** Logs the errors of the use cases it watches and keeps them. */
public final class ErrorLogManager {

    private final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());

    public void watch(UseCase useCase) {
        useCase.setErrorListener(new ErrorForwarder(this));
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    static void dispatchError(ErrorLogManager manager, UseCase useCase, Throwable error) {
        Logger.logErrorFormat("{0} failed: {1}", useCase.getClass().getSimpleName(), error);
        manager.errors.add(error);
    }
}
