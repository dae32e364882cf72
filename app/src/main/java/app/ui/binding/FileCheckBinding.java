/*
 * Binds the layout_file_check tree, rooted at a ConstraintLayout, to four children: nextButton, an
 * ImageButton for going back, filePreview and a title TextView. inflate builds the tree and passes
 * the root to bind. bind returns only when all four children are found; otherwise it throws with
 * the missing name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.ZoomablePdfView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final KPTButton nextButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZoomablePdfView filePreview;

  @NonNull
  public final TextView titleText;

  /**
   * Private: the only caller is bind, after every null check has passed.
   */
  private FileCheckBinding(@NonNull ConstraintLayout root, @NonNull KPTButton nextButton,
      @NonNull ImageButton backButton, @NonNull ZoomablePdfView filePreview,
      @NonNull TextView titleText) {
    this.root = root;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.filePreview = filePreview;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FileCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_file_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw. id is assigned before each lookup, so the
    // message matches the view that was absent.
    missingId: {
      id = R.id.bt_next;
      KPTButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ib_go_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_file_preview;
      // A view with id iv_file_preview that is not a ZoomablePdfView fails at this assignment with
      // ClassCastException rather than breaking out.
      ZoomablePdfView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.tv_scan_result_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FileCheckBinding((ConstraintLayout) rootView, nextButton, backButton, filePreview,
          titleText);
    }
    // Example: if ib_go_back is missing, bt_next passes, id is left at ib_go_back, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
