/*
 * Drives a loading view from loading events: started events show it, and failed and finished
 * events hide it, either directly or through a delegate. Events reach the onEventMainThread
 * methods once register has subscribed the controller to the NmbEventBus from the ServiceLocator,
 * and unregister undoes that. As an Animator listener it tracks whether an animation is running,
 * holds back a finished event that arrives meanwhile, and replays it when the animation ends.
 * Subclasses decide through isHidden whether hiding may happen and react to it in onHide.
 */
package app.loading;

import android.animation.Animator;
import android.view.View;

import annotations.LoadingDelegate;
import app.state2.StoreBase;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.LoadingEvent;
import fr.lordatix.core.mvvm.model.command.LoadingFailedEvent;
import fr.lordatix.core.mvvm.model.command.LoadingFinishedEvent;
import fr.lordatix.core.mvvm.model.command.LoadingStartedEvent;
import fr.lordatix.core.servicelocator.ServiceLocator;
import lifecycle.Registrable;
import logging.AppLogger;

public abstract class LoadingController<T> implements Animator.AnimatorListener, Registrable, LoadingDelegate {
   /**
    * Set only when the target is itself a LoadingDelegate. When it is non-null, showLoading
    * forwards every call to it and never touches the view.
    */
   public LoadingDelegate loadingDelegate;
   public LoadingController parentController;
   public final View view;
   public final T target;
   /**
    * Keeps only the latest finished event received while animating, since a later one overwrites
    * it. It is cleared after being replayed.
    */
   public LoadingFinishedEvent pendingEvent;
   public boolean animating;

   public LoadingController(View view, StoreBase target) {
      this.view = view;
      this.target = (T)target;
      // The view starts hidden and is raised above its siblings.
      view.setVisibility(View.GONE);
      view.bringToFront();
      this.attach((T)target);
   }

   private void attach(T target) {
      this.parentController = this;
      if (target instanceof LoadingDelegate) {
         Object[] fmtArgs = new Object[]{target};
         AppLogger.LOG.debug("loading view control delegated to %s", fmtArgs);
         this.loadingDelegate = (LoadingDelegate)target;
      }
   }

   @Override
   public final void showLoading(boolean visible) {
      Object[] fmtArgs = new Object[]{visible};
      AppLogger.LOG.debug("showLoadingView: %s", fmtArgs);
      if (this.loadingDelegate != null) {
         this.loadingDelegate.showLoading(visible);
      } else if (visible) {
         this.view.setVisibility(View.VISIBLE);
      } else if (this.isHidden()) {
         this.view.setVisibility(View.GONE);
         this.onHide();
      }
   }

   public abstract boolean isHidden();

   public final void handleLoadingEvent(LoadingEvent event) {
      Object[] fmtArgs = new Object[]{event};
      AppLogger.LOG.debug("onLoadingEvent: %s", fmtArgs);
      // Routed through parentController, which attach sets to this controller. Only a started
      // event maps to true; failed and finished events both ask to hide.
      this.parentController.showLoading(event instanceof LoadingStartedEvent);
   }

   public abstract void onHide();

   public void onEventMainThread(LoadingFailedEvent eventData) {
      this.handleLoadingEvent(eventData);
   }

   public void onEventMainThread(LoadingStartedEvent eventData) {
      this.handleLoadingEvent(eventData);
   }

   public void onEventMainThread(LoadingFinishedEvent eventData) {
      // Only finished events wait for a running animation. Started and failed events act at once,
      // even in the middle of an animation.
      if (this.animating) {
         Object[] fmtArgs = new Object[]{eventData};
         AppLogger.LOG.debug("event delayed: %s", fmtArgs);
         this.pendingEvent = eventData;
      } else {
         this.handleLoadingEvent(eventData);
      }
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      AppLogger.LOG.debug("animation end");
      this.animating = false;
      // The pending event is replayed once and then dropped, so a later animation end does not
      // repeat the hide.
      if (this.pendingEvent != null) {
         this.handleLoadingEvent(this.pendingEvent);
         this.pendingEvent = null;
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      AppLogger.LOG.debug("animation start");
      this.animating = true;
   }

   @Override
   public final void register() {
      ServiceLocator.get(NmbEventBus.class).register(this);
   }

   @Override
   public final void unregister() {
      ServiceLocator.get(NmbEventBus.class).unregister(this);
   }
}
