/*
 * Holds the three views of the my-cards layout under a FrameLayout root: the card list, the
 * empty-state container and the progress bar. inflate passes its optional parent to the inflater
 * only for layout params and attaches the root itself, then bind looks up each child by ID and
 * throws a NullPointerException naming the first missing one.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;

import androidx.viewbinding.ViewBinding;
public final class FragmentMyCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final LinearLayout noCardsView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private FragmentMyCardsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cardRecycler, @NonNull LinearLayout noCardsView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.cardRecycler = cardRecycler;
    this.noCardsView = noCardsView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root even when a parent is given, so bind
    // always receives the FrameLayout.
    View root = inflater.inflate(R.layout.fragment_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If card_recycler and no_cards_view are found but progress is not, the third check breaks
      // with id equal to R.id.progress, and the exception names progress.
      id = R.id.card_recycler;
      RecyclerView cardRecycler = rootView.findViewById(id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.no_cards_view;
      LinearLayout noCardsView = rootView.findViewById(id);
      if (noCardsView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMyCardsBinding((FrameLayout) rootView, cardRecycler, noCardsView,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
