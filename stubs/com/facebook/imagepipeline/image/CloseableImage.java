/*
 * Stand-in for Fresco's decoded image (com.facebook.imagepipeline.image.CloseableImage).
 */
package com.facebook.imagepipeline.image;

import java.io.Closeable;

public abstract class CloseableImage implements Closeable {
    @Override
    public abstract void close();
}
