/*
 * Shows a cargo insurance introduction built from an InsuranceIntro passed in the fragment
 * arguments. newInstance serializes it into a Bundle, and initData and onClick each read it back
 * under the same key. initData fills the preview, title, content and quantity views, and onClick
 * opens the video in a landscape player. Both stop quietly when the intro or its
 * cargoInsuranceRespVO is null. The binding is built from requireView, so it works only after the
 * view exists.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.InsuranceIntro
import com.prisatec.jiuding.databinding.FragmentCargoInsuranceBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.activity.VideoPlayActivity

/**
 * 概述：货物保险介绍fragment
 */
class CargoInsuranceFragment : AppFragment<SecurityActivity>(){

    // Dialog fragments bind through their own property type, plain fragments through the fragment one
    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentCargoInsuranceBinding by (if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<DialogFragment, FragmentCargoInsuranceBinding> { fragment ->
            FragmentCargoInsuranceBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentCargoInsuranceBinding> { fragment ->
            FragmentCargoInsuranceBinding.bind(fragment.requireView())
        }
    }) as ViewBindingProperty<CargoInsuranceFragment, FragmentCargoInsuranceBinding>

    override fun initData() {
        with(binding) {
            val intro = getSerializable(INTENT_KEY_IN_INTRO) as InsuranceIntro?
            val vo = intro?.cargoInsuranceRespVO ?: return
            // Each field is applied only when non-null, so a null field keeps whatever the layout
            // already shows.
            vo.videoUrl?.let { videoView.loadWithGlide(it) }
            vo.title?.let { tvCargoInsuranceInstructTitle.text = it }
            vo.content?.let { tvCargoInsuranceInstructContent.text = it }
            vo.quantity?.let { tvCargoInsuranceQuantity.text = it }
        }
    }

    override fun initView() {
        // Routes taps on the play icon to onClick below.
        setOnClickListener(R.id.iv_play_video)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.iv_play_video) {
            // Reads the arguments again instead of keeping state, so the click sees the same
            // object initData used.
            val intro = getSerializable(INTENT_KEY_IN_INTRO) as InsuranceIntro?
            val vo = intro?.cargoInsuranceRespVO ?: return
            // Without a video URL the tap does nothing.
            val videoUrl = vo.videoUrl ?: return
            VideoPlayActivity.Builder()
                .setVideoTitle(vo.title)
                .setVideoSource(videoUrl)
                .setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .start(attachActivity!!)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cargo_insurance

    companion object {
        /**
         * Shared by newInstance for writing and by both reads above.
         */
        private const val INTENT_KEY_IN_INTRO = "insurance_intro"

        fun newInstance(insuranceIntro: InsuranceIntro): CargoInsuranceFragment {
            val fragment = CargoInsuranceFragment()
            val bundle = Bundle()
            bundle.putSerializable(INTENT_KEY_IN_INTRO, insuranceIntro)
            fragment.arguments = bundle
            return fragment
        }
    }
}
