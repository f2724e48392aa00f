/*
 * Drives the new 3D Secure transaction screen by authenticating the user and, on accept or reject
 * events, moving to the confirmed, rejected or technical error fragment. The view supplies the
 * activity for each authentication, and at construction it also supplies the navigator used for
 * every screen change. The threeDSecureTransaction field is shared state that must be set before
 * an enabled accept or reject event arrives, because both success paths pass it to the next
 * fragment. register and unregister add this presenter to the event bus and remove it again.
 */
package app.threedsecure.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import fr.lordatix.R;
import fr.lordatix.core.pinpad.PinpadParams;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;

import app.dispatch2.DispatchRunnable;
import app.support.DelegatingHandler;
import app.state2.StoreBase;
import app.gardaza.ui.ThreeDSecureNavigator;
import app.gardaza.ui.ThreeDSecureView;
import app.zalrerel.BooleanEvent;
import app.zalrerel.BooleanResultEvent;
import threedsecure.TechnicalErrorFragment;
import threedsecure.TransactionConfirmedFragment;
import threedsecure.TransactionRejectedFragment;
import app.toast.CredentialsListener;
import lifecycle.Registrable;

import zu.h_2;

/**
 * Presenter for New transaction 3D secure
 *
 */
public final class NewTransactionPresenter implements StoreBase, Registrable
{
   /**
    * Not set by the constructor. An enabled BooleanEvent or BooleanResultEvent that arrives while
    * it is still null makes the handlers call h_2.l and throw instead of navigating.
    */
   public ThreeDSecureTransaction threeDSecureTransaction;
   public final ThreeDSecureView view;
   public final GardaZaServiceCaller gardaZaServiceCaller;
   public final AccountHelper accountHelper;
   public final NmbEventBus eventBus;
   public final UserSessionManager userSessionManager;
   public final AppState applicationState;
   public final MutableLiveData<NewTransactionState> _liveDataView;
   /**
    * Same object as _liveDataView, exposed under a raw type.
    */
   public final MutableLiveData liveDataView;
   public final ThreeDSecureNavigator navigator;

   public NewTransactionPresenter ( ThreeDSecureView gardaZaView ,
                                    GardaZaServiceCaller gardaZaServiceCaller ,
                                    AccountHelper accountHelper , NmbEventBus eventBus ,
                                    UserSessionManager userSessionManager ,
                                    AppState applicationState )
   {
      h_2.f ( gardaZaView , "gardaZaView" );
      h_2.f ( gardaZaServiceCaller , "gardaZaServiceCaller" );
      h_2.f ( accountHelper , "accountHelper" );
      h_2.f ( eventBus , "eventBus" );
      h_2.f ( userSessionManager , "userSessionManager" );
      h_2.f ( applicationState , "applicationState" );
      this.view = gardaZaView;
      this.gardaZaServiceCaller = gardaZaServiceCaller;
      this.accountHelper = accountHelper;
      this.eventBus = eventBus;
      this.userSessionManager = userSessionManager;
      this.applicationState = applicationState;
      this._liveDataView = new MutableLiveData<> ();
      this.liveDataView = this._liveDataView;
      // Read only once here, so the view must already provide its navigator when the presenter is
      // built.
      ThreeDSecureNavigator navigator_ = gardaZaView.getNavigator ();
      this.navigator = navigator_;
   }

   @Override
   public final Integer getErrorRes ()
   {
      return R.string.three_d_secure_new_transaction_title;
   }

   @Override
   public final void register ()
   {
      this.eventBus.register ( this );
   }

   @Override
   public final void unregister ()
   {
      this.eventBus.unregister ( this );
   }

   /**
    * Authenticates user credentials
    *
    * @param listener Credentials listener
    */
   public final void authenticate ( final CredentialsListener listener )
   {
      final AppState appState = this.applicationState;
      // Going straight to credential confirmation needs both the logged-in flag and a valid
      // session timestamp; if either is missing, the user is sent through login first.
      if ( appState.loggedIn && this.userSessionManager.isSessionTimestampValid () )
      {
         final AccountHelper accountHelper = this.accountHelper;
         // Confirms credentials in STRONG_AUTH mode on the view's current activity, with this
         // presenter wrapped in a DelegatingHandler.
         accountHelper.confirmCredentials ( this.view.getActivity () , listener ,
                                            new DelegatingHandler ( 1 , this ) , PinpadParams.MODE.STRONG_AUTH );
      }
      else
      {
         final AccountHelper accountHelper_2 = this.accountHelper;
         // Asks for login in LOGIN_TO_STRONG_AUTH mode, handing the listener over inside a
         // DispatchRunnable.
         accountHelper_2.requestUserLogin ( new DispatchRunnable ( 8 , listener ) , this.view.getActivity () , PinpadParams.MODE.LOGIN_TO_STRONG_AUTH );
      }
   }

   /**
    * Catches confirm click
    *
    * @param onAccept accepted or not
    */
   public final void onEventMainThread ( BooleanEvent onAccept )
   {
      h_2.f ( onAccept , "onAccept" );
      final boolean enabled = onAccept.enabled;
      final ThreeDSecureNavigator navigator;
      // An enabled event shows the confirmed fragment on top of the current one, with the
      // transaction stored under "3ds_key". A disabled event replaces everything in R.id.container
      // with the technical error fragment.
      if ( enabled )
      {
         final ThreeDSecureTransaction threeDSecureTransaction_2 = this.threeDSecureTransaction;
         // Example: an accept event with enabled true that arrives before the transaction was set
         // reaches h_2.l and throw null, so no fragment is shown.
         if ( threeDSecureTransaction_2 == null )
         {
            h_2.l ( "threeDSecureTransaction" );
            throw null;
         }
         navigator = this.navigator;
         final ThreeDSecureTransaction threeDSecureTransaction = threeDSecureTransaction_2;
         navigator.getClass ();
         Fragment confirmedFragment = new TransactionConfirmedFragment ();
         Bundle bundle = new Bundle ();
         bundle.putSerializable ( "3ds_key" , threeDSecureTransaction );
         confirmedFragment.setArguments ( bundle );
         navigator.fragmentNavigator.showFragment ( confirmedFragment );
      }
      else
      {
         final ThreeDSecureNavigator navigator_2 = this.navigator;
         navigator_2.getClass ();
         TechnicalErrorFragment technicalErrorFragment = new TechnicalErrorFragment ();
         navigator_2.fragmentNavigator.replaceAllWithFragment ( technicalErrorFragment , R.id.container );
      }
   }

   /**
    * Catches reject click
    *
    * @param onReject reject or not
    */
   public final void onEventMainThread ( BooleanResultEvent onReject )
   {
      h_2.f ( onReject , "onReject" );
      final boolean enabled = onReject.enabled;
      final ThreeDSecureNavigator navigator;
      // Same shape as the accept handler, except that the enabled path shows
      // TransactionRejectedFragment; the disabled path goes to the same technical error screen.
      if ( enabled )
      {
         final ThreeDSecureTransaction threeDSecureTransaction_2 = this.threeDSecureTransaction;
         if ( threeDSecureTransaction_2 == null )
         {
            h_2.l ( "threeDSecureTransaction" );
            throw null;
         }
         navigator = this.navigator;
         final ThreeDSecureTransaction threeDSecureTransaction = threeDSecureTransaction_2;
         navigator.getClass ();
         Fragment rejectedFragment = new TransactionRejectedFragment ();
         Bundle bundle = new Bundle ();
         bundle.putSerializable ( "3ds_key" , threeDSecureTransaction );
         rejectedFragment.setArguments ( bundle );
         navigator.fragmentNavigator.showFragment ( rejectedFragment );
      }
      else
      {
         final ThreeDSecureNavigator navigator_2 = this.navigator;
         navigator_2.getClass ();
         TechnicalErrorFragment technicalErrorFragment = new TechnicalErrorFragment ();
         navigator_2.fragmentNavigator.replaceAllWithFragment ( technicalErrorFragment , R.id.container );
      }
   }
}
