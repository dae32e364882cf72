/*
 * Binds layout_message_kube_toggle_bar: a LinearLayout root holding a call button, a collapse
 * image, a RoundImageView, an expansion LinearLayout and a name text. The root is exposed both by
 * getRoot and as kubeContainer. Both inflate overloads end in bind, which looks up five children
 * by id in field order and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class MessageKubeToggleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCallNow;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final RoundImageView ivKube;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout kubeContainer;

  @NonNull
  public final LinearLayout llKubeExpansion;

  @NonNull
  public final TextView tvClientAdvisorName;

  private MessageKubeToggleBarBinding(@NonNull LinearLayout rootView, @NonNull Button btCallNow,
      @NonNull ImageView ivCollapse, @NonNull RoundImageView ivKube,
      @NonNull LinearLayout kubeContainer, @NonNull LinearLayout llKubeExpansion,
      @NonNull TextView tvClientAdvisorName) {
    this.rootView = rootView;
    this.btCallNow = btCallNow;
    this.ivCollapse = ivCollapse;
    this.ivKube = ivKube;
    this.kubeContainer = kubeContainer;
    this.llKubeExpansion = llKubeExpansion;
    this.tvClientAdvisorName = tvClientAdvisorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageKubeToggleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageKubeToggleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so bind receives it rather than the parent. The
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_kube_toggle_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageKubeToggleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_call_now;
      Button btCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btCallNow == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_kube;
      RoundImageView ivKube = ViewBindings.findChildViewById(rootView, id);
      if (ivKube == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this field cannot fail, and id still
      // holds R.id.iv_kube at this point.
      LinearLayout kubeContainer = (LinearLayout) rootView;

      // id is reassigned before the search, so if ll_kube_expansion is missing the message names
      // it and not iv_kube.
      id = R.id.ll_kube_expansion;
      LinearLayout llKubeExpansion = ViewBindings.findChildViewById(rootView, id);
      if (llKubeExpansion == null) {
        break missingId;
      }

      id = R.id.tv_client_advisor_name;
      TextView tvClientAdvisorName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientAdvisorName == null) {
        break missingId;
      }

      // All five lookups succeeded. The root and kubeContainer arguments are one view, and the
      // cast throws ClassCastException for a root that is not a LinearLayout.
      return new MessageKubeToggleBarBinding((LinearLayout) rootView, btCallNow, ivCollapse, ivKube,
          kubeContainer, llKubeExpansion, tvClientAdvisorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
