/*
 * Connects the topic_layout layout to typed fields for its entry container, advert image and two
 * text views. Both inflate overloads end in bind, which looks up the four children in a fixed
 * order and builds the binding only if all of them are found. The first missing child stops the
 * lookup, and bind throws with that view's resource name, so a binding never holds a null view.
 */
package com.app.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norberex.review.R;

/**
 * View binding for the topic entry of an activity page.
 */
public final class TopicLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topicEntry;

  @NonNull
  public final ImageView advertImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView talkText;

  public TopicLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topicEntry, @NonNull ImageView advertImage, @NonNull TextView nameText, @NonNull TextView talkText) {
    this.rootView = rootView;
    this.topicEntry = topicEntry;
    this.advertImage = advertImage;
    this.nameText = nameText;
    this.talkText = talkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params
    // without being added to it here. Adding happens only through the addView below.
    View root = inflater.inflate(R.layout.topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it names the first child not found. For
    // example, a root lacking name_text throws with the name_text resource name even if talk_text
    // is also absent.
    int id;
    missingId: {
      id = R.id.topic_entry;
      RelativeLayout topicEntry = rootView.findViewById(id);
      if (topicEntry == null) {
        break missingId;
      }

      id = R.id.advert_image;
      ImageView advertImage = rootView.findViewById(id);
      if (advertImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.talk_text;
      TextView talkText = rootView.findViewById(id);
      if (talkText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a LinearLayout root holding these
      // children. Any other view type fails with ClassCastException.
      return new TopicLayoutBinding((LinearLayout) rootView, topicEntry, advertImage, nameText, talkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
