/*
 * Binds a protocol selector view made of a label text and a description text under a
 * ConstraintLayout root. The inflate overloads build it from the protocols_view layout and pass
 * the root to bind. bind finds the two texts and throws a NullPointerException with the resource
 * name of the first one missing.
 */
package com.anchorfree.vpnintouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anchorfree.vpnintouch.R;

public final class ProtocolsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionProto;

  @NonNull
  public final TextView labelProto;

  @NonNull
  public final ConstraintLayout protocolsChangeView;

  private ProtocolsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionProto, @NonNull TextView labelProto,
      @NonNull ConstraintLayout protocolsChangeView) {
    this.rootView = rootView;
    this.descriptionProto = descriptionProto;
    this.labelProto = labelProto;
    this.protocolsChangeView = protocolsChangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards with addView only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.protocols_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.descriptionProto;
      TextView descriptionProto = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProto == null) {
        break missingId;
      }

      id = R.id.labelProto;
      TextView labelProto = ViewBindings.findChildViewById(rootView, id);
      if (labelProto == null) {
        break missingId;
      }

      // protocolsChangeView is the root itself, taken by cast rather than looked up, so it and
      // getRoot return the same object. The root must be a ConstraintLayout or this cast throws.
      ConstraintLayout protocolsChangeView = (ConstraintLayout) rootView;

      return new ProtocolsViewBinding((ConstraintLayout) rootView, descriptionProto, labelProto,
          protocolsChangeView);
    }
    // Only two lookups can break out, so the message names either descriptionProto or labelProto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
