package com.privavel.privavel

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.find(id: Int): View = findViewById<View>(id)

    @Test
    fun freshStartShowsHttpsAndTheEmptyListBlock() {
        val activity = start()
        waitFor { activity.find(R.id.main_rv_recycler_view).let { (it as androidx.recyclerview.widget.RecyclerView).adapter != null } }
        assertEquals("https://", (activity.find(R.id.main_add_url_input) as android.widget.TextView).text.toString())
        assertEquals(View.VISIBLE, activity.find(R.id.main_add_your_link_holder).visibility)
        assertEquals(View.GONE, activity.find(R.id.main_rv_holder).visibility)
    }
}
