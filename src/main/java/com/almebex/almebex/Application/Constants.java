/*
 * Holds shared request codes and an email pattern, and turns server timestamps into short
 * relative-time labels and URLs into MIME types. When a date helper cannot parse its timestamp, it
 * measures from the current time instead, so bad input reads as elapsed time zero rather than
 * throwing. parseDateAnnouncement and parseDate share one bucketing scheme and differ only in the
 * input pattern they accept, while convertTimeToAgo hands the labelling to DateUtils. All methods
 * are static and keep no state, and each call builds its own SimpleDateFormat.
 */
package com.almebex.almebex.Application;

import android.text.format.DateUtils;
import android.webkit.MimeTypeMap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Constants{

    public  static  final int REQUEST_CAMERA = 0;

    public static final  int SELECT_FILE = 1;
    public static final  int RESULT_LOAD_IMAGE = 101;
    public final  static  int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public final  static  int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 2;
    public final  static String EMAIL_PATTERN ="[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * Expects the yyyy-MM-dd'T'HH:mm:ss form, read in the device time zone, and lets DateUtils
     * build a localized label whose smallest unit is a minute.
     */
    public static  String  convertTimeToAgo(String date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Starts at the current time, so an unparsable string yields a label for zero elapsed time
        // rather than an exception.
        Date calendar = new Date();
        try {
             calendar = format.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return String.valueOf(DateUtils.getRelativeTimeSpanString(calendar.getTime(), System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS));
    }


    /**
     * The argument must be non-null; an empty string returns an empty label at once, before any
     * parsing.
     */
    public static  String  parseDateAnnouncement(String published_date){
        if(published_date.equalsIgnoreCase("")){
            return "";
        }else {
            // Announcement timestamps use a space between date and time, where parseDate expects a
            // 'T'.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // This stays at the current time when parsing fails, so the result ends up "now".
            long milliseconds = System.currentTimeMillis();
            try {
                milliseconds = sdf.parse(published_date).getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Both instants are formatted to whole seconds and parsed back, which drops the
            // millisecond part so the difference is taken between second-aligned times.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            // Start date
            String startDate = sdf1.format(new Date());

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliseconds);
            String endDate = sdf1.format(calendar.getTime());

            try {
                Date d1 = sdf1.parse(startDate);
                Date d2 = sdf1.parse(endDate);
                // Math.abs makes a timestamp in the future get the same label as one equally far
                // in the past.
                long difference = Math.abs(d1.getTime() - d2.getTime());
                // For example, 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds.
                long days = (difference / DateUtils.DAY_IN_MILLIS);
                long hours = ((difference - (DateUtils.DAY_IN_MILLIS * days)) / DateUtils.HOUR_IN_MILLIS);
                long min = (difference - (DateUtils.DAY_IN_MILLIS * days) - (DateUtils.HOUR_IN_MILLIS * hours)) / DateUtils.MINUTE_IN_MILLIS;
                long sec = (difference - (DateUtils.DAY_IN_MILLIS * days) - (DateUtils.HOUR_IN_MILLIS * hours) - (DateUtils.MINUTE_IN_MILLIS * min)) / DateUtils.SECOND_IN_MILLIS;

                // Under one day the largest nonzero unit wins, hours before minutes; less than a
                // minute falls through to the final "now".
                if (days == 0){

                    if (hours != 0) {
                        if(hours == 1) {
                            return String.valueOf(hours) + " hour ago";
                        }else{
                            return String.valueOf(hours) + " hours ago";
                        }
                    } else if (min != 0) {
                        if(min == 1) {
                            return String.valueOf(min) + " minute ago";
                        }else{
                            return String.valueOf(min) + " minutes ago";
                        }
                    } else if (sec < 0) {
                        return "0 s";
                    }
                    else if ((days > 0) && (sec < 59)) {
                        return "now";
                    }
                }else if(days <= 29){
                    if(days == 1) {
                        return String.valueOf(days) + " day ago";
                    }else{
                        return String.valueOf(days) + " days ago";
                    }
                }else if(days > 29 && days <= 58){
                    return "1 Month ago";
                }else if(days > 58 && days <= 87){
                    return "2 Months ago";
                }else if(days > 87 && days <= 116){
                    return "3 Months ago";
                }else if(days > 116 && days <= 145){
                    return "4 Months ago";
                }else if(days > 145 && days <= 174){
                    return "5 Months ago";
                }else if(days > 174 && days <= 203){
                    return "6 Months ago";
                }else if(days > 203 && days <= 232){
                    return "7 Months ago";
                }else if(days > 232 && days <= 261){
                    return "8 Months ago";
                }else if(days > 261 && days <= 290){
                    return "9 Months ago";
                }else if(days > 290 && days <= 319){
                    return "10 Months ago";
                }else if(days > 319 && days <= 348){
                    return "11 Months ago";
                }else if(days > 348 && days <= 360){
                    return "12 Months ago";
                }
                else if(days > 360 && days <= 720){
                    return "1 year ago";
                }else if(days > 720){
                    return String.valueOf(days / 360) + " years ago";
                }

            } catch (ParseException e) {
                // A failure to re-parse the strings built above also ends at the final "now".
                e.printStackTrace();
            }
            return "now";
        }
    }


    /**
     * Gives the same labels as parseDateAnnouncement but reads timestamps with a 'T' separator; a
     * change to the buckets has to be made in both methods to keep labels consistent.
     */
    public static  String  parseDate(String published_date){
        if(published_date.equalsIgnoreCase("")){
            return "";
        }else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            long milliseconds = System.currentTimeMillis();
            try {
                milliseconds = sdf.parse(published_date).getTime();

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // As in parseDateAnnouncement, the format-and-reparse round trip trims both instants
            // to whole seconds before they are compared.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            // Start date
            String startDate = sdf1.format(new Date());

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliseconds);
            String endDate = sdf1.format(calendar.getTime());

            try {
                Date d1 = sdf1.parse(startDate);
                Date d2 = sdf1.parse(endDate);
                long difference = Math.abs(d1.getTime() - d2.getTime());
                long days = (difference / DateUtils.DAY_IN_MILLIS);
                long hours = ((difference - (DateUtils.DAY_IN_MILLIS * days)) / DateUtils.HOUR_IN_MILLIS);
                long min = (difference - (DateUtils.DAY_IN_MILLIS * days) - (DateUtils.HOUR_IN_MILLIS * hours)) / DateUtils.MINUTE_IN_MILLIS;
                long sec = (difference - (DateUtils.DAY_IN_MILLIS * days) - (DateUtils.HOUR_IN_MILLIS * hours) - (DateUtils.MINUTE_IN_MILLIS * min)) / DateUtils.SECOND_IN_MILLIS;

                // Same order as the announcement version: hours, then minutes, then 29-day months
                // and 360-day years, with anything under a minute returning "now".
                if (days == 0){

                    if (hours != 0) {
                        if(hours == 1) {
                            return String.valueOf(hours) + " hour ago";
                        }else{
                            return String.valueOf(hours) + " hours ago";
                        }
                    } else if (min != 0) {
                        if(min == 1) {
                            return String.valueOf(min) + " minute ago";
                        }else{
                            return String.valueOf(min) + " minutes ago";
                        }
                    } else if (sec < 0) {
                        return "0 s";
                    }
                    else if ((days > 0) && (sec < 59)) {
                        return "now";
                    }
                }else if(days <= 29){
                    if(days == 1) {
                        return String.valueOf(days) + " day ago";
                    }else{
                        return String.valueOf(days) + " days ago";
                    }
                }else if(days > 29 && days <= 58){
                    return "1 Month ago";
                }else if(days > 58 && days <= 87){
                    return "2 Months ago";
                }else if(days > 87 && days <= 116){
                    return "3 Months ago";
                }else if(days > 116 && days <= 145){
                    return "4 Months ago";
                }else if(days > 145 && days <= 174){
                    return "5 Months ago";
                }else if(days > 174 && days <= 203){
                    return "6 Months ago";
                }else if(days > 203 && days <= 232){
                    return "7 Months ago";
                }else if(days > 232 && days <= 261){
                    return "8 Months ago";
                }else if(days > 261 && days <= 290){
                    return "9 Months ago";
                }else if(days > 290 && days <= 319){
                    return "10 Months ago";
                }else if(days > 319 && days <= 348){
                    return "11 Months ago";
                }else if(days > 348 && days <= 360){
                    return "12 Months ago";
                }
                else if(days > 360 && days <= 720){
                    return "1 year ago";
                }else if(days > 720){
                    return String.valueOf(days / 360) + " years ago";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "now";
        }
    }

    /*Get mime type from the extension of a URL*/
    public static String getMimeType(String url) {
        // MimeTypeMap reads the extension from the end of the URL; the result stays null when no
        // MIME type is registered for it, so callers must handle null.
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
