/*
 * Picks the card to charge from the activity's CreditCardList. The token of a card whose default
 * is "1" is stored as selectedCardTokenName, and its number is shown: masked and formatted when
 * is_checkout is 1, otherwise raw. The loop sets isCardExist for any non-empty list, and the
 * fallback block below relies on that.
 */
package com.lanvaria.conference463383.paymentCard

import android.view.View
import com.lanvaria.conference463383.utils.Global

internal class CardsLoadedUpdate(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC) {
        // If several cards are marked default, the last one wins, because each match overwrites
        // the token and the text.
        for ((i, x) in activity.CreditCardList.withIndex()) {
            activity.isCardExist = true
            if (x.default == "1") {
                activity.selectedCardTokenName = x.token_bank
                if (x.is_checkout == 1){
                    activity.binding.paymentView.visibility = View.VISIBLE
                    activity.binding.cardNumberTV.text = "****************" + Global.numberFormatValue!!.format(x.card_number.toDouble())
                }
                else
                    activity.binding.cardNumberTV?.text = x.card_number
            }
        }
        // Without a default card (none chosen above), the first card's token and number are used.
        if (activity.isCardExist && activity.CreditCardList.none { it.default == "1" }) {
            activity.selectedCardTokenName = activity.CreditCardList[0].token_bank
            if (activity.CreditCardList[0].is_checkout == 1){
                activity.binding.paymentView.visibility = View.VISIBLE
                activity.binding.cardNumberTV.text = "****************"  + Global.numberFormatValue!!.format(activity.CreditCardList[0].card_number.toDouble())
            }
            else
                activity.binding.cardNumberTV?.text  = activity.CreditCardList[0].card_number
        }
    }

}
