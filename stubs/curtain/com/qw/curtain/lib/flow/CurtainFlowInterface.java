// Stand-in for com.qw.curtain.lib (Curtain 0.0.x): not served; written from the app's calls.
package com.qw.curtain.lib.flow;

import android.view.View;

import androidx.annotation.IdRes;

/** 引导流程的控制：找当前页的视图、进入下一页、结束 */
public interface CurtainFlowInterface {

    View findViewInCurrentCurtain(@IdRes int id);

    void push();

    void finish();
}
