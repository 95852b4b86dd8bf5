/*
 * Binds the fragment_home layout, a FrameLayout root with seventeen required child views, to typed
 * final fields. Four views come in pairs whose ids differ only by a _dzikir suffix (divider,
 * imageView2, judul, subJudul), and each member of a pair gets its own field. inflate builds the
 * tree and passes the root to bind. bind runs seventeen id lookups in sequence and stops at the
 * first null, throwing with that id's resource name; otherwise it constructs the object in one
 * call.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenix.KhutbahJumatKontemporerJilid3.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * divider, dividerDzikir and topView are typed as plain View, so any widget carrying those ids
   * passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDzikir;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView2Dzikir;

  @NonNull
  public final TextView judul;

  @NonNull
  public final TextView judulDzikir;

  @NonNull
  public final LinearLayout llBuku;

  @NonNull
  public final LinearLayout llDzikir;

  @NonNull
  public final LinearLayout llmore;

  /**
   * The only field typed RelativeLayout; it is found by the id rl_top, and the lookup casts to
   * that type.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout secDzikir;

  @NonNull
  public final LinearLayout secRecent;

  @NonNull
  public final TextView subJudul;

  @NonNull
  public final TextView subJudulDzikir;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtJudul;

  /**
   * Parameter order must match the return statement in bind. Many parameters share a type, so
   * swapping two arguments there would still compile but would bind views to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull View dividerDzikir, @NonNull ImageView imageView2, @NonNull ImageView imageView2Dzikir,
      @NonNull TextView judul, @NonNull TextView judulDzikir, @NonNull LinearLayout llBuku,
      @NonNull LinearLayout llDzikir, @NonNull LinearLayout llmore, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout secDzikir, @NonNull LinearLayout secRecent, @NonNull TextView subJudul,
      @NonNull TextView subJudulDzikir, @NonNull TextView textView8, @NonNull View topView,
      @NonNull TextView txtJudul) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerDzikir = dividerDzikir;
    this.imageView2 = imageView2;
    this.imageView2Dzikir = imageView2Dzikir;
    this.judul = judul;
    this.judulDzikir = judulDzikir;
    this.llBuku = llBuku;
    this.llDzikir = llDzikir;
    this.llmore = llmore;
    this.rlTop = rlTop;
    this.secDzikir = secDzikir;
    this.secRecent = secRecent;
    this.subJudul = subJudul;
    this.subJudulDzikir = subJudulDzikir;
    this.textView8 = textView8;
    this.topView = topView;
    this.txtJudul = txtJudul;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the layout root rather than parent. attachToParent
    // true adds the root afterwards, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup so that the throw below can name the culprit. With
    // seventeen views checked in fixed order, only the first missing one is reported, even if
    // several are absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields: divider_dzikir becomes dividerDzikir,
      // imageView2_dzikir becomes imageView2Dzikir, and rl_top becomes rlTop.
      id = R.id.divider_dzikir;
      View dividerDzikir = ViewBindings.findChildViewById(rootView, id);
      if (dividerDzikir == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView2_dzikir;
      ImageView imageView2Dzikir = ViewBindings.findChildViewById(rootView, id);
      if (imageView2Dzikir == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.judul_dzikir;
      TextView judulDzikir = ViewBindings.findChildViewById(rootView, id);
      if (judulDzikir == null) {
        break missingId;
      }

      id = R.id.llBuku;
      LinearLayout llBuku = ViewBindings.findChildViewById(rootView, id);
      if (llBuku == null) {
        break missingId;
      }

      id = R.id.ll_dzikir;
      LinearLayout llDzikir = ViewBindings.findChildViewById(rootView, id);
      if (llDzikir == null) {
        break missingId;
      }

      id = R.id.llmore;
      LinearLayout llmore = ViewBindings.findChildViewById(rootView, id);
      if (llmore == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sec_dzikir;
      LinearLayout secDzikir = ViewBindings.findChildViewById(rootView, id);
      if (secDzikir == null) {
        break missingId;
      }

      id = R.id.sec_recent;
      LinearLayout secRecent = ViewBindings.findChildViewById(rootView, id);
      if (secRecent == null) {
        break missingId;
      }

      id = R.id.subJudul;
      TextView subJudul = ViewBindings.findChildViewById(rootView, id);
      if (subJudul == null) {
        break missingId;
      }

      id = R.id.subJudul_dzikir;
      TextView subJudulDzikir = ViewBindings.findChildViewById(rootView, id);
      if (subJudulDzikir == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtJudul;
      TextView txtJudul = ViewBindings.findChildViewById(rootView, id);
      if (txtJudul == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the root must be a
      // FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, divider, dividerDzikir, imageView2,
          imageView2Dzikir, judul, judulDzikir, llBuku, llDzikir, llmore, rlTop, secDzikir,
          secRecent, subJudul, subJudulDzikir, textView8, topView, txtJudul);
    }
    // Example: a layout lacking sec_recent breaks with id equal to R.id.sec_recent, and the
    // message ends with a name of the form package:id/sec_recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
