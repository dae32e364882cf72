/*
 * Binds R.layout.layout_postfinance_payment, whose root LinearLayout contains a
 * PostfinancePaymentWebview. inflate builds the tree and hands the root to bind, which casts the
 * root and looks up the web view. bind throws, naming wv_postfinance_payment, when that view is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentWebview;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class PostfinancePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, so container and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PostfinancePaymentWebview webview;

  private PostfinancePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull PostfinancePaymentWebview webview) {
    this.rootView = rootView;
    this.container = container;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostfinancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostfinancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_postfinance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostfinancePaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before the web view is searched for.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only lookup in the block, so a missing-view error from this class always names
      // wv_postfinance_payment.
      id = R.id.wv_postfinance_payment;
      PostfinancePaymentWebview webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new PostfinancePaymentBinding((LinearLayout) rootView, container, webview);
    }
    // getResourceName gives the id in "package:type/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
