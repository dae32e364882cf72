/*
 * Wraps R.layout.layout_gegenofferte_check_scan, whose RelativeLayout root must contain a
 * KPTButton with ID bt_next. inflate builds and optionally attaches the tree, then bind checks for
 * that one button and throws a NullPointerException naming bt_next when it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GegenofferteCheckScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KPTButton btNext;

  private GegenofferteCheckScanBinding(@NonNull RelativeLayout rootView,
      @NonNull KPTButton btNext) {
    this.rootView = rootView;
    this.btNext = btNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GegenofferteCheckScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GegenofferteCheckScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached here so the inflater returns the layout root for bind; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_gegenofferte_check_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GegenofferteCheckScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bt_next;
      KPTButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when bt_next
      // was found.
      return new GegenofferteCheckScanBinding((RelativeLayout) rootView, btNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
