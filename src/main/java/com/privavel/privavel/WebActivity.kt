/*
 * Shows a web page in an embedded WebView, using the link, login and password extras of the
 * starting intent, while the header shows the bare link. onCreate first applies the saved locale
 * and then builds the final address. It then applies the saved browser mode, loads the page and
 * wires the popup and toolbar buttons. The mode field ("pc" or "mobile") is shared by setMode, the
 * popup toggle and saveMode, and is stored in the same shared preferences as the locale. initPopup
 * reads mode to choose its first title, so it must run after setMode.
 */
package com.privavel.privavel

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.privavel.privavel.app.MainApplication
import com.privavel.privavel.databinding.ActivityWebBinding
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding
    private lateinit var application: MainApplication
    private lateinit var popupMenu: PopupMenu
    private var link = ""
    private var login = ""
    private var password = ""
    /**
     * Set from preferences by setMode; a stored value other than "pc" or "mobile" is kept here but
     * changes no user agent.
     */
    private var mode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        application = MainApplication()
        application.setContext(this)

        loadPreferences()

        link = intent.getStringExtra("link").toString()
        login = intent.getStringExtra("login").toString()
        password = intent.getStringExtra("password").toString()
        // The header text is set before credentials are appended, so they are not shown there.
        binding.webLinkText.text = link

        if (login != "" && password != "") link = "$link?username=${Uri.encode(login)}&password=${Uri.encode(password)}"

        // setMode runs before loadLink so that the first request already carries the saved user
        // agent.
        setMode()

        loadLink()

        initPopup()

        binding.webMenuButtonIc.setOnClickListener {
            showPopup()
        }
        binding.webLogoButtonIc.setOnClickListener {
            // A destroyed WebView must not be used again, so the activity is left straight
            // afterwards.
            binding.webView.destroy()
            onBackPressedDispatcher.onBackPressed()
        }

        binding.webView.webViewClient = CustomWebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        binding.webRefreshButton.setOnClickListener {
            binding.webView.reload()
        }
        binding.webBackButton.setOnClickListener {
            binding.webView.goBack()
        }

    }

    private fun loadPreferences() {
        //Load preferences
        val settings = getSharedPreferences(application.constPreferences, MODE_PRIVATE)
        // Falls back to "en" when no locale is stored; the locale is then applied both as the
        // process default and to the context's resource configuration.
        val language = settings.getString(application.constLocale, "en")
        if (language != null) {
            application.setLocale(Locale(language))
        }
        var config = application.getContext().resources.configuration
        config.setLocale(Locale(language!!))
        Locale.setDefault(Locale(language))
        application.getContext().resources.updateConfiguration(config, this.resources.displayMetrics)
    }

    private fun loadLink(){
        // Only http and https addresses are loaded; anything else shows a short toast and leaves
        // the WebView empty.
        if (link != "" && isValidUrl(link)) {
            binding.webView.loadUrl(link)
        }else{
            Toast.makeText(this, resources.getText(R.string.this_url_is_not_a_link), Toast.LENGTH_SHORT).show()
        }
    }

    private fun isValidUrl(url: String): Boolean {
        var result = false
        try {
            val parsedUrl = URL(url)
            if (parsedUrl.protocol == "http" || parsedUrl.protocol == "https") result = true
        } catch (e: MalformedURLException) {
            // URL is malformed or invalid
        }
        return result
    }

    private fun setMode(){
        val settings = getSharedPreferences(application.constPreferences, MODE_PRIVATE)
        // Defaults to "mobile" when nothing is stored.
        mode = (settings.getString(application.constWebMode, "mobile")).toString()
        if (mode == "pc"){
            binding.webView.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36"
        }else if (mode == "mobile"){
            binding.webView.settings.userAgentString = "Mozilla/5.0 (Linux; Android 12; Pixel 6 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.5735.196 Mobile Safari/537.36"
        }
    }

    private fun saveMode(mode: String){
        val settings = getSharedPreferences(application.constPreferences, MODE_PRIVATE)
        if (settings == null) {
            return
        }
        val editor = settings.edit()
        editor.putString(application.constWebMode, mode)
        // apply writes in the background, so saving does not block the menu click.
        editor.apply()
    }


    private fun initPopup(){
        // Built once and anchored to the menu button holder; the change-mode title always names
        // the mode the user would switch to.
        this.popupMenu = PopupMenu(this, binding.webMenuButtonHolder)
        popupMenu.menuInflater.inflate(R.menu.additional_functions_menu, popupMenu.menu)
        val changeModeItem = popupMenu.menu.findItem(R.id.additional_change_mode)
        if (mode == "mobile") changeModeItem.setTitle(R.string.change_to_pc_mode)
        else changeModeItem.setTitle(R.string.change_to_mobile_mode)

        popupMenu.setOnMenuItemClickListener { menuItem ->

            return@setOnMenuItemClickListener when (menuItem.itemId) {

                // Swaps the user agent, stores the new mode and reloads so the page is fetched
                // again with it; for example, a click in "mobile" switches to "pc" and the title
                // becomes the change-to-mobile text.
                R.id.additional_change_mode -> {
                    if (mode == "mobile"){
                        changeModeItem.setTitle(R.string.change_to_pc_mode)
                        binding.webView.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Safari/537.36"
                        mode = "pc"
                        saveMode(mode)
                        binding.webView.reload()
                        changeModeItem.setTitle(R.string.change_to_mobile_mode)
                    }else if (mode == "pc"){
                        changeModeItem.setTitle(R.string.change_to_mobile_mode)
                        binding.webView.settings.userAgentString = "Mozilla/5.0 (Linux; Android 12; Pixel 6 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.5735.196 Mobile Safari/537.36"
                        mode = "mobile"
                        saveMode(mode)
                        binding.webView.reload()
                        changeModeItem.setTitle(R.string.change_to_pc_mode)
                    }
                    true
                }

                else -> false
            }

        }

    }

    private fun showPopup(){
        popupMenu.show()
    }

    private inner class CustomWebViewClient : WebViewClient() {
        /**
         * Loading the request's URL here and returning true keeps every link navigation inside
         * this WebView instead of passing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

}
