package com.fenberix.android.privorio.ui.activity.main;

import E4.y_2;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import countryui.ContextCallback;
import app.country.ui.FunctionObserver;

import app.ui.binding.BottomNavBaseBinding;

import nav.NavItemSelectedListener;

import mainui.ErrorHandlerFunction;
import mainui.LoadSessionFunction;
import mainui.MainListLambda;
import mainui.MainProviderLambda;
import mainui.TabSelector;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.H_2;
import androidx.lifecycle.d0_2;

import com.fenberix.android.privorio.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import e4.b;

import i4.h_2;

import j4.e;

import result.ResultLiveData;

import app.resultflow.DualModeLoader;
import app.resultflow.LocalRepository;
import app.resultflow.SessionInfoForwarder;
import app.resultflow.SessionInfoRelay;

import res.ResourceHelper;

import contact.ContactFragment;
import app.dial.DialFragment;
import history.HistoryFragment;
import app.ui.setting.SettingFragment;

import java.util.ArrayList;

import runtime.Intrinsics;
import runtime.Reflection;

public final class MainActivity extends BaseActivity implements b {
    public static final int NONE;
    public volatile ActivityComponentManager componentManager;
    public Fragment currentFragment;
    public long lastBackPressTime;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final y_2 viewModel;
    public final int[] iconIds;
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> tabTags;
    public final NavItemSelectedListener navListener;
    public final TabSelector tabSelector;
    public final h_2 exitToast;

    static {
        NONE = 0;
    }

    public MainActivity() {
        super();

        j(new ContextCallback(this, 2));

        viewModel = new y_2(
                Reflection.a(MainViewModel.class),
                new MainProviderLambda(this, 2),
                new MainProviderLambda(this, 1),
                new MainProviderLambda(this, 3)
        );

        iconIds = new int[] {
                2131231098,
                2131231096,
                2131231097,
                2131231099
        };
        fragments = new ArrayList();
        String[] tags = {"HISTORY", "CONTACT", "DIAL", "SETTING"};
        tabTags = new ArrayList(new e(tags, true));
        navListener = new NavItemSelectedListener(2, this);
        tabSelector  = new TabSelector(this, 0);

        exitToast = new h_2(new MainProviderLambda(this, 0));
    }

    @Override
    public final void setupViews() {
        getViewModel().loadCommonImage();

        getViewModel().commonImage.e(this, new FunctionObserver(new MainListLambda(this, 1), 2));
        getViewModel().callEvent.e(this, new FunctionObserver(new MainListLambda(this, 2), 2));
        getViewModel().dialEvent.e(this, new FunctionObserver(new MainListLambda(this, 3), 2));

        // 탭 프래그먼트 초기화
        this.fragments.clear();
        int index = 0;
        int state = iconIds.length;
        while (index < state) {
            Object location = tabTags.get(index);
            Intrinsics.d(location, "get(...)");
            String tag = (String) location;
            int tabId = iconIds[index];

            Fragment fragment = o().w(tag);
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(o());
            if (fragment == null) {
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
                transaction.e(R.id.fl_container, fragment, tag, 1);
            }
            fragments.add(fragment);
            if(tabId!=2131231097) transaction.g(fragment);
            else currentFragment=fragment;
            transaction.d(false);

            // 탭 뱃지 설정
            D2.a_2 badge = ((BottomNavBaseBinding) getBinding()).bottomNav.a(iconIds[index]);
            int color = ResourceHelper.getColor(this, R.color.orange);
            Integer valueOf = Integer.valueOf(color);
            D2.d_2 number = badge.s;
            number.a.p = valueOf;
            number.b.p = Integer.valueOf(color);
            ColorStateList valueOf2 = ColorStateList.valueOf(number.b.p);
            Y2.g_2 shape = badge.p;
            if (shape.o.c != valueOf2) {
                shape.k(valueOf2);
                badge.invalidateSelf();
            }
            Boolean bool = Boolean.FALSE;
            number.a.H = bool;
            number.b.H = bool;
            badge.setVisible(bool, false);

            index++;
        }

        // 기본 탭 설정
        ((BottomNavBaseBinding) getBinding()).bottomNav.setItemIconTintList(null);
        ((BottomNavBaseBinding) getBinding()).bottomNav.setOnItemSelectedListener(navListener);
        ((BottomNavBaseBinding) getBinding()).bottomNav.setSelectedItemId(2131231097);

        // ViewModel의 LiveData를 관찰하여 변경 사항 업데이트
        getViewModel().primaryEvent.e(this, new FunctionObserver(new MainListLambda(this, 0), 2));
        getViewModel().updateCount.e(this, new FunctionObserver(new MainListLambda(this, 4), 2));
        getViewModel().loading.e(this, new FunctionObserver(new MainListLambda(this, 5), 2));
    }

    @Override
    public final void onFragmentAttached(BaseFragment baseFragment) {

        Intrinsics.e(baseFragment, "baseFragment");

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
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final d0_2 g() {
        return M4.d_2.x(this, super.g());
    }

    @Override
    public final void onBackPressed() {
        // 히스토리 프래그먼트가 뒤로가기를 처리한 경우 종료하지 않음
        if(currentFragment!=null && currentFragment instanceof HistoryFragment) {
            if (((HistoryFragment)currentFragment).getViewModel().handleBackPressed()){
                return;
            }
        }

        // 2초 안에 2번 눌러야 앱 종료
        long tempTime = System.currentTimeMillis();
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
        LoadSessionFunction loadSession = new LoadSessionFunction(vm, null);
        ErrorHandlerFunction errorHandler = new ErrorHandlerFunction(2, null);
        LocalRepository repository = vm.appRepository;
        H_2 result = ResultLiveData.asLiveData(
                new DualModeLoader(repository, null, 1),
                new SessionInfoForwarder(loadSession, null),
                new SessionInfoRelay(errorHandler, null));

        result.e(this, new FunctionObserver(new MainListLambda(this, 6), 2));   // 결과 LiveData를 관찰하고 람다식 실행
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
