/*
 * Abstract base of the beneficiary edit screen's binding. It holds the layout's views by role: the
 * name and email fields and texts, the avatar and edit icons, the save, delete and two transfer
 * buttons, and three lists, all inside a scroll view. The views are meant to be driven by the
 * BeneficiaryEditViewModel that setModel stores in mModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;

public abstract class BeneficiaryEditBinding extends ViewDataBinding {
    public final ImageView avatarIcon;
    public final TextView addAccountText;
    public final TextView addPhoneText;
    public final Button transferButton;
    public final EditText emailField;
    public final Button startTransferButton;
    public final EditText nameField;
    public final Button saveButton;
    public final Button deleteButton;
    public final TextView emailText;
    public final TextView nameText;
    public final ImageView editIcon;
    /**
     * Three separate lists: the accounts, the phone numbers shown, and the phone numbers being
     * edited.
     */
    public final RecyclerView accountsList;
    public final RecyclerView phoneList;
    public final RecyclerView editPhoneList;
    public final NestedScrollView contentScroll;

    public BeneficiaryEditViewModel mModel;

    public BeneficiaryEditBinding(Object bindingComponent, View root, ImageView avatarIcon, TextView addAccountText, TextView addPhoneText, Button transferButton, EditText emailField, Button startTransferButton, EditText nameField, Button saveButton, Button deleteButton, TextView emailText, TextView nameText, ImageView editIcon, RecyclerView accountsList, RecyclerView phoneList, RecyclerView editPhoneList, NestedScrollView contentScroll) {
        // 21 is the number of local observable slots the base class sets aside, so any
        // updateRegistration index a subclass uses must stay below 21.
        super(bindingComponent, root, 21);
        this.avatarIcon = avatarIcon;
        this.addAccountText = addAccountText;
        this.addPhoneText = addPhoneText;
        this.transferButton = transferButton;
        this.emailField = emailField;
        this.startTransferButton = startTransferButton;
        this.nameField = nameField;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.emailText = emailText;
        this.nameText = nameText;
        this.editIcon = editIcon;
        this.accountsList = accountsList;
        this.phoneList = phoneList;
        this.editPhoneList = editPhoneList;
        this.contentScroll = contentScroll;
    }

    public abstract void setModel(BeneficiaryEditViewModel value);
}
