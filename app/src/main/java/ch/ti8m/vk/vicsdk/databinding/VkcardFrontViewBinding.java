/*
 * Binds the views of the vkcard_front_view layout to typed public fields, including a VKButton, a
 * RecyclerView, and several containers and text views. inflate creates the layout, may add the
 * root to a parent, and then passes the root to bind. bind looks up thirteen ids in a fixed order,
 * casts each one and builds the instance through the private constructor. The first absent id ends
 * the search with a NullPointerException naming it, so every field of a returned binding is set.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.ti8m.vk.vicsdk.R;
import ch.ti8m.vk.vicsdk.view.VKButton;

public final class VkcardFrontViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind requires the view under button_qr to be a VKButton or a subclass of it. Any
   * other button class there throws ClassCastException.
   */
  @NonNull
  public final VKButton buttonQr;

  @NonNull
  public final FrameLayout buttonQrWrapper;

  @NonNull
  public final LinearLayout cardErrorContainer;

  @NonNull
  public final TextView cardErrorText;

  @NonNull
  public final ConstraintLayout cardFrontHeader;

  @NonNull
  public final ImageView cardInfoButton;

  @NonNull
  public final LinearLayout cardNotificationContainer;

  @NonNull
  public final LinearLayout cardStatusContainer;

  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final RecyclerView listitemRecycler;

  @NonNull
  public final ImageView rotateCardButton;

  /**
   * Plain View because bind stores this lookup result without a cast, so a widget of any class
   * carrying the view id qualifies.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout vkCardButtonsWrapper;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private VkcardFrontViewBinding(@NonNull ConstraintLayout rootView, @NonNull VKButton buttonQr,
      @NonNull FrameLayout buttonQrWrapper, @NonNull LinearLayout cardErrorContainer,
      @NonNull TextView cardErrorText, @NonNull ConstraintLayout cardFrontHeader,
      @NonNull ImageView cardInfoButton, @NonNull LinearLayout cardNotificationContainer,
      @NonNull LinearLayout cardStatusContainer, @NonNull TextView cardStatusText,
      @NonNull RecyclerView listitemRecycler, @NonNull ImageView rotateCardButton,
      @NonNull View view, @NonNull LinearLayout vkCardButtonsWrapper) {
    this.rootView = rootView;
    this.buttonQr = buttonQr;
    this.buttonQrWrapper = buttonQrWrapper;
    this.cardErrorContainer = cardErrorContainer;
    this.cardErrorText = cardErrorText;
    this.cardFrontHeader = cardFrontHeader;
    this.cardInfoButton = cardInfoButton;
    this.cardNotificationContainer = cardNotificationContainer;
    this.cardStatusContainer = cardStatusContainer;
    this.cardStatusText = cardStatusText;
    this.listitemRecycler = listitemRecycler;
    this.rotateCardButton = rotateCardButton;
    this.view = view;
    this.vkCardButtonsWrapper = vkCardButtonsWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkcardFrontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. It must be non-null when
   * attachToParent is true, because addView is then called on it, and binding runs after that add.
   */
  @NonNull
  public static VkcardFrontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vkcard_front_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkcardFrontViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // The order decides which id is reported. If both card_error_text and listitem_recycler are
    // missing, the error names card_error_text, the fourth check, and listitem_recycler is never
    // looked up.
    missingId: {
      id = R.id.button_qr;
      VKButton buttonQr = (VKButton) rootView.findViewById(id);
      if (buttonQr == null) {
        break missingId;
      }

      id = R.id.button_qr_wrapper;
      FrameLayout buttonQrWrapper = (FrameLayout) rootView.findViewById(id);
      if (buttonQrWrapper == null) {
        break missingId;
      }

      id = R.id.card_error_container;
      LinearLayout cardErrorContainer = (LinearLayout) rootView.findViewById(id);
      if (cardErrorContainer == null) {
        break missingId;
      }

      id = R.id.card_error_text;
      TextView cardErrorText = (TextView) rootView.findViewById(id);
      if (cardErrorText == null) {
        break missingId;
      }

      id = R.id.card_front_header;
      ConstraintLayout cardFrontHeader = (ConstraintLayout) rootView.findViewById(id);
      if (cardFrontHeader == null) {
        break missingId;
      }

      id = R.id.card_info_button;
      ImageView cardInfoButton = (ImageView) rootView.findViewById(id);
      if (cardInfoButton == null) {
        break missingId;
      }

      id = R.id.card_notification_container;
      LinearLayout cardNotificationContainer = (LinearLayout) rootView.findViewById(id);
      if (cardNotificationContainer == null) {
        break missingId;
      }

      id = R.id.card_status_container;
      LinearLayout cardStatusContainer = (LinearLayout) rootView.findViewById(id);
      if (cardStatusContainer == null) {
        break missingId;
      }

      id = R.id.card_status_text;
      TextView cardStatusText = (TextView) rootView.findViewById(id);
      if (cardStatusText == null) {
        break missingId;
      }

      id = R.id.listitem_recycler;
      // Only the reference is stored. No adapter or layout manager is set on the RecyclerView
      // here.
      RecyclerView listitemRecycler = (RecyclerView) rootView.findViewById(id);
      if (listitemRecycler == null) {
        break missingId;
      }

      id = R.id.rotate_card_button;
      ImageView rotateCardButton = (ImageView) rootView.findViewById(id);
      if (rotateCardButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vk_card_buttons_wrapper;
      LinearLayout vkCardButtonsWrapper = (LinearLayout) rootView.findViewById(id);
      if (vkCardButtonsWrapper == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children were found, so a root
      // of another class fails last, with ClassCastException.
      return new VkcardFrontViewBinding((ConstraintLayout) rootView, buttonQr, buttonQrWrapper,
          cardErrorContainer, cardErrorText, cardFrontHeader, cardInfoButton,
          cardNotificationContainer, cardStatusContainer, cardStatusText, listitemRecycler,
          rotateCardButton, view, vkCardButtonsWrapper);
    }
    // Turns the id left over from the failing check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
