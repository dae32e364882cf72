/*
 * Collects the sixteen child views of the layout_payment_information_wizard_debit_method layout,
 * rooted in a FrameLayout, into final public fields: two plain buttons and a save button, a
 * notification view, an image, three LinearLayout sections and eight text views. The inflate
 * overloads build the hierarchy and end in bind, which resolves every id in declaration order.
 * bind throws a NullPointerException naming the first missing id, so a returned binding holds no
 * null field. Many ids repeat those of the debit account wizard binding, but each bind searches
 * only its own root.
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
import ch.kpt.kptapp.common.KPTButton;
import ch.kpt.kptapp.common.views.RoundImageView;
import ch.kpt.kptapp.common.views.UserNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class DebitMethodWizardBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot already typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button kubeCallButton;

  @NonNull
  public final Button kubeWriteButton;

  @NonNull
  public final KPTButton saveButton;

  @NonNull
  public final UserNotification userNotification;

  @NonNull
  public final RoundImageView kubeImage;

  @NonNull
  public final LinearLayout kubeLayout;

  /**
   * editableMethodLayout and immutableMethodLayout are separate views; the binding sets no
   * visibility on either, leaving which one shows to the XML defaults and callers.
   */
  @NonNull
  public final LinearLayout editableMethodLayout;

  @NonNull
  public final LinearLayout immutableMethodLayout;

  @NonNull
  public final TextView clientAdvisorNameText;

  @NonNull
  public final TextView differentPaymentText;

  /**
   * The eight text views are bound as plain TextView fields; this class never sets their text, so
   * their content comes from the layout XML until callers change it.
   */
  @NonNull
  public final TextView methodChooserText;

  @NonNull
  public final TextView methodDigitalText;

  @NonNull
  public final TextView noPaymentConnectionText;

  @NonNull
  public final TextView paymentConnectionUpdatedText;

  @NonNull
  public final TextView paymentNotLsvText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind once all sixteen lookups returned non-null; argument order must match
   * bind's return statement, since several parameters share a type and a swapped pair would still
   * compile.
   */
  private DebitMethodWizardBinding(@NonNull FrameLayout rootView, @NonNull Button kubeCallButton,
      @NonNull Button kubeWriteButton, @NonNull KPTButton saveButton,
      @NonNull UserNotification userNotification, @NonNull RoundImageView kubeImage,
      @NonNull LinearLayout kubeLayout, @NonNull LinearLayout editableMethodLayout,
      @NonNull LinearLayout immutableMethodLayout, @NonNull TextView clientAdvisorNameText,
      @NonNull TextView differentPaymentText, @NonNull TextView methodChooserText,
      @NonNull TextView methodDigitalText, @NonNull TextView noPaymentConnectionText,
      @NonNull TextView paymentConnectionUpdatedText, @NonNull TextView paymentNotLsvText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.kubeCallButton = kubeCallButton;
    this.kubeWriteButton = kubeWriteButton;
    this.saveButton = saveButton;
    this.userNotification = userNotification;
    this.kubeImage = kubeImage;
    this.kubeLayout = kubeLayout;
    this.editableMethodLayout = editableMethodLayout;
    this.immutableMethodLayout = immutableMethodLayout;
    this.clientAdvisorNameText = clientAdvisorNameText;
    this.differentPaymentText = differentPaymentText;
    this.methodChooserText = methodChooserText;
    this.methodDigitalText = methodDigitalText;
    this.noPaymentConnectionText = noPaymentConnectionText;
    this.paymentConnectionUpdatedText = paymentConnectionUpdatedText;
    this.paymentNotLsvText = paymentNotLsvText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitMethodWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout params are dropped and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitMethodWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns this layout's root rather than parent;
    // with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_payment_information_wizard_debit_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitMethodWizardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with only tv_method_digital and tv_title missing, eleven lookups pass and the
    // twelfth, tv_method_digital, fails, so the message names that id; tv_title is never tried.
    missingId: {
      id = R.id.bt_kube_call;
      Button kubeCallButton = ViewBindings.findChildViewById(rootView, id);
      if (kubeCallButton == null) {
        break missingId;
      }

      id = R.id.bt_kube_write;
      Button kubeWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (kubeWriteButton == null) {
        break missingId;
      }

      id = R.id.bt_save;
      KPTButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // custom_user_notification must resolve to a UserNotification; a view of another type with
      // that id would fail with ClassCastException at this assignment, since the generic lookup
      // result is cast here.
      id = R.id.custom_user_notification;
      UserNotification userNotification = ViewBindings.findChildViewById(rootView, id);
      if (userNotification == null) {
        break missingId;
      }

      id = R.id.iv_kube;
      RoundImageView kubeImage = ViewBindings.findChildViewById(rootView, id);
      if (kubeImage == null) {
        break missingId;
      }

      id = R.id.ll_kube;
      LinearLayout kubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (kubeLayout == null) {
        break missingId;
      }

      id = R.id.ll_method_editable;
      LinearLayout editableMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableMethodLayout == null) {
        break missingId;
      }

      id = R.id.ll_method_immutable;
      LinearLayout immutableMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (immutableMethodLayout == null) {
        break missingId;
      }

      id = R.id.tv_client_advisor_name;
      TextView clientAdvisorNameText = ViewBindings.findChildViewById(rootView, id);
      if (clientAdvisorNameText == null) {
        break missingId;
      }

      id = R.id.tv_different_payment;
      TextView differentPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (differentPaymentText == null) {
        break missingId;
      }

      id = R.id.tv_method_chooser;
      TextView methodChooserText = ViewBindings.findChildViewById(rootView, id);
      if (methodChooserText == null) {
        break missingId;
      }

      id = R.id.tv_method_digital;
      TextView methodDigitalText = ViewBindings.findChildViewById(rootView, id);
      if (methodDigitalText == null) {
        break missingId;
      }

      id = R.id.tv_no_payment_connection;
      TextView noPaymentConnectionText = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentConnectionText == null) {
        break missingId;
      }

      id = R.id.tv_payment_connection_updated;
      TextView paymentConnectionUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (paymentConnectionUpdatedText == null) {
        break missingId;
      }

      id = R.id.tv_payment_not_lsv;
      TextView paymentNotLsvText = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotLsvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new DebitMethodWizardBinding((FrameLayout) rootView, kubeCallButton, kubeWriteButton,
          saveButton, userNotification, kubeImage, kubeLayout, editableMethodLayout,
          immutableMethodLayout, clientAdvisorNameText, differentPaymentText, methodChooserText,
          methodDigitalText, noPaymentConnectionText, paymentConnectionUpdatedText,
          paymentNotLsvText, titleText);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
