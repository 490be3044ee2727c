/*
 * Checks that ImagePreviewManager opens ImagePreviewActivity on the chosen picture of a list. The
 * test shows a three-picture list at index 1, takes the started activity, and checks the pager's
 * count, current item and index label. It then turns to the last page and expects the label to
 * follow.
 */
package com.norberex.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.preview.view.HackyViewPager;
import com.norberex.preview.view.stampview.ImageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Tapping a picture of a list opens the full screen preview of the list at that picture, as the
 * comment, chat and detail screens call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImagePreviewManagerTest {

    @Test
    public void opensThePreviewOfTheListAtTheTappedPicture() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Index 1 is zero based, so the preview should open on the second URL.
        ImagePreviewManager.getInstance().show(host, 1, Arrays.asList(
                "http://127.0.0.1/p/1.jpg", "http://127.0.0.1/p/2.jpg", "http://127.0.0.1/p/3.jpg"));

        ImagePreviewActivity preview = AppTestSupport.next(host);
        HackyViewPager pager = preview.findViewById(R.id.preview_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The label is the position plus one over the count, here 1 + 1 = 2 of 3.
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.preview_index)).getText().toString());
        assertTrue(pager.getChildAt(0) instanceof ImageLayout);

        // Moving to index 2, the last page, must update the label to 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.preview_index)).getText().toString());
    }
}
