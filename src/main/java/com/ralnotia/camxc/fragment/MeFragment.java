/*
 * Builds the "me" page with six entries: share, feedback, rate the app, privacy rules, user
 * agreement and about. onViewCreated routes every entry to onClick, triggers an interaction ad and
 * loads three banner ads. Each click triggers the interaction ad again before its action. Feedback
 * and about go to AboutContentActivity with codes 5 and 4, and the two rule entries go to
 * PrivacyActivity with codes 0 and 1.
 */
package com.ralnotia.camxc.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralnotia.camxc.R;
import com.ralnotia.camxc.advertise.AboutContentActivity;
import com.ralnotia.camxc.advertise.AdInfoUtils;
import com.ralnotia.camxc.advertise.BannerAd;
import com.ralnotia.camxc.advertise.ToastUtil;
import com.ralnotia.camxc.advertise.dialog.PrivacyActivity;
import com.ralnotia.camxc.databinding.FragmentMeBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeFragment extends Fragment implements  View.OnClickListener{
    private FragmentMeBinding binding;
    public MeFragment() {
        // Required empty public constructor
    }

    public static MeFragment newInstance(String title, int type) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, and the binding is created from that root before
        // onViewCreated uses it.
        View root= inflater.inflate(R.layout.fragment_me,null);
        binding = FragmentMeBinding.bind(root);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.shareApp.setOnClickListener(this);
        binding.feedBack.setOnClickListener(this);
        binding.gotoScore.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.userProtocal.setOnClickListener(this);
        binding.aboutUs.setOnClickListener(this);

        AdInfoUtils.isLoadInteractionAd(requireActivity());
        // Each of the three banner views in the layout gets its own load call.
        BannerAd.loadBannerAd(requireActivity(),binding.bannerView7);
        BannerAd.loadBannerAd(requireActivity(),binding.bannerView8);
        BannerAd.loadBannerAd(requireActivity(),binding.bannerView9);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            AdInfoUtils.isLoadInteractionAd(requireActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        // Runs before the switch, so even a click on an unlisted view triggers the ad.
        AdInfoUtils.isLoadInteractionAd(requireActivity());
        switch (v.getId()){
            case R.id.share_app:
                friendShare();
                break;
            case R.id.feed_back:
                // The integer picks which content AboutContentActivity shows: 5 here and 4 for
                // about_us.
                AboutContentActivity.startAboutActivity(getContext(), 5);
                break;
            case R.id.goto_score:
                GoMarketToScore();
                break;
            case R.id.privacy:
                // 0 and 1 pick which rule PrivacyActivity shows.
                PrivacyActivity.showRule(getContext(),0);
                break;
            case R.id.user_protocal:
                PrivacyActivity.showRule(getContext(),1);
                break;
            case R.id.about_us:
                AboutContentActivity.startAboutActivity(getContext(), 4);
                break;
        }
    }
    private void friendShare() {
        // Sends the share_text string as plain text through a system chooser titled with the
        // friend_share string.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_text));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(Intent.createChooser(intent, getString(R.string.friend_share)));
    }

    /**
     * 前往应用市场评分
     */
    private void GoMarketToScore() {
        try {
            // The market: URI carries this app's package name, so a store app that handles it
            // opens this app's page.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app handles market: URIs, startActivity throws, and the catch below shows a
            // toast instead of crashing.
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(getContext(),"您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }
}
