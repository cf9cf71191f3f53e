/*
 * Offers a set of tool buttons, loads two banner ads and calls the interaction-ad check, and opens
 * the chosen tool once both storage permissions are held. onClick checks those permissions first.
 * When they are missing, it starts an EasyPermissions request with a code unique to that button
 * and returns. onPermissionsGranted maps the same code back to the same action, so a tap that
 * raised a prompt still opens its tool once the user grants access. One button instead shows a
 * confirm dialog whose positive button saves an image on a worker thread, tells the media scanner
 * about it and reports the outcome with a toast posted to the UI thread.
 */
package com.ralnotia.camxc.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.cj.videoeditor.activity.AudioEditorActivity;
import com.example.cj.videoeditor.activity.VideoConnectActivity;
import com.example.cj.videoeditor.activity.VideoSelectActivity;
import com.lzy.okgo.utils.HttpUtils;
import com.ralnotia.camxc.ColorPictureActivity;
import com.ralnotia.camxc.DeWatermark1Activity;
import com.ralnotia.camxc.R;
import com.ralnotia.camxc.advertise.AdInfoUtils;
import com.ralnotia.camxc.advertise.BannerAd;
import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.databinding.FragmentVideoBinding;
import com.ralnotia.camxc.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class VideoFragment extends Fragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    private FragmentVideoBinding binding;


    /**
     * Arguments go into a bundle through setArguments rather than fields, so the framework can
     * hand them back when it recreates the fragment.
     */
    public static VideoFragment newInstance(String title, int type) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so layout params that depend on the container are
        // not applied; the binding then wraps this view rather than inflating its own.
        View view = inflater.inflate(R.layout.fragment_video, null);
        binding = FragmentVideoBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            // All seven buttons send clicks to this fragment's onClick, which tells them apart by
            // view id.
            binding.shipingeshizhuanhuan.setOnClickListener(this);
            binding.shipinchouqu.setOnClickListener(this);
            binding.shouzhentiqu.setOnClickListener(this);
            binding.douyinqushuiyin.setOnClickListener(this);
            binding.tupianyasuo.setOnClickListener(this);
            binding.tupiantianjiashuiyin.setOnClickListener(this);
            binding.yinpinchuli.setOnClickListener(this);
        }
        // The same ad check runs again whenever the fragment becomes visible and at the start of
        // every click, so it can fire many times while this screen is open.
        AdInfoUtils.isLoadInteractionAd(requireActivity());
        BannerAd.loadBannerAd(requireActivity(),binding.bannerView1);
        BannerAd.loadBannerAd(requireActivity(),binding.bannerView3);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible triggers the check; becoming hidden does nothing beyond the
        // framework call.
        if (isVisibleToUser){
            AdInfoUtils.isLoadInteractionAd(requireActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both storage permissions are checked and requested together; every branch and the grant
     * callback test the whole array, so holding just one counts as missing.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onClick(View view) {
        AdInfoUtils.isLoadInteractionAd(requireActivity());
        // Each case follows one pattern: without both permissions it requests them with its own
        // code from 2 to 8 and returns, otherwise it runs its action; these codes must stay in
        // step with onPermissionsGranted, or a granted request would open the wrong tool.
        switch (view.getId()) {
            case R.id.shipinchouqu:
                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 4, permissions).build());
                    return;
                }
                Intent intent = new Intent(getContext(),VideoConnectActivity.class);
                // Three buttons open this same activity and differ only in the type extra: 2 here,
                // and 4 and 3 in the next two cases.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.shipingeshizhuanhuan://格式转换
                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 3, permissions).build());
                    return;
                }
                Intent trans = new Intent(getContext(),VideoConnectActivity.class);
                trans.putExtra("type",4);
                startActivity(trans);
                break;
            case R.id.shouzhentiqu:

                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 5, permissions).build());
                    return;
                }
                Intent pick = new Intent(getContext(),VideoConnectActivity.class);
                pick.putExtra("type",3);
                startActivity(pick);
                break;
            case R.id.douyinqushuiyin:
                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 6, permissions).build());
                    return;
                }
                startActivity(new Intent(getContext(), DeWatermark1Activity.class));
                break;
            case R.id.tupianyasuo:
                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 7, permissions).build());
                    return;
                }
                // This case opens no activity; the save only starts when the dialog's positive
                // button is pressed.
                showTipDialog(requireActivity(), "提示", "是否确定提取桌面壁纸");
                break;
            case R.id.tupiantianjiashuiyin:
                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 8, permissions).build());
                    return;
                }
                startActivity(new Intent(getContext(), ColorPictureActivity.class));
                break;
            case R.id.yinpinchuli:
                if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(this, 2, permissions).build());
                    return;
                }
                startActivity(new Intent(getContext(), AudioEditorActivity.class));
                break;

        }
    }

    /**
     * Builds and shows a confirm dialog for the given activity. The positive button dismisses it
     * and saves an image on a new thread, the negative button only dismisses, and the window is
     * then widened to nine tenths of the screen.
     */
    public void showTipDialog(Activity activity, String title, String message) {
        // The buttons get null listeners here and real ones in the show listener, because
        // getButton returns the buttons only once the dialog is showing.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            // A listener set directly on the button replaces the dialog's built-in dismiss, so
            // both handlers call dismiss themselves.
            positiveButton.setOnClickListener(view -> {
                dialog.dismiss();
                // The try wraps only creating and starting the thread; code inside the thread's
                // body runs later on that thread, outside this block.
                try {

                    // The wallpaper is read and written off the main thread, through the activity
                    // that showed the dialog, so leaving the screen meanwhile does not stop it.
                    new Thread(() -> {
                        Bitmap bitmap = Utils.getWallpaper(activity.getApplicationContext());//获取壁纸

                        // The file name has the date and time to the second, so only two saves
                        // within the same second share a name, for example Image-2024-03-01-14-05-09.png.
                        File file = Utils.SaveImage(bitmap, "/" + activity.getString(R.string.app_name) + "/桌面壁纸/", "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png");

                        // No file, or a returned file that does not exist, reports failure.
                        if (file != null && file.exists()) {
                            //扫描相册
                            Uri uri = Uri.fromFile(file);
                            // The scan broadcast asks the media scanner to index the new file so
                            // gallery apps can list it.
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            // The worker cannot show UI itself, so each outcome's toast is posted
                            // to the main thread.
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(activity.getApplicationContext(), "保存成功，前往相册查看");
                                }
                            });
                        } else {
                            HttpUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(activity.getApplicationContext(), "生成失败，图片不存在");
                                }
                            });
                        }
                    }).start();
                } catch (Exception ignored) {
                }

            });
            //设置取消按钮的点击事件
            negativeButton.setOnClickListener(view -> {
                dialog.dismiss();
            });
        });

        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is set after show() and divides with integers before multiplying, so a
        // 1080-pixel-wide screen gives 108 * 9 = 972 pixels, and a 1085-pixel one also gives 972.
        params.width = (activity.getResources().getDisplayMetrics().widthPixels / 10) * 9;//宽设置为屏幕的0.9
        dialog.getWindow().setAttributes(params);
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The codes mirror those in onClick; code 1 has no button in onClick. Like onClick, it
        // opens nothing until both permissions are held.
        if (!EasyPermissions.hasPermissions(getContext(), permissions)) {
            return;
        }
        if (requestCode == 1) {
            VideoSelectActivity.openActivity(getContext());
        } else if (requestCode == 2) {
            startActivity(new Intent(getContext(), AudioEditorActivity.class));
        } else if (requestCode == 3) {
            Intent trans = new Intent(getContext(),VideoConnectActivity.class);
            trans.putExtra("type",4);
            startActivity(trans);
        } else if (requestCode == 4) {
            Intent intent = new Intent(getContext(),VideoConnectActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        } else if (requestCode == 5) {
            Intent intent = new Intent(getContext(),VideoConnectActivity.class);
            intent.putExtra("type",3);
            startActivity(intent);
        } else if (requestCode == 6) {
            startActivity(new Intent(getContext(), DeWatermark1Activity.class));
        } else if (requestCode == 7) {
            // Code 7 shows the confirm dialog again rather than saving, so the user still has to
            // confirm after granting.
            showTipDialog(requireActivity(), "提示", "是否确定提取桌面壁纸");
        } else if (requestCode == 8) {
            startActivity(new Intent(getContext(), ColorPictureActivity.class));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial, whatever button asked, shows the same toast and opens nothing; a later tap
        // checks the permissions again and makes a new request.
        Toast.makeText(getContext(), "请赋予必要的权限", Toast.LENGTH_SHORT).show();
    }
}
