/*
 * Base class for QMUI fragments that builds the view in a fixed order: it inflates getLayoutId,
 * then calls bindView, initAd and init. Because of that order, a subclass can create its binding
 * in bindView and rely on it in init. getPermission requests permissions through XXPermissions and
 * reports the result to the getPermissionSuc or getPermissionFail hook, passing back the caller's
 * type code. onDestroy closes any dialogs that are still held.
 */
package com.ralnotia.camxc.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ralnotia.camxc.view.LoadingDialog;

import java.util.List;

public abstract class BaseFragment extends QMUIFragment {


    private QMUITipDialog tipDialog;
    public LoadingDialog loading;
    private QMUITipDialog loadingDialog;

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the root's own layout_ attributes are not applied
        // against a container.
        View root = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        bindView(root);
        initAd();
        init();


        return root;
    }


    /**
     * Empty hook that a subclass may override; it runs after bindView and before init.
     */
    protected void initAd(){

    }

    protected void bindView(View root) {

    }

    protected abstract int getLayoutId();

    protected abstract void init();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != tipDialog) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if(null!=loading){
            loading.dismiss();

        }

    }


    /**
     * type is not interpreted here; it is handed back unchanged so a subclass can tell which
     * request finished.
     */
    public void getPermission(int type,String...permission){
        XXPermissions.with(getActivity())
                // 申请多个权限
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant, where all is false, is treated the same as a denial.
                        if (all) {
                            getPermissionSuc(type);
                        }else{
                            getPermissionFail(type);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        getPermissionFail(type);
                    }
                });

    }


    /**
     * Default hooks do nothing, so a subclass that overrides only getPermissionSuc ignores
     * failures.
     */
    public  void getPermissionSuc(int type){


    }
    public  void getPermissionFail(int type){


    }
}
