/*
 * Holds typed references to the views of the activity_main layout, so callers reach them through
 * fields instead of repeated lookups. A caller either calls inflate, which builds the view tree
 * and hands it to bind, or calls bind on a tree it already has. bind looks up 31 child views by id
 * in a fixed order, and only when every lookup succeeds does it call the private constructor,
 * which stores the root and all views in final fields. A missing view stops binding with a
 * NullPointerException naming the first absent id, so a caller never gets a partly filled binding.
 */
package com.privavel.privavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privavel.privavel.R;

/**
 * Wraps the activity_main.xml layout.
 *
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout and stores that same object here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor to a view found inside the root tree, and is
   * never null because bind refuses to construct the binding when any lookup fails.
   */
  @NonNull
  public final ConstraintLayout mainAddUrl;

  @NonNull
  public final ImageButton mainAddUrlClipboard;

  @NonNull
  public final ImageButton mainAddUrlConfirm;

  @NonNull
  public final ConstraintLayout mainAddUrlConfirmHolder;

  /**
   * Declared as AutoCompleteTextView, so the generic lookup in bind is cast to this type when
   * assigned; a view with this id of an incompatible class fails with a ClassCastException inside
   * bind rather than later.
   */
  @NonNull
  public final AutoCompleteTextView mainAddUrlInput;

  @NonNull
  public final ConstraintLayout mainAddUrlInputHolder;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View mainAddUrlSeparator;

  @NonNull
  public final ConstraintLayout mainAddYourLinkHolder;

  @NonNull
  public final ImageView mainAddYourLinkIc;

  @NonNull
  public final TextView mainAddYourLinkText;

  @NonNull
  public final ImageView mainAppLogo;

  @NonNull
  public final ConstraintLayout mainExitHolder;

  @NonNull
  public final ImageButton mainIcExit;

  @NonNull
  public final ImageView mainLangDropIc;

  @NonNull
  public final ConstraintLayout mainLangHolder;

  @NonNull
  public final ImageView mainLangIcon;

  @NonNull
  public final TextView mainLangTitle;

  @NonNull
  public final TextView mainOrText;

  @NonNull
  public final ConstraintLayout mainRecyclerHolder;

  @NonNull
  public final View mainRvBottomView;

  @NonNull
  public final ImageButton mainRvButtonList;

  @NonNull
  public final ConstraintLayout mainRvButtonListHolder;

  @NonNull
  public final ConstraintLayout mainRvHolder;

  @NonNull
  public final ConstraintLayout mainRvItemHolder;

  @NonNull
  public final ImageButton mainRvItemOpen;

  @NonNull
  public final TextView mainRvItemTitle;

  /**
   * bind only stores this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mainRvRecyclerView;

  @NonNull
  public final ConstraintLayout mainTopBar;

  @NonNull
  public final TextView mainUrlManagerSubText;

  @NonNull
  public final TextView mainUrlManagerText;

  @NonNull
  public final TextView mainVersionText;

  /**
   * Private, so instances come only from bind; it copies each argument into its field and does no
   * checks of its own, because bind has already rejected every null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainAddUrl, @NonNull ImageButton mainAddUrlClipboard,
      @NonNull ImageButton mainAddUrlConfirm,
      @NonNull ConstraintLayout mainAddUrlConfirmHolder,
      @NonNull AutoCompleteTextView mainAddUrlInput,
      @NonNull ConstraintLayout mainAddUrlInputHolder, @NonNull View mainAddUrlSeparator,
      @NonNull ConstraintLayout mainAddYourLinkHolder, @NonNull ImageView mainAddYourLinkIc,
      @NonNull TextView mainAddYourLinkText, @NonNull ImageView mainAppLogo,
      @NonNull ConstraintLayout mainExitHolder, @NonNull ImageButton mainIcExit,
      @NonNull ImageView mainLangDropIc, @NonNull ConstraintLayout mainLangHolder,
      @NonNull ImageView mainLangIcon, @NonNull TextView mainLangTitle,
      @NonNull TextView mainOrText, @NonNull ConstraintLayout mainRecyclerHolder,
      @NonNull View mainRvBottomView, @NonNull ImageButton mainRvButtonList,
      @NonNull ConstraintLayout mainRvButtonListHolder, @NonNull ConstraintLayout mainRvHolder,
      @NonNull ConstraintLayout mainRvItemHolder, @NonNull ImageButton mainRvItemOpen,
      @NonNull TextView mainRvItemTitle, @NonNull RecyclerView mainRvRecyclerView,
      @NonNull ConstraintLayout mainTopBar, @NonNull TextView mainUrlManagerSubText,
      @NonNull TextView mainUrlManagerText, @NonNull TextView mainVersionText) {
    this.rootView = rootView;
    this.mainAddUrl = mainAddUrl;
    this.mainAddUrlClipboard = mainAddUrlClipboard;
    this.mainAddUrlConfirm = mainAddUrlConfirm;
    this.mainAddUrlConfirmHolder = mainAddUrlConfirmHolder;
    this.mainAddUrlInput = mainAddUrlInput;
    this.mainAddUrlInputHolder = mainAddUrlInputHolder;
    this.mainAddUrlSeparator = mainAddUrlSeparator;
    this.mainAddYourLinkHolder = mainAddYourLinkHolder;
    this.mainAddYourLinkIc = mainAddYourLinkIc;
    this.mainAddYourLinkText = mainAddYourLinkText;
    this.mainAppLogo = mainAppLogo;
    this.mainExitHolder = mainExitHolder;
    this.mainIcExit = mainIcExit;
    this.mainLangDropIc = mainLangDropIc;
    this.mainLangHolder = mainLangHolder;
    this.mainLangIcon = mainLangIcon;
    this.mainLangTitle = mainLangTitle;
    this.mainOrText = mainOrText;
    this.mainRecyclerHolder = mainRecyclerHolder;
    this.mainRvBottomView = mainRvBottomView;
    this.mainRvButtonList = mainRvButtonList;
    this.mainRvButtonListHolder = mainRvButtonListHolder;
    this.mainRvHolder = mainRvHolder;
    this.mainRvItemHolder = mainRvItemHolder;
    this.mainRvItemOpen = mainRvItemOpen;
    this.mainRvItemTitle = mainRvItemTitle;
    this.mainRvRecyclerView = mainRvRecyclerView;
    this.mainTopBar = mainTopBar;
    this.mainUrlManagerSubText = mainUrlManagerSubText;
    this.mainUrlManagerText = mainUrlManagerText;
    this.mainVersionText = mainVersionText;
  }

  /**
   * Returns the same root view that bind received, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the tree gets no layout params from a parent and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; when it
   * is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own top view
    // rather than parent; a non-null parent still supplies layout params, and attaching is done
    // separately below so the top view can be passed to bind in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens before bind, so the view is already in parent if bind then throws for a
    // missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view and a ConstraintLayout; the cast in the final return
   * throws ClassCastException otherwise, but only after all child lookups have succeeded.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the id whose lookup
    // returned null, which the error message reports.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the throw.
    missingId: {
      id = R.id.main_add_url;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself, and returns null when nothing matches; the first null ends the chain, so
      // later ids are never searched.
      ConstraintLayout mainAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrl == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are missing,
      // since only the first absent one is named.
      id = R.id.main_add_url_clipboard;
      ImageButton mainAddUrlClipboard = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrlClipboard == null) {
        break missingId;
      }

      id = R.id.main_add_url_confirm;
      ImageButton mainAddUrlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrlConfirm == null) {
        break missingId;
      }

      id = R.id.main_add_url_confirm_holder;
      ConstraintLayout mainAddUrlConfirmHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrlConfirmHolder == null) {
        break missingId;
      }

      id = R.id.main_add_url_input;
      AutoCompleteTextView mainAddUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrlInput == null) {
        break missingId;
      }

      id = R.id.main_add_url_input_holder;
      ConstraintLayout mainAddUrlInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrlInputHolder == null) {
        break missingId;
      }

      id = R.id.main_add_url_separator;
      View mainAddUrlSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainAddUrlSeparator == null) {
        break missingId;
      }

      id = R.id.main_add_your_link_holder;
      ConstraintLayout mainAddYourLinkHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainAddYourLinkHolder == null) {
        break missingId;
      }

      id = R.id.main_add_your_link_ic;
      ImageView mainAddYourLinkIc = ViewBindings.findChildViewById(rootView, id);
      if (mainAddYourLinkIc == null) {
        break missingId;
      }

      id = R.id.main_add_your_link_text;
      TextView mainAddYourLinkText = ViewBindings.findChildViewById(rootView, id);
      if (mainAddYourLinkText == null) {
        break missingId;
      }

      id = R.id.main_app_logo;
      ImageView mainAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainAppLogo == null) {
        break missingId;
      }

      id = R.id.main_exit_holder;
      ConstraintLayout mainExitHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainExitHolder == null) {
        break missingId;
      }

      id = R.id.main_ic_exit;
      ImageButton mainIcExit = ViewBindings.findChildViewById(rootView, id);
      if (mainIcExit == null) {
        break missingId;
      }

      id = R.id.main_lang_drop_ic;
      ImageView mainLangDropIc = ViewBindings.findChildViewById(rootView, id);
      if (mainLangDropIc == null) {
        break missingId;
      }

      id = R.id.main_lang_holder;
      ConstraintLayout mainLangHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainLangHolder == null) {
        break missingId;
      }

      id = R.id.main_lang_icon;
      ImageView mainLangIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainLangIcon == null) {
        break missingId;
      }

      id = R.id.main_lang_title;
      TextView mainLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainLangTitle == null) {
        break missingId;
      }

      id = R.id.main_or_text;
      TextView mainOrText = ViewBindings.findChildViewById(rootView, id);
      if (mainOrText == null) {
        break missingId;
      }

      id = R.id.main_recycler_holder;
      ConstraintLayout mainRecyclerHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerHolder == null) {
        break missingId;
      }

      id = R.id.main_rv_bottom_view;
      View mainRvBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mainRvBottomView == null) {
        break missingId;
      }

      id = R.id.main_rv_button_list;
      ImageButton mainRvButtonList = ViewBindings.findChildViewById(rootView, id);
      if (mainRvButtonList == null) {
        break missingId;
      }

      id = R.id.main_rv_button_list_holder;
      ConstraintLayout mainRvButtonListHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainRvButtonListHolder == null) {
        break missingId;
      }

      id = R.id.main_rv_holder;
      ConstraintLayout mainRvHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainRvHolder == null) {
        break missingId;
      }

      id = R.id.main_rv_item_holder;
      ConstraintLayout mainRvItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainRvItemHolder == null) {
        break missingId;
      }

      id = R.id.main_rv_item_open;
      ImageButton mainRvItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (mainRvItemOpen == null) {
        break missingId;
      }

      id = R.id.main_rv_item_title;
      TextView mainRvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainRvItemTitle == null) {
        break missingId;
      }

      id = R.id.main_rv_recycler_view;
      RecyclerView mainRvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRvRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_top_bar;
      ConstraintLayout mainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBar == null) {
        break missingId;
      }

      id = R.id.main_url_manager_sub_text;
      TextView mainUrlManagerSubText = ViewBindings.findChildViewById(rootView, id);
      if (mainUrlManagerSubText == null) {
        break missingId;
      }

      id = R.id.main_url_manager_text;
      TextView mainUrlManagerText = ViewBindings.findChildViewById(rootView, id);
      if (mainUrlManagerText == null) {
        break missingId;
      }

      id = R.id.main_version_text;
      TextView mainVersionText = ViewBindings.findChildViewById(rootView, id);
      if (mainVersionText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments must follow the
      // constructor's parameter order exactly, because many parameters share a type and a swapped
      // pair would compile but put the wrong view in a field.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainAddUrl, mainAddUrlClipboard,
          mainAddUrlConfirm, mainAddUrlConfirmHolder, mainAddUrlInput, mainAddUrlInputHolder,
          mainAddUrlSeparator, mainAddYourLinkHolder, mainAddYourLinkIc, mainAddYourLinkText,
          mainAppLogo, mainExitHolder, mainIcExit, mainLangDropIc, mainLangHolder, mainLangIcon,
          mainLangTitle, mainOrText, mainRecyclerHolder, mainRvBottomView, mainRvButtonList,
          mainRvButtonListHolder, mainRvHolder, mainRvItemHolder, mainRvItemOpen, mainRvItemTitle,
          mainRvRecyclerView, mainTopBar, mainUrlManagerSubText, mainUrlManagerText,
          mainVersionText);
    }
    // Example: if main_add_url and main_add_url_clipboard are found but main_add_url_confirm is
    // not, the break leaves id equal to R.id.main_add_url_confirm, and getResourceName turns it
    // into a name of the form package:id/main_add_url_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout without a required id fail at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
