package app.transfer.navigation;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import fr.lordatix.PermissionHelper;
import fr.lordatix.feature.transfer.model.item.TransferType;
import navigation2.FragmentNavigator;

/**
 * Opens the screen of the transfer type picked on the transfer selection screens.
 */
public final class SelectTransferNavigator {

    public final FragmentNavigator fragmentNavigator;
    public final PermissionHelper permissionHelper;

    public SelectTransferNavigator(FragmentNavigator fragmentNavigator, PermissionHelper permissionHelper) {
        this.fragmentNavigator = fragmentNavigator;
        this.permissionHelper = permissionHelper;
    }

    public void navigateTo(TransferType type, Context context) {
        context.startActivity(type.createIntent(context));
    }

    /**
     * A transfer to a phone contact: the contacts are asked for when not yet allowed, and the
     * transfer screen opens either way (a number can be typed in).
     */
    public void navigateToP2p(TransferType type, Context context) {
        if (!permissionHelper.isGranted(context, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(fragmentNavigator.activity, new String[]{Manifest.permission.READ_CONTACTS}, 0);
        }
        navigateTo(type, context);
    }
}
