/*
 * Runs the article editor screen against an EditArticlePresenter and implements EditArticleView,
 * so the presenter can read the title, blocks and HTML and can push images, blocks, the cover and
 * circle data back in. initData uses the routed submitFromDraft and updatePosition to restore one
 * draft from WorksDraftManager, or closes the screen when that draft cannot be found. Topic and
 * product picks arrive as ValueHolder events on the main thread. Cover and body pictures come back
 * through onActivityResult under REQUEST_COVER or REQUEST_IMAGES. The optional panels (original
 * declaration, font styles, sub-columns, activities) are ViewStubs that are inflated on first use
 * and afterwards only shown or hidden.
 */
package com.norberex.edit.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.picker.ImagePicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.ProductBottomSheetDialog;
import com.norberex.constant.app.EventType;
import com.norberex.edit.R;
import com.norberex.edit.adapter.ActivityInfoAdapter;
import com.norberex.edit.adapter.TopicChildAdapter;
import com.norberex.edit.bean.RichEditorBlock;
import com.norberex.edit.dialogfragment.TopicSelectorBottomSheetDialog;
import com.norberex.edit.presenter.EditArticlePresenter;
import com.norberex.edit.widget.WorkEditText;

import java.util.List;

import app.common.util.ListUtils;
import app.common.util.WorksDraftManager;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import edit.binding.ActivityEditArticleBinding;
import edit.binding.ActivityListBinding;
import edit.binding.FontStyleBinding;
import edit.binding.LinkDialogBinding;
import edit.binding.OriginalContentBinding;
import edit.binding.TopicChildListBinding;
import edit.contract.EditArticleView;
import edit.span.EmptySpanData;
import edit.span.LinkData;
import edit.span.PlainSpanData;
import edit.span.TextSpanData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 写文章：标题、封面、正文（段落样式、图片、分割线、产品卡、链接）、话题与子栏目、活动、原创声明；
 * 可存草稿、从草稿继续，发布在后台进行（封面上传后提交）。
 */
@Route(path = "/edit/EditArticleActivity")
public class EditArticleActivity extends BaseBindingActivity<ActivityEditArticleBinding, EditArticleView, EditArticlePresenter>
        implements EditArticleView {

    /**
     * Request code for the cover pick; onActivityResult takes the first returned media as the
     * presenter's cover media and previews it.
     */
    public static final int REQUEST_COVER = 1007;
    /**
     * Request code for body pictures; their results go to the presenter for upload in insert mode
     * instead of straight into the editor.
     */
    public static final int REQUEST_IMAGES = 1008;

    /**
     * When true, initData restores the draft at updatePosition, and the save action passes true to
     * saveDraft.
     */
    @Autowired(name = "key_edit_submit_from_draft")
    public boolean submitFromDraft;
    /**
     * Index into WorksDraftManager's draft list; initData rejects it when it is not below the list
     * size.
     */
    @Autowired(name = "key_update_position")
    public int updatePosition;

    /**
     * The stub-backed bindings and adapters below stay null until their ViewStub is inflated by
     * showActivities, showSubColumns, refreshOriginal or toggleFontSelector.
     */
    public ActivityListBinding activityBinding;
    public ActivityInfoAdapter activityAdapter;
    public TopicChildListBinding topicChildBinding;
    public TopicChildAdapter topicChildAdapter;
    public OriginalContentBinding originalBinding;
    public FontStyleBinding fontBinding;
    /**
     * Both bottom sheets are built lazily and reused, so isAdded decides whether a tap shows or
     * dismisses them.
     */
    public TopicSelectorBottomSheetDialog topicDialog;
    public ProductBottomSheetDialog productDialog;

    @Override
    public ActivityEditArticleBinding getViewBinding() {
        return ActivityEditArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    public EditArticlePresenter createPresenter() {
        return new EditArticlePresenter();
    }

    @Override
    public EditArticleView getView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The save action stores the draft through the presenter, shows a toast and closes the
        // screen; the publish action runs publish(), which may stop early on a failed check.
        setSecTitle("存草稿", v -> {
            // 从草稿进入时替换原草稿并置顶，否则存为新草稿
            getPresenter().saveDraft(submitFromDraft);
            ToastUtils.showShort("已保存到草稿箱");
            finish();
        });
        setSubTextItem("发布", AppContext.getColor(R.color.tv1), v -> publish());
    }

    @Override
    public void initView() {
        super.initView();
        WorkEditText editor = viewBinding.etEditArticleContent;
        // The editor asks for this dialog when an existing link is tapped and passes that
        // LinkData, so the dialog opens in edit mode.
        editor.setOnLinkActionListener(this::showLinkDialog);
        // The picked cover returns in onActivityResult under REQUEST_COVER.
        viewBinding.flEditArticleCoverLayout.setOnClickListener(v -> ImagePicker.getInstance().openAlbum(activity, true, REQUEST_COVER, 16, 9, 1));
        // Body pictures are capped at ImagePicker.MAX_PICTURES and return under REQUEST_IMAGES.
        viewBinding.ivEditArticlePicture.setOnClickListener(v -> ImagePicker.getInstance().pick(activity, ImagePicker.MAX_PICTURES, REQUEST_IMAGES));
        // The toolbar reuses the view callbacks: a fresh PlainSpanData for the divider, and a null
        // link so the dialog opens in add mode.
        viewBinding.ivEditArticleLine.setOnClickListener(v -> insertDivider(new PlainSpanData()));
        viewBinding.ivEditArticleLink.setOnClickListener(v -> showLinkDialog(null));
        viewBinding.ivEditArticleFont.setOnClickListener(v -> toggleFontSelector());
        viewBinding.ivEditArticleDrop.setOnClickListener(v -> KeyboardUtils.hideSoftInput(activity));
        viewBinding.ivEditArticleShop.setOnClickListener(v -> {
            // The body holds at most one product card, so the product sheet is not opened while
            // the editor already counts one.
            if (editor.getCurrentProductNum() > 0) {
                ToastUtils.showShort("最多支持添加1个产品");
                return;
            }
            if (productDialog == null) {
                productDialog = new ProductBottomSheetDialog(10);
            }
            // isAdded keeps the same DialogFragment from being added a second time while it is
            // still attached.
            if (!productDialog.isAdded()) {
                productDialog.show(getSupportFragmentManager(), "ProductBottomSheetDialog");
            }
        });
        viewBinding.tvEditArticleAddTopic.setOnClickListener(v -> {
            if (topicDialog == null) {
                topicDialog = new TopicSelectorBottomSheetDialog();
            }
            // The topic row works as a toggle: it dismisses the sheet when it is attached and
            // shows it otherwise.
            if (topicDialog.isAdded()) {
                topicDialog.dismiss();
            } else {
                topicDialog.show(getSupportFragmentManager(), "TopicSelectorBottomSheetDialog");
            }
        });
        viewBinding.tvEditArticleOriginal.setOnClickListener(v -> {
            // The original flag is the string "1" or "0"; any other value, null included, counts
            // as off and flips to "1".
            getPresenter().setIsOriginal(TextUtils.equals("1", getPresenter().getIsOriginal()) ? "0" : "1");
            refreshOriginal();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Example: with drafts [a, b], updatePosition 1 restores b, while position 2 or an empty
        // list shows a toast and closes the screen.
        if (submitFromDraft) {
            List<WorksDraftBean> drafts = WorksDraftManager.getInstance().getDrafts();
            if (ListUtils.isNotEmpty(drafts) && updatePosition < drafts.size()) {
                getPresenter().restoreDraft(drafts.get(updatePosition), updatePosition);
                // refreshOriginal reads the flag back from the presenter, so the declaration card
                // matches whatever the restored draft set.
                refreshOriginal();
            } else {
                ToastUtils.showShort("获取草稿失败");
                finish();
            }
        }
    }

    /**
     * 标题和封面都要有（封面上传后才提交）；正文为空时按空段落提交
     */
    public final void publish() {
        // The title is trimmed before the check, so a title of only spaces counts as missing.
        if (TextUtils.isEmpty(getTitleText().trim())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (getPresenter().getCoverMedia() == null) {
            ToastUtils.showShort("请选择封面");
            return;
        }
        // Hands everything to the presenter and closes at once; nothing on this screen waits for
        // the upload or the submit result.
        KeyboardUtils.hideSoftInput(activity);
        // 从草稿发布的，发布成功后 presenter 删除该草稿
        getPresenter().publish();
        finish();
    }

    /**
     * Syncs the toggle and the declaration card with the presenter's flag. A ViewStub has a parent
     * only until it is inflated, so the card is inflated once and reused after that.
     */
    public final void refreshOriginal() {
        boolean original = TextUtils.equals("1", getPresenter().getIsOriginal());
        viewBinding.tvEditArticleOriginal.setSelected(original);
        if (original) {
            if (viewBinding.vsOriginalCardStub.getParent() != null) {
                originalBinding = OriginalContentBinding.bind(viewBinding.vsOriginalCardStub.inflate());
            }
            originalBinding.getRoot().setVisibility(View.VISIBLE);
            originalBinding.title.setText(getPresenter().getOriginalDeclareTitle());
            List<String> lines = getPresenter().getOriginalDeclareContent();
            originalBinding.content1.setText(lines.get(0));
            // A one-line declaration leaves the second line empty instead of reading past the end
            // of the list.
            originalBinding.content2.setText(lines.size() > 1 ? lines.get(1) : "");
            // The close icon only hides the card; the presenter's original flag stays "1".
            originalBinding.closeIcon.setOnClickListener(v -> originalBinding.getRoot().setVisibility(View.GONE));
        } else if (originalBinding != null) {
            originalBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The first call inflates the font panel and wires the three block-type buttons without
     * toggling it; later calls flip the panel between visible and gone.
     */
    public final void toggleFontSelector() {
        if (viewBinding.vsFontSelectorStub.getParent() != null) {
            fontBinding = FontStyleBinding.bind(viewBinding.vsFontSelectorStub.inflate());
            fontBinding.fontHeadLineIcon.setOnClickListener(v -> viewBinding.etEditArticleContent.setBlockType("block_headline"));
            fontBinding.fontQuoteIcon.setOnClickListener(v -> viewBinding.etEditArticleContent.setBlockType("block_quote"));
            fontBinding.fontBulletIcon.setOnClickListener(v -> viewBinding.etEditArticleContent.setBlockType("block_bullet"));
        } else {
            fontBinding.getRoot().setVisibility(fontBinding.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 添加链接（link 为空）或修改、删除已有链接
     */
    public final void showLinkDialog(LinkData link) {
        // A new dialog and binding are built on each call, so every listener below captures this
        // call's link.
        Dialog dialog = new Dialog(activity);
        LinkDialogBinding binding = LinkDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // A null link shows the add layout; a non-null link shows the edit layout, prefilled with
        // the link's text and URL.
        binding.gEditLinkLayout.setVisibility(link == null ? View.GONE : View.VISIBLE);
        binding.gAddLinkLayout.setVisibility(link == null ? View.VISIBLE : View.GONE);
        if (link != null) {
            binding.etLinkText.setText(link.getText());
            binding.etLinkAddress.setText(link.getUrl());
        }
        binding.tvEditLinkCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvOptionLeft.setOnClickListener(v -> dialog.dismiss());
        binding.tvDeleteLink.setOnClickListener(v -> {
            viewBinding.etEditArticleContent.removeLink(link);
            dialog.dismiss();
        });
        // Both confirm buttons share this handler. A blank trimmed URL is refused, and a blank
        // text falls back to the URL itself as the visible text.
        View.OnClickListener sure = v -> {
            String url = binding.etLinkAddress.getText().toString().trim();
            String text = binding.etLinkText.getText().toString().trim();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort("请输入链接地址");
                return;
            }
            // The old link is removed before inserting, which turns an edit into a replacement
            // instead of leaving two links.
            if (link != null) {
                viewBinding.etEditArticleContent.removeLink(link);
            }
            viewBinding.etEditArticleContent.insertLink(TextUtils.isEmpty(text) ? url : text, url);
            dialog.dismiss();
        };
        binding.tvEditLinkSure.setOnClickListener(sure);
        binding.tvOptionRight.setOnClickListener(sure);
        dialog.show();
    }

    @Override
    public void showCircleData(CircleAllData data) {
        getPresenter().setCircleData(data);
        viewBinding.tvEditArticleAddTopic.setText(data.getName());
        viewBinding.tvEditArticleAddTopicHint.setVisibility(View.GONE);
        if (ListUtils.isNotEmpty(data.getSubColumn())) {
            showSubColumns(data.getSubColumn());
        } else if (topicChildBinding != null) {
            topicChildBinding.getRoot().setVisibility(View.GONE);
        }
        if (ListUtils.isNotEmpty(data.getAct_list())) {
            showActivities(data.getAct_list());
        } else if (activityBinding != null) {
            activityBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public final void showSubColumns(List<SubColumnData> columns) {
        // The horizontal row and its adapter are created once, and each call replaces the list.
        if (viewBinding.vsTopicChildLayoutStub.getParent() != null) {
            topicChildBinding = TopicChildListBinding.bind(viewBinding.vsTopicChildLayoutStub.inflate());
            topicChildAdapter = new TopicChildAdapter();
            topicChildBinding.rvTopicChildList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            topicChildBinding.rvTopicChildList.setAdapter(topicChildAdapter);
        }
        topicChildBinding.getRoot().setVisibility(View.VISIBLE);
        topicChildAdapter.setList(columns);
        // The listener is set again on each call, so it reads this call's columns. Example:
        // tapping 2 stores column 2 and "2"; tapping 2 again clears the selection and stores null
        // and "".
        topicChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            topicChildAdapter.toggleSelection(position);
            boolean selected = topicChildAdapter.getSelectedPosition() == position;
            getPresenter().setSubColumn(selected ? columns.get(position) : null);
            getPresenter().setSubColumnCheckPosition(selected ? String.valueOf(position) : "");
        });
    }

    public final void showActivities(List<RespActInfo> acts) {
        // Same inflate-once and toggle pattern as showSubColumns, but it feeds the presenter's
        // activity and its position string.
        if (viewBinding.vsActivityLayoutStub.getParent() != null) {
            activityBinding = ActivityListBinding.bind(viewBinding.vsActivityLayoutStub.inflate());
            activityAdapter = new ActivityInfoAdapter();
            activityBinding.rvActivityList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            activityBinding.rvActivityList.setAdapter(activityAdapter);
        }
        activityBinding.getRoot().setVisibility(View.VISIBLE);
        activityAdapter.setList(acts);
        activityAdapter.setOnItemClickListener((adapter, view, position) -> {
            activityAdapter.toggleSelection(position);
            boolean selected = activityAdapter.getSelectedPosition() == position;
            getPresenter().setActInfo(selected ? acts.get(position) : null);
            getPresenter().setActCheckPosition(selected ? String.valueOf(position) : "");
        });
    }

    /**
     * 正文 html：各段落依次转成标签
     */
    @Override
    public String getContentHtml() {
        // Goes through getBlocks instead of the editor directly, so divider and product blocks
        // already carry their HTML when the presenter renders each block.
        StringBuilder html = new StringBuilder();
        for (RichEditorBlock block : getBlocks()) {
            html.append(getPresenter().getBlockText(block));
        }
        return html.toString();
    }

    /**
     * 文章标题
     */
    @Override
    public String getTitleText() {
        return viewBinding.etEditArticleTitle.getText().toString();
    }

    /**
     * 分割线与产品卡的 html 在这里补上，它们的块本身只带占位数据
     */
    @Override
    public List<RichEditorBlock> getBlocks() {
        // setText is applied to the block objects the editor returns, and the same list goes back
        // to the caller.
        List<RichEditorBlock> blocks = viewBinding.etEditArticleContent.getContentBlockList();
        for (RichEditorBlock block : blocks) {
            if ("divider".equals(block.getBlockType())) {
                block.setText(getPresenter().getDividerTag());
            } else if ("view".equals(block.getBlockType()) && getPresenter().getProduct() != null) {
                block.setText(getPresenter().getProductLabel(getPresenter().getProduct()));
            }
        }
        return blocks;
    }

    /**
     * 插入分割线
     */
    @Override
    public void insertDivider(PlainSpanData plainSpanData) {
        // Width and height are floored at 1 and 2 because createBitmap rejects sizes of zero.
        int width = Math.max(1, WorkEditText.maxImageWidth);
        Bitmap line = Bitmap.createBitmap(width, Math.max(2, AppContext.getDimen(R.dimen.dp_16)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(line);
        Paint paint = new Paint();
        paint.setColor(AppContext.getColor(R.color.c3));
        // Draws a 2-pixel bar across the full width, centred vertically; at a height of 16 px it
        // spans y 7 to 9.
        canvas.drawRect(0, line.getHeight() / 2f - 1, width, line.getHeight() / 2f + 1, paint);
        // Tagged "divider", the type that getBlocks matches to fill in the presenter's divider
        // tag.
        viewBinding.etEditArticleContent.insertImageSpan("divider", line, plainSpanData, null);
    }

    /**
     * 插入产品卡（产品来自 presenter）
     */
    @Override
    public void insertProductCard(EmptySpanData spanData) {
        RespRankProducts product = getPresenter().getProduct();
        // Nothing is drawn without a product; onEvent stores the product just before calling this.
        if (product == null) {
            return;
        }
        int width = Math.max(1, WorkEditText.maxImageWidth);
        // The card scales with its height: at 48 px the text is 16 px, starts 12 px from the left
        // and has its baseline at 28.8 px.
        Bitmap card = Bitmap.createBitmap(width, Math.max(2, AppContext.getDimen(R.dimen.dp_48)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(AppContext.getColor(R.color.c24_1));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(AppContext.getColor(R.color.c1));
        paint.setTextSize(card.getHeight() / 3f);
        // A null title is drawn as an empty string, so the card still gets inserted.
        canvas.drawText(product.getTitle() == null ? "" : product.getTitle(), card.getHeight() / 4f, card.getHeight() * 0.6f, paint);
        viewBinding.etEditArticleContent.insertImageSpan(WorkEditText.PRODUCT_CARD, card, spanData, null);
    }

    @Override
    public void showContentTitle(String text) {
        viewBinding.etEditArticleTitle.setText(text);
    }

    /**
     * 上传好的图片插入正文
     */
    @Override
    public void insertUploadedImage(TextSpanData spanData) {
        viewBinding.etEditArticleContent.insertImage(spanData, null);
    }

    @Override
    public void insertBlock(RichEditorBlock data) {
        viewBinding.etEditArticleContent.insertBlock(data, null);
    }

    /**
     * 草稿里的图片块
     */
    @Override
    public void insertDraftImage(TextSpanData data) {
        viewBinding.etEditArticleContent.insertImage(data, null);
    }

    /**
     * 显示封面
     */
    @Override
    public void showCover(String coverPath) {
        viewBinding.tvArticleCoverText.setVisibility(View.GONE);
        // Hides the placeholder text, then loads the cover with a corner radius of 4.
        ImageLoaderHelper.loadUrlWithRadius(coverPath, viewBinding.ivArticleCover, 4.0F);
    }

    /**
     * 选中的话题、产品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        // Any ValueHolder holding a CircleAllData is handled whatever its type; a product is
        // accepted only together with TYPE_SHOP_PRODUCT_LIST_FROM_EDIT.
        if (holder.getValue() instanceof CircleAllData) {
            if (topicDialog != null && topicDialog.isAdded()) {
                topicDialog.dismiss();
            }
            showCircleData((CircleAllData) holder.getValue());
        } else if (holder.getType() == EventType.TYPE_SHOP_PRODUCT_LIST_FROM_EDIT && holder.getValue() instanceof RespRankProducts) {
            if (productDialog != null && productDialog.isAdded()) {
                productDialog.dismiss();
            }
            // The product is stored first because insertProductCard reads it back from the
            // presenter.
            getPresenter().setProduct((RespRankProducts) holder.getValue());
            insertProductCard(new EmptySpanData());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data are dropped before PictureSelector parses the intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        // An empty selection returns early, so medias.get(0) below has an element.
        if (medias.isEmpty()) {
            return;
        }
        if (requestCode == REQUEST_COVER) {
            LocalMedia cover = medias.get(0);
            getPresenter().setCoverMedia(cover);
            showCover(cover.getUploadPath());
        } else if (requestCode == REQUEST_IMAGES) {
            // 上传完成后逐张插入正文
            getPresenter().setUploadMode(EditArticlePresenter.MODE_INSERT);
            getPresenter().uploadImages(medias);
        }
    }
}
