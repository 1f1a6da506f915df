/*
 * Callback that reads an already-received tip response. With at least one tip, it stores the tips
 * and opens the tip sheet on the UI thread; otherwise it goes to the feedback screen.
 */
package com.lanvaria.conference463383.dashboard

import com.lanvaria.conference463383.models.Tip
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

class TipDataLoader(private val call: Response<ArrayList<Tip>?>,
                    private val doAsync: AnkoAsyncContext<MainActivity>,
                    private val activity: MainActivity
                    ) : (MainActivity) -> Unit {
    override fun invoke(mainActivity: MainActivity) {
        if ((call.body()?.size ?: 0) > 0) {
            MainActivity.tipData = call.body()?: ArrayList()
            // Appends an editable zero-amount entry after the server tips, so three server tips
            // become four entries.
            val tip = Tip()
            tip.tip_amount = 0.0
            tip.editable = true
            MainActivity.tipData?.add(tip)

            doAsync.uiThread(ShowTipSheet(activity))
        } else {
            doAsync.uiThread(NavigateToTipFeedback(activity))
        }
    }
}
