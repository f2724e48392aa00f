/*
 * Wires four clickable views of a donation screen to a DonationsViewModel. Two of them open a
 * charity URL read from the view model's config source, and two of them post the view model's
 * event. No text or image is bound from data: executeBindings only refreshes click handlers. It
 * reuses three lazily created Runnable holders and points each one at the current view model. A
 * null view model sets every handler to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import charity2.DonationsViewModel;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class DonationBinding extends TwoButtonBaseBinding {

  /**
   * Id-mapped views with no binding expression, in slots 5 to 13. Slots 0 to 4 are the root and
   * the four clickable views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * The three runnables are created on first bind and kept. Later binds only replace their
   * viewModel field, so the same listener objects stay attached.
   */
  public GoodPlanetUrlRunnable goodPlanetTask;
  public BreakPovertyUrlRunnable breakPovertyTask;
  public NavigateRunnable navigateTask;
  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to the full-rebind
   * bit.
   */
  public long dirtyFlags = -1;
  
  static {
    viewIdMap.put(R.id.donation_header, 5);
    viewIdMap.put(R.id.goodplanet_background, 6);
    viewIdMap.put(R.id.breakpoverty_background, 7);
    viewIdMap.put(R.id.goodplanet_logo, 8);
    viewIdMap.put(R.id.goodplanet_text, 9);
    viewIdMap.put(R.id.goodplanet_pict, 10);
    viewIdMap.put(R.id.breakpoverty_logo, 11);
    viewIdMap.put(R.id.breakpoverty_text, 12);
    viewIdMap.put(R.id.breakpoverty_pict, 13);
  }

  public DonationBinding(final View view, final DataBindingComponent dataBindingComponent) {
      // 14 slots, covering indices 0 to 13.
      this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIdMap));
  }

  private DonationBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] bindings) {
    super(dataBindingComponent, view, ((Button)bindings[3]), ((TextView)bindings[4]), ((Button)bindings[1]), ((TextView)bindings[2]));
    final View breakpovertyBackground = (View)bindings[7];
    final Button button = (Button)bindings[3];
    final TextView breakpovertySubtitle = (TextView)bindings[4];
    final ImageView breakpovertyLogo = (ImageView)bindings[11];
    final ImageView breakpovertyPict = (ImageView)bindings[13];
    final TextView breakpovertyTitle = (TextView)bindings[12];
    final TextView donationHeader = (TextView)bindings[5];
    final View goodplanetBackground = (View)bindings[6];
    final Button button2 = (Button)bindings[1];
    final TextView goodplanetSubtitle = (TextView)bindings[2];
    final ImageView goodplanetLogo = (ImageView)bindings[8];
    final ImageView goodplanetPict = (ImageView)bindings[10];
    final TextView goodplanetTitle = (TextView)bindings[9];
    this.primaryButton.setTag(null);
    this.titleView.setTag(null);
    this.secondaryButton.setTag(null);
    this.subtitleView.setTag(null);
    ((NestedScrollView)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public static final class GoodPlanetUrlRunnable implements Runnable {

    public DonationsViewModel viewModel;

    @Override
    public final void run() {
      DonationsViewModel viewModel = this.viewModel;
      // The URL is looked up under the BPM_URLS group. If no value comes back, nothing is opened.
      String urlGoodPlanet = viewModel.configSource.getValue("BPM_URLS", "charity_good_planet");
      if (urlGoodPlanet != null) {
        viewModel.openUrl(urlGoodPlanet);
      }
    }
  }

  public static final class BreakPovertyUrlRunnable implements Runnable {

    public DonationsViewModel viewModel;

    @Override
    public final void run() {
      DonationsViewModel viewModel = this.viewModel;
      // Same lookup as the other URL runnable, with a different key under the same group.
      String urlBreakPoverty = viewModel.configSource.getValue("BPM_URLS", "charity_break_poverty");
      if (urlBreakPoverty != null) {
        viewModel.openUrl(urlBreakPoverty);
      }
    }
  }

  public static final class NavigateRunnable implements Runnable {

    public DonationsViewModel viewModel;

    @Override
    public final void run() {
      // Only posts the view model's event through postUnit. Nothing is read from the config here.
      FragmentUtilsKt.postUnit(this.viewModel.event);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2 is the full-rebind bit, and 1 marks a new view model.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DonationsViewModel donationsViewModel = this.mButtonModel;

    // Mask 3 covers both bits. For example, a fresh binding given a model has flags 2|1 = 3, so
    // all handlers are bound.
    long modelFlags = flags & 3L;
    NavigateRunnable navigateRunnable;
    GoodPlanetUrlRunnable goodPlanetUrlRunnable;
    BreakPovertyUrlRunnable breakPovertyUrlRunnable;
    // The holders are reused rather than recreated, so the handler objects keep the same identity
    // across rebinds.
    if (modelFlags != 0L && donationsViewModel != null) {
      navigateRunnable = this.navigateTask;
      if (navigateRunnable == null) {
        navigateRunnable = new NavigateRunnable();
        this.navigateTask = navigateRunnable;
      }
      navigateRunnable.viewModel = donationsViewModel;
      goodPlanetUrlRunnable = this.goodPlanetTask;
      if (goodPlanetUrlRunnable == null) {
        goodPlanetUrlRunnable = new GoodPlanetUrlRunnable();
        this.goodPlanetTask = goodPlanetUrlRunnable;
      }
      goodPlanetUrlRunnable.viewModel = donationsViewModel;
      breakPovertyUrlRunnable = this.breakPovertyTask;
      if (breakPovertyUrlRunnable == null) {
        breakPovertyUrlRunnable = new BreakPovertyUrlRunnable();
        this.breakPovertyTask = breakPovertyUrlRunnable;
      }
      breakPovertyUrlRunnable.viewModel = donationsViewModel;
    } else {
      navigateRunnable = null;
      goodPlanetUrlRunnable = null;
      breakPovertyUrlRunnable = null;
    }
    if (modelFlags != 0L) {
      // Both buttons share the navigate runnable. The two text views open the two charity URLs.
      BindingAdaptersKt.setOnClickRunnable(this.primaryButton, navigateRunnable);
      BindingAdaptersKt.setOnClickRunnable(this.titleView, breakPovertyUrlRunnable);
      BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, navigateRunnable);
      BindingAdaptersKt.setOnClickRunnable(this.subtitleView, goodPlanetUrlRunnable);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // Variable id 55 is the only one this binding accepts.
    if (55 == variableId) {
      setButtonAction((DonationsViewModel) variable);
    } else {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setButtonAction(DonationsViewModel vm) {
    this.mButtonModel = vm;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
}
