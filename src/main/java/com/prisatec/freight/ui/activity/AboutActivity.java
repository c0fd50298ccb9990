/*
 * Shows the about_activity layout; both init hooks are left empty, so nothing is set up or loaded.
 */
package com.prisatec.freight.ui.activity;

import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;

public final class AboutActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
