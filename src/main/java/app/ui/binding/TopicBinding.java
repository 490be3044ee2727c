/*
 * Binds a card whose RelativeLayout root holds an ImageView and three TextViews. bind checks
 * topic_avatar, topic_discuss, topic_join and topic_name in turn and throws naming the first one
 * missing. The topicInfo field is the root itself, so it needs no id check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.common.R;

public final class TopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topicAvatar;

  @NonNull
  public final TextView topicDiscuss;

  @NonNull
  public final RelativeLayout topicInfo;

  @NonNull
  public final TextView topicJoin;

  @NonNull
  public final TextView topicName;

  public TopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topicAvatar,
      @NonNull TextView topicDiscuss, @NonNull RelativeLayout topicInfo, @NonNull TextView topicJoin,
      @NonNull TextView topicName) {
    this.rootView = rootView;
    this.topicAvatar = topicAvatar;
    this.topicDiscuss = topicDiscuss;
    this.topicInfo = topicInfo;
    this.topicJoin = topicJoin;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_avatar;
      ImageView topicAvatar = (ImageView) rootView.findViewById(id);
      if (topicAvatar == null) {
        break missingId;
      }

      id = R.id.topic_discuss;
      TextView topicDiscuss = (TextView) rootView.findViewById(id);
      if (topicDiscuss == null) {
        break missingId;
      }

      // topicInfo is the root cast to RelativeLayout, so it and rootView are one object; a root of
      // another class fails here with ClassCastException.
      RelativeLayout topicInfo = (RelativeLayout) rootView;

      id = R.id.topic_join;
      TextView topicJoin = (TextView) rootView.findViewById(id);
      if (topicJoin == null) {
        break missingId;
      }

      // topic_name is checked last, so a message naming it means all three earlier lookups
      // succeeded.
      id = R.id.topic_name;
      TextView topicName = (TextView) rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      return new TopicBinding((RelativeLayout) rootView, topicAvatar, topicDiscuss, topicInfo,
          topicJoin, topicName);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
