/*
 * Shows a list of LinkObject rows in a RecyclerView. Each row has the link text, a radio button
 * for the checked flag and a popup menu to edit or delete it. Links that match one host pattern
 * also get an expandable panel for stored login credentials. Every change is written through
 * activity.linksDB.updateEntity inside an activity.scope coroutine and then followed by
 * activity.notifyDataChanged, and view changes made from those coroutines go through
 * runOnUiThread. onCreateViewHolder records each binding in viewArray with a parallel false entry
 * in isOpenArray, and openView and closeViews use those two lists so only one credential panel is
 * open at a time.
 */
package com.privavel.privavel.rv

import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.privavel.privavel.MainActivity
import com.privavel.privavel.R
import com.privavel.privavel.databinding.RvListItemBinding
import com.privavel.privavel.db.objects.LinkObject
import kotlinx.coroutines.launch

/**
 * The adapter never changes items itself; edits and deletions go to linksDB or the listener, each
 * followed by activity.notifyDataChanged.
 */
class LinkListAdapter(
    private val activity: MainActivity,
    private val items: List<LinkObject>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<LinkListAdapter.LinkListHolder>() {
    /**
     * onDeleteClick is called from the popup menu's delete entry inside activity.scope.launch, so
     * implementations run within that coroutine.
     */
    interface OnItemClickListener {
        fun onDeleteClick(entity: LinkObject)
        fun onLinkEditClick(entity: LinkObject)
    }

    /**
     * Holds one binding per created holder, in creation order, so an index here matches an index
     * in isOpenArray but not an adapter position.
     */
    val viewArray = ArrayList<RvListItemBinding>()
    /**
     * Parallel to viewArray: an entry is true while that row's credential inputs are shown. Both
     * lists only grow.
     */
    private val isOpenArray = ArrayList<Boolean>()

    inner class LinkListHolder(private val item: RvListItemBinding) :
        RecyclerView.ViewHolder(item.root) {
        // A reused binding keeps the previous entity's text, visibility and listeners, so bind
        // resets each of them for the new entity.
        fun bind(entity: LinkObject) {
            item.rvItemText.text = entity.link
            // Only the checked case is set here; the unchecked case is set in the radio button
            // block further down.
            if (entity.checked) item.rvRadioButton.isChecked = true
            // matches must cover the whole link, so any text before the host (scheme, subdomain)
            // and after it (path) is allowed. Links that do not match hide the login section
            // entirely.
            val txtPattern = """.*it-screen\.com/?.*"""
            val regex = Regex(txtPattern)
            if (regex.matches(entity.link)) {
                item.rvItemSeparator.visibility = View.VISIBLE
                item.rvItemLoginHolder.visibility = View.VISIBLE
                // An empty loginType shows the setup prompt with empty inputs and "automatically"
                // fills in the saved credentials; for any other value neither text is changed.
                if (entity.loginType == "") {
                    item.rvItemLoginInfoText.setText(R.string.auto_login_available)
                    item.rvItemLoginTypeTitle.setText(R.string.setup_auto_login)
                    item.rvItemLoginLoginInput.setText("")
                    item.rvItemLoginPasswordInput.setText("")
                } else if (entity.loginType == "automatically") {
                    // The stored credentials are copied into the inputs so the user edits the
                    // current values.
                    item.rvItemLoginInfoText.setText(R.string.chosen_automatically)
                    item.rvItemLoginTypeTitle.setText(R.string.change_credits)
                    item.rvItemLoginLoginInput.setText(entity.login)
                    item.rvItemLoginPasswordInput.setText(entity.password)
                }
                // indexOf finds this binding's slot in viewArray. A hidden panel is opened,
                // closing any other first; otherwise every open panel is closed and its icon
                // reset.
                item.rvItemLoginTypeIc.setOnClickListener {
                    if (viewArray[viewArray.indexOf(item)].rvItemLoginInputsHolder.visibility == View.GONE){
                        openView(viewArray.indexOf(item))
                        // closeViews restores the drop-down icon, so only the opening path needs
                        // to set drop-up here.
                        item.rvItemLoginTypeIc.setImageResource(R.drawable.ic_list_drop_up_small)
                    } else {
                        closeViews()
                    }
                }
                item.rvItemLoginShowPasswordIc.setOnClickListener {
                    // Compares against the shared singleton. While the field is masked, a click
                    // reveals the text; any other method, including none set, switches to masking.
                    // For example, a first click on a field with no transformation masks it.
                    if (item.rvItemLoginPasswordInput.transformationMethod == PasswordTransformationMethod.getInstance()) {
                        // Show password
                        item.rvItemLoginPasswordInput.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    } else {
                        item.rvItemLoginPasswordInput.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                }
                item.rvItemLoginSaveButton.setOnClickListener {
                    // If either input is empty, login, password and loginType are all stored as
                    // empty strings and the row returns to the setup state. If both are filled,
                    // the typed text is stored with loginType automatically.
                    if (item.rvItemLoginLoginInput.text.isNullOrEmpty() || item.rvItemLoginPasswordInput.text.isNullOrEmpty()) {
                        activity.scope.launch {
                            // The id, link and checked values come from the entity captured at
                            // bind time, not from anything edited on screen since then.
                            activity.linksDB.updateEntity(
                                LinkObject(
                                    id = entity.id,
                                    link = entity.link,
                                    login = "",
                                    password = "",
                                    loginType = "",
                                    checked = entity.checked
                                )
                            )
                            activity.notifyDataChanged()
                            // The labels and closeViews touch views, so they are posted to the UI
                            // thread from the coroutine.
                            activity.runOnUiThread {
                                item.rvItemLoginInfoText.setText(R.string.auto_login_available)
                                item.rvItemLoginTypeTitle.setText(R.string.setup_auto_login)
                                closeViews()
                            }
                        }
                    } else {
                        activity.scope.launch {
                            // The input text is read inside the coroutine when the object is
                            // built, not at the moment of the click.
                            activity.linksDB.updateEntity(
                                LinkObject(
                                    id = entity.id,
                                    link = entity.link,
                                    login = item.rvItemLoginLoginInput.text.toString(),
                                    password = item.rvItemLoginPasswordInput.text.toString(),
                                    loginType = "automatically",
                                    checked = entity.checked
                                )
                            )
                            activity.notifyDataChanged()
                            activity.runOnUiThread {
                                item.rvItemLoginInfoText.setText(R.string.chosen_automatically)
                                item.rvItemLoginTypeTitle.setText(R.string.change_credits)
                                closeViews()
                            }
                        }
                    }
                }
            } else {
                item.rvItemSeparator.visibility = View.GONE
                item.rvItemLoginHolder.visibility = View.GONE
            }
            // The popup gets this row's binding so the edit dialog can update the shown text
            // directly.
            item.rvItemMenu.setOnClickListener { showPopUpMenu(item.rvItemMenu, entity, item) }
            // The arrow and the text both open the link with the login and password captured at
            // bind time.
            item.rvItemArrow.setOnClickListener {
                activity.intentToWeb(entity.link, entity.login, entity.password)
            }
            item.rvItemText.setOnClickListener {
                activity.intentToWeb(entity.link, entity.login, entity.password)
            }
            item.rvRadioButton.apply {
                // Clears a check left over from the entity previously bound to this view.
                if (!entity.checked) isChecked = false
                setOnClickListener {
                    // Selecting checks the button at once, then writes every item in items as
                    // unchecked before writing this entity as checked. The database therefore ends
                    // with this entity as the only checked one among items.
                    if (!entity.checked) {
                        isChecked = true
                        activity.scope.launch {
                            for (item in items) {
                                activity.linksDB.updateEntity(
                                    LinkObject(
                                        id = item.id,
                                        link = item.link,
                                        login = item.login,
                                        password = item.password,
                                        loginType = item.loginType,
                                        checked = false
                                    )
                                )
                            }
                            // Clears every created row's button, including the clicked one, once
                            // the unchecked writes are done.
                            activity.runOnUiThread {
                                for (item in viewArray) item.rvRadioButton.isChecked = false
                            }
                            activity.linksDB.updateEntity(
                                LinkObject(
                                    id = entity.id,
                                    link = entity.link,
                                    login = entity.login,
                                    password = entity.password,
                                    loginType = entity.loginType,
                                    checked = true
                                )
                            )
                            activity.notifyDataChanged()
                        }
                    } else if (entity.checked) {
                        isChecked = false
                        activity.scope.launch {
                            activity.linksDB.updateEntity(
                                LinkObject(
                                    id = entity.id,
                                    link = entity.link,
                                    login = entity.login,
                                    password = entity.password,
                                    loginType = entity.loginType,
                                    checked = false
                                )
                            )
                            activity.notifyDataChanged()
                        }
                    }
                }
            }
        }

        private fun showPopUpMenu(
            anchorView: ImageButton,
            entity: LinkObject,
            viewItem: RvListItemBinding
        ) {
            val popupMenu = PopupMenu(anchorView.context, anchorView)

            // Для Android 10 и выше
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            }

            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_button_change -> {
                        val inflater: LayoutInflater = LayoutInflater.from(viewItem.root.context)
                        val view = inflater.inflate(R.layout.dialog_edit_text, null)
                        val editText = view.findViewById<EditText>(R.id.edit_edittext)
                        val parent = editText.parent as? ViewGroup
                        parent?.removeView(view)
                        // The field starts out holding the current link.
                        editText.setText(entity.link)
                        val editDialog = AlertDialog.Builder(anchorView.context)
                            .setTitle(activity.resources.getText(R.string.edit_url))
                            .setView(view)
                            .setPositiveButton(activity.resources.getText(R.string.save)) { dialog, _ ->
                                val text = editText.text.toString()
                                // The row text changes immediately; the stored entity and the list
                                // follow once the coroutine's write completes.
                                viewItem.rvItemText.text = text
                                activity.scope.launch {
                                    activity.linksDB.updateEntity(
                                        LinkObject(
                                            id = entity.id,
                                            link = text,
                                            login = entity.login,
                                            password = entity.password,
                                            loginType = entity.loginType,
                                            checked = entity.checked
                                        )
                                    )
                                    activity.notifyDataChanged()
                                    // The dialog is dismissed from the coroutine, after the write
                                    // and notifyDataChanged.
                                    dialog.dismiss()
                                }
                            }
                            .setNegativeButton(activity.resources.getText(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                            .create()
                        editDialog.show()
                        true
                    }

                    R.id.menu_button_delete -> {
                        activity.scope.launch {
                            // Removal itself is left to the listener. Afterwards, if the deleted
                            // entity was the checked one, every created row's radio button is
                            // cleared on the UI thread.
                            listener.onDeleteClick(entity)
                            activity.notifyDataChanged()
                            if (entity.checked) activity.runOnUiThread {
                                for (item in viewArray) item.rvRadioButton.isChecked = false
                            }
                        }

                        true
                    }

                    else -> false
                }
            }

            popupMenu.menuInflater.inflate(R.menu.entity_menu, popupMenu.menu)

            // Показать иконки через рефлексию
            try {
                // Reaches PopupMenu's private helper by field name and calls its
                // setForceShowIcon(true). Any failure, such as a missing field or method, is only
                // logged, and the menu is still shown without forced icons.
                val field = PopupMenu::class.java.getDeclaredField("mPopup")
                field.isAccessible = true
                val menuPopupHelper = field.get(popupMenu)
                menuPopupHelper.javaClass
                    .getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(menuPopupHelper, true)
            } catch (e: Exception) {
                Log.e("Main", "Error showing icons", e)
            }

            popupMenu.show()
        }

    }

    /**
     * Appending to both lists here keeps viewArray and isOpenArray the same length and indexed
     * alike. A binding is added once per holder creation, not once per bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkListHolder {
        val view = RvListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewArray.add(view)
        isOpenArray.add(false)
        return LinkListHolder(view)
    }

    override fun onBindViewHolder(holder: LinkListHolder, position: Int) {
        // The adapter position indexes items directly.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * id is an index into viewArray, not an adapter position. Closing first keeps at most one
     * panel open: with row 2 open, openView(0) hides row 2 and then shows row 0.
     */
    private fun openView(id: Int){
        closeViews()
        viewArray[id].rvItemLoginInputsHolder.visibility = View.VISIBLE
        isOpenArray[id] = true
    }

    /**
     * Only entries marked open are touched; each one is hidden, given the drop-down icon and
     * marked closed.
     */
    fun closeViews(){
        for (i in isOpenArray.indices){
            if (isOpenArray[i]){
                viewArray[i].rvItemLoginInputsHolder.visibility = View.GONE
                viewArray[i].rvItemLoginTypeIc.setImageResource(R.drawable.ic_list_drop_down_small)
                isOpenArray[i] = false
            }
        }
    }


}
