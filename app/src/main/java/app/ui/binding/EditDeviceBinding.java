/*
 * Inflates the device-edit layout and holds typed references to its two buttons, the name field
 * and its input layout, and the progress bar. Both inflate overloads build the view tree and pass
 * its top view to bind. bind looks up each required child by id in a fixed order and constructs
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. All fields are final, so a binding never changes after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.KPTProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class EditDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KPTButton btEdit;

  @NonNull
  public final KPTButton btSave;

  @NonNull
  public final TextInputEditText etDeviceName;

  @NonNull
  public final KPTProgressBar pbLoader;

  /**
   * The same FrameLayout as rootView, not a child found by lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputLayout tilDeviceName;

  private EditDeviceBinding(@NonNull FrameLayout rootView, @NonNull KPTButton btEdit,
      @NonNull KPTButton btSave, @NonNull TextInputEditText etDeviceName,
      @NonNull KPTProgressBar pbLoader, @NonNull FrameLayout root,
      @NonNull TextInputLayout tilDeviceName) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btSave = btSave;
    this.etDeviceName = etDeviceName;
    this.pbLoader = pbLoader;
    this.root = root;
    this.tilDeviceName = tilDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view for bind, while
    // a non-null parent still supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The first missing view breaks out of this block; e.g. if bt_edit and bt_save exist but
    // et_device_name does not, id still holds et_device_name at the throw and the later lookups
    // never run.
    missingId: {
      id = R.id.bt_edit;
      KPTButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_save;
      KPTButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      TextInputEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      KPTProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, before
      // til_device_name is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.til_device_name;
      TextInputLayout tilDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tilDeviceName == null) {
        break missingId;
      }

      return new EditDeviceBinding((FrameLayout) rootView, btEdit, btSave, etDeviceName, pbLoader,
          root, tilDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
