/*
 * Stand-in for the AMap POI search SDK (a map service, not rebuilt). The search service is not
 * reached: searchPOIAsyn answers, on the main thread, CODE_AMAP_SERVICE_UNAVAILABLE, unless a test
 * set the places with setTestPois; then it answers the page of those whose title or snippet holds
 * the keyword.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> testPois;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** For tests: the places every search looks in from now on (null: no search service). */
    public static void setTestPois(List<PoiItem> pois) {
        testPois = pois;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final List<PoiItem> places = testPois;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                ArrayList<PoiItem> page = new ArrayList<>();
                if (places == null) {
                    listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
                    return;
                }
                List<PoiItem> found = new ArrayList<>();
                for (PoiItem item : places) {
                    if (query.matches(item)) {
                        found.add(item);
                    }
                }
                int from = Math.min(found.size(), query.pageNum * query.pageSize);
                page.addAll(found.subList(from, Math.min(found.size(), from + query.pageSize)));
                listener.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageNum;
        private int pageSize = 20;
        private boolean subPois;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void requireSubPois(boolean subPois) {
            this.subPois = subPois;
        }

        boolean matches(PoiItem item) {
            return keyword == null || keyword.isEmpty()
                    || (item.getTitle() != null && item.getTitle().contains(keyword))
                    || (item.getSnippet() != null && item.getSnippet().contains(keyword));
        }
    }
}
