/*
 * Runs a chat screen for the booking held in Global.booking. It loads stored history over REST,
 * opens a socket.io connection, and sends and receives text, location and image messages as JSON
 * objects. sendMessage emits outgoing messages as "chat" events. chat_message turns incoming
 * "chat" events into ChatModel rows and appends them to messageList and the adapter. getHistory
 * replaces messageList wholesale and creates the ChatAdapter, while a fused location client,
 * running between onResume and onPause, keeps the latest fix for the share-location button.
 */
package com.lanvaria.conference463383.chat

import com.lanvaria.conference463383.BuildConfig
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ChatBind
import com.lanvaria.conference463383.login.interfaces.IItemClicked
import com.lanvaria.conference463383.rest.ApiClient
import com.lanvaria.conference463383.rest.ApiInterface
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.Loadershow
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.transports.WebSocket
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

/**
 * Chat screen for the current booking: exchanges text, image and location
 * messages with the driver over a socket connection.
 */
class ChatActivity : AppCompatActivity() {
    /**
     * Rows shown in the list. It is first filled by getHistory and then grows only through
     * chat_message, because sendMessage never adds to it.
     */
    var messageList: ArrayList<ChatModel>? = null
    var binding: ChatBind? = null
    var chatAdapter: ChatAdapter? = null
    var chatArrayList: ArrayList<String>? = null
    var updatemessage: ArrayList<ChatModel>? = null

    /**
     * Holds the text of the last outgoing message. chat_message clears it to an empty string on
     * every incoming row.
     */
    private var messageText: String? = null

    var valarray: JSONObject? = null
    /**
     * The logged-in user's id as text. It is read as a Long from preferences, so a missing value
     * becomes "0", and sendMessage turns it back into a Long for sender_user_id.
     */
    @JvmField
    var userId: String? = null
    var friend_id: String = ""
    private var pref: SharedPreferences? =null
    /**
     * Last known fix, updated by locationCallback. The location button treats 0.0 for both
     * latitude and longitude as "no fix yet".
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. selectCamera and selectGallery both launch
     * through it.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data
                // With RESULT_OK the picker's Intent is expected to carry the chosen image's Uri,
                // which the !! asserts.
                setImage(fileUri!!)
            }
        }
    private lateinit var mSocket: Socket

    // Incoming chat message: append it to the list on the UI thread
    var chat_message = Emitter.Listener { args ->
        Log.e("JSON", "There was an error parsing the JSON")
        Log.e("Socket Location", "" + args.get(0))
        Log.e("Socket Location", "" + args.lastIndex)
        // The first argument of a "chat" event is read as a JSONObject whose keys match those
        // sendMessage writes.
        val jsonObject = args[0] as JSONObject
        try {
            runOnUiThread {
                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val cht = ChatModel()

                // The id fields arrive as JSON values and are converted through their string form.
                // For example, a receiver_user_id of 42 becomes "42" and then 42L.
                cht.chatSenderId = jsonObject["sender_user_id"].toString().toLong()
                cht.recieverUserid = jsonObject["receiver_user_id"].toString().toLong()
                cht.chatMessage = jsonObject["message"].toString()
                cht.messageType = jsonObject["message_type"].toString()
                cht.bookingId = jsonObject["booking_id"].toString().toLong()
                // userName comes from stored preferences and driverName from the current booking,
                // not from the event, so the row shows this device's view of both names.
                cht.userName = pref!!.getString("USER_NAME", "")
                cht.driverName = Global.booking.driverName
                // createOn is the local time of receipt in the pattern yyyy-MM-dd'T'HH:mm:ss, with
                // no zone suffix, not a time sent by the server.
                cht.createOn = dateFormat.format(calendar.time)
                messageList!!.add(cht)
                // The view scrolls to the new last index before the adapter is told about the row.
                binding!!.chatList.scrollToPosition(messageList!!.size - 1)
                chatAdapter?.updateList(cht)
                messageText = ""
            }
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
        }
    }

    var onConnect = Emitter.Listener {
        // Each connect, including reconnects, emits the booking id on the "room" event before the
        // chat listener is attached.
        mSocket.emit("room", Global.booking.bookingID)
        Log.e("Socket", "Connected:"  + mSocket.connected())
        // Removing chat_message before adding it keeps a single copy of the listener when
        // EVENT_CONNECT fires again after a reconnect.
        mSocket.off("chat", chat_message)
        mSocket.on("chat", chat_message)
    }

    internal var itemClicked: IItemClicked = object : IItemClicked {
        override fun itemClicked(postion: Int, pos: Boolean) {
            // A LOCATION message stores "lat,lng" as its text, so the click builds a geo URI such
            // as "geo:12.5,77.25". Maps opens only when resolveActivity finds a handler, and
            // otherwise the click does nothing.
            var gmmIntentUri = Uri.parse("geo:"+messageList?.get(postion)!!.chatMessage)
            var mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent);
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requestLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    private fun requestLocationUpdates() {
        val locationRequest: LocationRequest = LocationRequest.create()
        // Asks for an update about every 10000 ms, and accepts them as often as every 5000 ms.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Without fine-location permission, no updates are requested and the system permission
        // prompt opens with request code 1. This activity has no result handler for that code, so
        // updates begin on a later onResume.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Updates are delivered on the main looper, so locationCallback writes latitude and
            // longitude on the UI thread that also reads them in the location button.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            // Request location permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatBind.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        // pref must be set before anything below reads USER_ID or USER_NAME from it.
        pref = (applicationContext as ApplicationClass).pref
        startTopToBottomAnimation()

        userId = pref!!.getLong("USER_ID", 0).toString()
        // location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Both lateinit location fields are set here in onCreate, which always runs before
        // onResume calls requestLocationUpdates.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location: Location = locationResult.lastLocation!!
                latitude = location.latitude
                longitude = location.longitude
                if (BuildConfig.DEBUG) {
                    Toast.makeText(
                        this@ChatActivity,
                        Global.booking.bookingID.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        updatemessage = ArrayList<ChatModel>()
        getLocationFromSocket()
        // The socket is opened before history is requested, so live "chat" events can arrive while
        // getHistory is still running.
        Socketconnect()

        setData()
        getHistory()
        setListeners()

        // This assignment runs after getHistory has only been started. The background result later
        // replaces messageList again on the UI thread.
        messageList = ArrayList<ChatModel>()

        binding!!.chatList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding!!.closeBtn?.setOnClickListener({
            finish()
        })

        // binding actions

        binding!!.imageAttachFile?.setOnClickListener({
            GenUtil.onPictureSelector(this@ChatActivity,
                {
                    selectCamera()
                },
                {
                    selectGallery()
                })
        })

        binding!!.imageCurrentLocation?.setOnClickListener({
            val r = Runnable {
                try {
                    // Runs only after the user confirms the alert built below, and sends the
                    // current fix as a LOCATION message.
                    if (latitude != 0.0 || longitude != 0.0) {
                        sendMessage(view, "", "", latitude, longitude, "LOCATION")
                    } else {
                        Toast.makeText(
                            this@ChatActivity,
                            "Unable to pick your current location",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
            Global.showBasicAlertV2(
                this,
                R.drawable.success,
                "Confirm",
                "Are you sure you want to share your Location.",
                false,
                r
            )

        })

        binding!!.btnSendview?.setOnClickListener({
            try {
                val inputMessage = "${binding!!.inputtext.text}"
                // Empty input is ignored. Otherwise the field is cleared before sending, so the
                // text is gone even if sendMessage skips an unconnected socket.
                if (inputMessage.length > 0) {
                    binding!!.inputtext.setText("")
                    sendMessage(view, inputMessage, "", 0.0, 0.0, "TEXT")
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        })
        // Publishes this instance through the companion so that code holding no reference can
        // reach the screen.
        not_detail = this
    }

    private fun Socketconnect() {

        val onConnectError = Emitter.Listener { args ->
            runOnUiThread {
                Log.d("TAG", "Socket onConnectError!" + args)
            }
        }

        val onDisconnect = Emitter.Listener {

        }

        val opts = IO.Options()
        // Only the WebSocket transport is allowed, so the client does not fall back to HTTP
        // long-polling.
        opts.port = 80
        opts.transports = arrayOf(WebSocket.NAME)
        mSocket = IO.socket(BuildConfig.CHAT_SOCKET_URL,opts)

        // Handlers are attached before connect() so that the first EVENT_CONNECT reaches
        // onConnect.
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.connect()

    }

    fun selectCamera(){
        ImagePicker.with(this)
            .cameraOnly()
            .crop()//Crop image(Optional)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    fun selectGallery(){
        ImagePicker.with(this)
            .galleryOnly()
            .crop()//Crop image(Optional)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    private fun setImage(fileUri: Uri) {
        // The picture's bytes are sent as a data URL, which the other side's Glide loads as is.
        val base64File = Global.getBase64FromPath(fileUri.path)
        // An empty base64 result is treated as a failed pick and shows a toast instead of sending.
        if(base64File.length > 0){
            sendMessage(null,"","data:image/jpeg;base64,$base64File",0.0,0.0,"IMAGE");
        }else{
            Toast.makeText(this@ChatActivity, "Unable to pick your current location", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getHistory() {
        Loadershow.showprogress(this)
        // The first lambda handles exceptions, so a thrown network or parsing error still hides
        // the progress loader on the UI thread.
        doAsync({ runOnUiThread { Loadershow.hidedailog() } }) {
            val apiService = ApiClient.getClientChat(this@ChatActivity)!!.create(ApiInterface::class.java)
            val apiCall = apiService.getChatHistory(
                Global.booking.bookingID,
                Global.booking.driverID)
            val response = apiCall.execute()
            if (response.isSuccessful) {
                uiThread {
                    // The Retrofit body is serialized back to JSON and parsed again as a ChatModel
                    // array, mapping whatever type getChatHistory returns onto ChatModel.
                    val string = Gson().toJson(response.body())
                    val historyData: List<ChatModel> = Loadershow.getDataArrayList(string, Array<ChatModel>::class.java)
                    messageList = ArrayList(historyData)
                    // The adapter is created here, so chatAdapter stays null and chat_message's
                    // updateList call has no effect until history has loaded.
                    chatAdapter = ChatAdapter(this@ChatActivity, messageList, userId, itemClicked)
                    binding!!.chatList.adapter = chatAdapter
                    val layoutManager = binding!!.chatList.layoutManager
                    layoutManager?.scrollToPosition(historyData.size - 1);
                    Loadershow.hidedailog()
                }
            } else {
                uiThread {
                    val error = response.code()
                    // Every code hides the loader; only a 404 shows an alert, other codes are only logged.
                    Loadershow.hidedailog()
                    if (error == 404) {
                        Global.showBasicAlert(
                            this@ChatActivity,
                            R.drawable.info,
                            getString(R.string.web_server_down_title),
                            getString(R.string.web_server_down),
                            false,
                            null
                        )
                    }
                }
                Log.e("Call failed", "${response.errorBody()}")
            }
        }


    }

    fun sendMessage(view: View?, inputMessage: String?, base64String: String?, latitude: Double?, longitude: Double?, messageType: String) {
        // When the socket is not connected, the message is dropped with no feedback.
        if (mSocket.connected()) {
            messageText = inputMessage
            val data = JSONObject()
            data.put("sender_user_id", userId?.toLong())
            data.put("receiver_user_id", Global.booking.driverID)
            if(messageType == "LOCATION" ){
                // Coordinates are joined with a comma. For example, 12.5 and 77.25 become
                // "12.5,77.25", the form itemClicked later turns into a geo URI.
                data.put("message","${latitude},${longitude}")
                data.put("message_type",messageType);
            }else if(messageType == "TEXT" ){
                data.put("message", inputMessage)
                data.put("message_type",messageType);
            }else{
                data.put("message",base64String)
                data.put("message_type",messageType);
            }
            // The booking id is sent twice, as room and as booking_id. chat_message reads
            // booking_id back from incoming events.
            data.put("room", Global.booking.bookingID)
            data.put("booking_id", Global.booking.bookingID)
            mSocket.emit("chat", data)
        }
    }



    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Parses a JSON array into ChatModel rows. The anonymous TypeToken subclass keeps the
     * List<ChatModel> generic type that Gson needs at runtime.
     */
    fun getDataList(data: String): List<ChatModel> {
        var msgList: List<ChatModel> = ArrayList()
        val gson = Gson()
        val listType = object : TypeToken<List<ChatModel>>() {

        }.type
        msgList = gson.fromJson(data, listType)
        return msgList
    }

    /**
     * Parses a single JSON object into a ChatModel, using the same TypeToken approach as
     * getDataList.
     */
    fun Getdata(data: String): ChatModel {
        var mChatModel = ChatModel()
        val gson = Gson()
        val listType = object : TypeToken<ChatModel>() {

        }.type
        mChatModel = gson.fromJson(data, listType)
        return mChatModel
    }

    /**
     * Refreshes the whole list on the UI thread. chatAdapter must already have been created by
     * getHistory.
     */
    private fun callobject() {
        try {
            runOnUiThread {
                chatAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The socket is closed at destroy time whether or not it is connected.
        mSocket.off()
        mSocket.close()
    }

    private fun getLocationFromSocket() {
    }

    private fun startTopToBottomAnimation() {
    }

    fun setData() {}

    fun setListeners() {

    }

    companion object {
        /**
         * Refers to the most recently created ChatActivity. It is set at the end of onCreate and
         * is never cleared in this class.
         */
        @JvmField
        var not_detail: ChatActivity? = null

        fun newInstance():
                ChatActivity = ChatActivity()

    }



}
