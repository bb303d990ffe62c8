package com.teldevik.pscashout.data.device;

import org.simpleframework.xml.Attribute;

public class InfoValue {
    /**
     * One <Info name=".." value=".."/> entry of Additional_Info; a missing attribute stays null.
     */
    @Attribute(name = "name", required = false)
    public String name;
    @Attribute(name = "value", required = false)
    public String value;
}
