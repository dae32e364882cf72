/*
 * Binds a certificate-import layout with delete, import and restart buttons and an output text
 * under a LinearLayout root. The inflate overloads create the view tree, and all paths end in
 * bind. bind fetches the four children in order and builds the binding only if each is present;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ImportCertificateBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KPTButton deleteCertButton;

  @NonNull
  public final KPTButton importCertButton;

  @NonNull
  public final KPTButton restartAppButton;

  /**
   * This is the only child typed as plain TextView; the three buttons share the custom button type
   * imported above.
   */
  @NonNull
  public final TextView outputView;

  private ImportCertificateBinding2(@NonNull LinearLayout rootView,
      @NonNull KPTButton deleteCertButton, @NonNull KPTButton importCertButton,
      @NonNull KPTButton restartAppButton, @NonNull TextView outputView) {
    this.rootView = rootView;
    this.deleteCertButton = deleteCertButton;
    this.importCertButton = importCertButton;
    this.restartAppButton = restartAppButton;
    this.outputView = outputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportCertificateBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportCertificateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so the returned view goes through bind in both
    // cases; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_import_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportCertificateBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bt_delete_cert;
      KPTButton deleteCertButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCertButton == null) {
        break missingId;
      }

      id = R.id.bt_import_cert;
      KPTButton importCertButton = ViewBindings.findChildViewById(rootView, id);
      if (importCertButton == null) {
        break missingId;
      }

      // Unlike the other button ids, this one has no bt_ prefix; it is still required, and its
      // absence throws like the rest.
      id = R.id.restart_app;
      KPTButton restartAppButton = ViewBindings.findChildViewById(rootView, id);
      if (restartAppButton == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView outputView = ViewBindings.findChildViewById(rootView, id);
      if (outputView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three buttons of the same type
      // sit side by side, so swapping two would compile and bind the wrong view to a field.
      return new ImportCertificateBinding2((LinearLayout) rootView, deleteCertButton,
          importCertButton, restartAppButton, outputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
