/*
 * Holds references to the views of the card selection button layout: image, background, name,
 * owner name, expiry date, expired label and mandatory flag with its text. The layout's root is
 * also the selection button container, so rootView and cardSelectionButton refer to the same
 * ConstraintLayout object. bind resolves the nine child views by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. The inflate overloads create the layout and
 * hand its root to bind.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;

import androidx.viewbinding.ViewBinding;
public final class CardSelectionButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout cardSelectionButton;

  @NonNull
  public final ImageView cardSmallMandatoryFlag;

  @NonNull
  public final TextView cardSmallMandatoryFlagText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cardViewBackground;

  @NonNull
  public final TextView selectCardExpired;

  @NonNull
  public final TextView selectCardExpiryDate;

  @NonNull
  public final ImageView selectCardImage;

  @NonNull
  public final TextView selectCardName;

  @NonNull
  public final TextView selectCardOwnerName;

  /**
   * Takes the root twice, as rootView and as cardSelectionButton; bind passes the same object for
   * both.
   */
  private CardSelectionButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardSelectionButton, @NonNull ImageView cardSmallMandatoryFlag,
      @NonNull TextView cardSmallMandatoryFlagText, @NonNull CardView cardView,
      @NonNull ImageView cardViewBackground, @NonNull TextView selectCardExpired,
      @NonNull TextView selectCardExpiryDate, @NonNull ImageView selectCardImage,
      @NonNull TextView selectCardName, @NonNull TextView selectCardOwnerName) {
    this.rootView = rootView;
    this.cardSelectionButton = cardSelectionButton;
    this.cardSmallMandatoryFlag = cardSmallMandatoryFlag;
    this.cardSmallMandatoryFlagText = cardSmallMandatoryFlagText;
    this.cardView = cardView;
    this.cardViewBackground = cardViewBackground;
    this.selectCardExpired = selectCardExpired;
    this.selectCardExpiryDate = selectCardExpiryDate;
    this.selectCardImage = selectCardImage;
    this.selectCardName = selectCardName;
    this.selectCardOwnerName = selectCardOwnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's root rather than the
    // parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.card_selection_button_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectionButtonViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    missingId: {
      // The root view itself is the card selection button.
      ConstraintLayout cardSelectionButton = (ConstraintLayout) rootView;

      // The root is not looked up by ID, so it can never trigger the missing-ID error; a root that
      // is not a ConstraintLayout fails the cast above with ClassCastException before any child
      // lookup runs.
      id = R.id.card_small_mandatory_flag;
      ImageView cardSmallMandatoryFlag = rootView.findViewById(id);
      if (cardSmallMandatoryFlag == null) {
        break missingId;
      }

      // Each later lookup runs only if the previous one succeeded; if card_small_mandatory_flag is
      // present but this text view is not, id becomes R.id.card_small_mandatory_flag_text and the
      // exception names it.
      id = R.id.card_small_mandatory_flag_text;
      TextView cardSmallMandatoryFlagText = rootView.findViewById(id);
      if (cardSmallMandatoryFlagText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_background;
      ImageView cardViewBackground = rootView.findViewById(id);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = R.id.select_card_expired;
      TextView selectCardExpired = rootView.findViewById(id);
      if (selectCardExpired == null) {
        break missingId;
      }

      id = R.id.select_card_expiry_date;
      TextView selectCardExpiryDate = rootView.findViewById(id);
      if (selectCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.select_card_image;
      ImageView selectCardImage = rootView.findViewById(id);
      if (selectCardImage == null) {
        break missingId;
      }

      id = R.id.select_card_name;
      TextView selectCardName = rootView.findViewById(id);
      if (selectCardName == null) {
        break missingId;
      }

      id = R.id.select_card_owner_name;
      TextView selectCardOwnerName = rootView.findViewById(id);
      if (selectCardOwnerName == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same object already held in cardSelectionButton.
      return new CardSelectionButtonViewBinding((ConstraintLayout) rootView, cardSelectionButton,
          cardSmallMandatoryFlag, cardSmallMandatoryFlagText, cardView, cardViewBackground,
          selectCardExpired, selectCardExpiryDate, selectCardImage, selectCardName,
          selectCardOwnerName);
    }
    // getResourceName yields the "package:id/entry" form of the recorded ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
