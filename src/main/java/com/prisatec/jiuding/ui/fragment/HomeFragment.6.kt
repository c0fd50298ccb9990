package com.prisatec.jiuding.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.hjq.shape.view.ShapeButton
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.HomeTaskTipsModel
import com.prisatec.jiuding.data.Service
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.MobClickAgent
import com.prisatec.jiuding.ui.activity.AutoPartsActivity
import com.prisatec.jiuding.ui.activity.BellsActivity
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.GasOilRechargeActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.HotVehicleActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.NoviceTaskActivity
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.activity.SupplyHallActivity
import com.pingan.bank.kyb_sdk.KybSdk
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Home tab: routes taps on banners, shortcuts and task tips to their screens, and also listens for
 * refresh and load-more.
 */
class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

  private lateinit var ivTopRightImage: ImageView
  private lateinit var ivTopLeftImage: ImageView
  private lateinit var ivSjjCover: ImageView
  private lateinit var stvHomeScan: TextView
  private lateinit var stvHomeGasCharge: TextView
  private lateinit var stvHomeShippingCost: TextView
  private lateinit var stvHomeMyWaybills: TextView
  private lateinit var stvHomeChargeInAdvance: TextView
  private lateinit var stvHomeHotVehicle: TextView
  private lateinit var stvHomeAutoParts: TextView
  private lateinit var stvHomeSecurity: TextView
  private lateinit var stvHomeKybSdk: TextView
  private lateinit var clSupplyHall: ConstraintLayout
  private lateinit var stvHomeSupplyHall: TextView
  private lateinit var freightChargeInAdvance: LinearLayout
  private lateinit var clTransportLayout: ConstraintLayout
  private lateinit var btnToCompleteTask: ShapeButton
  private lateinit var homeTaskTipsModel: HomeTaskTipsModel

  override fun onClick(view: View) {
    super.onClick(view)
    // Views matched here are handled before any login check, so the banners, hot vehicle, parts
    // and security entries open even when logged out.
    when (view) {
      stvHomeKybSdk -> {
        // Opens the Kyb SDK receive-money page at this fixed URL. No login check happens before
        // it.
        KybSdk.startWithYunReceiveMoney(
          requireActivity(),
          "https://cloudpayweb-fat1.orangebank.com.cn/pay-h5/#creditSdk/paxNative"
        )
      }
      ivTopLeftImage -> {
        // The tag must be a map with both "id" (a String) and "service" (a Service). Another type
        // makes the cast throw. A missing key or a null serviceParameter does nothing.
        ivTopLeftImage.tag?.let { map ->
          (map as MutableMap<String, Any?>)
          if (map.containsKey("service") && map.containsKey("id")) {
            val id = map["id"] as String
            val service = map["service"] as Service
            service.serviceParameter?.let {
              toWhereByType(requireActivity(), service.serviceType, id, it)
            }
          }
        }
      }

      ivTopRightImage -> {
        ivTopRightImage.tag?.let { map ->
          (map as MutableMap<String, Any?>)
          if (map.containsKey("service") && map.containsKey("id")) {
            val id = map["id"] as String
            val service = map["service"] as Service
            service.serviceParameter?.let {
              // Service type "203" checks login, then auth, before getTimeLimitWhiteNote.
              // return@let only leaves the lambda, so a failed check just stops here.
              if (service.serviceType == "203"){
                if (LoginToken.isNotLogin()) {
                  LoginActivity.start(requireContext(), "")
                  return@let
                }

                if (!LoginToken.isAuthed()) {
                  Toaster.show(getString(R.string.plz_complete_auth_tips))
                  return@let
                }
                getTimeLimitWhiteNote()
              }else {
                toWhereByType(requireActivity(), service.serviceType, id, it)
              }
            }
          }
        }
      }

      ivSjjCover -> {
        ivSjjCover.tag?.let { map ->
          (map as MutableMap<String, Any?>)
          if (map.containsKey("service") && map.containsKey("id")) {
            val id = map["id"] as String
            val service = map["service"] as Service
            service.serviceParameter?.let {
              toWhereByType(requireActivity(), service.serviceType, id, it)
            }
          }
        }
      }

      stvHomeHotVehicle -> startActivity(HotVehicleActivity::class.java)

      stvHomeAutoParts -> startActivity(AutoPartsActivity::class.java)

      stvHomeSecurity -> startActivity(SecurityActivity::class.java)

      else -> {
        // Order matters: the login check comes first, then branches open without driver auth, and
        // everything below the auth check needs auth.
        when {
          (LoginToken.isNotLogin()) -> LoginActivity.start(view.context, "")


          view == binding.tvRightIcon -> startActivity(BellsActivity::class.java)

          view == binding.btnAuth -> startActivity(DriverAuthActivity::class.java)

          view == stvHomeSecurity -> startActivity(SecurityActivity::class.java)

          view == binding.btnAuth-> startActivity(DriverAuthActivity::class.java)

          // Keeps the front-door event saved for 2000 ms and then removes it. The coroutine is
          // tied to the fragment's lifecycle.
          view == freightChargeInAdvance -> lifecycleScope.launch {
            EventBus.saveFreightChargeInAdvanceFrontDoorEvent()
            delay(2000)
            EventBus.delSaveFreightChargeInAdvanceFrontDoorEvent()
          }
          view == stvHomeChargeInAdvance -> lifecycleScope.launch {
            EventBus.saveFreightChargeInAdvanceFrontDoorEvent()
            delay(2000)
            EventBus.delSaveFreightChargeInAdvanceFrontDoorEvent()
          }
          (!LoginToken.isAuthed()) -> {
            toast(getString(R.string.plz_complete_auth_tips))
          }

          view == ivTopRightImage -> {
            getTimeLimitWhiteNote()

            ivTopRightImage.tag?.let { map ->
              (map as MutableMap<String, Any?>)
              if (map.containsKey("service") && map.containsKey("id")) {
                val id = map["id"] as String
                val service = map["service"] as Service
                service.serviceParameter?.let {
                  MobClickAgent.buriedPointForBanner(requireActivity(), service.serviceType, id)
                }
              }
            }
          }



          view == stvHomeScan -> startDefaultMode(view)

          view == clSupplyHall || view == stvHomeSupplyHall -> {
            startActivity(SupplyHallActivity::class.java)
          }

          view == stvHomeMyWaybills -> startActivity(MyWaybillsActivity::class.java)

          view == stvHomeShippingCost -> startActivity(BlankNoteActivity::class.java)

          view == stvHomeGasCharge -> startActivity(GasOilRechargeActivity::class.java)

          // Opens the waybills screen with NotUnloadFragment.
          view == clTransportLayout -> MyWaybillsActivity.start(
            requireContext(),
            NotUnloadFragment::class.java
          )

          view == btnToCompleteTask -> {
            // jumpType "0" opens the novice tasks and "1" opens the bells. Any other value is
            // ignored. homeTaskTipsModel must be set before this tap, or the lateinit access
            // throws.
            when (homeTaskTipsModel.jumpType) {
              "0" -> {
                startActivity(NoviceTaskActivity::class.java)
              }

              "1" -> {
                startActivity(BellsActivity::class.java)
              }

              else -> {}
            }

          }
        }
      }
    }
  }
}
