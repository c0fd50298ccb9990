/*
 * Hosts the main screen: a pager of four fragments switched by the bottom navigation, plus a
 * version check, user-info loading, a privacy consent dialog and a foreground service. initData
 * builds the pages, loads user info when logged in, and shows the privacy dialog until consent is
 * stored. onResume checks the server version on every resume. Methods annotated with the tag
 * constants and TagNeedToRefreshWaybill refresh user data, select the waybill tab, or start and
 * stop ForegroundService, and this activity is passed to BusUtils in onStart and onStop.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BusUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.other.ForegroundService;
import com.prisatec.jiuding.R;

import e.d.a.d.i0;
import e.k.b.f_2;
import e.k.b.h_2;
import e.k.c.c_2;
import e.k.c.n.e_2;
import e.l.a.e.MyFragment;
import e.l.a.g.App;
import e.l.a.g.NetworkUtils;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.GetUserInfoRequest;
import e.l.a.h.d.GetVersionRequest;
import e.l.a.h.e.UserInfo;
import e.l.a.h.e.VersionInfo;
import e.l.a.i.AppUtils;
import e.l.a.i.LocationHelper;
import e.l.a.j.d.UpdateDialog;
import e.l.a.j.e.GoodsFragment;
import e.l.a.j.e.HomeFragment;
import e.l.a.j.e.MeFragment;
import e.l.a.j.e.WaybillFragment;

import java.util.List;

/**
 * 主页界面
 */
public final class HomeActivity extends MyActivity
        implements LocationHelper.LocationListener,
        BottomNavigationView.d_2 {

    /**
     * Tags that match the annotations on refreshCar, startCountDown and cancelCountDown; they are
     * public, so other classes can refer to them.
     */
    public static final String TAG_REFRESH_USER_DATA = "TagRefreshUserData";
    public static final String TAG_START_COUNT_DOWN = "TagStartCountDown";
    public static final String TAG_CANCEL_COUNT_DOWN = "TagCancelCountDown";
    private ViewPager viewPager;

    private BottomNavigationView navigationView;
    /**
     * Holds the four pages in the order home, waybill, goods, me; the menu handler a(MenuItem)
     * relies on these indices 0 to 3.
     */
    private h_2<MyFragment> pagerAdapter;

    /**
     * Kept so that loadUserInfo and selectTab can reach these two pages directly; both stay null
     * until initData runs.
     */
    private HomeFragment homeFragment;
    private WaybillFragment waybillFragment;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_home_pager);
        navigationView = (BottomNavigationView) findViewById(R.id.bv_home_navigation);
        // A null tint list keeps the icons in their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setOnNavigationItemSelectedListener(this);
        LocationHelper.with(this)
                .setListener(this);
    }

    @Override
    public void initData() {
        // Runs before any request in this class is built, including the loadUserInfo call a few
        // lines below.
        e.k.c.b.m().a("token", SpUtils.getToken());
        pagerAdapter = new h_2<>(this);
        homeFragment = HomeFragment.newInstance();
        pagerAdapter.a(homeFragment);
        waybillFragment = WaybillFragment.newInstance();
        pagerAdapter.a(waybillFragment);
        pagerAdapter.a(GoodsFragment.newInstance());
        pagerAdapter.a(MeFragment.newInstance());
        pagerAdapter.a(true);
        viewPager.setAdapter(pagerAdapter);
        if (SpUtils.isLogin()) {
            loadUserInfo();
        }
        // The dialog appears on every launch until the user taps agree, because cancel stores
        // false.
        if (!SpUtils.isPrivacyAgreed()) {
            showPrivacyDialog();
        }
    }

    private void checkVersion() {
        ((e_2) c_2.d(this)
                .a(new GetVersionRequest()))
                .a(new e.k.c.l.a_2<VersionInfo>(this) {
                    @Override
                    public void a(VersionInfo result) {
                        // versionCode arrives as a string and must parse as an integer. For
                        // example, a server value of 12 against an installed 11 shows the dialog,
                        // and 11 against 11 does nothing.
                        if (Integer.parseInt(result.getVersionCode())
                                > AppUtils.getVersionCode()) {
                            // The dialog is built once and reused, so a later resume that finds a
                            // newer version shows the same dialog again instead of stacking new
                            // ones.
                            if (updateDialog == null) {
                                updateDialog = new UpdateDialog.UpdateDialogBuilder(HomeActivity.this)
                                        .setVersionName((CharSequence) result.getVersionName())
                                        .setForceUpdate(true)
                                        .setUpdateLog((CharSequence) result.getUpdateLog())
                                        .setDownloadUrl(result.getDownloadUrl())
                                        .a();
                            }
                            updateDialog.show();
                        }
                    }

                    @Override
                    public void a(Exception e) {
                        i0.c(e.getMessage());
                    }
                });
    }

    private f_2 updateDialog = null;

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from another screen repeats the version
        // request.
        checkVersion();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with BusUtils.d(this) in onStop, following the visible part of the lifecycle.
        BusUtils.b(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.d(this);
    }


    @BusUtils.b(tag = "TagNeedToRefreshWaybill", sticky = true)
    public void onRefresh() {
        // Like the other tagged handlers, it first passes its own tag to BusUtils.d, then shows
        // the waybill page.
        BusUtils.d("TagNeedToRefreshWaybill");
        selectTab(1);
    }

    public void selectTab(int index) {
        if (navigationView != null) {
            // The navigation highlight always goes to the waybill item, while the pager moves to
            // index; onRefresh passes 1, which is the waybill page.
            navigationView.setSelectedItemId(R.id.home_waybill);
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            }
        }
        if (waybillFragment != null) {
            // Resets the waybill page to its first inner tab; this is skipped if initData has not
            // built the page yet.
            waybillFragment.setCurrentTab(0);
        }
    }

    private void requestLocationPermission() {
        // Reached only from the agree button of the privacy dialog; both result callbacks are
        // empty, so granting or refusing changes nothing here.
        e.k.d.h_2.a(this).a(e.k.d.c_2.a_2.b).a(new e.k.d.b() {
            @Override
            public void a(List<String> permissions, boolean all) {
            }

            @Override
            public void b(List<String> permissions, boolean never) {
            }
        });
    }

    @BusUtils.b(tag = TAG_START_COUNT_DOWN, sticky = true)
    public void startCountDown(List<ShippingNoteInfo> shippingNoteInfoList) {
        // An empty list returns before the tag reaches BusUtils.d. Otherwise only the first note
        // is sent: a list of three starts the service with element 0 under the key
        // ShippingNoteInfo.
        if (shippingNoteInfoList.isEmpty())
            return;
        BusUtils.d(TAG_START_COUNT_DOWN);
        Intent intent = new Intent(this, ForegroundService.class);
        ShippingNoteInfo shippingNoteInfo = shippingNoteInfoList.get(0);
        intent.putExtra("ShippingNoteInfo", shippingNoteInfo);
        startService(intent);
    }

    @BusUtils.b(tag = TAG_CANCEL_COUNT_DOWN, sticky = true)
    public void cancelCountDown() {
        BusUtils.d(TAG_CANCEL_COUNT_DOWN);
        // Stops the same service class that startCountDown starts.
        stopService(new Intent(this, ForegroundService.class));
    }

    @BusUtils.b(tag = TAG_REFRESH_USER_DATA, sticky = true)
    public void refreshCar() {
        BusUtils.d(TAG_REFRESH_USER_DATA);
        // Reloads user info, which then refreshes the home page.
        loadUserInfo();
    }

    private void loadUserInfo() {
        ((e_2) c_2.d(this)
                .a(new GetUserInfoRequest()))
                .a(new e.k.c.l.a_2<ApiResponse<UserInfo>>(this) {
                    @Override
                    public void a(ApiResponse<UserInfo> data) {
                        // The payload is stored under the key userInfo first, and the home page is
                        // told to refresh only if it already exists.
                        SpUtils.put("userInfo", data.getData());
                        if (homeFragment != null) {
                            homeFragment.refreshUserInfo();
                        }
                    }
                });
    }

    private void showPrivacyDialog() {
        f_2 dialog = new f_2.b<>(getContext())
                .c(R.layout.dialog_privacy)
                .a(e.k.b.m.c_2.S)
                .c(false)
                .a(R.id.btn_dialog_custom_ok, (f_2.i_2<Button>) (dialog1, button) -> {
                    // Consent is saved before the permission request, so it stays recorded even if
                    // the permission is refused.
                    dialog1.dismiss();
                    SpUtils.setPrivacyAgreed(true);
                    requestLocationPermission();
                })
                .a(R.id.btn_dialog_custom_cancel, (f_2.i_2<Button>) (dialog1, button) -> {
                    dialog1.dismiss();
                    // Storing false means initData shows this dialog again the next time it runs.
                    SpUtils.setPrivacyAgreed(false);
                })
                .a((f_2.l) (dialog1) -> {
                })
                .a((f_2.h_2) (dialog1) -> {
                })
                .a((f_2.j_2) (dialog1) -> {
                })
                .a((dialog1, keyEvent) -> {
                    return false;
                })
                .a();
        // The content view is looked up through the dialog built by a(), so this step must come
        // after construction and before show().
        AppCompatTextView tvPrivacyContent = dialog.c().findViewById(R.id.tv_privacy_content);
        SpannableStringBuilder sp = new SpannableStringBuilder("请您务必审慎阅读，应网络货运监管平台要求，需要在您运输过程中使用定位权限，获取您的所在位置并上传至网络货运监管平台；定位使用高德提供的定位服务，关于高德定位隐私权限可以阅读《高德地图开放平台隐私权政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        // 86 and 101 are fixed character offsets into the text above; if the wording changes, they
        // must be recomputed or the link will cover the wrong characters.
        setPrivacyLinkSpan(sp, 86, 101, "privacy");
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the background shown when a link is pressed.
        tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyContent.setHighlightColor(getResources().getColor(R.color.transparent));
        tvPrivacyContent.setText(sp);
        dialog.show();
    }

    /**
     * Applies two spans over the same range. The clickable span opens a fixed privacy-policy page
     * in BrowserActivity and turns the underline off. The UnderlineSpan override only sets the
     * link colour and does not call super, so the text is coloured but never underlined.
     */
    public void setPrivacyLinkSpan(SpannableStringBuilder ssb, int start, int end, final String type) {
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.start(widget.getContext(), "https://lbs.amap.com/pages/privacy/");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5e89ef"));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void hideBottomNavigation(int position) {
        if (navigationView != null) {
            navigationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomNavigation() {
        if (navigationView != null) {
            navigationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean a(@d.b.h0 MenuItem menuItem) {
        // Returns false without switching pages when the pager is not yet bound.
        if (viewPager == null) return false;
        int itemId = menuItem.getItemId();

        if (itemId == R.id.menu_home) {
            viewPager.setCurrentItem(0);
            return true;
        }

        if (itemId == R.id.home_waybill) {
            viewPager.setCurrentItem(1);
            return true;
        }
        if (itemId == R.id.home_goods) {
            viewPager.setCurrentItem(2);
            return true;
        }

        if (itemId == R.id.home_me) {

            // While the user is logged out, the me tab starts login instead of switching pages,
            // but it still returns true.
            if (!SpUtils.isLogin()) {
                SpUtils.startLogin();
            } else {
                viewPager.setCurrentItem(3);
            }
            return true;
        }
        // Any other item id returns false.
        return false;
    }

    @Override
    public void onBackPressed() {
        // A first press only shows the exit hint. When isOnDoubleClick reports true, the task
        // moves to the background and every activity is finished 300 ms later.
        if (!NetworkUtils.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }
        moveTaskToBack(false);
        postDelayed(() -> App.getInstance().finishAllActivities(),
                300);
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter and the navigation listener before super.onDestroy, so the pager
        // and the bar no longer point back at this activity.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        if (navigationView != null) {
            navigationView.setOnNavigationItemSelectedListener(null);
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pagerAdapter != null) {
            // The object returned by pagerAdapter.a() gets the key first; the default handling
            // runs only if it returns false.
            if (pagerAdapter.a().onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
