/*
 * Binds the activity_web layout: inflate builds the view tree and passes it to bind, or a caller
 * calls bind on a tree it already has. bind resolves twelve child views by id in a fixed order
 * and, only if every one is present, builds an instance whose final fields hold the root and those
 * views. The first absent id stops binding with a NullPointerException that names it.
 */
package com.privavel.privavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privavel.privavel.R;

/**
 * Wraps the activity_web.xml layout.
 *
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton webBackButton;

  @NonNull
  public final View webBottomHorizontalView;

  @NonNull
  public final ConstraintLayout webBottomIcHolder;

  @NonNull
  public final ConstraintLayout webLinkHolder;

  @NonNull
  public final ImageView webLinkIc;

  @NonNull
  public final TextView webLinkText;

  @NonNull
  public final ConstraintLayout webLogoButtonHolder;

  @NonNull
  public final ImageButton webLogoButtonIc;

  @NonNull
  public final ConstraintLayout webMenuButtonHolder;

  @NonNull
  public final ImageButton webMenuButtonIc;

  @NonNull
  public final ImageButton webRefreshButton;

  /**
   * Held as a plain reference; bind applies no WebView settings and loads nothing into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private and reached only from bind, which passes arguments in this parameter order, so
   * reordering the parameters requires the same change in bind's final call.
   */
  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton webBackButton,
      @NonNull View webBottomHorizontalView, @NonNull ConstraintLayout webBottomIcHolder,
      @NonNull ConstraintLayout webLinkHolder, @NonNull ImageView webLinkIc,
      @NonNull TextView webLinkText, @NonNull ConstraintLayout webLogoButtonHolder,
      @NonNull ImageButton webLogoButtonIc, @NonNull ConstraintLayout webMenuButtonHolder,
      @NonNull ImageButton webMenuButtonIc, @NonNull ImageButton webRefreshButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webBackButton = webBackButton;
    this.webBottomHorizontalView = webBottomHorizontalView;
    this.webBottomIcHolder = webBottomIcHolder;
    this.webLinkHolder = webLinkHolder;
    this.webLinkIc = webLinkIc;
    this.webLinkText = webLinkText;
    this.webLogoButtonHolder = webLogoButtonHolder;
    this.webLogoButtonIc = webLogoButtonIc;
    this.webMenuButtonHolder = webMenuButtonHolder;
    this.webMenuButtonIc = webMenuButtonIc;
    this.webRefreshButton = webRefreshButton;
    this.webView = webView;
  }

  /**
   * Returns the root stored at construction, the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; the
   * inflater itself never attaches, so the view it returns is always the layout's own top view.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // Attachment happens before bind, so if a required view is missing, the tree stays added to
    // parent while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all twelve ids among its descendants; the cast runs
   * only after every lookup has passed.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, which leaves id at the failing value for the
    // message below.
    missingId: {
      id = R.id.web_back_button;
      ImageButton webBackButton = ViewBindings.findChildViewById(rootView, id);
      if (webBackButton == null) {
        break missingId;
      }

      id = R.id.web_bottom_horizontal_view;
      View webBottomHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (webBottomHorizontalView == null) {
        break missingId;
      }

      id = R.id.web_bottom_ic_holder;
      ConstraintLayout webBottomIcHolder = ViewBindings.findChildViewById(rootView, id);
      if (webBottomIcHolder == null) {
        break missingId;
      }

      id = R.id.web_link_holder;
      ConstraintLayout webLinkHolder = ViewBindings.findChildViewById(rootView, id);
      if (webLinkHolder == null) {
        break missingId;
      }

      id = R.id.web_link_ic;
      ImageView webLinkIc = ViewBindings.findChildViewById(rootView, id);
      if (webLinkIc == null) {
        break missingId;
      }

      id = R.id.web_link_text;
      TextView webLinkText = ViewBindings.findChildViewById(rootView, id);
      if (webLinkText == null) {
        break missingId;
      }

      id = R.id.web_logo_button_holder;
      ConstraintLayout webLogoButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (webLogoButtonHolder == null) {
        break missingId;
      }

      id = R.id.web_logo_button_ic;
      ImageButton webLogoButtonIc = ViewBindings.findChildViewById(rootView, id);
      if (webLogoButtonIc == null) {
        break missingId;
      }

      id = R.id.web_menu_button_holder;
      ConstraintLayout webMenuButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (webMenuButtonHolder == null) {
        break missingId;
      }

      id = R.id.web_menu_button_ic;
      ImageButton webMenuButtonIc = ViewBindings.findChildViewById(rootView, id);
      if (webMenuButtonIc == null) {
        break missingId;
      }

      id = R.id.web_refresh_button;
      ImageButton webRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (webRefreshButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Example: if every earlier view exists but nothing with id web_view is found, id stays
      // R.id.web_view and the message ends with id/web_view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Several parameters share the ConstraintLayout or ImageButton type, so a misordered
      // argument would still compile; this order must mirror the constructor's.
      return new ActivityWebBinding((ConstraintLayout) rootView, webBackButton,
          webBottomHorizontalView, webBottomIcHolder, webLinkHolder, webLinkIc, webLinkText,
          webLogoButtonHolder, webLogoButtonIc, webMenuButtonHolder, webMenuButtonIc,
          webRefreshButton, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
