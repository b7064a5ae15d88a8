/*
 * Stand-in for Fresco's reference (com.facebook.common.references.CloseableReference): holds a
 * value until closed; closing the reference closes the value.
 */
package com.facebook.common.references;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableReference<T extends Closeable> implements Closeable {
    private T value;

    private CloseableReference(T value) {
        this.value = value;
    }

    public static <T extends Closeable> CloseableReference<T> of(T value) {
        return value == null ? null : new CloseableReference<T>(value);
    }

    /**
     * Gives null once closed in this stub; Fresco's get throws IllegalStateException instead.
     */
    public synchronized T get() {
        return value;
    }

    @Override
    public synchronized void close() {
        if (value != null) {
            try {
                value.close();
            } catch (IOException e) {
                // a value that fails to close is dropped all the same
            }
            value = null;
        }
    }
}
