package id.vpoint.repository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

public class utils {
    /**
     * Whole years from the given date (month 1 to 12) up to today; a birthday later this year
     * does not count yet.
     */
    public static int getAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - year;
        int thisMonth = today.get(Calendar.MONTH) + 1;
        if (thisMonth < month || (thisMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /**
     * Rounds value half up to the given number of decimals.
     */
    public static double Bulatkan(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }
}
