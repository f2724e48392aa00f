/*
 * Abstract binding backed by a ManagementViewState; a concrete subclass implements setSectionModel
 * and drives the section rows, the check box and the list held here.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import history.filters.ManagementViewState;
import fr.lordatix.widget.MSection;

/**
 * Holds three sections, a select-all check box, the item list, a dividerView and an empty-state text.
 * sectionModel is not assigned by the constructor.
 */
public abstract class SectionListBinding extends ViewDataBinding {
   public final MSection topSection;
   public final CheckBox selectAllCheckBox;
   public final RecyclerView recyclerView;
   public final MSection timeRangeSection;
   public final View dividerView;
   public final TextView timeRangeText;
   public final MSection clearSection;
   public ManagementViewState sectionModel;

   /**
    * Each view argument is stored in the field of the same name, and the argument order matches
    * the field declaration order.
    */
   public SectionListBinding(Object bindingComponent, View view, MSection topSection, CheckBox selectAllCheckBox, RecyclerView recyclerView, MSection timeRangeSection, View dividerView, TextView timeRangeText, MSection clearSection) {
      // Five local observable slots are reserved, so the subclass can observe up to five fields of
      // the view state.
      super(bindingComponent, view, 5);
      this.topSection = topSection;
      this.selectAllCheckBox = selectAllCheckBox;
      this.recyclerView = recyclerView;
      this.timeRangeSection = timeRangeSection;
      this.dividerView = dividerView;
      this.timeRangeText = timeRangeText;
      this.clearSection = clearSection;
   }

   public abstract void setSectionModel(ManagementViewState sectionModel);
}
