/*
 * Holds terminal parameters as two capability arrays, four single-byte settings and a 127-byte
 * reserved block, and converts them to and from a byte array. Getters expose the arrays directly,
 * and the array setters copy into the existing arrays. toBytes and size lay out 139 bytes of
 * fields padded to 140. toBean reads the 139 field bytes back but replaces the three array fields
 * with new arrays rather than filling them.
 */
package com.melmerio.vm20sdk.struct;

import com.melmerio.vm20sdk.utils.ByteUtils;

public class RUPAY_TERM_PARAM {
    public byte[] Capability = new byte[3];
    public byte[] ExCapability = new byte[5];
    public byte bCheckBlacklist;
    public byte ForceOnline;
    public byte MaxTornTime;
    public byte DisAppUnblock;
    public byte[] reserved = new byte[127];


    /**
     * Returns the internal array itself, so changes made through it alter this object and show up
     * in toBytes output; the same holds for the other array getters.
     */
    public byte[] getCapability() {
        return Capability;
    }

    public void setCapability(byte[] capability) {
        // Passes the whole array to ByteUtils.memset with 0, then copies min(3, capability.length)
        // bytes. A 5-byte argument keeps only its first 3 bytes, and a 2-byte argument fills only
        // indices 0 and 1. A null argument throws at the length check.
        int length;
        if (Capability.length > capability.length) {
            length = capability.length;
        } else {
            length = Capability.length;
        }
        ByteUtils.memset(this.Capability, 0, Capability.length);
        System.arraycopy(capability, 0, this.Capability, 0, length);
    }

    public byte[] getExCapability() {
        return ExCapability;
    }

    /**
     * Same rule as setCapability with a 5-byte limit: longer input is cut to 5 bytes, and shorter
     * input fills only the leading bytes after the memset call.
     */
    public void setExCapability(byte[] exCapability) {
        int length;
        if (this.ExCapability.length > exCapability.length) {
            length = exCapability.length;
        } else {
            length = this.ExCapability.length;
        }
        ByteUtils.memset(this.ExCapability, 0, ExCapability.length);
        System.arraycopy(exCapability, 0, this.ExCapability, 0, length);

    }

    public byte getbCheckBlacklist() {
        return bCheckBlacklist;
    }

    public void setbCheckBlacklist(byte checkbl) {
        bCheckBlacklist = checkbl;
    }

    public byte getForceOnline() {
        return ForceOnline;
    }

    public void setForceOnline(byte forceOnline) {
        ForceOnline = forceOnline;
    }

    public byte getMaxTornTime() {
        return MaxTornTime;
    }

    public void setMaxTornTime(byte maxTornTime) {
        MaxTornTime = maxTornTime;
    }

    public byte getDisAppUnblock() {
        return DisAppUnblock;
    }

    public void setDisAppUnblock(byte disAppUnblock) {
        DisAppUnblock = disAppUnblock;
    }

    public byte[] getReserved() {
        return reserved;
    }

    /**
     * Same copy rule with the 127-byte reserved block as the limit.
     */
    public void setReserved(byte[] reserved) {
        int length;
        if (this.reserved.length > reserved.length) {
            length = reserved.length;
        } else {
            length = this.reserved.length;
        }
        ByteUtils.memset(this.reserved, 0, this.reserved.length);
        System.arraycopy(reserved, 0, this.reserved, 0, length);
    }

    public byte[] toBytes() {
        int inTotal = 0;
        // The buffer is 140 bytes from size(); Capability goes at 0–2, ExCapability at 3–7, the
        // four settings at 8–11 and reserved at 12–138.
        byte[] msgByte = new byte[this.size()];
        byte[] oldBytes = new byte[Capability.length];
        System.arraycopy(Capability, 0, msgByte, inTotal, Capability.length);
        inTotal += Capability.length;
        oldBytes = new byte[ExCapability.length];
        System.arraycopy(ExCapability, 0, msgByte, inTotal, ExCapability.length);
        inTotal += ExCapability.length;
        oldBytes = new byte[1];
        oldBytes[0] = bCheckBlacklist;
        System.arraycopy(oldBytes, 0, msgByte, inTotal, oldBytes.length);
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        oldBytes[0] = ForceOnline;
        System.arraycopy(oldBytes, 0, msgByte, inTotal, oldBytes.length);
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        oldBytes[0] = MaxTornTime;
        System.arraycopy(oldBytes, 0, msgByte, inTotal, oldBytes.length);
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        oldBytes[0] = DisAppUnblock;
        System.arraycopy(oldBytes, 0, msgByte, inTotal, oldBytes.length);
        inTotal += oldBytes.length;
        oldBytes = new byte[reserved.length];
        System.arraycopy(reserved, 0, msgByte, inTotal, oldBytes.length);
        inTotal += oldBytes.length;
        // 139 % 4 = 3, so one zero byte from a fresh array is written at offset 139, filling the
        // buffer to its 140-byte length.
        if (inTotal % 4 != 0) {
            oldBytes = new byte[4 - inTotal % 4];
            System.arraycopy(oldBytes, 0, msgByte, inTotal, oldBytes.length);
            inTotal += oldBytes.length;
        }
        return msgByte;

    }

    public int size() {
        int inTotal = 0;
        inTotal += Capability.length;
        inTotal += ExCapability.length;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += 1;
        inTotal += reserved.length;
        if (inTotal % 4 != 0) {
            inTotal += 4 - inTotal % 4;
        }
        return inTotal;
    }

    public void toBean(byte[] bytes) {
        // Needs at least 139 bytes; the pad byte is not read.
        int inTotal = 0;
        byte[] oldBytes = new byte[Capability.length];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        // Capability, ExCapability and reserved get new arrays here, so an array obtained earlier
        // from a getter no longer belongs to this object after toBean.
        Capability = oldBytes;
        inTotal += oldBytes.length;
        oldBytes = new byte[ExCapability.length];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        ExCapability = oldBytes;
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        bCheckBlacklist = oldBytes[0];
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        ForceOnline = oldBytes[0];
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        MaxTornTime = oldBytes[0];
        inTotal += oldBytes.length;
        oldBytes = new byte[1];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        DisAppUnblock = oldBytes[0];
        inTotal += oldBytes.length;
        oldBytes = new byte[reserved.length];
        System.arraycopy(bytes, inTotal, oldBytes, 0, oldBytes.length);
        reserved = oldBytes;
        inTotal += oldBytes.length;
    }
}
