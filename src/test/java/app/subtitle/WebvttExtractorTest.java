/*
 * Feeds WebVTT text to WebvttExtractor through a small byte-array input and records what comes
 * out. The tests check sample timing, sample size, format fields, and that a bad header is
 * refused.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebvttExtractorTest {

    /** Input over a byte array, handed out at most 8 bytes per read. */
    static final class BytesInput implements ExtractorInput {
        final byte[] bytes;
        int position;

        BytesInput(String text) {
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }

        @Override public long getLength() { return bytes.length; }

        @Override public int read(byte[] target, int offset, int length) {
            // Returns -1 once every byte has been handed out, which signals end of input.
            if (position == bytes.length) return -1;
            // Capping each read at 8 bytes forces the extractor to loop over short reads; a
            // 40-byte file, for example, takes five reads.
            int count = Math.min(Math.min(length, 8), bytes.length - position);
            System.arraycopy(bytes, position, target, offset, count);
            position += count;
            return count;
        }

        @Override public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
            // Copies without advancing position, so a peek never consumes input. allowEndOfInput
            // is ignored, and a peek past the end throws from arraycopy.
            System.arraycopy(bytes, position, target, offset, length);
            return true;
        }
    }

    /** Output that records the track's format and samples as {time, flags, size}. */
    static final class Recorder implements ExtractorOutput, TrackOutput {
        Format format;
        int dataBytes;
        final List<long[]> samples = new ArrayList<>();

        /**
         * Every track id maps to this one object, so format and samples from any track land in the
         * same fields.
         */
        @Override public TrackOutput track(int id, int type) { return this; }
        @Override public void endTracks() { }
        @Override public void seekMap(SeekMap seekMap) { }
        @Override public void format(Format format) { this.format = format; }
        /**
         * Only counts the bytes; the content itself is not kept.
         */
        @Override public void sampleData(ParsableByteArray data, int length) { dataBytes += length; }
        @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(new long[] {timeUs, flags, size});
        }
    }

    private static Recorder extract(String text) throws Exception {
        WebvttExtractor extractor = new WebvttExtractor("en", new TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET));
        Recorder recorder = new Recorder();
        extractor.init(recorder);
        BytesInput input = new BytesInput(text);
        // read returns 0 to ask for another call, and any other result ends the loop. A fresh
        // PositionHolder on each call means seek requests are ignored.
        while (extractor.read(input, new PositionHolder()) == 0) {
        }
        return recorder;
    }

    @Test
    public void fileWithoutMetadataGivesOneSampleAtCueTime() throws Exception {
        String vtt = "WEBVTT\n\n00:01:02.500 --> 00:01:04.000\nHello\n";
        Recorder recorder = extract(vtt);
        assertEquals(1, recorder.samples.size());
        // 00:01:02.500 is 62.5 seconds, which is 62,500,000 microseconds.
        assertEquals(62500000L, recorder.samples.get(0)[0]);
        // The whole file becomes one sample, so its size equals the text length. That also equals
        // the byte count because the text is ASCII.
        assertEquals(vtt.length(), recorder.samples.get(0)[2]);
        assertEquals(vtt.length(), recorder.dataBytes);
        assertEquals(0L, recorder.format.subsampleOffsetUs);
        assertEquals("en", recorder.format.language);
    }

    @Test
    public void invalidHeaderIsRefused() {
        // WEBVIT differs from the required WEBVTT header, so extraction throws ParserException.
        assertThrows(ParserException.class, () -> extract("WEBVIT\n\n00:01.000 --> 00:02.000\nHi\n"));
    }
}
