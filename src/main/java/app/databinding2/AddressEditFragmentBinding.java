/*
 * Binds an address edit form inside a scroll view to an AppConfig view model and passes nine
 * collected views up to FormBinding. On a full refresh, executeBindings attaches a focus highlight
 * to the three editable fields. When the view model is set or a full refresh is pending, it
 * compiles one fixed pattern and installs a new PatternInputFilter on each of those fields. Dirty
 * bits are swapped out under the lock, so a change raised during a pass schedules another pass.
 */
package app.databinding2;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.PatternInputFilter;
import app.ui.BindingAdaptersKt;
import config.AppConfig;
import fr.lordatix.R;

import java.util.regex.Pattern;

public final class AddressEditFragmentBinding extends FormBinding {
  /**
   * Maps the layout ids of views that have no binding expressions to their slots (4 to 8) in the
   * nine-slot bindings array; slot 0 is the root and slots 1 to 3 are the bound edit fields.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full refresh; the all-ones start value is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags=-1;

  static {
    sViewsWithIds.put(R.id.address_edit_fragment_country, 4);
    sViewsWithIds.put(R.id.address_edit_fragment_postal_code, 5);
    sViewsWithIds.put(R.id.address_edit_fragment_town, 6);
    sViewsWithIds.put(R.id.address_edit_fragment_street, 7);
    sViewsWithIds.put(R.id.address_edit_confirm_button, 8);
  }

  public AddressEditFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  
  private AddressEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not in slot order. For example, the
    // confirm button from slot 8 comes first, and the field in slot 2 comes before the one in slot
    // 1.
    super(bindingComponent, root, (android.widget.Button) bindings[8], (android.widget.EditText) bindings[2],
        (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[3],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6]);
    this.firstField.setTag(null);
    this.secondField.setTag(null);
    this.thirdField.setTag(null);
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the first pass attaches the focus highlights and the filters.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppConfig viewModel = this.viewModel;
    String viewModelInputValidationRegexValue = null;

    // With a null view model the pattern stays null, even on a full refresh.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // The form settings' fixed input validation pattern.
        viewModelInputValidationRegexValue = "^[0-9a-zA-Z `!@#$%^&*()_\\-=+{};:',.?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
    }
    // Only the full-refresh bit attaches highlights, so setting a new view model (bit 0x1 alone)
    // does not attach them again.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.attachFocusHighlight(this.firstField);
      BindingAdaptersKt.attachFocusHighlight(this.secondField);
      BindingAdaptersKt.attachFocusHighlight(this.thirdField);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The pattern is compiled again on every pass that reaches this point; with a null view
      // model each filter gets a null pattern.
      Pattern pattern = viewModelInputValidationRegexValue == null ? null : Pattern.compile(viewModelInputValidationRegexValue);
      // setFilters replaces the whole filter array, so each field ends up with exactly this one
      // filter. The numeric arguments differ per field and are passed through unchanged.
      this.firstField.setFilters(new InputFilter[]{new PatternInputFilter(this.firstField, pattern, 0x28, 0)});
      this.secondField.setFilters(new InputFilter[]{new PatternInputFilter(this.secondField, pattern, 0x4, 0)});
      this.thirdField.setFilters(new InputFilter[]{new PatternInputFilter(this.thirdField, pattern, 0x14, 0)});
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 4 is the only accepted variable and matches the id announced in setViewModel; any other
    // id returns false.
    if (4 == variableId) {
      setViewModel((AppConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AppConfig viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Sets only the view-model bit, which re-installs the filters but, under the 0x2 check, not
      // the highlights.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
