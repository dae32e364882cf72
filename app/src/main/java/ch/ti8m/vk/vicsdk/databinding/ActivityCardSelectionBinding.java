/*
 * Holds typed, non-null references to the six required views of the card selection layout and to
 * its ConstraintLayout root. inflate builds the layout, adds it to the parent only when asked, and
 * passes it to bind. bind looks each view up by id and throws a NullPointerException naming the
 * first missing id.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;
import ch.ti8m.vk.vicsdk.view.VKButton;

import androidx.viewbinding.ViewBinding;
public final class ActivityCardSelectionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VKButton cardSelectionCancelBtn;

  @NonNull
  public final LinearLayout cardSelectionErrorView;

  @NonNull
  public final LinearLayout cardSelectionLoadingView;

  @NonNull
  public final TextView cardSelectionParagraph;

  @NonNull
  public final RecyclerView cardSelectionRecycler;

  @NonNull
  public final VKButton cardSelectionTryAgainBtn;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityCardSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull VKButton cardSelectionCancelBtn, @NonNull LinearLayout cardSelectionErrorView, @NonNull LinearLayout cardSelectionLoadingView, @NonNull TextView cardSelectionParagraph, @NonNull RecyclerView cardSelectionRecycler, @NonNull VKButton cardSelectionTryAgainBtn) {
    this.rootView = rootView;
    this.cardSelectionCancelBtn = cardSelectionCancelBtn;
    this.cardSelectionErrorView = cardSelectionErrorView;
    this.cardSelectionLoadingView = cardSelectionLoadingView;
    this.cardSelectionParagraph = cardSelectionParagraph;
    this.cardSelectionRecycler = cardSelectionRecycler;
    this.cardSelectionTryAgainBtn = cardSelectionTryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the root itself; with attachToParent the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view for the
    // message below.
    missingId: {
      id = R.id.card_selection_cancel_btn;
      VKButton cardSelectionCancelBtn = rootView.findViewById(id);
      if (cardSelectionCancelBtn == null) {
        break missingId;
      }

      id = R.id.card_selection_error_view;
      LinearLayout cardSelectionErrorView = rootView.findViewById(id);
      if (cardSelectionErrorView == null) {
        break missingId;
      }

      id = R.id.card_selection_loading_view;
      LinearLayout cardSelectionLoadingView = rootView.findViewById(id);
      if (cardSelectionLoadingView == null) {
        break missingId;
      }

      id = R.id.card_selection_paragraph;
      TextView cardSelectionParagraph = rootView.findViewById(id);
      if (cardSelectionParagraph == null) {
        break missingId;
      }

      id = R.id.card_selection_recycler;
      RecyclerView cardSelectionRecycler = rootView.findViewById(id);
      if (cardSelectionRecycler == null) {
        break missingId;
      }

      id = R.id.card_selection_try_again_btn;
      VKButton cardSelectionTryAgainBtn = rootView.findViewById(id);
      if (cardSelectionTryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityCardSelectionBinding((ConstraintLayout) rootView, cardSelectionCancelBtn, cardSelectionErrorView, cardSelectionLoadingView, cardSelectionParagraph, cardSelectionRecycler, cardSelectionTryAgainBtn);
    }
    // getResourceName gives the package, type and entry name of the missing id, in the form
    // package:id/card_selection_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
