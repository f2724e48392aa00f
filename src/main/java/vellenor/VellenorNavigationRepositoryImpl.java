package vellenor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import fr.lordatix.feature.vellenor.VellenorVideoViewActivity;
import fr.lordatix.feature.vellenor.VellenorWebViewActivity;

/**
 * The partner screens' way out: the partner's page, once the customer has consented, opens in the
 * partner web view (its "URL" extra); the tutorial video in the video screen (its "vellenorUrl").
 */
public final class VellenorNavigationRepositoryImpl implements ConsentDialogListener {

    @Override
    public void showDialog(FragmentActivity owner, String value) {
        owner.startActivity(new Intent(owner, VellenorWebViewActivity.class).putExtra("URL", value));
    }

    @Override
    public void hideDialog(FragmentActivity owner, String value) {
        owner.startActivity(new Intent(owner, VellenorVideoViewActivity.class).putExtra("vellenorUrl", value));
    }
}
