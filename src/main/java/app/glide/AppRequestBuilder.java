/*
 * Glide request builder whose chainable methods return AppRequestBuilder instead of the base
 * RequestBuilder, so chained calls keep the app's type. Each override delegates to the parent and
 * casts the result. The casts rely on the parent returning this builder or a copy of the same
 * class. AppRequestManager creates instances through the four-argument constructor.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * This constructor passes nulls to the parent and then throws, so it never yields a usable
     * builder.
     */
    public AppRequestBuilder() {
        // Do not allow instances of this class
        super(null, null, null, null);
        // throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public final AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // The parent makes the transformation required, as in AppRequestOptions.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Optional transformations apply only to resources that support them; unsupported types
        // load untransformed instead of failing.
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * In Glide, listener() replaces any listeners set earlier, whereas addListener adds to them.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Merges the given options into this builder's own options; later settings override
        // earlier ones.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * The copy can be changed without affecting this builder.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Loads an Android resource id as the model.
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> load(Object model) {
        // Accepts any model type Glide has a loader registered for.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        // Sets the resource class that the decoder must produce.
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Controls which data Glide writes to and reads from its disk cache for this request.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        // Chooses how large source images are scaled down while decoding.
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> error(int id) {
        // The resource shown when the load fails.
        return (AppRequestBuilder<TranscodeType>) super.error(id);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> lock() {
        // Once locked, further changes to these options make Glide throw rather than apply them.
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> dontTransform() {
        // Removes every transformation set so far.
        return (AppRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public final AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Requests a fixed width and height in pixels instead of the target view's size.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> placeholder(int id) {
        // The resource shown while the load is in progress.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> priority(Priority priority) {
        // Sets the relative order in which pending loads are started.
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public final <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // The type parameter ties the value to the option's declared type.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so a new signature forces a fresh load.
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> centerCrop() {
        // Unlike optionalCenterCrop, this transformation is required.
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Used by AppRequestManager.as to bind each builder to the Glide instance, the request
     * manager, the result class and the context.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
