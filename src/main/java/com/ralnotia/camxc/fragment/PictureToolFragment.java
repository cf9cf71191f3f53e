/*
 * A picture-tools page built on BaseFragment. The base class inflates getLayoutId, calls bindView,
 * which creates the binding, and then calls init, which wires the six buttons and triggers an
 * interaction ad. Five buttons ask for MANAGE_EXTERNAL_STORAGE through getPermission, each with
 * its own type code from 2 to 6. getPermissionSuc maps that code to the activity to open. The
 * douyinqushuiyin button opens LevelActivity directly with no permission step. getPermissionFail
 * is not overridden, so a denial or partial grant does nothing.
 */
package com.ralnotia.camxc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.permissions.Permission;
import com.ralnotia.camxc.DrawActivity;
import com.ralnotia.camxc.LevelActivity;
import com.ralnotia.camxc.PictureHideActivity;
import com.ralnotia.camxc.PictureNineActivity;
import com.ralnotia.camxc.PicturePixelActivity;
import com.ralnotia.camxc.PictureTextActivity;
import com.ralnotia.camxc.R;
import com.ralnotia.camxc.advertise.AdInfoUtils;
import com.ralnotia.camxc.databinding.FragmentPictureToolBinding;

public class PictureToolFragment extends BaseFragment implements View.OnClickListener {
    private FragmentPictureToolBinding binding;

    public static PictureToolFragment newInstance(String title, int type) {
        PictureToolFragment fragment = new PictureToolFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picture_tool;
    }

    @Override
    protected void bindView(View root) {
        // BaseFragment calls this before init, so binding is set by the time init wires the
        // listeners.
        binding=FragmentPictureToolBinding.bind(root);
    }


    @Override
    protected void init() {

        // Guards against a subclass or layout where bindView did not create the binding; the ad
        // below is still triggered.
        if(null!=binding) {
            binding.tupianquse.setOnClickListener(this);
            binding.douyinqushuiyin.setOnClickListener(this);
            binding.yincangtu.setOnClickListener(this);
            binding.jiugongtu.setOnClickListener(this);
            binding.maoboli.setOnClickListener(this);
            binding.sumiaotu.setOnClickListener(this);
        }
        AdInfoUtils.isLoadInteractionAd(requireActivity());
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AdInfoUtils.isLoadInteractionAd(requireActivity());

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tupianquse://图片取色
                // For example, tupianquse sends type 2, and once the permission is granted
                // getPermissionSuc opens DrawActivity.
                getPermission(2, Permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.douyinqushuiyin://抖音去水印
                startActivity(new Intent(getContext(), LevelActivity.class));
                break;
            case R.id.yincangtu://隐藏图片
                getPermission(3, Permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.jiugongtu://九宫图
                getPermission(4, Permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.maoboli://毛玻璃
                getPermission(5, Permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.sumiaotu://素描图
                getPermission(6, Permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void getPermissionSuc(int type) {

        // Codes outside 2 to 6 match no case and open nothing.
        switch (type) {
            case 2:
                startActivity(new Intent(getContext(), DrawActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), PictureHideActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), PictureNineActivity.class));
                break;
            case 5:
                startActivity(new Intent(getContext(), PictureTextActivity.class));
                break;
            case 6:
                startActivity(new Intent(getContext(), PicturePixelActivity.class));
                break;
        }

    }
}
