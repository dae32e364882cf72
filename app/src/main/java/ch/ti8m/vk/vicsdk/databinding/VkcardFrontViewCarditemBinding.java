/*
 * Binds the four child views of the vkcard_front_view_carditem layout, whose root is a
 * LinearLayout, to public fields. inflate creates the layout, optionally adds it to a parent and
 * then calls bind. bind checks card_front_background, card_front_last_first_name, card_image and
 * card_mandatory_flag in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ch.ti8m.vk.vicsdk.R;

public final class VkcardFrontViewCarditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardFrontBackground;

  @NonNull
  public final TextView cardFrontLastFirstName;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardMandatoryFlag;

  /**
   * Reached only from bind once all four views are found, so no field is ever null.
   */
  private VkcardFrontViewCarditemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardFrontBackground, @NonNull TextView cardFrontLastFirstName,
      @NonNull ImageView cardImage, @NonNull TextView cardMandatoryFlag) {
    this.rootView = rootView;
    this.cardFrontBackground = cardFrontBackground;
    this.cardFrontLastFirstName = cardFrontLastFirstName;
    this.cardImage = cardImage;
    this.cardMandatoryFlag = cardMandatoryFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkcardFrontViewCarditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated with attachToRoot false,
   * added by hand, and only then bound, so a missing view throws after the add.
   */
  @NonNull
  public static VkcardFrontViewCarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vkcard_front_view_carditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkcardFrontViewCarditemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // With several views missing, only the earliest in this order is named. For example, if both
    // card_image and card_mandatory_flag are absent, card_image is reported.
    missingId: {
      id = R.id.card_front_background;
      CardView cardFrontBackground = (CardView) rootView.findViewById(id);
      if (cardFrontBackground == null) {
        break missingId;
      }

      id = R.id.card_front_last_first_name;
      TextView cardFrontLastFirstName = (TextView) rootView.findViewById(id);
      if (cardFrontLastFirstName == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_mandatory_flag;
      TextView cardMandatoryFlag = (TextView) rootView.findViewById(id);
      if (cardMandatoryFlag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching getRoot's return type. A root of any other
      // class throws ClassCastException.
      return new VkcardFrontViewCarditemBinding((LinearLayout) rootView, cardFrontBackground,
          cardFrontLastFirstName, cardImage, cardMandatoryFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
