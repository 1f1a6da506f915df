/*
 * Shows the signed-in user's loyalty points. A background call fetches the points history for the
 * stored user id and splits its entries into an earned list (unredeemed and unexpired) and a
 * redeemed list (everything else). The earned points are summed into a balance, shown both as
 * points and as an amount of points divided by 100. The redeem button becomes clickable only once
 * that sum reaches the server's threshold; redeeming posts a request, shows a congratulations
 * dialog and then restarts the activity so the history loads again. Three tab buttons switch which
 * of three RecyclerViews is visible, each backed by a LoyaltyPointAdapter over one of the lists.
 */
package com.lanvaria.conference463383.loyalty

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ActivityLoyaltyBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LoyaltyPointsActivity : AppCompatActivity() {
    var apiService: ApiInterface? = null
    var prefs : SharedPreferences? = null
    var loyaltyPointsAdapter: LoyaltyPointAdapter?=null
    /**
     * Holds the full history in server order; it backs the All tab and is cleared before each
     * fill.
     */
    var list = ArrayList<LoyaltyPointModelData>()
    /**
     * Holds entries that are redeemed or expired. It and the earned list are only filled inside
     * the fetch's UI block, so until that runs both tabs find them empty.
     */
    var redeemedPointsList = ArrayList<LoyaltyPointModelData>()
    var earnedPointsList = ArrayList<LoyaltyPointModelData>()
    lateinit var binding: ActivityLoyaltyBinding
    lateinit var applicationClass: ApplicationClass
    var currency = ""

    /**
     * Sum of the points that can still be redeemed; it also sets the progress bar and is compared
     * with the threshold.
     */
    var totalEarnPoints = 0
    /**
     * Money value of the balance, set to points / 100; it stays 0.0 when no points are earned.
     */
    var totalEarnAmount = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLoyaltyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applicationClass = applicationContext as ApplicationClass
        apiService = applicationClass.apiInterface
        prefs = applicationClass.pref
        binding.earnPointTV.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The button stays disabled until the fetched total is compared with the threshold.
        binding.redeemCVBtn.isClickable = false
        // Opens on the All tab before any data has arrived.
        allButtonClick()

        doAsync{
            // execute() blocks, so it must run inside doAsync rather than on the main thread. If
            // no id is stored, user id 0 is sent.
            val pointsHistory = apiService!!.getAllRedeemLoyaltyPoint(prefs!!.getLong("USER_ID", 0), Constants.RENTING_IN_NUMBER).execute()
            if(pointsHistory.isSuccessful && pointsHistory.body()!=null){
                pointsHistory.body()?.let { pointModel ->
                    list.clear()
                    list.addAll(pointModel.data.history)
                    uiThread {
                        // Points that are neither redeemed nor expired count towards the balance
                        for( data in list){
                            if(data.is_redeemed == 0 && !data.is_expired){
                                totalEarnPoints += data.points
                                earnedPointsList.add(data)
                            }
                            else{
                                redeemedPointsList.add(data)
                            }
                        }
                        if(totalEarnPoints>0)
                             // Example: 250 points gives 250 * 1.0 / 100 = 2.5.
                             totalEarnAmount  = (totalEarnPoints*1.0)/100

                        // The bar's maximum is the threshold. With a threshold of 1000 and 250
                        // points, it is a quarter full.
                        binding.progressBar.max = pointModel.data.config.points_threshold_range
                        binding.progressBar.progress = totalEarnPoints
                        binding.pointTV.text = totalEarnPoints.toString()
                        // The hint text is chosen by language code: Arabic for "ar", English for
                        // any other code.
                        if (Constants.languageCode == "ar") {
                            binding.appCompatTextView.text = "الوصول إلى ${pointModel.data.config.points_threshold_range} نقطة لاستردادها!"
                        } else {
                            binding.appCompatTextView.text = "Reach ${pointModel.data.config.points_threshold_range} points to redeem !"
                        }
                        // For example "250/1000 pts".
                        binding.progressRatioTV.text = "${totalEarnPoints}/${pointModel.data.config.points_threshold_range} pts"

                        // Rounds to two decimals only when the printed amount has more than two
                        // digits after the point, is positive, and the language code is "en";
                        // otherwise the value is shown as computed.
                        if(totalEarnAmount.toString().substringAfter(".").length >2 && !totalEarnAmount.equals("٠٫٠٠") &&
                            !totalEarnAmount.equals("") && totalEarnAmount > 0 && Constants.languageCode == "en"){
                            totalEarnAmount = String.format("%.2f" ,totalEarnAmount).toDouble()
                        }
                        binding.balanceTV.text = totalEarnAmount.toString()
                        binding.currencyTV.text = Global.chargeTypeForAddCard.currency

                        // Reaching the threshold exactly counts: 1000 of 1000 enables the button.
                        // It also switches to the highlighted colours.
                        if(totalEarnPoints >= pointModel.data.config.points_threshold_range){
                            binding.redeemCVBtn.background = ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_selected_blue2)
                            binding.redeemTV.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.white))
                            binding.currencyTV.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
                            binding.balanceTV.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
                            binding.redeemCVBtn.isClickable = true
                        }
                       else {
                            binding.currencyTV.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.loyalty_gray))
                            binding.balanceTV.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.loyalty_gray))
                            binding.redeemCVBtn.isClickable = false
                        }
                    }
                }
            }
            // This block runs whether or not the request succeeded. Anko posts both UI blocks to
            // the main thread in order, so the list is already filled here after a success and
            // empty after a failure, which hides the All list.
            uiThread {
                 if(list.size>0) {
                        binding.earnPointsAllRV.layoutManager =
                            LinearLayoutManager(this@LoyaltyPointsActivity, LinearLayoutManager.VERTICAL, false)
                        // The decoration is added only here because the fetch runs once per
                        // activity instance.
                        binding.earnPointsAllRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
                        // Every adapter receives the same itemClicked handler, which does nothing,
                        // so tapping a row has no effect.
                        loyaltyPointsAdapter = LoyaltyPointAdapter(
                            this@LoyaltyPointsActivity, list, itemClicked
                        )
                        binding.earnPointsAllRV.adapter = loyaltyPointsAdapter
                    }
                else {
                    binding.earnPointsAllRV.visibility = View.GONE
                    }
            }
        }
            binding.allBtn.setOnClickListener {
               allButtonClick()
            }


        binding.earnedBtn.setOnClickListener {
            earnedButtonClick()
        }

        binding.redeemedBtn.setOnClickListener {
            redeemedButtonClick()
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }


        binding.chatIV.setOnClickListener {
            startActivity(Intent(this@LoyaltyPointsActivity, Chat::class.java))
        }

        // Redeeming always sends the whole balance; the request carries only the user id and the
        // renting constant used by the fetch.
        binding.redeemCVBtn.setOnClickListener {
            doAsync {
            val redeemPoint = PostRedeemLoyalty(prefs!!.getLong("USER_ID", 0),Constants.RENTING_IN_NUMBER)
               val redeemImpl = apiService!!.sendAllRedeemLoyaltyPoint(redeemPoint).execute()
                // The dialog appears only for a successful response with a body. A failed request
                // shows nothing.
                if(redeemImpl.isSuccessful && redeemImpl.body()!=null){
                    redeemImpl.body()?.let {
                        uiThread {
                            val mDialogView = LayoutInflater.from(this@LoyaltyPointsActivity)
                                .inflate(R.layout.congratulations_dialog, null)
                            val mBuilder =
                                AlertDialog.Builder(this@LoyaltyPointsActivity).setView(mDialogView)
                            val earnValueTV = mDialogView.findViewById<AppCompatTextView>(R.id.earnValueTV)
                            val closeBtn = mDialogView.findViewById<ImageView>(R.id.closeBtn)
                            // The amount shown is the balance computed at load time, not a value
                            // taken from the redeem response.
                            earnValueTV.text = "${currency} ${totalEarnAmount}"
                            val mAlertDialog = mBuilder.create()
                            // A transparent window background lets the dialog layout's own shape
                            // show without the default frame.
                            if (mAlertDialog.window != null) mAlertDialog.window!!.setBackgroundDrawableResource(
                                android.R.color.transparent
                            )
                            mAlertDialog.show()
                            // Closing the dialog finishes this screen and starts the same intent
                            // again. The new instance runs onCreate and fetches the updated
                            // history.
                            closeBtn.setOnClickListener {
                                mAlertDialog.dismiss()
                                finish()
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
        // Setting a click listener makes the view clickable again; keep it disabled until the threshold is reached
        binding.redeemCVBtn.isClickable = false
    }

    /**
     * Shows the All list and hides the other two. Tab highlighting is set by hand: subCat1 turns
     * white, the All button takes the selected drawable, and divider5 is shown.
     */
    private fun allButtonClick(){
        binding.earnPointsAllRV.visibility = View.VISIBLE
        binding.earnedPointsRV.visibility = View.INVISIBLE
        binding.redeemedPointsRV.visibility = View.INVISIBLE
        binding.subCat1.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.white))
        binding.subCat2.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
        binding.subCat3.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
        binding.allBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_selected_blue2)
        binding.earnedBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_unselected_light_gray)
        binding.redeemedBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_unselected_light_gray)
        binding.divider5.visibility = View.VISIBLE
        binding.divider4.visibility = View.INVISIBLE
    }
    /**
     * Shows the Earned list, with subCat2 white and both dividers hidden. Each tap rebuilds the
     * layout manager and adapter from the current earned list and replaces loyaltyPointsAdapter
     * with the new adapter.
     */
    private fun earnedButtonClick(){
        binding.earnPointsAllRV.visibility = View.INVISIBLE
        binding.earnedPointsRV.visibility = View.VISIBLE
        binding.redeemedPointsRV.visibility = View.INVISIBLE
        binding.subCat1.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
        binding.subCat3.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
        binding.subCat2.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.white))
        binding.allBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_unselected_light_gray)
        binding.redeemedBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_unselected_light_gray)
        binding.earnedBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_selected_blue2)
        binding.divider4.visibility = View.INVISIBLE
        binding.divider5.visibility = View.INVISIBLE
        // doAsync only hops back to the main thread here, so the list is built after the current
        // click handling finishes.
        doAsync {
        uiThread {
            val earnList = earnedPointsList
            if(earnList.size>0) {
                binding.earnedPointsRV.layoutManager =
                    LinearLayoutManager(this@LoyaltyPointsActivity, LinearLayoutManager.VERTICAL, false)
                // Checking the decoration count stops repeated taps from stacking extra spacing.
                if (binding.earnedPointsRV.itemDecorationCount == 0)
                    binding.earnedPointsRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
                loyaltyPointsAdapter = LoyaltyPointAdapter(
                    this@LoyaltyPointsActivity, earnList, itemClicked
                )
                binding.earnedPointsRV.adapter = loyaltyPointsAdapter
            }
            else {
                // An empty list hides the view, but the next tap sets it back to visible first.
                binding.earnedPointsRV.visibility = View.GONE
            }
        }
        }
    }

    /**
     * Mirrors the Earned tab for the redeemed list, with subCat3 white and divider4 shown.
     */
    private fun redeemedButtonClick(){
        binding.earnPointsAllRV.visibility = View.INVISIBLE
        binding.earnedPointsRV.visibility = View.INVISIBLE
        binding.redeemedPointsRV.visibility = View.VISIBLE
        binding.subCat1.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
        binding.subCat3.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.white))
        binding.subCat2.setTextColor(ContextCompat.getColor(this@LoyaltyPointsActivity, R.color.black))
        binding.allBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_unselected_light_gray)
        binding.redeemedBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_selected_blue2)
        binding.earnedBtn.background= ContextCompat.getDrawable(this@LoyaltyPointsActivity, R.drawable.button_unselected_light_gray)
        binding.divider4.visibility = View.VISIBLE
        binding.divider5.visibility = View.INVISIBLE
        doAsync {
        uiThread {
            val redeemList = redeemedPointsList
            if(redeemList.size>0) {
                binding.redeemedPointsRV.layoutManager =
                    LinearLayoutManager(this@LoyaltyPointsActivity, LinearLayoutManager.VERTICAL, false)
                // As with the Earned tab, spacing is added only once across repeated taps.
                if (binding.redeemedPointsRV.itemDecorationCount == 0)
                    binding.redeemedPointsRV.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
                loyaltyPointsAdapter = LoyaltyPointAdapter(
                    this@LoyaltyPointsActivity, redeemList, itemClicked
                )
                binding.redeemedPointsRV.adapter = loyaltyPointsAdapter
            }
            else {
                binding.redeemedPointsRV.visibility = View.GONE
            }
        }
        }
    }
    /**
     * A no-op click handler shared by every adapter this activity creates.
     */
    internal var itemClicked: IItemClicked = object : IItemClicked {
            override fun itemClicked(position: Int, boolean: Boolean) {
            }

        }
}
