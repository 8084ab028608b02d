package org.joda.time.format;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.Chronology;
import org.joda.time.ReadablePartial;

/**
 * Prints either a full instant with its chronology and zone, or a partial, to a Writer or a
 * StringBuffer.
 */
public interface OooOO0 {

    /**
     * The estimate sizes output buffers, so it must be cheap to compute.
     */
    int estimatePrintedLength();
	
    void OooO0OO(Writer writer, ReadablePartial partial, Locale locale)
            throws IOException;

    void OooO00o(Writer writer, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) 
            throws IOException;

    void OooO0O0(StringBuffer buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale);

    void OooO0Oo(StringBuffer buf, ReadablePartial partial, Locale locale);
}
