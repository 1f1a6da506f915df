/*
 * Help hub screen: on creation it applies the saved locale, sends a help-page event to Adjust and
 * a screen view to Firebase, loads shared preferences and the contact details, then wires each
 * button to its destination. Account-bound actions (submit issue, invoice, refund, delete account)
 * check the IS_LOGIN flag and send users without it to the login screen instead. "Call us" logs
 * analytics, then opens a dialog listing Global.contactList; tapping a row there dismisses the
 * dialog and opens the dialer. The mileage button shows an information bottom sheet. pref is
 * assigned in onCreate and read by the click handlers, so it must be set before any of them can
 * run.
 */
package com.lanvaria.conference463383.help

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.WebViewAct
import com.lanvaria.conference463383.adapter.ContactAdapter
import com.lanvaria.conference463383.databinding.ActivityHelpAcBinding
import com.lanvaria.conference463383.databinding.ContactListBinding
import com.lanvaria.conference463383.databinding.DialogUpgradeDowngradeBinding
import com.lanvaria.conference463383.login.LoginActivity
import com.lanvaria.conference463383.login.interfaces.IItemClickWithNote
import com.lanvaria.conference463383.utils.AdjustToken
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import java.util.Locale

class HelpAC : BaseActivity() {

    /**
     * Holds the contact dialog built by contactList so that itemClicked can dismiss it; each
     * contactList call replaces it with a new Dialog.
     */
    var dialog: Dialog? = null
    private lateinit var binding: ActivityHelpAcBinding
    /**
     * Assigned in onCreate before any listener exists; every handler reads it with !!.
     */
    private var pref: SharedPreferences? = null

    /**
     * Kept in a field so that showing the sheet again first dismisses the previous one.
     */
    private var dialogBottomSheetDialog: BottomSheetDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflation so the inflated views resolve strings in the chosen language.
        loadLocate()
        binding = ActivityHelpAcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adjustEvent = AdjustEvent(AdjustToken.HelpPage.token)
        Adjust.trackEvent(adjustEvent)

        pref = Global.getSharedPrefs(this)
        // "Call us" lists the contacts this fills.
        getContactDetail()

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Reports this activity to Firebase under the screen name "Help page".
        mFirebaseAnalytics.setCurrentScreen(this, "Help page", null)



        binding.navMenu.setOnClickListener {
            finish()
        }

        // The whatsapp view opens the in-app Chat activity; the WhatsApp link is attached to the
        // chat view below.
        binding.whatsapp.setOnClickListener {
            startActivity(Intent(this, Chat::class.java))
        }

        binding.upgradeanddowngrade.setOnClickListener {
            showDialogBottomSheetDialog()
        }

        binding.callus.setOnClickListener {
            callContactSupport()
        }

        binding.email.setOnClickListener {
            emailSupport()
        }

        binding.chat.setOnClickListener {
            // Builds a WhatsApp click-to-chat link from the configured number; Global.appSettings
            // must already be loaded, or the !! throws.
            val uri: String =
                "https://api.whatsapp.com/send?phone=" + Global.appSettings!!.whatsAppNumber;
            val i: Intent? = Intent(Intent.ACTION_VIEW);
            i!!.setData(Uri.parse(uri));
            startActivity(i);
        }

        binding.submitIssueBtn.setOnClickListener {
            if (pref!!.getBoolean("IS_LOGIN", false)) {
                // A booking status of 31 leads to the list of submitted issues, and any other
                // status leads to the new-issue form; Global.booking must be non-null here, or the
                // !! throws.
                if (Global.booking!!.status == 31) {
                    startActivity(Intent(this, SubmitIssueList::class.java))
                } else {
                    startActivity(Intent(this, SubmitIssueAC::class.java))
                }
            } else {
                Global.changeActivity(this, LoginActivity::class.java, true)
            }
        }

        binding.requestInvoiceBtn.setOnClickListener {
            if (pref!!.getBoolean("IS_LOGIN", false)) {
                startActivity(Intent(this, RequestInvoiceAC::class.java))
            } else {
                Global.changeActivity(this, LoginActivity::class.java, true)
            }
        }

        binding.faqBtn.setOnClickListener {
            // The FAQ button opens WebViewAct, not FaqAC.
            startActivity(Intent(this, WebViewAct::class.java))
        }

        binding.helpCenterBtn.setOnClickListener {
            startActivity(Intent(this, HelpActivity2::class.java))
        }

        binding.securityRefundBtn.setOnClickListener {
            if (pref!!.getBoolean("IS_LOGIN", false)) {
                startActivity(Intent(this, SecurityRefundAC::class.java))
            } else {
                Global.changeActivity(this, LoginActivity::class.java, true)
            }
        }

        binding.deleteAccount.setOnClickListener {
            if (pref!!.getBoolean("IS_LOGIN", false)) {
                startActivity(Intent(this, DeleteAccountAC::class.java))
            } else {
                Global.changeActivity(this, LoginActivity::class.java, true)
            }
        }
    }

    private fun callContactSupport() {
        val adjustEvent = AdjustEvent(AdjustToken.ContactSupport.token)
        // A missing USER_ID is reported as "0"; the same string goes to both Adjust and Firebase.
        adjustEvent.addCallbackParameter("user_id", pref!!.getLong("USER_ID", 0).toString())
        Adjust.trackEvent(adjustEvent)

        val bundle = Bundle()
        bundle.putString("user_id", pref!!.getLong("USER_ID", 0).toString())
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent("contact_support", bundle);

        // The contact dialog opens only after both analytics events have been sent.
        contactList(this)
    }

    private fun emailSupport() {
        // SENDTO with a mailto URI limits the chooser to email apps; the address comes from
        // Global.appSettings, which must be set or the !! throws.
        val mIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "" + Global.appSettings!!.email, null
            )
        )
        mIntent.putExtra(Intent.EXTRA_SUBJECT, "Support RentalApp")
        mIntent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(mIntent, "Send email..."))
    }

    private fun contactList(context: Context) {

        // A new Dialog is created on every tap and overwrites the field; the transparent window
        // background lets the layout's own shape show.
        dialog = Dialog(context)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setCancelable(true)
        val bind: ContactListBinding = ContactListBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

        dialog!!.setContentView(bind.root)
        dialog!!.show()

        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL
        bind.contactRV.layoutManager = llm

        // The adapter receives itemClicked, so a row tap reports that row's number back to this
        // activity.
        val adapter = ContactAdapter(this, Global.contactList, itemClicked)
        bind.contactRV.adapter = adapter
    }

    /**
     * Dismisses the contact dialog if it is showing, then opens the dialer prefilled with the
     * trimmed number; ACTION_DIAL only fills in the number, so it needs no call permission.
     */
    var itemClicked: IItemClickWithNote = object : IItemClickWithNote {
        override fun itemClick(position: Int, number: String) {
            if (dialog != null && dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim()))
            startActivity(intent)
        }
    }

    private fun showDialogBottomSheetDialog() {

        try {
            // Dismisses any sheet still showing so that two sheets never stack.
            if (dialogBottomSheetDialog != null && dialogBottomSheetDialog!!.isShowing) {
                dialogBottomSheetDialog!!.dismiss()
            }
            dialogBottomSheetDialog = BottomSheetDialog(this)
            (dialogBottomSheetDialog)!!.setCancelable(false)

            val binding: DialogUpgradeDowngradeBinding =
                DialogUpgradeDowngradeBinding.inflate(LayoutInflater.from(this))

            binding.closePopupBtn.setOnClickListener {
                dialogBottomSheetDialog?.dismiss()
            }

            // Html.fromHtml turns the markup into styled text; BufferType.SPANNABLE makes the
            // TextView keep it as a Spannable, which the cast below relies on.
            binding.messageTV?.setText(
                Html.fromHtml(
                    "<!DOCTYPE html>" +
                            "<html>" +
                            "<head>" +
                            "<link href='https://fonts.googleapis.com/css?family=Raleway' rel='stylesheet'>" +
                            "</head>" +
                            "<body style=\\\"font-family: 'Raleway';\\\"> <h2 style=\\\"text-align:center;\\\"> <span style=\\\"color:#7a5ca7;\\\"> How to Upgrade or Downgrade Your Mileage Kilometer </span></h2> <br /><span style=\\\"font-size:15px;color: rgb(0, 0, 0); position: relative; bottom: 15px;\\\"><ol><span style=\\\"font-size:15px;color: rgb(0, 0, 0); position: relative; bottom: 5px;\\\" TYPE=\\\"1\\\"><li>When you select a new mileage kilometer for your rental, the rental price may be affected.</li><li>If you upgrade your mileage kilometer, the rental price will increase.</li><li>If you downgrade your mileage kilometer, the rental price may decrease.</li> <li>Please carefully review the updated rental price and ensure that it fits within your budget.</li> </span></ol> </span><br /></body>" +
                            "</html>"
                ), TextView.BufferType.SPANNABLE
            )

            var capWords =
                binding.messageTV?.text as Spannable
            // Scales every character, from index 0 to the end, to 60% of the view's text size.
            capWords.setSpan(RelativeSizeSpan(.6f), 0, capWords.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Writes the checkbox state to preferences on each change: checked stores true and
            // unchecked stores false.
            binding.dontShowAgain.setOnCheckedChangeListener { buttonView, isChecked ->
               if (isChecked)
               pref!!.edit().putBoolean("additionalDriverNotShowAgain", true).apply()
                else {
                   pref!!.edit().putBoolean("additionalDriverNotShowAgain", false).apply()
                }
            }



            // bookBtn only closes the sheet, the same as closePopupBtn.
            binding.bookBtn.setOnClickListener {
               dialogBottomSheetDialog?.dismiss()
            }

            dialogBottomSheetDialog!!.setContentView(binding.root)
            dialogBottomSheetDialog!!.show()
        } catch (e: Exception) {
            // Any exception while building the sheet is logged, and the sheet is not shown.
            Log.e("Ex","Exception")
        }
    }

    /**
     * Uses English when Constants.languageCode is null or empty.
     */
    private fun loadLocate() {

        val data = Constants.languageCode

        setLocate(if (data.isNullOrEmpty()) "en" else data);
    }

    /**
     * Changes the process-wide default locale as well as the base context's resources.
     */
    fun setLocate(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }

}
