/*
 * Backs the beneficiary edit screen with observable fields for data binding and a list of
 * phone-number rows. The list starts with exactly one PhoneNumberFormatter, added in the
 * constructor, and restoreState writes a saved name and phone number back into the name field and
 * that first row. getErrorRes always returns the same string resource and getMessageRes returns
 * null.
 */
package app.beneficiaries3;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.beneficiary.BeneficiaryValidator;

import feature.transfer.navigation.TransferNavigator;

import fr.lordatix.BR;
import fr.lordatix.R;

import resources.StringProvider;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.state2.StoreBase;

public final class BeneficiaryEditViewModel implements StoreBase {
  public final ObservableField<String> recipientName = new ObservableField("");
  public final ObservableField<String> bankName = new ObservableField("");
  public final ObservableField<String> accountNumber = new ObservableField("");
  public final ObservableField<String> email = new ObservableField("");
  public final ObservableField<String> phoneNumber = new ObservableField("");
  public final ObservableField<String> address = new ObservableField("");
  public final ObservableField<String> searchQuery = new ObservableField("");
  public final ObservableBoolean isLoading = new ObservableBoolean(false);
  public final ObservableBoolean isValid = new ObservableBoolean(false);
  public final ObservableBoolean isVisible = new ObservableBoolean(true);
  public final ObservableField<String> subtitle = new ObservableField("");
  /**
   * Holds PhoneNumberFormatter rows; each is drawn through itemBinding, and restoreState relies on
   * index 0 existing.
   */
  public final ObservableArrayList phoneItems = new ObservableArrayList();
  public final ItemBinding<PhoneNumberFormatter> itemBinding;
  public final BeneficiaryValidator changeObservers;
  public final TransferNavigator transferNavigator;
  public final StringProvider stringProvider;

  @Override
  public Integer getErrorRes() {
    return Integer.valueOf(R.string.beneficiaries_change_title);
  }

  @Override
  public Integer getMessageRes() {
    return null;
  }

  public void restoreState(Bundle bundle) {
    // The bundle must not be null; a key missing from it sets the matching field to null rather
    // than throwing.
    recipientName.set(bundle.getString("recipient_name"));
    ((PhoneNumberFormatter) phoneItems.get(0))
        .inputNumber.set(bundle.getString("recipient_phone_number"));
  }

  public BeneficiaryEditViewModel(TransferNavigator nmbStringProvider, StringProvider contact) {
    // Each PhoneNumberFormatter row is bound to the BR.item variable of the
    // beneficiaries_add_phone_item layout.
    ItemBinding<PhoneNumberFormatter> c6 =
        ItemBinding.of(BR.item, R.layout.beneficiaries_add_phone_item);
    itemBinding = c6;
    changeObservers = new BeneficiaryValidator();
    transferNavigator = nmbStringProvider;
    stringProvider = contact;
    // Field initializers have already run, so phoneItems exists here; the first row shares the
    // StringProvider passed in.
    phoneItems.add(new PhoneNumberFormatter(contact));
  }
}
