/*
 * An image view inside a frame, bound to a TalviraEventListener supplied through setImageModel. No
 * observable slots are reserved, so updates come only from that setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.talvira.listener.TalviraEventListener;

public abstract class ImageFrameBinding extends ViewDataBinding {
    public TalviraEventListener imageModel;
    public final ImageView imageView;
    public final FrameLayout frame;

    public ImageFrameBinding(Object bindingComponent, View root, ImageView imageView, FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.frame = frame;
    }

    public abstract void setImageModel(TalviraEventListener talviraEventListener);
}
