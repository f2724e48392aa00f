package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import config.AppConfig;
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
/**
 * Base for the professional KYC form layout. It exposes six views and holds three variables, each
 * applied through an abstract setter that a subclass implements.
 */
public abstract class KycProfessionalBinding extends ViewDataBinding {
   public final EditText professionField;
   public final Spinner categorySpinner;
   public final Spinner statusSpinner;
   public final Spinner incomeSpinner;
   public final EditText employerField;
   public final ImageButton nextButton;
   public KycProfessionalViewModel viewModel;
   public AppConfig stateModel;
   public ItemBinding<String> errorMessage;

   public KycProfessionalBinding(Object bindingComponent, View root, EditText professionField, Spinner categorySpinner, Spinner statusSpinner, Spinner incomeSpinner, EditText employerField, ImageButton nextButton) {
      // The 1 is the local field count, the argument that BankAccountBinding's constructor names
      // localFieldCount.
      super(bindingComponent, root, 1);
      this.professionField = professionField;
      this.categorySpinner = categorySpinner;
      this.statusSpinner = statusSpinner;
      this.incomeSpinner = incomeSpinner;
      this.employerField = employerField;
      this.nextButton = nextButton;
   }

   public abstract void setStateModel(AppConfig stateModel);

   public abstract void setErrorMessage(ItemBinding<String> errorMessage);

   public abstract void setViewModel(KycProfessionalViewModel viewModel);
}
