package app.launcher;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlinx.coroutines.flow.FlowCollector;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.dialog.DialogManagerImpl;
import kotlinx.coroutines.DisposableHandle;
import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.ui.HomeActivity;

public abstract class ActivityHost extends ComponentHost2 implements FlowCollector, LifecycleListener, ScreenHost, AdapterContext, FragmentHost {
    public final Lazy appRegistry;
    public final Lazy dialogManager;
    public DisposableHandle disposable;
    public final Lazy inputMethodManager;
    public final Lazy launcherViewModel;
    public final Lazy permissionViewModel;
    public final Lazy sharedPreferences;
    public final Lazy themeManager;
    public final boolean registrationEnabled;

    public ActivityHost() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.themeManager = ContextBuilders.lazy(mode, new LazyFactory(this, 12));
        this.appRegistry = ContextBuilders.lazy(mode, new LazyFactory(this, 13));
        this.dialogManager = ContextBuilders.lazy(mode, new LazyFactory(this, 14));
        this.sharedPreferences = ContextBuilders.lazy(mode, new LazyFactory(this, 15));
        this.launcherViewModel = ContextBuilders.lazy(mode, new LazyFactory(this, 16));
        this.permissionViewModel = ContextBuilders.lazy(mode, new LazyFactory(this, 17));
        ContextBuilders.lazy(mode, new LazyFactory(this, 18));
        this.inputMethodManager = MathUtils.lazy(new ChildBinder(27, this));
        this.registrationEnabled = true;
    }

    public boolean getRegistrationEnabled() {
        return this.registrationEnabled;
    }

    public final SyncScope getAppRegistry() {
        return (SyncScope) this.appRegistry.getValue();
    }

    /** The activity's home list where it has made one (AppHost's list holder), else null: none is made for it. */
    public final SyncScope getAppRegistryIfMade() {
        return this.appRegistry.isInitialized() ? (SyncScope) this.appRegistry.getValue() : null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        LayoutFactory layoutFactory;
        LayoutFactory.Companion.getClass();
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater.getFactory() == null) {
            layoutFactory = new LayoutFactory(this);
            layoutInflater.setFactory2(layoutFactory);
        } else if (!(layoutInflater.getFactory2() instanceof LayoutFactory)) {
            LayoutLogger.INSTANCE.warn("The Activity's LayoutInflater already has a factory installed so we can not install ours");
        }
        super.onCreate(bundle);
        if (!(this instanceof HomeActivity) && AppInitializer.Companion.needsSetup((SharedPreferences) this.sharedPreferences.getValue())) {
            finish();
            return;
        }
        DialogManagerImpl dialogManagerImpl = (DialogManagerImpl) getDialogManager();
        dialogManagerImpl.dialogLiveData.observe(this, new ObserverCallback(0, new DialogShowObserver(dialogManagerImpl, this)));
        ActivityLauncher activityLauncher = (ActivityLauncher) getLauncherViewModel();
        LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler(16, this);
        activityLauncher.getClass();
        activityLauncher.pendingValue.observe(this, new ObserverCallback(2, launcherTaskHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DisposableHandle homeHostDelegate = this.disposable;
        if (homeHostDelegate != null) {
            homeHostDelegate.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 111 is the Escape key, handled like Back
        if (i != 111) {
            return super.onKeyDown(i, keyEvent);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        if (getRegistrationEnabled()) {
            getAppRegistry().observers.remove(this);
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (strArr.length != 0) {
            if (strArr.length != iArr.length) {
                throw new IllegalArgumentException(HashUtil.concatTwoInts("permissions size (", strArr.length, " != grantResults size (", iArr.length));
            }
            PermissionManager permissionRequest = (PermissionManager) (ViewModelHolder) this.permissionViewModel.getValue();
            permissionRequest.getClass();
            if (!(strArr.length == iArr.length)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                String str = strArr[i2];
                boolean z = true;
                if (iArr[i2] != 0) {
                    z = false;
                }
                permissionRequest.requestTracker.enqueue(new PermissionResultAction(this, str, z, 0));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getRegistrationEnabled()) {
            getAppRegistry().observers.add(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SheetCommand currentTask = ((DialogManagerImpl) getDialogManager()).currentTask();
        Object value = currentTask != null ? currentTask.value : null;
        if (value != null && value != getCurrentItem()) {
            DialogManagerImpl.showDialog((DialogManagerImpl) getDialogManager(), this, value);
        }
    }

    public boolean shouldConsumeBackPress() {
        return false;
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodManager.getValue();
    }

    public final HomeRepository getLauncherViewModel() {
        return (HomeRepository) this.launcherViewModel.getValue();
    }

    public final DialogHost getDialogManager() {
        return (DialogHost) this.dialogManager.getValue();
    }

    public final TileActions getThemeManager() {
        return (TileActions) this.themeManager.getValue();
    }

    public final void restartWithAnimation() {
        Intent intent = new Intent(this, getClass());
        Bundle bundle = ActivityOptions.makeCustomAnimation(this, R.anim.fade_in_delayed, R.anim.fade_out_from_top).toBundle();
        finish();
        startActivity(intent, bundle);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ActivityLauncher activityLauncher = (ActivityLauncher) getLauncherViewModel();
        activityLauncher.getClass();
        activityLauncher.timeoutHelper.enqueue(new WidgetActivityResult(this, i, i2, intent));
    }

    public final void openHomeScreen() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setPackage("dralalio.launcher");
        // FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(536870912);
        intent.putExtra("dralalio.launcher.launchedItself", true);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, getString(R.string.error_unknown), 0).show();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.error_something_went_wrong), 0).show();
            ErrorLogger.log(e);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            LauncherApplication.Companion.getClass();
            LocaleConfig.validate(context);
            super.attachBaseContext(((ContinuationDispatcher) getThemeManager()).wrap(context));
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final void onBackPressed() {
        if (((DialogManagerImpl) getDialogManager()).handleBackPress(this, false)) {
            return;
        }
        if (shouldConsumeBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /** The container the launcher's own dialogs (the bottom sheets) add their views to: the content frame. */
    public final android.view.ViewGroup getDialogContainer() {
        return (android.view.ViewGroup) findViewById(android.R.id.content);
    }

    /** The view the activity's own screens put their content in; by default the content frame (the dialog container). */
    public android.view.ViewGroup getRootContainer() {
        return getDialogContainer();
    }

    /**
     * The activity as the collector its presenters hand their dialogs to (the host they build them on): each
     * value emitted is a dialog, shown through the activity's dialog manager.
     */
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        getDialogManager().show(value);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The view a screen's pages and bottom overlays (PurchaseHighlightOverlay) add their content to; by default the
     * root container. The purchase screen hands its own.
     */
    public android.view.ViewGroup prepareContainer() {
        return getRootContainer();
    }

    /** The view group that holds the activity's content (android.R.id.content): the dialog container. */
    public android.view.ViewGroup contentGroup() {
        return getDialogContainer();
    }

    /**
     * The home list (its recycler view and scrollbar) once it is made: AnimationEndCallback hands itself to
     * the activity it is made in. The search field's enter key focuses the list's first item through it.
     */
    public AnimationEndCallback searchView;

    public final AnimationEndCallback getSearchView() {
        return this.searchView;
    }

    /**
     * The handler of the launcher's own links (niagara://... and its app links) opened in this activity: a
     * sheet's URL field hands the typed link to it (UrlFieldHandler kind 2). Nothing makes one yet.
     */
    public DeepLinkHandler deepLinkHandler;

    // The item sheets (BaseFragment) are shown in the activity, over its content, as the bottom sheets are.
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void show(BaseFragment fragment) {
        getDialogContainer().addView(fragment.rootView);
    }

    /** Takes the sheet's view away and closes the dialog it was opened as. */
    @Override
    public void dismiss(BaseFragment fragment) {
        getDialogContainer().removeView(fragment.rootView);
        ((DialogManagerImpl) getDialogManager()).dismiss(fragment.collector);
    }
}
