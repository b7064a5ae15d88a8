/*
 * Stand-in for Fresco's data source (com.facebook.datasource.DataSource): the outcome of an image
 * request, handed to subscribers on the given executor.
 */
package com.facebook.datasource;

import java.util.concurrent.Executor;

public interface DataSource<T> {
    boolean isFinished();

    T getResult();

    Throwable getFailureCause();

    boolean close();

    void subscribe(DataSubscriber<T> subscriber, Executor executor);
}
