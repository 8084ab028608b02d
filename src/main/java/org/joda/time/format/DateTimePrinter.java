/*
 * Declares how a date-time is printed, to either a Writer or a StringBuffer and in a given locale,
 * from an instant with chronology, offset and zone, or from a partial.
 */
package org.joda.time.format;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.Chronology;
import org.joda.time.ReadablePartial;

public interface DateTimePrinter {

    /**
     * An estimate of how many characters printing produces.
     */
    int estimatePrintedLength();
	
    void printTo(Writer writer, ReadablePartial partial, Locale locale)
            throws IOException;

    void printTo(Writer writer, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) 
            throws IOException;

    void printTo(StringBuffer buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale);

    void printTo(StringBuffer buf, ReadablePartial partial, Locale locale);
}
