/*
 * Subclasses OcrResponseParser without adding or overriding any member.
 */
package rxhttp.wrapper.param

import com.prisatec.jiuding.other.http.OcrResponseParser

public class ToFlowOcrResponseProgressParser1 : OcrResponseParser() {

}
