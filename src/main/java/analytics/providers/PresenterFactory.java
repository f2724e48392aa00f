/*
 * Implements three unrelated callbacks in one class, with the int variant given at construction
 * deciding which branch c and convert take; test does not read it. convert turns an Activity into
 * a per-screen object, and each of its branches casts to one concrete Activity class. So an
 * instance must be built with the variant that matches the Activity it will receive, or the cast
 * throws ClassCastException.
 */
package analytics.providers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Pair;

import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;
import fr.lordatix.feature.pairing.PairingActivity;
import fr.lordatix.feature.talvira.view.TalviraActivity;
import fr.lordatix.feature.transfer.view.TransferActivity;
import fr.lordatix.services.transfer.TransferTemplateInfoData;

import io.piano.analytics.Configuration;
import io.piano.analytics.l_2;
import io.piano.analytics.p_2;

import app.activitymapping.ActivityMapper;
import app.injection.TalviraActivityHolder;
import app.pairing.injection.PairingViewModel;
import app.transfer.routing.ActivityHolder;
import java.util.function.Predicate;
import notifications.di.NotificationsModule;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory implements ActivityMapper, Predicate, p_2.b_2 {
  /**
   * Fixed per instance: c checks only for 7, convert checks for 0, 1 and 2, and any other value
   * falls to each method's default branch.
   */
  public final int variant;

  public PresenterFactory(int variant) {
    this.variant = variant;
  }

  /**
   * Returns a Pair whose first element is always TRUE and whose second is a nested Pair of FALSE
   * and an identifier string. For variant 7 that string is the device's ANDROID_ID setting, read
   * through the context's ContentResolver; otherwise it is what configuration.b returns for the
   * VISITOR_ID key.
   */
  @Override
  public final Pair c(Configuration configuration, Context context, SharedPreferences preferences, l_2 storage) {
    switch (variant) {
      case 7:
        Pair<Boolean, String> pair = new Pair<>(Boolean.FALSE, Settings.Secure.getString(context.getContentResolver(), "android_id"));
        return new Pair<>(Boolean.TRUE, pair);
      default:
        return new Pair<>(true, new Pair<>(false, configuration.b(Configuration.ConfigurationKey.VISITOR_ID)));
    }
  }

  @Override
  public final Object convert(Activity activity) {
    switch (variant) {
      case 0:
        NotificationsActivity notificationsActivity = (NotificationsActivity) activity;
        ActivityMapper<NotificationsModule, NotificationsActivity> factory = NotificationsActivity.Companion.getFACTORY();
        // checkNotNull throws if the activity is null, so the module is never built around a null
        // activity.
        Intrinsics.checkNotNull(notificationsActivity);
        return new NotificationsModule(notificationsActivity);
      case 1:
        ActivityMapper<PairingViewModel, PairingActivity> pairingFactory = PairingActivity.Companion.getComponentFactory();
        PairingViewModel viewModel = new PairingViewModel((PairingActivity) activity);
        return viewModel;
      case 2:
        TalviraActivity talviraActivity = (TalviraActivity) activity;
        ActivityMapper<TalviraActivityHolder, TalviraActivity> talviraFactory = TalviraActivity.Companion.getComponentFactory();
        Intrinsics.checkNotNull(talviraActivity);
        TalviraActivityHolder activityHolder = new TalviraActivityHolder();
        activityHolder.activity = talviraActivity;
        return activityHolder;
      default:
        // Reached for every variant other than 0, 1 and 2, including 7.
        return new ActivityHolder((TransferActivity) activity);
    }
  }

  @Override
  public final boolean test(Object obj) {
    // Keeps only items not reported inactive; an argument that is not a TransferTemplateInfoData
    // fails the cast with ClassCastException.
    return !((TransferTemplateInfoData) obj).isNotActive();
  }
}
