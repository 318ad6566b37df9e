/*
 * Holds a direct reference to every view in one list-row layout, so row code does not repeat its
 * lookups. inflate builds the view tree and hands its root to bind. bind finds each required child
 * by id in a fixed order and passes them all to the private constructor. The first id it cannot
 * find stops the search and is reported by resource name in a NullPointerException. Once built,
 * every field is final and non-null, and getRoot returns the root as a LinearLayout.
 */
package com.privavel.privavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privavel.privavel.R;

/**
 * Wraps the rv_list_item.xml layout.
 *
 */
public final class RvListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton rvItemArrow;

  @NonNull
  public final LinearLayout rvItemLoginHolder;

  @NonNull
  public final TextView rvItemLoginInfoText;

  @NonNull
  public final LinearLayout rvItemLoginInputsHolder;

  @NonNull
  public final EditText rvItemLoginLoginInput;

  @NonNull
  public final EditText rvItemLoginPasswordInput;

  @NonNull
  public final Button rvItemLoginSaveButton;

  @NonNull
  public final ImageView rvItemLoginShowPasswordIc;

  @NonNull
  public final ImageView rvItemLoginTypeIc;

  @NonNull
  public final TextView rvItemLoginTypeTitle;

  @NonNull
  public final ImageButton rvItemMenu;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View rvItemSeparator;

  @NonNull
  public final TextView rvItemText;

  @NonNull
  public final RadioButton rvRadioButton;

  /**
   * Private, so instances come only from bind, whose null checks make sure every argument really
   * is non-null.
   */
  private RvListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton rvItemArrow,
      @NonNull LinearLayout rvItemLoginHolder, @NonNull TextView rvItemLoginInfoText,
      @NonNull LinearLayout rvItemLoginInputsHolder, @NonNull EditText rvItemLoginLoginInput,
      @NonNull EditText rvItemLoginPasswordInput, @NonNull Button rvItemLoginSaveButton,
      @NonNull ImageView rvItemLoginShowPasswordIc, @NonNull ImageView rvItemLoginTypeIc,
      @NonNull TextView rvItemLoginTypeTitle, @NonNull ImageButton rvItemMenu,
      @NonNull View rvItemSeparator, @NonNull TextView rvItemText,
      @NonNull RadioButton rvRadioButton) {
    this.rootView = rootView;
    this.rvItemArrow = rvItemArrow;
    this.rvItemLoginHolder = rvItemLoginHolder;
    this.rvItemLoginInfoText = rvItemLoginInfoText;
    this.rvItemLoginInputsHolder = rvItemLoginInputsHolder;
    this.rvItemLoginLoginInput = rvItemLoginLoginInput;
    this.rvItemLoginPasswordInput = rvItemLoginPasswordInput;
    this.rvItemLoginSaveButton = rvItemLoginSaveButton;
    this.rvItemLoginShowPasswordIc = rvItemLoginShowPasswordIc;
    this.rvItemLoginTypeIc = rvItemLoginTypeIc;
    this.rvItemLoginTypeTitle = rvItemLoginTypeTitle;
    this.rvItemMenu = rvItemMenu;
    this.rvItemSeparator = rvItemSeparator;
    this.rvItemText = rvItemText;
    this.rvRadioButton = rvRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the root gets layout
    // params built for that parent. The attach is then done by hand, which means bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.rv_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvListItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that failed. For example, if
    // rv_item_menu is absent, the first ten lookups succeed and the message names rv_item_menu.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below, so one throw covers all fourteen views.
    missingId: {
      id = R.id.rv_item_arrow;
      // The generic result is cast to the declared widget type, so a view with this id but another
      // class fails with a ClassCastException instead of giving null.
      ImageButton rvItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (rvItemArrow == null) {
        break missingId;
      }

      id = R.id.rv_item_login_holder;
      LinearLayout rvItemLoginHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginHolder == null) {
        break missingId;
      }

      id = R.id.rv_item_login_info_text;
      TextView rvItemLoginInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginInfoText == null) {
        break missingId;
      }

      id = R.id.rv_item_login_inputs_holder;
      LinearLayout rvItemLoginInputsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginInputsHolder == null) {
        break missingId;
      }

      id = R.id.rv_item_login_login_input;
      EditText rvItemLoginLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginLoginInput == null) {
        break missingId;
      }

      id = R.id.rv_item_login_password_input;
      EditText rvItemLoginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginPasswordInput == null) {
        break missingId;
      }

      id = R.id.rv_item_login_save_button;
      Button rvItemLoginSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginSaveButton == null) {
        break missingId;
      }

      id = R.id.rv_item_login_show_password_ic;
      ImageView rvItemLoginShowPasswordIc = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginShowPasswordIc == null) {
        break missingId;
      }

      id = R.id.rv_item_login_type_ic;
      ImageView rvItemLoginTypeIc = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginTypeIc == null) {
        break missingId;
      }

      id = R.id.rv_item_login_type_title;
      TextView rvItemLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemLoginTypeTitle == null) {
        break missingId;
      }

      id = R.id.rv_item_menu;
      ImageButton rvItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMenu == null) {
        break missingId;
      }

      id = R.id.rv_item_separator;
      View rvItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSeparator == null) {
        break missingId;
      }

      id = R.id.rv_item_text;
      TextView rvItemText = ViewBindings.findChildViewById(rootView, id);
      if (rvItemText == null) {
        break missingId;
      }

      id = R.id.rv_radio_button;
      RadioButton rvRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout.
      return new RvListItemBinding((LinearLayout) rootView, rvItemArrow, rvItemLoginHolder,
          rvItemLoginInfoText, rvItemLoginInputsHolder, rvItemLoginLoginInput,
          rvItemLoginPasswordInput, rvItemLoginSaveButton, rvItemLoginShowPasswordIc,
          rvItemLoginTypeIc, rvItemLoginTypeTitle, rvItemMenu, rvItemSeparator, rvItemText,
          rvRadioButton);
    }
    // Reached only through a break; it turns the numeric id into its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
