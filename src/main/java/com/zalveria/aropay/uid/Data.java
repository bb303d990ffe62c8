/*
 * XML-mapped holder for an optional type attribute and the element's optional text; each stays
 * null when absent.
 */
package com.zalveria.aropay.uid;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class Data {
    @Attribute(name="type",required=false)
    public String type;

    @Text(required=false)
    public String value;

}
