/*
 * Binds the fragment_chapter layout to three typed views under a FrameLayout root: a divider, a
 * RecyclerView and a TextView. inflate builds the tree, and bind checks each id in turn, throwing
 * on the first one it cannot find.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenix.KhutbahJumatKontemporerJilid3.R;

public final class FragmentChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView textView8;

  private FragmentChapterBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvChapter, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvChapter = rvChapter;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. When attachToParent is true, the
    // caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource id rv_chapter becomes the field rvChapter. The generic lookup casts to the
      // declared type on assignment, so a view with this id that is not a RecyclerView throws
      // ClassCastException.
      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout.
      return new FragmentChapterBinding((FrameLayout) rootView, divider, rvChapter, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
