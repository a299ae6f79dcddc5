/*
 * Checks the XML that XStreamUtil produces. The NotifyCallback reply uses underscore element names
 * and two-space indented lines. The CDATA-making XStream wraps the string out trade number in
 * CDATA and writes the numeric fee plainly.
 */
package com.dorlenia.weipay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorlenia.weipay.entity.NotifyCallback;
import com.dorlenia.weipay.entity.UnifiedOrderRequest;
import com.thoughtworks.xstream.XStream;

import org.junit.Test;

public class XStreamUtilTest {

	@Test
	public void notifyReplyUsesUnderscoreElements() {
		// The comparison is exact, so any change to the newlines or indentation toXML writes
		// breaks this test.
		assertEquals("<xml>\n  <return_code>SUCCESS</return_code>\n  <return_msg>OK</return_msg>\n</xml>",
				new NotifyCallback("SUCCESS", "OK").toXML());
	}

	@Test
	public void cdataVariantWrapsStringValuesOnly() {
		XStream xstream = XStreamUtil.createUnderscoreCdataXStream();
		xstream.processAnnotations(UnifiedOrderRequest.class);
		UnifiedOrderRequest request = new UnifiedOrderRequest();
		request.setOutTradeNo("T1");
		request.setTotalFee(100);

		String xml = xstream.toXML(request);
		assertTrue(xml, xml.contains("<out_trade_no><![CDATA[T1]]></out_trade_no>"));
		assertTrue(xml, xml.contains("<total_fee>100</total_fee>"));
	}
}
