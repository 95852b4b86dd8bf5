/*
 * Gives typed access to the eight child views of the dialog_open layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id, throws
 * on the first one that is absent, and only then calls the private constructor. The object holds
 * view references and no other state.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenix.KhutbahJumatKontemporerJilid3.R;

public final class DialogOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgExit;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final RelativeLayout layAds;

  @NonNull
  public final RelativeLayout layAds2;

  @NonNull
  public final Button tbRate;

  @NonNull
  public final Button tbYes;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  private DialogOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgExit,
      @NonNull ImageView imgOpen, @NonNull RelativeLayout layAds, @NonNull RelativeLayout layAds2,
      @NonNull Button tbRate, @NonNull Button tbYes, @NonNull TextView textView3,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.imgOpen = imgOpen;
    this.layAds = layAds;
    this.layAds2 = layAds2;
    this.tbRate = tbRate;
    this.tbYes = tbYes;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be resolved and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, which is what bind needs; attaching is done by hand below. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // Checks run in this order, and only the first absent view is reported.
    missingId: {
      id = R.id.imgExit;
      ImageButton imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgOpen;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.layAds;
      RelativeLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.layAds2;
      RelativeLayout layAds2 = ViewBindings.findChildViewById(rootView, id);
      if (layAds2 == null) {
        break missingId;
      }

      id = R.id.tbRate;
      Button tbRate = ViewBindings.findChildViewById(rootView, id);
      if (tbRate == null) {
        break missingId;
      }

      id = R.id.tbYes;
      Button tbYes = ViewBindings.findChildViewById(rootView, id);
      if (tbYes == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new DialogOpenBinding((RelativeLayout) rootView, imgExit, imgOpen, layAds, layAds2,
          tbRate, tbYes, textView3, textView6);
    }
    // Reached only through a break. Example: if no view with id tbYes exists, the message ends
    // with a name such as package:id/tbYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
