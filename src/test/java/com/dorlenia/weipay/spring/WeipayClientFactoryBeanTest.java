/*
 * Tests that the Spring factory bean builds a client from the client.p12 classpath resource in two
 * ways: by file name and password set through setters, then afterPropertiesSet, or from the
 * certificate's bytes passed to the constructor. A wrong password must end in an exception.
 */
package com.dorlenia.weipay.spring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;

import org.junit.Test;
import org.springframework.util.StreamUtils;

/**
 * The client built from a PKCS12 client certificate, by classpath name and as bytes.
 */
public class WeipayClientFactoryBeanTest {
	private static final String CERT = "client.p12";
	private static final String PASSWORD = "changeit";

	@Test
	public void certificateByClasspathNameOrBytesYieldsOneClient() throws Exception {
		WeipayClientFactoryBean byName = new WeipayClientFactoryBean();
		byName.setCertFilename(CERT);
		byName.setCertPassword(PASSWORD);
		byName.afterPropertiesSet();
		assertNotNull(byName.getObject());
		// Repeated getObject calls must give the very same instance, so the bean holds one client
		// rather than building one per call.
		assertSame(byName.getObject(), byName.getObject());

		assertNotNull(new WeipayClientFactoryBean(readCertificate(), PASSWORD).getObject());
	}

	@Test(expected = Exception.class)
	public void wrongPasswordFails() throws Exception {
		// The test accepts any Exception, so it passes whether the constructor or getObject
		// throws.
		new WeipayClientFactoryBean(readCertificate(), "wrong").getObject();
	}

	/**
	 * The test needs client.p12 on the test classpath, because getResourceAsStream finds no stream
	 * otherwise.
	 */
	private static byte[] readCertificate() throws Exception {
		try (InputStream in = WeipayClientFactoryBeanTest.class.getClassLoader().getResourceAsStream(CERT)) {
			return StreamUtils.copyToByteArray(in);
		}
	}
}
