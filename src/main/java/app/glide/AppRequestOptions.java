package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import d3.f_2;

/**
 * Overrides each chained option call so it returns AppRequestOptions rather than the base type,
 * keeping calls chained on the subclass.
 */
public final class AppRequestOptions extends RequestOptions {

    /**
     * Delegates to D with true and casts, instead of calling the parent's B.
     */
    @Override
    public final BaseRequestOptions B(f_2 transformation) {
        return (AppRequestOptions) D(transformation, true);
    }

    @Override
    public final BaseRequestOptions E() {
        return (AppRequestOptions) super.E();
    }

    /**
     * Public entry used to copy any options into a fresh AppRequestOptions. It behaves the same as
     * b().
     */
    public final AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * Clones through d_6, so a copy keeps the AppRequestOptions type.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.d_6();
    }

    @Override
    public final BaseRequestOptions d_6() {
        return (AppRequestOptions) super.d_6();
    }

    @Override
    public final BaseRequestOptions e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public final BaseRequestOptions f(w2.f_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions g(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public final BaseRequestOptions h(int id) {
        return (AppRequestOptions) super.h(id);
    }

    @Override
    public final BaseRequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    /**
     * Sets O directly on this instance and returns it, rather than delegating to the parent.
     */
    @Override
    public final BaseRequestOptions k() {
        O = true;
        return this;
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    /**
     * Width and height pass through unchanged; the parent decides what values it accepts.
     */
    @Override
    public final BaseRequestOptions q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override
    public final BaseRequestOptions r(int id) {
        return (AppRequestOptions) super.r(id);
    }

    @Override
    public final BaseRequestOptions t(Drawable drawable) {
        return (AppRequestOptions) super.t(drawable);
    }

    @Override
    public final BaseRequestOptions u(Priority priority) {
        return (AppRequestOptions) super.u(priority);
    }

    /**
     * Option and value are passed through as a pair; the cast only narrows the returned type.
     */
    @Override
    public final BaseRequestOptions x(u2.c_2 option, Object value) {
        return (AppRequestOptions) super.x(option, value);
    }

    @Override
    public final BaseRequestOptions y(u2.b_2 key) {
        return (AppRequestOptions) super.y(key);
    }

    @Override
    public final BaseRequestOptions z() {
        return (AppRequestOptions) super.z();
    }
}
