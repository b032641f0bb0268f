/*
 * Settings screen fragment that resolves two view models: a SettingViewModel scoped to itself and
 * a MainViewModel scoped to its host activity. It registers two activity-result launchers. In
 * setupViews it connects every LiveData the screen reacts to with a SettingFragmentHandler whose
 * kind number picks the reaction, and starts the app-check request whose result reaches
 * onCheckServer.
 */
package app.ui.setting;

import com.fenberix.android.privorio.R;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import binding.SettingBinding;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Reflection;
import app.country.ui.FunctionObserver;
import app.resultflow.AppCheckServerForwarder;
import app.resultflow.AppCheckServerRelay;
import app.resultflow.DualModeSyncLoader;
import app.resultflow.WebRepository;
import app.livedata.LiveDataFactory;
import androidx.lifecycle.ViewModelLazy;

import com.fenberix.android.privorio.ui.activity.main.MainViewModel;
import com.fenberix.android.privorio.ui.activity.main.setting.SettingViewModel;

public final class SettingFragment extends BaseHiltFragment<SettingBinding, SettingViewModel> {
    public final ViewModelLazy settingViewModelProvider;
    public final ViewModelLazy mainViewModelProvider;
    public final ActivityResultLauncher mainLauncher;
    public final ActivityResultLauncher settingLauncher;

    public SettingFragment() {
        // Producers 4, 6 and 5 give the fragment's own store, factory and extras, so this view
        // model lives and dies with the fragment.
        this.settingViewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ActivityViewModelProvider(this, 4), new ActivityViewModelProvider(this, 6), new ActivityViewModelProvider(this, 5));
        // Producers 0, 2 and 1 use the activity's store, so MainViewModel is the same instance the
        // host activity holds.
        this.mainViewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelProvider(this, 0), new ActivityViewModelProvider(this, 2), new ActivityViewModelProvider(this, 1));

        // Registered in the constructor because AndroidX requires launchers to be registered
        // before the fragment is created. Code 0 serves the outbound number screen and code 1 the
        // notice screen, as chosen in SettingFragmentHandler.onEvent.
        this.mainLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        this.settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main_setting;
    }

    @Override
    public final void setupViews() {
        // Observers are bound to the view lifecycle owner, so they are dropped when the view is
        // destroyed.
        getViewModel().refreshAreaImage();
        getViewModel().guideResetEvent.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 0), 6));
        getViewModel().pendingState.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 1), 6));
        getViewModel().areaImageEvent.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 2), 6));
        getViewModel().imageLink.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 3), 6));

        SettingViewModel viewModel = getViewModel();
        EmptyAppCheckJob emptyJob = new EmptyAppCheckJob(2, null);
        AppCheckJob checkJob = new AppCheckJob(viewModel, null);
        WebRepository repository = viewModel.webRepository;
        repository.getClass();
        // AppCheckJob runs on the parsed response and EmptyAppCheckJob is its no-op partner. The
        // loader gets mode 0 here and mode 1 in onClickSync, where the common-image jobs are used.
        LiveData checkResult = LiveDataFactory.create(new DualModeSyncLoader(repository, null, 0), new AppCheckServerForwarder(emptyJob, null), new AppCheckServerRelay(checkJob, null));
        checkResult.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 4), 6));

        getViewModel().imageAction.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 5), 6));
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 6), 6));
        getMainViewModel().hasCountryCode.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 7), 6));
        getViewModel().navigateEvent.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingFragmentHandler(this, 8), 6));
    }

    public final MainViewModel getMainViewModel() {
        // ViewModelLazy creates or fetches the instance on first access; for this activity-scoped
        // one, that fails in requireActivity before attach.
        return (MainViewModel) this.mainViewModelProvider.getValue();
    }

    @Override
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) this.settingViewModelProvider.getValue();
    }
}
