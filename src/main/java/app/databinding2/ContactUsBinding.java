/*
 * Binds a PhoneInitializer to a contact screen that has a tappable container and a call button.
 * setViewModel and changes to the model's isLoggedIn observable set dirty bits and request a
 * rebind. executeBindings then shows or hides the container from that flag and attaches cached
 * Runnable listeners that carry the current model. Tapping the container tracks the event and
 * opens the chat screen, while the call button either opens a screen or dials and then tracks.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.contact2.PhoneInitializer;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.feature.chat.view.ChatActivity;
import fr.lordatix.feature.talvitra.view.TalviTraActivity;
import app.ui.BindingAdaptersKt;

public final class ContactUsBinding extends LinearBinding {
   public final Button callButton;
   /**
    * Starts at -1 so every bit is dirty, then the constructor's invalidateAll sets it to 4.
    */
   public long mDirtyFlags;
   /**
    * Both listener instances are created the first time they are needed and then reused; each
    * rebind only replaces their value field.
    */
   public CallClickListener mViewModelOnClickCallAndroidViewViewOnClickListener;
   public ChatClickListener mViewModelOnClickChatAndroidViewViewOnClickListener;

   public ContactUsBinding(View root, DataBindingComponent bindingComponent) {
      // Three views are mapped: index 0 is the root LinearLayout, 1 is the call button and 2 is
      // the layout handed to the superclass.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   // Receives the views mapped once by the public constructor.
   private ContactUsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout) bindings[2]);
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.callButton = (Button) bindings[1];
      this.callButton.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PhoneInitializer viewModel = this.viewModel;
      // Bit 0: loading state changed, bit 1: view model changed, bit 2: full rebind.
      long changed = 7L & dirty;
      boolean loading = false;
      ChatClickListener chatListener = null;
      CallClickListener callListener;
      if (changed != 0L) {
         ObservableBoolean loadingState;
         if (viewModel != null) {
            loadingState = viewModel.isLoggedIn;
         } else {
            loadingState = null;
         }
         // Registering under local field id 0 makes the binding observe the current isLoggedIn and
         // drop any previous model's one, so onFieldChange can later set bit 0.
         updateRegistration(0, loadingState);
         if (loadingState != null) {
            // The container's visibility follows this flag; a null model or a null flag leaves it
            // false.
            loading = loadingState.get();
         }
         // Listeners are rebuilt only when the model changed or on a full rebind; a null model
         // leaves both null, so the click actions are cleared.
         if ((dirty & 6L) != 0L && viewModel != null) {
            chatListener = this.mViewModelOnClickChatAndroidViewViewOnClickListener;
            if (chatListener == null) {
               chatListener = new ChatClickListener();
               this.mViewModelOnClickChatAndroidViewViewOnClickListener = chatListener;
            }
            chatListener.value = viewModel;
            callListener = this.mViewModelOnClickCallAndroidViewViewOnClickListener;
            if (callListener == null) {
               callListener = new CallClickListener();
               this.mViewModelOnClickCallAndroidViewViewOnClickListener = callListener;
            }
            callListener.value = viewModel;
         } else {
            callListener = null;
         }
      } else {
         callListener = null;
      }
      // For example, dirty 1 (only isLoggedIn changed) updates visibility here but skips the
      // listener block below, since 1 & 6 is 0.
      if (changed != 0L) {
         BindingAdaptersKt.setVisible(this.container, loading);
      }
      if ((dirty & 6L) != 0L) {
         BindingAdaptersKt.setOnClickRunnable(this.container, chatListener);
         BindingAdaptersKt.setOnClickRunnable(this.callButton, callListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      ObservableBoolean loadingState = (ObservableBoolean) object;
      // Only local field 0 with field id 0 marks bit 0 so that the next executeBindings refreshes
      // visibility; any other combination returns false and changes nothing.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (35 == variableId) {
         this.setViewModel((PhoneInitializer) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(PhoneInitializer viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 selects both the visibility update and the listener update on the next rebind.
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(35);
      this.requestRebind();
   }

   /**
    * Runnable bound as the call button's click action; value must be set by executeBindings before
    * run is called, because run dereferences it directly.
    */
   public static final class CallClickListener implements Runnable {
      public PhoneInitializer value;

      @Override
      public final void run() {
         PhoneInitializer viewModel = this.value;
         // Opens the click-to-call screen when the user is logged in, otherwise dials
         // directly. The tap is tracked in both cases, after navigation.
         if (viewModel.isLoggedIn.get()) {
            viewModel.navigation.screenManager.openScreen(TalviTraActivity.class);
         } else {
            viewModel.phoneUtils.call("+33100000000");
         }
         viewModel.eventTracker.trackEvent(TrackEvent.CLICK_NAVIGATION,
               androidx.biometric.u_2.N(StaticTrackPageParameter.PAGE_CONTACT_US,
               StaticTrackClickParameter.CLICK_CALL));
      }
   }

   /**
    * Runnable bound as the container's click action; unlike the call listener, it records the
    * tracking event before it opens the chat screen.
    */
   public static final class ChatClickListener implements Runnable {
      public PhoneInitializer value;

      @Override
      public final void run() {
         PhoneInitializer viewModel = this.value;
         viewModel.eventTracker.trackEvent(TrackEvent.CLICK_NAVIGATION,
               androidx.biometric.u_2.N(StaticTrackPageParameter.PAGE_CONTACT_US,
               StaticTrackClickParameter.CLICK_TCHATTER));
         viewModel.navigation.screenManager.openScreen(ChatActivity.class);
      }
   }
}
