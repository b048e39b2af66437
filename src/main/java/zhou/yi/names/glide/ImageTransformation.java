/*
 * Rounds bitmap corners for Glide with a radius fixed in pixels at construction. equals, hashCode
 * and updateDiskCacheKey all depend on the class id and that pixel radius, so Glide treats
 * instances with the same radius as one transformation in its memory and disk caches.
 */
package zhou.yi.names.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import zhou.yi.names.util.DensityUtil;

/**
 * Rounds an image's corners; the radius is given in dp.
 */
public class ImageTransformation extends BitmapTransformation {

    private static final String ID = "zhou.yi.names.glide.ImageTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public ImageTransformation(Context context, int radiusDp) {
        // The radius is converted once here, so the cache key follows screen density: 5 dp is 15
        // px at density 3.
        this.radius = DensityUtil.dp2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes after the id, so different radii give
        // different disk keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
