/*
 * Observable list entry with a title, an integer position and a selection flag; equality and
 * hashing use only the title.
 */
package app.feature.history;

import androidx.databinding.ObservableBoolean;

public final class SelectableItem extends androidx.databinding.BaseObservable implements Selectable {

    public int position;
    public String title;

    /**
     * Leaves title null and position 0 until the setters run.
     */
    public SelectableItem() {
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public SelectableItem(String str) {
        this.title = str;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public ObservableBoolean getSelected() {
        return this.selected;
    }
    public final ObservableBoolean selected = new ObservableBoolean(false);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Position and selection are ignored, so items titled "A" at positions 1 and 2 compare
        // equal and collide in a set.
        return title.equals(((SelectableItem)obj).title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
