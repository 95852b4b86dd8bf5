/*
 * Binds the fragment_booklist layout, whose root is a FrameLayout, to seven typed fields. inflate
 * creates the tree and forwards its root to bind. bind finds each child under that root by id and
 * builds the object only once all seven are present; otherwise it throws, naming the missing id.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenix.KhutbahJumatKontemporerJilid3.R;

public final class FragmentBooklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so the lookup below accepts any widget type carrying the divider id,
   * and callers get no widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView judul;

  @NonNull
  public final LinearLayout llBuku;

  @NonNull
  public final LinearLayout llmore;

  @NonNull
  public final TextView subJudul;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, so every field is set once and is never null.
   */
  private FragmentBooklistBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull TextView judul, @NonNull LinearLayout llBuku,
      @NonNull LinearLayout llmore, @NonNull TextView subJudul, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.judul = judul;
    this.llBuku = llBuku;
    this.llmore = llmore;
    this.subJudul = subJudul;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout itself, while a non-null parent
    // still lets its LayoutParams be generated for the root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooklistBinding bind(@NonNull View rootView) {
    int id;
    // Label for a block that is left by break whenever a lookup returns null; control never falls
    // off its end, because the block's last statement returns.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.llBuku;
      LinearLayout llBuku = ViewBindings.findChildViewById(rootView, id);
      if (llBuku == null) {
        break missingId;
      }

      id = R.id.llmore;
      LinearLayout llmore = ViewBindings.findChildViewById(rootView, id);
      if (llmore == null) {
        break missingId;
      }

      id = R.id.subJudul;
      TextView subJudul = ViewBindings.findChildViewById(rootView, id);
      if (subJudul == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout.
      return new FragmentBooklistBinding((FrameLayout) rootView, divider, imageView2, judul, llBuku,
          llmore, subJudul, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
