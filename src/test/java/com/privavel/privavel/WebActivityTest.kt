/*
 * Starts WebActivity directly with the extras MainActivity sends and checks what its WebView was
 * asked to do. Covered are loading with credentials, the client's handling of tapped links, the
 * toolbar buttons and the switch between mobile and desktop sites. The WebView shadow records the
 * last URL it was given and counts reload and goBack calls, and the assertions read those counts.
 * Preferences are read from the same "preferences" file the app writes.
 */
package com.privavel.privavel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /** Starts WebActivity with the Intent that MainActivity.intentToWeb sends. */
    private fun startWeb(link: String, login: String = "", password: String = ""): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("link", link).putExtra("login", login).putExtra("password", password)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private fun WebActivity.web(): WebView = findViewById(R.id.web_view)

    /**
     * A minimal request such as a tapped link makes: main frame, GET, with a gesture and no
     * redirect. This lets shouldOverrideUrlLoading be called directly.
     */
    private fun clicked(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("preferences", Context.MODE_PRIVATE)

    @Test
    fun loadsTheLinkWithCredentialsAndKeepsClickedLinksInside() {
        val activity = startWeb("https://it-screen.com/login", "me", "p&w")
        // Login and password are appended as username and password query parameters and are
        // encoded. So an & in the password arrives as %26 instead of starting a new parameter.
        assertEquals("https://it-screen.com/login?username=me&password=p%26w", shadowOf(activity.web()).lastLoadedUrl)
        // The address text shows the link without the credentials.
        assertEquals("https://it-screen.com/login", activity.findViewById<TextView>(R.id.web_link_text).text.toString())
        val client = shadowOf(activity.web()).webViewClient
        // Returning true means the client takes the tap over and loads the URL in this same
        // WebView, as the next assertion shows.
        assertTrue(client.shouldOverrideUrlLoading(activity.web(), clicked("https://it-screen.com/next")))
        assertEquals("https://it-screen.com/next", shadowOf(activity.web()).lastLoadedUrl)
    }

    @Test
    fun aLinkThatIsNotHttpGivesAToastAndLoadsNothing() {
        val activity = startWeb("ftp://files.example.com")
        // A scheme other than http or https is refused with a toast before anything is loaded.
        assertEquals("This URL is not a link", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity.web()).lastLoadedUrl)
    }

    @Test
    fun refreshBackAndLogoButtons() {
        val activity = startWeb("https://example.com")
        activity.findViewById<View>(R.id.web_refresh_button).performClick()
        assertEquals(1, shadowOf(activity.web()).reloadInvocations)
        // The second page is reached through the client first, as a tap would reach it.
        shadowOf(activity.web()).webViewClient.shouldOverrideUrlLoading(activity.web(), clicked("https://example.com/next"))
        // Robolectric's WebView keeps no history of its own: the two pages are entered as loaded.
        shadowOf(activity.web()).pushEntryToHistory("https://example.com")
        shadowOf(activity.web()).pushEntryToHistory("https://example.com/next")
        // With two entries in history, the back button calls goBack exactly once.
        activity.findViewById<View>(R.id.web_back_button).performClick()
        assertEquals(1, shadowOf(activity.web()).goBackInvocations)
        activity.findViewById<View>(R.id.web_logo_button_ic).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun menuSwitchesBetweenMobileAndDesktopSiteInTheChosenLanguage() {
        val activity = startWeb("https://example.com")
        // The default user agent is the mobile one.
        assertTrue(activity.web().settings.userAgentString.contains("Mobile"))
        activity.findViewById<View>(R.id.web_menu_button_ic).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = popup.menu.findItem(R.id.additional_change_mode)
        assertEquals("Switch to the desktop site", item.title)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        assertTrue(activity.web().settings.userAgentString.contains("Windows NT"))
        // The choice is stored as "pc" under web_mode, the page is reloaded, and the item's title
        // flips to offer the way back.
        assertEquals("pc", prefs().getString("web_mode", null))
        assertEquals(1, shadowOf(activity.web()).reloadInvocations)
        assertEquals("Switch to the mobile site", item.title)

        // commit writes at once, so the next start is sure to read the Russian locale.
        prefs().edit().putString("locale", "ru").commit()
        val again = startWeb("https://example.com")
        // The desktop mode is kept across a fresh start.
        assertTrue(again.web().settings.userAgentString.contains("Windows NT"))
        again.findViewById<View>(R.id.web_menu_button_ic).performClick()
        assertEquals("Мобильная версия сайта",
            ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.additional_change_mode).title)
    }
}
