/*
 * Hosts the four-tab main screen. setupViews builds or reuses one fragment per bottom-navigation
 * tab, shows only the dial tab, hides each tab's badge and wires MainViewModel's LiveData to
 * handlers bound to this activity. iconIds and tabTags are parallel lists read by the same index,
 * fragments keeps the tab fragments in that order, and currentFragment holds the visible one.
 * onBackPressed lets the history tab consume Back before a two-press exit. Every onResume starts a
 * fresh session load and observes its result LiveData with this activity's lifecycle.
 */
package com.fenberix.android.privorio.ui.activity.main;

import androidx.lifecycle.ViewModelLazy;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import listener.ContextListener;
import app.country.ui.FunctionObserver;

import app.ui.binding.BottomNavBaseBinding;

import nav.NavItemSelectedListener;

import app.ui.main.NoopSuspendContinuation;
import app.ui.main.SaveDtmfDnidContinuation;
import app.ui.main.MainActivityEventHandler;
import app.ui.main.MainActivityAction;
import app.ui.main.ToastSupplier;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fenberix.android.privorio.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import java.util.Arrays;

import app.livedata.LiveDataFactory;

import app.resultflow.DualModeLoader;
import app.resultflow.LocalRepository;
import app.resultflow.SessionInfoForwarder;
import app.resultflow.SessionInfoRelay;

import androidx.core.content.ContextCompat;

import app.contact.ContactFragment;
import app.dial.DialFragment;
import app.history.check.HistoryFragment;
import app.ui.setting.SettingFragment;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.badge.BadgeDrawable;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public static final int NONE;
    // NONE as the main screen's dialog callbacks read it
    public static final int defaultValue = 0;
    public volatile ActivityComponentManager componentManager;
    public Fragment currentFragment;
    /**
     * Zero at start, so the first Back press is always more than 2000 ms after it and only shows
     * the exit toast.
     */
    public long lastBackPressTime;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    /**
     * Must match tabTags in length and order, because setupViews loops to iconIds.length and reads
     * tabTags at the same index.
     */
    public final int[] iconIds;
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> tabTags;
    public final NavItemSelectedListener navListener;
    public final Lazy exitToast;
    // The banner popup's image and close actions
    public final MainActivityAction popupAction = new MainActivityAction(this, 0);

    static {
        NONE = 0;
    }

    public MainActivity() {
        super();

        addOnContextAvailableListener(new ContextListener(this, 2));

        // Following ViewModelLazy's argument order, variant 2 supplies the store, variant 1 the
        // factory and variant 3 the creation extras.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ToastSupplier(this, 2),
                new ToastSupplier(this, 1),
                new ToastSupplier(this, 3)
        );

        iconIds = new int[] {
                R.id.navigation_history,
                R.id.navigation_contact,
                R.id.navigation_dial,
                R.id.navigation_setting
        };
        fragments = new ArrayList();
        String[] tags = {"HISTORY", "CONTACT", "DIAL", "SETTING"};
        tabTags = new ArrayList(Arrays.asList(tags));
        navListener = new NavItemSelectedListener(2, this);

        // Lazy and kept, so the cancel in onBackPressed acts on the same Toast that was shown.
        exitToast = LazyKt.lazy(new ToastSupplier(this, 0));
    }

    @Override
    public final void setupViews() {
        getViewModel().loadCommonImage();

        getViewModel().commonImage.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 1), 2));
        getViewModel().callEvent.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 2), 2));
        getViewModel().dialEvent.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 3), 2));

        // 탭 프래그먼트 초기화
        this.fragments.clear();
        // fragments was just cleared, so a repeated setupViews does not append a second set of tab
        // fragments.
        int index = 0;
        int state = iconIds.length;
        while (index < state) {
            Object location = tabTags.get(index);
            Intrinsics.checkNotNullExpressionValue(location, "get(...)");
            String tag = (String) location;
            int tabId = iconIds[index];

            // A fragment the manager already holds under this tag, such as one restored after the
            // activity was recreated, is reused instead of added again.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment == null) {
                // The switch compares hash codes and then confirms with equals. A tag that fails
                // the equals check or matches no case gets a SettingFragment.
                switch (tag.hashCode()) {
                    case 1644916852:
                        if (tag.equals("HISTORY")) {
                            fragment = new HistoryFragment();
                            break;
                        }
                        fragment = new SettingFragment();
                        break;

                    case 1669509120:
                        if (tag.equals("CONTACT")) {
                            fragment = new ContactFragment();
                            break;
                        }
                        fragment = new SettingFragment();
                        break;

                    case 2098032:
                        if (tag.equals("DIAL")) {
                            fragment = new DialFragment();
                            break;
                        }
                        fragment = new SettingFragment();
                        break;

                    default:
                        fragment = new SettingFragment();
                        break;
                }
                transaction.add(R.id.fl_container, fragment, tag);
            }
            fragments.add(fragment);
            // Only the dial tab stays visible and becomes currentFragment. Each tab commits its
            // own transaction.
            if(tabId!=R.id.navigation_dial) transaction.hide(fragment);
            else currentFragment=fragment;
            transaction.commit();

            // 탭 뱃지 설정
            BadgeDrawable badge = ((BottomNavBaseBinding) getBinding()).bottomNav.getOrCreateBadge(iconIds[index]);
            int color = ContextCompat.getColor(this, R.color.orange);
            Integer valueOf = Integer.valueOf(color);
            badge.setBackgroundColor(valueOf);
            badge.invalidateSelf();
            Boolean bool = Boolean.FALSE;
            badge.setVisible(bool, false);

            index++;
        }

        // 기본 탭 설정
        ((BottomNavBaseBinding) getBinding()).bottomNav.setItemIconTintList(null);
        ((BottomNavBaseBinding) getBinding()).bottomNav.setOnNavigationItemSelectedListener(navListener);
        ((BottomNavBaseBinding) getBinding()).bottomNav.setSelectedItemId(R.id.navigation_dial);

        // ViewModel의 LiveData를 관찰하여 변경 사항 업데이트
        getViewModel().primaryEvent.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 0), 2));
        getViewModel().updateCount.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 4), 2));
        getViewModel().loading.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 5), 2));
    }

    @Override
    public final void onFragmentAttached(BaseFragment baseFragment) {

        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");

        if(baseFragment instanceof HistoryFragment) {
            HistoryFragment activity = (HistoryFragment) baseFragment;
        } else if (baseFragment instanceof ContactFragment) {
            ContactFragment activity = (ContactFragment) baseFragment;
        } else if(baseFragment instanceof DialFragment) {
            DialFragment activity = (DialFragment) baseFragment;
        } else if(baseFragment instanceof SettingFragment) {
            SettingFragment activity = (SettingFragment) baseFragment;
        }
    }

    @Override
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Double-checked locking creates the component manager at most once.
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        // 히스토리 프래그먼트가 뒤로가기를 처리한 경우 종료하지 않음
        if(currentFragment!=null && currentFragment instanceof HistoryFragment) {
            // A true result from clearSelection consumes the press, so there is neither an exit
            // toast nor a finish.
            if (((HistoryFragment)currentFragment).getViewModel().clearSelection()){
                return;
            }
        }

        // 2초 안에 2번 눌러야 앱 종료
        long tempTime = System.currentTimeMillis();
        // Outside the 2000 ms window a press restarts the window and shows the toast; inside it
        // the activity finishes. With a first press at 10000 ms, a press at 11500 finishes, while
        // a press at 12500 shows the toast again and opens a new window.
        if (tempTime > lastBackPressTime + 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ((Toast) exitToast.getValue()).show();
            return;
        }

        if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
            ((Toast) exitToast.getValue()).cancel();
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainViewModel vm = getViewModel();
        // Runs on every resume, so each return to the screen starts a new load and registers an
        // observer on a new LiveData.
        SaveDtmfDnidContinuation loadSession = new SaveDtmfDnidContinuation(vm, null);
        NoopSuspendContinuation errorHandler = new NoopSuspendContinuation(2, null);
        LocalRepository repository = vm.appRepository;
        // LiveDataFactory combines the repository-backed DualModeLoader with the forwarder and
        // relay built from the two continuations above, and the result is handled by handler
        // variant 6.
        LiveData result = LiveDataFactory.create(
                new DualModeLoader(repository, null, 1),
                new SessionInfoForwarder(loadSession, null),
                new SessionInfoRelay(errorHandler, null));

        result.observe(this, new FunctionObserver(new MainActivityEventHandler(this, 6), 2));   // 결과 LiveData를 관찰하고 람다식 실행
    }

    @Override
    public final Integer getVariableId() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }
}
