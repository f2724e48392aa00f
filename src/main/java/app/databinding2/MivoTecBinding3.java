/*
 * Shows a KYC personal-information state in six text views. The bound item's state LiveData is
 * observed through registration slot 0. Each rebind copies first name, last name, formatted birth
 * date, place of birth, country of birth and tax residence country into the views in that order.
 * Dirty bit 0x1 marks a state change, 0x2 a new item and 0x4 a full rebind. All three fall under
 * the single 0x7 mask, so any of them rewrites all six views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mivotec.viewstate.KycPersonalInformationViewModel;
import app.mivotec.viewstate.KycPersonalInformationViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.feature.mivotec.view.vm.BaseViewModel2;

public final class MivoTecBinding3 extends ItemBinding2 {

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x4.
   */
  public long dirtyFlags = -1L;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView quaternaryText;

  public MivoTecBinding3(View view, DataBindingComponent bindingComponent) {
    // mapBindings fills seven slots, the root layout plus six text views, without any extra
    // view-id map.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
  }

  private MivoTecBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(1, view, bindingComponent);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    labelText = (TextView) bindings[1];
    labelText.setTag(null);
    valueText = (TextView) bindings[2];
    valueText.setTag(null);
    detailText = (TextView) bindings[3];
    detailText.setTag(null);
    secondaryText = (TextView) bindings[4];
    secondaryText.setTag(null);
    tertiaryText = (TextView) bindings[5];
    tertiaryText.setTag(null);
    quaternaryText = (TextView) bindings[6];
    quaternaryText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BaseViewModel2 viewModel = mItem;
    long stateFlags = dirtyFlags & 0x7L;
    // Only this variable starts as null because the fall-through path below assigns the other
    // five, which satisfies Java's definite-assignment rule on both paths.
    String viewModelFirstName = null;
    String viewModelTaxResidenceCountry;
    String viewModelLastName;
    String viewModelCountryOfBirth;
    String viewModelPlaceOfBirth;
    String viewModelFormattedBirthDate;

    // The labelled block lets a non-null state fill all six values and break out. A missing item,
    // LiveData or state value falls through to the null assignments, which clear every text.
    readState: {
      if (stateFlags != 0L) {
        androidx.lifecycle.MutableLiveData viewModelState;
        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.state;
        }
        else {
          viewModelState = null;
        }
        // Repoints slot 0 at the current LiveData, so value changes come back as onFieldChange
        // case 0.
        updateLiveDataRegistration(0, viewModelState);
        KycPersonalInformationViewState state;
        if (viewModelState != null) {
          // read viewModel.state.getValue()
          state = (KycPersonalInformationViewState) viewModelState.getValue();
        }
        else {
          state = null;
        }
        if (state != null) {
          viewModelLastName = state.lastName;
          viewModelPlaceOfBirth = state.placeOfBirth;
          viewModelCountryOfBirth = state.countryOfBirth;
          viewModelFirstName = state.firstName;
          viewModelTaxResidenceCountry = state.taxResidenceCountry;
          viewModelFormattedBirthDate = state.formattedBirthDate;
          break readState;
        }
      }
      viewModelLastName = null;
      viewModelFormattedBirthDate = null;
      viewModelPlaceOfBirth = null;
      viewModelCountryOfBirth = null;
      viewModelTaxResidenceCountry = null;
    }
    // All six views are written whenever any of the three bits is set, including being cleared to
    // null when no state exists.
    if (stateFlags != 0L) {
      TextViewBindingAdapter.setText(labelText, viewModelFirstName);
      TextViewBindingAdapter.setText(valueText, viewModelLastName);
      TextViewBindingAdapter.setText(detailText, viewModelFormattedBirthDate);
      TextViewBindingAdapter.setText(secondaryText, viewModelPlaceOfBirth);
      TextViewBindingAdapter.setText(tertiaryText, viewModelCountryOfBirth);
      TextViewBindingAdapter.setText(quaternaryText, viewModelTaxResidenceCountry);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing earlier bits; 0x4 lies inside the 0x7 mask, so the next
      // pass rewrites every view.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelState(((androidx.lifecycle.MutableLiveData) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData viewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (55 == variableId) {
      // Only variable id 55 is accepted and cast to the KYC view model; any other id returns
      // false.
      setItem(((KycPersonalInformationViewModel) variable));
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(KycPersonalInformationViewModel item) {
    mItem = item;
    synchronized(this) {
      // Bit 0x2 triggers a full reread of the state, which also moves the LiveData registration to
      // the new item.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
}
