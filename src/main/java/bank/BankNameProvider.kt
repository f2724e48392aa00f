package bank

/**
 * A screen model that knows the name of the bank it shows.
 */
interface BankNameProvider {
    val bankName: String
}
