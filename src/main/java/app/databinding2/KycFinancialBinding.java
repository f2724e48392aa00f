/*
 * Abstract binding for a form backed by a KycFinancialViewModel, holding an edit button and two
 * spinners; it also carries an ItemBinding of String options, and both variables reach concrete
 * subclasses through their setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import fr.lordatix.feature.mivotec.view.vm.KycFinancialViewModel;

public abstract class KycFinancialBinding extends ViewDataBinding {
   public final ImageButton editButton;
   public final Spinner revenueSpinner;
   public final Spinner savingsSpinner;
   /**
    * ItemBinding from the binding-collection adapter library, typed to String entries.
    */
   public ItemBinding<String> mCurrencyOptions;
   public KycFinancialViewModel mFinancialModel;

   /**
    * revenueSpinner is the third view argument and savingsSpinner the fourth.
    */
   public KycFinancialBinding(Object bindingComponent, View view, ImageButton editButton, Spinner revenueSpinner, Spinner savingsSpinner) {
      // One local observable slot is reserved for the subclass.
      super(bindingComponent, view, 1);
      this.editButton = editButton;
      this.revenueSpinner = revenueSpinner;
      this.savingsSpinner = savingsSpinner;
   }

   public abstract void setCurrencyOptions(ItemBinding<String> currencyOptions);

   public abstract void setFinancialModel(KycFinancialViewModel financialModel);
}
