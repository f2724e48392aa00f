package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that always creates AppRequestBuilder, so the casts in its overrides hold.
 */
public final class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder h(Class clazz) {
        return new AppRequestBuilder<>(a, this, clazz, b);
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (AppRequestBuilder) h(Drawable.class);
    }

    @Override
    public final RequestBuilder p(Integer resourceId) {
        return (AppRequestBuilder) super.p(resourceId);
    }

    @Override
    public final RequestBuilder q(String string) {
        return (AppRequestBuilder) super.q(string);
    }

    @Override
    public void t(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.t(options);
        } else {
            super.t(new AppRequestOptions().applyOptions(options));
        }
    }
}
