/*
 * Holds the four views of the tutorial layout, the subtitle and tutorial text plus two tutorial
 * images, under a ConstraintLayout root. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind finds each child by ID in a fixed order
 * and throws a NullPointerException naming the first one absent, so a holder is only built when
 * all four exist.
 */
package ch.ti8m.vk.vicsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.ti8m.vk.vicsdk.R;

import androidx.viewbinding.ViewBinding;
public final class VkTutorialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final ImageView tutorialImagePrimary;

  @NonNull
  public final TextView tutorialText;

  /**
   * Private, so construction happens only in bind after every lookup has succeeded.
   */
  private VkTutorialViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull ImageView tutorialImage, @NonNull ImageView tutorialImagePrimary,
      @NonNull TextView tutorialText) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.tutorialImage = tutorialImage;
    this.tutorialImagePrimary = tutorialImagePrimary;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkTutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkTutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below instead of the inflater keeps the return value the layout's
    // root, which bind requires.
    View root = inflater.inflate(R.layout.vk_tutorial_view, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkTutorialViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // View.findViewById also checks the root itself, so a root carrying one of these IDs would
      // satisfy that lookup.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tutorial_image;
      ImageView tutorialImage = rootView.findViewById(id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_image_primary;
      ImageView tutorialImagePrimary = rootView.findViewById(id);
      if (tutorialImagePrimary == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      TextView tutorialText = rootView.findViewById(id);
      if (tutorialText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VkTutorialViewBinding((ConstraintLayout) rootView, subtitle, tutorialImage,
          tutorialImagePrimary, tutorialText);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the
    // "package:id/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
