/*
 * Formats and converts elapsed-time values between milliseconds and colon-separated text. The
 * static helpers are chained: parseDuration splits a millisecond count into hours, minutes,
 * seconds and milliseconds, and formatTime pads and joins them. The instance methods measure
 * elapsed time against mStart (getNumericTime) and then pass it through that same formatting
 * chain. convertReadableToNumeric parses text back into milliseconds, but only the four-field
 * form.
 */
package measure;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * Container class for utility functions that deal with timing.
 * 
 */
public class TimeUtilities
{

    /**
     * Number of colon-separated fields in the full hour-minute-second-millisecond text form;
     * convertReadableToNumeric requires exactly this many.
     */
    public final static int NUMBER_OF_TIME_UNITS = 4;
    
    // the used start time
    private long mStart;
   
    
    /**
     * Start a new measurement at the current time.
     */
    public TimeUtilities()
    {
        mStart = getCurrentTime();
    }

    
    /**
     * Get current time as returned by {@link #getReadableTime()} with the
     * first time unit and its separator cut off.
     * 
     * @return string holding the current formated time
     */
    public String getShortTime()
    {
        String time = getReadableTime();
        // substring(3) removes the first three characters, one two-digit field plus its colon; for
        // 62004 ms the readable text "01:02:004" becomes "02:004".
        time = time.substring(NUMBER_OF_TIME_UNITS - 1); // from 3, drops the first unit
        
        return time;
    }
    
    
    /**
     * Get current time, formated as <code>[HH:]MM:SS:000</code>.
     * 
     * @return string holding the current formated time
     */
    public String getReadableTime()
    {
        return parseDuration(getNumericTime());
    }


    public static double convertToSeconds(long millis){
        // Dividing by a double literal avoids integer truncation, so 1500 gives 1.5 rather than 1.
        return millis / 1000d;
    }
    
    
    /**
     * Make a duration readable. Duration is in milliseconds. The parsed time
     * format is <code>[HH:]mm:ss:000</code>, hours are only shown if greater than 0.
     * 
     * @param time
     *            parse this number (in milliseconds)
     * @return parsed time in readable format
     */
    public static String parseDuration(long time) {

        long hours = 0;    // hours
        long minutes = 0;  // minutes
        long seconds = 0;  // seconds
        long ms = 0;       // milliseconds
        
        // Each step takes the quotient for one unit and keeps the remainder for the next; 3723004
        // gives 1 hour, remainder 123004, then 2 minutes, remainder 3004, then 3 seconds and 4 ms.
        hours = (time / (60 * 60 * 1000));
        time = time % (60 * 60 * 1000);
        minutes = (time / (60 * 1000));
        time = time % (60 * 1000);
        seconds = (time / 1000);
        ms = (time % 1000);
        
        return formatTime(hours, minutes, seconds, ms);
    }
    
    
    /**
     * hh:mm:ss:ms to ms
     * @param time the time string to convert
     * @return the numeric time or -1 if the string was not in the correct format.
     */
    public static long convertReadableToNumeric(String time){
        long numericTime = 0L;
        
        // Text from parseDuration without an hour field has only three parts and so returns -1; a
        // non-numeric part makes Long.parseLong throw NumberFormatException.
        String[] values = time.split(":");
        if (values.length != NUMBER_OF_TIME_UNITS) { // can't parse
            return -1L; 
        }
        
        // "01:02:03:004" sums to 3600000 + 120000 + 3000 + 4 = 3723004.
        numericTime += Long.parseLong(values[0]) * 1000 * 60 * 60; // hours
        numericTime += Long.parseLong(values[1]) * 1000 * 60;      // minutes
        numericTime += Long.parseLong(values[2]) * 1000;      // seconds
        numericTime += Long.parseLong(values[3]);                  // ms
        
        return numericTime;
    }
    
    
    /**
     * Convert microseconds to human readable format: <code>X min, Y sec</code>.
     *
     * @param microseconds the number of microseconds to convert.
     * @return string holding the converted string.
     */
    public static String formatMicroseconds(long microseconds){
        // Both conversions truncate, and the seconds are those left after whole minutes; 125000000
        // microseconds gives "2 min, 5 sec".
        long minutes = TimeUnit.MICROSECONDS.toMinutes(microseconds);
        return String.format("%d min, %d sec", 
                minutes,
                TimeUnit.MICROSECONDS.toSeconds(microseconds) - TimeUnit.MINUTES.toSeconds(minutes));
    }
    
    
    /**
     * Get the current time.
     * 
     * @return time in milliseconds
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
    
    
    /**
     * Get the time elapsed since this measurement started.
     * 
     * @return time in milliseconds
     */
    public long getNumericTime() {
        return getCurrentTime() - mStart;
    }

    /**
     * The hour field is omitted when hours is not positive, so the output has three or four
     * fields.
     */
    public static String formatTime(long hours, long minutes, long seconds, long ms) {
        // The pattern pads to a minimum of two digits without capping larger values, so 100 hours
        // prints as "100".
        DecimalFormat df = new DecimalFormat("#00");    // pad values to at least two digits

        StringBuilder sb = new StringBuilder("");

        // build strings
        if (hours > 0) {                          // add hours to string
            sb.append(df.format(hours));
            sb.append(":");
        }
        sb.append(df.format(minutes));                // add minutes to string
        sb.append(":");
        sb.append(df.format(seconds));                // add seconds to string
        sb.append(":");
        sb.append(new DecimalFormat("#000").format(ms)); // store ms to output

        return sb.toString();
    }
    
}
