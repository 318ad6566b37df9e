/*
 * Binds the dialog_edit_text layout, whose root LinearLayout is itself exposed as editDialog and
 * must contain one AppCompatEditText with id edit_edittext; bind throws a NullPointerException
 * naming that id if it is absent.
 */
package com.privavel.privavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privavel.privavel.R;

/**
 * Wraps the dialog_edit_text.xml layout.
 *
 */
public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editDialog;

  @NonNull
  public final AppCompatEditText editEdittext;

  private DialogEditTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout editDialog,
      @NonNull AppCompatEditText editEdittext) {
    this.rootView = rootView;
    this.editDialog = editDialog;
    this.editEdittext = editEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root and would never find the root's own id; a root that is not a LinearLayout throws
      // ClassCastException here, before the edit text lookup.
      LinearLayout editDialog = (LinearLayout) rootView;

      id = R.id.edit_edittext;
      AppCompatEditText editEdittext = ViewBindings.findChildViewById(rootView, id);
      if (editEdittext == null) {
        break missingId;
      }

      // rootView and editDialog are the same object, so getRoot() and editDialog refer to one
      // view.
      return new DialogEditTextBinding((LinearLayout) rootView, editDialog, editEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
