/*
 * Glide request options whose chainable methods return AppRequestOptions, so option chains keep
 * the app's type. AppRequestManager converts foreign options into this type through applyOptions.
 * Each override delegates to the parent and casts the result. The casts rely on the parent
 * returning this instance or a copy of the same class.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

    /**
     * The parent makes the transformation required.
     */
    @Override
    public final AppRequestOptions transform(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        // Applies only to resource types that support the transformation; others load
        // untransformed.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    /**
     * Public entry used to copy any options into a fresh AppRequestOptions. It behaves the same as
     * apply().
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options into these; settings from the argument override those already
        // present.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions autoClone() {
        // After autoClone, changing locked options works on a copy instead of throwing.
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * A copy keeps the AppRequestOptions type.
     */
    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class<?> resourceClass) {
        // Sets the resource class that the decoder must produce.
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Controls which data Glide writes to and reads from its disk cache.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy strategy) {
        // Chooses how large source images are scaled down while decoding.
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public final AppRequestOptions error(int id) {
        // The resource shown when a load fails.
        return (AppRequestOptions) super.error(id);
    }

    @Override
    public final AppRequestOptions circleCrop() {
        // Crops the image to a circle.
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final AppRequestOptions lock() {
        // Locked options throw on further changes unless autoClone was set.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final AppRequestOptions dontTransform() {
        // Removes every transformation set so far.
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        // Fixed width and height in pixels instead of the target's size.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int id) {
        // The resource shown while a load is in progress.
        return (AppRequestOptions) super.placeholder(id);
    }

    @Override
    public final AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final AppRequestOptions priority(Priority priority) {
        // Sets the relative order in which pending loads are started.
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final <Y> AppRequestOptions set(Option<Y> option, Y value) {
        // The type parameter ties the value to the option's declared type.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions signature(Key key) {
        // The key becomes part of the cache key, so changing it forces a fresh load.
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final AppRequestOptions centerCrop() {
        // Unlike optionalCenterCrop, this transformation is required.
        return (AppRequestOptions) super.centerCrop();
    }
}
