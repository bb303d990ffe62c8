/*
 * Maps an Additional_Info XML element for Simple XML binding.
 */
package com.teldevik.pscashout.data.device;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Additional_Info")
public class AdditionalInfoStartek {
    /**
     * Info children sit directly under Additional_Info, with no wrapping list element, and may be
     * absent.
     */
    @ElementList(name = "Info", required = false, inline = true)
    public List<InfoValue> params;

}
