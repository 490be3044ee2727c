/*
 * Lazily creates one QCloudApiService through RetrofitManager and exposes its calls as
 * Observables. The req methods apply RxSchedulers.applySchedulers, while the Sync variants return
 * the plain Observable, so their callers choose the threads.
 */
package com.norberex.common.qcloud;

import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

public class QCloudApiRepository {

	public QCloudApiService mQCloudApiService;

	/**
	 * Holder class: INSTANCE is built the first time getInstance touches SingleInstance, and the
	 * JVM initializes that class once.
	 */
	public static class SingleInstance {
		public static final QCloudApiRepository INSTANCE = new QCloudApiRepository();
	}

	public static QCloudApiRepository getInstance() {
		return QCloudApiRepository.SingleInstance.INSTANCE;
	}

	public QCloudApiService getApiService() {
		// Checked a second time under the lock, so threads that pass the first check together
		// still create the service only once.
		if (mQCloudApiService == null) {
			synchronized (RetrofitManager.class) {
				if (mQCloudApiService == null) {
					mQCloudApiService = RetrofitManager.getInstance().create(QCloudApiService.class);
				}
			}
		}
		return mQCloudApiService;
	}

	public Observable<BaseResponse<RespOuter>> reqOuter(String url) {
		return RxSchedulers.applySchedulers(getApiService().outer(url));
	}

	public Observable<BaseResponse<RespGetSdkKey>> reqSDKKey(String type) {
		return RxSchedulers.applySchedulers(getApiService().getSdkKey(type));
	}
	public Observable<BaseResponse<RespGetSdkKey>> reqSDKKeySync(String type) {
		return getApiService().getSdkKey(type);
	}
	public Observable<BaseResponse<RespVideoSign>> reqVideoSign() {
		return RxSchedulers.applySchedulers(getApiService().getVideoSign());
	}
	public Observable<BaseResponse<RespVideoSign>> reqVideoSignSync() {
		return getApiService().getVideoSign();
	}


}
