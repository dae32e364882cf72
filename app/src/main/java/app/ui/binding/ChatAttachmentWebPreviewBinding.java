/*
 * Wraps an inflated web-preview attachment layout, exposing its LinearLayout root and one required
 * WebView as typed fields. Both inflate methods end in bind, and bind can also be called on a view
 * the caller already holds; it checks that the WebView is present before building the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ChatAttachmentWebPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WebView webPreview;

  private ChatAttachmentWebPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull WebView webPreview) {
    this.rootView = rootView;
    // contentLayout is the root itself, cast a second time in bind, so this field and getRoot
    // return the same LinearLayout.
    this.contentLayout = contentLayout;
    this.webPreview = webPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentWebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view afterwards, so a null
    // parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_chat_attachment_web_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentWebPreviewBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before the WebView
    // lookup.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id = R.id.wv_attachment_web_preview;
    WebView webPreview = ViewBindings.findChildViewById(rootView, id);
    if (webPreview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName yields a name of the form package:id/wv_attachment_web_preview, which ends
      // the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatAttachmentWebPreviewBinding((LinearLayout) rootView, contentLayout, webPreview);
  }
}
