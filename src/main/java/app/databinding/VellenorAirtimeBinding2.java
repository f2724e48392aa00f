/*
 * Wires click actions on an airtime presentation screen to its view model; no text or state is
 * bound. setViewModel marks bit 1 and invalidateAll() sets bit 2. executeBindings clears both
 * under the lock and, when either is set, attaches two cached Runnables: one opens a tutorial
 * video URL taken from the model's dictionary repository, the other shows a navigation to the
 * consent destination. Nothing is observed, so only these two calls lead to a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.vellenor.airtime.presentation.VellenorAirtimePresentationViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class VellenorAirtimeBinding2 extends VellenorAirtimeBinding {
  /**
   * Eleven id-only views fill slots 4 to 14 of the fifteen-slot bindings array; slots 0 to 3 are
   * the root scroll view and the three clickable views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vellenor_info_2_title, 4);
    sViewsWithIds.put(R.id.vellenor_info_2_1_check, 5);
    sViewsWithIds.put(R.id.vellenor_info_2_1, 6);
    sViewsWithIds.put(R.id.vellenor_info_2_2_check, 7);
    sViewsWithIds.put(R.id.vellenor_info_2_2, 8);
    sViewsWithIds.put(R.id.vellenor_info_2_3_check, 9);
    sViewsWithIds.put(R.id.vellenor_info_2_3, 10);
    sViewsWithIds.put(R.id.vellenor_info_2_4_check, 11);
    sViewsWithIds.put(R.id.vellenor_info_2_4, 12);
    sViewsWithIds.put(R.id.vellenor_header_3, 13);
    sViewsWithIds.put(R.id.vellenor_video_thumbnail, 14);
  }

  // views
  public final Button secondaryButton;

  public final ImageView videoThumbnail;

  public final Button consentButton;

  // variables
  public VellenorAirtimeBinding2.OpenTutorialVideoListener mViewModelOnVideoClickedAndroidViewViewOnClickListener;

  public VellenorAirtimeBinding2.VellenorConsentNavListener mViewModelNavigateToConsentAndroidViewViewOnClickListener;

  /**
   * Stays -1 until the constructor's invalidateAll() call replaces it with the full-rebind bit 2.
   */
  public long mDirtyFlags = -1L;

  public VellenorAirtimeBinding2(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 15 is the total slot count: four tagged views plus the eleven ids registered above.
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 15, null, sViewsWithIds));
  }

  private VellenorAirtimeBinding2(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The root at slot 0 is the NestedScrollView held by the base class, so its tag is cleared
    // through scrollView below.
    super(bindingComponent, _root, (NestedScrollView) bindings[0]);
    // views that are only looked up by id
    TextView header = (TextView) bindings[13];
    TextView info1 = (TextView) bindings[6];
    ImageView info1Check = (ImageView) bindings[5];
    TextView info2 = (TextView) bindings[8];
    ImageView info2Check = (ImageView) bindings[7];
    TextView info3 = (TextView) bindings[10];
    ImageView info3Check = (ImageView) bindings[9];
    TextView info4 = (TextView) bindings[12];
    ImageView info4Check = (ImageView) bindings[11];
    TextView infoTitle = (TextView) bindings[4];
    ImageView thumbnail = (ImageView) bindings[14];

    // The three clickable views are kept as fields so executeBindings can attach click handlers to
    // them.
    this.secondaryButton = (Button) bindings[1];
    this.secondaryButton.setTag(null);
    this.videoThumbnail = (ImageView) bindings[2];
    this.videoThumbnail.setTag(null);
    this.consentButton = (Button) bindings[3];
    this.consentButton.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  // marks all bindings as dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 lies inside the 0x3 mask, so a full rebind attaches the handlers even before a view
      // model is set; in that case they are set to null.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // whether bindings are pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  // sets a binding variable by its id
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 55, the view model, is accepted; other ids return false.
    if (55 == variableId) {
      setViewModel((VellenorAirtimePresentationViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(VellenorAirtimePresentationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  // called when an observed field changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation here, so field changes never lead to a rebind.
    return false;
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    VellenorAirtimePresentationViewModel viewModel = this.mViewModel;
    // Mask 0x3 matches the view model bit or the full-rebind bit, and both listeners are built in
    // the same branch.
    long viewModelDirtyFlags = dirtyFlags & 0x3L;
    VellenorAirtimeBinding2.OpenTutorialVideoListener viewModelOnVideoClickedAndroidViewViewOnClickListener;
    VellenorAirtimeBinding2.VellenorConsentNavListener viewModelNavigateToConsentAndroidViewViewOnClickListener;

    // Each listener is cached in its field and only its value is replaced, so rebinding keeps the
    // same Runnable objects; a null view model gives all three views null handlers.
    if (viewModelDirtyFlags != 0L && viewModel != null) {
      viewModelOnVideoClickedAndroidViewViewOnClickListener = mViewModelOnVideoClickedAndroidViewViewOnClickListener;
      if (viewModelOnVideoClickedAndroidViewViewOnClickListener == null) {
        viewModelOnVideoClickedAndroidViewViewOnClickListener = new VellenorAirtimeBinding2.OpenTutorialVideoListener();
        mViewModelOnVideoClickedAndroidViewViewOnClickListener = viewModelOnVideoClickedAndroidViewViewOnClickListener;
      }
      viewModelOnVideoClickedAndroidViewViewOnClickListener.value = viewModel;

      viewModelNavigateToConsentAndroidViewViewOnClickListener = mViewModelNavigateToConsentAndroidViewViewOnClickListener;
      if (viewModelNavigateToConsentAndroidViewViewOnClickListener == null) {
        viewModelNavigateToConsentAndroidViewViewOnClickListener = new VellenorAirtimeBinding2.VellenorConsentNavListener();
        mViewModelNavigateToConsentAndroidViewViewOnClickListener = viewModelNavigateToConsentAndroidViewViewOnClickListener;
      }
      viewModelNavigateToConsentAndroidViewViewOnClickListener.value = viewModel;
    } else {
      viewModelOnVideoClickedAndroidViewViewOnClickListener = null;
      viewModelNavigateToConsentAndroidViewViewOnClickListener = null;
    }
    if (viewModelDirtyFlags != 0L) {
      // The secondary button and the consent button share one consent listener, while the
      // thumbnail gets the video listener.
      BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, viewModelNavigateToConsentAndroidViewViewOnClickListener);
      BindingAdaptersKt.setOnClickRunnable(this.videoThumbnail, viewModelOnVideoClickedAndroidViewViewOnClickListener);
      BindingAdaptersKt.setOnClickRunnable(this.consentButton, viewModelNavigateToConsentAndroidViewViewOnClickListener);
    }
  }

  /**
   * Looks up the video URL at click time under the WEB_URLS group and a fixed key, so a changed
   * dictionary entry is used without a rebind; a null result makes the click do nothing.
   */
  public static final class OpenTutorialVideoListener implements Runnable {
    public VellenorAirtimePresentationViewModel value;

    @Override
    public final void run() {
      VellenorAirtimePresentationViewModel viewModel = value;
      String videoUrl = viewModel.getDictionaryRepository().getValue("WEB_URLS", "vellenor_airtime_tutorial_video_url");
      if (videoUrl != null) {
        viewModel.openUrl(videoUrl);
      }
    }
  }

  /**
   * Asks the held view model to show a navigation to the consent destination id.
   */
  public static final class VellenorConsentNavListener implements Runnable {
    public VellenorAirtimePresentationViewModel value;

    @Override
    public final void run() {
      value.showMessage(new ActionOnlyNavDirections(R.id.vellenor_airtime_presentation_to_vellenor_airtime_consent_action));
    }
  }
}
