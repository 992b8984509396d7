package com.draretec.android.tplusnew.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Age checks on a date of birth in the "MM-dd-yyyy" form the registration date pickers write.
 * Text that is not such a date fails both checks.
 */
public class DateUtils {

    public static final String DOB_FORMAT = "MM-dd-yyyy";
    /** Youngest age, in whole years, that may register. */
    public static final int MINIMUM_AGE = 18;
    /** Oldest age, in whole years, that is accepted as a real date of birth. */
    public static final int MAXIMUM_AGE = 100;

    private DateUtils() {
    }

    /**
     * True when the person born on dob is at least MINIMUM_AGE years old today.
     */
    public static boolean hasMinimumAgeLimit(String dob) {
        int age = ageInYears(dob);
        return age >= MINIMUM_AGE;
    }

    /**
     * True when dob is a real date of birth: not in the future and at most MAXIMUM_AGE years ago.
     */
    public static boolean isDobGreaterThanLimit(String dob) {
        int age = ageInYears(dob);
        return age >= 0 && age <= MAXIMUM_AGE;
    }

    /**
     * Whole years between dob and today, -1 when dob is in the future or cannot be read.
     */
    private static int ageInYears(String dob) {
        Date date = parse(dob);
        if (date == null) {
            return -1;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar today = Calendar.getInstance();
        if (birth.after(today)) {
            return -1;
        }
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Not yet had this year's birthday.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    private static Date parse(String dob) {
        if (dob == null || dob.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DOB_FORMAT, Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(dob.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
