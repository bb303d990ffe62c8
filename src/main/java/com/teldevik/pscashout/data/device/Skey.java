/*
 * Binds an XML element's text content and its ci attribute, either of which may be absent.
 */
package com.teldevik.pscashout.data.device;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Skey {
    @Text(required = false)
    public String value;
    @Attribute(name = "ci", required = false)
    public String ci;

}
