/*
 * Declares how an image view is filled, either from a resource id or from a URL, plus a holder
 * whose static field keeps the loader for the whole process.
 */
package app.imageloader;

import android.widget.ImageView;

import zu.h_2;

public interface ImageLoader {

    void setImageResource(int resId, ImageView imgView);
    void loadImage(ImageView imgView, String url);

    final class ImageLoaderHolder {
        public static final ImageLoaderHolder INSTANCE;

        /**
         * Stays null until setImageLoader is called; the setter writes this static field, so any
         * reader must run after that call.
         */
        public static ImageLoader instance;

        static {
            ImageLoaderHolder holder = new ImageLoaderHolder();
            INSTANCE = holder;
        }

        public final void setImageLoader(ImageLoader imageLoader) {
            h_2.f(imageLoader, "<set-?>");
            ImageLoaderHolder.instance = imageLoader;
        }
    }

    public static final int NO_VALUE = 0;


}
