package yr

/**
 * Whether the account-closure dialog is to be shown after the next login: set before each login
 * call, cleared when the dashboard shows the dialog.
 */
interface AccountClosureStorage {
    var isRequested: Boolean
}
