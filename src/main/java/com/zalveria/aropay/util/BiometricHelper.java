package com.zalveria.aropay.util;

import com.zalveria.aropay.model.Opts;
import com.zalveria.aropay.model.PidOptions;

import java.io.StringWriter;
import java.util.UUID;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Builds the PidOptions XML request for fingerprint, iris or face capture.
 */
public class BiometricHelper {
    
    /**
     * Generates PidOptions XML based on the specified biometric type and WADH.
     * 
     * @param biometricType The type of biometric capture:
     *                "0" or null - fingerprint
     *                "1" - iris
     *                "face_rd" - Face capture using RD Service
     *                any other value leaves the capture counts unset
     * @param wadh The WADH key string (can be empty or null)
     * @return The serialized PidOptions XML string, or null on error
     */
    public static String getPidOptions(String biometricType, String wadh) {
        try {
            // Face RD uses a hand-built XML format
            if ("face_rd".equals(biometricType)) {
                // A null wadh becomes an empty string, so the attribute is written as wadh="".
                String cleanWadh = "";
                if (wadh != null) {
                    cleanWadh = wadh;
                }
                
                // A fresh random txnId is generated, so the face XML differs on every call.
                String txnId = UUID.randomUUID().toString();
                
                StringBuilder xml = new StringBuilder();
                xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                xml.append("<PidOptions ver=\"1.0\" env=\"P\">");
                // The face branch sets its own counts and uses a 20000 timeout, unlike the 10000
                // used below.
                xml.append("  <Opts fCount=\"0\" fType=\"1\" iCount=\"0\" iType=\"1\" pCount=\"1\" pType=\"3\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" wadh=\"")
                    .append(cleanWadh).append("\" />");
                xml.append("  <CustOpts>");
                xml.append("    <Param name=\"txnId\" value=\"").append(txnId).append("\"/>");
                xml.append("  </CustOpts>");
                xml.append("</PidOptions>");
                
                return xml.toString();
            }

            String fCount = null;
            String fType = null;
            String iCount = null;
            String iType = null;
            String pCount = null;
            String pType = null;

            // A null type is treated the same as "0", meaning fingerprint.
            if ("0".equals(biometricType) || biometricType == null) {
                fType = "2";
                fCount = "1";
                iType = "0";
                iCount = "0";
                pType = "0";
                pCount = "0";
            } else {
                // For any other type, all six count and type fields reach Opts as null.
                if ("1".equals(biometricType)) {
                    // Iris
                    fCount = "0";
                    fType = "0";
                    iCount = "1";
                    iType = "2";
                    pCount = "0";
                    pType = "0";
                }
            }

            // Build the Opts object
            Opts opts = new Opts();
            opts.fCount = fCount;
            opts.fType = fType;
            opts.iCount = iCount;
            opts.iType = iType;
            opts.pCount = pCount;
            opts.pType = pType;
            opts.format = "0";
            opts.pidVer = "2.0";
            opts.timeout = "10000";
            opts.posh = "UNKNOWN";
            opts.env = "P";

            // Blank or whitespace-only input becomes "". Any other value is kept as passed,
            // without trimming.
            if (wadh != null && !wadh.trim().isEmpty()) {
                opts.wadh = wadh;
            } else {
                opts.wadh = "";
            }

            // Build the PidOptions object
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;

            // Serialize to XML
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);

            return writer.toString();

        } catch (Exception e) {
            // Any failure while building or serializing is printed and turned into a null return.
            e.printStackTrace();
            return null;
        }
    }
}
