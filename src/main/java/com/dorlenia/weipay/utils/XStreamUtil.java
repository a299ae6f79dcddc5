/*
 * Creates XStream instances for binding XML messages to objects, each on a UTF-8 DomDriver and
 * passed through withTypePermissions before being returned. The variants differ in how the name
 * coder maps Java names to XML names. The CDATA variants also swap in a writer that wraps the text
 * of String-typed nodes in CDATA sections. Each call returns a new instance.
 */
package com.dorlenia.weipay.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.core.util.QuickWriter;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.PrettyPrintWriter;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;

import java.io.Writer;

/**
 * XML请求与响应报文XML数据与对象之间的绑定工具，获取不同的驱动
 */
public class XStreamUtil {
    /**
     * 获取普通默认驱动
     * @return 普通默认驱动
     */
    public static XStream createDefaultXStream(){
        return withTypePermissions(new XStream(new DomDriver("UTF-8")));
    }

    /**
     * Every factory goes through here, so XStream's default security applies and only types in
     * com.dorlenia.weipay and its subpackages are added as allowed.
     */
    private static XStream withTypePermissions(XStream xstream) {
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(new String[]{"com.dorlenia.weipay.**"});
        return xstream;
    }

    /**
     * 获取普通驱动，类名与属性带下划线
     * @return 普通驱动，类名与属性带下划线
     */
    public static XStream createUnderscoreXStream(){
        // The second coder argument replaces XStream's underscore escape with a single underscore,
        // so a field return_code becomes the element return_code rather than the default
        // return__code; dollar signs stay "$".
        return withTypePermissions(new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("$", "_"))));
    }

    /**
     * 获取自定义驱动，类名与属性带下划线
     * @return 自定义驱动，类名与属性带下划线
     */
    public static XStream createDollarUnderscoreXStream(){
        // Same underscore handling as createUnderscoreXStream, but a dollar sign in a name becomes
        // a hyphen, e.g. an inner class name Outer$Inner is written as Outer-Inner.
        return withTypePermissions(new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("-", "_"))));
    }

    /**
     * 获取自定义驱动，字符串类型的属性值支持CDATA 类名与属性带下划线
     * @return 自定义驱动，字符串类型的属性值支持CDATA 类名与属性带下划线
     */
    public static XStream createUnderscoreCdataXStream(){
        return withTypePermissions(new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("$", "_")) {
            public HierarchicalStreamWriter createWriter(Writer out) {
                return new PrettyPrintWriter(out, getNameCoder()) {
                    // Reflects only the most recently started node, since startNode resets it each
                    // time.
                    boolean needCdata = false;

                    public void startNode(String name, Class clazz) {
                        super.startNode(name, clazz);
                        // Decided by the node's class, so a String field "abc" is later written as
                        // <![CDATA[abc]]> while an Integer 1 is written as 1.
                        needCdata = clazz.equals(String.class);
                    }

                    protected void writeText(QuickWriter writer, String text) {
                        writer.write((needCdata ? "<![CDATA[" : "")
                                + text + (needCdata ? "]]>" : ""));
                    }
                };
            }
        }));
    }

    /**
     * 获取自定义驱动，字符串类型的属性值支持CDATA 类名与属性带下划线
     *
     * @return 自定义驱动，字符串类型的属性值支持CDATA 类名与属性带下划线
     */
    public static XStream createDollarUnderscoreCdataXStream() {
        // Same CDATA writer as createUnderscoreCdataXStream, paired with the coder that maps
        // dollar signs to hyphens.
        return withTypePermissions(new XStream(new DomDriver("UTF-8", new XmlFriendlyNameCoder("-", "_")) {
            public HierarchicalStreamWriter createWriter(Writer out) {
                return new PrettyPrintWriter(out, getNameCoder()) {
                    boolean needCdata = false;

                    public void startNode(String name, Class clazz) {
                        super.startNode(name, clazz);
                        needCdata = clazz.equals(String.class);
                    }

                    protected void writeText(QuickWriter writer, String text) {
                        writer.write((needCdata ? "<![CDATA[" : "")
                                + text + (needCdata ? "]]>" : ""));
                    }
                };
            }
        }));
    }
}
