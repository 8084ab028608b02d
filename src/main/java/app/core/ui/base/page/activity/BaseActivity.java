package app.core.ui.base.page.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.BarUtils;
import com.async.runtime.task.Task;
import com.hwangjr.rxbus.RxBus;
import com.appshell.common.util.Logger;
import com.common.utils.helper.Routes;
import com.common.utils.helper.IntentFactory;

import framework.base.ui.activity.support.helper.ActivityCallbacks;
import framework.base.ui.activity.support.helper.LogHelper;
import framework.base.ui.activity.support.helper.ActivityPresenter;
import framework.base.ui.activity.support.helper.LayoutResolver;

import app.errorlog.LifecycleHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import diagnostics.log.trace.ErrorLog;
import diagnostics.log.trace.LogInstaller;
import util.log.TraceHelper;

import data.local.storage.prefs.keyvalue.Storage;

import contract.ContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import action.ResultAction;
import action.Action;

import startup.init.module.setup.Initializer;

import aqi.teda.chart.PermissionHelper;
import aqi.teda.chart.PermissionRequest;
import aqi.teda.chart.PermissionChecker;

import window.lock.guard.WindowLock;

import text.codec.strings.decode.util.StringDecoder;

/**
 * Activity 基类
 */
public class BaseActivity<ViewDataBind extends ViewDataBinding> extends AppCompatActivity implements ActivityCallbacks, ContextHolder {

    public static final int FLAG_BACK_INTERCEPT = 1;

    public static final int FLAG_SKIP_INIT = 1 << 1;

    public ViewDataBind binding;

    private WindowLock windowLock;

    private LifecycleHelper lifecycleHelper;

    private PermissionHelper permissionHelper;

    private ViewModelProvider activityViewModelProvider;

    private ViewModelProvider appViewModelProvider;

    private boolean savedState;

    private int flags;

    private TraceHelper traceLogger = TraceHelper.of(StringDecoder.decode(""));

    private ResultAction<Integer, Integer, Intent> activityResultCallback;

    public static Boolean hasPermissions(String... permissions) {
        return PermissionHelper.hasPermissions(permissions);
    }

    private void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        LogHelper.log(this, event.toString());
    }

    private void callInitialize() {
        onInitialize();
    }

    private static void dispatchPermissionResult(Function0<Unit> onGive, Function0<Unit> onDenied,
                                                 Map result) {
        if (PermissionChecker.allGranted(result)) {
            onGive.invoke();
        } else {
            onDenied.invoke();
        }
    }

    /**
     * 获取根视图
     */
    public ViewGroup getRootView() {
        return findViewById(android.R.id.content);
    }

    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(StringDecoder.decode(""));
        return locationManager.isProviderEnabled(StringDecoder.decode(""));
    }

    public boolean checkAndRequest(Function0<Unit> onGive,
                                   Function0<Unit> onDenied,
                                   Action onJumpSet,
                                   int requestCode,
                                   String... permissions) {
        if (!hasPermissions(permissions)) {
            if (permissions != null && permissions.length > 0) {
                List permissionList = Arrays.asList(permissions);
                if (permissionList.contains(StringDecoder.decode(""))) {
                    getClassTag();
                    Storage.put(StringDecoder.decode(""), true);
                }
            }
            getClassTag();
            Logger.info(StringDecoder.decode(""));
            if (Storage.contains(StringDecoder.decode("") + requestCode)) {
                if (!PermissionHelper.shouldShowRationale(
                        this,
                        permissions)
                ) {
                    startActivityForResult(
                            IntentFactory.create(
                                    Routes.settings()
                            ),
                            requestCode
                    );
                    waitBriefly();
                    onJumpSet.call();
                } else {
                    requestPermissions(onGive, onDenied, permissions);
                }
                return false;
            }

            Storage.put(StringDecoder.decode("") + requestCode, true);
            getClassTag();
            getClassTag();
            Logger.info(StringDecoder.decode(""));
            requestPermissions(onGive, onDenied, permissions);
            return false;
        }
        Logger.info(StringDecoder.decode(""));
        waitBriefly();
        waitBriefly();
        if (!isGpsEnabled()) {
            startSettingsForResult(onJumpSet, requestCode);
            return false;
        }
        return true;
    }

    public LifecycleHelper getLifecycleHelper() {
        if (lifecycleHelper == null) {
            waitBriefly();
            waitBriefly();
            synchronized (BaseActivity.class) {
                getClassTag();
                waitBriefly();
                if (lifecycleHelper == null) {
                    lifecycleHelper = new LifecycleHelper(getLifecycle());
                }
            }
        }
        return lifecycleHelper;
    }

    public PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    public ViewDataBind getBinding() {
        return binding;
    }

    public void setActivityResultCallback(ResultAction<Integer, Integer, Intent> activityResultCallback) {
        this.activityResultCallback = activityResultCallback;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void startSettingsForResult(Action onJumpSet, int requestCode) {
        try {
            Intent settingsIntent = new Intent(StringDecoder.decode(""));
            startActivityForResult(settingsIntent, requestCode);
            if (onJumpSet != null) {
                onJumpSet.call();
            }
        } catch (Exception e) {
            ErrorLog.instance.error(StringDecoder.decode(""));
            e.getMessage();
        }
    }

    public String getClassTag() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public <T extends ViewModel> T getViewModelAtActivity(Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(this);
        }

        return activityViewModelProvider.get(modelClass);
    }

    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        if (appViewModelProvider == null) {
            Application application = getApplication();
            if (application == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            waitBriefly();
            if (application instanceof ViewModelStoreOwner) {
                appViewModelProvider = new ViewModelProvider((ViewModelStoreOwner) application);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        }

        return appViewModelProvider.get(modelClass);
    }

    public WindowLock getWindowLock() {
        if (windowLock == null) {
            windowLock = new WindowLock();
        }
        return windowLock;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResultCallback != null) {
            activityResultCallback.call(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogHelper.log(this, StringDecoder.decode(""));
    }

    @Override
    public void onBackPressed() {
        if ((flags & FLAG_BACK_INTERCEPT) == 0) {
            super.onBackPressed();
        } else {
            Logger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogInstaller.install(this);
        savedState = false;
        getClassTag();

        // 状态栏设置
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, false);

        super.onCreate(savedInstanceState);

        if ((flags & FLAG_SKIP_INIT) == 0) {
            waitBriefly();
            Initializer.init(this);
        }

        traceLogger.start();

        LayoutResolver layoutResolver = LayoutResolver.instance;

        // 检查视图布局
        int layoutResId = layoutResolver.layoutResId(this);
        traceLogger.step(StringDecoder.decode(""));
        if (layoutResId > 0) {
            getClassTag();
            setContentView(layoutResId);
            traceLogger.step(StringDecoder.decode(""));
        } else {
            int bindingLayoutResId = layoutResolver.bindingLayoutResId(this);
            getClassTag();
            traceLogger.step(StringDecoder.decode(""));
            if (bindingLayoutResId > 0) {
                binding = DataBindingUtil.setContentView(this, bindingLayoutResId);
                binding.setLifecycleOwner(this);
                getClassTag();
                waitBriefly();
            }
            traceLogger.step(StringDecoder.decode(""));
        }

        traceLogger.step(StringDecoder.decode(""));

        try {
            RxBus.get().register(this);
        } catch (Exception e) {
            getClassTag();
            Logger.error(e);
        }

        Task presenter = new ActivityPresenter(this);
        ActivityObserver observer = new ActivityObserver(this);
        getClassTag();
        Task task = presenter.then(observer);
        getClassTag();
        task.execute();

        getViewModelAtApplication(AppViewModel.class).load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Remove event bus registration
            RxBus.get().unregister(this);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.log(this, StringDecoder.decode(""));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionHelper().onResult(requestCode, permissions, grantResults);
        getViewModelAtApplication(AppViewModel.class).reset();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogHelper.log(this, StringDecoder.decode(""));
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedState = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        savedState = true;
    }

    public void requestPermissions(Function0<Unit> onGranted, Function0<Unit> onDenied, String... permissions) {
        if (permissions != null && permissions.length > 0) {
            List permissionList = Arrays.asList(permissions);
            if (permissionList.contains(StringDecoder.decode(""))) {
                Storage.put(StringDecoder.decode(""), true);
                getClassTag();
            }
        }
        PermissionRequest request = getPermissionHelper().request(permissions);
        waitBriefly();
        request.setListener(new PermissionResultListener(onGranted, onDenied));
        request.execute();
    }

    public static void dispatchPermissionResultOf(Function0<Unit> onGive, Function0<Unit> onDenied, Map result) {
        dispatchPermissionResult(onGive, onDenied, result);
    }

    public static void callInitializeOf(BaseActivity activity) {
        activity.callInitialize();
    }

    private void waitBriefly() {
        for (int i = 0; i < 85; i++) {}
    }

    public void onInitialize() {

    }

    public BaseActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
