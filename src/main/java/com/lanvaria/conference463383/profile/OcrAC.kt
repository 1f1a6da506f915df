/*
 * Searches professions by a key in an activity that shows the dialog_ocr layout. A private method
 * starts a progress loader, runs a blocking request in a background task, then switches to the UI
 * thread. On success it refills a profession list in place and refreshes the adapter; on failure
 * it shows an alert.
 */
package com.lanvaria.conference463383.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.ProfessionAdapter
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.models.Profession
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OcrAC: BaseActivity() {

    var edtProfession: AppCompatEditText? = null

    var txtProfession: TextView? = null
    var txtDOB: TextView? = null
    var txtlicense: TextView? = null

    var edtDOB: AppCompatTextView? = null
    var imgDoc: ImageView? = null

    var edtProfessionLayout: LinearLayoutCompat? = null

    var professionRV: RecyclerView? = null
    /**
     * Kept as one instance, so its contents can be cleared and refilled without reassigning it.
     */
    var professionList = ArrayList<Profession>()
    var professionAdapter: ProfessionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ocr)
    }

    // Searches professions matching the key in the background and fills the given list with the result
    private fun vewCallProfession(professionList: ArrayList<Profession>, key: String) {

        // Shown before the request starts; both response branches below hide it again.
        Loadershow.showprogress(this@OcrAC)

        doAsync {
            // execute() blocks until the server replies, which is why it runs inside doAsync.
            val response = MainActivity.apiService!!.getSearchProfession(key).execute()
            runOnUiThread {
                if (response.isSuccessful) {

                    // Cleared first, so rows from an earlier key do not remain beside the new
                    // results.
                    professionList.clear()

                    val searchResponse = response.body()!!
                    professionList.addAll(searchResponse.data as List<Profession>)
                    professionAdapter?.notifyDataSetChanged()

                    Loadershow.hidedailog()

                    // The result list becomes visible only after a successful search.
                    professionRV!!.visibility = View.VISIBLE

                } else {

                    Loadershow.hidedailog()

                    uiThread {
                        // The alert body is the server's raw error text.
                        Global.showBasicAlert(this@OcrAC, R.drawable.info, "Web Service Error", response.errorBody()!!.string(), true, null)
                    }

                }
            }
        }
    }

}
