/*
 * Runs the home screen: a ViewPager2 of feed pages tied to a TabLayout, plus a check-in entry, an
 * energy badge and a first-run guide. lazyLoad asks the presenter for app info, the default
 * search, tabs and chat counts, and the presenter answers through the view callbacks, most of all
 * showTabs, which rebuilds the pages. One HomeHandler serves several jobs: the per-minute energy
 * reload, the check-in animation loop and the delayed UI restores. onDestroyView stops all of
 * them. initView must run before any check-in path, because that is where attendancePresenter is
 * created.
 */
package com.norberex.home.flow.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norberex.basebean.AppInfoRegister;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespRegister;
import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.presenter.AttendancePresenter;
import com.norberex.home.R;
import com.norberex.home.flow.presenter.HomePresenter;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.flow.widget.AttendanceDialog;
import com.norberex.player.SuperPlayerManager;

import app.core.base.cache.CacheManager;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.common.adapter.FragmentListAdapter;
import app.net.callback.RegisterCallback;
import app.user.session.UserManager;
import app.common.util.ClipboardUtils;
import com.norberex.common.util.SimulatorUtils;
import com.norberex.constant.app.EventType;
import app.home.binding.HomeOptBinding;
import home.flow.mvp.HomeTabView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseBindingFragment<HomeOptBinding, HomeTabView, HomePresenter> implements HomeTabView, RegisterCallback {
	/**
	 * Links the tab strip to the pager and is replaced on each setupTabs; onDestroyView detaches
	 * the latest one.
	 */
	public TabLayoutMediator tabLayoutMediator;
	/**
	 * Created on first use by a logged-in user and dropped in onDestroyView, so the next check-in
	 * builds a new one.
	 */
	public AttendanceDialog attendanceDialog;
	public AttendancePresenter attendancePresenter;
	/**
	 * Page order: index 0 is the focus feed, index 1 is the topic list, and server tabs follow.
	 * setupTabs replaces the list, and onDestroyView sets it to null.
	 */
	public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	public boolean isOpenAttendanceBubble = true;
	/**
	 * Tab to select once setupTabs has attached the mediator; showSelectedTab changes it. The
	 * default 1 is the second fixed tab.
	 */
	public int currentTab = 1;

	@Override
	public HomePresenter createPresenter() {
		return new HomePresenter();
	}

	public void setTopicKeyword(String topicKeyword) {
		// Does nothing until setupTabs has created topicFragment; an exception from the refresh is
		// only logged.
		try {
			if (topicFragment == null) {
				return;
			}
			topicFragment.refreshWithKeyword(topicKeyword);
		} catch (Exception e) {
			Logger.e(Log.getStackTraceString(e));
		}
	}
	public final void showAttendanceDialog() {
		// Logged-out users are routed to the login screen instead of the dialog.
		if (UserManager.getInstance().isLogin()) {
			if (attendanceDialog == null) {
				attendanceDialog = new AttendanceDialog(activity);
				// The dialog keeps the shown result through this presenter (it has none of its
				// own); without it every check-in ended in its "数据异常" toast.
				attendanceDialog.attendancePresenter = attendancePresenter;
			}
			// Needs attendancePresenter from initView. A cached result is shown at once; otherwise
			// a fetch is started, and onRegister passes later results to the dialog.
			RespRegister registerInfo = attendancePresenter.loadAttendanceCache();
			if (registerInfo == null) {
				attendancePresenter.fetchAttendance();
			} else {
				attendanceDialog.onRegisterResult(registerInfo);
			}
		} else {
			ARouter.getInstance().build("/login/PerLoginActivity").navigation();
		}
	}

	@Override
	public void showStayEnergy(String energy) {
		// An empty value shows only the label. A non-empty one swaps in the energy text, which
		// must be visible before playTipAnimation, because that method returns early otherwise.
		if (!TextUtils.isEmpty(energy)) {
			binding.attendanceEnergy.setText(energy);
			binding.attendanceLabel.setVisibility(View.GONE);
			binding.attendanceEnergy.setVisibility(View.VISIBLE);
			playTipAnimation();
			// 提示展示一段时间后恢复签到文字
			handler.postDelayed(() -> {
				binding.attendanceLabel.setVisibility(View.VISIBLE);
				binding.attendanceEnergy.setVisibility(View.GONE);
			}, 2130L);
		} else {
			binding.attendanceLabel.setVisibility(View.VISIBLE);
			binding.attendanceEnergy.setVisibility(View.GONE);
		}
	}

	public final void handleShareCode() {
		// Runs 500 ms later on the window's decor view.
		activity.getWindow().getDecorView().postDelayed(new Runnable() {
			@Override
			public void run() {
				String clipText = ClipboardUtils.getClipboardText(activity);
				// Acts only for a logged-in user when the clipboard holds the app's share phrase,
				// built from the app_name string.
				if (UserManager.getInstance().isLogin() && !TextUtils.isEmpty(clipText) && clipText.contains(String.format("下载并打开「%s」 APP", AppContext.getString(R.string.app_name)))) {
					String regex = "【.*?】";
					String shareCode = "";
					Pattern pattern = Pattern.compile(regex);
					Matcher matcher = pattern.matcher(clipText);
					// Keeps the last 【…】 match. For example, "…【AB12】…" gives "【AB12】", and the
					// substring below strips both brackets to "AB12".
					while (matcher.find()) {
						shareCode = matcher.group();
					}
					if (TextUtils.isEmpty(shareCode)) {
						return;
					}
					Logger.e(shareCode);
					shareCode = shareCode.substring(1, shareCode.length() - 1);
//					管理邀请人的信息
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
						if (!SimulatorUtils.isSimulator()) {
							getPresenter().sendWriteInvite(shareCode);
						}
					} else {
						getPresenter().sendWriteInvite(shareCode);
					}
				}
			}
		}, 500);
	}

	@Override
	public HomeOptBinding inflateBinding(LayoutInflater inflater) {
		return HomeOptBinding.inflate(inflater);
	}

	public final void hideTabPoint(int position) {
		// The bounds check avoids a null tab for positions not yet built. INVISIBLE keeps the
		// dot's space in the tab layout.
		if (binding != null && binding.tabLayout.getTabCount() > position) {
			TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
			if (tab != null) {
				View customView = tab.getCustomView();
				if (customView != null) {
					customView.findViewById(R.id.iv_tab_point).setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * newbie guide
	 */
	public final void showNewbieGuide() {
		// The guide counts shows under the label in the "NewbieGuide" preferences. Once it has
		// been shown, event 114 is posted at once, so listeners get 114 whether or not the guide
		// appears.
		SharedPreferences preferences = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
		String GUID_LABEL = "ll_home_attendance";
		if (preferences.getInt(GUID_LABEL, 0) >= 1) {
			org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(114));
			return;
		}
		// Shown at most once. Tapping the highlighted check-in area opens the same dialog as the
		// normal click.
		NewbieGuide.with(activity).setLabel(GUID_LABEL).setShowCounts(1).alwaysShow(false)//总是显示，调试时可以打开
				.addGuidePage(
						GuidePage.newInstance().addHighLightWithOptions(binding.attendanceLayout, new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								showAttendanceDialog();
							}
						}).build()).setEverywhereCancelable(true).setLayoutRes(R.layout.home_view_guide_qian_dao, R.id.tv_bubble_content)
								.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
									@Override
									public void onLayoutInflated(View view, Controller controller) {
										RespAppInfo registerInfo = (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
										Logger.d("RespAppInfo", registerInfo);
										// The default text is replaced by the cached app info's
										// go_to_energy when that is non-empty.
										String tipConent = "每日签到，天天领福利";// 默认文本
										if (registerInfo != null && registerInfo.getGuide_desc() != null) {
											if (!TextUtils.isEmpty(registerInfo.getGuide_desc().go_to_energy)) {
												tipConent = registerInfo.getGuide_desc().go_to_energy;
											}
										}
										TextView textView = view.findViewById(R.id.tv_bubble_content);
										textView.setText(tipConent);
										//getBottom偏移量，预留给状态栏高度间距
										RelativeLayout m_container = view.findViewById(R.id.m_container);
										FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) m_container.getLayoutParams();
										// Places the bubble below the check-in area. For example,
										// a bottom of 120 px plus a 60 px status bar gives a top
										// margin of 180 px.
										layoutParams.topMargin = (int) (binding.attendanceLayout.getBottom() + ScreenUtils.getStatusBarHeight(activity));
										m_container.setLayoutParams(layoutParams);
									}
								})).setOnGuideChangedListener(new OnGuideChangedListener() {
									@Override
									public void onShowed(Controller controller) {
										Logger.d("NewbieGuide", "onShowed");
									}

									@Override
									public void onRemoved(Controller controller) {
										Logger.d("NewbieGuide", "onRemoved");
										// Posts the same 114 event as the already-shown path
										// above.
										org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(114));
									}
								}).show();
	}

	public void selectPage(int pageNo) {
		// Ignored while there is no binding; an out-of-range page number is handled by ViewPager2.
		if (binding == null) {
			return;
		}
		binding.viewPager.setCurrentItem(pageNo);
	}

	/**
	 * Applies the unselected style: h12 size, regular font, color c2 and zero bottom padding.
	 * onTabUnselected uses the same values, so keep the two in step.
	 */
	public final void styleTabTitle(TabLayout.Tab tab, String title) {
		if (tab == null) {
			return;
		}
		tab.setCustomView(R.layout.home_layout_find_tab);
		View tabWidget = tab.getCustomView();
		if (null != tabWidget) {
			TextView tabText = tabWidget.findViewById(R.id.tv_tab_title);
			tabText.setText(title);
			tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h12));
			tabText.setTextAppearance(R.style.font_regular);
			tabText.setTextColor(SkinCompatResources.getColor(activity, R.color.c2));
			// Uses the end padding on both sides and zeroes the top and bottom.
			tabText.setPadding(tabText.getPaddingEnd(), 0, tabText.getPaddingEnd(), 0);//下边距为0
			tabText.setIncludeFontPadding(false);// 去除边距，使字体居中
		}
	}

	@Override
	public void initListener() {
		super.initListener();
		// The plain label and the animated container both open the check-in dialog.
		binding.attendanceLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAttendanceDialog();
			}
		});

		binding.attendanceContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAttendanceDialog();
			}
		});
		binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Posts event 114's sibling, type 88, on every selection, then enlarges the title
				// to h21 in the medium font and color c1_3.
				org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(88));
				View tabView = tab.getCustomView();
				if (tabView != null) {
					TextView tabText = tabView.findViewById(R.id.tv_tab_title);
					tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h21));
					tabText.setTextAppearance(R.style.font_medium);
					tabText.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_3));
					tabText.setPadding(tabText.getPaddingEnd(), 0, tabText.getPaddingEnd(), 5);//下边距为5
					tabText.setIncludeFontPadding(false);// 去除边距，使字体居中
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				View tabWidget = tab.getCustomView();
				if (null != tabWidget) {
					TextView tabText = tabWidget.findViewById(R.id.tv_tab_title);
					tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h12));
					tabText.setTextAppearance(R.style.font_regular);
					tabText.setTextColor(SkinCompatResources.getColor(activity, R.color.c2));
					tabText.setPadding(tabText.getPaddingEnd(), 0, tabText.getPaddingEnd(), 0);//下边距为0
					tabText.setIncludeFontPadding(false);// 去除边距，使字体居中
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
		// Keeps the tab strip in step with swipes and clears the red dot of the page being opened.
		binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if (binding != null && position <= binding.tabLayout.getChildCount()) {
					binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
				}
				if (position == 0) {
					hideTabPoint(0);
				} else if (position == 1) {
					if (focusFragment != null) {
						focusFragment.onHiddenChanged(true);
					}
				} else if (position == 2) {
					hideTabPoint(2);
					// Page 2 also stores true under the topic-point key.
					SpUtils.getInstance().put("key_preferences_home_topic_point", Boolean.TRUE);
				} else {
					hideTabPoint(position);
				}
			}
		});
	}

	public HomeFocusFragment focusFragment;
	public HomeTopicFragment topicFragment;
	public FindFragment findFragment;

	/**
	 * 初始化tabs布局
	 */
	public final void setupTabs(final List<RespTabsBean> mList) {
		// A null list leaves the current pages in place. An empty list, as from showError, still
		// builds the two fixed pages.
		if (mList == null) {
			return;
		}

		// A new list is used so a reload (event 82) or the error path does not append tabs to the
		// old list.
		fragments = new ArrayList<Fragment>();

		// The fixed focus page uses key_focus_from 0; server tabs that reuse this fragment pass
		// 10.
		focusFragment = (HomeFocusFragment) ARouter.getInstance().build("/home/HomeFocusFragment").withInt("key_focus_from", 0).navigation();
		fragments.add(focusFragment);
		// 话题列表页
		topicFragment = (HomeTopicFragment) ARouter.getInstance().build("/home/HomeTopicFragment").navigation();
		fragments.add(topicFragment);
		// 把后台的数据放到后面
		int size = mList.size();
		for (int i = 0; i < size; i++) {
			if (mList.get(i).getShow_type() == 2) {
				// show_type 2 builds a FindFragment, and findFragment keeps the last one created.
				// An empty channel_id becomes 0; any other value goes through Integer.parseInt,
				// which runs before the try block.
				findFragment = (FindFragment) ARouter.getInstance().build("/home/FindFragment").withInt("KEY_TAB_TYPE", TextUtils.isEmpty(mList.get(i).getChannel_id()) ? 0 : Integer.parseInt(mList.get(i).getChannel_id())).navigation();
				fragments.add(findFragment);
			} else {
				fragments.add((Fragment) ARouter.getInstance().build("/home/HomeFocusFragment").withInt("key_focus_from", 10).withInt("KEY_TAB_TYPE", TextUtils.isEmpty(mList.get(i).getChannel_id()) ? 0 : Integer.parseInt(mList.get(i).getChannel_id())).navigation());
			}
		}

		try {
			// The adapter is built from the new list through the child fragment manager, so the
			// pages belong to this fragment.
			FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), getLifecycle(), fragments);
			binding.viewPager.setAdapter(adapter);
			tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
				@Override
				public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
					if (position == 0) {
						styleTabTitle(tab, "关注");
					} else if (position == 1) {
						styleTabTitle(tab, "推荐");
					} else {
						// Server tab p takes its title from mList[p - focusTabOffset]. For
						// example, with an offset of 2, tab 3 uses mList[1]. A tab whose channel
						// name is empty gets no custom view.
						int offset = position - focusTabOffset;
						if (offset >= 0 && offset < position) {
							RespTabsBean bean2 = mList.get(offset);
							if (null != bean2) {
								String channelName = bean2.getChannel_name();
								if (!TextUtils.isEmpty(channelName)) {
									styleTabTitle(tab, channelName);
									// is_yellow_tips above 0 shows the red dot; otherwise it is
									// hidden.
									if (bean2.getIs_yellow_tips() > 0) {
										Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.iv_tab_point).setVisibility(View.VISIBLE);
									} else {
										hideTabPoint(position);
									}
								}
							}
						}
					}
				}
			});
			tabLayoutMediator.attach();
			// Posted, so the selection runs after attach has filled the tab strip with tabs.
			binding.tabLayout.post(new Runnable() {
				@Override
				public void run() {
					binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentTab));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void showTabPoint(int position) {

		if (binding == null) {
			return;
		}
		if (binding.tabLayout.getTabCount() > position) {
			// Throws NullPointerException if the tab has no custom view, as happens for a server
			// tab with an empty channel name.
			Objects.requireNonNull(Objects.requireNonNull(binding.tabLayout.getTabAt(position)).getCustomView()).findViewById(R.id.iv_tab_point).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void initView(View view) {
		// Keeps up to three pages on each side of the current page alive.
		binding.viewPager.setOffscreenPageLimit(3);
		// 贴顶开始
		LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) binding.header.getLayoutParams();
		// Pushes the header below the status bar. The newbie guide adds the same height when it
		// places its bubble.
		headerParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
		binding.header.setLayoutParams(headerParams);
		// 贴顶结束
		// 隐藏brup
		binding.attendanceLayout.setVisibility(View.VISIBLE);
		binding.attendanceContainer.setVisibility(View.GONE);
		// Created and bound here, before any click or event can call showAttendanceDialog.
		attendancePresenter = new AttendancePresenter();
		bindPresenter(attendancePresenter, this);
	}

	@Override
	public void lazyLoad() {
		// The presenter answers these loads through showAppInfo, showSearchDefault and showTabs,
		// or through showError.
		getPresenter().loadAppInfo();
		getPresenter().loadSearchDefault();
		getPresenter().loadTabs();
		handleShareCode();
	}

	@Override
	public void showAppInfo(AppInfoRegister appInfoRegister) {
		isOpenAttendanceBubble = false;
		if (0 != 0) {
			binding.attendanceLayout.setVisibility(View.GONE);
			binding.attendanceContainer.setVisibility(View.VISIBLE);
			binding.attendanceQiu.setVisibility(View.VISIBLE);
			binding.attendancePic.setVisibility(View.INVISIBLE);
			binding.attendanceTxt.setVisibility(View.INVISIBLE);
			ImageLoaderHelper.loadImageOptions(SkinCompatResources.getInstance().isDefaultSkin() ? appInfoRegister.getIcon_black() : appInfoRegister.getIcon_white(), binding.attendanceQiu,
					SkinCompatResources.getDrawable(getContext(), R.drawable.ic_qiandao_qiu), false);
			ImageLoaderHelper.loadImageOptions(appInfoRegister.getAct_img(), binding.attendancePic,
					SkinCompatResources.getDrawable(getContext(), R.drawable.ic_qiandao_pic), false);
			binding.attendanceTxt.setText(appInfoRegister.getAct_title());
			Message msg = new Message();
			msg.what = 592;
			msg.arg1 = appInfoRegister.getAct_time() * 1000;
			handler.sendMessageDelayed(msg, 3000L);
		} else {
			binding.attendanceLayout.setVisibility(View.VISIBLE);
			binding.attendanceContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Shared by the energy reload (593), the check-in animation loop (592) and the delayed
	 * runnables. onDestroyView clears all of them at once.
	 */
	public final HomeHandler handler = new HomeHandler(this);

	public static class HomeHandler extends Handler {
		/**
		 * A weak reference, so queued messages do not keep the fragment alive; each message
		 * handler checks for null.
		 */
		public final WeakReference<HomeFragment> fragmentRef;
		/**
		 * Gap between 592 runs. It stays at 8000 ms unless a message carries a positive arg1.
		 */
		public long delay = 8000;

		public HomeHandler(HomeFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// 签到动画循环播放
				case 592:
					try {
						if (msg.arg1 > 0) {
							// For example, an act_time of 5 gives arg1 5000, so the delay becomes
							// 8000 ms. Rescheduled messages carry an arg1 of 0, so the delay keeps
							// its last value.
							delay = msg.arg1 + 3000L;
						}

						HomeFragment fragment = fragmentRef.get();
						if (fragment != null) {
							fragment.showSignButton();
						}
					} finally {
						// In the finally block, so the loop goes on even if the animation throws
						// or the fragment is gone.
						sendEmptyMessageDelayed(592, delay);
					}
					break;
				// 每分钟刷新能量
				case 593:
					try {
						HomeFragment fragment = fragmentRef.get();
						// Reloads only while the fragment is visible, but the 60 s loop keeps
						// ticking in any case.
						if (fragment != null && fragment.isVisible()) {
							fragment.getPresenter().loadStayEnergy();
						}
					} finally {
						sendEmptyMessageDelayed(593, 60000L);
					}
					break;
			}
		}
	}

	@Override
	public void showChattingNum(RespChattingNum respChattingNum) {
		if (respChattingNum == null) {
			return;
		}
		String userNum = respChattingNum.getMomentsNum();
		// A positive moments count shows the dot on tab 0; an empty value hides it. A non-numeric
		// value throws from parseInt.
		if (!TextUtils.isEmpty(userNum)) {
			if (Integer.parseInt(userNum) > 0) {
				showTabPoint(0);
			} else {
				hideTabPoint(0);
			}
		} else {
			hideTabPoint(0);
		}
//能量值
		if (respChattingNum.getIsRegister() == 0) {
			binding.attendanceLabel.setText("签到");
		} else {
			binding.attendanceLabel.setText("能量");
		}
	}

	@Override
	public void showSearchDefault(final SearchDefault searchDefault) {
		// Deferred to the pager's message queue, then sent as event 81 carrying the search
		// default.
		binding.viewPager.post(new Runnable() {
			@Override
			public void run() {
				org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder<>(81, searchDefault));
			}
		});

	}

	@Override
	public void showTabs(List<RespTabsBean> respTabsBeans) {
		setupTabs(respTabsBeans);
	}

	@Override
	public void showSelectedTab(int pageNumber) {
		// Only stored here; it takes effect the next time setupTabs runs.
		this.currentTab = pageNumber;
	}

	@Override
	public void onRegister(RespRegister registerInfo) {
		// Results arriving before the dialog exists are dropped.
		if (attendanceDialog != null) {
			attendanceDialog.onRegisterResult(registerInfo);
		}
	}

	@Override
	public boolean needEventBus() {
		return true;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dismisses the dialog so it does not outlive the view, and clears the field so
		// showAttendanceDialog makes a new one.
		if (attendanceDialog != null) {
			attendanceDialog.dismiss();
			attendanceDialog = null;
		}
		// fragments is null after this, so refreshCurrentTab on this instance fails until
		// setupTabs runs again. refreshCurrentTab catches that.
		fragments.clear();
		fragments = null;
		// Stops the 592 and 593 loops and any pending restore or energy runnables. onViewCreated
		// restarts 593 when the view is recreated.
		handler.removeCallbacksAndMessages(null);
		if (tabLayoutMediator != null) {
			tabLayoutMediator.detach();
		}
	}

	/**
	 * Equals the number of fixed pages placed before server tabs in setupTabs; change the two
	 * together.
	 */
	public int focusTabOffset = 2;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ValueHolder event) {
		// 5：打开签到；82：重新加载tabs；112：显示签到引导
		if (event.getType() == EventType.TYPE_HOME_GO_ATTENDANCE) {
			showAttendanceDialog();
		} else if (event.getType() == 82) {
			// The reload comes back through showTabs, which rebuilds every page.
			getPresenter().loadTabs();
		} else if (112 == event.getType()) {
			showNewbieGuide();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Becoming visible refreshes the chat counts; becoming hidden pauses the player. In both
		// cases the state is passed on to focusFragment.
		if (!hidden) {
			getPresenter().loadChattingNum();
		} else {
			SuperPlayerManager.pause();
		}
		if (focusFragment != null) {
			focusFragment.onHiddenChanged(hidden);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getPresenter() == null) {
			return;
		}
		// More than one tab means setupTabs has already run, so the dot on tab 0 has a tab to
		// update.
		if (null != binding && binding.tabLayout.getTabCount() > 1) {
			if (null != getPresenter()) {
				getPresenter().loadChattingNum();
			}
		}

		if (UserManager.getInstance().isLogin()) {
			// Goes through the shared handler so onDestroyView can cancel it; the presenter is
			// checked again when it runs.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (getPresenter() != null) {
						getPresenter().loadStayEnergy();
					}
				}
			}, 1000);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		handler.sendEmptyMessageDelayed(593, 60000L);
	}

	@Override
	public void showError(String msg, String errorCode) {
		super.showError(msg, errorCode);
		// Any presenter error rebuilds the pager with just the two fixed pages.
		setupTabs(new ArrayList<>());
	}

	/**
	 * 动画：显示球
	 */
	public final void showSignButton() {
		binding.attendanceQiu.setVisibility(View.VISIBLE);
		binding.attendancePic.setVisibility(View.VISIBLE);
		// Hides an empty caption while keeping its space.
		if (TextUtils.isEmpty(binding.attendanceTxt.getText())) {
			binding.attendanceTxt.setVisibility(View.INVISIBLE);
		} else {
			binding.attendanceTxt.setVisibility(View.VISIBLE);
		}
		// ball
		playSignSequenceAnimation();
		// 弹跳动画
		playSignBounceAnimation();
	}

	public final void playSignBounceAnimation() {
		//缩放动画
		PropertyValuesHolder a1 = PropertyValuesHolder.ofFloat("translationY", ScreenUtils.dpToPx((float) 34 * 1), 0);
		PropertyValuesHolder a2 = PropertyValuesHolder.ofFloat("scaleX",0, 1);
		PropertyValuesHolder a3 = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
		ObjectAnimator upAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendancePic, a1, a2, a3).setDuration(300);
		//静止
		PropertyValuesHolder b1 = PropertyValuesHolder.ofFloat("translationY", 0, 0);
		PropertyValuesHolder b2 = PropertyValuesHolder.ofFloat("scaleX",1f, 1f);
		PropertyValuesHolder b3 = PropertyValuesHolder.ofFloat("scaleY", 1f, 1f);
		ObjectAnimator quiescentAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendancePic, b1, b2, b3).setDuration(2300);
		//缩放动画
		PropertyValuesHolder c1 = PropertyValuesHolder.ofFloat("translationY", 0, -ScreenUtils.dpToPx(3.0f));
		PropertyValuesHolder c2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0);
		PropertyValuesHolder c3 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0);
		ObjectAnimator disTopAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendancePic, c1, c2, c3).setDuration(300);
		AnimatorSet scaleAnimatorSet = new AnimatorSet();
		// The hold plays after the rise and before the shrink.
		scaleAnimatorSet.play(quiescentAnimator).before(disTopAnimator).after(upAnimator);
		scaleAnimatorSet.start();
	}

	public final void playSignSequenceAnimation() {
		//缩放动画
		PropertyValuesHolder a1 = PropertyValuesHolder.ofFloat("translationY", 0, -ScreenUtils.dpToPx(3.0f));
		PropertyValuesHolder a2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0);
		PropertyValuesHolder a3 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0);
		ObjectAnimator upAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceQiu, a1, a2, a3).setDuration(300);
		//缩放动画
		PropertyValuesHolder b1 = PropertyValuesHolder.ofFloat("translationY", -ScreenUtils.dpToPx(3.0f), ScreenUtils.dpToPx((float) 34 * 1));
		PropertyValuesHolder b2 = PropertyValuesHolder.ofFloat("scaleX", 0, 0);
		PropertyValuesHolder b3 = PropertyValuesHolder.ofFloat("scaleY", 0, 0);
		// A 10 ms jump while at scale 0 moves the hidden ball 34 dp down, so it can grow back up
		// in the last step.
		ObjectAnimator disAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceQiu, b1, b2, b3).setDuration(10);
		//静止
		PropertyValuesHolder c1 = PropertyValuesHolder.ofFloat("translationY", ScreenUtils.dpToPx((float) 34 * 1), ScreenUtils.dpToPx((float) 34 * 1));
		PropertyValuesHolder c2 = PropertyValuesHolder.ofFloat("scaleX", 0f, 0f);
		PropertyValuesHolder c3 = PropertyValuesHolder.ofFloat("scaleY", 0f, 0f);
		ObjectAnimator quiescentAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceQiu, c1, c2, c3).setDuration(2400);
		//缩放动画
		PropertyValuesHolder d1 = PropertyValuesHolder.ofFloat("translationY", ScreenUtils.dpToPx((float) 34 * 1), 0);
		PropertyValuesHolder d2 = PropertyValuesHolder.ofFloat("scaleX",0, 1);
		PropertyValuesHolder d3 = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
		ObjectAnimator downAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceQiu, d1, d2, d3).setDuration(300);

		AnimatorSet scaleAnimatorSet = new AnimatorSet();
		// In total 300 + 10 + 2400 + 300 = 3010 ms.
		scaleAnimatorSet.playSequentially(upAnimator, disAnimator, quiescentAnimator, downAnimator);
		scaleAnimatorSet.start();
	}


	public final void playTipAnimation() {
		// Plays only while the energy text is shown, which is why showStayEnergy sets VISIBLE
		// first.
		if (binding.attendanceEnergy.getVisibility() != View.VISIBLE) {
			return;
		}

		//缩放动画
		PropertyValuesHolder a1 = PropertyValuesHolder.ofFloat("scaleX", 0.1f, 1.0f);
		PropertyValuesHolder a2 = PropertyValuesHolder.ofFloat("scaleY", 0.1f, 1.0f);
		ObjectAnimator upAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceEnergy, a1, a2).setDuration(300);
		//静止
		PropertyValuesHolder b1 = PropertyValuesHolder.ofFloat("scaleX",1, 1f);
		PropertyValuesHolder b2 = PropertyValuesHolder.ofFloat("scaleY", 1, 1f);
		ObjectAnimator quiescentAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceEnergy, b1, b2).setDuration(1500);
		//缩放动画
		PropertyValuesHolder c1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0);
		PropertyValuesHolder c2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0);
		ObjectAnimator disTopAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.attendanceEnergy, c1, c2).setDuration(30);

		ObjectAnimator o3 = ObjectAnimator.ofFloat(binding.attendanceEnergy, "rotation", 0, -4f);
		o3.setStartDelay(300);
		o3.setDuration(200);
		ObjectAnimator r1 = ObjectAnimator.ofFloat(binding.attendanceEnergy, "rotation", -4, 4);
		r1.setDuration(200);
		ObjectAnimator r2 = ObjectAnimator.ofFloat(binding.attendanceEnergy, "rotation", 4, -4);
		r2.setDuration(300);
		ObjectAnimator r3 = ObjectAnimator.ofFloat(binding.attendanceEnergy, "rotation", -4, 0);
		r3.setDuration(200);

		AnimatorSet scaleAnimatorSet = new AnimatorSet();
		// Scale sequence: grow from 0.1 (300 ms), hold (1500 ms), collapse (30 ms). With the 300
		// ms start delay it ends at 2130 ms.
		scaleAnimatorSet.play(quiescentAnimator).before(disTopAnimator).after(upAnimator);
		scaleAnimatorSet.setStartDelay(300);
		scaleAnimatorSet.start();

		AnimatorSet rotationAnimatorSet = new AnimatorSet();
		// The wobble starts at once: 300 ms delay, then −4°, +4°, −4° and back to 0°, ending at
		// 1200 ms.
		rotationAnimatorSet.playSequentially(o3, r1, r2, r3);
		rotationAnimatorSet.start();
	}

	public void refreshCurrentTab() {
		try {
			if (binding == null) {
				return;
			}
			int position = binding.viewPager.getCurrentItem();
			// Looks up the page by the pager's current index. An index past the list, or a list
			// nulled by onDestroyView, throws into the catch below.
			Fragment fragment = fragments.get(position);
			if (fragment != null) {
				// Both the fixed focus page and the server tabs that reuse HomeFocusFragment
				// refresh through refreshFocusFlow.
				if (fragment instanceof HomeFocusFragment) {
					((HomeFocusFragment) fragment).refreshFocusFlow();
				} else if (fragment instanceof HomeTopicFragment) {
					((HomeTopicFragment) fragment).refreshContent();
				} else if (fragment instanceof FindFragment) {
					((FindFragment) fragment).refreshContent();
				}
			}
		} catch (Exception e) {
			Logger.e(Log.getStackTraceString(e));
		}
	}

}
