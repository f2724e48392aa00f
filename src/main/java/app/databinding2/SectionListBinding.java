package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import history.filters.ManagementViewState;
import fr.lordatix.widget.MSection;

/**
 * Holds three sections, a select-all check box, the item list, a divider and an empty-state text.
 * sectionModel is not assigned by the constructor.
 */
public abstract class SectionListBinding extends ViewDataBinding {
   public final MSection firstSection;
   public final CheckBox selectAllCheckBox;
   public final RecyclerView itemsList;
   public final MSection secondSection;
   public final View divider;
   public final TextView emptyText;
   public final MSection thirdSection;
   public ManagementViewState sectionModel;

   /**
    * The views are taken in the same order as the fields are declared.
    */
   public SectionListBinding(Object bindingComponent, View view, MSection firstSection, CheckBox selectAllCheckBox, RecyclerView itemsList, MSection secondSection, View divider, TextView emptyText, MSection thirdSection) {
      super(bindingComponent, view, 5);
      this.firstSection = firstSection;
      this.selectAllCheckBox = selectAllCheckBox;
      this.itemsList = itemsList;
      this.secondSection = secondSection;
      this.divider = divider;
      this.emptyText = emptyText;
      this.thirdSection = thirdSection;
   }

   public abstract void setSectionModel(ManagementViewState sectionModel);
}
