/*
 * Binds the list_bookmark layout, whose root LinearLayout doubles as the clickPDF field, plus two
 * ImageViews and two TextViews found by id. inflate creates the tree and calls bind. bind throws,
 * naming the first absent id, or else builds the object.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenix.KhutbahJumatKontemporerJilid3.R;

public final class ListBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout clickPDF;

  @NonNull
  public final ImageView imgbullet;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final TextView txtBab;

  @NonNull
  public final TextView txtNumber;

  private ListBookmarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickPDF,
      @NonNull ImageView imgbullet, @NonNull ImageView moreOptions, @NonNull TextView txtBab,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.clickPDF = clickPDF;
    this.imgbullet = imgbullet;
    this.moreOptions = moreOptions;
    this.txtBab = txtBab;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check: the root itself is used, so this step can never break. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout clickPDF = (LinearLayout) rootView;

      id = R.id.imgbullet;
      ImageView imgbullet = ViewBindings.findChildViewById(rootView, id);
      if (imgbullet == null) {
        break missingId;
      }

      // Id more_options maps to the field moreOptions.
      id = R.id.more_options;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.txtBab;
      TextView txtBab = ViewBindings.findChildViewById(rootView, id);
      if (txtBab == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new ListBookmarkBinding((LinearLayout) rootView, clickPDF, imgbullet, moreOptions,
          txtBab, txtNumber);
    }
    // Only the four looked-up views can lead here. Example: without txtBab, the message ends with
    // package:id/txtBab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
