/*
 * Drives the account flows through the app's own screens against the stub backend. It covers phone
 * and e-mail one-time codes, e-mail and password login, password reset, social sign-in, guest
 * mode, language switching, logout, account deletion and sign-up. The login screen is a pager: the
 * tests read its pages from mSectionsPagerAdapter, and the index of the current page shows the
 * state of the flow. Started screens are taken from the shared start queue through started(), and
 * dialogs are answered through alert(). The codes the stub issues are read with lastOtp. Prefs and
 * Global fields outlive a single test, so @Before and the tests reset what they depend on.
 */
package com.lanvaria.conference463383.login

import com.lanvaria.conference463383.latestDialog
import com.lanvaria.conference463383.waitFor
import com.facebook.login.widget.LoginButton
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.lanvaria.conference463383.login.registration.RegistrationAC
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.SplashAC
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.dashboard.MainActivity
import com.lanvaria.conference463383.help.DeleteAccountAC
import com.lanvaria.conference463383.login.registration.ResetPasswordAC
import com.lanvaria.conference463383.utils.Constants
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.util.Locale

/** Log in, reset password, guest, language, log out, delete account, from the screens the app opens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads the prefs afresh.
     */
    private val prefs get() = Global.getSharedPrefs(app)

    @Before
    fun hostStart() {
        Global.numberFormatValue = NumberFormat.getInstance(Locale("en"))  // as SplashAC leaves it
        // Global fields outlive a single test in the same JVM, so the arrow flag is reset before
        // each one.
        Global.showArrow = false  // a new process: no screen has sent a guest to login yet
    }

    /**
     * Idling the looper runs the tasks posted during setup, so the pager's fragments have their
     * views when the test reads them.
     */
    private fun login(intent: Intent? = null) = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also {
        ShadowLooper.idleMainLooper()
    }

    /** The next screen of class cls that the app started (screens started before it are passed over). */
    private fun started(cls: Class<*>): Intent {
        // Found stays set across polls: while a poll finds nothing, waitFor calls the block again.
        var found: Intent? = null
        waitFor {
            // Pops intents until one of the wanted class turns up. Others are dropped, and an
            // empty queue breaks out until the next poll.
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component?.className == cls.name }
            found != null
        }
        assertEquals(cls.name, found?.component?.className)
        return found!!
    }

    /** The text of the app's alert dialog once it shows; its OK button is pressed. */
    private fun alert(): String {
        // Waiting for the OK button as well skips a dialog that is showing but is not the app's
        // alert layout.
        waitFor { latestDialog()?.isShowing == true && latestDialog().findViewById<View>(R.id.ok_btn) != null }
        val d: Dialog = latestDialog()
        val text = d.findViewById<TextView>(R.id.dialog_desc_tv).text.toString()
        d.findViewById<Button>(R.id.ok_btn).performClick()
        // Runs the tasks the OK handler posted, such as a pager move or a finish.
        ShadowLooper.idleMainLooper()
        return text
    }

    private fun post(path: String, body: String): String {
        // Sends a raw JSON POST to the stub, bypassing the app; for a request that fails, reading
        // inputStream throws.
        val c = URL(TestBackend.server.httpUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** The prefs the login code leaves (LoginActivity.setUserInPref / fcmRegistration). */
    private fun loggedIn(id: Long, email: String) = prefs.edit().putLong("USER_ID", id).putString("BOOKING_TIMER", email)
        .putString("USER_NAME", "Test User").putBoolean("IS_LOGIN", true).commit()

    @Test
    fun phoneNumberAndSmsCode() {
        val activity = login()
        val page = activity.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin
        // With no number entered, the click only shows a toast.
        activity.binding.fab.performClick()
        assertEquals("Mobile Number is required", ShadowToast.getTextOfLatestToast())

        page.countryView.setCountryForPhoneCode(971)
        page.mobileNoET!!.setText("501234567")
        activity.binding.fab.performClick()
        waitFor { page.rootView.mobileNoCodeVerificationLayout.visibility == View.VISIBLE }
        // lastOtp returns the code the stub issued for the full international number.
        val code = TestBackend.server.lastOtp("+971501234567")!!
        // Whichever of the two fixed strings is not the real code is entered, so the entry is sure
        // to be wrong.
        page.pinCodeET.setText(if (code == "000000") "111111" else "000000")
        waitFor { page.errorTV.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.errorTV.visibility)

        // Entering the right code completes the login with no further click.
        page.pinCodeET.setText(code)
        started(MainActivity::class.java)
        assertTrue(prefs.getBoolean("IS_LOGIN", false))
        assertEquals(501L, prefs.getLong("USER_ID", 0))
        // A session token is stored along with the user id.
        assertTrue(prefs.getString("AUTH_TOKEN", "")!!.isNotEmpty())
    }

    @Test
    fun emailCode() {
        val activity = login()
        (activity.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin).rootView.contAddress.performClick()
        // Runs the page change that the link posted.
        ShadowLooper.idleMainLooper()
        // The link under the phone page opens page 2, the e-mail entry page.
        assertEquals(2, activity.binding.containerLogin.currentItem)
        val page = activity.mSectionsPagerAdapter.getItem(2) as EmailLoginFragment
        page.binding.emailET.setText("omar@example")
        // The error is set as the text changes, with no click needed.
        assertEquals("Invalid email address", page.binding.emailET.error)
        activity.binding.fab.performClick()
        // With an invalid address, the click leaves the pager on page 2.
        assertEquals(2, activity.binding.containerLogin.currentItem)

        page.binding.emailET.setText("omar@example.com")
        // The code is captured beforehand, so the wait below passes only for a newly issued code.
        val before = TestBackend.server.lastOtp("omar@example.com")  // one left by an earlier screen is not this one
        activity.binding.fab.performClick()
        ShadowLooper.idleMainLooper()
        // The confirmation-code page is page 4.
        assertEquals(4, activity.binding.containerLogin.currentItem)
        waitFor { TestBackend.server.lastOtp("omar@example.com").let { it != null && it != before } }
        val code = TestBackend.server.lastOtp("omar@example.com")!!
        val codePage = activity.mSectionsPagerAdapter.getItem(4) as EmailConfirmationCodeFragment
        // Same trick with the four-digit codes: the entry is sure to be wrong.
        codePage.binding.emailPINCodeET.setText(if (code == "0000") "1111" else "0000")
        waitFor { codePage.binding.emailPINCodeET.error != null }
        assertEquals(app.getString(R.string.InvalidCode), codePage.binding.emailPINCodeET.error)

        codePage.binding.emailPINCodeET.setText(code)
        started(MainActivity::class.java)
        assertEquals(502L, prefs.getLong("USER_ID", 0))
    }

    /** The e-mail + password page, which the app opens to confirm an account deletion. */
    @Test
    fun emailAndPassword() {
        loggedIn(501, "sara@example.com")
        val activity = login(Intent(app, LoginActivity::class.java).putExtra("DELETE_ACCOUNT", true))
        // The DELETE_ACCOUNT extra opens the login straight on page 3, the password page, for the
        // user stored in the prefs.
        assertEquals(3, activity.binding.containerLogin.currentItem)
        val page = activity.mSectionsPagerAdapter.getItem(3) as PasswordLoginFragment
        activity.binding.fab.performClick()
        // An empty password gets a field error and no request is made.
        assertEquals(app.getString(R.string.Enteryourpasswordhere), page.binding.etPasswordLayout.error)

        page.binding.passwordET.setText("wrong-one")
        activity.binding.fab.performClick()
        // A wrong password is answered with an alert, and the screen stays open.
        assertEquals("Invalid email or password", alert())
        assertFalse(activity.isFinishing)

        page.binding.passwordET.setText("secret123")
        activity.binding.fab.performClick()
        waitFor { activity.isFinishing }
        // A correct password finishes the screen with RESULT_OK for whichever screen started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** "Forgot password" on the password page: e-mailed code, new password, back to the password page. */
    @Test
    fun resetForgottenPassword() {
        // Earlier, the user asked for an e-mail login code and backed out of it.
        val earlier = login()
        (earlier.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin).rootView.contAddress.performClick()
        // Lets the move to page 2 take effect before the e-mail is typed.
        ShadowLooper.idleMainLooper()
        (earlier.mSectionsPagerAdapter.getItem(2) as EmailLoginFragment).binding.emailET.setText("omar@example.com")
        val sent = TestBackend.server.lastOtp("omar@example.com")
        earlier.binding.fab.performClick()
        // The wait ends once a new code exists, which means the e-mail step has passed.
        waitFor { TestBackend.server.lastOtp("omar@example.com") != sent }
        (earlier.mSectionsPagerAdapter.getItem(4) as EmailConfirmationCodeFragment).binding.backBtnIV.performClick()

        // Then a later session opens the password page for the same address.
        loggedIn(502, "omar@example.com")
        val activity = login(Intent(app, LoginActivity::class.java).putExtra("DELETE_ACCOUNT", true))
        // A code already exists for the address, so first is the old one.
        waitFor { TestBackend.server.lastOtp("omar@example.com") != null }
        val first = TestBackend.server.lastOtp("omar@example.com")
        (activity.mSectionsPagerAdapter.getItem(3) as PasswordLoginFragment).binding.forgetPasswordTV.performClick()
        // Forgot-password sends a new code, which the wait detects as a change.
        waitFor { TestBackend.server.lastOtp("omar@example.com") != first }
        assertEquals(4, activity.binding.containerLogin.currentItem)
        val codePage = activity.mSectionsPagerAdapter.getItem(4) as EmailConfirmationCodeFragment
        codePage.binding.emailPINCodeET.setText(TestBackend.server.lastOtp("omar@example.com"))
        // A correct code moves the pager to page 5, the reset page.
        waitFor { activity.binding.containerLogin.currentItem == 5 }
        assertEquals(5, activity.binding.containerLogin.currentItem)

        val reset = activity.mSectionsPagerAdapter.getItem(5) as ResetPasswordFragment
        reset.binding.passwordET.setText("abc12")
        reset.binding.resetPasswordBtn.performClick()
        // Five characters is below the six-character minimum.
        assertEquals("Password should be a minimum of 6 characters", reset.binding.etPasswordLayout.error)
        reset.binding.passwordET.setText("newpass789")
        reset.binding.confirmpasswordET.setText("newpass78")
        reset.binding.resetPasswordBtn.performClick()
        // Passwords that do not match keep the pager on page 5.
        assertEquals(5, activity.binding.containerLogin.currentItem)
        reset.binding.confirmpasswordET.setText("newpass789")
        reset.binding.resetPasswordBtn.performClick()
        assertEquals("New password set successfully", alert())
        // After the success alert, the pager is back on the password page.
        assertEquals(3, activity.binding.containerLogin.currentItem)

        val page = activity.mSectionsPagerAdapter.getItem(3) as PasswordLoginFragment
        page.binding.passwordET.setText("newpass789")
        activity.binding.fab.performClick()
        // The new password is accepted, so the reset reached the stub.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** Facebook in the login screen's "other ways to sign in": a new e-mail registers, a known one is logged in. */
    @Test
    fun socialSignIn() {
        val activity = login()
        val page = activity.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin
        // signInNext is given the profile that the Facebook button in the dialog then reports.
        fun facebook(email: String) {
            LoginButton.signInNext(JSONObject().put("id", "77").put("email", email).put("first_name", "Zaid").put("last_name", "Omran"))
            page.rootView.socialLogin.performClick()
            latestDialog().findViewById<View>(R.id.facebook_login).performClick()
        }
        facebook("zaid@example.com")
        // An unknown e-mail leads to sign-up with the profile's fields as extras; started() passes
        // over other screens.
        val signUp = started(RegistrationAC::class.java)
        assertEquals("zaid@example.com", signUp.getStringExtra("USER_EMAIL"))
        assertEquals("Zaid", signUp.getStringExtra("FIRST_NAME"))
        // No login prefs are written for a new account.
        assertFalse(prefs.getBoolean("IS_LOGIN", false))

        facebook("layla@example.com")
        started(MainActivity::class.java)
        // A known e-mail logs in as user 503.
        assertEquals(503L, prefs.getLong("USER_ID", 0))
        assertTrue(prefs.getString("AUTH_TOKEN", "")!!.isNotEmpty())
    }

    /** A guest skips the first login screen; the drawer sends a guest's profile, history and payments to login. */
    @Test
    fun guestSkipsLoginAndIsSentToLogin() {
        // The empty prefs make this a fresh guest.
        prefs.edit().clear().commit()
        val skip = (login().mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin).rootView.skipBtn
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        // Home is built from the intent the skip started.
        val home = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        val drawer = home.baseActivityBinding.navView
        waitFor { drawer.menu.findItem(R.id.nav_profile) != null }
        for (item in listOf(R.id.nav_profile, R.id.nav_history, R.id.nav_payments)) {
            drawer.menu.performIdentifierAction(item, 0)
            // Each item must start LoginActivity in turn; started() fails if one does not.
            started(LoginActivity::class.java)
        }
        // The login the drawer opens has the close arrow instead.
        assertEquals(View.INVISIBLE, (login().mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin).rootView.skipBtn.visibility)
    }

    /** A tap on an entry of the language spinner (after the spinner's own first callback, when its adapter is set). */
    private fun chooseLanguage(page: MobileFragmentLogin, position: Int) {
        val spinner = page.selectLanguageTV!!
        // The listener is called directly with the adapter's own row view, the same arguments a
        // real selection would bring.
        val pick = { p: Int -> spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.adapter.getView(p, null, spinner), p, p.toLong()) }
        // The spinner's first callback is its own, not the user's; passing position 0 uses it up
        // so the next call counts as a tap.
        if (page.isFirstSelection) pick(0)
        pick(position)
        ShadowLooper.idleMainLooper()
    }

    /** The language chooser on the login screen stores the choice and reopens the screen in it, its texts in that language. */
    @Test
    fun changeLanguage() {
        val activity = login()
        val page = activity.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin
        chooseLanguage(page, 1)
        // The choice is stored in the prefs and also in Constants.languageCode.
        assertEquals("ar", prefs.getString(Constants.SELECT_LANG, ""))
        assertEquals("ar", Constants.languageCode)
        // The screen finishes and restarts itself, so LoginActivity is queued.
        assertTrue(activity.isFinishing)
        started(LoginActivity::class.java)
        // A new login screen is built after the choice; the line below checks that the app's
        // locale is then Arabic.
        login()
        assertEquals("ar", app.resources.configuration.locales[0].language)
        val again = login().mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin
        // The Arabic resources are in use.
        assertEquals("رمز غير صالح", again.errorTV.text.toString())  // the screen's texts read in Arabic (values-ar)
        // On the Arabic screen, position 1 switches back and stores "en".
        chooseLanguage(again, 1)
        assertEquals("en", prefs.getString(Constants.SELECT_LANG, ""))
        assertEquals("Invalid Code", (login().mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin).errorTV.text.toString())
    }

    /** Log out from the drawer: prefs cleared but the language, back to the splash screen. */
    @Test
    fun logOut() {
        loggedIn(501, "sara@example.com")
        prefs.edit().putString(Constants.SELECT_LANG, "en").commit()
        // ResetPasswordAC is used here only as a screen that has the drawer.
        val screen = Robolectric.buildActivity(ResetPasswordAC::class.java).setup().get()
        val drawer = screen.baseActivityBinding.navView
        waitFor { drawer.menu.findItem(R.id.nav_logout) != null }
        drawer.menu.performIdentifierAction(R.id.nav_logout, 0)
        started(SplashAC::class.java)
        assertFalse(prefs.getBoolean("IS_LOGIN", false))
        assertEquals(0L, prefs.getLong("USER_ID", 0))
        // Logout empties the prefs except for the chosen language.
        assertEquals("en", prefs.getString(Constants.SELECT_LANG, ""))
    }

    /** Delete account: password again, a reason required, then the account is closed. */
    @Test
    fun deleteAccount() {
        val reply = post("/rental/signup/", """{"first_name":"Dana","last_name":"Kay","email":"dana@example.com",
            "mobile":"509998877","country_code":"971","password":"danapass1","renting_in":1}""")
        // The new user's id is taken from the signup reply.
        val id = Regex("\"id\":(\\d+)").find(reply)!!.groupValues[1].toLong()
        loggedIn(id, "dana@example.com")
        val controller = Robolectric.buildActivity(DeleteAccountAC::class.java).setup()
        val screen = controller.get()
        // On setup the delete screen asks for the password again through startActivityForResult.
        val relogin = shadowOf(screen).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, relogin.intent.component!!.className)
        val loginScreen = login(relogin.intent)
        (loginScreen.mSectionsPagerAdapter.getItem(3) as PasswordLoginFragment).binding.passwordET.setText("danapass1")
        loginScreen.binding.fab.performClick()
        waitFor { loginScreen.isFinishing }
        // The login's result is handed back to the delete screen by hand, since Robolectric does
        // not return it.
        shadowOf(screen).receiveResult(relogin.intent, shadowOf(loginScreen).resultCode, null)

        // The two deletion reasons load only after the password has been accepted.
        waitFor { screen.binding.issueRV.adapter?.itemCount == 2 }
        screen.binding.sendRequest.performClick()
        // Sending without a reason is refused with an alert.
        assertEquals("Please select any one reason to delete the account", alert())
        val list: RecyclerView = screen.binding.issueRV
        // The list is measured and laid out by hand so that findViewHolderForAdapterPosition finds
        // a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.binding.sendRequest.performClick()
        assertEquals("Your account will be deleted within 30 days.", alert())
        started(SplashAC::class.java)
        assertEquals(0L, prefs.getLong("USER_ID", 0))
        // "[]" means the stub no longer finds credentials for this e-mail.
        assertEquals("[]", post("/rental/VerifyCredentials/", """{"email":"dana@example.com"}"""))
    }

    /** An unknown phone number signs up: details (checked), documents and card skipped, then home. */
    @Test
    fun registerNewAccount() {
        val login = login()
        val page = login.mSectionsPagerAdapter.getItem(0) as MobileFragmentLogin
        page.countryView.setCountryForPhoneCode(971)
        page.mobileNoET!!.setText("507770011")
        login.binding.fab.performClick()
        // An unknown number gets a code as well; entering it leads to sign-up instead of home.
        waitFor { TestBackend.server.lastOtp("+971507770011") != null }
        page.pinCodeET.setText(TestBackend.server.lastOtp("+971507770011"))
        val signUp = Robolectric.buildActivity(RegistrationAC::class.java, started(RegistrationAC::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        val details = (signUp.mSectionsPagerAdapter!!.getItem(0) as Fragment).requireView()
        fun field(id: Int) = details.findViewById<EditText>(id)
        // The number typed at login is carried into the sign-up form.
        assertEquals("507770011", field(R.id.mobileNoET).text.toString())
        field(R.id.lastName).setText("Bakr")
        field(R.id.email).setText("lina@example")
        field(R.id.password).setText("Lina#Pass2024")
        details.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        signUp.binding.fab.performClick()
        // The first name is checked first, so only its error shows while the e-mail is still
        // invalid.
        assertEquals(app.getString(R.string.enter_first_name), details.findViewById<TextInputLayout>(R.id.etFirstNameLayout).error)
        field(R.id.firstName).setText("Lina")
        signUp.binding.fab.performClick()
        assertEquals(app.getString(R.string.enter_valid_email_address), details.findViewById<TextInputLayout>(R.id.etEmailLayout).error)
        // Errors keep the pager on the details page.
        assertEquals(0, signUp.binding.container.currentItem)

        field(R.id.email).setText("lina@example.com")
        signUp.binding.fab.performClick()
        waitFor { signUp.binding.container.currentItem == 1 }
        // Saving the details already writes the login prefs, before any document or card is
        // entered.
        assertTrue(prefs.getBoolean("IS_LOGIN", false))
        assertEquals("Lina Bakr", prefs.getString("USER_NAME", ""))
        (signUp.mSectionsPagerAdapter!!.getItem(1) as Fragment).requireView().findViewById<View>(R.id.skip).performClick()
        // Skipping documents moves to page 2, the card page.
        ShadowLooper.idleMainLooper()
        assertEquals(2, signUp.binding.container.currentItem)
        // A deposit card the backend declines is reported so, and can be tried again or skipped.
        val card = (signUp.mSectionsPagerAdapter!!.getItem(2) as Fragment).requireView()
        mapOf(R.id.cardHolderNameET to "Lina Bakr", R.id.cardNumberET to "4000000000000002", R.id.cardExpiryMonthET to "12",
            R.id.cardExpiryYearET to "30").forEach { (id, text) -> card.findViewById<EditText>(id).setText(text) }
        signUp.binding.fab.performClick()
        // The stub declines this card, and the alert shows its message.
        assertEquals("Declined", alert())
        // The button is enabled again, so the card can be tried again.
        assertTrue(signUp.binding.fab.isEnabled)
        card.findViewById<View>(R.id.skip).performClick()
        started(MainActivity::class.java)
        // The new account is stored with the full international mobile number.
        assertTrue(post("/rental/VerifyCredentials/", """{"email":"lina@example.com"}""").contains("\"mobile\":\"+971507770011\""))
    }
}
