/*
 * Keeps a CommandExecutor and a PiggyBankApi data source as public final fields, both given at
 * construction. The shown code adds nothing beyond that constructor.
 */
package app.piggybank;

import app.piggybank2.PiggyBankApi;

import commands.CardCommandsModule;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;

public final class PiggyBankPresenterFactory implements CardCommandsModule {
  public final CommandExecutor commandExecutor;
  public final PiggyBankApi dataSource;

  public PiggyBankPresenterFactory(
      final CommandExecutor commandExecutor,
      final PiggyBankApi dataSource) {
    this.commandExecutor = commandExecutor;
    this.dataSource = dataSource;
  }

}
