/*
 * Keeps a list of web links for the user. Typed or pasted URLs are checked, normalised and stored
 * in a Room database, shown newest-first in a RecyclerView, and opened in WebActivity. onCreate
 * opens the database and loads the input history and stored links on an IO coroutine scope, and
 * onResume wires up the autocomplete input, its validation and the submit paths. addItem writes a
 * link, then notifyDataChanged calls every registered listener, including this activity, whose
 * onDataChanged rereads the table and replaces linksList. Work done in the background reaches the
 * views through runOnUiThread, and the chosen language is saved in shared preferences and applied
 * by recreating the activity.
 */
package com.privavel.privavel

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.privavel.privavel.app.MainApplication
import com.privavel.privavel.databinding.ActivityMainBinding
import com.privavel.privavel.db.DataBase
import com.privavel.privavel.db.objects.LinkObject
import com.privavel.privavel.db.objects.PreviousLinksObject
import com.privavel.privavel.db.objects.dao.LinkObjectDao
import com.privavel.privavel.db.objects.dao.PreviousLinksDao
import com.privavel.privavel.helpers.functions.OnDataChangeListener
import com.privavel.privavel.helpers.functions.RegExHelper
import com.privavel.privavel.helpers.vm.MainVM
import com.privavel.privavel.rv.LinkListAdapter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), OnDataChangeListener {

    private lateinit var application: MainApplication
    private lateinit var clipboardManager: ClipboardManager
    private lateinit var binding: ActivityMainBinding
    private lateinit var linkObjectDao: LinkObjectDao
    private lateinit var previousLinksDao: PreviousLinksDao
    private lateinit var db: DataBase
    /**
     * Upper-case code of the active language, set by loadPreferences. configLanguageDrop compares
     * menu choices against it, so picking the language already in use does nothing.
     */
    private var lang = "EN"
    private val mainVM: MainVM by viewModels()
    private lateinit var adapter: LinkListAdapter
    /**
     * Backing list handed to LinkListAdapter, kept in reverse table order. It is changed from the
     * IO scope in setUpRv and the delete callback, and from the UI thread in updateData.
     */
    private val linksList: MutableList<LinkObject> = mutableListOf()
    private var lastInsert: List<PreviousLinksObject> = emptyList()
    /**
     * Backing list for the input's autocomplete dropdown, wrapped by the ArrayAdapter built in
     * onResume.
     */
    private val lastInsertNames: MutableList<String> = mutableListOf()

    /**
     * Receivers of notifyDataChanged. onCreate registers the activity itself and onDestroy removes
     * it.
     */
    private val listeners = mutableListOf<OnDataChangeListener>()
    private val job = Job()
    /**
     * Every DAO call in this class runs in this scope on Dispatchers.IO. Cancelling job in
     * onDestroy cancels its coroutines.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)

    val linksDB: LinkObjectDao get() = linkObjectDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The application object is created here and given this activity as its context, because
        // loadPreferences reads its constants and context.
        application = MainApplication()
        application.setContext(this)
        // Registering before any insert ensures that addItem's notifyDataChanged reaches
        // onDataChanged.
        registerDataChangeListener(this)
        // Must follow setContentView, since loadPreferences writes texts into the bound views.
        loadPreferences()
        configLanguageDrop()
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        binding.mainAddUrlInput.setText(R.string.https)
        // "table_of_links" is the database name. DAO calls are made only inside scope, never on
        // the main thread.
        db = Room.databaseBuilder(
            applicationContext,
            DataBase::class.java,
            "table_of_links"
        ).build()
        linkObjectDao = db.linkObjectDao()
        previousLinksDao = db.previousLinksDao()
        scope.launch {
            lastInsert = previousLinksDao.getAllEntities()
            // Keep only the three most recent entries of the input history
            if (lastInsert.size > 3) {
                // Example: with 5 entries, size is 2, so indices 0 and 1 are deleted and the last
                // three, in the order getAllEntities returns them, remain.
                val size = lastInsert.size - 3
                for (i in 0 until size) {
                    previousLinksDao.deleteEntityById(lastInsert[i].id)
                }
            }
            // The dropdown names are taken from the list as it was read, before the trimming
            // above. They are added on the UI thread, where the dropdown's adapter reads them.
            runOnUiThread {
                for (j in lastInsert) {
                    lastInsertNames.add(j.link)
                }
            }
        }
        binding.mainAddUrlClipboard.setOnClickListener { clipBoardAction() }
        binding.mainIcExit.setOnClickListener { finish() }
        // Must come after linkObjectDao is assigned, because setUpRv's coroutine queries it.
        setUpRv()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // openList only installs the click listener on the toggle, and only when the toggle is
        // visible.
        if (binding.mainRvItemOpen.visibility == VISIBLE) {
            openList()
        }
        // Wraps lastInsertNames, which the onCreate coroutine fills once the history is read.
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, lastInsertNames)
        binding.mainAddUrlInput.setAdapter(adapter)
        // Opening the dropdown on focus lists the history without the user having to type.
        binding.mainAddUrlInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.mainAddUrlInput.showDropDown()
            }
        }
        binding.mainAddUrlInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit reruns isValidUrl. Valid text turns the confirm button blue and clickable
            // and sets its click listener again; invalid text turns it grey and makes it
            // non-clickable.
            override fun afterTextChanged(s: Editable?) {
                val regexHelper = RegExHelper()
                val editText = s?.toString()
                if (regexHelper.isValidUrl(editText)) {
                    binding.mainAddUrlConfirmHolder.setBackgroundResource(R.drawable.background_rounded_blue)
                    binding.mainAddUrlConfirm.isClickable = true
                    binding.mainAddUrlConfirm.setOnClickListener {
                        addURLAction()
                    }
                } else {
                    binding.mainAddUrlConfirmHolder.setBackgroundResource(R.drawable.background_rounded_gray_dark)
                    binding.mainAddUrlConfirm.isClickable = false
                }
            }
        })
        // Enter submits whether or not the text passed validation, because addItem does its own
        // checks and shows a toast. Only the key-down event is consumed.
        binding.mainAddUrlInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                addURLAction()
                true
            } else {
                false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterDataChangeListener(this)
        job.cancel()
        db.close()
    }

    /**
     * For a language other than the current one, this saves the code, sets the default Locale,
     * resets the recycler index to 0 (collapsed) and recreates the activity so that onCreate
     * reloads the preferences. Both items return true even when nothing changes.
     */
    private fun configLanguageDrop() {
        binding.mainLangHolder.setOnClickListener {
            val popup = PopupMenu(this, binding.mainLangHolder)
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.lang_en -> {
                        if (lang != "EN") {
                            savePreferences("en")
                            Locale.setDefault(Locale("en"))
                            mainVM.setRecyclerIndex(0)
                            recreate()
                        }
                        true
                    }

                    R.id.lang_ru -> {
                        if (lang != "RU") {
                            savePreferences("ru")
                            Locale.setDefault(Locale("ru"))
                            mainVM.setRecyclerIndex(0)
                            recreate()
                        }
                        true
                    }

                    else -> false
                }
            }
            popup.menuInflater.inflate(R.menu.language_menu, popup.menu)
            popup.show()
        }
    }

    /**
     * Reads the saved code, defaulting to "en", and applies it to the application, the context's
     * configuration and the default Locale. It then sets the texts again, because the binding was
     * inflated before the configuration was updated.
     */
    private fun loadPreferences() {
        val preferences = application.constPreferences
        val sharedPreferences = getSharedPreferences(preferences, MODE_PRIVATE)
        val lang = sharedPreferences.getString(application.constLocale, "en")
        if (lang != null) {
            val locale = Locale(lang)
            application.setLocale(locale)
        }
        val configuration = application.getContext().resources.configuration
        configuration.setLocale(Locale(lang!!))
        Locale.setDefault(Locale(lang))
        application.getContext().resources.updateConfiguration(configuration, resources.displayMetrics)
        // Example: a stored "ru" gives lang "RU" and the title shows "RU".
        this.lang = lang.uppercase(Locale.ROOT)
        binding.mainLangTitle.text = lang.uppercase(Locale.ROOT)
        binding.mainRvItemTitle.text = resources.getText(R.string.chose_from_list)
        binding.mainAddUrlInput.hint = resources.getText(R.string.add_url)
        binding.mainOrText.text = resources.getText(R.string.or)
        binding.mainUrlManagerSubText.text = resources.getText(R.string.get_your_url_s_automatically)
        binding.mainAddYourLinkText.text = resources.getText(R.string.add_your_first_link)

    }

    private fun addItem(url: String?, onSuccess: () -> Unit) {
        val regex = RegExHelper()
        if (url!!.isNotEmpty()) {
            if (regex.isValidUrl(url)) {
                val validUrl = if (!regex.checkForHttps(url)) {
                    "https://$url"
                } else {
                    url
                }
                val link = validUrl.lowercase()
                val listObject = LinkObject(link = link, checked = false)
                val lastInsert = PreviousLinksObject(link = link)
                scope.launch {
                    linkObjectDao.insert(listObject)
                    // The history row stores the same lowercased link. The trimming in onCreate
                    // bounds the history at the next start.
                    previousLinksDao.insert(lastInsert)
                    notifyDataChanged()
                    onSuccess()
                }
            } else {
                Toast.makeText(this, resources.getText(R.string.isnt_link), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(this, resources.getText(R.string.must_be_not_empty), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun registerDataChangeListener(listener: OnDataChangeListener) {
        listeners.add(listener)
    }

    private fun unregisterDataChangeListener(listener: OnDataChangeListener) {
        listeners.remove(listener)
    }

    /**
     * When called from addItem, each listener runs on the IO coroutine's thread.
     */
    fun notifyDataChanged() {
        for (listener in listeners) {
            listener.onDataChanged()
        }
    }

    /**
     * Takes only the text of the first clip item. setText fires the TextWatcher, so the confirm
     * button's state is recomputed for the pasted text.
     */
    private fun clipBoardAction() {
        if (clipboardManager.hasPrimaryClip()) {
            val count = clipboardManager.primaryClip?.itemCount ?: 0
            if (count > 0) {
                val url = clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
                binding.mainAddUrlInput.text?.clear()
                binding.mainAddUrlInput.setText(url)
            }
        }
    }

    private fun addURLAction() {
        val inputUrl = binding.mainAddUrlInput.text
        addItem(inputUrl?.toString()) {
            // Both view changes go through runOnUiThread because the callback is invoked from the
            // IO coroutine in addItem.
            runOnUiThread {
                binding.mainAddUrlInput.setText(R.string.https)
                hideKeyboard()
            }
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the recreate
     * that follows already reads the new value.
     */
    private fun savePreferences(value: String) {
        val preferences = application.constPreferences
        val sharedPreferences = getSharedPreferences(preferences, MODE_PRIVATE)
        if (sharedPreferences == null) return
        val editor = sharedPreferences.edit()
        val locale = application.constLocale
        editor.putString(locale, value)
        editor.apply()
    }

    /**
     * "link", "login" and "password" are the extra keys under which the values are passed.
     */
    fun intentToWeb(link: String, login: String, password: String){
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("link", link)
        intent.putExtra("login", login)
        intent.putExtra("password", password)
        startActivity(intent)
    }

    /**
     * The adapter is created inside the coroutine, so it is assigned only after the first read.
     * After the list is shown, each link marked checked starts WebActivity.
     */
    private fun setUpRv() {
        scope.launch {
            val storedLinks = linkObjectDao.getAllEntities()
            // Newest links first
            for (i in storedLinks.size - 1 downTo 0) {
                val link = storedLinks[i]
                linksList.add(link)
            }
            adapter = LinkListAdapter(this@MainActivity, linksList, object : LinkListAdapter.OnItemClickListener {
                override fun onDeleteClick(entity: LinkObject) {
                    // Removes the row by id, then removes the matching item from linksList using
                    // LinkObject equality.
                    linkObjectDao.deleteEntityById(entity.id)
                    val indexToDelete = linksList.indexOf(entity)
                    if (indexToDelete != -1) {
                        linksList.removeAt(indexToDelete)
                        runOnUiThread {
                            adapter.notifyItemRemoved(indexToDelete)
                            // The range notification refreshes the positions of the rows that
                            // follow the removed one.
                            adapter.notifyItemRangeChanged(indexToDelete, linksList.size)
                        }
                    }
                }

                override fun onLinkEditClick(entity: LinkObject) {}
            })
            if (linksList.isNotEmpty()) {
                runOnUiThread {
                    turnOnVisible()
                }
            }
            runOnUiThread {
                binding.mainRvRecyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
                binding.mainRvRecyclerView.adapter = adapter
            }
            linksList.forEach {
                if (it.checked) {
                    intentToWeb(it.link, it.login, it.password)
                }
            }
        }
    }

    /**
     * The ViewModel's recycler index keeps the open state across recreate: 0 means collapsed and a
     * click expands it and stores 1, while any other value collapses it and stores 0.
     */
    private fun openList() {
        binding.mainRvItemOpen.setOnClickListener {
            if (mainVM.getRecyclerIndex() == 0) {
                binding.mainRvItemHolder.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.background_rounded_white_3
                )
                binding.mainRecyclerHolder.visibility = VISIBLE
                binding.mainRvItemOpen.setImageResource(R.drawable.ic_list_drop_up)
                binding.mainRvButtonList.setImageResource(R.drawable.ic_list_active)
                mainVM.setRecyclerIndex(1)
            } else {
                binding.mainRvItemHolder.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.background_rounded_white
                )
                binding.mainRecyclerHolder.visibility = GONE
                binding.mainRvItemOpen.setImageResource(R.drawable.ic_list_drop_down)
                binding.mainRvButtonList.setImageResource(R.drawable.ic_list_inactive)
                mainVM.setRecyclerIndex(0)
            }
        }
    }

    /**
     * Rebuilds the list newest-first and uses mainOrText's visibility to detect when the list
     * switches between empty and non-empty, toggling the empty-state views only on that change.
     */
    override fun onDataChanged() {
        scope.launch {
            val storedLinks = linkObjectDao.getAllEntities()
            val newItems = mutableListOf<LinkObject>()
            for (i in storedLinks.size - 1 downTo 0) {
                val link = storedLinks[i]
                newItems.add(link)
            }
            runOnUiThread {
                if (binding.mainOrText.visibility == GONE && newItems.isNotEmpty()) {
                    turnOnVisible()
                } else if (binding.mainOrText.visibility == VISIBLE && newItems.isEmpty()) {
                    turnOffVisible()
                }
                updateData(newItems)
            }
        }
    }

    private fun updateData(newItems: List<LinkObject>) {
        linksList.clear()
        linksList.addAll(newItems)
        // A full refresh is needed because the whole list was replaced, not edited in place.
        adapter.notifyDataSetChanged()
    }

    /**
     * Hides the keyboard for the focused view and clears its focus; does nothing when no view has
     * focus.
     */
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.currentFocus
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * Posts to the UI thread itself, so it can be called from any thread. It shows the list and
     * the "or" text and hides the first-link prompt; turnOffVisible does the reverse.
     */
    private fun turnOnVisible() {
        runOnUiThread {
            binding.mainOrText.visibility = VISIBLE
            binding.mainRvHolder.visibility = VISIBLE
            binding.mainAddYourLinkHolder.visibility = GONE
        }
    }

    private fun turnOffVisible() {
        runOnUiThread {
            binding.mainOrText.visibility = GONE
            binding.mainRvHolder.visibility = GONE
            binding.mainAddYourLinkHolder.visibility = VISIBLE
        }
    }

}
