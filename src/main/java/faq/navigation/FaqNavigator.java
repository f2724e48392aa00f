/*
 * Opens FAQ pages in FAQWebActivity, passing the page's URL as the "URL" extra and using the
 * navigator's activity as the Intent's context. buildIntent only returns the Intent for the caller
 * to start, while openFaq builds the same Intent and starts it itself through the navigator.
 */
package faq.navigation;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.feature.faq.FAQUrl;
import fr.lordatix.feature.faq.FAQWebActivity;

import navigation2.FragmentNavigator;

public final class FaqNavigator {
  public final FragmentNavigator screenManager;

  public FaqNavigator(FragmentNavigator fragmentNavigator) {
    super();
    screenManager = fragmentNavigator;
  }

  public final Intent buildIntent(FAQUrl fakurl) {
    AppCompatActivity context = screenManager.activity;
    Intent intent = new Intent(context, FAQWebActivity.class);
    intent.putExtra("URL", fakurl.getUrl());
    return intent;
  }

  public final void openFaq(FAQUrl fakurl) {
    FragmentNavigator fragmentNavigator = screenManager;
    AppCompatActivity context = fragmentNavigator.activity;
    Intent intent = new Intent(context, FAQWebActivity.class);
    intent.putExtra("URL", fakurl.getUrl());
    fragmentNavigator.startActivityWithFlags(intent, false);
  }
}
