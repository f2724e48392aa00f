/*
 * Observable list entry built from a history product, copying its name, its number as title, its
 * id as code and its selection flag; setters can replace those fields later.
 */
package app.feature.history;

import androidx.databinding.ObservableBoolean;

import fr.lordatix.services.history.Product;

public final class ProductItem extends androidx.databinding.BaseObservable implements Selectable {

    public String name;
    public String code;
    public String title;

    @Override
    public int getPosition() {
        // A constant, so every product item reports the same position.
        return 1;
    }

    @Override
    public ObservableBoolean getSelected() {
        return this.selected;
    }

    public ProductItem(Product product) {
        this.name = product.getName();
        this.title = product.getNumber();
        this.code = product.getId();
        // This works even though selected is declared below, because field initializers run before
        // the constructor body.
        this.selected.set(product.isSelected());
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setSubtitle(String str) {
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setName(String str) {
        this.name = str;
    }
    public final ObservableBoolean selected = new ObservableBoolean(false);
}
