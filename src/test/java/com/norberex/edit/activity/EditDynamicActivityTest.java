package com.norberex.edit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.AppTestSupport;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPos;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.circle.fragment.CircleAllFragment;
import com.norberex.common.R;
import com.norberex.edit.EditTests;
import com.norberex.edit.dialogfragment.vote.VoteCreatorDialogFragment;
import com.norberex.edit.dialogfragment.vote.vo.VoteOptionVo;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;
import com.norberex.edit.fragment.LocationFragment;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.login.activity.PerLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.ApiService;
import app.core.base.cache.CacheManager;
import app.util.holder.ValueHolder;
import backend.Backend;

/**
 * Publishing a dynamic from the publish button: two pictures picked and edited, text and a topic,
 * then the feed and the author's home list it; a topic and a place picked in the editor's sheets, their
 * pickers touched where they show on the 1080x1920 screen (a topic and a place typed and the keyboard's Enter pressed
 * searched for once), go with it, and so do the topic's second column and
 * activity, touched where they stand beside the first, their strips below the words typed and each other; an
 * empty dynamic is refused; the vote creator adds a third option and deletes one by touch, and keeps a vote opened
 * again when the screen is made anew; a dynamic left as a draft is offered again; a visitor is sent to log in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EditDynamicActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.backend();
        EditTests.freshUploads();
        CacheManager.getInstance().remove("key_dynamic_cache");
    }

    @After
    public void tearDown() {
        AMapLocationClient.setTestLocation(null);
        PoiSearch.setTestPois(null);
    }

    private EditSelectorActivity openSelector() {
        return EditTests.open(EditTests.route("/edit/EditSelectorActivity").withInt("key_bottom_selector", 0));
    }

    private static void tapPublish(Activity screen) {
        AppTestSupport.touch(screen.findViewById(R.id.tv_toolbar_right_text));
    }

    private List<JsonObject> dynamics(String content) {
        return backend.store.find("dynamics", d -> content.equals(d.get("content").getAsString()));
    }

    private static List<String> contents(List<RespFocusFlow> flows) {
        List<String> out = new ArrayList<>();
        for (RespFocusFlow flow : flows) {
            out.add(flow.getContent());
        }
        return out;
    }

    @Test
    public void aDynamicWithPicturesAndATopicReachesTheFeedAndTheUserHome() {
        String uid = EditTests.signUp(backend);
        JsonObject topic = EditTests.topic(backend, "数码");
        EditSelectorActivity selector = openSelector();

        // The publish picker opened on the dynamic tab; two pictures come back from it.
        Intent picker = shadowOf(selector).getNextStartedActivity();
        List<LocalMedia> picked = Arrays.asList(EditTests.picture("a", Color.RED), EditTests.picture("b", Color.BLUE));
        shadowOf(selector).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked).putExtra("bottom_type", 0));
        Activity[] next = new Activity[1];
        AppTestSupport.await(() -> (next[0] = AppTestSupport.next(selector)) != null);
        EditPictureActivity pictures = (EditPictureActivity) next[0];
        assertEquals(2, pictures.mediaList.size());

        AppTestSupport.touch(pictures.findViewById(R.id.tv_toolbar_right_text));
        AppTestSupport.await(() -> (next[0] = AppTestSupport.next(pictures)) != null);
        EditDynamicActivity editor = (EditDynamicActivity) next[0];
        assertEquals(2, editor.mediaList.size());
        editor.viewBinding.etSendDynamicContent.setText("新相机到手，第一组样张");
        EventBus.getDefault().post(new ValueHolder<>(new CircleAllData(topic.get("id").getAsString(), "数码", null)));
        tapPublish(editor);

        AppTestSupport.await(() -> !dynamics("新相机到手，第一组样张").isEmpty());
        JsonObject dynamic = dynamics("新相机到手，第一组样张").get(0);
        assertEquals(uid, dynamic.get("uid").getAsString());
        assertEquals(topic.get("id").getAsString(), dynamic.get("groupId").getAsString());
        assertEquals(2, dynamic.getAsJsonArray("picture").size());
        assertTrue(dynamic.getAsJsonArray("picture").get(0).getAsJsonObject().get("pic_url").getAsString().startsWith("http"));

        ApiService api = RetrofitManager.getInstance().create(ApiService.class);
        Map<String, Object> feed = new HashMap<>();
        feed.put("pageNum", 1);
        assertTrue(contents(api.getHomeContent(feed).blockingFirst().getData()).contains("新相机到手，第一组样张"));
        Map<String, Object> home = new HashMap<>();
        home.put("user_id", uid);
        home.put("pageNum", 1);
        assertTrue(contents(api.getAllContent(home).blockingFirst().getData()).contains("新相机到手，第一组样张"));
    }

    @Test
    public void aTopicAndAPlacePickedInTheEditorArePublishedWithTheDynamic() {
        EditTests.signUp(backend);
        JsonObject topic = EditTests.topic(backend, "旅行");
        topic.add("subColumn", JsonParser.parseString("[{id:'c1', name:'游记'}, {id:'c2', name:'攻略'}]"));
        backend.store.insert("activities", JsonParser.parseString("{title:'春游', group_id:" + topic.get("id") + "}").getAsJsonObject());
        JsonObject act = backend.store.insert("activities", JsonParser.parseString("{title:'夏游', group_id:" + topic.get("id") + "}").getAsJsonObject());
        AMapLocation here = new AMapLocation("gps");
        here.setCity("杭州");
        here.setPoiName("杭州");
        AMapLocationClient.setTestLocation(here);
        int[] searches = new int[1];
        List<PoiItem> around = new ArrayList<>(Collections.singletonList(new PoiItem("B1", new LatLonPoint(30.25, 120.15), "西湖", "杭州市西湖区")));
        for (int i = 2; i <= 25; i++) {
            around.add(new PoiItem("B" + i, new LatLonPoint(30.25, 120.15), "景点" + i, "杭州市上城区"));
        }
        PoiSearch.setTestPois(new ArrayList<PoiItem>(around) {
            @Override
            public Iterator<PoiItem> iterator() {
                searches[0]++; // each search looks through the places once
                return super.iterator();
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        EditDynamicActivity editor = EditTests.open(EditTests.route("/edit/EditDynamicActivity"));
        editor.viewBinding.etSendDynamicContent.setText("湖边走了一圈");

        AppTestSupport.touch(editor.viewBinding.tvSendDynamicAddCircle);
        // a topic typed and the keyboard's Enter pressed and let go is searched for once
        List<String> topicSearches = AppTestSupport.asked(backend, "topic/searchlist", "name");
        AppTestSupport.await(() -> !editor.topicDialog.getChildFragmentManager().getFragments().isEmpty());
        EditText topicInput = ((CircleAllFragment) editor.topicDialog.getChildFragmentManager().getFragments().get(0)).binding.searchRl.getInputView();
        AppTestSupport.touch(topicInput);
        topicInput.setText("旅行");
        AppTestSupport.press(topicInput, KeyEvent.KEYCODE_ENTER);
        assertEquals(Collections.singletonList("旅行"), topicSearches);
        EditTests.pickTopic(editor, "旅行");
        AppTestSupport.await(() -> "旅行".contentEquals(editor.viewBinding.tvSendDynamicAddCircle.getText()));
        // the topic's columns and activities stand side by side; the second of each is touched
        AppTestSupport.await(() -> editor.activityBinding != null && editor.topicChildBinding != null);
        AppTestSupport.touch(editor.topicChildBinding.rvTopicChildList, "攻略");
        AppTestSupport.touch(editor.activityBinding.rvActivityList, "夏游");
        // the words typed, the activities and the columns stand one below another, none over another
        AppTestSupport.assertWholeAndUncovered(editor.viewBinding.etSendDynamicContent);
        AppTestSupport.assertWholeAndUncovered(editor.activityBinding.getRoot());
        AppTestSupport.assertWholeAndUncovered(editor.topicChildBinding.getRoot());
        AppTestSupport.touch(editor.viewBinding.tvSendDynamicLocation);
        LocationFragment[] places = new LocationFragment[1];
        AppTestSupport.await(() -> (places[0] = places(editor)) != null && places[0].binding.locationList.getChildCount() > 0);
        // each drag to the end lists the next 10 places once; a drag past the last place keeps the list
        for (int shown : new int[] {20, 25, 25}) {
            int asked = searches[0];
            AppTestSupport.dragUpUntil(places[0].binding.locationList, () -> searches[0] > asked);
            assertEquals(titles(around).subList(0, shown), titles(places[0].locationAdapter.getData()));
        }
        // a place typed and the keyboard's Enter pressed and let go is searched for once
        int before = searches[0];
        EditText input = places[0].binding.searchInput.getInputView();
        AppTestSupport.touch(input);
        input.setText("西湖");
        AppTestSupport.press(input, KeyEvent.KEYCODE_ENTER);
        assertEquals("searches for one Enter", 1, searches[0] - before);
        assertEquals(Collections.singletonList("西湖"), titles(places[0].locationAdapter.getData()));
        EditTests.tap(places[0].binding.locationList, 0);
        AppTestSupport.await(() -> "西湖".contentEquals(editor.viewBinding.tvSendDynamicLocation.getText()));
        tapPublish(editor);

        AppTestSupport.await(() -> !dynamics("湖边走了一圈").isEmpty());
        assertEquals(topic.get("id").getAsString(), dynamics("湖边走了一圈").get(0).get("groupId").getAsString());
        assertEquals("西湖", dynamics("湖边走了一圈").get(0).get("location").getAsString());
        assertEquals("c2", dynamics("湖边走了一圈").get(0).get("column_id").getAsString());
        assertEquals(act.get("id").getAsString(), dynamics("湖边走了一圈").get(0).get("aid").getAsString());
    }

    private static List<String> titles(List<PoiItem> places) {
        List<String> out = new ArrayList<>();
        for (PoiItem place : places) {
            out.add(place.getTitle());
        }
        return out;
    }

    private static LocationFragment places(EditDynamicActivity editor) {
        Fragment sheet = editor.getSupportFragmentManager().findFragmentByTag("LocationBottomSheetDialog");
        if (sheet == null || !sheet.isAdded() || sheet.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        return (LocationFragment) sheet.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void anEmptyDynamicIsRefused() {
        EditTests.signUp(backend);
        JsonObject topic = EditTests.topic(backend, "摄影");
        int before = backend.store.table("dynamics").size();
        EditDynamicActivity editor = EditTests.open(EditTests.route("/edit/EditDynamicActivity"));
        EventBus.getDefault().post(new ValueHolder<>(new CircleAllData(topic.get("id").getAsString(), "摄影", null)));
        editor.viewBinding.etSendDynamicContent.setText("   ");

        tapPublish(editor);

        assertEquals("请输入动态内容", EditTests.toastText());
        for (int i = 0; i < 20; i++) {
            AppTestSupport.step();
        }
        assertEquals(before, backend.store.table("dynamics").size());
    }

    @Test
    public void theVoteCreatorAddsAThirdOptionAndDeletesOne() {
        EditTests.signUp(backend);
        EditDynamicActivity editor = EditTests.open(EditTests.route("/edit/EditDynamicActivity"));
        AppTestSupport.touch(editor.viewBinding.ivEditVote);
        VoteCreatorDialogFragment[] vote = new VoteCreatorDialogFragment[1];
        AppTestSupport.await(() -> (vote[0] = (VoteCreatorDialogFragment) editor.getSupportFragmentManager()
                .findFragmentByTag("VoteCreatorDialogFragment")) != null && vote[0].radioRecycler != null);
        RecyclerView rows = vote[0].radioRecycler;
        ((EditText) row(rows, 0).findViewById(R.id.m_radio_edit)).setText("微单");
        ((EditText) row(rows, 1).findViewById(R.id.m_radio_edit)).setText("单反");

        // the last row adds an option before it
        AppTestSupport.touch(row(rows, 2), "新增选项");
        ((EditText) row(rows, 2).findViewById(R.id.m_radio_edit)).setText("卡片机");
        assertEquals(Arrays.asList("微单", "单反", "卡片机", ""), options(vote[0]));

        AppTestSupport.touch(row(rows, 0), "删除");
        assertEquals(Arrays.asList("单反", "卡片机", ""), options(vote[0]));
    }

    /** A vote opened again keeps its options, type and deadline when the screen is made anew (as on turning the phone). */
    @Test
    public void theVoteCreatorKeepsTheVoteWhenMadeAnew() {
        VoteVo given = new VoteVo();
        given.title = "选相机";
        given.options = Arrays.asList("微单", "单反");
        given.type = 2;
        given.days = 7;
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new VoteCreatorDialogFragment(given).show(screen.get().getSupportFragmentManager(), "VoteCreatorDialogFragment");
        AppTestSupport.step();

        screen.recreate();
        AppTestSupport.step();
        VoteCreatorDialogFragment again = (VoteCreatorDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("VoteCreatorDialogFragment");
        AppTestSupport.await(() -> again.radioRecycler != null);
        assertEquals(Arrays.asList("微单", "单反", ""), options(again));
        assertTrue(again.typeList.get(1).checked);
        assertTrue(again.deadlineList.get(2).checked);
    }

    /** A row of the list, once laid out. */
    private static View row(RecyclerView rows, int position) {
        AppTestSupport.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> options(VoteCreatorDialogFragment vote) {
        List<String> out = new ArrayList<>();
        for (VoteOptionVo option : vote.optionList) {
            out.add(option.option);
        }
        return out;
    }

    @Test
    public void aDynamicKeptAsADraftIsOfferedAgain() {
        EditDynamicActivity again = draftOfferedAgain("还没写完的动态");
        assertEquals("还没写完的动态", again.viewBinding.etSendDynamicContent.getText().toString());
    }

    /** A draft's words come back with the topic's # as written. */
    @Test
    public void aDraftKeepsItsHashSigns() {
        EditDynamicActivity again = draftOfferedAgain("新耳机到了 #数码");
        assertEquals("新耳机到了 #数码", again.viewBinding.etSendDynamicContent.getText().toString());
    }

    /** Writes the words, keeps them as a draft on leaving, and goes on with the draft that the publish button offers. */
    private EditDynamicActivity draftOfferedAgain(String words) {
        EditTests.signUp(backend);
        EditDynamicActivity editor = EditTests.open(EditTests.route("/edit/EditDynamicActivity"));
        editor.viewBinding.etSendDynamicContent.setText(words);
        editor.onBackPressed();
        // the dialog is laid out on the screen's next frame
        AppTestSupport.step();
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        assertTrue(editor.isFinishing());

        // The publish button asks whether to go on with it, and going on opens it again.
        EditSelectorActivity selector = openSelector();
        AppTestSupport.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_two_option_right));
        Activity[] next = new Activity[1];
        AppTestSupport.await(() -> (next[0] = AppTestSupport.next(selector)) != null);
        return (EditDynamicActivity) next[0];
    }

    /**
     * A product tag on a picture keeps its own platform when the stamp screen saves the picture's tags. The screen is
     * made but not shown: shown, Robolectric's visible area makes it lay out without end (README).
     */
    @Test
    public void aProductTagKeepsItsPlatformWhenTheStampsAreSaved() {
        LocalMediaEntity picture = new LocalMediaEntity();
        picture.setPath(EditTests.picture("stamped", Color.RED).getPath());
        picture.setWidth(40);
        picture.setHeight(30);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StampPictureActivity.class)
                .putExtras(EditTests.route("/edit/StampPictureActivity").withObject("key_edit_picture_data", picture).getExtras());
        StampPictureActivity stamps = Robolectric.buildActivity(StampPictureActivity.class, intent).create().get();
        stamps.addStampTag("新相机", 10f, 10f, 1, "88", "1");

        stamps.saveAndFinish();
        List<RespPos> saved = shadowOf(stamps).getResultIntent().getParcelableArrayListExtra("key_edit_picture_stamp_position");
        assertEquals("88", saved.get(0).getContent_id());
        assertEquals("1", saved.get(0).getPlatform());
    }

    @Test
    public void aVisitorIsSentToLogInFirst() {
        SpUtils.getInstance().put("is_login", 2);
        EditTests.route("/edit/EditSelectorActivity").navigation(RuntimeEnvironment.getApplication(),
                new com.norberex.common.listener.LoginNavigationCallBack());

        Intent[] started = new Intent[1];
        AppTestSupport.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(PerLoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("/edit/EditSelectorActivity", started[0].getStringExtra("key_navigation_path"));
    }
}
