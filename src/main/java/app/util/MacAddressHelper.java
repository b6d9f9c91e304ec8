/*
 * Builds hardware-address strings for the device. Two methods scan the network interfaces for one
 * whose name matches a constant and format its bytes as two-digit hex joined by a delimiter.
 * getDeviceMacAddress prefers the first method's result, then the second's, then a fallback.
 * generateRandomMacAddress makes a random unicast address, and a Base64 helper encodes text.
 */
package app.util;

import android.util.Base64;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import obfuse.NPStringFog;

public final class MacAddressHelper {


    public static String encodeBase64(String text) {
        // getBytes uses the platform default charset. Base64.DEFAULT wraps long output and ends it
        // with a line break, so callers may need to trim the result.
        byte[] bytes = text.getBytes();
        return new String(Base64.encode(bytes, Base64.DEFAULT));
    }

    /**
     * Only the first interface whose name matches is examined. A null hardware address ends the
     * search with a fallback value instead of trying later interfaces.
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase(NPStringFog.decode("")))
                    continue;

                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return NPStringFog.decode("");
                }

                StringBuilder sb = new StringBuilder();
                for (byte b : macBytes) {
                    // Masking with 255 turns a signed byte into 0–255, so byte -86 becomes 170 and
                    // prints "aa" rather than "ffffffaa". Single hex digits get a leading pad.
                    String hex = Integer.toHexString(b & 255);
                    if (hex.length() == 1) {
                        hex = NPStringFog.decode("") + hex;
                    }
                    sb.append(hex + NPStringFog.decode(""));
                }

                // Drops the delimiter left after the last byte. deleteCharAt removes just one
                // character, so this relies on a one-character delimiter.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }

                return sb.toString();
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }

        String defaultMacAddr =  NPStringFog.decode("");
        return defaultMacAddr;
    }

    /**
     * Both scans always run. Each result is compared with a sentinel in turn, and the final
     * fallback is used when both equal it.
     */
    public static String getDeviceMacAddress() {
        String googleMacAddr = getInterfaceMacAddress();
        String ethMacAddr = getMacAddress();

        if (!googleMacAddr.equals(NPStringFog.decode("")))
            return googleMacAddr;
        if (!ethMacAddr.equals(NPStringFog.decode("")))
            return ethMacAddr;

        return NPStringFog.decode("");
    }

    /**
     * Same scan and formatting as getMacAddress, using its own interface-name constant and
     * fallback values.
     */
    public static String getInterfaceMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase(NPStringFog.decode("")))
                    continue;

                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return NPStringFog.decode("");
                }

                StringBuilder buf = new StringBuilder();
                for (byte b : macBytes) {
                    String hex = Integer.toHexString(b & 255);
                    if (hex.length() == 1) {
                        hex = NPStringFog.decode("") + hex;
                    }
                    buf.append(hex + NPStringFog.decode(""));
                }

                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }

                return buf.toString();
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }

        String defaultMacAddr = NPStringFog.decode("");
        return defaultMacAddr;
    }

    public static String generateRandomMacAddress() {
        Random rand = new Random();
        byte[] macAddress = new byte[6];
        rand.nextBytes(macAddress);
        // Clears the lowest bit of the first byte, which is the multicast bit, so the address is
        // unicast. For example, 0x37 becomes 0x36.
        macAddress[0] = (byte) (macAddress[0] & (byte) 254);

        StringBuilder builder = new StringBuilder(18);
        for (byte b : macAddress) {

            // The delimiter goes before every byte except the first, so, unlike the scans above,
            // no trailing delimiter needs removing.
            if (builder.length() > 0)
                builder.append(NPStringFog.decode(""));

            builder.append(String.format(NPStringFog.decode(""), b));
        }

        return builder.toString();
    }
}
