/*
 * Shows six tool buttons that open a file browser at that tool's output folder. A click stores the
 * folder name in childPath, then calls showFileManager at once if both storage permissions are
 * held. Otherwise it asks for them through EasyPermissions with request code 0x01. The system's
 * result is passed back to EasyPermissions, which then calls onPermissionsGranted or
 * onPermissionsDenied. An interaction ad is triggered when the view is created and each time the
 * fragment is shown again.
 */
package com.ralnotia.camxc.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kathline.library.content.ZFileConfiguration;
import com.kathline.library.content.ZFileContent;
import com.ralnotia.camxc.R;
import com.ralnotia.camxc.advertise.AdInfoUtils;
import com.ralnotia.camxc.databinding.FragmentFilemanagerBinding;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class FileManagerFragment extends Fragment implements EasyPermissions.PermissionCallbacks,View.OnClickListener {
    private FragmentFilemanagerBinding binding;
    /**
     * The same pair is checked on click and again when a grant arrives, so the browser opens only
     * when both are held.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Stores title and type in the arguments bundle, so they survive the fragment being recreated.
     */
    public static FileManagerFragment newInstance(String title, int type) {
        FileManagerFragment fragment = new FileManagerFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * childPath is set by onClick before showFileManager runs, and is still null if the clicked
     * view matched no case.
     */
    private String parentPath,childPath;
    public FileManagerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and bound right away; onViewCreated depends on binding being
        // set here.
        View root= inflater.inflate(R.layout.fragment_filemanager,null);
        binding = FragmentFilemanagerBinding.bind(root);
        initListener();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdInfoUtils.isLoadInteractionAd(requireActivity());

        binding.shipinzhuanma.setOnClickListener(this);
        binding.shipinchouqu.setOnClickListener(this);
        binding.shouzhentiqu.setOnClickListener(this);
        binding.yinpinzhuanpcm.setOnClickListener(this);
        binding.yinpingeshizhuanhuan.setOnClickListener(this);
        binding.yinpinhunhe.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change triggers an ad; hiding the fragment does nothing.
        if (!hidden) {
            AdInfoUtils.isLoadInteractionAd(requireActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Permission results arrive with requestCode 0x01 from onClick, and once both are held the
        // browser opens using the childPath chosen by that click.
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            showFileManager();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown for any denial, even if only one of the two permissions was refused.
        Toast.makeText(getContext(),"请赋予必要的权限",Toast.LENGTH_SHORT).show();
    }



    /**
     * Opens the file browser in the folder of the chosen tool, or in the storage root if that folder does not exist.
     */
    private void showFileManager(){
        // The path is the external storage root, then the app_name string, then childPath. For
        // example, a click on shipinzhuanma gives root/app_name/that tool's folder name.
        parentPath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + getString(R.string.app_name)+File.separator+childPath;
        if(!new File(parentPath).exists()){
            parentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // filePath makes the browser open at parentPath, and useSAF(false) is passed explicitly;
        // the other values are handed to the builder unchanged.
        ZFileConfiguration configuration = new ZFileConfiguration.Build()
                .boxStyle(2)
                .sortordBy(4099)
                .sortord(8194)
                .filePath(parentPath)
                .maxLength(1)
                .maxLengthStr("亲，最多选1个！")
                .useSAF(false)
                .build();
        // Starting from the fragment ties the browser to this fragment.
        ZFileContent.getZFileHelp()
                .setConfiguration(configuration)
                .start(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        // A view ID not listed here leaves childPath unchanged, keeping the value from an earlier
        // click.
        switch (v.getId()) {
            case R.id.shipinzhuanma:
                childPath = "视频转码";
                break;
            case R.id.shipinchouqu:
                childPath = "视频抽取";
                break;
            case R.id.shouzhentiqu:
                childPath = "视频首帧提取";
                break;
            case R.id.yinpinzhuanpcm:
                childPath = "音频转PCM";
                break;
            case R.id.yinpingeshizhuanhuan:
                childPath = "音频格式转换";
                break;
            case R.id.yinpinhunhe:
                childPath = "音频混合";
                break;
        }

        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            showFileManager();
        } else {
            EasyPermissions
                    .requestPermissions(new PermissionRequest
                            .Builder(this, 0x01, permissions)
                            .build());
        }

    }
    private void initListener() {



    }
}
