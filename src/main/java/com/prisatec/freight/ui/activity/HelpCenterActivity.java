/*
 * Help screen whose back control finishes the activity; the title bar setting is the opposite of
 * the base class default.
 */
package com.prisatec.freight.ui.activity;

import android.view.View;

import com.prisatec.freight.common.MyVBActivity;

import e.l.a.f.HelpCenterBinding;

public class HelpCenterActivity extends MyVBActivity<HelpCenterBinding> {
    @Override
    public void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isTitleBarEnabled() {
        // Inverts whatever the base class returns rather than fixing a value.
        return !super.isTitleBarEnabled();
    }
}
