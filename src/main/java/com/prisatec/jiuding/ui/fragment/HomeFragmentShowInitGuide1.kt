package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface

class HomeFragmentShowInitGuide1 : CurtainFlow.CallBack {
    override fun onProcess(
        currentId: Int,
        curtainFlow: CurtainFlowInterface
    ) {
        when (currentId) {
            1 -> {
                curtainFlow.d(R.id.tv_next_step).setOnClickListener { curtainFlow.c() }
            }
            2 -> {
                curtainFlow.d(R.id.tv_next_step).setOnClickListener { curtainFlow.c() }
            }
            3 -> {
                curtainFlow.d(R.id.tv_i_know).setOnClickListener { curtainFlow.b() }
            }
        }
    }

    override fun onFinish() {
       LoginToken.saveHasHomeGuideShowed(true)
    }
}
