/*
 * Collects route path strings used for navigation; entries ending in "?id=" expect the caller to
 * append an id.
 */
package com.prisatec.jiuding.data

object RouteModel {

	const val ROUTE_STATION_LIST = "/station/list"//电站列表
	/**
	 * The id goes straight after the query key, e.g. ROUTE_STATION_DETAILS + "42" gives
	 * "/station/details?id=42".
	 */
	const val ROUTE_STATION_DETAILS = "/station/details?id="//电站详情
	const val ROUTE_ORDER_LIST = "/order/list?id="//订单列表
	const val ROUTE_ORDER_DETAILS = "/order/details?id="//订单详情
	const val ROUTE_COUPON_LIST = "/coupon/list"//优惠券列表
	const val WAY_BILL_NOT_UPLOAD = "/waybill/notUpload"//待上传运单
	const val AUTH_ID_CARD = "/auth/idCard"//身份证认证
	const val AUTH_DRIVER_LICENSE = "/auth/driverLicense"//驾驶证认证
	const val AUTH_VEHICLE = "/auth/vehicle"//行驶证认证
	const val AUTH_ADD_BANK_CARD = "/bank/addBankCard"//添加银行卡
}
