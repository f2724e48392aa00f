package app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.u_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import fr.lordatix.R;

import app.state2.StoreBase;

import lifecycle.Registrable;

/**
 * Base Dialog Fragment that uses data binding from XML layouts.
 *
 * @param <DialogViewModel> The specific ViewModel class; its StoreBase and Registrable hooks are used when it has them.
 * @param <COMPONENT> The component type.
 */
public abstract class BaseDialogFragment<DialogViewModel, COMPONENT> extends androidx.fragment.app.DialogFragment implements Registrable {

   public DialogViewModel viewModel;

   public ViewDataBinding binding;

   @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      // While the activity is finishing, no view is created, so prepare, init, setupViews and
      // register never run.
      if (requireActivity().isFinishing()) {
         zy.a_2.a.m("activity finishing, not proceeding with fragment init %s",
                    new Object[]{getClass().getSimpleName()});
         return null;
      } else {
         // Runs before the view model lookups below, so subclasses can set viewModel here.
         prepare();

         // Every subclass gets the first_payment_fragment layout. There is no per-subclass layout
         // hook.
         final View view = inflater.inflate(R.layout.first_payment_fragment, container, false);
         binding = DataBindingUtil.bind(view);

         // Initialize via the view model's StoreBase.Initializable hook, if it has one.
         StoreBase.Initializable initializable =
             u_2.o(StoreBase.Initializable.class, viewModel);
         if (initializable != null) {
            initializable.init();
         }

         final ViewGroup root = (ViewGroup) binding.getRoot();

         setupViews();

         // Registration comes last, after the views are set up.
         register();

         return root;
      }
   }

   @Override public final void onDestroyView() {
      super.onDestroyView();
      unregister();
      // Cleared only after unregister, which still needs the view model.
      viewModel = null;
   }

   public abstract void prepare();

   public abstract void setupViews();

   @Override public final void register() {
      var reg = u_2.o(Registrable.class, viewModel);
      if (reg != null) {
         reg.register();
      }
   }

   @Override public final void unregister() {
      var reg = u_2.o(Registrable.class, viewModel);
      if (reg != null) {
         reg.unregister();
      }
   }
}
