/*
 * Walks the app's cold start under Robolectric with native drawing, on a 360×760 dp xhdpi screen,
 * against the server that ServerTest starts. The test drives each step: privacy consent, launch
 * screen, then each of the home screen's four tabs. At each step show() writes a PNG and appends a
 * text listing built by visible(). All listings gather in shown and are printed once at the end.
 */
package com.prisatec.jiuding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.WelcomeActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the launcher intent opens WelcomeActivity, which asks for privacy consent and shows the launch screen, then
 * HomeActivity with its four tabs. Each screen on the way is printed (its texts and controls, top to bottom) and drawn
 * into target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStartTest : ServerTest() {

    /** What each screen showed, printed at the end in one piece (the libraries print their own traces meanwhile). */
    private val shown = StringBuilder()

    @Test
    fun consentThenLaunchScreenThenHomeWithFourTabs() {
        // The GPS fix is set before any screen opens, so waitFor replays it to whatever the app
        // starts listening with.
        locate()
        // The intent comes from the manifest's launcher entry, so the test starts where a phone
        // would; the !! fails the test when no launcher activity is declared.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val welcome = open(WelcomeActivity::class.java, launcher)
        // The consent dialog is found by its confirm button and drawn over the welcome screen.
        show("1-consent", welcome, waitDialog(R.id.tv_ui_confirm))
        tapIn(R.id.tv_ui_confirm)
        // the launch screen counts down on its skip button once the launch ad has come
        waitFor { server.state.hits("mtl-tms/bannerApi/launchScreen") == 1 && welcome.text(R.id.btn_jump).any { it.isDigit() } }
        show("2-launch", welcome)

        // Waits for WelcomeActivity to start HomeActivity, then opens it with that very intent.
        val home = next(HomeActivity::class.java)
        val pager = home.findViewById<ViewPager>(R.id.vp_home_pager)
        val nav = home.findViewById<RecyclerView>(R.id.rv_home_navigation)
        // Both the navigation list and the pager must have four entries, one per tab that is shown
        // next.
        assertEquals(4, nav.adapter!!.itemCount)
        assertEquals(4, pager.adapter!!.count)
        // the pager scrolls to a tab frame by frame, as the screen draws them
        val screen = home.window.decorView
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        listOf("3-home", "4-waybill", "5-gas", "6-me").forEachIndexed { i, name ->
            nav.click(i)
            // Tab i has settled when scrollX is exactly i pager widths. At xhdpi the 360 dp pager
            // is 720 px wide, so tab 2 needs scrollX 1440. No loading dialog may be up at that
            // point either.
            waitFor { screen.draw(frame); pager.scrollX == i * pager.width && !home.isShowDialog() }
            show(name, home)
        }
        println(shown)
    }

    /** Prints the screen [a] shows (with [dialog] on top) and draws it into target/screens/[name].png. */
    private fun show(name: String, a: Activity, dialog: Dialog? = null) {
        val roots = listOfNotNull(a.window.decorView, dialog?.window?.decorView)
        val png = File("target/screens/$name.png").absoluteFile.apply { parentFile.mkdirs() }
        val screen = roots[0]
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            screen.draw(this)
            roots.drop(1).forEach { d ->
                drawColor(Color.argb(128, 0, 0, 0))
                save()
                // Centres the dialog: on a 720 px canvas a 600 px dialog is shifted 60 px right.
                translate((width - d.width) / 2f, (height - d.height) / 2f)
                d.draw(this)
                restore()
            }
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shown.append("== ${a.javaClass.simpleName}${if (dialog != null) " + dialog" else ""}: $png\n")
        // Only the topmost root is listed, which is the dialog when there is one. Entries are
        // sorted by top, then left, so they read top to bottom and left to right.
        visible(roots.last()).sortedWith(compareBy({ it.first }, { it.second })).forEach { shown.append("   ${it.third}\n") }
    }

    /** The shown texts and controls under [v], each with its place on the screen. */
    private fun visible(v: View): List<Triple<Int, Int, String>> {
        // A view that is hidden or lies entirely outside its root's bounds yields nothing, and
        // neither do its children.
        val at = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(at) || !at.intersect(0, 0, v.rootView.width, v.rootView.height)) return emptyList()
        // The id becomes "#name", or stays empty when the view has no id or its name cannot be
        // looked up.
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // The order of the cases matters. EditText and CompoundButton are TextViews, so they must
        // be matched before the plain TextView cases.
        val label = when {
            v is EditText -> "[input$id] \"${v.text}\" (${v.hint ?: ""})"
            v is CompoundButton -> "[${if (v.isChecked) "x" else " "}$id] ${v.text}"
            v is TextView && v.isClickable -> "[button$id] ${v.text}"
            v is TextView && v.text.isNotBlank() -> v.text.toString()
            v is ImageView && v.isClickable -> "[image button$id]"
            v !is ViewGroup && v.isClickable -> "[${v.javaClass.simpleName}$id]"
            else -> null
        }
        // Multi-line texts are flattened with " / " so each entry stays on one line.
        val own = listOfNotNull(label?.let { Triple(at.top, at.left, it.replace("\n", " / ")) })
        // Pre-order: a view's own label comes before its children's, and children are visited in
        // child order.
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { visible(v.getChildAt(it)) } else emptyList()
    }
}
