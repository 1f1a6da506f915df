/*
 * Chooses the payment card to show on MainActivity from a list of saved cards and writes its label
 * into cardNumberTV. The loop marks that a card exists and applies every card whose default flag
 * is "1", so the last such card ends up as the selection. If no card is flagged, a second pass
 * selects the first card. For Arabic, the type label is localized and the number is masked and run
 * through Global.numberFormatValue. A null or empty list sets paymentTipCard to false and shows a
 * zero placeholder.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global

internal class CardListUpdater(
    private val cardList: ArrayList<CardDetail>?,
    private val activity: MainActivity,
) : (MainActivity) -> Unit {
    override fun invoke(it: MainActivity) {
        // A null list and an empty list are treated the same way and both take the placeholder
        // branch.
        if (cardList != null && cardList.size > 0) {
            activity.paymentTipCard = true
            activity.creditCardList = cardList

            activity.creditCardList.forEach {
                // isCardExist is set on the first iteration, so any non-empty list turns it on.
                activity.isCardExist = true
                // The default flag is compared as the string "1". If several cards carry it, each
                // one overwrites selectedCard and the label, so the last one in the list wins.
                if (it.default == "1") {
                    activity.selectedCard = it
                    activity.selectedCardTokenName = it.token_bank
                    var cardType = Global.capitalizeString(it.type)
                    if (Constants.languageCode == "ar") {
                        // Only the capitalized values "Credit" and "Debit" get Arabic labels; any
                        // other type is shown unchanged.
                        cardType = when (cardType) {
                            "Credit" -> {
                                "بطاقات الائتمان"
                            }
                            "Debit" -> {
                                "بطاقات الخصم"
                            }
                            else -> {
                                cardType
                            }
                        }
                    }

                    // With is_checkout == 1, sixteen asterisks are placed in front of card_number.
                    // For example, "4242" with type "Credit" becomes "****************4242
                    // (Credit)". Otherwise card_number is shown as stored.
                    if (it.is_checkout == 1) {
                        activity.cardNumberTV!!.text =
                            "****************${it.card_number} (" + "$cardType" + ")"
                        if (Constants.languageCode == "ar") {
                            // For Arabic, card_number is parsed with toLong, which throws
                            // NumberFormatException when it is not a plain integer. The parsed
                            // value is then formatted through numberFormatValue.
                            activity.cardNumberTV!!.text =
                                "****************${Global.numberFormatValue?.format(it.card_number.toLong())} (" + "$cardType" + ")"
                        }
                    } else {
                        activity.cardNumberTV!!.text = "${it.card_number} (" + "$cardType" + ")"
                        if (Constants.languageCode == "ar") {
                            // For Arabic, this branch also masks the number, so is_checkout makes
                            // no difference to the label in that language.
                            activity.cardNumberTV!!.text =
                                "****************${Global.numberFormatValue?.format(it.card_number.toLong())} (" + "$cardType" + ")"
                        }
                    }
                }
            }

            // Without a default card, the first card is the one selected.
            if (activity.isCardExist && activity.creditCardList.none { it.default == "1" }) {
                // Index 0 exists here: isCardExist is only set inside the loop, and that loop only
                // runs for a list already checked to be non-empty.
                activity.selectedCard = activity.creditCardList[0]
                activity.selectedCardTokenName = activity.creditCardList[0].token_bank
                var cardType = Global.capitalizeString(activity.creditCardList[0].type)
                if (Constants.languageCode == "ar") {
                    cardType = when (cardType) {
                        "Credit" -> {
                            "بطاقات الائتمان"
                        }
                        "Debit" -> {
                            "بطاقات الخصم"
                        }
                        else -> {
                            cardType
                        }
                    }
                }

                if (activity.creditCardList[0].is_checkout == 1) {
                    activity.cardNumberTV!!.text =
                        "****************${activity.creditCardList[0].card_number} (" + "$cardType" + ")"
                    if (Constants.languageCode == "ar") {
                        activity.cardNumberTV!!.text =
                            "****************${Global.numberFormatValue?.format(activity.creditCardList[0].card_number.toLong())} (" + "$cardType" + ")"
                    }
                } else {
                    activity.cardNumberTV!!.text =
                        "${activity.creditCardList[0].card_number} (" + "$cardType" + ")"
                    if (Constants.languageCode == "ar") {
                        activity.cardNumberTV!!.text =
                            "****************${Global.numberFormatValue?.format(activity.creditCardList[0].card_number.toLong())} (" + "$cardType" + ")"
                    }
                }
            }
        } else {
            activity.paymentTipCard = false
            // The placeholder shows no card type suffix, unlike the labels built above.
            activity.cardNumberTV!!.text = "****************0000"
        }
    }
}
