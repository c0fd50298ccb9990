/*
 * Drives a four-step curtain guide where each step wires its button to advance or, on the last
 * step, to close the guide; finishing saves a flag through LoginToken.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface

/**
 * 个人中心引导的步骤回调，引导结束后记录已显示。
 */
class InitGuideCallBack : CurtainFlow.CallBack {
    override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
        // Steps 1 to 3 all bind the same next-step button to push; ids outside 1 to 4 get no
        // listener.
        if(currentId == 1){
            curtainFlow.findViewInCurrentCurtain(R.id.tv_next_step).setOnClickListener { curtainFlow.push() }
        }else if(currentId == 2){
            curtainFlow.findViewInCurrentCurtain(R.id.tv_next_step).setOnClickListener { curtainFlow.push() }
        }else if(currentId == 3){
            curtainFlow.findViewInCurrentCurtain(R.id.tv_next_step).setOnClickListener { curtainFlow.push() }
        }else if(currentId == 4){
            // Only step 4 uses the tv_i_know button and finishes the flow instead of pushing.
            curtainFlow.findViewInCurrentCurtain(R.id.tv_i_know).setOnClickListener { curtainFlow.finish() }
        }
    }

    override fun onFinish() {
        LoginToken.saveHasMeGuideShowed(true)
    }
}
