/*
 * Binds an XML element's optional type attribute and its optional text content.
 */
package com.teldevik.pscashout.data.device;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Data {
    @Attribute(name = "type", required = false)
    public String type;
    @Text(required = false)
    public String value;
}
