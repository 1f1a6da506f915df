/*
 * Shows the stored user's saved cards and hands a chosen CardDetail back to the caller as
 * RESULT_OK. onCreate sets up the API service, the preferences, the locale and the list, then
 * calls getCards. getCards runs the request through doAsync and touches views only inside
 * uiThread. Adapter clicks go to itemClickedCreditCard, which either returns the card or, off the
 * booking flow, deletes it through deleteLocalCard, which then calls getCards again. The add
 * button opens AddCardAC through the result launcher, and a successful add reloads the list with
 * addCard set.
 */
package com.lanvaria.conference463383.paymentCard

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.adapter.CardAdapter
import com.lanvaria.conference463383.databinding.ActivityDepositCardAcBinding
import com.lanvaria.conference463383.help.Chat
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.SpaceItemDecoration

import java.util.ArrayList
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class DepositCardAC : BaseActivity() {
    lateinit var binding:ActivityDepositCardAcBinding
    /**
     * Replaced wholesale on each non-empty fetch, so the positions the adapter passes back index
     * into the list the adapter was built with.
     */
    var cardDataList = ArrayList<CardDetail>()
    var apiService: ApiInterface?=null;
    var pref:SharedPreferences?=null
    var cardAdapter: CardAdapter?=null
    var cardRV: RecyclerView?=null
    /**
     * Read from the BOOKING_SCREEN extra; it decides whether a DELETE click returns the card or
     * removes it.
     */
    var fromBookingScreen = false
    /**
     * Set once a card is added, so a reload that finds exactly one card returns it at once.
     */
    var addCard = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityDepositCardAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        apiService= (applicationContext as ApplicationClass).apiInterface;
        pref= (applicationContext as ApplicationClass).pref
        loadLocate();


        cardRV= findViewById(R.id.cardRV)
        cardRV?.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        cardRV?.addItemDecoration(SpaceItemDecoration(0,0,0,1));

       getCards()


        binding.scanBtn.setOnClickListener{
            try {
                val intent = Intent(this, AddCardAC::class.java)
                // Marks the launched AddCardAC as opened with BOOKING set to true.
                intent.putExtra("BOOKING",true)
                result.launch(intent)
            } catch (e: Exception) {

            }
        }

        binding.chatIV.setOnClickListener(){
            startActivity(Intent(this@DepositCardAC, Chat::class.java))
        }

        fromBookingScreen = intent.getBooleanExtra("BOOKING_SCREEN",false)

        binding.closeBtn.setOnClickListener(){
            // An empty note has no "DELETE", so itemClick(0, "") takes the return path and sends
            // back the first card; with no cards, or outside the booking flow, the screen just
            // closes.
            if(cardDataList.isNotEmpty() && fromBookingScreen)
               itemClickedCreditCard.itemClick(0,"")
            else
                this.finish()
        }


    }

    fun getCards(){
        doAsync {
           // A missing USER_ID pref falls back to 0 for the request.
           val response= apiService!!.getLocalCards(pref!!.getLong("USER_ID",0)).execute()
            // A failed response is logged, and the list is left unchanged; a null body is also
            // skipped without touching the views.
            if(response.isSuccessful){

                val res = response.body()

                res?.let {
                    if(it.isNotEmpty()){
                        uiThread {
                          binding.notfoundtv.visibility = View.GONE
                            cardDataList = res
                            // The adapter gets the inverse of fromBookingScreen as its last
                            // argument.
                            cardAdapter = CardAdapter(this@DepositCardAC, cardDataList, itemClickedCreditCard, !fromBookingScreen)
                            cardRV?.adapter = cardAdapter
                            cardRV?.visibility = View.VISIBLE

                            // For example, after a first card is added the reload returns one
                            // item, so that card goes back to the caller without a tap.
                            if(addCard && res.size == 1){
                                itemClickedCreditCard.itemClick(
                                    0,
                                    ""
                                )
                            }
                        }
                    }else{
                        // An empty list shows notfoundtv; INVISIBLE keeps the list's layout space.
                        uiThread {
                          binding.notfoundtv.visibility = View.VISIBLE
                            cardRV?.visibility = View.INVISIBLE
                        }
                    }


                }
            }else{
                (applicationContext as ApplicationClass).logError("${response.errorBody()!!.string()+" | "+response.message()}","Deposit Cards - Get Deposit Cards - Api (/rental/GetCardInfo/)","")
                Log.e("Response", "${response.errorBody()}")
            }

        }
    }



    fun deleteLocalCard(card:CardDetail){
        doAsync {

            // The whole CardDetail is sent, with ID and user_id filled in by the click handler.
            var res = apiService!!.deleteLocalCard(card).execute()

            if(res.isSuccessful){
                uiThread {
                  // Refetching rebuilds the adapter so the removed card drops out.
                  getCards()
                    Global.showBasicAlert(this@DepositCardAC, R.drawable.success,"Success","Card Remove Successfully",false,null)


                }
            }else{
                uiThread {
                    Global.showBasicAlert(this@DepositCardAC, R.drawable.info,"Info","Something went wrong",false,null)
                }
            }

        }

    }

    internal var itemClickedCreditCard = object: IItemClickWithNote {
        override fun itemClick(position: Int, note:String) {

            // In the booking flow even a DELETE click returns the card rather than removing it.
            if(note.contains("DELETE")){
                if(fromBookingScreen){
                    var intent=Intent()
                    intent.putExtra("CARD",cardDataList.get(position))
                    setResult(RESULT_OK,intent)
                    finish()
                }else{
                    var card = cardDataList.get(position)
                    // Copies the Int id into ID as a Long and stamps the stored user id before the
                    // delete request.
                    card.ID = card.id.toLong()
                    card.user_id = pref!!.getLong("USER_ID",0)

                    deleteLocalCard(card)
                }
            }else{
                var intent=Intent()
                intent.putExtra("CARD",cardDataList.get(position))
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val result = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getCards()
            addCard = true
        }
    }


    /**
     * Sets the JVM default locale and pushes it into the base context's resources.
     */
    private fun setLocate(Lang: String) {
        val locale = Locale(Lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.
            resources.displayMetrics
        )
        baseContext.resources.configuration
    }

    private fun loadLocate() {
        // An empty or missing SELECT_LANG value falls back to "en".
        val language = pref?.getString(Constants.SELECT_LANG, "")
        setLocate(if (language.isNullOrEmpty()) "en" else language)
    }

}
