/*
 * Dialog button listener whose fragment is cast according to actionType: action 0 runs a
 * MessageDialogFragment's ok callback when one is set, and any other value makes a
 * MyDevicesFragment queue a MultiTypeHandler on its dependencies' command executor. Unlike
 * DialogClickListener, the constructor takes the fragment first.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseFragment2;
import app.piggybank.settings.MultiTypeHandler;
import app.settings.MyDevicesViewModel;
import app.support.MyDevicesDependencies;
import fr.lordatix.feature.settings.main.MyDevicesFragment;
import kotlin.Unit;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int actionType){
        super();
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        int n = actionType;
        final Fragment p = fragment;
        switch (n) {
            case 0:
                // actionType 0 must be paired with a MessageDialogFragment, or this cast throws
                // ClassCastException.
                final MessageDialogFragment dialogFragment = (MessageDialogFragment) p;
                final int access$getDEFAULT_VALUE$cp = MessageDialogFragment.DEFAULT_VALUE;
                zu.h_2.f(dialogFragment, "this$0");
                final kotlin.jvm.functions.Function0<kotlin.Unit> onOkListener = dialogFragment.onOkListener;
                if (onOkListener != null)
                    onOkListener.invoke();
                break;

            default:
                final BaseFragment2 devicesFragment = (MyDevicesFragment) p;
                final int access$getInitialValue$cp = MyDevicesFragment.initialValue;
                zu.h_2.f(devicesFragment, "this$0");
                // The fragment's viewModel must be a MyDevicesViewModel for this cast to hold.
                final MyDevicesDependencies dependencies = ((MyDevicesViewModel) devicesFragment.viewModel).repository;
                // getClass() dereferences the repository, so a null one fails here before any
                // handler is built.
                dependencies.getClass();
                final MultiTypeHandler handler = new MultiTypeHandler(4, dependencies);
                dependencies.commandExecutor.execute(handler);
                break;
        }
    }
}
