package com.lanvaria.conference463383.profile

import com.lanvaria.conference463383.waitFor
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.utils.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/** Profile jobs (12-15) for a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun post(path: String, body: String): Int {
        val c = URL(TestBackend.server.httpUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode
    }

    /** The text of the app's alert once it shows; its OK button is pressed. */
    private fun alert(): String {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn) != null }
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<Button>(R.id.ok_btn).performClick()
        ShadowLooper.idleMainLooper()
        return d.findViewById<TextView>(R.id.dialog_desc_tv).text.toString()
    }

    /** Job 15: change the password with the e-mailed code; refused when the two entries differ. */
    @Test
    fun changePassword() {
        post("/rental/signup/", """{"first_name":"Noor","last_name":"Saleh","email":"noor@example.com","mobile":"508880022",
            "country_code":"971","password":"noorpass1","renting_in":1}""")
        Global.getSharedPrefs(app).edit().putString("BOOKING_TIMER", "noor@example.com").putBoolean("IS_LOGIN", true).commit()
        val screen = Robolectric.buildActivity(ChangePasswordAC::class.java).setup().get()
        waitFor { TestBackend.server.lastOtp("noor@example.com") != null }
        screen.binding.nextBtn.performClick()
        assertEquals(app.getString(R.string.please_enter_verification_first_to_proceed), alert())
        screen.binding.emailPINCodeET.setText(TestBackend.server.lastOtp("noor@example.com"))
        screen.binding.nextBtn.performClick()
        waitFor { screen.binding.codeLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.binding.resetPasswordView.visibility)
        assertEquals(View.GONE, screen.binding.codeLayout.visibility)

        screen.binding.passwordET.setText("Ab#1")
        screen.binding.confirmpasswordET.setText("Ab#1")
        screen.binding.resetPasswordBtn.performClick()
        assertEquals(app.getString(R.string.password_minimum_characters), screen.binding.etPasswordLayout.error)
        screen.binding.passwordET.setText("Noor#Pass2024")
        screen.binding.confirmpasswordET.setText("Noor#Pass2025")
        assertEquals(app.getString(R.string.password_does_not_match), screen.binding.etPasswordConformLayout.error)
        screen.binding.resetPasswordBtn.performClick()
        assertEquals(app.getString(R.string.password_are_not_identical), alert())
        screen.binding.confirmpasswordET.setText("Noor#Pass2024")
        screen.binding.resetPasswordBtn.performClick()
        assertEquals(app.getString(R.string.password_successfully_changed), alert())
        assertTrue(screen.isFinishing)
        assertEquals(200, post("/rental/login/", """{"username":"noor@example.com","password":"Noor#Pass2024"}"""))
        assertEquals(401, post("/rental/login/", """{"username":"noor@example.com","password":"noorpass1"}"""))
    }
}
