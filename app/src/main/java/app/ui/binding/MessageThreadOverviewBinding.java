/*
 * Binds the message-thread overview layout: a MessageKubeHeader, a ListView of threads, a
 * KPTProgressBar and the RelativeLayout root, which also serves as container. inflate builds
 * R.layout.layout_message_threadoverview and passes its root to bind. bind looks up the three
 * children by ID and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.kpt.KPTnetApp.R;
import ch.kpt.kptapp.common.views.KPTProgressBar;
import ch.kpt.kptapp.features.message.MessageKubeHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageThreadOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one cast, so container needs no ID lookup and
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MessageKubeHeader kubeHeader;

  @NonNull
  public final KPTProgressBar loadingBar;

  @NonNull
  public final ListView threadList;

  /**
   * Argument order differs from bind's lookup order (kubeHeader, lv_threads, pb_loading), so
   * arguments must be matched by position.
   */
  private MessageThreadOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull MessageKubeHeader kubeHeader,
      @NonNull KPTProgressBar loadingBar, @NonNull ListView threadList) {
    this.rootView = rootView;
    this.container = container;
    this.kubeHeader = kubeHeader;
    this.loadingBar = loadingBar;
    this.threadList = threadList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThreadOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThreadOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root for bind; a later addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_threadoverview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThreadOverviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.kubeHeader;
      MessageKubeHeader kubeHeader = ViewBindings.findChildViewById(rootView, id);
      if (kubeHeader == null) {
        break missingId;
      }

      // Casting here, before the remaining lookups, means a root of the wrong class fails with
      // ClassCastException even when lv_threads or pb_loading is also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.lv_threads;
      ListView threadList = ViewBindings.findChildViewById(rootView, id);
      if (threadList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      KPTProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      return new MessageThreadOverviewBinding((RelativeLayout) rootView, container, kubeHeader,
          loadingBar, threadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
