/*
 * Declares the view references and variable slots a concrete showcase binding fills in; subclasses
 * implement setModel and setList to store and bind the item and its callback.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import feature.showcase.model.ShowcaseItem;

/**
 * Base binding for a layout with an image and a text, bound to a showcase item.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public ShowcaseItem model;
    public ItemCallback<ShowcaseItem> list;

    public ImageTextBinding2(Object _bindingComponent, View _root, ImageView imageView, TextView textView) {
        // A local field count of 0 means this base reserves no observable slots.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setModel(ShowcaseItem model);

    public abstract void setList(ItemCallback<ShowcaseItem> list);
}
