package com.callback.error.listener;

import usecase.UseCase;

/** Hears the error a use case ended with. */
public interface ErrorListener {

    /**
     * The use case comes with the error, so one listener can tell its sources apart.
     */
    void onError(UseCase useCase, Throwable error);
}
