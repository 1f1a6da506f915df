/*
 * Runs on a background thread, sends the card synchronously to the add-card API and then posts the
 * success or failure callback to the UI thread.
 */
package com.lanvaria.conference463383.login.registration

import com.lanvaria.conference463383.models.CardDetail
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SaveCardTask(
    private val card: CardDetail,
    private val activity: RegistrationAC
) : (AnkoAsyncContext<RegistrationAC>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<RegistrationAC>) {
        card.refund = true
        // execute() blocks until the response arrives, so this must run off the main thread.
        val call = activity.apiService!!.saveCard(card).execute()
        if (call.isSuccessful) {
            val list = call.body()
            doAsync.uiThread(SaveCardSuccessCallback(activity))
        } else {
            doAsync.uiThread(SaveCardFailureCallback(activity, call, card))
        }
    }
}
