package com.lanvaria.conference463383.home

import com.lanvaria.conference463383.poll
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lanvaria.conference463383.BaseActivity
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.utils.Global
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.util.Locale

/** The number format SplashAC sets. */
internal fun hostStart() {
    Global.numberFormatValue = NumberFormat.getInstance(Locale("en"))
}

/** The prefs the login code leaves (LoginActivity.setUserInPref), for a user of the seed. */
internal fun login(app: Application, userId: Long, name: String, rentingIn: Int) {
    hostStart()
    Global.getSharedPrefs(app).edit().clear().putBoolean("IS_LOGIN", true).putLong("USER_ID", userId)
        .putString("USER_NAME", name).putInt("RENTING_IN", rentingIn).putString("MY_REF_CODE", "REF$userId")
        .putString("AUTH_TOKEN", TestBackend.server.state().session(userId)).commit()
}

/** Runs the main looper until the condition holds, for at most 10 s. */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    if (!poll(condition)) throw AssertionError("Timed out waiting for $what")
}

/** POSTs a JSON body to the stub backend; returns the answer's status code. */
internal fun post(path: String, body: String): Int {
    val c = URL(TestBackend.server.httpUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(body.toByteArray()) }
    return c.responseCode
}

/** What the stub backend answers to a GET, as the app would read it. */
internal fun backend(path: String): JsonElement = JsonParser.parseString(URL(TestBackend.server.httpUrl() + path).readText())

/** Picks a drawer item once the drawer's menu is loaded; returns the screen it starts. */
internal fun drawer(activity: BaseActivity, item: Int): Intent {
    val menu = activity.baseActivityBinding.navView.menu
    waitUntil("the drawer menu") { menu.findItem(item) != null }
    menu.performIdentifierAction(item, 0)
    return shadowOf(activity.application).nextStartedActivity
}

/** The row a list shows at a position: a holder of the list's adapter, bound to that position. */
internal fun row(list: RecyclerView, position: Int): View {
    @Suppress("UNCHECKED_CAST")
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}
