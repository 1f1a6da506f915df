/*
 * Handles a successful saved-card fetch for the booking screen, working on the captured activity
 * rather than the invoke argument. A non-empty list becomes the activity's card list. One card is
 * selected: a default card if there is one, otherwise the first entry. Its token and masked label
 * are stored and shown. With isBooking set, the save button is clicked from code so booking goes
 * on with that card. A stored promo code is then re-applied, whatever the card result.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import kotlin.jvm.internal.Lambda

class CardsSuccess(private val cardList: ArrayList<CardDetail>?, private val activity: BookingDetailAC, private val isBooking: Boolean): Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        // A null or empty list leaves the card state untouched and also skips the isBooking click;
        // only the promo step below still runs.
        if (cardList != null && cardList.size > 0) {
            activity.CreditCardList = cardList
            for (item in cardList) {
                activity.isCardExist = true
                // Each card with default 1 is applied in turn, so if several are flagged the last
                // one wins the selection and label, and each one recalculates the total through
                // setTotalAmount.
                if (item.default == "1"){
                    activity.selectedCard = item
                    activity.selectedCardTokenName = item.token_bank
                    var cardType = Global.capitalizeString(item.type)
                    // In Arabic, Credit and Debit are replaced by Arabic labels, while Visa and
                    // any other type keep the capitalized name.
                    if (Constants.languageCode == "ar"){
                        cardType = if (cardType == "Credit"){
                            "بطاقات الائتمان"
                        }else if (cardType == "Visa"){
                            cardType
                        }else if (cardType == "Debit"){
                            "بطاقات الخصم"
                        }else{
                            cardType
                        }
                    }
                    // Example: English, is_checkout 1, card_number 4242 and a type that
                    // capitalizes to Credit gives sixteen asterisks then 4242 (Credit); when
                    // is_checkout is not 1 the number is shown as stored.
                    if (item.is_checkout == 1){
                        activity.binding.cardNumberTV.text = "****************" + item.card_number + " (" + cardType + ")"
                        // The Arabic branch always masks and number-formats the digits, so
                        // card_number must parse with toLong.
                        if (Constants.languageCode == "ar"){
                            activity.binding.cardNumberTV.text = "****************" + Global.numberFormatValue?.format(item.card_number.toLong())  + " (" + cardType + ")"
                        }
                    }else{
                        activity.binding.cardNumberTV.text = item.card_number + " (" + cardType + ")"
                        if (Constants.languageCode == "ar"){
                            activity.binding.cardNumberTV.text = "****************" + Global.numberFormatValue?.format(item.card_number.toLong())  + " (" + cardType + ")"
                        }
                    }
                    activity.setTotalAmount()
                }
            }
            // Without a default card, the first card is the one selected.
            if (activity.isCardExist && activity.CreditCardList!!.none { it.default == "1" }){
                activity.selectedCard = activity.CreditCardList!![0]
                activity.selectedCardTokenName = activity.CreditCardList!![0].token_bank
                var cardType = Global.capitalizeString(activity.CreditCardList!![0].type)
                if (Constants.languageCode == "ar"){
                    cardType = if (cardType == "Credit"){
                        "بطاقات الائتمان"
                    }else if (cardType == "Visa"){
                        cardType
                    }else if (cardType == "Debit"){
                        "بطاقات الخصم"
                    }else{
                        cardType
                    }
                }
                if (activity.CreditCardList!![0].is_checkout == 1) {
                    activity.binding.cardNumberTV.text =
                        "****************" + activity.CreditCardList!![0].card_number + " (" + cardType + ")"
                    if (Constants.languageCode == "ar") {
                        activity.binding.cardNumberTV.text =
                            "****************" + Global.numberFormatValue
                                ?.format(activity.CreditCardList!![0].card_number.toLong()) + " (" + cardType + ")"
                    }
                }else{
                    activity.binding.cardNumberTV.text = activity.CreditCardList!![0].card_number + " (" + cardType + ")"
                    if (Constants.languageCode == "ar"){
                        activity.binding.cardNumberTV.text =  "****************" + Global.numberFormatValue?.format(activity.CreditCardList!![0].card_number.toLong())  + " (" + cardType + ")"
                    }
                }
            }
        if (isBooking) {
            activity.binding.saveBookingBtn.performClick()
        }
        }
        // Runs even when no cards came back; filling the field and then calling validatePromoCode
        // re-checks the promo code kept in the global booking.
        if (Global.userBooking.promoCode != null && !Global.userBooking.promoCode.isNullOrEmpty()){
            activity.binding.promoET.setText(Global.userBooking.promoCode)
            activity.validatePromoCode()
        }
    }
}
