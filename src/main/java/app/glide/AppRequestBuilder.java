package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import d3.f_2;

/**
 * Builder subclass that narrows every chained call's return type to AppRequestBuilder.
 * AppRequestManager creates these through the four-argument constructor.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppRequestBuilder() {
        // Do not allow instances of this class
        super(null, null, null, null);
        throw null;
    }

    @Override
    public final BaseRequestOptions B(f_2 transformation) {
        // Goes through D with true rather than the parent's B, matching AppRequestOptions.
        return (AppRequestBuilder) D(transformation, true);
    }

    @Override
    public final BaseRequestOptions E() {
        return (AppRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(m3.c_2 listener) {
        return (AppRequestBuilder) super.F(listener);
    }

    @Override
    public final RequestBuilder G_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    @Override
    public final RequestBuilder I_2() {
        return (AppRequestBuilder) super.I_2();
    }

    @Override
    public final RequestBuilder L(Integer resourceId) {
        return (AppRequestBuilder) super.L(resourceId);
    }

    /**
     * Routes the string model through O, not the parent's M.
     */
    @Override
    public final RequestBuilder M(String string) {
        return (AppRequestBuilder) O(string);
    }

    /**
     * Routes the model through O, the same path as M.
     */
    @Override
    public final RequestBuilder N(s2.a_2 model) {
        return (AppRequestBuilder) O(model);
    }

    /**
     * Maps b onto G_2, so merging options on a builder takes the same path as G_2.
     */
    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        return (AppRequestBuilder) super.G_2(options);
    }

    /**
     * Clones through I_2, so the copy is still an AppRequestBuilder.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestBuilder) super.I_2();
    }

    /**
     * Also routes through I_2, so d_6 and clone() produce the same kind of copy.
     */
    @Override
    public final BaseRequestOptions d_6() {
        return (AppRequestBuilder) super.I_2();
    }

    @Override
    public final BaseRequestOptions e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final BaseRequestOptions f(w2.f_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions g(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public final BaseRequestOptions h(int id) {
        return (AppRequestBuilder) super.h(id);
    }

    /**
     * Sets O directly on this builder and returns it without delegating.
     */
    @Override
    public final BaseRequestOptions k() {
        O = true;
        return this;
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions q(int width, int height) {
        return (AppRequestBuilder) super.q(width, height);
    }

    @Override
    public final BaseRequestOptions r(int id) {
        return (AppRequestBuilder) super.r(id);
    }

    @Override
    public final BaseRequestOptions t(Drawable drawable) {
        return (AppRequestBuilder) super.t(drawable);
    }

    @Override
    public final BaseRequestOptions u(Priority priority) {
        return (AppRequestBuilder) super.u(priority);
    }

    @Override
    public final BaseRequestOptions x(u2.c_2 option, Object value) {
        return (AppRequestBuilder) super.x(option, value);
    }

    @Override
    public final BaseRequestOptions y(u2.b_2 key) {
        return (AppRequestBuilder) super.y(key);
    }

    @Override
    public final BaseRequestOptions z() {
        return (AppRequestBuilder) super.z();
    }

    /**
     * The only constructor that succeeds; the no-argument one always throws.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
