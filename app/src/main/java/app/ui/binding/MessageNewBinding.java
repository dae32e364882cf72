/*
 * Binds layout_message_new: a RelativeLayout root with a header LinearLayout, a TabLayout, a title
 * text and a phone text. Both inflate overloads end in bind, which looks up the four children in
 * order and throws a NullPointerException naming the first missing id, so a constructed binding
 * holds all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ch.kpt.KPTnetApp.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class MessageNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNewMessageHeader;

  @NonNull
  public final TabLayout tlFamilyMember;

  @NonNull
  public final TextView tvFamilyMemberTitle;

  @NonNull
  public final TextView tvKubePhone;

  private MessageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNewMessageHeader, @NonNull TabLayout tlFamilyMember,
      @NonNull TextView tvFamilyMemberTitle, @NonNull TextView tvKubePhone) {
    this.rootView = rootView;
    this.llNewMessageHeader = llNewMessageHeader;
    this.tlFamilyMember = tlFamilyMember;
    this.tvFamilyMemberTitle = tvFamilyMemberTitle;
    this.tvKubePhone = tvKubePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind sees this layout's root. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before searching, so on a break id names that lookup. For instance, a
      // missing tl_family_member leaves id at R.id.tl_family_member and the message ends in
      // id/tl_family_member.
      id = R.id.ll_new_message_header;
      LinearLayout llNewMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNewMessageHeader == null) {
        break missingId;
      }

      id = R.id.tl_family_member;
      TabLayout tlFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tlFamilyMember == null) {
        break missingId;
      }

      id = R.id.tv_family_member_title;
      TextView tvFamilyMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_kube_phone;
      TextView tvKubePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvKubePhone == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new MessageNewBinding((RelativeLayout) rootView, llNewMessageHeader, tlFamilyMember,
          tvFamilyMemberTitle, tvKubePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
