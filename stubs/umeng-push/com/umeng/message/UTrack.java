// Stand-in for com.umeng.message (Umeng push 6.x): push host SDK, not served; written from the app's calls.
package com.umeng.message;

public class UTrack {

    /** 别名操作的结果 */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
