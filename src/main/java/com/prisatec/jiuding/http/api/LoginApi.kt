/*
 * Describes a form-encoded token request to blade-auth/ with the endpoint oauth/token, sent with a
 * phone number, a message code, a tenant id, a grant type and a scope. Each setter stores one
 * value and returns the same LoginApi, so a caller builds the whole request in one chain before
 * sending it. The nested Bean and Detail classes list the token and account fields the login is
 * read into.
 */
package com.prisatec.jiuding.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class LoginApi: IRequestPath, IRequestApi, IRequestType  {

    override fun getType(): BodyType {
        return BodyType.FORM
    }

    /**
     * Each of these private fields starts as null and changes only through its setter; a setter
     * that is never called leaves its field null.
     */
    private var grant_type:String? = null
    private var scop:String? = null
    private var msgCode:String? = null
    private var phone:String? = null
    private var tenantId:String? = null

    /**
     * Every setter returns this, so the order of the calls in a chain does not matter.
     */
    fun setGrantType(grantType:String?):LoginApi {
        this.grant_type = grantType
        return this
    }

    fun setScope(scope:String?):LoginApi {
        this.scop = scope
        return this
    }

    fun setMsgCode(msgCode:String?):LoginApi {
        this.msgCode = msgCode
        return this
    }

    fun setPhone(phone:String?):LoginApi {
        this.phone = phone
        return this
    }
    fun setTenantId(tenantId:String?):LoginApi {
        this.tenantId = tenantId
        return this
    }

    override fun getApi(): String {
        return "oauth/token"
    }

    override fun getPath(): String {
        return "blade-auth/"
    }


    /**
     * Every property is a nullable var, so a Bean can hold null for any field, including expiresIn
     * and the nested detail.
     */
    data class Bean(
        var accessToken: String?,
        var account: String?,
        var avatar: String?,
        var birthday: String?,
        var clientId: String?,
        var deptId: String?,
        var detail: Detail?,
        var expiresIn: Int?,
        var jti: String?,
        var license: String?,
        var nickName: String?,
        var oauthId: String?,
        var postId: String?,
        var realName: String?,
        var refreshToken: String?,
        var roleId: String?,
        var roleName: String?,
        var scope: String?,
        var tenantId: String?,
        var tokenType: String?,
        var userId: String?,
        var userName: String?
    )

    data class Detail(
        var type: String?
    )
}
