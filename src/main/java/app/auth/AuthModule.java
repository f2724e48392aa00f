/*
 * Holds the command executor, onboarding token store and event bus given at construction, and
 * turns a token request to the server into an onboarding event. The request runs in place with
 * execute(), so any IOException it throws reaches the caller.
 */
package app.auth;

import commands.CardCommandsModule;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;

public final class AuthModule implements CardCommandsModule {
  public final CommandExecutor commandExecutor;
  public final OnboardingTokenApi tokenStore;
  public final NmbEventBus eventBus;

  public AuthModule(
      CommandExecutor commandExecutor,
      OnboardingTokenApi tokenStore,
      NmbEventBus eventBus) {
    this.commandExecutor = commandExecutor;
    this.tokenStore = tokenStore;
    this.eventBus = eventBus;
  }

  /** Asks the server for the token that the minors' subscription page is opened with. */
  public final onboarding.GenerateTokenForOnboardingEvent generateTokenForOnboarding() throws java.io.IOException {
    return new onboarding.GenerateTokenForOnboardingEvent(tokenStore.createOnboardingToken().execute().getTokenId());
  }
}
