/*
 * Binds a PreferencesPresenter to a screen with one start button, whose click clears a stored flag
 * and opens FenreRaActivity. No observable fields are registered, so only setDetailModel (bit 0x1)
 * or invalidateAll (bit 0x2) trigger a rebind. executeBindings then attaches a reused
 * StartAnalysisClickListener that points at the current presenter, or removes the click listener
 * when the presenter is null.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import app.welleren.PreferencesPresenter;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;

public final class HistoryPromptBinding extends DetailBinding2 {
  public StartAnalysisClickListener clickListener;

  /**
   * Holds -1 only until the constructor's invalidateAll sets 0x2.
   */
  public long dirtyFlags = -1L;

  public final Button startButton;

  public HistoryPromptBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: 0 is the ScrollView root and 1 is the start button. There are no included layouts
    // and no id map.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
  }

  private HistoryPromptBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(0, root, bindingComponent);
    ((ScrollView) bindings[0]).setTag(null);
    this.startButton = (Button) bindings[1];
    this.startButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // 35 is the id of the detailModel variable
      if (35 == variableId) {
          setDetailModel((PreferencesPresenter) variable);
      }
      else {
          // Any other id returns false to tell the caller that this variable is not handled here.
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setDetailModel(PreferencesPresenter DetailModel) {
      this.detailModel = DetailModel;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field is ever registered, so no field change can mark this binding dirty.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
          // The flags are copied and cleared under the lock, so a model set during this pass
          // triggers another pass.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0L;
      }
      PreferencesPresenter detailModel = this.detailModel;
      long changedFlags = dirtyFlags & 0x3L;
      StartAnalysisClickListener clickListener;
      // The listener instance is kept across passes and only its value is swapped. A null
      // presenter leaves clickListener null, which clears the button's handler.
      if (changedFlags != 0 && detailModel != null) {
          clickListener = this.clickListener;
          if (clickListener == null) {
              clickListener = new StartAnalysisClickListener();
              this.clickListener = clickListener;
          }
          clickListener.value = detailModel;
      } else {
          clickListener = null;
      }
      if (changedFlags != 0) {
          this.startButton.setOnClickListener(clickListener);
      }
  }

  public static final class StartAnalysisClickListener implements View.OnClickListener {
    public PreferencesPresenter value;

    // Clears the start prompt flag and opens the history analysis screen
    @Override
    public final void onClick(View view) {
        PreferencesPresenter presenter = value;
        // Stores false under the prompt key before leaving the screen.
        NmbSharedPreferences.Editor prefsEditor = presenter.sharedPreferences.edit();
        prefsEditor.putBoolean("PFM starting attempts", false);
        prefsEditor.apply();
        Intent intent = new Intent(view.getContext(), FenreRaActivity.class);
        // CLEAR_TOP closes any activities above an existing FenreRaActivity in the task, rather
        // than stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        view.getContext().startActivity(intent);
    }
  }
}
