/*
 * Shared helpers for the Robolectric tests. startMain launches the main screen and waits for its
 * list adapter, waitFor pumps the main looper, and storedDb opens the app's own database. The
 * remaining helpers read rows and drawables from the screen.
 */
package com.privavel.privavel

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.privavel.privavel.db.DataBase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds: the app does its storage on real IO threads. */
fun waitFor(what: String = "the condition", condition: () -> Boolean) {
    // Five-second deadline. It is checked only after the condition fails, so a condition that
    // already holds never times out.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        // Runs posted main-thread work, including results handed back from other threads, before
        // each check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** The app's own database file, opened beside the app to seed and read it. */
fun storedDb(): DataBase = Room.databaseBuilder(
    RuntimeEnvironment.getApplication(), DataBase::class.java, "table_of_links"
).allowMainThreadQueries().build()

fun MainActivity.list(): RecyclerView = findViewById(R.id.main_rv_recycler_view)

/** Starts MainActivity as the launcher does and waits until its list is set up. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    .also { activity -> waitFor("the list") { activity.list().adapter != null } }

/** The shown row of the list that holds this link, once the list has laid it out. */
fun MainActivity.row(link: String): View {
    var found: View? = null
    waitFor("the row of $link") {
        // Only laid-out children are searched, so the row must be on screen.
        found = (0 until list().childCount).map { list().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.rv_item_text).text.toString() == link }
        found != null
    }
    return found!!
}

/**
 * Robolectric records the resource a drawable was loaded from, which lets tests compare it with
 * R.drawable ids.
 */
fun Drawable.resId() = shadowOf(this).createdFromResId

/**
 * Works only on a GradientDrawable with a colour set; any other drawable makes this throw.
 */
fun Drawable.color() = (this as GradientDrawable).color!!.defaultColor
