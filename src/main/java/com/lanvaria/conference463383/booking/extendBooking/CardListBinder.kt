/*
 * Fills the subscription screen's payment line from the activity's credit card list. It stores the
 * chosen card's token in selectedCardTokenName and writes its label to cardNumberTV. It works only
 * on the activity given to the constructor and ignores the argument passed to invoke.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.view.View
import com.lanvaria.conference463383.utils.Global

/**
 * The displayed and charged card is the default one, or the first in the list when none is the
 * default.
 */
internal class CardListBinder(
    private val activity: MonthlySubscriptionAC
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        var type: String
        for (card in activity.creditCardList) {
            // Set for every card and never cleared here, so any non-empty list marks a card as
            // existing.
            activity.isCardExist = true
            // The loop does not break, so if several cards have default "1" the last one wins.
            if (card.default == "1") {
                activity.selectedCardTokenName = card.token_bank
                type = Global.capitalizeString(card.type)
                // Cards with is_checkout 1 get sixteen asterisks before the number, so "4242"
                // shows as "****************4242" followed by the capitalised type in parentheses.
                if (card.is_checkout == 1) {
                    activity.binding.cardNumberTV.text =
                        "****************" + card.card_number + " (" + type + ")"
                } else {
                    activity.binding.cardNumberTV.text = card.card_number + " (" + type + ")"
                }
            }
        }
        if (activity.isCardExist) activity.binding.paymentInfo.visibility = View.VISIBLE
        // Only runs when no card is marked default; it repeats the same labelling for index 0.
        if (activity.isCardExist && activity.creditCardList.none { it.default == "1" }) {
            activity.selectedCardTokenName = activity.creditCardList[0].token_bank
            type = Global.capitalizeString(activity.creditCardList[0].type)
            if (activity.creditCardList[0].is_checkout == 1) {
                activity.binding.paymentInfo.visibility = View.VISIBLE
                activity.binding.cardNumberTV.text =
                    "****************" + activity.creditCardList[0].card_number + " (" + type + ")"
            } else {
                activity.binding.cardNumberTV.text =
                    activity.creditCardList[0].card_number + " (" + type + ")"
            }
        }
    }
}
