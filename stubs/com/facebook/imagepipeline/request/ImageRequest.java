/*
 * Stand-in for Fresco's image request (com.facebook.imagepipeline.request.ImageRequest): the image's
 * address.
 */
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {
    private final Uri sourceUri;

    private ImageRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri);
    }

    public static ImageRequest fromUri(String uri) {
        return uri == null || uri.length() == 0 ? null : fromUri(Uri.parse(uri));
    }

    public Uri getSourceUri() {
        return sourceUri;
    }
}
