/*
 * Holds the return_code and return_msg fields that the response classes extending it share, and
 * turns any such instance back into an XML document whose root element is named xml.
 */
package com.dorlenia.weipay.entity;

import com.dorlenia.weipay.utils.XStreamUtil;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 基础响应类.
 */
public abstract class BaseRespsone implements Serializable {

    /*请求得到相应后先判断return_code,成功再判断result_code*/
    @XStreamAlias("return_code")
    protected String returnCode;

    @XStreamAlias("return_msg")
    protected String returnMsg;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * The match is exact and case-sensitive, so null, FAIL or success all give false, and
     * result_code is never looked at here.
     */
    public boolean isSuccessed() {
        return returnCode != null && "SUCCESS".equals(returnCode);
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String toXML() {
        XStream xStream = XStreamUtil.createUnderscoreXStream();
        // Aliases and annotations are read from the runtime subclass, so that subclass's own
        // XStreamAlias element names are used and the root element is written as xml.
        xStream.alias("xml", this.getClass());
        xStream.processAnnotations(this.getClass());
        return xStream.toXML(this);
    }
}
