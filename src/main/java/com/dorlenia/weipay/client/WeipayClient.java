package com.dorlenia.weipay.client;

import com.dorlenia.weipay.entity.CloseOrderRequest;
import com.dorlenia.weipay.entity.CloseOrderResponse;
import com.dorlenia.weipay.entity.DownloadBillRequest;
import com.dorlenia.weipay.entity.DownloadBillResponse;
import com.dorlenia.weipay.entity.OrderQueryRequest;
import com.dorlenia.weipay.entity.OrderQueryResponse;
import com.dorlenia.weipay.entity.RefundQueryRequest;
import com.dorlenia.weipay.entity.RefundQueryResponse;
import com.dorlenia.weipay.entity.RefundRequest;
import com.dorlenia.weipay.entity.RefundResponse;
import com.dorlenia.weipay.entity.ShortUrlRequest;
import com.dorlenia.weipay.entity.ShortUrlResponse;
import com.dorlenia.weipay.entity.UnifiedOrderRequest;
import com.dorlenia.weipay.entity.UnifiedOrderResponse;
import com.dorlenia.weipay.utils.XStreamUtil;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.core.Caching;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Each endpoint has three layers: entity to XML, XML posted as a string, and response XML parsed
 * back into an entity. Callers can enter at any layer.
 */
public class WeipayClient {
	private static final Logger logger = LoggerFactory.getLogger(WeipayClient.class);

    private final String WECHAT_PAY_REPORT = "https://api.mch.weixin.qq.com/payitil/report";
    /**
     * This goes to the secapi path, so the RestTemplate must be built with the client certificate
     * from ClientHttpRequestFactoryBuilder.
     */
    private final String WECHAT_PAY_REFUND = "https://api.mch.weixin.qq.com/secapi/pay/refund";
    private final String WECHAT_PAY_SHORTURL = "https://api.mch.weixin.qq.com/tools/shorturl";
    private final String WECHAT_PAY_DOWNLOADBILL = "https://api.mch.weixin.qq.com/pay/downloadbill";
    private final String WECHAT_PAY_ORDERQUERY = "https://api.mch.weixin.qq.com/pay/orderquery";
    private final String WECHAT_PAY_CLOSEORDER = "https://api.mch.weixin.qq.com/pay/closeorder";
    private final String WECHAT_PAY_REFUNDQUERY = "https://api.mch.weixin.qq.com/pay/refundquery";
    private final String WECHAT_PAY_UNIFIEDORDER = "https://api.mch.weixin.qq.com/pay/unifiedorder";

	/**
	 * One XStream instance serves every endpoint, both for writing requests and for parsing
	 * responses.
	 */
	private XStream xstream = XStreamUtil.createUnderscoreXStream();
	private RestTemplate restTemplate;
	
	/**
	 * The caller's RestTemplate is changed in place, because its converter list is edited
	 * directly.
	 */
	public WeipayClient(RestTemplate restTemplate) {
		List<HttpMessageConverter<?>> messageConverters = restTemplate.getMessageConverters();
		Iterator<HttpMessageConverter<?>> itor = messageConverters.iterator();
		while (itor.hasNext()) {
			HttpMessageConverter<?> httpMessageConverter = itor.next();
			if(httpMessageConverter instanceof StringHttpMessageConverter) {
				// Only the first match is removed. In a template holding two
				// StringHttpMessageConverters, the second one stays ahead of the UTF-8 converter
				// added below.
				itor.remove();
				// 只移除第一个StringHttpMessageConverter
				break;
			}
		}
		
		// This converter is appended last. Spring's default string converter uses ISO-8859-1,
		// which would garble non-ASCII text in the XML bodies.
		messageConverters.add(new StringHttpMessageConverter(StandardCharsets.UTF_8));
		
		xstream.autodetectAnnotations(true);
		// NoTypePermission.NONE clears all earlier permissions, so it must come first. If it were
		// added after the allowances below, it would wipe them out.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.allowTypes(new Class[] { String.class });
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		// The double wildcard also matches subpackages. A response class outside this package tree
		// is rejected by fromXML.
		xstream.allowTypesByWildcard(new String[] { "com.dorlenia.weipay.entity.**" });
		this.restTemplate = restTemplate;
	}
	
	/**
	 * Parses a reply with the root element xml bound to the response class. XStream caches the class
	 * it resolved for each element name, so the cache is flushed for the new binding to count. The
	 * binding and the parse hold one lock, so concurrent calls on this client keep their own class.
	 */
	private synchronized Object fromXML(String responseXml, Class<?> responseClass) {
		xstream.alias("xml", responseClass);
		((Caching) xstream.getMapper()).flushCache();
		return xstream.fromXML(responseXml);
	}
	
	/**
	 * Writes a request under the same lock, because XStream binds xml to the request class when it
	 * first reads that class's annotations.
	 */
	private synchronized String toXML(Object request) {
		return xstream.toXML(request);
	}
	
	/**
	 * Returns the parsed unifiedorder response entity of the request to weipay.
	 * @param unifiedOrderRequest object
	 */
	public UnifiedOrderResponse unifiedOrderForResponse(UnifiedOrderRequest unifiedOrderRequest){
		String responseXml = unifiedOrderForString(unifiedOrderRequest);
		// Every response has the root element xml, so the alias has to be rebound to the expected
		// class right before each parse. The shared instance maps xml to whichever class was set
		// last.
		return (UnifiedOrderResponse) fromXML(responseXml, UnifiedOrderResponse.class);
	}
	
	/**
	 * Returns the xml response of the request to weipay.
	 * @param unifiedOrderRequest object
	 */
	public String unifiedOrderForString(UnifiedOrderRequest unifiedOrderRequest) {
		String requestXml = toXML(unifiedOrderRequest);
		return unifiedOrderForString(requestXml);
	}
	
	/**
	 * Returns the xml response of the request to weipay.
	 * @param requestXml original xml string
	 */
	public String unifiedOrderForString(String requestXml) {
		// No headers are set, so the string converter picks the content type, which is text/plain
		// by default.
		HttpEntity<String> formEntity = new HttpEntity<String>(requestXml);
		// With Spring's default error handler, a 4xx or 5xx reply throws instead of returning a
		// body.
		return restTemplate.postForObject(WECHAT_PAY_UNIFIEDORDER, formEntity, String.class);
	}
	
	/**
	 * Returns the parsed refundquery response entity of the request to weipay.
	 * @param refundQueryRequest object
	 */
	public RefundQueryResponse refundQueryForResponse(RefundQueryRequest refundQueryRequest){
		String responseXml = refundQueryForString(refundQueryRequest);
		return (RefundQueryResponse) fromXML(responseXml, RefundQueryResponse.class);
	}
	
	/**
	 * Returns the xml response of the refund-query entity to weipay.
	 * @param refundQueryRequest object
	 */
	public String refundQueryForString(RefundQueryRequest refundQueryRequest) {
		String requestXml = toXML(refundQueryRequest);
		return refundQueryForString(requestXml);
	}
	
	/**
	 * Returns the xml response of the request to weipay.
	 * @param requestXml original xml string
	 */
	public String refundQueryForString(String requestXml) {
		HttpEntity<String> formEntity = new HttpEntity<String>(requestXml);
		return restTemplate.postForObject(WECHAT_PAY_REFUNDQUERY, formEntity, String.class);
	}

	/**
	 * Returns the parsed closeorder response entity of the request to weipay.
	 * @param closeOrderRequest object
	 */
	public CloseOrderResponse closeOrderForResponse(CloseOrderRequest closeOrderRequest){
		String responseXml = closeOrderForString(closeOrderRequest);
		return (CloseOrderResponse) fromXML(responseXml, CloseOrderResponse.class);
	}
	
	/**
	 * Returns the xml response of the close-order entity to weipay.
	 * @param closeOrderRequest object
	 */
	public String closeOrderForString(CloseOrderRequest closeOrderRequest) {
		String requestXml = toXML(closeOrderRequest);
		return closeOrderForString(requestXml);
	}
	
	/**
	 * Returns the xml response of the request to weipay.
	 * @param requestXml original xml string
	 */
	public String closeOrderForString(String requestXml) {
		HttpEntity<String> formEntity = new HttpEntity<String>(requestXml);
		return restTemplate.postForObject(WECHAT_PAY_CLOSEORDER, formEntity, String.class);
	}

	/**
	 * Returns the parsed orderquery response entity of the request to weipay.
	 * @param orderQueryRequest object
	 */
	public OrderQueryResponse orderQueryForResponse(OrderQueryRequest orderQueryRequest){
		String responseXml = orderQueryForString(orderQueryRequest);
		return (OrderQueryResponse) fromXML(responseXml, OrderQueryResponse.class);
	}
	
	/**
	 * Returns the xml response of the order-query entity to weipay.
	 * @param orderQueryRequest object
	 */
	public String orderQueryForString(OrderQueryRequest orderQueryRequest) {
		String requestXml = toXML(orderQueryRequest);
		return orderQueryForString(requestXml);
	}

	/**
	 * Returns the xml response of the request to weipay.
	 * @param requestXml original xml string
	 */
	public String orderQueryForString(String requestXml) {
		HttpEntity<String> formEntity = new HttpEntity<String>(requestXml);
		return restTemplate.postForObject(WECHAT_PAY_ORDERQUERY, formEntity, String.class);
	}
	
	/**
	 * Returns the parsed downloadbill response entity of the request to weipay.
	 * @param downloadBillRequest object
	 */
	public DownloadBillResponse downloadBillForResponse(DownloadBillRequest downloadBillRequest) {
		String responseXml = downloadBillForString(downloadBillRequest);
		// This is an exact prefix check. An XML reply that starts with whitespace or a declaration
		// is treated as bill data and never parsed.
		if (responseXml.startsWith("<xml>")) {
			return (DownloadBillResponse) fromXML(responseXml, DownloadBillResponse.class);
		} else {
			// 直接返回了数据
			DownloadBillResponse _downloadBillResponse = new DownloadBillResponse();
			// Raw bill text carries no status, so SUCCESS is filled in here. That lets callers
			// check the return code the same way for both reply forms.
			_downloadBillResponse.setReturnCode("SUCCESS");
			_downloadBillResponse.setReturnMsg("data is returned");
			_downloadBillResponse.setContent(responseXml);
			return _downloadBillResponse;
		}
	}
	
	/**
	 * Returns the xml response of the download-bill entity to weipay.
	 * @param downloadBillRequest object
	 */
	public String downloadBillForString(DownloadBillRequest downloadBillRequest) {
		String requestXml = toXML(downloadBillRequest);
		return downloadBillForString(requestXml);
	}
	
	/**
	 * Returns the xml response of the request to weipay.
	 * @param requestXml original xml string
	 */
	public String downloadBillForString(String requestXml) {
		HttpEntity<String> formEntity = new HttpEntity<String>(requestXml);
		return restTemplate.postForObject(WECHAT_PAY_DOWNLOADBILL, formEntity, String.class);
	}
	
	/**
	 * Returns the refund response payload of the request to weipay.
	 * @param refundRequest object to be marshaled as the request payload
	 * @return object unmarshaled from response payload XML as required type
	 */
	public RefundResponse refundForResponse(RefundRequest refundRequest) {
		String refundResponseXml = refundForString(refundRequest);
		return (RefundResponse) fromXML(refundResponseXml, RefundResponse.class);
	}
	
	/**
	 * Writes the request entity as XML and posts it to the refund endpoint.
	 */
	public String refundForString(RefundRequest refundRequest) {
		String refundRequestXml = toXML(refundRequest);
		return refundForString(refundRequestXml);
	}
	
	/**
	 * Posts prepared XML as is. The reply comes back unparsed.
	 */
	public String refundForString(String refundRequestXml) {
		HttpEntity<String> formEntity = new HttpEntity<String>(refundRequestXml);
		return restTemplate.postForObject(WECHAT_PAY_REFUND, formEntity, String.class);
	}
	
	/**
	 * Returns the parsed shorturl response entity of the request to weipay.
	 * @param shortUrlRequest object
	 */
	public ShortUrlResponse shorturlForResponse(ShortUrlRequest shortUrlRequest) {
		String responseXml = shorturlForString(shortUrlRequest);
		return (ShortUrlResponse) fromXML(responseXml, ShortUrlResponse.class);
	}

	/**
	 * Returns the xml response of the short-url entity to weipay.
	 * @param shortUrlRequest object
	 */
	public String shorturlForString(ShortUrlRequest shortUrlRequest) {
		String requestXml = toXML(shortUrlRequest);
		return shorturlForString(requestXml);
	}

	/**
	 * Returns the xml response of the request to weipay.
	 * @param requestXml original xml string
	 */
	public String shorturlForString(String requestXml) {
		HttpEntity<String> formEntity = new HttpEntity<String>(requestXml);
		return restTemplate.postForObject(WECHAT_PAY_SHORTURL, formEntity, String.class);
	}

}
