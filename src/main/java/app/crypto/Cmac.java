package app.crypto;

import java.util.Arrays;

public final class Cmac {
    /**
     * Pads the specified byte array to a fixed block size.
     *
     * @param x The byte array to pad. This value has to be smaller than the block
     *          size
     * @return The padded byte array
     * @throws IllegalArgumentException The value is not smaller than the block
     *                                  size
     */
    public static byte[] pad(byte[] x) {

        // Sixteen bytes is the block size. A full block cannot be padded because the 0x80 marker
        // byte needs a free slot.
        if (x.length >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }

        // Copying to 16 fills the tail with zeros. For example, a 3-byte input becomes the three
        // bytes, then 0x80 at index 3, then twelve zero bytes.
        byte[] p = Arrays.copyOf(x, 16);
        p[x.length] = (byte) 0x80;
        return p;
    }

    /**
     * Doubles a block of bytes as defined by CMAC. The returned block of bytes
     * will be a left-shifted version of the original, with a conditional XOR
     * operation on the last byte, using the block size's constant.
     *
     * @param val The value to double.
     * @return The doubled value.
     */
    public static byte[] doubleBlock(byte[] val) {

        if (val.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }

        byte[] res = new byte[16];

        // This shifts the whole 16-byte block left by one bit, carrying each next byte's top bit
        // into bit 0. Because bytes are signed, val[0] >> 7 is -1 when its top bit is set, so the
        // later XOR mask is 0x87, and 0 otherwise.
        for (int i = 0; i < 16; i++) {
            res[i] = (byte) ((val[i] << 1) & 0xFE);
            if (i < 15) {
                // The mask of 0x01 drops the sign-extended bits that >> produces for negative
                // bytes.
                res[i] |= (byte) ((val[i + 1] >> 7) & 0x01);
            }
        }

        //conditional XOR on the last byte
        res[15] ^= (byte) ((val[0] >> 7) & 0x87);


        return res;
    }
}
