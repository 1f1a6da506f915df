/*
 * Shows the first locally stored card on the booking screen, or a no-card message, and records it
 * as the selected local card; only index 0 is ever used.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import kotlin.jvm.internal.Lambda

class LocalCardsSuccess(private val cardList: ArrayList<CardDetail>, private val activity: BookingDetailAC, private val isBooking: Boolean): Lambda<Unit>(1), Function1<BookingDetailAC, Unit> {
    override fun invoke(p1: BookingDetailAC) {
        if (cardList.size > 0) {
            var cardType = com.lanvaria.conference463383.utils.Global.capitalizeString(cardList[0].type)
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
            // The label is the number passed through getCreditCardMasker, followed by the type in
            // brackets.
            activity.binding.cardNumberTV2.setText("" + GenUtil.getCreditCardMasker(  cardList[0].card_number ) + " (" + cardType + ")")

            // Arabic overwrites the label with the number formatted first, so card_number must
            // parse as a Long.
            if (Constants.languageCode == "ar"){
                activity.binding.cardNumberTV2.setText("" + GenUtil.getCreditCardMasker( Global.numberFormatValue?.format(cardList[0].card_number.toLong())!! ) + " (" + cardType + ")")
            }

            activity.selectedLocalCardID = cardList[0].id
            activity.localCardList = cardList[0]
        } else {
            activity.binding.cardNumberTV2.setText(activity.getString(R.string.no_card_found))
        }
        // Unlike the saved-card path, the booking click fires here even when no local card was
        // found.
        if (isBooking) {
            activity.binding.saveBookingBtn.performClick()
        }
    }
}
