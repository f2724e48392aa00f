package app.auth;

import commands.CardCommandsModule;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;

/**
 * Holds the command executor, onboarding token store and event bus, each set once at construction.
 */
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
}
