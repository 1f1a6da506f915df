/*
 * Shows the selected payment card on the extend screen, taken from the activity's card list. Cards
 * flagged default "1" set the selected token name and the card text, and a later default
 * overwrites an earlier one. If no card is default, the first card is used. Checkout cards get
 * sixteen asterisks before the formatted number, and the localized card type is shown in brackets.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.view.View
import com.lanvaria.conference463383.utils.Global

internal class ShowSelectedCard(private val activity: ExtendRentalAC) : (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {

        for (detail in activity.creditCardList) {

            // This flag is set on each pass, so it is true whenever the list holds any card, while
            // an empty list leaves it as it was.
            activity.isCardExist = true
            if (detail.default == "1") {
                activity.selectedCardTokenName = detail.token_bank
                val cardLanguage = Global.cardLanguage(Global.capitalizeString(detail.type))
                // The card number is parsed as a Long and formatted with the shared Global
                // formatter, which may be absent.
                val y: String? = Global.numberFormatValue?.format(detail.card_number.toLong())

                if (detail.is_checkout == 1) {
                    activity.binding.cardNumberTV.text =
                        "****************$y" + " (" + cardLanguage + ")"
                } else {
                    activity.binding.cardNumberTV.text =
                        y + " (" + cardLanguage + ")"
                }
            }

        }
        if (activity.isCardExist) activity.binding.paymentInfo.visibility = View.VISIBLE
        // Without a default card, the first card is the one selected.
        if (activity.isCardExist && activity.creditCardList.none { it.default == "1" }) {
            activity.selectedCardTokenName = activity.creditCardList[0].token_bank
            val cardLanguage =
                Global.cardLanguage(Global.capitalizeString(activity.creditCardList[0].type))

            if (activity.creditCardList[0].is_checkout == 1) {
                activity.binding.paymentInfo.visibility = View.VISIBLE
                activity.binding.cardNumberTV.text =
                    "****************" + Global.numberFormatValue?.format(
                        activity.creditCardList[0].card_number.toLong()
                    ) + " (" + cardLanguage + ")"
            } else {
                activity.binding.cardNumberTV.text =
                    "" + Global.numberFormatValue?.format(activity.creditCardList[0].card_number.toLong()) + " (" + cardLanguage + ")"
            }
        }
    }
}
