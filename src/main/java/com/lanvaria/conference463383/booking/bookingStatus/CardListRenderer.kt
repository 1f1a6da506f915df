/*
 * Fills the payment card line of the rental screen from a fetched card list and records the chosen
 * card in the activity's companion state. The card marked default becomes the selection and sets
 * the card text; with no default card the first card is used instead. A null or empty list clears
 * the tip-card flag and shows a masked placeholder. Type labels are capitalised and, in Arabic,
 * replaced by Arabic names, with digits formatted through the shared number format.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

internal class CardListRenderer(
    private val cardList: ArrayList<CardDetail>?,
    private val activity: MyRentalInfoAC,
) : Function1<MyRentalInfoAC, Unit> {
    override fun invoke(it: MyRentalInfoAC) {
        // The size check keeps the index-0 reads below from failing on an empty list.
        if (cardList != null && cardList.size > 0) {
            activity.paymentTipCard = true
            activity.creditCardList = cardList
            // Overwritten before any card text is built, in both the default-card branch and the
            // first-card branch.
            var type = "بطاقات الخصم"
            activity.creditCardList.forEach {
                // Set for every card, so any non-empty list marks a card as existing; if several
                // cards are marked default, the last one wins.
                MyRentalInfoAC.isCardExist = true
                if (it.default.equals("1")) {
                    MyRentalInfoAC.selectedCard = it
                    MyRentalInfoAC.selectedCardTokenName = it.token_bank
                    type = Global.capitalizeString(it.type)
                    // Arabic label for credit and debit cards
                    if (Constants.languageCode.equals("ar")) {
                        if (type.equals("Credit")) type = "بطاقات الائتمان"
                        else if (type.equals("Debit")) type = "بطاقات الخصم"
                    }
                    // Checkout cards get a sixteen-asterisk prefix before the stored number; in
                    // Arabic both branches show the prefixed, locale-formatted number, which needs
                    // the card number to parse as a Long.
                    if (it.is_checkout == 1){
                        activity.cardNumberTV!!.setText("****************" + it.card_number + " (" + type + ")")
                        if (Constants.languageCode.equals("ar")){
                            activity.cardNumberTV!!.text = "****************" +  Global.numberFormatValue?.format(it.card_number.toLong()) + " (" + type + ")"
                        }
                    }else{
                        activity.cardNumberTV!!.text = it.card_number + " (" + type + ")"
                        if (Constants.languageCode.equals("ar")){
                            activity.cardNumberTV!!.text = "****************" +  Global.numberFormatValue?.format(it.card_number.toLong()) + " (" + type + ")"
                        }
                    }
                }
            }
            // With no default card in the list, the first card is selected and labelled.
            if (MyRentalInfoAC.isCardExist && cardList.none { it.default == "1" }) {
                MyRentalInfoAC.selectedCard = activity.creditCardList[0]
                MyRentalInfoAC.selectedCardTokenName = activity.creditCardList[0].token_bank
                type = Global.capitalizeString(activity.creditCardList[0].type)
                if (Constants.languageCode.equals("ar")) {
                    if (type.equals("Credit")) type = "بطاقات الائتمان"
                    else if (type.equals("Debit")) type = "بطاقات الخصم"
                }
                // Same labelling as the default-card branch, applied to the first card.
                if (activity.creditCardList[0].is_checkout == 1){
                    activity.cardNumberTV!!.setText("****************" + activity.creditCardList[0].card_number + " (" + type + ")")
                    if (Constants.languageCode.equals("ar")){
                        activity.cardNumberTV!!.text = "****************" +  Global.numberFormatValue?.format(activity.creditCardList[0].card_number.toLong()) + " (" + type + ")"
                    }
                }else{
                    activity.cardNumberTV!!.text = activity.creditCardList[0].card_number + " (" + type + ")"
                    if (Constants.languageCode.equals("ar")){
                        activity.cardNumberTV!!.text = "****************" +  Global.numberFormatValue?.format(activity.creditCardList[0].card_number.toLong()) + " (" + type + ")"
                    }
                }
            }
        } else {
            // Clearing the flag tells the activity that no card is available.
            activity.paymentTipCard = false
            activity.cardNumberTV!!.setText("****************" + "0000")
        }


    }
}
