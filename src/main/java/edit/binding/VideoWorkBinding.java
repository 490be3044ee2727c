/*
 * Binds the views of a video-post editing screen, including an included upload-progress layout
 * that gets its own nested binding. inflate inflates the layout, optionally attaches the root, and
 * passes it to bind. bind looks up each required id in order and stops at the first missing one to
 * throw with its resource name. When all views are found, it builds the nested binding and passes
 * everything to the constructor. All fields are final and set once.
 */
package edit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.edit.R;
import com.norberex.edit.widget.WorkEditText;

public final class VideoWorkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clChooseAct;

  /**
   * A project-specific text field class; the view with this id must be an instance of it.
   */
  @NonNull
  public final WorkEditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout fmChooseTopic;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgHideKeyboard;

  /**
   * Holds a binding for an included layout rather than a plain view, so the views inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final ItemUploadProgressBinding layoutVideo;

  @NonNull
  public final LinearLayout llBottomEditView;

  @NonNull
  public final LinearLayout llChooseTopic;

  @NonNull
  public final LinearLayout llSubColumn;

  @NonNull
  public final RecyclerView rvActList;

  @NonNull
  public final RecyclerView rvSubColumn;

  @NonNull
  public final TextView tvChooseActTips;

  @NonNull
  public final TextView tvChooseTips;

  @NonNull
  public final TextView tvChooseTopicName;

  @NonNull
  public final TextView tvEditDynamicOriginal;

  @NonNull
  public final TextView tvSubColumnTips;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * The field keeps the stub object itself, even after ViewStub.inflate has swapped it for its
   * layout.
   */
  @NonNull
  public final ViewStub vsOriginalCardStub;

  public VideoWorkBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clChooseAct, @NonNull WorkEditText etText,
      @NonNull EditText etTitle, @NonNull FrameLayout fmChooseTopic, @NonNull ImageView imgGoods,
      @NonNull ImageView imgHideKeyboard, @NonNull ItemUploadProgressBinding layoutVideo,
      @NonNull LinearLayout llBottomEditView, @NonNull LinearLayout llChooseTopic,
      @NonNull LinearLayout llSubColumn, @NonNull RecyclerView rvActList,
      @NonNull RecyclerView rvSubColumn, @NonNull TextView tvChooseActTips,
      @NonNull TextView tvChooseTips, @NonNull TextView tvChooseTopicName,
      @NonNull TextView tvEditDynamicOriginal, @NonNull TextView tvSubColumnTips,
      @NonNull View vLine, @NonNull ViewStub vsOriginalCardStub) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clChooseAct = clChooseAct;
    this.etText = etText;
    this.etTitle = etTitle;
    this.fmChooseTopic = fmChooseTopic;
    this.imgGoods = imgGoods;
    this.imgHideKeyboard = imgHideKeyboard;
    this.layoutVideo = layoutVideo;
    this.llBottomEditView = llBottomEditView;
    this.llChooseTopic = llChooseTopic;
    this.llSubColumn = llSubColumn;
    this.rvActList = rvActList;
    this.rvSubColumn = rvSubColumn;
    this.tvChooseActTips = tvChooseActTips;
    this.tvChooseTips = tvChooseTips;
    this.tvChooseTopicName = tvChooseTopicName;
    this.tvEditDynamicOriginal = tvEditDynamicOriginal;
    this.tvSubColumnTips = tvSubColumnTips;
    this.vLine = vLine;
    this.vsOriginalCardStub = vsOriginalCardStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the inflater creates matching layout params; the
    // root itself is returned and attached below if requested.
    View root = inflater.inflate(R.layout.edit_activity_video_work, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 20 lookups on the root's subtree in declaration order and reports only the first one
   * that is missing.
   */
  @NonNull
  public static VideoWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_choose_act;
      ConstraintLayout clChooseAct = rootView.findViewById(id);
      if (clChooseAct == null) {
        break missingId;
      }

      id = R.id.et_text;
      // The assignment casts to WorkEditText, so a plain EditText with this id throws
      // ClassCastException instead of the missing-view message.
      WorkEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fm_choose_topic;
      FrameLayout fmChooseTopic = rootView.findViewById(id);
      if (fmChooseTopic == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_hide_keyboard;
      ImageView imgHideKeyboard = rootView.findViewById(id);
      if (imgHideKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_video;
      // The included root is first found as a plain View, so a missing include is reported through
      // the same missing-id path as any other view.
      View layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and it receives the included root, so the
      // include's own children are searched under that root.
      ItemUploadProgressBinding binding_layoutVideo = ItemUploadProgressBinding.bind(layoutVideo);

      id = R.id.ll_bottom_edit_view;
      LinearLayout llBottomEditView = rootView.findViewById(id);
      if (llBottomEditView == null) {
        break missingId;
      }

      id = R.id.ll_choose_topic;
      LinearLayout llChooseTopic = rootView.findViewById(id);
      if (llChooseTopic == null) {
        break missingId;
      }

      id = R.id.ll_sub_column;
      LinearLayout llSubColumn = rootView.findViewById(id);
      if (llSubColumn == null) {
        break missingId;
      }

      id = R.id.rv_act_list;
      RecyclerView rvActList = rootView.findViewById(id);
      if (rvActList == null) {
        break missingId;
      }

      id = R.id.rv_sub_column;
      RecyclerView rvSubColumn = rootView.findViewById(id);
      if (rvSubColumn == null) {
        break missingId;
      }

      id = R.id.tv_choose_act_tips;
      TextView tvChooseActTips = rootView.findViewById(id);
      if (tvChooseActTips == null) {
        break missingId;
      }

      id = R.id.tv_choose_tips;
      TextView tvChooseTips = rootView.findViewById(id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic_name;
      TextView tvChooseTopicName = rootView.findViewById(id);
      if (tvChooseTopicName == null) {
        break missingId;
      }

      id = R.id.tv_edit_dynamic_original;
      TextView tvEditDynamicOriginal = rootView.findViewById(id);
      if (tvEditDynamicOriginal == null) {
        break missingId;
      }

      id = R.id.tv_sub_column_tips;
      TextView tvSubColumnTips = rootView.findViewById(id);
      if (tvSubColumnTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vs_original_card_stub;
      ViewStub vsOriginalCardStub = rootView.findViewById(id);
      if (vsOriginalCardStub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails here with ClassCastException.
      return new VideoWorkBinding((ConstraintLayout) rootView, barrier, clChooseAct, etText,
          etTitle, fmChooseTopic, imgGoods, imgHideKeyboard, binding_layoutVideo, llBottomEditView,
          llChooseTopic, llSubColumn, rvActList, rvSubColumn, tvChooseActTips, tvChooseTips,
          tvChooseTopicName, tvEditDynamicOriginal, tvSubColumnTips, vLine, vsOriginalCardStub);
    }
    // Reached only by a break, with id naming the failed lookup; for example, a missing title
    // field yields "Missing required view with ID: <package>:id/et_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
