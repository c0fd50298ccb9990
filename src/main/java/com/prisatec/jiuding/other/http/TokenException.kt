package com.prisatec.jiuding.other.http

import java.io.IOException

/**
 * @Description: token 异常
 */
class TokenException(val errorCode: String?, message: String?, val resultData: Any? = "") :
    IOException(message)
