/*
 * Exercises the rows of the main screen's link list: opening a link, the single-choice radio, the
 * change and delete menu, and the auto-login block. Each test seeds links straight into the
 * database and starts MainActivity with the list opened. It then acts on rows found by their link
 * text, waiting until each row is laid out. Database effects are awaited with waitFor, and menu
 * items are chosen by calling the popup's click listener with the item.
 */
package com.privavel.privavel.rv

import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.privavel.privavel.MainActivity
import com.privavel.privavel.R
import com.privavel.privavel.WebActivity
import com.privavel.privavel.db.objects.LinkObject
import com.privavel.privavel.list
import com.privavel.privavel.resId
import com.privavel.privavel.row
import com.privavel.privavel.startMain
import com.privavel.privavel.storedDb
import com.privavel.privavel.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class LinkListAdapterTest {
    /**
     * JUnit makes a new instance for each test, so every test opens this DAO afresh on the app's
     * database file.
     */
    private val links = storedDb().linkObjectDao()

    /** Stores the links, starts the main screen and opens its list. */
    private fun startWith(vararg stored: LinkObject): MainActivity {
        stored.forEach { links.insert(it) }
        // The list starts closed, so the toggle is clicked to give the rows views that can be
        // found.
        return startMain().also { it.findViewById<View>(R.id.main_rv_item_open).performClick() }
    }

    private fun stored(link: String) = links.getAllEntities().first { it.link == link }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Opens the row's popup menu and picks the item by invoking the menu's listener, as a tap on
     * that item would.
     */
    private fun menu(activity: MainActivity, link: String, item: Int) {
        activity.row(link).click(R.id.rv_item_menu)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun rowTextOrArrowOpensTheLinkInWebActivity() {
        val activity = startWith(LinkObject(link = "https://a.com", login = "me", password = "pw"))
        for (view in listOf(R.id.rv_item_text, R.id.rv_item_arrow)) {
            activity.row("https://a.com").click(view)
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start caused by its own click.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, started.component!!.className)
            assertEquals("https://a.com", started.getStringExtra("link"))
            assertEquals("me", started.getStringExtra("login"))
            assertEquals("pw", started.getStringExtra("password"))
        }
    }

    @Test
    fun radioChecksOnlyThisLinkOrUnchecksItAndACheckedLinkOpensAtStart() {
        val activity = startWith(LinkObject(link = "https://a.com", checked = true), LinkObject(link = "https://b.com"))
        // A link stored as checked is opened in WebActivity as soon as the screen starts, with no
        // click.
        waitFor { shadowOf(activity).nextStartedActivity?.getStringExtra("link") == "https://a.com" }
        activity.row("https://b.com").click(R.id.rv_radio_button)
        // Checking b also clears a, so the stored flag moves from a to b instead of being added.
        waitFor("b checked alone") { stored("https://b.com").checked && !stored("https://a.com").checked }
        waitFor("the radios") {
            activity.row("https://b.com").findViewById<android.widget.RadioButton>(R.id.rv_radio_button).isChecked &&
                !activity.row("https://a.com").findViewById<android.widget.RadioButton>(R.id.rv_radio_button).isChecked
        }
        // A second click on the checked radio unchecks it, leaving no link checked.
        activity.row("https://b.com").click(R.id.rv_radio_button)
        waitFor("b unchecked") { !stored("https://b.com").checked }
    }

    @Test
    fun changeStoresTheEditedLinkAndCancelLeavesIt() {
        val activity = startWith(LinkObject(link = "https://old.com"))
        menu(activity, "https://old.com", R.id.menu_button_change)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The change dialog opens with the stored link already in its field.
        val edit = dialog.findViewById<EditText>(R.id.edit_edittext)!!
        assertEquals("https://old.com", edit.text.toString())
        edit.setText("https://new.com")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the stored edit") { links.getAllEntities().single().link == "https://new.com" }
        // Waits until the list shows the edited link, so the menu below is opened on the rebuilt
        // row.
        activity.row("https://new.com")

        menu(activity, "https://new.com", R.id.menu_button_change)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_edittext)!!.setText("https://other.com")
        // Cancel closes the dialog without writing, so the stored value stays as the first edit
        // left it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("the closed dialog") { !dialog.isShowing }
        assertEquals("https://new.com", links.getAllEntities().single().link)
    }

    @Test
    fun deleteRemovesTheLinkAndTheLastOneBringsBackTheEmptyBlock() {
        val activity = startWith(LinkObject(link = "https://a.com"), LinkObject(link = "https://b.com"))
        menu(activity, "https://a.com", R.id.menu_button_delete)
        waitFor("a deleted") { links.getAllEntities().map { it.link } == listOf("https://b.com") }
        waitFor("one row") { activity.list().adapter!!.itemCount == 1 }
        menu(activity, "https://b.com", R.id.menu_button_delete)
        // Removing the last link hides the list and brings back the empty block, as on a first
        // start.
        waitFor("the empty block") {
            activity.findViewById<View>(R.id.main_add_your_link_holder).visibility == View.VISIBLE
        }
        assertTrue(links.getAllEntities().isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_rv_holder).visibility)
    }

    @Test
    fun aRowReboundToALinkWithoutAutoLoginShowsEmptyInputs() {
        val activity = startWith(LinkObject(link = "https://it-screen.com/a", login = "me", password = "pw",
            loginType = "automatically"))
        // Waits for the stored link's row to be laid out before the new link is added.
        activity.row("https://it-screen.com/a")
        // The new link goes first in the list and is bound to the row that showed the stored one.
        val input = activity.findViewById<AutoCompleteTextView>(R.id.main_add_url_input)
        input.setText("https://it-screen.com/b")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val row = activity.row("https://it-screen.com/b")
        // The row now bound to the new link must show empty login fields, not the values it showed
        // for the stored link.
        assertEquals("", row.findViewById<EditText>(R.id.rv_item_login_login_input).text.toString())
        assertEquals("", row.findViewById<EditText>(R.id.rv_item_login_password_input).text.toString())
    }

    @Test
    fun itScreenRowsSaveOrClearAutoLogin() {
        val activity = startWith(LinkObject(link = "https://it-screen.com/login", checked = true),
            LinkObject(link = "https://other.com"))
        // The login block is hidden on the row for the other site and shown on the auto-login
        // site's row.
        assertEquals(View.GONE, activity.row("https://other.com").findViewById<View>(R.id.rv_item_login_holder).visibility)
        val row = activity.row("https://it-screen.com/login")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.rv_item_login_holder).visibility)
        val inputs = row.findViewById<View>(R.id.rv_item_login_inputs_holder)
        val typeIc = row.findViewById<ImageView>(R.id.rv_item_login_type_ic)
        // The type icon toggles the inputs and swaps its small drop-up and drop-down images to
        // match.
        row.click(R.id.rv_item_login_type_ic)
        assertEquals(View.VISIBLE, inputs.visibility)
        assertEquals(R.drawable.ic_list_drop_up_small, typeIc.drawable.resId())
        row.click(R.id.rv_item_login_type_ic)
        assertEquals(View.GONE, inputs.visibility)
        assertEquals(R.drawable.ic_list_drop_down_small, typeIc.drawable.resId())

        val password = row.findViewById<EditText>(R.id.rv_item_login_password_input)
        // The password starts masked, and the eye icon switches masking off and then back on.
        assertEquals(PasswordTransformationMethod.getInstance(), password.transformationMethod)
        row.click(R.id.rv_item_login_show_password_ic)
        assertNotEquals(PasswordTransformationMethod.getInstance(), password.transformationMethod)
        row.click(R.id.rv_item_login_show_password_ic)
        assertEquals(PasswordTransformationMethod.getInstance(), password.transformationMethod)

        // Reopens the inputs, which the second toggle above closed, before typing the credentials.
        row.click(R.id.rv_item_login_type_ic)
        row.findViewById<EditText>(R.id.rv_item_login_login_input).setText("me")
        password.setText("pw")
        row.click(R.id.rv_item_login_save_button)
        // Saving a login and password marks the link "automatically" and stores both values. The
        // link stays checked, the inputs close, and the title changes to offer a change of
        // credentials.
        waitFor("saved login") { stored("https://it-screen.com/login").loginType == "automatically" }
        val saved = stored("https://it-screen.com/login")
        assertEquals(listOf("me", "pw", true), listOf(saved.login, saved.password, saved.checked))
        waitFor("closed inputs") { inputs.visibility == View.GONE }
        assertEquals("Change credentials",
            activity.row("https://it-screen.com/login").findViewById<TextView>(R.id.rv_item_login_type_title).text)

        // Looks the row up again so that the next edit goes to the row now showing the saved link.
        val again = activity.row("https://it-screen.com/login")
        // Saving with an empty login clears the auto-login: the type becomes "" and the stored
        // password is emptied too.
        again.findViewById<EditText>(R.id.rv_item_login_login_input).setText("")
        again.click(R.id.rv_item_login_save_button)
        waitFor("cleared login") { stored("https://it-screen.com/login").loginType == "" }
        assertEquals("", stored("https://it-screen.com/login").password)
    }
}
