/*
 * Holds the login reply as a fastjson-mapped data class, where each @JSONField name ties a mutable
 * property to its JSON key, mostly snake_case with a few camelCase keys such as userVerifyId and
 * isFleetOwner.
 */
package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every property is nullable and has a default, so Kotlin also gives the class a no-argument
 * constructor; built that way, text fields hold empty strings, expiresIn holds 0 and detail holds
 * Detail(""). The isFleetOwner and isPartyMember flags are kept as strings, not booleans, so
 * callers must compare them as text.
 */
data class LoginResp (
    @JSONField(name = "access_token") var accessToken: String? = "",
    @JSONField(name = "account") var account: String? = "",
    @JSONField(name = "avatar") var avatar: String? = "",
    @JSONField(name = "birthday") var birthday: String? = "",
    @JSONField(name = "client_id") var clientId: String? = "",
    @JSONField(name = "dept_id") var deptId: String? = "",
    @JSONField(name = "detail") var detail: Detail? = Detail(""),
    @JSONField(name = "expires_in") var expiresIn: Int? = 0,
    @JSONField(name = "jti") var jti: String? = "",
    @JSONField(name = "license") var license: String? = "",
    @JSONField(name = "nick_name") var nickName: String? = "",
    @JSONField(name = "oauth_id") var oauthId: String? = "",
    @JSONField(name = "post_id") var postId: String? = "",
    @JSONField(name = "real_name") var realName: String? = "",
    @JSONField(name = "refresh_token") var refreshToken: String? = "",
    @JSONField(name = "role_id") var roleId: String? = "",
    @JSONField(name = "role_name") var roleName: String? = "",
    @JSONField(name = "scope") var scope: String? = "",
    @JSONField(name = "tenant_id") var tenantId: String? = "",
    @JSONField(name = "token_type") var tokenType: String? = "",
    @JSONField(name = "user_id") var userId: String? = "",
    @JSONField(name = "user_name") var userName: String? = "",
    // 用户认证 id
    @JSONField(name = "userVerifyId") var userVerifyId: String? = "",
    @JSONField(name = "oldUserId") var oldUserId: String? = "",
    // 是否车老板
    @JSONField(name = "isFleetOwner") var isFleetOwner: String? = "",

    @JSONField(name = "isPartyMember") var isPartyMember: String? = "",
    @JSONField(name = "partyJoinTime") var partyJoinTime: String? = ""//加入时间

)
