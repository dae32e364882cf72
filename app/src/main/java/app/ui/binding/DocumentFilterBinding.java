/*
 * Holds direct references to the views of the document filter layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind can also be called on a root that is already inflated; it finds each required child
 * by id and builds the binding through the private constructor. The result is a fixed set of final
 * references, and getRoot returns the top FrameLayout, which the caller places on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.kpt.KPTnetApp.R;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DocumentFilterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout root;

  @androidx.annotation.NonNull
  public final FrameLayout backgroundOverlay;

  @androidx.annotation.NonNull
  public final Button btFilter;

  @androidx.annotation.NonNull
  public final TextInputEditText etDateFrom;

  @androidx.annotation.NonNull
  public final TextInputEditText etDateTo;

  @androidx.annotation.NonNull
  public final TextInputEditText etDocumentType;

  @androidx.annotation.NonNull
  public final TextInputEditText etState;

  @androidx.annotation.NonNull
  public final LinearLayout llFilter;

  @androidx.annotation.NonNull
  public final TextView tvFilter;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of these
   * views is null.
   */
  private DocumentFilterBinding(@androidx.annotation.NonNull FrameLayout root,
      @androidx.annotation.NonNull FrameLayout backgroundOverlay, @androidx.annotation.NonNull Button btFilter,
      @androidx.annotation.NonNull TextInputEditText etDateFrom, @androidx.annotation.NonNull TextInputEditText etDateTo,
      @androidx.annotation.NonNull TextInputEditText etDocumentType, @androidx.annotation.NonNull TextInputEditText etState,
      @androidx.annotation.NonNull LinearLayout llFilter, @androidx.annotation.NonNull TextView tvFilter) {
    this.root = root;
    this.backgroundOverlay = backgroundOverlay;
    this.btFilter = btFilter;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.etDocumentType = etDocumentType;
    this.etState = etState;
    this.llFilter = llFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DocumentFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DocumentFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters, yet
    // still returns the inflated root rather than parent. The root is then added by hand only when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_documentmanagement_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DocumentFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaving this block means the view with `id` is missing.
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id holding the
    // first missing view, in the order listed here; the block returns only when all eight views
    // are found.
    missingId: {
      id = R.id.background_overlay;
      // findChildViewById searches inside the children of rootView, not rootView itself, and
      // yields null when no view carries the id.
      FrameLayout backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.bt_filter;
      Button btFilter = ViewBindings.findChildViewById(rootView, id);
      if (btFilter == null) {
        break missingId;
      }

      id = R.id.et_date_from;
      TextInputEditText etDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.et_date_to;
      TextInputEditText etDateTo = ViewBindings.findChildViewById(rootView, id);
      if (etDateTo == null) {
        break missingId;
      }

      id = R.id.et_document_type;
      TextInputEditText etDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentType == null) {
        break missingId;
      }

      id = R.id.et_state;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new DocumentFilterBinding((FrameLayout) rootView, backgroundOverlay, btFilter,
          etDateFrom, etDateTo, etDocumentType, etState, llFilter, tvFilter);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view; the NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
