/*
 * Reads and writes a cached attendance result, and fetches a fresh one from AttendanceService for
 * the RegisterCallback view. Loading and saving share the key "key_attendance_cache". Fetching
 * does not write the cache, so a caller that wants it refreshed must pass the result to
 * saveAttendanceCache itself.
 */
package com.norberex.common.presenter;

import com.norberex.basebean.RespRegister;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;
import app.core.base.cache.CacheManager;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.presenter.api.AttendanceService;
import app.net.callback.RegisterCallback;

import org.jetbrains.annotations.NotNull;

public class AttendancePresenter extends BasePresenter<RegisterCallback> implements BasePresenter2 {

    /**
     * Loads attendance cache.
     *
     * @return cached data or null
     */
    public RespRegister loadAttendanceCache() {
        // Any failure yields null, including a cached object of another type that fails the cast.
        // Callers must treat null as having no cache.
        try {
            return (RespRegister) CacheManager.getInstance().get("key_attendance_cache");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches attendance data from server.
     */
    public void fetchAttendance() {
        RetrofitManager.getInstance().create(AttendanceService.class)
                .integralRegister()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespRegister>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespRegister> respRegisterBaseResponse) {
                        // A response without data is ignored, and the view is not told.
                        if (respRegisterBaseResponse.getData() != null)
                            getView().onRegister(respRegisterBaseResponse.getData());
                    }
                });
    }

    /**
     * Saves attendance data into cache.
     *
     * @param data attendance data
     */
    public void saveAttendanceCache(RespRegister data) {
        try {
            // Write errors are only printed, and the caller gets no signal that the cache was not
            // updated.
            CacheManager.getInstance().put("key_attendance_cache", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
