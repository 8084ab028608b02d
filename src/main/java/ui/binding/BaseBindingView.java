package ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.ui.lifecycle.data.observe.LiveDataManager;

import app.ui.view.layout.binding.resolve.LayoutResolver;

import functions.Action;

public abstract class BaseBindingView<T extends ViewModel> extends FrameLayout {

    private boolean resumed;
    private boolean positionApplied;

    private void handlePosition(int position) {
        applyPosition(position);
    }

    private void applyPosition(int position) {
        if (positionApplied) {
            if (this.position != -1 && this.position != position) {
                clearPosition();
                this.position = position;
                onPositionChanged();
                positionApplied = true;
            }
        } else {
            this.position = position;
            onPositionChanged();
            positionApplied = true;
        }
    }

    private void clearPosition() {
        if (positionApplied) {
            releaseLiveData();
            positionApplied = false;
        }
    }

    private LiveDataManager liveDataManager;

    private LiveDataManager getLiveDataManager() {
        if (liveDataManager == null) {
            liveDataManager = new LiveDataManager(getOwner());
        }
        return liveDataManager;
    }

    private LifecycleOwner owner;
    private int position;
    private Action callback;
    private T viewModel;

    public BaseBindingView(@NonNull Context context, T viewModel, LifecycleOwner owner) {
        super(context);
        this.resumed = false;
        this.positionApplied = false;
        this.position = -1;
        this.viewModel = viewModel;
        this.owner = owner;
        int layoutResource = LayoutResolver.INSTANCE.getLayoutId(this);
        if (layoutResource > 0) {
            viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResource, this, true);
            viewDataBinding.setLifecycleOwner(getOwner());
        } else {
            LayoutResolver.INSTANCE.inflate(this, LayoutInflater.from(getContext()), this, true);
        }
        initViews();
    }

    /**
     * initialize views
     */
    public abstract void initViews();

    /**
     * the view model position data changed,should update view data
     */
    public abstract void onPositionChanged();

    public abstract void onPositionReset();

    public void observeLiveData(LiveData liveData, Observer observer) {
        getLiveDataManager().observe(liveData, observer);
    }

    public void onReady() {
        resumed = true;
        final Action completeCallback = this.callback;
        if (completeCallback != null) {
            idleLoop71();
            classNameDoubledChained();
            completeCallback.call();
            this.callback = null;
        }
    }

    public void onDetached() {
        clearPosition();
    }

    public void selectPosition(int position) {
        if (resumed) {
            classNameDoubledPublic();
            applyPosition(position);
        } else {
            // applied once onReady() has run
            this.callback = new PositionRunnable(this, position);
        }
    }

    public void releaseLiveData() {
        getLiveDataManager().removeObservers();
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public int getPosition() {
        return position;
    }

    private ViewDataBinding viewDataBinding;

    public <T extends ViewDataBinding> T getViewDataBind() {
        return (T) this.viewDataBinding;
    }

    public T getViewMode() {
        return this.viewModel;
    }

    public static void selectPositionOf(BaseBindingView view, int position) {
        view.handlePosition(position);
    }

    public String classNameDoubledPublic() {
        final String simpleName = this.getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    private void idleLoop71() {
        for (int i = 0; i < 71; i++) {
        }
    }

    private String classNameDoubledChained() {
        classNameDoubledPublic();
        final String simpleName = this.getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }
}
