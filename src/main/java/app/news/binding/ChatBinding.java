/*
 * Holds the views of the news_activity_chat layout: a RecyclerView inside a SmartRefreshLayout, an
 * EditText, a ViewPager and a set of image, text and layout views. inflate creates the tree from
 * that layout and passes it to bind, which resolves every child by id in a fixed order. The first
 * absent child stops the lookup and throws a NullPointerException carrying its resource name. The
 * root LinearLayout is kept twice, as root and as chatRoot, both being the very object bind was
 * given.
 */
package app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.news.R;

public final class ChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivBottomChange;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llEmj;

  /**
   * Same object as root: bind fills it from the root view itself rather than from a findViewById
   * lookup.
   */
  @NonNull
  public final LinearLayout chatRoot;

  @NonNull
  public final RelativeLayout newsChatBottom;

  @NonNull
  public final EditText newsChatEdit;

  @NonNull
  public final ImageView newsChatExpression;

  @NonNull
  public final ImageView newsChatExpression1;

  @NonNull
  public final ImageView newsChatPhoto;

  @NonNull
  public final ImageView newsChatPhoto1;

  @NonNull
  public final SmartRefreshLayout newsChatRefresh;

  @NonNull
  public final RecyclerView newsChatRv;

  @NonNull
  public final TextView newsChatSend;

  @NonNull
  public final RelativeLayout rlChatBottom;

  @NonNull
  public final TextView tvBottomEmo;

  @NonNull
  public final TextView tvBottomSend;

  /**
   * Looked up under the id vp, not under an id matching the field name.
   */
  @NonNull
  public final ViewPager viewPager;

  public ChatBinding(@NonNull LinearLayout root, @NonNull LinearLayout indicator,
      @NonNull ImageView ivBottomChange, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llEmj, @NonNull LinearLayout chatRoot,
      @NonNull RelativeLayout newsChatBottom, @NonNull EditText newsChatEdit,
      @NonNull ImageView newsChatExpression, @NonNull ImageView newsChatExpression1,
      @NonNull ImageView newsChatPhoto, @NonNull ImageView newsChatPhoto1,
      @NonNull SmartRefreshLayout newsChatRefresh, @NonNull RecyclerView newsChatRv,
      @NonNull TextView newsChatSend, @NonNull RelativeLayout rlChatBottom,
      @NonNull TextView tvBottomEmo, @NonNull TextView tvBottomSend, @NonNull ViewPager viewPager) {
    this.root = root;
    this.indicator = indicator;
    this.ivBottomChange = ivBottomChange;
    this.llContent = llContent;
    this.llEmj = llEmj;
    this.chatRoot = chatRoot;
    this.newsChatBottom = newsChatBottom;
    this.newsChatEdit = newsChatEdit;
    this.newsChatExpression = newsChatExpression;
    this.newsChatExpression1 = newsChatExpression1;
    this.newsChatPhoto = newsChatPhoto;
    this.newsChatPhoto1 = newsChatPhoto1;
    this.newsChatRefresh = newsChatRefresh;
    this.newsChatRv = newsChatRv;
    this.newsChatSend = newsChatSend;
    this.rlChatBottom = rlChatBottom;
    this.tvBottomEmo = tvBottomEmo;
    this.tvBottomSend = tvBottomSend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies the root's LayoutParams even though attachToRoot is false, and
    // the inflated root is what comes back; when attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.news_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves the id of the first
    // missing view, and the views after it are not checked.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bottom_change;
      ImageView ivBottomChange = rootView.findViewById(id);
      if (ivBottomChange == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_emj;
      RelativeLayout llEmj = rootView.findViewById(id);
      if (llEmj == null) {
        break missingId;
      }

      // Taken from rootView with no lookup and no null test, so this step never breaks out and
      // leaves id holding the ll_emj id; a root that is not a LinearLayout throws
      // ClassCastException here before any later view is checked.
      LinearLayout chatRoot = (LinearLayout) rootView;

      id = R.id.news_chat_bottom;
      RelativeLayout newsChatBottom = rootView.findViewById(id);
      if (newsChatBottom == null) {
        break missingId;
      }

      id = R.id.news_chat_edit;
      EditText newsChatEdit = rootView.findViewById(id);
      if (newsChatEdit == null) {
        break missingId;
      }

      id = R.id.news_chat_expression;
      ImageView newsChatExpression = rootView.findViewById(id);
      if (newsChatExpression == null) {
        break missingId;
      }

      id = R.id.news_chat_expression1;
      ImageView newsChatExpression1 = rootView.findViewById(id);
      if (newsChatExpression1 == null) {
        break missingId;
      }

      id = R.id.news_chat_photo;
      ImageView newsChatPhoto = rootView.findViewById(id);
      if (newsChatPhoto == null) {
        break missingId;
      }

      id = R.id.news_chat_photo1;
      ImageView newsChatPhoto1 = rootView.findViewById(id);
      if (newsChatPhoto1 == null) {
        break missingId;
      }

      id = R.id.news_chat_refresh;
      SmartRefreshLayout newsChatRefresh = rootView.findViewById(id);
      if (newsChatRefresh == null) {
        break missingId;
      }

      id = R.id.news_chat_rv;
      RecyclerView newsChatRv = rootView.findViewById(id);
      if (newsChatRv == null) {
        break missingId;
      }

      id = R.id.news_chat_send;
      TextView newsChatSend = rootView.findViewById(id);
      if (newsChatSend == null) {
        break missingId;
      }

      id = R.id.rl_chat_bottom;
      RelativeLayout rlChatBottom = rootView.findViewById(id);
      if (rlChatBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_emo;
      TextView tvBottomEmo = rootView.findViewById(id);
      if (tvBottomEmo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_send;
      TextView tvBottomSend = rootView.findViewById(id);
      if (tvBottomSend == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The first and sixth arguments are the same LinearLayout, once for root and once for
      // chatRoot.
      return new ChatBinding((LinearLayout) rootView, indicator, ivBottomChange, llContent, llEmj,
          chatRoot, newsChatBottom, newsChatEdit, newsChatExpression, newsChatExpression1,
          newsChatPhoto, newsChatPhoto1, newsChatRefresh, newsChatRv, newsChatSend, rlChatBottom,
          tvBottomEmo, tvBottomSend, viewPager);
    }
    // Example: if tv_bottom_emo is missing, every id before it was found, and the message ends
    // with the full resource name of tv_bottom_emo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
