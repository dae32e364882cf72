/*
 * Binds the views of the vkcard_back_view layout to typed public fields, so callers can fill in
 * the card back without looking views up themselves. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up twenty-eight child ids in a fixed order, casts each
 * one to its declared type and passes them all to the private constructor. If any id is absent,
 * bind throws a NullPointerException naming that id, so an instance exists only when every field
 * holds a view. The binding only keeps references and sets nothing on the views it finds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.ti8m.vk.vicsdk.R;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class VkcardBackViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts whatever root it
   * receives to ConstraintLayout, so a root of any other class fails with ClassCastException
   * before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avhNumberLabel;

  @NonNull
  public final TextView bagNumberLabel;

  @NonNull
  public final TextView birthDateLabel;

  @NonNull
  public final ConstraintLayout cardBackAhvBagLine;

  @NonNull
  public final TextView cardBackAhvNumber;

  @NonNull
  public final TextView cardBackBagNumber;

  @NonNull
  public final TextView cardBackBirthDate;

  @NonNull
  public final ConstraintLayout cardBackCardExpiryLine;

  @NonNull
  public final TextView cardBackCardNumber;

  @NonNull
  public final TextView cardBackCardNumberLabel;

  @NonNull
  public final TextView cardBackComplementaryFreeField;

  @NonNull
  public final TextView cardBackCountry;

  @NonNull
  public final TextView cardBackExpiryDate;

  @NonNull
  public final TextView cardBackExpiryDateLabel;

  @NonNull
  public final TextView cardBackFirstNames;

  @NonNull
  public final ImageView cardBackFlipIcon;

  @NonNull
  public final TextView cardBackFreeField;

  @NonNull
  public final TextView cardBackName;

  @NonNull
  public final ConstraintLayout cardBackNamesBirthdayLine;

  @NonNull
  public final ImageView cardImageBackComplementary;

  @NonNull
  public final TextView firstNameLabel;

  /**
   * Declared as plain View because bind stores this lookup result without a cast, so a view of any
   * class carrying the first_rectangle id is accepted.
   */
  @NonNull
  public final View firstRectangle;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final LinearLayout secondRectangle;

  @NonNull
  public final LinearLayout thirdRectangle;

  /**
   * The CardView type is enforced by the cast in bind. A view of another class under this id
   * throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final CardView vkCardBackComplementaryDataWrapper;

  @NonNull
  public final LinearLayout vkCardBackDataWrapper;

  @NonNull
  public final TextView vkCardBackTitle;

  private VkcardBackViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avhNumberLabel,
      @NonNull TextView bagNumberLabel, @NonNull TextView birthDateLabel,
      @NonNull ConstraintLayout cardBackAhvBagLine, @NonNull TextView cardBackAhvNumber,
      @NonNull TextView cardBackBagNumber, @NonNull TextView cardBackBirthDate,
      @NonNull ConstraintLayout cardBackCardExpiryLine, @NonNull TextView cardBackCardNumber,
      @NonNull TextView cardBackCardNumberLabel,
      @NonNull TextView cardBackComplementaryFreeField, @NonNull TextView cardBackCountry,
      @NonNull TextView cardBackExpiryDate, @NonNull TextView cardBackExpiryDateLabel,
      @NonNull TextView cardBackFirstNames, @NonNull ImageView cardBackFlipIcon,
      @NonNull TextView cardBackFreeField, @NonNull TextView cardBackName,
      @NonNull ConstraintLayout cardBackNamesBirthdayLine,
      @NonNull ImageView cardImageBackComplementary, @NonNull TextView firstNameLabel,
      @NonNull View firstRectangle, @NonNull TextView lastNameLabel,
      @NonNull LinearLayout secondRectangle, @NonNull LinearLayout thirdRectangle,
      @NonNull CardView vkCardBackComplementaryDataWrapper,
      @NonNull LinearLayout vkCardBackDataWrapper, @NonNull TextView vkCardBackTitle) {
    this.rootView = rootView;
    this.avhNumberLabel = avhNumberLabel;
    this.bagNumberLabel = bagNumberLabel;
    this.birthDateLabel = birthDateLabel;
    this.cardBackAhvBagLine = cardBackAhvBagLine;
    this.cardBackAhvNumber = cardBackAhvNumber;
    this.cardBackBagNumber = cardBackBagNumber;
    this.cardBackBirthDate = cardBackBirthDate;
    this.cardBackCardExpiryLine = cardBackCardExpiryLine;
    this.cardBackCardNumber = cardBackCardNumber;
    this.cardBackCardNumberLabel = cardBackCardNumberLabel;
    this.cardBackComplementaryFreeField = cardBackComplementaryFreeField;
    this.cardBackCountry = cardBackCountry;
    this.cardBackExpiryDate = cardBackExpiryDate;
    this.cardBackExpiryDateLabel = cardBackExpiryDateLabel;
    this.cardBackFirstNames = cardBackFirstNames;
    this.cardBackFlipIcon = cardBackFlipIcon;
    this.cardBackFreeField = cardBackFreeField;
    this.cardBackName = cardBackName;
    this.cardBackNamesBirthdayLine = cardBackNamesBirthdayLine;
    this.cardImageBackComplementary = cardImageBackComplementary;
    this.firstNameLabel = firstNameLabel;
    this.firstRectangle = firstRectangle;
    this.lastNameLabel = lastNameLabel;
    this.secondRectangle = secondRectangle;
    this.thirdRectangle = thirdRectangle;
    this.vkCardBackComplementaryDataWrapper = vkCardBackComplementaryDataWrapper;
    this.vkCardBackDataWrapper = vkCardBackDataWrapper;
    this.vkCardBackTitle = vkCardBackTitle;
  }

  /**
   * Returns the same view object that was handed to bind. After inflate, this is the inflated
   * root, which already sits in parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static VkcardBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attachToRoot false, so the inflater uses it only to
   * build the root's layout parameters. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static VkcardBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vkcard_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws here even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated here or elsewhere, and searches its subtree with
   * findViewById. The root must be a ConstraintLayout and must contain every id checked below.
   */
  @NonNull
  public static VkcardBackViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // The checks run in the fixed order below, and the first null ends the search, so only one id
    // is reported. For example, with both card_back_country and vk_card_back_title absent, the
    // exception names card_back_country, because its check comes twelfth and vk_card_back_title's
    // comes last.
    missingId: {
      id = R.id.avh_number_label;
      // The cast happens before the null check. Casting null is allowed in Java, so a missing view
      // still reaches the check, while a present view of the wrong class throws ClassCastException
      // on this line.
      TextView avhNumberLabel = (TextView) rootView.findViewById(id);
      if (avhNumberLabel == null) {
        break missingId;
      }

      id = R.id.bag_number_label;
      TextView bagNumberLabel = (TextView) rootView.findViewById(id);
      if (bagNumberLabel == null) {
        break missingId;
      }

      id = R.id.birth_date_label;
      TextView birthDateLabel = (TextView) rootView.findViewById(id);
      if (birthDateLabel == null) {
        break missingId;
      }

      id = R.id.card_back_ahv_bag_line;
      ConstraintLayout cardBackAhvBagLine = (ConstraintLayout) rootView.findViewById(id);
      if (cardBackAhvBagLine == null) {
        break missingId;
      }

      id = R.id.card_back_ahv_number;
      TextView cardBackAhvNumber = (TextView) rootView.findViewById(id);
      if (cardBackAhvNumber == null) {
        break missingId;
      }

      id = R.id.card_back_bag_number;
      TextView cardBackBagNumber = (TextView) rootView.findViewById(id);
      if (cardBackBagNumber == null) {
        break missingId;
      }

      id = R.id.card_back_birth_date;
      TextView cardBackBirthDate = (TextView) rootView.findViewById(id);
      if (cardBackBirthDate == null) {
        break missingId;
      }

      id = R.id.card_back_card_expiry_line;
      ConstraintLayout cardBackCardExpiryLine = (ConstraintLayout) rootView.findViewById(id);
      if (cardBackCardExpiryLine == null) {
        break missingId;
      }

      id = R.id.card_back_card_number;
      TextView cardBackCardNumber = (TextView) rootView.findViewById(id);
      if (cardBackCardNumber == null) {
        break missingId;
      }

      id = R.id.card_back_card_number_label;
      TextView cardBackCardNumberLabel = (TextView) rootView.findViewById(id);
      if (cardBackCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_back_complementary_free_field;
      TextView cardBackComplementaryFreeField = (TextView) rootView.findViewById(id);
      if (cardBackComplementaryFreeField == null) {
        break missingId;
      }

      id = R.id.card_back_country;
      TextView cardBackCountry = (TextView) rootView.findViewById(id);
      if (cardBackCountry == null) {
        break missingId;
      }

      id = R.id.card_back_expiry_date;
      TextView cardBackExpiryDate = (TextView) rootView.findViewById(id);
      if (cardBackExpiryDate == null) {
        break missingId;
      }

      id = R.id.card_back_expiry_date_label;
      TextView cardBackExpiryDateLabel = (TextView) rootView.findViewById(id);
      if (cardBackExpiryDateLabel == null) {
        break missingId;
      }

      id = R.id.card_back_first_names;
      TextView cardBackFirstNames = (TextView) rootView.findViewById(id);
      if (cardBackFirstNames == null) {
        break missingId;
      }

      id = R.id.card_back_flip_icon;
      ImageView cardBackFlipIcon = (ImageView) rootView.findViewById(id);
      if (cardBackFlipIcon == null) {
        break missingId;
      }

      id = R.id.card_back_free_field;
      TextView cardBackFreeField = (TextView) rootView.findViewById(id);
      if (cardBackFreeField == null) {
        break missingId;
      }

      id = R.id.card_back_name;
      TextView cardBackName = (TextView) rootView.findViewById(id);
      if (cardBackName == null) {
        break missingId;
      }

      id = R.id.card_back_names_birthday_line;
      ConstraintLayout cardBackNamesBirthdayLine = (ConstraintLayout) rootView.findViewById(id);
      if (cardBackNamesBirthdayLine == null) {
        break missingId;
      }

      id = R.id.card_image_back_complementary;
      ImageView cardImageBackComplementary = (ImageView) rootView.findViewById(id);
      if (cardImageBackComplementary == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = (TextView) rootView.findViewById(id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.first_rectangle;
      View firstRectangle = rootView.findViewById(id);
      if (firstRectangle == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = (TextView) rootView.findViewById(id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.second_rectangle;
      LinearLayout secondRectangle = (LinearLayout) rootView.findViewById(id);
      if (secondRectangle == null) {
        break missingId;
      }

      id = R.id.third_rectangle;
      LinearLayout thirdRectangle = (LinearLayout) rootView.findViewById(id);
      if (thirdRectangle == null) {
        break missingId;
      }

      id = R.id.vk_card_back_complementary_data_wrapper;
      CardView vkCardBackComplementaryDataWrapper = (CardView) rootView.findViewById(id);
      if (vkCardBackComplementaryDataWrapper == null) {
        break missingId;
      }

      id = R.id.vk_card_back_data_wrapper;
      LinearLayout vkCardBackDataWrapper = (LinearLayout) rootView.findViewById(id);
      if (vkCardBackDataWrapper == null) {
        break missingId;
      }

      id = R.id.vk_card_back_title;
      TextView vkCardBackTitle = (TextView) rootView.findViewById(id);
      if (vkCardBackTitle == null) {
        break missingId;
      }

      // Reached only when all checks passed. The cast of rootView to ConstraintLayout is the only
      // check made on the root itself.
      return new VkcardBackViewBinding((ConstraintLayout) rootView, avhNumberLabel, bagNumberLabel,
          birthDateLabel, cardBackAhvBagLine, cardBackAhvNumber, cardBackBagNumber,
          cardBackBirthDate, cardBackCardExpiryLine, cardBackCardNumber, cardBackCardNumberLabel,
          cardBackComplementaryFreeField, cardBackCountry, cardBackExpiryDate,
          cardBackExpiryDateLabel, cardBackFirstNames, cardBackFlipIcon, cardBackFreeField,
          cardBackName, cardBackNamesBirthdayLine, cardImageBackComplementary, firstNameLabel,
          firstRectangle, lastNameLabel, secondRectangle, thirdRectangle,
          vkCardBackComplementaryDataWrapper, vkCardBackDataWrapper, vkCardBackTitle);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name used in the message, for example one ending in
    // id/card_back_country.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
