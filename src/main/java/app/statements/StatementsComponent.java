/*
 * Declares three injection methods, each taking one fragment: contracts, statements and documents.
 */
package app.statements;

import app.contracts.ContractsFragment;
import app.documents2.DocumentsFragment;

import fr.lordatix.cleanarch.features.documents.statements.StatementsFragment;

public interface StatementsComponent {
    void injectFilters(ContractsFragment contractsFragment);
    void injectFragment(StatementsFragment statementsFragment);
    void injectPresenter(DocumentsFragment documentsFragment);
}
