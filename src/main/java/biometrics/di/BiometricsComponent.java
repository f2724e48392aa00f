/*
 * An injection contract for the biometrics screens. Two fragments and the activity each have a
 * method that fills in their dependencies, and getDependencies returns a
 * BiometricsLoginController.
 */
package biometrics.di;

import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity;

import biometrics.ConfirmBiometricsActivationFragment;
import biometrics.EnableBiometricsFragment;
import biometrics2.BiometricsLoginController;

public interface BiometricsComponent {

  void injectPromptCallback(EnableBiometricsFragment fragment);

  void injectAuthCallback(ConfirmBiometricsActivationFragment fragment);

  void inject(EnableBiometricsActivity activity);

  BiometricsLoginController getDependencies();
}
