/*
 * Covers MacAddressHelper's Base64 encoding and its random MAC generator.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MacAddressHelperTest {

    @Test
    public void encodesBase64WithTrailingNewline() {
        // The expected text ends in a newline, so the encoder's output must not be trimmed before
        // it is compared.
        assertEquals("cmV2aXB0dg==\n", MacAddressHelper.encodeBase64("reviptv"));
    }

    // separator and byte format are hidden strings (""): String.format("", b) is "", so nothing is appended
    @Test
    public void randomMacIsEmptyWithHiddenFormat() {
        // The IntroActivity tests see this same empty result in the MAC field and in the stored
        // MAC address.
        assertEquals("", MacAddressHelper.generateRandomMacAddress());
    }
}
