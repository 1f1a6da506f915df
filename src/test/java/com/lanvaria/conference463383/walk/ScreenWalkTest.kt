/*
 * Walks a new user in by simulated touch on a fixed 360 x 740 dp screen with native graphics, so
 * views are measured, laid out and drawn as on a device. open builds each started activity from
 * its intent, and next takes the intent the app queued last. touch sends a down-and-up pair to the
 * window at a view's centre and checks the event reached that view. usable checks visibility, size
 * and bounds. The screens are followed in order: intro, login and its social dialog, the guest
 * home with fab and drawer, then the city picker.
 */
package com.lanvaria.conference463383.walk

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.TestBackend
import com.lanvaria.conference463383.grantStartPermissions
import com.lanvaria.conference463383.poll
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A new user's way in on a 360 x 740 dp phone, by touch from the first screen: the intro, the login page and its
 * other-ways dialog, the guest's home with its drawer and city list. Each control the code uses must have a size,
 * lie inside the window and take the touch sent to its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun newUserWalksInByTouch() {
        grantStartPermissions(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        val intro = next()
        // Three taps on the intro's next or get-started button pass its pages; text() finds
        // whichever of the two is shown.
        repeat(3) { touch(text(intro.window.decorView, R.string.intro_next, R.string.intro_get_started)) }

        val login = next()
        // These controls are only checked as usable; the skip button is touched later.
        for (id in listOf(R.id.mobileNoET, R.id.contAddress, R.id.checkbox, R.id.google_btn, R.id.facebook_login,
                R.id.apple_login, R.id.skipBtn)) usable(login.findViewById(id))
        touch(login.findViewById(R.id.socialLogin))
        val others = shownDialog()
        for (id in listOf(R.id.google_btn, R.id.facebook_login, R.id.apple_login)) usable(others.findViewById(id))
        // Dismissed before the login page is touched again.
        others.dismiss()
        touch(login.findViewById(R.id.skipBtn))

        val home = next()
        assertTrue("the cars of the city", rows(home.findViewById(R.id.carRV)))
        for (id in listOf(R.id.subCat1, R.id.carCategoryRV, R.id.chatIV)) usable(home.findViewById(id))
        // The first laid-out car row is selected, then the fab; the next() below consumes the
        // screen the fab started.
        touch(home.findViewById<RecyclerView>(R.id.carRV).getChildAt(0))
        touch(home.findViewById(R.id.fab))
        next()
        touch(home.findViewById(R.id.nav_menu))
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Frames are drawn so the drawer's slide can complete before isDrawerOpen is checked.
        frames(home)
        assertTrue("the drawer opens", drawer.isDrawerOpen(GravityCompat.START))
        usable(home.findViewById(R.id.nav_view))
        drawer.closeDrawer(GravityCompat.START)
        frames(home)
        touch(home.findViewById(R.id.cityLayout))
        // The city screen is shown only once its list has an adapter, which the backend answer
        // sets off the main thread.
        val cities = next { it.findViewById<RecyclerView>(R.id.rvParent).adapter != null }
        val list = cities.findViewById<RecyclerView>(R.id.rvParent)
        assertTrue("the city list", rows(list))
        // The first row of the first group's inner list is a city; choosing it finishes the
        // screen.
        touch(list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_child).getChildAt(0))
        assertTrue("the city is chosen", cities.isFinishing)
    }

    /**
     * Opens the screen of the intent as the system would. With [filled], it is shown once that holds: a screen whose
     * backend answer reaches its views off the main thread here (Retrofit's callback) must get it before it is shown.
     */
    private fun open(intent: android.content.Intent, filled: ((Activity) -> Boolean)? = null): Activity {
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // setup runs create, start and resume, and visible then attaches the screen to a window so
        // it is laid out.
        if (filled == null) return screen.setup().visible().get()
        // create runs first so the backend request starts. poll waits up to 10 s for the data
        // before the remaining lifecycle steps run.
        screen.create()
        assertTrue("the screen's data", poll { filled(screen.get()) })
        return screen.start().postCreate(null).resume().visible().get()
    }

    /** The screen the app started last, opened as the system would. */
    private fun next(filled: ((Activity) -> Boolean)? = null): Activity {
        assertTrue("a next screen", poll { shadowOf(app).peekNextStartedActivity() != null })
        val activity = open(shadowOf(app).nextStartedActivity, filled)
        // Idles once more so anything posted while the screen started has run.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun shownDialog(): Dialog {
        // Fails if no dialog is showing within 10 s, otherwise returns the latest one.
        assertTrue("a dialog", poll { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog()
    }

    private fun text(root: View, vararg words: Int): View {
        val texts = words.map { app.getString(it) }
        // Depth-first search that returns the first shown TextView whose text equals one of the
        // given resource strings.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() in texts) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root) ?: throw AssertionError("no button " + texts)
    }

    /** Half a second of frames: the drawer slides as the screen is drawn (Robolectric draws only when asked). */
    private fun frames(activity: Activity) {
        val root = activity.window.decorView
        // The bitmap matches the window's size. Thirty rounds, each advancing the clock 16 ms
        // before a draw, make about half a second.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(30) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            root.draw(canvas)
        }
    }

    /** Waits, frame by frame, for the list to lay out rows (its data comes from the backend). */
    private fun rows(list: RecyclerView) = poll {
        // Each poll round advances the clock one frame, so posted layout work and animations
        // progress; poll gives false after 10 s.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        list.childCount > 0
    }

    /**
     * Rows have no id (View.NO_ID is -1), and getResourceEntryName needs a real resource id, so
     * rows get a generic name.
     */
    private fun name(v: View): String = if (v.id > 0) app.resources.getResourceEntryName(v.id) else "a row"

    /** The view is shown, has a size and lies inside its window. */
    private fun usable(v: View) {
        val name = name(v)
        // getLocationInWindow gives the top-left corner in window coordinates, which is compared
        // with the root view's size.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val root = v.rootView
        assertTrue("$name is shown", v.isShown)
        assertTrue("$name has a size: ${v.width} x ${v.height}", v.width > 0 && v.height > 0)
        // For example, in a window 360 wide, a view at x 300 with width 80 fails, since 380
        // exceeds 360.
        assertTrue("$name lies in the window: ${at[0]},${at[1]} ${v.width} x ${v.height}",
            at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= root.width && at[1] + v.height <= root.height)
    }

    /** A finger's touch on the centre of the view: it must reach the view (no other view takes it). */
    private fun touch(v: View) {
        usable(v)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // The centre in window coordinates: a view at (40, 600) sized 200 x 48 is touched at (140,
        // 624).
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        var reached = false
        // The spy returns false, so the view's own touch handling still runs; it only records that
        // the event arrived.
        val spy = View.OnTouchListener { _, _ -> reached = true; false }
        v.setOnTouchListener(spy)
        val t = SystemClock.uptimeMillis()
        // Sent from the root, so a view lying above the target that takes the touch keeps it from
        // the spy. The up event shares the down time and comes 50 ms later.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        v.setOnTouchListener(null)
        // Idles the looper so the click the up event posts runs before the assertion.
        ShadowLooper.idleMainLooper()
        assertTrue("the touch reaches " + name(v), reached)
    }
}
