/*
 * A settings screen that shows the app version and the signed-in account, and lets the user
 * control a home-screen recommendation flag stored on the server. On data setup it fetches that
 * config, keeps its id in mAppConfigId and mirrors the flag into the switch. Tapping the recommend
 * row sends the opposite of the switch state using that stored id, and broadcasts an event only
 * after the server accepts. Other rows open browser pages, switch the app language and restart
 * from the home screen, or ask for confirmation before logging out or cancelling the account.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AppConfigModel
import com.prisatec.jiuding.data.AuthIdCardModel
import com.prisatec.jiuding.data.SwitchRecommendEvent
import com.prisatec.jiuding.databinding.ActivitySettingsBinding
import com.prisatec.jiuding.http.resp.LoginResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import timber.log.Timber
import java.util.Locale

class SettingsActivity : AppActivity() {

    /**
     * Binds the layout already set through getLayoutId, found via findRootView, rather than
     * inflating a second copy.
     */
    private val binding: ActivitySettingsBinding by ActivityViewBindingProperty { activity ->
        ActivitySettingsBinding.bind(activity.findRootView())
    }

    /**
     * Read once when the activity is constructed, so later account changes are not reflected while
     * this screen is open; every use tolerates null.
     */
    private val userInfo: LoginResp? = LoginToken.getUserInfo()

    /**
     * Loaded on first access only, not at construction like userInfo.
     */
    private val authIdCardModel: AuthIdCardModel? by lazy {
        LoginToken.getAuthIdCardResult()
    }

    /**
     * Set only when getAppConfig succeeds, so a failed or unfinished detail request leaves the
     * initial value, which the recommend toggle still sends.
     */
    var mAppConfigId = ""

    override fun getLayoutId() = R.layout.activity_settings

    // 注销账号
    private fun freezeAccount() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; on
        // success the session ends and the app returns to login, and on failure the error is
        // shown.
        lifecycleScope.launch {
            RxHttp.postForm("mtl-tms/driverApp/accountCancel")
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@SettingsActivity)
                .onSuccess {
                    LoginToken.exitAppToLogin(this@SettingsActivity, "")
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * Suspends until the detail request completes; the switch is checked only when enableHomeAd
     * equals "1", so "0" or any other value leaves it unchecked.
     */
    private suspend fun getAppConfig() {
        RxHttp.postJson("mtl-tms/userAppConfigApi/detail")
            .toAwait(object : ResponseParser<AppConfigModel>() {})
            .showLoading(this@SettingsActivity)
            .onSuccess {
                mAppConfigId = it.id
                binding.sbSettingSwitch.setChecked(it.enableHomeAd == "1")
            }
            .onFailure {
                it.show()
            }
    }

    /**
     * The switch is changed only after the server accepts, so a failed request leaves the shown
     * state untouched; for example, checked = true sends enable "1", sets the switch on and posts
     * an event carrying "1".
     */
    suspend fun setAdEnable(id: String = "", checked: Boolean) {
        RxHttp.postJson("mtl-tms/userAppConfigApi/enableHomeAd")
            .add("id", id)
            .add("enable", if (checked) "1" else "0")
            .toAwait(object : ResponseParser<String>() {})
            .showLoading(this@SettingsActivity)
            .onSuccess {
                Timber.e("%s", it)
                binding.sbSettingSwitch.setChecked(checked)
                EventBus.getDefault().post(SwitchRecommendEvent(if (checked) "1" else "0"))
            }
            .onFailure {
                it.show()
            }
    }

    /**
     * The confirmation text includes the account from userInfo, and only the confirm callback
     * triggers freezeAccount.
     */
    private fun showAccountFreezeDialog() {
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.dialog_warning_tips))
            .setMessage(
                getString(
                    R.string.mtl_settings_account_log_out_warning,
                    userInfo?.account,
                )
            )
            // 确定按钮文本
            .setConfirm(getString(R.string.mtl_settings_confirm_logout))
            .setCancel(
                getString(R.string.mtl_settings_giving_up_logout)
            )
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    freezeAccount()
                }
            })
            .show()
    }

    /**
     * Registers click handling for the listed rows; clicks are routed to onClick by view id.
     */
    override fun initView() {
        // 当前版本
        binding.tvCurrentVersion.text = getString(
            R.string.mtl_settings_current_version,
            AppConfig.versionName,
        )

        setOnClickListener(
            R.id.sb_usr_avatar,
            R.id.sb_usr_nickname,
            R.id.sb_change_usr_phone,
            R.id.sb_usr_feedback,
            R.id.sb_usr_agreement,
            R.id.sb_usr_privacy,
            R.id.sb_usr_account_cancellation,
            R.id.sb_sys_permissions_manage,
            R.id.sb_usr_info_collections_checklist,
            R.id.sb_usr_info_list_of_shared,
            R.id.sb_setting_recommend,
            R.id.shape_btn_exit,
            R.id.tv_icp_number,
            R.id.sb_setting_language
        )

        binding.sbSettingRecommend.setLineVisible(true)
    }

    /**
     * The config request runs in a coroutine, so the switch shows its layout default until
     * getAppConfig returns.
     */
    override fun initData() {
        binding.sbChangeUsrPhone.setRightText(userInfo?.account)

        lifecycleScope.launch {
            getAppConfig()
        }
    }

    /**
     * Runs the logout request on the IO dispatcher; await throws on a failed request, leaving the
     * caller to catch it.
     */
    suspend fun logOut() {
        withContext(Dispatchers.IO) {
            RxHttp.get("/blade-auth/oauth/logout")
                .toAwait(object : SimpleParser<String>() {})
                .await()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sb_usr_feedback -> {
                startActivity(FeedbackListActivity::class.java)
            }

            R.id.sb_change_usr_phone -> {
                PhoneResetActivity.start(this, "")
            }

            R.id.sb_usr_agreement -> {
                BrowserActivity.start(this, "https://docs.example/app/yhxy.html")
            }

            R.id.sb_usr_privacy -> {
                BrowserActivity.start(this, "https://docs.example/app/ysxy.html")
            }

            R.id.sb_sys_permissions_manage -> {
                BrowserActivity.start(this, "https://docs.example/app/system.html")
            }

            R.id.sb_usr_info_collections_checklist -> {
                BrowserActivity.start(this, "https://docs.example/app/person.html")
            }

            R.id.sb_usr_info_list_of_shared -> {
                BrowserActivity.start(this, "https://docs.example/app/three.html")
            }

            // The new value is the negation of the switch's current state, so a checked switch
            // sends false; the switch itself flips only if setAdEnable succeeds.
            R.id.sb_setting_recommend -> {
                Timber.e("recommend")
                binding.sbSettingSwitch.let {
                    Timber.e("recommend let")
                    lifecycleScope.launch {
                        Timber.e("recommend launch")
                        setAdEnable(
                            mAppConfigId,
                            !it.isChecked()
                        )
                    }
                }
            }

            // Two choices are offered: position 1 selects the ug-CN locale, and any other position
            // selects Simplified Chinese.
            R.id.sb_setting_language -> {
                MenuDialog.Builder(this)
                    .setList(R.string.setting_language_simple, R.string.setting_language_uyghur)
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(
                            dialog: BaseDialog?,
                            position: Int,
                            data: String
                        ) {
                            // The row text changes even when setAppLanguage reports no effect, in
                            // which case no restart happens.
                            binding.sbSettingLanguage.setRightText(data)
                            val isLanguageEffect =
                                if (1 == position) MultiLanguages.setAppLanguage(
                                    dialog?.context,
                                    Locale("ug", "CN")
                                ) else MultiLanguages.setAppLanguage(
                                    dialog?.context,
                                    LocaleContract.getSimplifiedChineseLocale()
                                )

                            // 语言切换成功后重新进入首页
                            if (isLanguageEffect) {
                                dialog?.dismiss()
                                // All activities are finished before HomeActivity starts, so no
                                // screen keeps text from the previous locale; this screen is
                                // finished as well after the fade transition is set.
                                ActivityUtils.finishAllActivities()
                                startActivity(
                                    Intent(dialog?.context, HomeActivity::class.java)
                                )
                                this@SettingsActivity.overridePendingTransition(
                                    R.anim.activity_alpha_in, R.anim.activity_alpha_out
                                )
                                finish()
                            }
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)
                    .show()
            }

            // Logging out only proceeds from this dialog's confirm callback; cancelling leaves the
            // session as it is.
            R.id.shape_btn_exit -> {
                MessageDialog.Builder(this)
                    .setTitle(getString(R.string.dialog_warning_tips))
                    .setMessage(
                        getString(
                            R.string.mtl_settings_confirm_exit_app,
                            userInfo?.account,
                        )
                    )
                    // 确定按钮文本
                    .setConfirm(R.string.common_confirm)
                    .setCancel(R.string.common_cancel)
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // exitApp runs only after logOut returns; a failed logOut request is
                            // logged and exitApp still runs.
                            lifecycleScope.launch {
                                try {
                                    logOut()
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                                LoginToken.exitApp(this@SettingsActivity)
                            }
                        }
                    })
                    .show()
            }

            R.id.sb_usr_account_cancellation -> {
                showAccountFreezeDialog()
            }

            R.id.tv_icp_number -> {
                BrowserActivity.start(this, "https://beian.miit.gov.cn/#/Integrated/index")
            }
        }
    }
}
