/*
 * Base for QMUI fragments. onCreateView inflates getLayoutId, binds views with ButterKnife and
 * runs initViews each time a view is made. initData runs only once per fragment instance, after
 * the first view is created.
 */
package zhou.yi.names.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog dialog;

    protected abstract int getLayoutId();


    private QMUITipDialog tipDialog;

    private boolean needInit = true;

    @Override
    protected View onCreateView() {
        View mView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);

        // 通过注解绑定控件
        ButterKnife.bind(this, mView);

        // 操作绑定的控件
        initViews();

        return mView;
    }

    protected void initViews() {
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // needInit keeps initData from running again when the view is rebuilt, for example after
        // returning from the back stack. initViews still reruns on the new views.
        if (needInit) {
            initData();
            needInit = false;
        }
    }

    protected void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

}
