/*
 * Hosts a chat screen: onCreateView inflates the chat layout through data binding, reads the
 * "friendid" argument, builds the socket listener in responsive() and then publishes itself in
 * not_detail. The listener parses each incoming payload and, when its "data" key is an array,
 * deserializes it with Gson into messageList. If parsing throws JSONException, callobject() reuses
 * the payload stored in valarray, reads "data" as a single ChatModel, and hands it to chatAdapter
 * on the UI thread.
 */
package com.lanvaria.conference463383.chat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.databinding.ChatBind
import io.socket.emitter.Emitter
import org.json.JSONException
import org.json.JSONObject

class ChatFragment : Fragment(), View.OnClickListener {
    var binding: ChatBind? = null
    var friend_id: String = ""
    var chatAdapter: ChatAdapter? = null
    var chatArrayList: ArrayList<String>? = null
    var messageList: ArrayList<ChatModel>? = null

    /**
     * Deserializes a JSON array string through a Gson TypeToken for List<ChatModel>; the local
     * list is never returned.
     */
    fun getDataList(tag: String): List<ChatModel> {
        val list: MutableList<ChatModel> = ArrayList()
        val tempList = object : TypeToken<List<ChatModel>>() {}.type
        return Gson().fromJson(tag, tempList)
    }

    /**
     * Single-object counterpart of getDataList, used when "data" holds one message.
     */
    fun Getdata(tag: String): ChatModel {
        var list = ChatModel()
        val tempList = object : TypeToken<ChatModel>() {}.type
        return Gson().fromJson(tag, tempList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        startTopToBottomAnimation()
        // The fragment must be created with a "friendid" string argument, or the !! throws
        // NullPointerException here.
        friend_id = arguments?.getString("friendid")!!
        updatemessage = ArrayList()
        // Only builds chat_message; no socket subscription happens in this class.
        responsive()
        setData()
        setListeners()
        // Set last, so not_detail refers to the most recently created fragment, after its view
        // setup has run.
        not_detail = this
        return binding!!.root
    }

    fun setData() {}
    fun setListeners() {

    }
    companion object {
        @JvmField
        var not_detail: ChatFragment? = null
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }

    }

    private fun startTopToBottomAnimation() {

    }

    //initialization
    var updatemessage: ArrayList<ChatModel>? = null

    var chat_message: Emitter.Listener? = null
    var valarray: JSONObject? = null

    // Socket listener that parses incoming chat messages
    private fun responsive() {
        chat_message = Emitter.Listener { args: Array<Any?> ->
            if (args.isNotEmpty() && args[0] != null) {
                try {
                    // Cleared first, so a payload that is not valid JSON leaves it null and
                    // callobject() returns without doing anything.
                    valarray = null
                    val obj = JSONObject(args[0].toString())
                    // Stored before getJSONArray runs, so if "data" is an object instead of an
                    // array, the JSONException path can still reach this payload.
                    valarray = obj
                    messageList = getDataList(obj.getJSONArray("data").toString()) as ArrayList<ChatModel>?
                    try {
                        // requireActivity() throws IllegalStateException when the fragment is
                        // detached, and the surrounding catch absorbs it.
                        requireActivity().runOnUiThread {
                        }
                    } catch (e: java.lang.Exception) {
                        e.stackTrace
                    }

                } catch (e: JSONException) {
                    callobject()
                    // JSON data not valid!
                    Log.e("JSON", "There was an error parsing the JSON", e)
                }

            }
        }

    }

    private fun callobject() {
        // Reparses a copy of the stored payload. The elvis return exits when no payload was kept.
        val obj = JSONObject((valarray ?: return).toString())
        try {
            requireActivity().runOnUiThread {
                Log.d("TAG", "Socket !" + obj)
                // For example, a payload whose "data" is one object becomes one ChatModel, which
                // is passed to the adapter's updateList.
                val data = Getdata(obj.getJSONObject("data").toString())
                chatAdapter?.updateList(data)
            }
        } catch (ev: java.lang.Exception) {
            ev.stackTrace
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
