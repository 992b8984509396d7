/*
 * Gives typed access to the proof list layout, a LinearLayout root holding a RecyclerView and a
 * TextView. Inflating goes through bind, which finds both children by id, in that order, and
 * throws if either is absent, so a returned holder has both fields set.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentProofListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProofList;

  @NonNull
  public final TextView tvCountry;

  private FragmentProofListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProofList, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.rvProofList = rvProofList;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only supplies layout parameters; the addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_proof_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // If rv_proof_list is missing, id keeps R.id.rv_proof_list after the break and tv_country is
    // never looked up; with both present, the return inside the block skips the throw.
    missingId: {
      id = R.id.rv_proof_list;
      RecyclerView rvProofList = ViewBindings.findChildViewById(rootView, id);
      if (rvProofList == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentProofListBinding((LinearLayout) rootView, rvProofList, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
