package app.ui.setting;

import androidx.fragment.app.H_2;
import androidx.fragment.app.o_2;

import binding.SettingBinding;
import core.Lazy;
import app.util2.AppUtils;
import intrinsics.ClassReferences;
import app.country.ui.FunctionObserver;
import producers.LazyFactoryProducer;
import producers.LazyOwnerProducer;
import repository.AppCheckForwarder;
import repository.AppCheckRelay;
import app.resultflow.DualModeSyncLoader;
import app.resultflow.WebRepository;
import support.CoroutineSupport;
import viewmodel.ProducerLambda;
import viewmodel.ViewModelLazy;

import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;

public final class SettingFragment extends BaseHiltFragment<SettingBinding, SettingViewModel> {
    public final ViewModelLazy settingViewModelProvider;
    public final ViewModelLazy mainViewModelProvider;
    public final o_2 mainLauncher;
    public final o_2 settingLauncher;

    public SettingFragment() {
        Lazy ownerLazy = AppUtils.lazyOf(new ProducerLambda(9, new ActivityViewModelProvider(this, 3)));
        this.settingViewModelProvider = new ViewModelLazy(ClassReferences.of(SettingViewModel.class), new LazyOwnerProducer(ownerLazy, 6), new LazyFactoryProducer(this, 4, ownerLazy), new LazyOwnerProducer(ownerLazy, 7));
        this.mainViewModelProvider = new ViewModelLazy(ClassReferences.of(MainViewModel.class), new ActivityViewModelProvider(this, 0), new ActivityViewModelProvider(this, 2), new ActivityViewModelProvider(this, 1));

        this.mainLauncher = (o_2) L(new H_2(2), new ActivityResultHandler(this, 0));
        this.settingLauncher = (o_2) L(new H_2(2), new ActivityResultHandler(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return 2131427373;
    }

    @Override
    public final void setupViews() {
        getViewModel().refreshAreaImage();
        getViewModel().guideResetEvent.e(this, new FunctionObserver(new SettingFragmentHandler(this, 0), 6));
        getViewModel().pendingState.e(this, new FunctionObserver(new SettingFragmentHandler(this, 1), 6));
        getViewModel().areaImageEvent.e(this, new FunctionObserver(new SettingFragmentHandler(this, 2), 6));
        getViewModel().imageLink.e(this, new FunctionObserver(new SettingFragmentHandler(this, 3), 6));

        SettingViewModel viewModel = getViewModel();
        EmptyAppCheckJob emptyJob = new EmptyAppCheckJob(2, null);
        AppCheckJob checkJob = new AppCheckJob(viewModel, null);
        WebRepository repository = viewModel.webRepository;
        repository.getClass();
        androidx.lifecycle.H_2 checkResult = CoroutineSupport.asLiveData(new DualModeSyncLoader(repository, null, 0), new AppCheckForwarder(emptyJob, null), new AppCheckRelay(checkJob, null));
        checkResult.e(this, new FunctionObserver(new SettingFragmentHandler(this, 4), 6));

        getViewModel().imageAction.e(this, new FunctionObserver(new SettingFragmentHandler(this, 5), 6));
        getViewModel().loadingState.e(p(), new FunctionObserver(new SettingFragmentHandler(this, 6), 6));
        getMainViewModel().hasCountryCode.e(p(), new FunctionObserver(new SettingFragmentHandler(this, 7), 6));
        getViewModel().navigateEvent.e(p(), new FunctionObserver(new SettingFragmentHandler(this, 8), 6));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModelProvider.getValue();
    }

    @Override
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) this.settingViewModelProvider.getValue();
    }
}
