/*
 * Stand-in for Fresco's entry point (com.facebook.drawee.backends.pipeline.Fresco): initialize makes
 * the one image pipeline that getImagePipeline hands out. (Fresco itself is not used: its AARs do
 * not resolve cleanly from Maven Central and its native decoders do not load under Robolectric.)
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

public final class Fresco {
    private static ImagePipeline imagePipeline;

    private Fresco() {
    }

    public static synchronized void initialize(Context context) {
        if (imagePipeline == null) {
            imagePipeline = new ImagePipeline(context.getApplicationContext());
        }
    }

    public static synchronized ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            throw new NullPointerException("Fresco was not initialized");
        }
        return imagePipeline;
    }
}
