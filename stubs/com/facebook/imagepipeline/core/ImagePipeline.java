/*
 * Stand-in for Fresco's image pipeline (com.facebook.imagepipeline.core.ImagePipeline): decodes
 * local images (file, content and android.resource addresses) through the content resolver and
 * keeps the decoded bitmaps in a memory cache of an eighth of the heap. Network images are not
 * fetched: their requests fail, and the views show their placeholders. There is no disk cache.
 */
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public class ImagePipeline {
    private final Context context;
    private final LruCache<String, Bitmap> memoryCache;

    public ImagePipeline(Context context) {
        this.context = context;
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public void clearMemoryCaches() {
        memoryCache.evictAll();
    }

    /** Nothing is kept on disk, so there is nothing to clear. */
    public void clearDiskCaches() {
    }

    public void clearCaches() {
        clearMemoryCaches();
        clearDiskCaches();
    }

    /** Decodes the request's image, or takes it from the memory cache; the source is finished on return. */
    public DataSource<CloseableReference<CloseableImage>> fetchDecodedImage(ImageRequest request, Object callerContext) {
        Uri uri = request.getSourceUri();
        String key = uri.toString();
        Bitmap bitmap = memoryCache.get(key);
        try {
            if (bitmap == null) {
                bitmap = decode(uri);
                memoryCache.put(key, bitmap);
            }
            return new SettledDataSource(new CloseableBitmap(bitmap), null);
        } catch (IOException e) {
            return new SettledDataSource(null, e);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null) {
            uri = Uri.fromFile(new File(uri.getPath()));
        } else if (!"file".equals(scheme) && !"content".equals(scheme) && !"android.resource".equals(scheme)) {
            throw new IOException("not a local image: " + uri);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    /** A data source that already holds its image or failure; each result is a new reference. */
    private static final class SettledDataSource implements DataSource<CloseableReference<CloseableImage>> {
        private CloseableImage image;
        private final Throwable failure;

        SettledDataSource(CloseableImage image, Throwable failure) {
            this.image = image;
            this.failure = failure;
        }

        @Override
        public boolean isFinished() {
            return true;
        }

        @Override
        public synchronized CloseableReference<CloseableImage> getResult() {
            return CloseableReference.of(image);
        }

        @Override
        public Throwable getFailureCause() {
            return failure;
        }

        @Override
        public synchronized boolean close() {
            image = null;
            return true;
        }

        @Override
        public void subscribe(final DataSubscriber<CloseableReference<CloseableImage>> subscriber, Executor executor) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (failure != null) {
                        subscriber.onFailure(SettledDataSource.this);
                    } else {
                        subscriber.onNewResult(SettledDataSource.this);
                    }
                }
            });
        }
    }
}
