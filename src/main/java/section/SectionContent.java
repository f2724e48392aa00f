/*
 * Pairs a section widget with a list of item models. Each model binds to one SelectableItemView
 * and keeps its own checked flag, passing changes on to the bound view when there is one.
 */
package section;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.widget.MSection;

import java.util.List;

public final class SectionContent {
    public List<? extends SectionItemModel> items;
    public MSection section;

    public static abstract class SectionItemModel {
        public SelectableItemView itemView;
        public boolean checked;

        public abstract String getLabel();

        public abstract void onAfterBind();

        public abstract void onSelected();

        public abstract void updateState();

        /**
         * The view is linked first so that later setChecked calls reach it. Then the checked
         * state, the subclass state, the label and onAfterBind follow in that order. A view
         * without an R.id.text child fails at setText.
         */
        public static void bind(SectionItemModel itemModel, SelectableItemView view) {
            itemModel.itemView = view;
            // The view ignores this unless it is checkable, so the model's flag can differ from
            // what is shown.
            view.setChecked(itemModel.isChecked());
            itemModel.updateState();
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(itemModel.getLabel());
            itemModel.onAfterBind();
            ImageView imageView = (ImageView) view.findViewById(-1);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }

        public boolean isChecked() {
            return this.checked;
        }

        /**
         * The flag is kept even when no view is bound, so a later bind shows it.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
            SelectableItemView selectableItemView = this.itemView;
            if (selectableItemView != null) {
                selectableItemView.setChecked(checked);
            }
        }

        public void setListener(SectionItemListener itemListener) {
        }

        public static interface SectionItemListener {}
    }
}
