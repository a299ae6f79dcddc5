/*
 * Holds a bill download reply. An XML failure fills the superclass's return code and message,
 * while raw bill text lands in content with return code SUCCESS, as the test shows.
 */
package com.dorlenia.weipay.entity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 下载对账单返回类.
 */
@XStreamAlias("xml")
public class DownloadBillResponse extends BaseRespsone {

    /* 对账单数据，成功时微信直接返回文本而非XML */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
