/*
 * Wraps the import-certificate activity layout, whose root is itself a FragmentContainerView. bind
 * performs no child lookups. It null-checks the root and exposes the same object through both
 * getRoot and fragmentContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ch.kpt.KPTnetApp.R;

@SuppressWarnings("all") public final class ImportCertificateBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView root;

  /**
   * Refers to the same object as root, not to a child view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ImportCertificateBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static ImportCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_import_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportCertificateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the container itself, so it is cast directly instead of being searched
    // for by id. A root of another type throws a ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    // Both constructor arguments are the same view, so root and fragmentContainer are identical
    // references.
    return new ImportCertificateBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
