/*
 * Formats and parses dates in the platform's SQL text forms. Each call builds a new
 * SimpleDateFormat, so no formatter state is shared between threads.
 */
package com.velnonex.api.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the platform's SQL text: "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd", in local time.
 */
public class DateUtils {

    public static final String SQL_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String SQL_DATE_FORMAT = "yyyy-MM-dd";

    public static String formatSqlDateTime(Date date) {
        // A null date gives null instead of an exception.
        return date == null ? null : new SimpleDateFormat(SQL_DATE_TIME_FORMAT).format(date);
    }

    public static Date parseSqlDateTime(String text) throws ParseException {
        // Parsing is lenient by default, so out-of-range fields roll over. Text after a match is
        // ignored, and a start that does not match throws ParseException.
        return new SimpleDateFormat(SQL_DATE_TIME_FORMAT).parse(text);
    }

    public static Date parseSqlDate(String text) throws ParseException {
        // Gives local midnight of the day; a date-time text also parses here, with its time
        // ignored.
        return new SimpleDateFormat(SQL_DATE_FORMAT).parse(text);
    }
}
