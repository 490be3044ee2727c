/*
 * Supplies the shared frame of a forwarded-content row in a RecyclerView: the original author's
 * avatar and nickname, a removed-content message, and a ViewStub that each subclass fills with its
 * own layout through getLayoutId. The constructor inflates the stub at once, so subclass
 * constructors can look up their views with findView right after super. bindData fills the header,
 * then hands the bean to the subclass bindItem, then wires click navigation in bindClicks. The
 * helpers at the end size media containers and start playback for subclasses.
 */
package app.home.focus.forward;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.player.SuperPlayerManager;
import com.norberex.player.libsuperplayer.SuperPlayerView;
import com.norberex.player.player.superplayer.VideoModel;
import com.norberex.constant.app.Content;

import app.context.AppContext;
import app.util.ScreenUtils;
import app.user.session.UserManager;
import app.home.binding.ForwardContentBinding;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public abstract class ForwardBaseHolder extends RecyclerView.ViewHolder
{
    public Context context;
    public ForwardContentBinding binding;
    public View root;
    /**
     * Holds the last bean passed to bindData, so callbacks that read this field at click time open
     * the item currently shown.
     */
    public DynamicDetailBean detailBean;
    public int screenWidth;

    public ForwardBaseHolder(@NonNull Context context, ViewGroup viewGroup)
    {
        // Inflates against the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches item views itself.
        this(context, ForwardContentBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    public ForwardBaseHolder(@NonNull Context context, @NonNull @NotNull ForwardContentBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.root = binding.getRoot();
        screenWidth = ScreenUtils.getDisplayWidth(context);

        //加载内容布局
        inflateContentStub();
    }

    public final void bindClicks(DynamicDetailBean bean)
    {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one screen. The avatar and the nickname both open the original author's home page
        // with the bean's uid.
        RxView.clicks(binding.ivForwardOriginalAvatar).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                ARouter.getInstance()
                        .build("/my/UserHomeActivity")
                        .withString("key_person_uid", bean.getUid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });
        RxView.clicks(binding.tvForwardOriginalNickname).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                ARouter.getInstance()
                        .build("/my/UserHomeActivity")
                        .withString("key_person_uid", bean.getUid())
                        .withInt("key_follow_source", 1)
                        .navigation();
            }
        });
        // A click anywhere on the row opens a detail screen. Beans whose master type equals the
        // dynamic constant go to the dynamic detail with key_is_forward false. All others are
        // routed by type, and a type outside the listed cases does nothing.
        RxView.clicks(root).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception
            {
                if (TextUtils.equals(bean.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC))
                {
                    ARouter.getInstance().build("/home/DynamicDetailActivity")
                            .withString("key_content_id", bean.getId()).withBoolean("key_is_forward", false).navigation();
                }
                else
                {
                    switch (bean.getType())
                    {
                        case "1":
                            ARouter.getInstance().build("/home/RecommendVideoActivity")
                                    .withString("key_content_id", bean.getId()).navigation();
                            break;
                        case "2":
                            ARouter.getInstance().build("/home/RecommendVideoActivity")
                                    .withString("key_content_id", bean.getId()).navigation();
                            break;
                        case "3":
                            ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                    .withString("key_content_id", bean.getId()).navigation();
                            break;
                        case "4":
                            ARouter.getInstance().build("/home/WorkDetailVideoActivity")
                                    .withString("key_content_id", bean.getId()).navigation();
                            break;
                        case "6":
                            ARouter.getInstance().build("/home/WorkDetailArticleActivity")
                                    .withString("key_content_id", bean.getId()).navigation();
                            break;
                    }
                }
            }
        });

    }

    /**
     * Searches the whole row, including the inflated stub content. The result is cast to whatever
     * type the caller assigns, so a wrong view type fails at the call site.
     */
    public <T extends View> T findView(@IdRes int id)
    {
        return root.findViewById(id);
    }

    public final VideoModel buildVideoModel(RespPlayOption playOption)
    {
        VideoModel videoModel = new VideoModel();
        // An empty app ID becomes 0; any other value must parse as an int, or parseInt throws
        // NumberFormatException.
        videoModel.appid = TextUtils.isEmpty(playOption.getAppID()) ? 0 : Integer.parseInt(playOption.getAppID());
        videoModel.fileid = playOption.getFileID();
        videoModel.sign = playOption.getSign();
        videoModel.exper = playOption.getExper();
        videoModel.t = playOption.getT();
        videoModel.us = playOption.getUs();
        return videoModel;
    }

    public final void inflateContentStub()
    {
        // The layout must be set before inflate. Once inflated, the stub leaves the hierarchy, so
        // it can be inflated only once per holder.
        binding.vsForwardContentLayout.setLayoutResource(getLayoutId());
        binding.vsForwardContentLayout.inflate();
    }

    /**
     * This runs from the base constructor through inflateContentStub, before any subclass field is
     * assigned, so implementations must return a constant layout and must not touch instance
     * state.
     */
    public abstract int getLayoutId();

    public abstract void bindItem(DynamicDetailBean bean);

    public void bindData(int position, DynamicDetailBean bean)
    {
        detailBean = bean;
        // A bean with a non-empty id is shown as content; a null bean or an empty id is treated as
        // removed original content.
        if (bean != null && !TextUtils.isEmpty(bean.getId()))
        {
            binding.tvForwardDeleteText.setVisibility(View.GONE);
            binding.gForwardContentGroup.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getId()))
            {
                //头像
                ImageLoaderHelper.loadUrlCircle(bean.getUser().getCover_image(), binding.ivForwardOriginalAvatar, null, true);
                //昵称
                if (!TextUtils.isEmpty(bean.getUser().getNickname()))
                {
                    binding.tvForwardOriginalNickname.setVisibility(View.VISIBLE);
                    binding.tvForwardType.setVisibility(View.VISIBLE);
                    binding.tvForwardOriginalNickname.setText(bean.getUser().getNickname());
                    // The item type selects the suffix text shown after the nickname; any type
                    // other than 9, 10 or 11 gets the last label.
                    if (bean.getItemType() == 9)
                    {
                        binding.tvForwardType.setText(" 的海报");
                    }
                    else if (bean.getItemType() == 10)
                    {
                        binding.tvForwardType.setText(" 的视频");
                    }
                    else if (bean.getItemType() == 11)
                    {
                        binding.tvForwardType.setText(" 的文章");
                    }
                    else
                    {
                        binding.tvForwardType.setText(" 的动态");
                    }
                }
                else
                {
                    binding.tvForwardType.setVisibility(View.GONE);
                    binding.tvForwardOriginalNickname.setVisibility(View.GONE);
                }
            }

            // The header is filled first, then the subclass content, then the click wiring;
            // bindClicks captures this bean for navigation.
            bindItem(bean);

            bindClicks(bean);
        }
        else if (UserManager.getInstance().getAppInfo() != null)
        {
            // The removed-content message comes from the app info held by UserManager. If that is
            // null, neither branch runs and no visibility changes.
            binding.tvForwardDeleteText.setText(UserManager.getInstance().getAppInfo().getOrigin_content_desc());
            binding.tvForwardDeleteText.setVisibility(View.VISIBLE);
            binding.gForwardContentGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A video counts as wide only when it is strictly wider than tall, so a square video is not
     * wide. This matches adjustMediaSize, which treats height >= width as portrait.
     */
    public boolean isWideVideo(int videoWidth, int videoHeight)
    {
        //是否为宽视频
        return videoHeight < videoWidth;
    }

    public void playVideo(SuperPlayerView view, RespPlayOption playOption)
    {
        SuperPlayerManager.start(view, buildVideoModel(playOption), false);
    }

    public void adjustMediaSize(View view, int videoWidth, int videoHeight)
    {
        //调整容器大小
        ViewGroup.LayoutParams coverLp = view.getLayoutParams();
        // Portrait or square videos use two thirds of the screen width minus dp_32, at 3:4. With a
        // 1080 px screen and dp_32 resolving to 96 px, width = 984 * 2 / 3 = 656 and height =
        // (int) (656 * 4 / 3) = 874.
        if (videoHeight >= videoWidth)
        {
            //竖向视频
            coverLp.width = (screenWidth - AppContext.getDimen(R.dimen.dp_32)) * 2 / 3;
            coverLp.height = (int) (coverLp.width * 4.0f / 3);
        }
        else
        {
            //横向视频
            coverLp.width = screenWidth - AppContext.getDimen(R.dimen.dp_32);
            // Landscape videos use the full width minus dp_32, at 16:9; with the same numbers, 984
            // px wide gives (int) 553.5 = 553 px high.
            coverLp.height = (int) (coverLp.width * 9.0f / 16);
        }
        view.setLayoutParams(coverLp);
    }
}
