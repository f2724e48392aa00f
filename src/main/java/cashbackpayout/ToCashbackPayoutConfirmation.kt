package cashbackpayout

import android.os.Bundle
import e1.l_2
import fr.lordatix.R
import java.math.BigDecimal

/** From the payout screen to its confirmation, carrying the amount that CashbackPayoutFragmentArgs reads. */
data class ToCashbackPayoutConfirmation(val amount: BigDecimal) : l_2 {
    override fun d(): Int = R.id.cashback_payout_to_confirmation_action

    override fun c(): Bundle = Bundle().apply { putSerializable("amount", amount) }
}
