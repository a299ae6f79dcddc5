/*
 * Produces the single WeipayClient that Spring hands out from this factory bean. Settings arrive
 * through a constructor or the setters, and afterPropertiesSet either keeps a supplied
 * RestTemplate or builds one from a client certificate with ClientHttpRequestFactoryBuilder, then
 * wraps it in a WeipayClient. getObject builds the client on demand if afterPropertiesSet has not
 * yet run, so the bean also works when created by hand.
 */
package com.dorlenia.weipay.spring;

import com.dorlenia.weipay.builder.ClientHttpRequestFactoryBuilder;
import com.dorlenia.weipay.client.WeipayClient;

import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

public class WeipayClientFactoryBean implements FactoryBean<WeipayClient>, InitializingBean {
    private static final Logger logger = LoggerFactory.getLogger(WeipayClientFactoryBean.class);

    /**
     * Optional, and used only when the RestTemplate is built from a certificate.
     */
    private PoolingHttpClientConnectionManager poolingHttpClientConnectionManager;
    private String certFilename;
    private String certPassword;
    /**
     * Raw certificate bytes; when both these and certFilename are set, the bytes win.
     */
    private byte[] certFilebody;
    private RestTemplate restTemplate;
    /**
     * Stays null until afterPropertiesSet runs, which getObject and getObjectType use to tell
     * whether it has been built.
     */
    private WeipayClient weipayClient;

    public WeipayClientFactoryBean() {
    }

    public WeipayClientFactoryBean(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    public WeipayClientFactoryBean(String certFilename, String certPassword) {
        this.certFilename = certFilename;
        this.certPassword = certPassword;
    }

    public WeipayClientFactoryBean(byte[] certFilebody, String certPassword) {
        this.certFilebody = certFilebody;
        this.certPassword = certPassword;
    }

    public void setCertPassword(String certPassword) {
        this.certPassword = certPassword;
    }

    public void setCertFilename(String certFilename) {
        this.certFilename = certFilename;
    }

    public void setCertFilebody(byte[] certFilebody) {
        this.certFilebody = certFilebody;
    }

    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    public void setPoolingHttpClientConnectionManager(PoolingHttpClientConnectionManager poolingHttpClientConnectionManager) {
        this.poolingHttpClientConnectionManager = poolingHttpClientConnectionManager;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // A supplied RestTemplate always takes precedence: a certificate-based one is built only
        // when none was given, a password is set, and a filename or body is present, e.g. password
        // plus filename leads to the builder's filename form.
        if (restTemplate == null && certPassword != null && (certFilename != null || certFilebody != null)) {
            Assert.notNull(certPassword, "certPassword CAN NOT NULL!");
            ClientHttpRequestFactoryBuilder clientHttpRequestFactoryBuild = certFilebody == null ?
                    new ClientHttpRequestFactoryBuilder(certPassword, certFilename) :
                    new ClientHttpRequestFactoryBuilder(certPassword, certFilebody);
            if (poolingHttpClientConnectionManager != null)
                clientHttpRequestFactoryBuild.setPoolingHttpClientConnectionManager(poolingHttpClientConnectionManager);
            restTemplate = new RestTemplate(clientHttpRequestFactoryBuild.build());
        }
        // Runs on every call, so a repeated call replaces the client; without a built template,
        // whatever restTemplate holds, possibly null, is passed on.
        weipayClient = new WeipayClient(restTemplate);
        Assert.notNull(weipayClient, "WeipayClient Generate FAILURE!");
    }

    @Override
    public WeipayClient getObject() throws Exception {
        if (weipayClient == null)
            afterPropertiesSet();
        return weipayClient;
    }

    @Override
    public Class<?> getObjectType() {
        return weipayClient == null ? WeipayClient.class : weipayClient.getClass();
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

}
