/*
 * Abstract data-binding base for a professional-details form. It keeps references to two text
 * fields, three spinners and a next button, and holds three variables set through abstract setters
 * that subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import config.AppConfig;
import fr.lordatix.feature.mivotec.view.vm.KycProfessionalViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class KycProfessionalBinding extends ViewDataBinding {
   public final EditText userDataEditText;
   public final Spinner professionalStatusSpinner;
   public final Spinner csp1Spinner;
   public final Spinner csp2Spinner;
   public final EditText professionEditText;
   public final ImageButton customerFormNextButton;
   /**
    * The view model, state model and error-message item binding stay null until their setters run.
    */
   public KycProfessionalViewModel viewModel;
   public AppConfig stateModel;
   public ItemBinding<String> errorMessage;

   public KycProfessionalBinding(Object bindingComponent, View root, EditText userDataEditText, Spinner professionalStatusSpinner, Spinner csp1Spinner, Spinner csp2Spinner, EditText professionEditText, ImageButton customerFormNextButton) {
      // The 1 is ViewDataBinding's local field count, the number of observable slots a subclass
      // may register.
      super(bindingComponent, root, 1);
      this.userDataEditText = userDataEditText;
      this.professionalStatusSpinner = professionalStatusSpinner;
      this.csp1Spinner = csp1Spinner;
      this.csp2Spinner = csp2Spinner;
      this.professionEditText = professionEditText;
      this.customerFormNextButton = customerFormNextButton;
   }

   public abstract void setStateModel(AppConfig stateModel);

   public abstract void setErrorMessage(ItemBinding<String> errorMessage);

   public abstract void setViewModel(KycProfessionalViewModel viewModel);
}
