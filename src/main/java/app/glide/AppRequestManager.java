/*
 * Glide request manager that hands out AppRequestBuilder instances and stores its default options
 * as AppRequestOptions, so requests and option chains keep the app types.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Typed requests start here: asDrawable calls this directly. The casts in asBitmap and the
     * load methods hold because the parent builds those requests through as().
     */
    @Override
    public final <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> clazz) {
        return new AppRequestBuilder<>(glide, this, clazz, context);
    }

    @Override
    public final AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public final AppRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    @Override
    public final AppRequestBuilder<Drawable> load(Integer resourceId) {
        // The parent loads the model through asDrawable, which yields an AppRequestBuilder.
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public final AppRequestBuilder<Drawable> load(String string) {
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options already of the app type are used as given. Any other options are copied into a
        // new AppRequestOptions, so later chained calls keep the app type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(options));
        }
    }
}
