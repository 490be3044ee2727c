package com.norberex.home.content.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.edit.EditTests;
import com.norberex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/**
 * Reporting a work: the reasons come from the server, the one picked and the words typed reach
 * the server with the work's id, and the screen closes; a picture added stands beside the add tile, which
 * takes a touch again, and the report carries its address alone; one of four pictures deleted brings the add tile back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WorksReportActivityTest {

    @Test
    public void aReportReachesTheServer() {
        Backend backend = AppTestSupport.backend();
        JsonObject me = CommonTests.signIn(backend, "举报人");
        JsonObject work = new JsonObject();
        work.addProperty("uid", me.get("uid").getAsString());
        work.addProperty("master_type", "0");
        work.addProperty("type", "1");
        work.addProperty("title", "可疑的广告");
        work.addProperty("status", "1");
        backend.store.insert("works", work);
        int workId = work.get("id").getAsInt();

        // as the share sheet opens it (SharePresenter.openWorksReport)
        Postcard route = ARouter.getInstance().build("/home/WorksReportActivity")
                .withInt("key_content_id", workId).withInt("key_report_type", 1);
        LogisticsCenter.completion(route);
        Intent intent = new Intent(BaseApplication.getInstance(), route.getDestination()).putExtras(route.getExtras());
        WorksReportActivity report = Robolectric.buildActivity(WorksReportActivity.class, intent).setup().get();
        AppTestSupport.await(() -> report.reportTypeAdapter.getItemCount() > 1);
        assertEquals("作品举报", report.titleBinding.tvTitleSubject.getText().toString());

        // pick the second reason, type the words, send
        AppTestSupport.touch(report.viewBinding.recyclerView.getLayoutManager().findViewByPosition(1));
        String reason = String.valueOf(report.reportTypeAdapter.getData().get(1).getId());
        report.viewBinding.etInputWords.setText("这是广告");
        // a picture picked through the add tile stands beside it, and the add tile takes a touch again
        RecyclerView pictures = report.viewBinding.reportImgRv;
        AppTestSupport.touch(pictures.getChildAt(0).findViewById(R.id.report_img_add));
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(EditTests.picture("proof", Color.RED))));
        AppTestSupport.assertSideBySide(pictures, 2);
        AppTestSupport.touch(pictures.getChildAt(1).findViewById(R.id.report_img_add));
        assertNotNull(shadowOf(report).getNextStartedActivity());
        AppTestSupport.touch(report.viewBinding.tvCommitReport);

        AppTestSupport.await(report::isFinishing);
        List<JsonObject> reports = backend.store.find("reports", r -> String.valueOf(workId).equals(r.get("content_id").getAsString()));
        assertEquals(1, reports.size());
        assertEquals(reason, reports.get(0).get("cate_id").getAsString());
        assertEquals("这是广告", reports.get(0).get("notes").getAsString());
        assertEquals(me.get("uid").getAsString(), reports.get(0).get("uid").getAsString());
        assertEquals("https://norberex-1300000000.cos.ap-guangzhou.myqcloud.com/upload/7/" + me.get("uid").getAsString() + "/proof.png",
                reports.get(0).get("pics").getAsString());
        assertEquals("举报成功", CommonTests.toastText());
    }

    @Test
    public void deletingOneOfFourPicturesBringsBackTheAddTile() {
        CommonTests.signIn(AppTestSupport.backend(), "举报人");
        WorksReportActivity report = EditTests.open(EditTests.route("/home/WorksReportActivity").withInt("key_report_type", 1));
        RecyclerView pictures = report.viewBinding.reportImgRv;
        AppTestSupport.await(() -> pictures.getChildCount() == 1);
        AppTestSupport.touch(pictures.getChildAt(0).findViewById(R.id.report_img_add));
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_OK, PictureSelector.putIntentResult(Arrays.asList(
                EditTests.picture("a", Color.RED), EditTests.picture("b", Color.GREEN), EditTests.picture("c", Color.BLUE), EditTests.picture("d", Color.BLACK))));
        AppTestSupport.assertSideBySide(pictures, 4);
        // the rows the list is told of, removed and inserted, add up to the rows there are
        int[] told = {pictures.getAdapter().getItemCount()};
        pictures.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        AppTestSupport.touch(pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.report_img_delete));
        assertEquals(pictures.getAdapter().getItemCount(), told[0]);
        // the three pictures left and the add tile after them
        AppTestSupport.assertSideBySide(pictures, 4);
        assertEquals(View.GONE, pictures.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.report_img_delete).getVisibility());
    }
}
