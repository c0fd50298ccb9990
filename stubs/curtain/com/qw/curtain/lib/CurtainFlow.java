// Stand-in for com.qw.curtain.lib (Curtain 0.0.x): not served; written from the app's calls.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.qw.curtain.lib.flow.CurtainFlowInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

/**
 * 按登记顺序逐页显示引导：每页是盖满屏幕的对话框（半透明底 + 提示布局），
 * 显示后回调 onProcess；push 进入下一页，最后一页之后、finish 或返回键关掉时回调 onFinish。
 */
public class CurtainFlow implements CurtainFlowInterface {

    public interface CallBack {
        void onProcess(int currentId, CurtainFlowInterface curtainFlow);

        void onFinish();
    }

    private final List<Integer> mIds = new ArrayList<>();
    private final List<Curtain> mCurtains = new ArrayList<>();
    private CallBack mCallBack;
    private int mIndex = -1;
    private Dialog mDialog;
    private View mTopView;

    private CurtainFlow(Map<Integer, Curtain> curtains) {
        for (Map.Entry<Integer, Curtain> e : curtains.entrySet()) {
            mIds.add(e.getKey());
            mCurtains.add(e.getValue());
        }
    }

    public void start(CallBack callBack) {
        mCallBack = callBack;
        mIndex = -1;
        push();
    }

    @Override
    public void push() {
        dismissCurrent();
        mIndex++;
        if (mIndex >= mCurtains.size()) {
            finish();
            return;
        }
        Curtain curtain = mCurtains.get(mIndex);
        FrameLayout root = new FrameLayout(curtain.activity);
        // The dimmed backdrop covers the whole screen with no hollow. No Curtain's shapes or
        // paddings are drawn here. The Curtain library instead cuts each registered view's area
        // out of the mask, so the target stays visible and lit.
        root.setBackgroundColor(0xAA000000);
        mTopView = curtain.topLayoutId == 0 ? null
                : LayoutInflater.from(curtain.activity).inflate(curtain.topLayoutId, root, true);
        Dialog dialog = new Dialog(curtain.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(curtain.cancelBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> finish()); // 返回键关掉时整个引导结束
        mDialog = dialog;
        dialog.show();
        if (mCallBack != null) {
            mCallBack.onProcess(mIds.get(mIndex), this);
        }
    }

    @Override
    public void finish() {
        dismissCurrent();
        mIndex = mCurtains.size();
        CallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    @Override
    public View findViewInCurrentCurtain(int id) {
        return mTopView == null ? null : mTopView.findViewById(id);
    }

    private void dismissCurrent() {
        if (mDialog != null) {
            Dialog dialog = mDialog;
            mDialog = null;
            dialog.dismiss();
        }
        mTopView = null;
    }

    public static class Builder {

        private final Map<Integer, Curtain> mCurtains = new LinkedHashMap<>();

        public Builder with(int id, Curtain curtain) {
            mCurtains.put(id, curtain);
            return this;
        }

        public CurtainFlow create() {
            return new CurtainFlow(mCurtains);
        }
    }
}
