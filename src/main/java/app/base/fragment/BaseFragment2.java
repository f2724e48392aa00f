/*
 * Provides shared view setup for fragments driven by a StoreBase view model. onCreateView wraps
 * the subclass layout inside a loading frame, binds it and runs initViews. It then builds a
 * ViewLoadingController on the frame's loader view, registers the controller and the view model,
 * and runs the view model's Initializable hook. onViewCreated sends the view model's error or
 * subtitle text to the activity, adds its menu and installs it as back handler; onDestroyView
 * undoes registration and the back handler. The only value this class gives viewModel is null, so
 * it must be set elsewhere before the view is created.
 */
package app.base.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.biometric.u_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.loading.ViewLoadingController;

import app.di3.Provider;

import fr.lordatix.R;

import app.state2.StoreBase;

import app.ui.FragmentUtilsKt;

import ui.FragmentExtensionsKt;

import app.navigation6.NavigationListener;

import mvpbase.NavigationHost;

import lifecycle.Registrable;

import androidx.activity.ActivityMenuHost;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;

/**
 * Base abstract class for fragments in the application.
 *
 * This class provides common functionality and lifecycle management for fragments.
 * It manages data binding, component access, and provides abstract methods that
 * subclasses must implement.
 *
 * @param <TViewModel> The type of StoreBase that this fragment uses
 */
public abstract class BaseFragment2<TViewModel extends StoreBase> extends Fragment implements Registrable, MenuProvider {

   /**
    * Must be non-null from onCreateView through onDestroyView, because onViewCreated, onResume and
    * onCreateMenu call methods on it; onDestroyView clears it, so a new view needs it set again.
    */
   public TViewModel viewModel;

   /**
    * Binds the getLayoutId layout, whose root sits inside the loading frame rather than being the
    * fragment's root view.
    */
   public ViewDataBinding binding;

   /** The binding under the name Kotlin subclasses read (viewDataBinding). */
   public ViewDataBinding getViewDataBinding() {
      return binding;
   }

   /**
    * Created in onCreateView, registered and unregistered with the view model, and attached as
    * listener to enter animations.
    */
   public ViewLoadingController loadingHelper;

   /**
    * Casts the activity unchecked; both callers first check that it is a NavigationHost.
    */
   private void setListener(final NavigationHost.BackHandler listener) {
      ((NavigationHost) requireActivity()).setBackHandler(listener);
   }

   /**
    * Gets the component from this fragment's holder hierarchy.
    *
    * This method attempts to find a component holder for this fragment before
    * falling back to the hosting activity.
    *
    * @return The component instance
    * @throws RuntimeException if no component can be found at any level
    */
   public final <T> T getComponent() {
      // The fragment's holder hierarchy wins; the activity is consulted only when no holder is
      // found there.
      final Provider holder = FragmentUtilsKt.findComponentHolder(this);
      if (holder != null) {
         return (T) holder.get();
      }
      final Provider activityHolder = u_2.o(Provider.class, requireActivity());
      if (activityHolder == null) {
         throw new RuntimeException("Unable to create component in:" + this);
      }
      return (T) activityHolder.get();
   }

   /**
    * Provides the layout resource ID for this fragment's view.
    *
    * @return The layout resource ID
    */
   public abstract int getLayoutId();

   /**
    * Runs once binding is set and attached to the frame, but before loadingHelper exists, so it
    * must not rely on loadingHelper.
    */
   public abstract void initViews();

   @Override
   public boolean onMenuItemSelected(MenuItem menuItem) {
      // Returning false leaves every menu item unhandled here.
      return false;
   }

   @Override
   public final Animator onCreateAnimator(int transit, final boolean enter, final int nextAnim) {

      zy.a_2.a.a("onCreateAnimator", new Object[0]);

      Animator animator;
      View v = requireView();

      WindowManager windowManager = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
      Display display = windowManager.getDefaultDisplay();

      Point outPoint = new Point();
      display.getSize(outPoint);

      // The full screen width is the slide distance, so views move completely off or onto the
      // screen.
      float screenWidth = (float) outPoint.x;

      // 4097 is the fragment open transition, 0x2000 the exit transition bit
      if (4097 == transit) {
         // On an open transition the entering view slides from x = screenWidth to 0 over 600 ms;
         // the exiting view gets no animator.
         if (enter) {
            animator = ObjectAnimator.ofFloat(v, "translationX", screenWidth, 0.0F);
            animator.setDuration(600L);
         } else {
            animator = null;
         }
      } else if ((transit & 0x2000) == 0x2000 && !enter) {
         animator = ObjectAnimator.ofFloat(v, "translationX", 0.0F, screenWidth);
         animator.setDuration(600L);
      } else {
         animator = null;
      }

      // Only enter animations notify loadingHelper.
      if (animator != null && enter) {
         animator.addListener(loadingHelper);
      }

      return animator;
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

      // A null view here leaves register unrun; onDestroyView's getView null check then skips the
      // matching unregister.
      if (requireActivity().isFinishing()) {
         zy.a_2.a.m("activity finishing, not proceeding with fragment init", new Object[0]);
         return null;
      } else {

         final FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.loading_layout, container, false);

         binding = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));

         layout.addView(binding.getRoot());

         initViews();

         // The lookup covers the whole frame, so the loader must come from loading_layout or the
         // bound layout.
         final View loaderView = layout.findViewById(R.id.loader);
         if (loaderView == null) {
            throw new IllegalStateException("Loading view not found in hierarchy");
         }

         // Initialize reusable loading helpers
         loadingHelper = new ViewLoadingController(loaderView, viewModel);

         // register uses loadingHelper, so it must follow the controller's creation above or fail
         // on null.
         register();

         StoreBase.Initializable initializable =
             u_2.o(StoreBase.Initializable.class, viewModel);
         if (initializable != null) {
            initializable.init();
         }

         return layout;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      final View view = getView();
      if (view == null) {
         zy.a_2.a.m("fragment was not initialized, skipping onDestroyView", new Object[0]);
         return;
      } else {
         zy.a_2.a.a("onDestroyView", new Object[0]);
         unregister();
         // Same condition as in onViewCreated, so only a back handler this class installed gets
         // cleared.
         if (requireActivity() instanceof NavigationHost && viewModel instanceof NavigationHost.BackHandler) {
            setListener(null);
         }
         viewModel = null;
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      FragmentUtilsKt.applyToolbarAnnotation(this, viewModel.getClass());
   }

   @Override
   public void onViewCreated(final View view, final Bundle savedInstanceState) {
      ViewCompat.setTranslationZ(view, 1.0f);
      // errorRes takes priority over subtitle; the subtitle is shown only when errorRes is null.
      final Integer errorMsg = viewModel.getErrorRes();
      final String serverError = viewModel.getSubtitle();
      if (requireActivity() instanceof NavigationListener) {
         final NavigationListener navigationListener = (NavigationListener) requireActivity();
         if (errorMsg != null) {
            navigationListener.showMessage(errorMsg, this);
         } else if (serverError != null) {
            navigationListener.showError(this, serverError);
         }
      } else if (errorMsg != null) {
         requireActivity().setTitle(errorMsg);
      } else if (serverError != null) {
         requireActivity().setTitle(serverError);
      }

      if (viewModel.getMessageRes() != null) {
         // Tied to the view lifecycle at RESUMED, so the menu is removed again when the view goes
         // away.
         ActivityMenuHost.of(requireActivity()).addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
      }

      FragmentExtensionsKt.showMessage(this, R.color.white);
      if (requireActivity() instanceof NavigationHost && viewModel instanceof NavigationHost.BackHandler) {
         setListener((NavigationHost.BackHandler) viewModel);
      }
   }

   @Override
   public void register() {
      // Controller first, then the view model; unregister keeps the same order.
      loadingHelper.register();
      var reg = u_2.o(Registrable.class, viewModel);
      if (reg != null) {
         reg.register();
      }
   }

   @Override
   public void unregister() {
      loadingHelper.unregister();
      var reg = u_2.o(Registrable.class, viewModel);
      if (reg != null) {
         reg.unregister();
      }
   }

   @Override
   public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      Integer messageRes = viewModel.getMessageRes();
      // Re-reads messageRes, so the menu is skipped if it became null after the provider was
      // added.
      if(messageRes == null) {
         return;
      }
      menuInflater.inflate(messageRes, menu);
      zy.a_2.a.a("options menu create", new Object[0]);
   }
}
