/*
 * Drives MainActivity under Robolectric by typing into and clicking its real views, then checks
 * both the screen and the Room database that storedDb opens on the same file. Every test begins
 * from an empty database, seeds what it needs before startMain and uses the shared helpers for the
 * list and its rows. Storage results are awaited with waitFor rather than asserted right after an
 * action. Popup menus are answered by calling the menu's click listener with the chosen item.
 */
package com.privavel.privavel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.privavel.privavel.db.objects.LinkObject
import com.privavel.privavel.db.objects.PreviousLinksObject
import com.privavel.privavel.helpers.vm.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun MainActivity.input(): AutoCompleteTextView = findViewById(R.id.main_add_url_input)

    /**
     * Sends only a key-down Enter; the tests rely on that single event to submit the field.
     */
    private fun MainActivity.pressEnter() =
        input().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

    /**
     * A RecyclerView only has children for laid-out rows, so waiting for childCount to match
     * itemCount makes sure every row is read. This holds only while all rows fit on the screen.
     */
    private fun MainActivity.rowTexts(): List<String> {
        waitFor("the rows") { list().childCount == list().adapter!!.itemCount }
        return (0 until list().childCount).map {
            list().getChildAt(it).findViewById<TextView>(R.id.rv_item_text).text.toString()
        }
    }

    @Test
    fun startShowsHttpsAndTheEmptyBlockOrTheStoredList() {
        // On a first start with no stored links, the field is prefilled with the scheme and the
        // empty block takes the list's place.
        val empty = startMain()
        assertEquals("https://", empty.input().text.toString())
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.main_add_your_link_holder).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.main_rv_holder).visibility)
        assertEquals("Add your first link", empty.findViewById<TextView>(R.id.main_add_your_link_text).text)

        // The link is seeded before the second start, so that activity loads it while starting;
        // the list holder appears only once that load has returned.
        storedDb().linkObjectDao().insert(LinkObject(link = "https://stored.com"))
        val stored = startMain()
        waitFor("the list block") { stored.findViewById<View>(R.id.main_rv_holder).visibility == View.VISIBLE }
        assertEquals(View.GONE, stored.findViewById<View>(R.id.main_add_your_link_holder).visibility)
        // Rows are read only after the toggle has opened the list.
        stored.findViewById<View>(R.id.main_rv_item_open).performClick()
        assertEquals(listOf("https://stored.com"), stored.rowTexts())
    }

    @Test
    fun addedLinksAreStoredNormalisedAndListedNewestFirst() {
        val activity = startMain()
        val holder = activity.findViewById<View>(R.id.main_add_url_confirm_holder)
        val confirm = activity.findViewById<View>(R.id.main_add_url_confirm)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity.input().setText("not a link")
        // These two ARGB values are the colours the confirm holder shows for text that is not a
        // link and for text that is. The confirm view is clickable only in the second state.
        assertEquals(0xFF5F6368.toInt(), holder.background.color())
        assertFalse(confirm.isClickable)
        activity.input().setText("Example.COM")
        assertEquals(0xFF1E6FD9.toInt(), holder.background.color())
        assertTrue(confirm.isClickable)
        // Focus and a shown keyboard are set up first, so the check below proves that confirming
        // hides the keyboard.
        activity.input().requestFocus()
        shadowOf(activity).setCurrentFocus(activity.input())
        imm.showSoftInput(activity.input(), 0)
        confirm.performClick()
        waitFor("the field to reset") { activity.input().text.toString() == "https://" }
        assertFalse(shadowOf(imm).isSoftInputVisible)
        activity.input().setText("http://Second.org/Path")
        activity.pressEnter()
        waitFor("the second link") { activity.list().adapter!!.itemCount == 2 }

        val db = storedDb()
        assertEquals(listOf("https://example.com", "http://second.org/path"),
            db.linkObjectDao().getAllEntities().map { it.link })
        assertEquals(listOf("https://example.com", "http://second.org/path"),
            db.previousLinksDao().getAllEntities().map { it.link })
        activity.findViewById<View>(R.id.main_rv_item_open).performClick()
        // The list shows the same links newest first.
        assertEquals(listOf("http://second.org/path", "https://example.com"), activity.rowTexts())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_or_text).visibility)
    }

    @Test
    fun emptyTextOrANonLinkGivesAToastAndStoresNothing() {
        val activity = startMain()
        activity.input().setText("")
        activity.pressEnter()
        assertEquals("The field must not be empty", ShadowToast.getTextOfLatestToast())
        activity.input().setText("just words")
        activity.pressEnter()
        assertEquals("This isn't a link", ShadowToast.getTextOfLatestToast())
        // A write that never happens cannot be awaited, so a fixed pause gives any stray
        // background insert time to land before both tables are checked empty.
        Thread.sleep(200)
        assertTrue(storedDb().linkObjectDao().getAllEntities().isEmpty())
        assertTrue(storedDb().previousLinksDao().getAllEntities().isEmpty())
    }

    @Test
    fun clipboardButtonPastesTheFirstTextItem() {
        val activity = startMain()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://clip.example.com"))
        activity.findViewById<View>(R.id.main_add_url_clipboard).performClick()
        assertEquals("https://clip.example.com", activity.input().text.toString())
    }

    @Test
    fun historyIsCutToThreeNewestAndOfferedOnFocus() {
        val history = storedDb().previousLinksDao()
        // Ids follow insertion order, so the first entry gets id 1 and the fifth gets id 5.
        for (i in 1..5) history.insert(PreviousLinksObject(link = "https://site$i.com"))
        val activity = startMain()
        waitFor("the cut") { history.getAllEntities().size == 3 }
        // Starting the screen trims the history to the three newest entries, which drops ids 1 and
        // 2.
        assertEquals(listOf(3, 4, 5), history.getAllEntities().map { it.id })
        waitFor("the names") { activity.input().adapter.count > 0 }
        // The suggestion popup opens when the field gains focus, so focus is dropped and taken
        // again once the adapter holds names.
        activity.input().clearFocus()
        activity.input().requestFocus()
        assertTrue(activity.input().isPopupShowing)
        assertTrue((0 until activity.input().adapter.count)
            .map { activity.input().adapter.getItem(it) }.contains("https://site5.com"))
    }

    @Test
    fun listToggleOpensAndClosesTheList() {
        storedDb().linkObjectDao().insert(LinkObject(link = "https://stored.com"))
        val activity = startMain()
        val open = activity.findViewById<ImageButton>(R.id.main_rv_item_open)
        val listButton = activity.findViewById<ImageButton>(R.id.main_rv_button_list)
        // ViewModelProvider on the activity returns the same MainVM the activity uses. Its
        // recycler index reads 1 while the list is open and 0 once it is closed.
        val vm = ViewModelProvider(activity)[MainVM::class.java]
        open.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_recycler_holder).visibility)
        assertEquals(R.drawable.ic_list_drop_up, open.drawable.resId())
        assertEquals(R.drawable.ic_list_active, listButton.drawable.resId())
        assertEquals(R.drawable.background_rounded_white_3,
            activity.findViewById<View>(R.id.main_rv_item_holder).background.resId())
        assertEquals(1, vm.getRecyclerIndex())
        open.performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_recycler_holder).visibility)
        assertEquals(R.drawable.ic_list_drop_down, open.drawable.resId())
        assertEquals(R.drawable.ic_list_inactive, listButton.drawable.resId())
        assertEquals(0, vm.getRecyclerIndex())
    }

    @Test
    fun choosingRussianSavesItAndShowsRussianTexts() {
        val activity = startMain()
        assertEquals("EN", activity.findViewById<TextView>(R.id.main_lang_title).text)
        activity.findViewById<View>(R.id.main_lang_holder).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.lang_ru))
        // Choosing a language recreates the screen: the old instance is destroyed and the new one
        // is found as the only resumed activity.
        waitFor("the recreated screen") { activity.isDestroyed }
        val recreated = ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        assertEquals("RU", recreated.findViewById<TextView>(R.id.main_lang_title).text)
        assertEquals("Выбрать из списка", recreated.findViewById<TextView>(R.id.main_rv_item_title).text)
        // The choice is kept under "locale" in the "preferences" file, which is why a later fresh
        // start also shows Russian.
        assertEquals("ru", activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .getString("locale", null))

        val again = startMain()
        assertEquals("RU", again.findViewById<TextView>(R.id.main_lang_title).text)
        assertEquals("Добавьте первую ссылку", again.findViewById<TextView>(R.id.main_add_your_link_text).text)
    }

    @Test
    fun exitButtonFinishesTheActivity() {
        val activity = startMain()
        activity.findViewById<View>(R.id.main_ic_exit).performClick()
        assertTrue(activity.isFinishing)
    }
}
