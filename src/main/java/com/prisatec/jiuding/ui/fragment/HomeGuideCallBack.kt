/*
 * Runs the three-step home guide built with CurtainFlow. As each curtain is shown, onProcess
 * attaches that step's button. Steps 1 and 2 push to the next step, and step 3 ends the flow. When
 * the flow finishes, LoginToken records that the home guide was shown.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface

class HomeGuideCallBack : CurtainFlow.CallBack {
    override fun onProcess(
        currentId: Int,
        curtainFlow: CurtainFlowInterface
    ) {
        // Ids must match those given when the flow was built. Any other id gets no listener, so
        // that step has no working button.
        when (currentId) {
            1 -> {
                curtainFlow.findViewInCurrentCurtain(R.id.tv_next_step).setOnClickListener { curtainFlow.push() }
            }
            2 -> {
                curtainFlow.findViewInCurrentCurtain(R.id.tv_next_step).setOnClickListener { curtainFlow.push() }
            }
            3 -> {
                curtainFlow.findViewInCurrentCurtain(R.id.tv_i_know).setOnClickListener { curtainFlow.finish() }
            }
        }
    }

    override fun onFinish() {
       // Runs only when the flow ends through finish, which step 3's button triggers.
       LoginToken.saveHasHomeGuideShowed(true)
    }
}
