/*
 * Binds the fragment_bookmark layout: a FrameLayout holding a RecyclerView, two TextViews and a
 * divider View. bind resolves these four by id, in order, and constructs the binding only when all
 * are found. inflate is a shortcut that creates the tree and then calls bind.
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

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBookmarks;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvNoBookmarks;

  private FragmentBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewBookmarks, @NonNull TextView tvBookmark,
      @NonNull View tvDivider, @NonNull TextView tvNoBookmarks) {
    this.rootView = rootView;
    this.recyclerViewBookmarks = recyclerViewBookmarks;
    this.tvBookmark = tvBookmark;
    this.tvDivider = tvDivider;
    this.tvNoBookmarks = tvNoBookmarks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the new root. With attachToParent true, the
    // root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewBookmarks;
      RecyclerView recyclerViewBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookmarks == null) {
        break missingId;
      }

      // Ids mix styles: tv_bookmark maps to the field tvBookmark, while tvNoBookmarks keeps its
      // camel-case name in both places.
      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvNoBookmarks;
      TextView tvNoBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookmarks == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((FrameLayout) rootView, recyclerViewBookmarks, tvBookmark,
          tvDivider, tvNoBookmarks);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_divider if
    // that view is absent, and getResourceName turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
