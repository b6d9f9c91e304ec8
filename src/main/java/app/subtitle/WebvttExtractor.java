/*
 * Reads a whole WebVTT subtitle stream into memory and emits it as one text sample on a single
 * ExoPlayer track. read keeps filling a growing byte buffer until the input ends, then calls
 * parseBuffer. parseBuffer scans the header for a timestamp-mapping line that ties local cue time
 * to transport-stream time. It then uses the TimestampAdjuster to place the first cue on the
 * playback timeline. init must run before read, because output is needed there, and seeking is not
 * supported.
 */
package app.subtitle;

import android.text.TextUtils;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import obfuse.NPStringFog;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.text.webvtt.WebvttParserUtil;

public final class WebvttExtractor implements Extractor {
    private static final Pattern localTimePattern = Pattern.compile(NPStringFog.decode(""));
    private static final Pattern mpegTsPattern = Pattern.compile(NPStringFog.decode(""));
    private ExtractorOutput output;
    /**
     * Count of bytes filled in data; everything past it is unused capacity.
     */
    private int bufferSize;
    private final String language;
    private final TimestampAdjuster timestampAdjuster;
    /**
     * Reusable view over data, used by sniff and for handing the filled bytes to the track.
     */
    private final ParsableByteArray parsableBuffer = new ParsableByteArray();
    private byte[] data = new byte[1024];

    public WebvttExtractor(String language, TimestampAdjuster timestampAdjuster) {
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
    }

    @RequiresNonNull({"output"})
    private TrackOutput createTrack(long subsampleOffsetUs) {
        // Track id 0 with the library's text track type; endTracks follows, so this is the only
        // track ever declared.
        TrackOutput trackOutput = this.output.track(0, 3);
        trackOutput.format(Format.createTextSampleFormat(null, NPStringFog.decode(""), null, -1, 0, this.language, null, subsampleOffsetUs));
        this.output.endTracks();
        return trackOutput;
    }

    @RequiresNonNull({"output"})
    private void parseBuffer() throws ParserException {
        ParsableByteArray webvttData = new ParsableByteArray(this.data);
        WebvttParserUtil.validateWebvttHeaderLine(webvttData);
        long tsTimestampUs = 0;
        long vttTimestampUs = 0;
        // Header scanning stops at the first empty line, which ends the WebVTT header; lines
        // without the prefix are skipped.
        for (String line = webvttData.readLine(); !TextUtils.isEmpty(line); line = webvttData.readLine()) {
            if (line.startsWith(NPStringFog.decode(""))) {
                Matcher localTimeMatcher = localTimePattern.matcher(line);
                if (!localTimeMatcher.find()) {
                    throw new ParserException(NPStringFog.decode("") + line);
                }
                Matcher mpegTsMatcher = mpegTsPattern.matcher(line);
                if (!mpegTsMatcher.find()) {
                    throw new ParserException(NPStringFog.decode("") + line);
                }
                // Example: a mapping with local time 0 and MPEG value 900000 gives vtt 0 and ts
                // 10,000,000 us, since PTS counts at 90 kHz.
                vttTimestampUs = WebvttParserUtil.parseTimestampUs(localTimeMatcher.group(1));
                tsTimestampUs = TimestampAdjuster.ptsToUs(Long.parseLong(mpegTsMatcher.group(1)));
            }
        }
        Matcher cueHeaderMatcher = WebvttParserUtil.findNextCueHeader(webvttData);
        // With no cue the track is still declared, with offset 0, so a text track exists, but no
        // sample is written.
        if (cueHeaderMatcher == null) {
            createTrack(0L);
            return;
        }
        long firstCueTimeUs = WebvttParserUtil.parseTimestampUs(cueHeaderMatcher.group(1));
        // Shift the first cue from the local WebVTT timeline onto the transport stream timeline.
        long sampleTimeUs = this.timestampAdjuster.adjustTsTimestamp(TimestampAdjuster.usToPts(tsTimestampUs + firstCueTimeUs - vttTimestampUs));
        // Continuing the example, a first cue at 2 s lands at 12 s if the adjuster adds nothing,
        // giving an offset of 10 s for every cue.
        TrackOutput trackOutput = createTrack(sampleTimeUs - firstCueTimeUs);
        this.parsableBuffer.reset(this.data, this.bufferSize);
        // The whole file goes out as one key-frame sample of bufferSize bytes, timed at the first
        // cue.
        trackOutput.sampleData(this.parsableBuffer, this.bufferSize);
        trackOutput.sampleMetadata(sampleTimeUs, 1, this.bufferSize, 0, null);
    }

    @Override
    public void release() {
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        // Duration is left as the library's unset time value.
        extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public void seek(long position, long timeUs) {
        // The whole file is consumed in one pass, so there is no position to restart from.
        throw new IllegalStateException();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        Assertions.checkNotNull(this.output);
        int length = (int) input.getLength();
        // Grows when full to 1.5 times the known input length, or to 1.5 times the current size
        // when the length is unknown; for example, 1024 becomes 1536.
        if (this.bufferSize == this.data.length) {
            this.data = Arrays.copyOf(this.data, ((length != -1 ? length : this.data.length) * 3) / 2);
        }
        int read = input.read(this.data, this.bufferSize, this.data.length - this.bufferSize);
        if (read != -1) {
            this.bufferSize += read;
            // Returning 0 asks for another read; parsing happens only at end of input or once the
            // known length is reached.
            if (length == -1 || this.bufferSize != length) {
                return 0;
            }
        }
        parseBuffer();
        return -1;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        // With end of input disallowed, peekFully throws if fewer than six bytes exist.
        input.peekFully(this.data, 0, 6, false);
        this.parsableBuffer.reset(this.data, 6);
        if (WebvttParserUtil.isWebvttHeaderLine(this.parsableBuffer)) {
            return true;
        }
        // The second try peeks three more bytes, so a header preceded by a three-byte prefix, such
        // as a UTF-8 byte order mark, is still recognised.
        input.peekFully(this.data, 6, 3, false);
        this.parsableBuffer.reset(this.data, 9);
        return WebvttParserUtil.isWebvttHeaderLine(this.parsableBuffer);
    }
}
